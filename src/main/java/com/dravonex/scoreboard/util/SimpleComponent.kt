/*
 * Builds the guide overlay's view. Each getView call inflates a new layout that holds the given
 * text, and its colour is forced to white whatever the layout sets.
 */
package com.dravonex.scoreboard.util

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.dravonex.scoreboard.databinding.LayoutGuideBinding

/**
 * 引导提示：显示在高亮按钮上方的一行文字
 */
class SimpleComponent(private val text: String) : Component {

    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutGuideBinding.inflate(inflater)
        binding.tvGuide.text = text
        binding.tvGuide.setTextColor(Color.WHITE)
        return binding.root
    }

    override fun getAnchor(): Int = Component.ANCHOR_TOP
}
