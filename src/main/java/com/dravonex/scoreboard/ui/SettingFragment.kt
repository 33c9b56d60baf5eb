/*
 * Provides the settings screen for the scoreboard app: per-sport game values, font size and sound
 * speed, the two team colours, a font-style picker and several on/off switches. loadDateSetting
 * pulls the sport configs and flags from DataManager (plus two values from MMKV) into the bound
 * views, and it runs both at creation and on every resume. User edits go back out through
 * listeners: stepper taps call saveSetting, switches write their DataManager flag directly, and
 * colour dialogs write MMKV keys and then repaint the swatches. Paid-only features (font styles
 * above 3, the floating ball, custom colours) are checked against LoginModel before anything is
 * stored.
 */
package com.dravonex.scoreboard.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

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
import com.dravonex.scoreboard.widget.ScoreView
import com.dravonex.scoreboard.widget.SettinEditDialog
import com.dravonex.scoreboard.widget.SuggestColorDialog
import com.dravonex.scoreboard.widget.onHabitClickCallback
import com.dravonex.scoreboard.widget.onSuggestClick

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class SettingFragment : Fragment() {
    private var _binding: ActivityGameSetBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is set in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Working copies of the per-sport configs, replaced by loadDateSetting and edited in place
     * before saveSetting writes them back to DataManager.
     */
    lateinit var basketballConfig: BasketballConfig
    lateinit var footballConfig: FootballConfig
    lateinit var pingPongConfig: PingPongConfig
    lateinit var badmitonConfig: BadmitonConfig
    var fontSize: Int = 0

    /**
     * Font styles shown in the grid, taken from DataManager; selectFontStyle holds the type of the
     * highlighted entry, not its list position.
     */
    var fontList = arrayListOf<FontStyle>()
    var selectFontStyle: Int = 0
    private var adapter: BaseQuickAdapter<FontStyle, BaseViewHolder>? = null
    /**
     * Request code that matches the overlay-permission screen's result in onActivityResult.
     */
    private val PERMISSION_DRAW_OVER_WINDOW = 3005
    private val PERMISSION_REQUEST_CODE = 3004

    companion object {
        /**
         * Builds a new, argument-free fragment on each call.
         */
        fun getInstance(): Fragment {
            return SettingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityGameSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * loadDateSetting runs before initViewClickListener, so the first switch states are set before
     * any change listener is attached, and before initFontStyleList, so fontList is already filled
     * when the adapter is built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        loadDateSetting()
        initViewClickListener()
        initFontStyleList()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // Refreshes every control from stored values, which brings back changes made while the
        // screen was hidden, such as overlay permission granted in system settings.
        loadDateSetting()
        super.onResume()
    }

    /**
     * Turns the floating ball on at once if overlay drawing is already allowed; otherwise it opens
     * the system overlay-permission page for this package and waits for onActivityResult.
     */
    private fun requestPermissions() {
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity!!.packageName)
            )
            startActivityForResult(intent, PERMISSION_DRAW_OVER_WINDOW)
        } else {
            saveSettingShowBall(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PERMISSION_DRAW_OVER_WINDOW.equals(requestCode)) {
            // The overlay screen returns no result, so the ball is turned on only if the
            // permission was granted there.
            if (Settings.canDrawOverlays(activity)) {
                saveSettingShowBall(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows a confirmation toast and stores the floating-ball flag; it is called for both on and
     * off.
     */
    fun saveSettingShowBall(data: Boolean) {
        Toast.makeText(activity, R.string.txt_setting, Toast.LENGTH_SHORT).show()
        DataManager.getInstance().setIsBall(data)
    }

    /**
     * Reading happens in a fixed order: the four sport configs first, then the stepper values,
     * then font size (defaulting to 3 when "mmkv_font_size" is missing) and sound speed
     * (defaulting to 0), then the switch states. On the first call from onViewCreated the adapter
     * is still null, so the safe call skips the refresh; later calls redraw the grid with the
     * current selection.
     */
    internal fun loadDateSetting() {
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

        binding.valueSoundSpeed.value =
            MMKV.defaultMMKV().getInt("mmkv_sound_speed", 0)

        fontSize = MMKV.defaultMMKV().getInt("mmkv_font_size", 3)
        binding.valueFontSize.value = fontSize
        fontList = DataManager.getInstance().fontStyle
        selectFontStyle = DataManager.getInstance().fontStyle_2
        binding.switchLayoutBall.getmSwitch().isChecked = DataManager.getInstance().getIsBall()
        binding.switchLayoutPooint.getmSwitch().isChecked = DataManager.getInstance().getIsPoint()
        binding.switchLayoutScoreVoice.getmSwitch().isChecked =
            DataManager.getInstance().getIsScoreVoice()
        binding.switchLayoutShowTeamname.getmSwitch().isChecked =
            DataManager.getInstance().showTeamNmae
        binding.switchLayoutVetical.getmSwitch().isChecked =
            DataManager.getInstance().getIsScoreBoardVetical()

        renderView()
        adapter?.notifyDataSetChanged()

    }

    /**
     * The right-hand title text opens the reset confirmation dialog.
     */
    private fun initView() {
        binding.tvRight.setOnClickListener {
            resetSetting()
        }
    }

    /**
     * Exposes the font-style adapter so outside code can read or replace it; replacing it does not
     * reattach it to the RecyclerView.
     */
    fun getAdapter(): BaseQuickAdapter<FontStyle, BaseViewHolder>? {
        return adapter
    }

    fun setAdapter(adpater: BaseQuickAdapter<FontStyle, BaseViewHolder>?) {
        adapter = adpater
    }

    private fun initFontStyleList() {
        // Shows the styles in a three-column grid.
        binding.recyclerview.layoutManager = GridLayoutManager(activity, 3)
        Log.d("TAG", "fontsize " + fontList.size)
        adapter = object :
            BaseQuickAdapter<FontStyle, BaseViewHolder>(R.layout.item_font_style, fontList) {
            // Each cell draws the sample score "23" in its own style type, and only the cell whose
            // type equals selectFontStyle gets the orange background.
            override fun convert(holder: BaseViewHolder, item: FontStyle) {
                val mtvName: TextView? = holder.getView(R.id.tv_name)
                val scoreView: ScoreView? = holder.getView(R.id.scoreview)
                val ll_font_style: LinearLayout? = holder.getView(R.id.ll_font_style)
                scoreView?.setType(item.getType())
                scoreView!!.setText("23", false)
                Log.d("TAG", "initFont" + item.getName())
                mtvName!!.text = item.getName()
                if (item.getType() == selectFontStyle) {
                    ll_font_style!!.background =
                        context.getDrawable(R.drawable.shape_orange_r4dp_bg)
                } else {
                    ll_font_style!!.background =
                        context.getDrawable(R.drawable.shape_grey_r16dp_bg)
                }
            }
        }

        // For example, an unpaid user tapping a style of type 4 gets the pay toast and nothing is
        // stored, while type 3 or lower is saved through setFontStyle and the grid is redrawn to
        // move the highlight.
        adapter?.setOnItemClickListener { adapter, view, position ->
            selectFontStyle = fontList[position].getType()
            if (!LoginModel.get().isPay && selectFontStyle > 3) {
                Toast.makeText(activity, R.string.tip_need_pay, Toast.LENGTH_SHORT)
                    .show()
                return@setOnItemClickListener
            }
            DataManager.getInstance().setFontStyle(selectFontStyle)
            adapter.notifyDataSetChanged()
        }
        binding.recyclerview.adapter = adapter
    }

    /**
     * Every stepper's value is read back from the views at once, so a tap on any one stepper also
     * saves the current values of all the others.
     */
    private fun saveSetting() {
        basketballConfig.time = binding.valuechangelayout.value
        basketballConfig.turn = binding.valuBoardBasket.value
        basketballConfig.criminal = binding.valuFoulBasket.value
        footballConfig.time = binding.valuechangelayoutFoot.value
        pingPongConfig.score = binding.valuechangelayoutPingpong.value
        badmitonConfig.score = binding.valuechangelayoutbadminton.value


        fontSize = binding.valueFontSize.value

        // The edited configs are assigned back to DataManager rather than only mutated, so they
        // pass through its setters.
        DataManager.getInstance().basketBall = basketballConfig
        DataManager.getInstance().footBall = footballConfig
        DataManager.getInstance().pingPongBall = pingPongConfig
        DataManager.getInstance().badminton = badmitonConfig
        DataManager.getInstance().fontSize = fontSize

        Toast.makeText(
            activity,
            getString(R.string.save_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Reset only happens after the user confirms in the dialog; the negative button just closes
     * it.
     */
    private fun resetSetting() {
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.title, getString(R.string.sure_reset_setting))
                    holder.setOnClickListener(R.id.positiveButton) {
                        // The font style is set before DataManager.reset() restores the rest.
                        DataManager.getInstance().setFontStyle(1)
                        DataManager.getInstance().reset()
                        // Reloads all views from the freshly reset values so the screen shows the
                        // defaults at once.
                        loadDateSetting()
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.negativeButton) { dialog.dismiss() }
                }
            })
            .show()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, so stored colours
     * must be in a form such as "#RRGGBB".
     */
    private fun renderView() {
        val colorLeft = DataManager.getInstance().colorOne
        val colorRight = DataManager.getInstance().colorTwo
        binding.ivColorLeft.setBackgroundColor(Color.parseColor(colorLeft))
        binding.ivColorRight.setBackgroundColor(Color.parseColor(colorRight))
    }

    private fun initViewClickListener() {
        // Type 1 edits the left colour and type 2 the right; showPopupDialog branches on these
        // values.
        binding.ivColorLeft.setOnClickListener {
            showPopupDialog(1)
        }
        binding.ivColorRight.setOnClickListener {
            showPopupDialog(2)
        }
        binding.tvSuggest.setOnClickListener {
            showSuggestDialog()
        }
        // Each stepper listener updates its field and then calls saveSetting, which reads all
        // stepper values from the views again before storing them.
        binding.valuechangelayout.setOnRightTextClick { type, value ->
            basketballConfig.time = value
            saveSetting()
        }
        binding.valuBoardBasket.setOnRightTextClick { type, value ->
            basketballConfig.turn = value
            saveSetting()
        }
        binding.valuFoulBasket.setOnRightTextClick { type, value ->
            basketballConfig.criminal = value
            saveSetting()
        }
        binding.valuechangelayoutFoot.setOnRightTextClick { type, value ->
            footballConfig.time = binding.valuechangelayoutFoot.value
            saveSetting()
        }


        binding.valuechangelayoutPingpong.setOnRightTextClick { type, value ->
            pingPongConfig.score = binding.valuechangelayoutPingpong.value
            saveSetting()
        }


        binding.valuechangelayoutbadminton.setOnRightTextClick { type, value ->
            badmitonConfig.score = binding.valuechangelayoutbadminton.value
            saveSetting()
        }


        // Font size and sound speed are also written straight to MMKV, under the same keys that
        // loadDateSetting reads them from.
        binding.valueFontSize.setOnRightTextClick { type, value ->
            MMKV.defaultMMKV().putInt("mmkv_font_size", value!!)
            saveSetting()
        }

        binding.valueSoundSpeed.setOnRightTextClick { type, value ->
            MMKV.defaultMMKV().putInt("mmkv_sound_speed", value!!)
            saveSetting()
        }

        // Turning the ball on requires a paid account: paid users go through the overlay
        // permission check, while unpaid users have the switch flipped back off and see the pay
        // toast. Turning it off always stores false.
        binding.switchLayoutBall.getmSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (LoginModel.get().isPay) {
                        requestPermissions()
                    } else {
                        buttonView!!.isChecked = false
                        Toast.makeText(
                            buttonView.context,
                            R.string.tip_need_pay,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                } else {
                    saveSettingShowBall(false)
                }

            }

        // These four switches store their state immediately, with no pay check and no toast.
        binding.switchLayoutPooint.getmSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                DataManager.getInstance().setIsPoint(isChecked)
            }

        binding.switchLayoutScoreVoice.getmSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                DataManager.getInstance().setIsScoreVoice(isChecked)
            }

        binding.switchLayoutShowTeamname.getmSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                DataManager.getInstance().setShowTeamName(isChecked)
            }

        binding.switchLayoutVetical.getmSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                DataManager.getInstance().setScoreBoardVetical(isChecked)
            }

        // Tapping a switch title opens help: 0 explains the floating ball and 2 explains the point
        // switch.
        binding.switchLayoutBall.getmTitle().setOnClickListener {
            showHelpDialog(0)
        }

        binding.switchLayoutPooint.getmTitle().setOnClickListener {
            showHelpDialog(2)
        }

    }

    /**
     * Type 0, 1 or 2 selects the help text; any other value leaves the layout's default message.
     * The negative button is hidden, so the dialog only has a button that closes it.
     */
    fun showHelpDialog(type: Int) {
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<TextView>(R.id.negativeButton).visibility = View.GONE
                    holder.getView<TextView>(R.id.positiveButton).setOnClickListener {
                        dialog.dismiss()
                    }
                    if (type == 0) {
                        holder.setText(R.id.message, getString(R.string.help_txt))
                    } else if (type == 1) {
                        holder.setText(R.id.message, getString(R.string.help_txt_second))
                    } else if (type == 2) {
                        holder.setText(R.id.message, getString(R.string.help_txt_third))
                    }
                    holder.setText(R.id.title, getString(R.string.txt_help_fueature))
                }
            })
            .show()
    }

    /**
     * For unpaid users the picked colour is discarded after a toast. Otherwise type 1 stores
     * "mmkv_setting_color_one", type 2 stores "mmkv_setting_color_two", and renderView repaints
     * the swatches from DataManager's colorOne and colorTwo.
     */
    fun showPopupDialog(type: Int) {
        val colorDialog = SettinEditDialog(requireActivity(), object : onHabitClickCallback {
            override fun onSelectFinish(color: String) {
                if (!LoginModel.get().isPay) {
                    Toast.makeText(activity, R.string.tip_need_pay, Toast.LENGTH_SHORT).show()
                    return
                }
                if (type == 1) {
                    MMKV.defaultMMKV().putString("mmkv_setting_color_one", color)
                    renderView()
                } else if (type == 2) {
                    MMKV.defaultMMKV().putString("mmkv_setting_color_two", color)
                    renderView()
                }
            }
        })
        colorDialog.show()
    }

    /**
     * Applies a suggested pair of colours, left and right, with the same pay check, then repaints
     * both swatches together.
     */
    fun showSuggestDialog() {
        val colorDialog = SuggestColorDialog(requireActivity(), object : onSuggestClick {
            override fun onSelectFinish(colorLeft: String, colorRight: String) {
                if (!LoginModel.get().isPay) {
                    Toast.makeText(activity, R.string.tip_need_pay, Toast.LENGTH_SHORT).show()
                    return
                }

                MMKV.defaultMMKV().putString("mmkv_setting_color_one", colorLeft)
                MMKV.defaultMMKV().putString("mmkv_setting_color_two", colorRight)
                renderView()

            }
        })
        colorDialog.show()
    }


    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy; any use of
        // binding after this throws.
        _binding = null
        super.onDestroyView()
    }


}
