/*
 * Shows one league's players ranked by level in a scrollable list, with dialog builders that open
 * other game screens. onViewCreated reads the league id from the hosting activity's intent and
 * builds the adapter over the shared `dates` list. Each onResume then fetches the rank list, sorts
 * it highest level first, refills `dates` in place and tells the adapter to redraw. Because
 * onResume comes after onViewCreated, the first request already has the real league id and an
 * adapter to notify. The three bottom dialogs start activities and log analytics events, but
 * nothing in this file opens them.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.SmartListActivity
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseFragmentMVC
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityRankListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.CPlayerWrapper
import com.dravonex.scoreboard.utils.UmengHelper
import java.util.ArrayList
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 *  排名界面
 */
class CRankFragment : BaseFragmentMVC() {

    /**
     * Set in onCreateView; the `binding` getter throws a NullPointerException if it is read while
     * this is still null.
     */
    private var _binding: ActivityRankListBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in initView, so it is null until then; requestDate uses a safe call and skips the
     * redraw in that case.
     */
    var adpter: BaseQuickAdapter<CPlayerWrapper, BaseViewHolder>? = null
    /**
     * League whose ranking is requested; stays 0 when the intent has no "intent_league_id" extra.
     */
    var leagueId = 0
    /**
     * This same instance is passed to the adapter as its data, so requestDate clears and refills
     * it instead of assigning a new list.
     */
    var dates: MutableList<CPlayerWrapper> = ArrayList()

    companion object {
        // Takes no arguments; the league id comes from the activity intent, not from fragment
        // arguments.
        fun getInstance(): Fragment = CRankFragment();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Runs on every resume, so the list is reloaded each time the user comes back to this
        // screen.
        requestDate()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityRankListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the fragment has no activity or the activity has no intent; a missing
        // extra gives 0.
        leagueId = activity?.intent?.getIntExtra("intent_league_id",0)!!
        // Must run before any response arrives, so that `adpter` exists when requestDate calls
        // notifyDataSetChanged.
        initView()
        initViewClickLisener()
    }


    override fun onStart() {
        Log.d("TAG","CRankFragment onStart")
        super.onStart()
    }

