/*
 * Builds a screen where the user picks a game type and a league format from two four-column grids,
 * names the competition, and submits it to the league service. Each grid's choice lives in a
 * nullable activity field. Item clicks set that field, and the adapters read it back on every bind
 * to mark the selected icon. Binding the league grid also calls render, which shows or hides the
 * point-rule counters, so the rule panel follows each league choice. The top bar's right action
 * runs createLeague, which validates the choices, builds a RequestCreateLeague and finishes the
 * activity when the server returns data.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityCreteaLeagueBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.GameType
import com.dravonex.scoreboard.service.bean.LeagueType
import com.dravonex.scoreboard.service.bean.RequestCreateLeague
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.draletec.yutils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setText

class CreateLeagueActivity : BaseActivityMVC() {
    lateinit var binding: ActivityCreteaLeagueBinding

    /**
     * Chosen league format; null until the user taps an entry, and checked by createLeague before
     * any request is built.
     */
    var selectLeagueTyep: LeagueType? = null
    var slectGameType: GameType? = null

    /**
     * Backing lists handed to the adapters; they are filled once in initView and not changed
     * afterwards, so a grid position maps directly to an index here.
     */
    val list: MutableList<GameType> = ArrayList()
    val leagues: MutableList<LeagueType> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCreteaLeagueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewClickListener()
        initView()
        // Default points: a win and a loss each count 1 and a draw 0 until the user changes the
        // counters; these values are only sent for type 0 leagues.
        binding.vcWin.value = 1
        binding.vcLose.value = 1
        binding.vcPing.value = 0
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        // Two fixed formats with type codes 0 and 1; render and createLeague branch on these
        // codes, not on the labels.
        leagues.add(LeagueType("联赛", 0, R.drawable.vec_liansai))
        leagues.add(LeagueType("淘汰赛", 1, R.drawable.vec_taotaisai))
        // Game types come from the manager's local list for this context, in the order it returns
        // them.
        list.addAll(GameTypeManager.Companion.newInstance().getNormalLocalGameType(this))
        val gameAdapter: BaseQuickAdapter<GameType, BaseViewHolder> = object :
            BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_game_type, list) {

            override fun convert(holder: BaseViewHolder, item: GameType) {
                val name = holder.getView<TextView>(R.id.tv_type)
                val icon = holder.getView<ImageView>(R.id.iv_type)
                // Selection is matched by name rather than by identity, so two entries sharing a
                // name would both show as selected.
                if (slectGameType != null) {
                    if (slectGameType?.name!!.equals(item.name)) {
                        icon.isSelected = true
                    } else {
                        icon.isSelected = false
                    }
                } else {
                    icon.isSelected = false
                }
                icon.setImageResource(item.resource)
                name.text = item.name
            }
        }
        val leagueAdapter: BaseQuickAdapter<LeagueType, BaseViewHolder> =
            object : BaseQuickAdapter<LeagueType, BaseViewHolder>(
                R.layout.item_game_type,
                leagues
            ) {
                override fun convert(holder: BaseViewHolder, item: LeagueType) {
                    val title = holder.getView<TextView>(R.id.tv_type)
                    val icon = holder.getView<ImageView>(R.id.iv_type)
                    if (selectLeagueTyep != null) {
                        if (selectLeagueTyep?.name!!.equals(item.name)) {
                            icon.isSelected = true
                        } else {
                            icon.isSelected = false
                        }
                    } else {
                        icon.isSelected = false
                    }
                    icon.setImageResource(item.resource)
                    title.text = item.name
                    // Runs for every bound row, so after a click and notifyDataSetChanged the rule
                    // panel is refreshed; with nothing selected, render leaves the panel as the
                    // layout defines it.
                    render()
                }
            }
        // Clicking stores the item and redraws the whole grid, so the previous highlight is
        // cleared.
        leagueAdapter.setOnItemClickListener { _, _, position ->
            selectLeagueTyep = leagues[position]
            leagueAdapter.notifyDataSetChanged()
        }
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            slectGameType = list[position]
            adapter.notifyDataSetChanged()
        }
        binding.rvLeague.setAdapter(leagueAdapter)
        binding.rvLeague.layoutManager = GridLayoutManager(this, 4)
        binding.rvGame.setAdapter(gameAdapter)
        binding.rvGame.layoutManager = GridLayoutManager(this, 4)
    }

    private fun render() {
        // Does nothing while no league type is picked.
        if (selectLeagueTyep != null) {
            // Point rules only apply to round-robin leagues (type 0)
            if (selectLeagueTyep!!.type == 0) {
                binding.llRuleLiansai.visibility = View.VISIBLE
            } else {
                binding.llRuleLiansai.visibility = View.GONE
            }
        }
    }

    private fun initViewClickListener() {
        binding.commontopbar.setOnRightClickListener { createLeague() }
        // The help icon always opens the type 0 text, which explains the two league formats.
        binding.ivHelpIsNetwork.setOnClickListener { v: View? -> showHelpDialog(0) }
    }

    private fun createLeague() {
        // Checks run in the order game type, league type, name; the first failure shows a toast
        // and returns without sending a request.
        if (slectGameType == null) {
            ToastUtil.showToast(getString(R.string.please_select_game_type))
            return
        }
        if (selectLeagueTyep == null) {
            ToastUtil.showToast("请先选择一个联赛类型")
            return
        }
        if (TextUtils.isEmpty(binding.etName.text)) {
            ToastUtil.showToast("比赛名称不能为空")
            return
        }
        val name = binding.etName.text.toString()
        val league = RequestCreateLeague()
        league.name = name
        league.type = slectGameType!!.type
        // Point values are attached only for type 0; for any other type, win, lose and ping are
        // not set here.
        if (selectLeagueTyep!!.type == 0) {
            league.win = binding.vcWin.value
            league.lose = binding.vcLose.value
            league.ping = binding.vcPing.value
        }
        league.leaguetype = selectLeagueTyep!!.type
        // The logged-in user's id is converted to an Int for the request.
        league.userid = LoginModel.get().id!!.toInt()
        // The call runs on a new thread and its result is delivered on the main thread, so the
        // toasts and finish in the observer run on the UI thread.
        NetManager.getInstance().leagueService
            .createLeague(league)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<String>>(this, true) {
                override fun onSuccess(o: BaseBean<String>?) {
                    // A non-null data field counts as success and closes the screen; otherwise the
                    // server's message is shown and the form stays open for another attempt.
                    if (o?.data != null) {
                        finish()
                    } else {
                        Toast.makeText(this@CreateLeagueActivity, o!!.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@CreateLeagueActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })


    }

    fun showHelpDialog(type: Int) {
        // Shows a centred dialog at 95% of the screen width. The negative button is hidden, and
        // the positive button only dismisses the dialog.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<TextView>(R.id.negativeButton)
                        .visibility = View.GONE
                    holder.getView<TextView>(R.id.positiveButton)
                        .setOnClickListener { dialog.dismiss() }
                    // Type 0 uses an inline explanation of the two formats and type 1 uses a
                    // string resource. Any other type leaves the message as the layout defines it,
                    // while the title is set in every case.
                    if (type == 0) {
                        holder.setText(
                            R.id.message,
                            "联赛是指通过两两分组，然后通过积进行排名，淘汰赛是指通过两两分组，获胜者进入下一轮次，直到决出冠军"
                        )
                    } else if (type == 1) {
                        holder.setText(R.id.message, getString(R.string.help_network_game))
                    }
                    holder.setText(R.id.title, getString(R.string.txt_help_fueature))
                }
            })
            .show()
    }
}
