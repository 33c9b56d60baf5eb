/*
 * Lets the user edit scoreboard settings: basketball turn, time and foul values, football time,
 * badminton and ping-pong scores, a font style and two team colours. On creation the sport configs
 * and font list are read from DataManager into the value controls and a horizontal font list, and
 * the colours are painted on two swatches. Sport values go back to DataManager only when Save is
 * tapped, which also closes the screen. The font choice, colour choice and reset take effect at
 * once, without Save. loadDateSetting must run before initFontStyleList and before any save, since
 * both use what it loads.
 */
package com.dravonex.scoreboard.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.board.FontStyle
import com.dravonex.scoreboard.config.BadmitonConfig
import com.dravonex.scoreboard.config.BasketballConfig
import com.dravonex.scoreboard.config.FootballConfig
import com.dravonex.scoreboard.config.PingPongConfig
import com.dravonex.scoreboard.databinding.ActivityGameSetBinding
import com.dravonex.scoreboard.widget.SettinEditDialog
import com.dravonex.scoreboard.widget.onHabitClickCallback
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class SettingGameActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameSetBinding
    lateinit var basketballConfig: BasketballConfig
    lateinit var footballConfig: FootballConfig
    lateinit var pingPongConfig: PingPongConfig
    lateinit var badmitonConfig: BadmitonConfig
    /**
     * Type of the highlighted font style, compared with FontStyle.type rather than a list index;
     * starts at 0 until loadDateSetting replaces it with DataManager's value.
     */
    var selectFontStyle: Int = 0
    /**
     * Backing list handed to the font adapter; loadDateSetting replaces the whole reference.
     */
    var fontList: ArrayList<FontStyle> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewClickListener()
        // Must come before initFontStyleList, which builds its adapter from fontList. renderView
        // runs last so the swatches show the stored colours.
        loadDateSetting()
        initFontStyleList()
        renderView()
    }


    /**
     * Copies each sport config's fields from DataManager into the matching value control.
     * saveSetting later writes the controls back into these same config objects. After a reset,
     * this is called again to redraw the controls.
     */
    private fun loadDateSetting() {
        basketballConfig = DataManager.getInstance().basketBall
        footballConfig = DataManager.getInstance().footBall
        pingPongConfig = DataManager.getInstance().pingPongBall
        badmitonConfig = DataManager.getInstance().badminton
        binding.valuBoardBasket.value = basketballConfig.turn
        binding.valuechangelayout.value = basketballConfig.time
        binding.valuFoulBasket.value = basketballConfig.criminal
        binding.valuechangelayoutFoot.value = footballConfig.time
        binding.valuechangelayoutbadminton.value = badmitonConfig.score
        binding.valuechangelayoutPingpong.value = pingPongConfig.score
        selectFontStyle = DataManager.getInstance().fontStyle_2
        fontList = DataManager.getInstance().fontStyle
    }


    private fun initView() {
        binding.commontopbar.setRightText(R.string.txt_save)
        binding.commontopbar.setOnRightClickListener {
            saveSetting()
        }
        binding.tvRight.setOnClickListener { resetSetting() }
    }

    private fun initFontStyleList() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each bind tints the row orange when its type matches selectFontStyle and grey otherwise,
        // so only the matching type stands out.
        var fontAdapter = object : BaseQuickAdapter<FontStyle, BaseViewHolder>(R.layout.item_font_style, fontList) {
            override fun convert(holder: BaseViewHolder, item: FontStyle) {
                var tv = holder.getView<TextView>(R.id.tv_name)
                tv.text = item.name
                if (item.type == selectFontStyle) {
                    tv.background = getDrawable(R.drawable.shape_orange_r4dp_bg)
                } else {
                    tv.background = getDrawable(R.drawable.shape_grey_r16dp_bg)
                }
            }
        }
        fontAdapter.setOnItemClickListener { adapter, view, position ->
            // Styles above 3 are paid, as on the settings page.
            if (!LoginModel.get().isPay && fontList.get(position).type > 3) {
                Toast.makeText(this, R.string.tip_need_pay, Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
            // Example: tapping a row of type 2 sets selectFontStyle to 2 and passes it to
            // DataManager at once, so the font changes even if Save is never tapped. The full
            // refresh then rebinds every row, turning the old highlight grey.
            selectFontStyle = fontList.get(position).type
            DataManager.getInstance().setFontStyle(selectFontStyle)
            adapter.notifyDataSetChanged()
        }
        binding.recyclerview.adapter = fontAdapter
    }


    /**
     * Copies the six control values into the config objects, assigns them back to DataManager,
     * then closes the screen. Leaving by back skips this, so sport-value edits are dropped.
     */
    private fun saveSetting() {
        basketballConfig.time = binding.valuechangelayout.value
        basketballConfig.turn = binding.valuBoardBasket.value
        basketballConfig.criminal = binding.valuFoulBasket.value
        footballConfig.time = binding.valuechangelayoutFoot.value
        pingPongConfig.score = binding.valuechangelayoutPingpong.value
        badmitonConfig.score = binding.valuechangelayoutbadminton.value
        DataManager.getInstance().basketBall = basketballConfig
        DataManager.getInstance().footBall = footballConfig
        DataManager.getInstance().pingPongBall = pingPongConfig
        DataManager.getInstance().badminton = badmitonConfig
        finish()
    }

    private fun resetSetting() {
        val fragmentManager = supportFragmentManager
        // Confirmation dialog, centred at 95% of the width. The negative button only dismisses, so
        // nothing changes unless the positive button is tapped.
        LDialog.init(fragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.title, getString(R.string.sure_reset_setting))
                    holder.setOnClickListener(R.id.positiveButton
                    ) {
                        // The same defaults as the settings page: DataManager's rules, colours
                        // and the first font style.
                        DataManager.getInstance().setFontStyle(1)
                        DataManager.getInstance().reset()
                        dialog.dismiss()
                        // Dismisses first, then redraws the controls from the reset values.
                        loadDateSetting()
                        binding.recyclerview.adapter?.notifyDataSetChanged()
                        renderView()
                    }
                    holder.setOnClickListener(R.id.negativeButton
                    ) { dialog.dismiss() }
                }
            })
            .show()
    }

    companion object {
        const val DEFAULT_TIME = 40
    }

    /**
     * Paints both swatches from DataManager's colour strings. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so the stored values must be colour
     * strings such as #RRGGBB.
     */
    fun renderView() {
        val colorOne = DataManager.getInstance().colorOne
        val colorTwo = DataManager.getInstance().colorTwo
        binding.ivColorLeft.setBackgroundColor(Color.parseColor(colorOne))
        binding.ivColorRight.setBackgroundColor(Color.parseColor(colorTwo))
    }

    private fun initViewClickListener() {
        binding.ivColorLeft.setOnClickListener { v -> showPopupDialog(1) }
        binding.ivColorRight.setOnClickListener { v -> showPopupDialog(2) }
    }

    // type 1: left colour, type 2: right colour
    fun showPopupDialog(type: Int) {
        // Unpaid users get only a toast. For paid users, the picked colour string is written to
        // MMKV under the key for the chosen side and the swatches are repainted. A type other than
        // 1 or 2 still shows the dialog but ignores the pick.
        if (LoginModel.get().isPay()) {
            SettinEditDialog(this, object : onHabitClickCallback {
                override fun onSelectFinish(color: String) {
                    if (type == 1) {
                        MMKV.defaultMMKV().putString("mmkv_setting_color_one", color)
                        renderView()
                    } else if (type == 2) {
                        MMKV.defaultMMKV().putString("mmkv_setting_color_two", color)
                        renderView()
                    }
                }
            }).show()
        } else {
            Toast.makeText(this, R.string.tip_need_pay, Toast.LENGTH_SHORT).show()
        }
    }
}
