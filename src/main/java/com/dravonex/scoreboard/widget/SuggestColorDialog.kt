/*
 * Shows a bottom sheet of suggested color pairs and returns the chosen pair to the caller. On each
 * onCreate the pairs are reloaded from DataManager.instance.doublecolors into dates, which also
 * backs the list adapter; every row paints two swatches from the pair's color and colorTwo
 * entries. A tap dismisses the sheet and passes both color strings, first then second, to
 * onSelectFinish on the onSuggestClick given at construction.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.LayoutSuggestRecmandBinding
import com.dravonex.scoreboard.service.bean.IDoubleColor

/**
 * 推荐配色选择器
 */
class SuggestColorDialog(
    val mycontext: Context,
    val onSuggestClick: onSuggestClick
) : BottomSheetDialog(mycontext) {

    private lateinit var binding: LayoutSuggestRecmandBinding

    /**
     * Holds the pairs shown; adapter positions index into it, so it must keep the same order while
     * the sheet is open.
     */
    val dates = mutableListOf<IDoubleColor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSuggestRecmandBinding.inflate(LayoutInflater.from(context))

        val layoutParams = ViewGroup.LayoutParams(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        setContentView(binding.root, layoutParams)
        // Cleared before refilling so a second onCreate does not append duplicates.
        dates.clear()
        dates.addAll(DataManager.instance.doublecolors.toMutableList())
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val adapter: BaseQuickAdapter<IDoubleColor, BaseViewHolder> =
            object : BaseQuickAdapter<IDoubleColor, BaseViewHolder>(R.layout.item_color_suggest, dates) {
                override fun convert(helper: BaseViewHolder, data: IDoubleColor) {
                    val color_one = helper.getView<ImageView>(R.id.iv_color_one)
                    // Both swatches go through Color.parseColor, which throws on a string it
                    // cannot parse, so every suggested color needs a parseable form.
                    color_one.setBackgroundColor(Color.parseColor(data.color.color))
                    val color_two = helper.getView<ImageView>(R.id.iv_color_two)
                    color_two.setBackgroundColor(Color.parseColor(data.colorTwo.color))
                }
            }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (onSuggestClick != null) {
                dismiss()
                // Passes the raw strings rather than parsed ints, in the order first color then
                // second color.
                onSuggestClick.onSelectFinish(dates[position].color.color,dates[position].colorTwo.color)
            }
        }

        binding.recyclerview.adapter = adapter
    }




}
