/*
 * Shows a bottom-sheet dialog that lists competitions in a vertical RecyclerView, with one row per
 * entry showing its score and name. When the dialog is created, it inflates the view binding,
 * sizes the content to the full screen, and attaches an adapter built over a mutable copy of
 * datesA.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.LayoutResultXyBinding
import com.dravonex.scoreboard.service.response.ICompetition

class XYResultDialog(
    val mycontext: Context,
    val datesA: List<ICompetition>,
    val datesB: List<ICompetition>,
    val onHabitClickCallback: onHabitClickCallback
) : BottomSheetDialog(mycontext) {
    private lateinit var binding: LayoutResultXyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is assigned here, before any use, because reading it earlier would
        // throw.
        binding = LayoutResultXyBinding.inflate(LayoutInflater.from(context))
        // Width and height come from the display metrics in pixels, so the sheet content asks for
        // the whole screen size.
        val layoutParams = ViewGroup.LayoutParams(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        setContentView(binding.root, layoutParams)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = object : BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_multi_score, datesA.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ICompetition) {
                // The string template turns any score value into text before it is set on the
                // view.
                holder.getView<TextView>(R.id.tv_score).text = "${item.score}"
                holder.setText(R.id.tv_name, item.name)
            }
        }
    }


}
