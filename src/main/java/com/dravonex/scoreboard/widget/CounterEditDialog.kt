/*
 * Shows a full-screen bottom sheet listing DataManager's colors as swatches; tapping one dismisses
 * the sheet and passes that color's string to onSelectFinish.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.service.bean.IColor

class CounterEditDialog(val mycontext: Context, val onHabitClickCallback : onHabitClickCallback) : BottomSheetDialog(mycontext) {
    val dates = mutableListOf<IColor>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is given the display's full pixel width and height.
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.layout_counter_edit,null),
            ViewGroup.LayoutParams(
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            ))
        // Cleared before refilling, so each onCreate lists the current colors once, without
        // duplicates from an earlier run.
        dates.clear()
        dates.addAll(DataManager.instance.colors)
        findViewById<RecyclerView>(R.id.recyclerview)!!.layoutManager = LinearLayoutManager(context)
        val adapter = object :BaseQuickAdapter<IColor,BaseViewHolder>(R.layout.item_setting, dates){
            override fun convert(holder: BaseViewHolder, item: IColor) {
                // Color.parseColor throws IllegalArgumentException if item.color is not a format
                // it accepts, such as "#RRGGBB".
                holder.getView<ImageView>(R.id.iv_type)?.setBackgroundColor(Color.parseColor(item.color))

            }

        }
        // Picking a color closes the dialog and hands the color to the callback
        adapter.setOnItemClickListener { adapter, view, position ->
            if(onHabitClickCallback!=null){
                this.dismiss()
                // The position indexes dates, the list the adapter was built on, so the tapped
                // swatch's color string is sent.
                onHabitClickCallback.onSelectFinish(dates.get(position).color)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = adapter
    }


}
