/*
 * Manages which of the user's players take part in one league. The league's current players fill a
 * vertical list, and the user's own players not yet in it fill a horizontal picker. requestDate
 * loads the league roster into dates and then calls requestStore, which fills datesStore with only
 * those user players whose ids are absent from dates. Picking a player in the picker sets
 * selectStore and enables the confirm button, and confirming calls addCPlayerLeague. Tapping a
 * roster player opens a dialog whose delete calls cancelCPLayer. Both calls reload through
 * requestDate on success, so the two lists stay disjoint after each change.
 */
package com.dravonex.scoreboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityCplayerListBinding
import com.dravonex.scoreboard.service.LegueService
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CPlayer
import com.dravonex.scoreboard.util.ViewUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class CPlayerActivity : BaseActivityMVC() {
    /**
     * League roster. The roster adapter holds this same list instance, so it must be cleared and
     * refilled in place for the list to see changes.
     */
    var dates = mutableListOf<CPlayer>()
    /**
     * User's players minus the roster, shared by instance with adapterStore in the same way as
     * dates.
     */
    var datesStore = mutableListOf<CPlayer>()
    var selectedDates = mutableListOf<CPlayer>()
    /**
     * Picker entry currently chosen. Null means nothing is chosen, which render turns into a
     * disabled confirm button.
     */
    var selectStore: CPlayer? = null
    lateinit var binding: ActivityCplayerListBinding
    var adapter: BaseQuickAdapter<CPlayer, BaseViewHolder>? = null
    var adapterStore: BaseQuickAdapter<CPlayer, BaseViewHolder>? = null
    /**
     * League whose roster is shown. onCreate reads it from the intent under the key written by
     * startActivity, falling back to 0 when the extra is missing.
     */
    var leagueId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCplayerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewClickListener()
        // Read before requestDate, which sends this id with the roster request.
        leagueId = intent.getIntExtra("intent_league_id", 0)
        requestDate()
        super.onCreate(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from CPlayerUserActivity (the empty list's link), with players the user just made.
        requestDate()
    }

    /**
     * 初始化view点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initViewClickListener() {
        // Adds the chosen player and clears the choice at once. render disables the button again
        // when the reload that follows a successful add finishes.
        binding.btnOK.setOnClickListener {
            if (selectStore != null) {
                addCPlayerLeague(this.leagueId!!, selectStore!!.id)
                selectStore = null
                // Redraw removes the highlight frame from the entry that was chosen.
                adapterStore?.notifyDataSetChanged()
            } else {
                Toast.makeText(this, "先选一个球员", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads the logged-in user's players and keeps only those not on the roster, matched by id
     * against dates. For example, roster ids 3 and 5 with user players 3, 4 and 5 leave only
     * player 4. Only a response code of 200 replaces the list; any other code or an error leaves
     * datesStore as it was.
     */
    internal fun requestStore() {
        addDisposable(
            NetManager.instance.leagueService.listCPlayerUser(LoginModel.get().id!!.toInt()),
            object : BaseYObserver<BaseBean<List<CPlayer>>>(this, true) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(o: BaseBean<List<CPlayer>>?) {
                    if (o!!.code == 200) {
                        datesStore.clear()
                        val set = HashSet<Int>()
                        dates.forEach { player: CPlayer ->
                            set.add(player.id)
                        }

                        for (player in o.data) {
                            if (!set.contains(player.id)) {
                                datesStore.add(player)
                            }
                        }
                        adapterStore?.notifyDataSetChanged()
                    }
                }

                override fun onError(msg: String?) {
                }

            })
    }

    private fun initView() {
        binding.commontopbar.setTitleTextResource("参赛运动员管理")

        // Roster rows show name and avatar; the avatar image is set only when the player has one.
        adapter = object : BaseQuickAdapter<CPlayer, BaseViewHolder>(R.layout.item_cplayer, dates) {
            override fun convert(holder: BaseViewHolder, item: CPlayer) {
                val ivItem = holder.getView<ImageView>(R.id.iv_item)
                holder.setText(R.id.tv_item, item.name)
                if (item.avatar != null) {
                    ivItem.setImageResource(ViewUtil.getResource(item.avatar, this@CPlayerActivity.resources))
                }
            }
        }

        adapterStore = object :
            BaseQuickAdapter<CPlayer, BaseViewHolder>(R.layout.item_cplayer_vetical, datesStore) {
            override fun convert(holder: BaseViewHolder, item: CPlayer) {
                val ivItem = holder.getView<ImageView>(R.id.iv_item)
                val tvItem = holder.getView<TextView>(R.id.tv_item)
                val llRoot = holder.getView<ViewGroup>(R.id.llRoot)
                // Equality with selectStore decides the highlight frame. Every other item gets a
                // transparent background, so a recycled row does not keep a stale frame.
                if (selectStore == item) {
                    llRoot.setBackgroundResource(R.drawable.shape_kuang_bg)
                } else {
                    llRoot.setBackgroundResource(com.bytedance.sdk.openadsdk.R.drawable.ttdownloader_bg_transparent)
                }

                if (item.avatar != null) {
                    ivItem.setImageResource(ViewUtil.getResource(item.avatar, this@CPlayerActivity.resources))
                }
                tvItem.text = item.name
            }
        }

        // Choosing an entry enables the confirm button and redraws the whole picker so only the
        // new choice is framed.
        adapterStore!!.setOnItemClickListener { _, _, position ->
            selectStore = datesStore[position]
            render()
            adapterStore?.notifyDataSetChanged()
        }

        // Tapping a roster player opens the action dialog for that player's id.
        adapter?.setOnItemClickListener { _, _, position: Int ->
            showOperationDialog(dates[position].id!!)
        }
        binding.listview.setAdapter(adapter)
        binding.listview.setLayoutManager(LinearLayoutManager(this))

        binding.listview2.setAdapter(adapterStore)
        binding.listview2.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))


        // Empty-picker view links to CPlayerUserActivity to create players, and onRestart reloads
        // both lists when the user comes back.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_list_empty, null)
        val tvEmpty = inflate.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "球员管理目前还没有球员，点此跳转添加"
        tvEmpty.setOnClickListener {
            startActivity(Intent(this, CPlayerUserActivity::class.java))
        }

        // Runs before any choice exists, so the confirm button starts disabled.
        render()

        adapterStore?.setEmptyView(inflate)
        adapter?.setEmptyView(R.layout.layout_list_empty2)
    }

    /**
     * Keeps btnOK enabled exactly when a picker entry is chosen.
     */
    internal fun render() {
        if (selectStore != null) {
            binding.btnOK.setEnabled(true)
        } else {
            binding.btnOK.setEnabled(false)
        }
    }

    /**
     * Shows a dialog listing the given players, passing the adapter a copy of the list. Tapping
     * one adds it to this league and closes the dialog. The parameter named dates shadows the
     * field, so the tap looks up the passed list, not the roster.
     */
    private fun showAddPlayerDialog(dates: List<CPlayer>) {
        val mAdapter: BaseQuickAdapter<CPlayer, BaseViewHolder> =
            object : BaseQuickAdapter<CPlayer, BaseViewHolder>(R.layout.item_cplayer, dates.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: CPlayer) {
                    holder.setText(R.id.tv_item, item.name)
                    val ivItem = holder.getView<ImageView>(R.id.iv_item)
                    ivItem.setImageResource(ViewUtil.getResource(item.avatar, this@CPlayerActivity.resources))
                }
            }
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_list)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val listview = holder.getView<RecyclerView>(R.id.listview)
                    listview.adapter = mAdapter
                    listview.layoutManager = LinearLayoutManager(this@CPlayerActivity)
                    mAdapter?.setOnItemClickListener { _, _, position: Int ->
                        addCPlayerLeague(this@CPlayerActivity.leagueId!!, dates[position].id!!)
                        dialog.dismiss()
                    }
                }

            })
            .show()
    }

    /**
     * Action dialog for one roster player. Delete removes the player from the league and closes
     * the dialog, while the edit entry is hidden.
     */
    private fun showOperationDialog(id: Int) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_operation)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.tv_delete, View.OnClickListener {
                        cancelCPLayer(this@CPlayerActivity.leagueId!!, id)
                        dialog.dismiss()
                    })

                    holder.getView<TextView>(R.id.tv_edit).visibility = View.GONE
                }

            })
            .show()
    }

    /**
     * Fetches the roster on a new thread and delivers it on the main thread; a null leagueId skips
     * the request. On a non-null response the roster is replaced in place and the button state
     * refreshed. Only then is requestStore called, since its filter reads dates and an earlier
     * call would filter against the old roster.
     */
    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    fun requestDate() {
        val leagueService: LegueService = NetManager.instance.leagueService
        if (leagueId != null) {
            leagueService.listCPlayer(leagueId!!)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseYObserver<BaseBean<List<CPlayer>>>(this@CPlayerActivity, true) {
                    override fun onSuccess(o: BaseBean<List<CPlayer>>?) {
                        if (o != null) {
                            dates.clear()
                            dates.addAll(o.data)
                            adapter?.notifyDataSetChanged()
                            render()
                            // The user's free players are filtered against this list, so they
                            // load once it is in.
                            requestStore()
                        }
                    }

                    override fun onError(msg: String?) {
                        // Request failures are shown to the user as a toast with the observer's
                        // message.
                        Toast.makeText(this@CPlayerActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * 把球员加入到联赛
     */
    internal fun addCPlayerLeague(leagueId: Int, playerid: Int) {
        // Joins the player to the league. A true result reloads both lists, and a false one gives
        // no message.
        addDisposable(
            NetManager.instance.leagueService.joinCplayerLeague(leagueId, playerid),
            object : BaseYObserver<BaseBean<Boolean>>(this@CPlayerActivity, true) {
                override fun onSuccess(o: BaseBean<Boolean>?) {
                    if (o!!.data) {
                        requestDate()
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@CPlayerActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 把联赛中的球员移除
     */
    fun cancelCPLayer(leagueid: Int, pid: Int) {
        // Removes the player from the league. True reloads both lists, so the player reappears in
        // the picker, and false shows the server's message.
        addDisposable(
            NetManager.instance.leagueService.cancelCplayerLeague(leagueid, pid),
            object : BaseYObserver<BaseBean<Boolean>>(this@CPlayerActivity, true) {
                override fun onSuccess(o: BaseBean<Boolean>?) {
                    if (o!!.data) {
                        requestDate()
                    } else {
                        Toast.makeText(this@CPlayerActivity, o.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@CPlayerActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    companion object {
        /**
         * Launches the screen for one league; the extra key must match the one onCreate reads.
         */
        fun startActivity(context: Context, leagueId: Int) {
            val intent = Intent(context, CPlayerActivity::class.java)
            intent.putExtra("intent_league_id", leagueId)
            context.startActivity(intent)
        }
    }
}
