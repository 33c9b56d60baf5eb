/*
 * The home screen's entry points. Each main button either starts a game activity, passing an
 * intent extra that chooses the mode, or opens a bottom LDialog offering more choices. Most
 * actions first send an analytics event through UmengHelper, tagged "HomeFragment" and keyed by
 * "eventName". The view binding exists only from onCreateView to onDestroyView, so every access to
 * binding must fall in that window. Some paths set the onlineGame flag on the SwitchNetManager
 * singleton before launching, so the flag keeps the last choice made here.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.FragmentHomeBinding
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.SmartListActivity
import com.dravonex.scoreboard.util.CheckLoginClick
import com.dravonex.scoreboard.utils.UmengHelper

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class HomeFragment : Fragment() {
    /**
     * Nullable so the fragment drops its reference to the view hierarchy once the view is
     * destroyed; reads go through binding, which throws if this is null.
     */
    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    companion object {
        /**
         * Creates a new fragment on every call and passes no arguments.
         */
        fun getInstance(): Fragment {
            return HomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // This runs on every resume, so the notice also updates after returning from a launched
        // screen. The binding is set here because onResume comes after onCreateView.
        if (LoginModel.get().hasUnFinished) {
            binding.tvNotice.visibility = View.VISIBLE
        } else {
            binding.tvNotice.visibility = View.GONE
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHomeButton.setOnClickListener {
        }
        // Must run after the binding is inflated, since every listener is set on views reached
        // through binding.
        initViewClickListener()
    }

    fun initViewClickListener() {
        // Actions go in clickAfterLogin overrides of CheckLoginClick rather than plain click
        // lambdas; the settings button below is the only one wired directly.
        binding.btnStartGame.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                var switchNetManager = SwitchNetManager.getInstance()
                // A normal game is marked offline before the create screen opens.
                switchNetManager.onlineGame = false
                // Every event uses the same "HomeFragment" tag, so the "eventName" value is what
                // tells the actions apart.
                var map: HashMap<String,String> = HashMap();
                map["eventName"] = "StartGame"
                UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                val intent = Intent(v.context, CreateGameActivity::class.java)
                // CreateGameActivity reads the mode from "intent_create_type". This fragment sends
                // NORMAL, MULTITEAM or XYMODE under that key.
                intent.putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.NORMAL)
                startActivity(intent)
            }
        })
        binding.btnJoinGameCustom.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                var map: HashMap<String,String> = HashMap();
                map["eventName"] = "JoinGame"
                UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                val intent = Intent(v.context, JoinGameActivity::class.java)
                // The join screen uses its own key, "intent_type_join", with the CUSTOM type.
                intent.putExtra("intent_type_join", JoinGameActivity.JOIN_TYPE.CUSTOM)
                startActivity(intent)
            }
        })
        binding.btnMineGame.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                showNetworkGameDialog()
            }
        })
        binding.btnMultiGame.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(it: View) {
                showOtherDialog()
            }
        })
        // The view is force-unwrapped, so a null view here would throw rather than be skipped.
        binding.btnSetting.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    v!!.context,
                    SettingGameActivity::class.java
                )
            )
        }
    }

    /**
     * Shows a bottom sheet at 95% of the width with a 1.5% vertical margin. Both rows open
     * HistoryGameActivity with MULTITEAM. They differ only in the onlineGame value they set, and
     * only the join row logs an event.
     */
    private fun showNetworkGameDialog() {
        // activity!! throws if the fragment is detached. The dialog is only opened from a button
        // click while the view is present.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_game_network)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Called by LDialog to wire the inflated layout. The holder gives access to the
                // dialog's own views, not the fragment binding.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // Clears the dialog window's background so only the layout's own drawing
                    // shows.
                    dialog.setBackgroundDrawableRes(R.color.transparent)
                    val ll_join = holder.getView<LinearLayout>(R.id.ll_join)
                    val ll_create = holder.getView<LinearLayout>(R.id.ll_create)
                    holder.setOnClickListener(
                        R.id.ll_create, View.OnClickListener { v: View ->
                            var switchNetManager = SwitchNetManager.getInstance()
                            // The create row runs the history screen with onlineGame off.
                            switchNetManager.onlineGame = false
                            val intent = Intent(v.context, HistoryGameActivity::class.java)
                            intent.putExtra(
                                "intent_create_type",
                                CreateGameActivity.CREATE_TYPE.MULTITEAM
                            )
                            startActivity(intent)
                            // This dismisses after the launch, while the handlers in
                            // showOtherDialog dismiss first. Either order still starts the
                            // activity because the fragment stays attached.
                            dialog.dismiss()
                        })
                    holder.setOnClickListener(R.id.ll_join) { v: View? ->
                        var switchNetManager = SwitchNetManager.getInstance()
                        // The join row turns onlineGame on, the only place in this fragment that
                        // sets it true.
                        switchNetManager.onlineGame = true
                        var map: HashMap<String,String> = HashMap();
                        map["eventName"] = "MineGame"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        val intent = Intent(v!!.context, HistoryGameActivity::class.java)
                        intent.putExtra(
                            "intent_create_type",
                            CreateGameActivity.CREATE_TYPE.MULTITEAM
                        )
                        startActivity(intent)
                        dialog.dismiss()
                    }
                }
            })
            .show()

    }

    /**
     * A second bottom sheet, opened by the multi-game button, with three rows. Each row dismisses
     * the sheet, logs its event name and opens one screen.
     */
    private fun showOtherDialog() {
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_more_function)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    dialog.setBackgroundDrawableRes(R.color.transparent)
                    holder.setOnClickListener(R.id.hb_multi_game, View.OnClickListener { v: View ->
                        var map: HashMap<String,String> = HashMap();
                        map["eventName"] = "GameXY"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        dialog.dismiss()
                        val intent = Intent(v.context, CreateGameActivity::class.java)
                        // XYMODE is the mode sent to the same create screen used by the start
                        // button.
                        intent.putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.XYMODE)
                        startActivity(intent)
                    })
                    holder.setOnClickListener(R.id.hb_tongji, View.OnClickListener { v: View ->
                        dialog.dismiss()
                        var map: HashMap<String,String> = HashMap();
                        map["eventName"] = "SmartTable"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        // No extras are passed, so SmartListActivity opens with just its class.
                        val intent = Intent(v.context, SmartListActivity::class.java)
                        startActivity(intent)
                    })
                    holder.setOnClickListener(R.id.hb_playbook, View.OnClickListener { v: View ->
                        dialog.dismiss()
                        var map: HashMap<String,String> = HashMap();
                        map["eventName"] = "PlayBook"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        // The playbook screen is likewise started with no extras.
                        val intent = Intent(v.context, CreatePlayBookActivity::class.java)
                        startActivity(intent)
                    })
                }
            })
            .show()
    }

    /**
     * Built like the sheets above, but with no transparent background call. Its two rows repeat
     * the XY-mode and playbook actions of showOtherDialog under different view ids.
     */
    private fun showMultiGameDilaog() {
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_multi_game_introduce)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.ll_gamexy, View.OnClickListener { v: View ->
                        var map: HashMap<String,String> = HashMap();
                        map["eventName"] = "GameXY"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        dialog.dismiss()
                        val intent = Intent(v.context, CreateGameActivity::class.java)
                        intent.putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.XYMODE)
                        startActivity(intent)
                    })
                    holder.setOnClickListener(R.id.ll_multigame, View.OnClickListener { v: View ->
                        dialog.dismiss()
                        var map: HashMap<String,String> = HashMap();
                        // This reuses the "PlayBook" event name, so analytics counts it together
                        // with the playbook row of showOtherDialog.
                        map["eventName"] = "PlayBook"
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                        val intent = Intent(v.context, CreatePlayBookActivity::class.java)
                        startActivity(intent)
                    })
                }
            })
            .show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super returns. Any later read of binding throws until
        // onCreateView inflates a new one.
        _binding = null
    }
}
