/*
 * Shows a bottom sheet where the user picks one GameType from the supplied list, laid out as a
 * five-column grid of icon-and-name cells. Everything is built in onCreate: the binding is
 * inflated and sized to the screen, then a BaseQuickAdapter fills each cell from a GameType's
 * resource and name. A tap closes the sheet first and then hands the tapped entry to the
 * SelectTypeCallback given at construction, so the caller only implements onFinishSelect.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.LayoutSelectTypeBinding
import com.dravonex.scoreboard.service.bean.GameType

/**
 * 项目分类选择器
 */
class SelectTypeDialog(val mycontext: Context, val list: List<GameType>, val onHabitClickCallback: SelectTypeCallback) : BottomSheetDialog(mycontext) {

    private lateinit var binding: LayoutSelectTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView below, which attaches its root.
        binding = LayoutSelectTypeBinding.inflate(LayoutInflater.from(context))

        // Sizes the content to the full display width and height in pixels rather than letting it
        // wrap.
        val layoutParams = ViewGroup.LayoutParams(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        setContentView(binding.root, layoutParams)

        // Five columns, so twelve types fill rows of 5, 5 and 2.
        binding.rvGame.layoutManager = GridLayoutManager(context, 5)
        val adapter: BaseQuickAdapter<GameType, BaseViewHolder> =
            object : BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_game_type, list.toMutableList()) {
                override fun convert(helper: BaseViewHolder, data: GameType) {
                    val tv_type = helper.getView<TextView>(R.id.tv_type)
                    val iv_type = helper.getView<ImageView>(R.id.iv_type)
                    iv_type.setImageResource(data.resource)
                    tv_type.text = data.name
                    helper.setText(R.id.tv_type, data.name)
                    helper.setImageResource(R.id.iv_type, data.resource)
                }
            }

        // position indexes the constructor list directly; it matches the adapter's copy because
        // that copy keeps the same order and is never changed here.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (onHabitClickCallback != null) {
                dismiss()
                onHabitClickCallback.onFinishSelect(list[position])
            }
        }

        binding.rvGame.adapter = adapter
    }

    /**
     * Receives the chosen GameType once per tap, after the sheet has been dismissed.
     */
    interface SelectTypeCallback {
        fun onFinishSelect(gameType: GameType)
    }


}