    /**
     * Asks the league service for this league's ranks and hands the observable and its callbacks
     * to addDisposable.
     */
    fun requestDate() {
        val observable = NetManager.getInstance().leagueService.getRankList(leagueId)
        addDisposable(observable, object : BaseYObserver<BaseBean<List<CPlayerWrapper>>>(this, true) {
            override fun onSuccess(o: BaseBean<List<CPlayerWrapper>>?) {
                // `o!!` throws on a null response; only code 200 counts as success.
                if (o!!.code == 200) {
                    if (!isAdded) return
                    // Highest level first; for example levels 3, -1, 7 become 7, 3, -1. The sort
                    // is stable, so tied players keep the server's order.
                    val list = o.data.sortedByDescending { it.level }
                    dates.clear()
                    dates.addAll(list.toList())
                    adpter?.notifyDataSetChanged()
                } else {
                    // On a non-200 code, the text of the response data is shown as the message.
                    Toast.makeText(requireActivity(), "" + o.data.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onError(msg: String?) {
                // requireActivity would throw once the fragment is detached, so errors arriving
                // after that are dropped.
                if (!isAdded) return
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
            }
        })

    }

    private fun initView() {
        // The layout's own top bar is hidden here.
        binding.commontopbar.visibility = View.GONE
        adpter = object : BaseQuickAdapter<CPlayerWrapper, BaseViewHolder>(
            R.layout.item_rank,
            dates,
        ) {
            override fun convert(holder: BaseViewHolder, item: CPlayerWrapper) {
                Log.d("xx", "convert" + holder.adapterPosition)
                val tvVip = holder.getView<TextView>(R.id.tv_vip)
                val ivVip = holder.getView<ImageView>(R.id.iv_vip)
                // Positions 0 to 2 get the badge image and a 1-based rank, so position 2 shows
                // "3". The else branch clears both because rows are reused, and a reused row would
                // otherwise keep an earlier badge.
                if (holder.layoutPosition <= 2) {
                    ivVip.visibility = View.VISIBLE
                    tvVip.text = "${holder.adapterPosition + 1}";
                } else {
                    ivVip.visibility = View.GONE
                    tvVip.text = ""
                }
                holder.setText(R.id.item_rank_name, "${item.name}")
                // The label reads "plus/minus value" and is followed by the player's level, for
                // example "正负值:5".
                holder.setText(R.id.item_rank_level, "正负值:${item.level}")
            }

        }
        binding.listview.setLayoutManager(LinearLayoutManager(requireActivity()))
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_list_empty3, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText("无球员，请先前往参赛队员设置")
        adpter?.setEmptyView(emptyView)
        binding.listview.adapter = adpter
    }

    /**
     * 联机对战
     */
    private fun showNetworkGameDialog() {
        // Both options open HistoryGameActivity in MULTITEAM mode. They differ only in the
        // onlineGame flag, which is set before the activity starts, and in the analytics event
        // logged by the join option.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_game_network)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    dialog.setBackgroundDrawableRes(R.color.transparent)
                    val llJoin = holder.getView<LinearLayout>(R.id.ll_join)
                    val llCreate = holder.getView<LinearLayout>(R.id.ll_create)
                    holder.setOnClickListener(R.id.ll_create) {
                        // Create is the offline path (onlineGame = false).
                        SwitchNetManager.getInstance().onlineGame = false
                        startActivity(
                            Intent(it.context, HistoryGameActivity::class.java).putExtra(
                                "intent_create_type",
                                CreateGameActivity.CREATE_TYPE.MULTITEAM
                            )
                        )
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.ll_join) {
                        // Join is the online path; it also logs a "MineGame" event under the
                        // "HomeFragment" tag.
                        SwitchNetManager.getInstance().onlineGame = true
                        val map = HashMap<String, String>()
                        map.put("eventName", "MineGame");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);
                        startActivity(
                            Intent(it.context, HistoryGameActivity::class.java)
                                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.MULTITEAM)
                        )
                        dialog.dismiss()

                    }
                }
            })
            .show()
    }

    private fun showOtherDialog() {
        // Bottom sheet with three entries. Each entry logs an analytics event, dismisses the sheet
        // and starts an activity: XY-mode game creation, SmartListActivity, or play-book creation.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_more_function)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    dialog.setBackgroundDrawableRes(R.color.transparent)
                    // Dismisses before startActivity, unlike the two entries below, which dismiss
                    // first and then log.
                    holder.setOnClickListener(R.id.hb_multi_game) {
                        val map = HashMap<String, String>()
                        map.put("eventName", "GameXY");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);

                        dialog.dismiss()
                        startActivity(
                            Intent(it.context, CreateGameActivity::class.java)
                                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.XYMODE)
                        )

                    }
                    holder.setOnClickListener(R.id.hb_tongji) {
                        dialog.dismiss()
                        val map = HashMap<String, String>()
                        map.put("eventName", "SmartTable");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);
                        startActivity(Intent(it.context, SmartListActivity::class.java))
                    }
                    holder.setOnClickListener(R.id.hb_playbook) {
                        dialog.dismiss()
                        val map = HashMap<String, String>()
                        map.put("eventName", "PlayBook");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);
                        startActivity(Intent(it.context, CreatePlayBookActivity::class.java))
                    }
                }
            })
            .show()
    }

    private fun showMultiGameDilaog() {
        // Same two actions as the XY and play-book entries of showOtherDialog. This dialog does
        // not set a transparent background, so the layout's default background stays.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_multi_game_introduce)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.ll_gamexy) {
                        val map = HashMap<String, String>()
                        map.put("eventName", "GameXY");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);
                        dialog.dismiss()
                        startActivity(
                            Intent(it.context, CreateGameActivity::class.java)
                                .putExtra("intent_create_type", CreateGameActivity.CREATE_TYPE.XYMODE)
                        )

                    }
                    holder.setOnClickListener(R.id.ll_multigame) {
                        dialog.dismiss()
                        val map = HashMap<String, String>()
                        // Logged as "PlayBook" because this entry opens CreatePlayBookActivity,
                        // even though the view is ll_multigame.
                        map.put("eventName", "PlayBook");
                        UmengHelper.onEventObject(requireActivity(), "HomeFragment", map);
                        startActivity(Intent(it.context, CreatePlayBookActivity::class.java))
                    }
                }
            })
            .show()
    }

    /**
     * Called from onViewCreated; it has an empty body, so no click listeners are attached.
     */
    private fun initViewClickLisener() {
    }

    /**
     * Has an empty body, like initViewClickLisener.
     */
    fun initViewClickListener() {
    }


}
