/*
 * Bottom sheet for picking a number. The user can tap one of five preset chips (10 to 50) in a
 * single grid row or type a value, and the confirm button passes the result to SelectTimeCallback
 * and closes the sheet. selectDate holds the tapped chip and drives which chip is highlighted. A
 * chip tap also copies its value into the text field, and the field's text wins over selectDate
 * when confirming. A nonzero timeApart prefills the field with timeApart divided by 60000, without
 * highlighting any chip.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.LayoutSelectTimeBinding
import com.dravonex.scoreboard.service.bean.IColor

open class SelectTimeDialog(
        val mycontext: Context,
        val timeApart: Long,
        val selectTimeCallback: SelectTimeCallback
) : BottomSheetDialog(mycontext) {

    private lateinit var binding:LayoutSelectTimeBinding;

    /**
     * Holds the last tapped chip value. 0 means no chip is chosen, since no preset equals 0.
     */
    var selectDate: Int = 0

    val dates = mutableListOf<IColor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSelectTimeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initView()
        if (timeApart != 0L) {
            // The prefill leaves selectDate at 0. For example, 1200000 shows "20", yet no chip is
            // highlighted until one is tapped.
            binding.etScore.setText("" + timeApart/60000)
        }
    }

    private fun initView() {
        binding.btnSure.setOnClickListener {
            selectTimeCallback.let {
                val str = binding.etScore.text.toString()
                // An empty field sends selectDate instead. If the field was cleared after tapping
                // 40, that sends 40; if the field was tapped first, it sends 0.
                if (TextUtils.isEmpty(str)) {
                    selectTimeCallback.onTimeSelect(selectDate)
                } else {
                    // Non-empty text is parsed as an integer and sent as is. A typed "25" sends 25
                    // even though no chip matches.
                    val int = Integer.parseInt(str)
                    selectTimeCallback.onTimeSelect(int)
                }
                dismiss()
            }
        }
        var list:MutableList<Int>
        list = mutableListOf()
        list.add(10)
        list.add(20)
        list.add(30)
        list.add(40)
        list.add(50)
        // Five columns fit all five presets on one row.
        binding.listview.layoutManager = GridLayoutManager(context, 5)
        binding.etScore.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    binding.etScore.requestFocus()
                }
                return false;
            }
        })
        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_time,list) {
            override fun convert(helper: BaseViewHolder, item: Int) {
                val colorLayout = helper.getView<LinearLayout>(R.id.llTime)
                // Only the chip equal to selectDate gets the orange background; all others get
                // grey.
                if (item == selectDate) {
                    colorLayout.background = context.getDrawable(R.drawable.shape_orange_r4dp_bg)
                } else {
                    colorLayout.background = context.getDrawable(R.drawable.shape_grey_r16dp_bg)
                }
                helper.setText(R.id.tv_time, "$item")
            }
        }
        binding.listview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            selectDate = list[position]
            // Writing the value into the field keeps the text and the highlighted chip in
            // agreement, because confirming reads the text first.
            binding.etScore.setText(""+list[position])
            adapter.notifyDataSetChanged()
        }

        // Tapping the field resets selectDate to 0 and redraws, which removes any chip highlight
        // but leaves the typed text in place.
        binding.etScore.setOnClickListener {
            selectDate = 0
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Receives the chosen value once, just before the sheet is dismissed.
     */
    interface SelectTimeCallback {
        fun onTimeSelect(time: Int)
    }
}
