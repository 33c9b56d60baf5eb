/*
 * Shows a bottom sheet for choosing a color, either from a preset list or from a custom picker,
 * and reports the choice as a "#"-prefixed hex string. The presets come from
 * DataManager.instance.colors and are copied into dates on each onCreate; each row shows a swatch
 * and the color's name. Tapping a row or the custom OK button dismisses the sheet and then calls
 * onSelectFinish on the callback passed in, so the caller receives one string whichever path was
 * used.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.LayoutSettingEditBinding
import com.dravonex.scoreboard.service.bean.IColor

class SettinEditDialog(
    val mycontext: Context,
    val onHabitClickCallback: onHabitClickCallback
) : BottomSheetDialog(mycontext) {

    private lateinit var binding: LayoutSettingEditBinding

    /**
     * Backing list handed to the adapter; click positions index into it.
     */
    val dates = mutableListOf<IColor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSettingEditBinding.inflate(LayoutInflater.from(context))

        val layoutParams = ViewGroup.LayoutParams(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        setContentView(binding.root, layoutParams)
        // Clearing first keeps the list from doubling if onCreate runs again on the same dialog.
        dates.clear()
        dates.addAll(DataManager.instance.colors.toMutableList());
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val adapter: BaseQuickAdapter<IColor, BaseViewHolder> =
            object : BaseQuickAdapter<IColor, BaseViewHolder>(R.layout.item_color_set, dates) {
                override fun convert(helper: BaseViewHolder, data: IColor) {
                    val tv_type = helper.getView<ImageView>(R.id.iv_type)
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so each preset color must be in a form it accepts, such as #RRGGBB.
                    tv_type.setBackgroundColor(Color.parseColor(data.color))
                    helper.setText(R.id.tv_type, data.name.toString())
                }
            }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (onHabitClickCallback != null) {
                dismiss()
                onHabitClickCallback.onSelectFinish(dates[position].color)
            }
        }
        binding.recyclerview.adapter = adapter
        binding.tvCustomOk.setOnClickListener{
            // Reads the picker's ARGB int, falling back to 0 if the binding or picker yields null.
            val mColorRGBA: Int = binding?.strokeColorPicker?.color?:0
            // For an opaque color toHexString gives eight digits, and dropping the first two
            // removes the alpha byte: 0xFF3366CC becomes "ff3366cc", then "#3366cc".
            val hc = Integer.toHexString(mColorRGBA)
            val color = "#" + hc.substring(2)
            Log.d("TAG","所选颜色"+color)
            if (onHabitClickCallback != null) {
                dismiss()
                onHabitClickCallback.onSelectFinish(color)
            }
        }
    }


}
