/*
 * Shows a four-column grid of players returned by selectFree and lets the user add a tapped player
 * to a team of the game whose id comes in the intent extra. onCreate builds the grid adapter over
 * the shared date list, then starts two independent requests: one refills date, the other loads
 * the game and fills dateTeam with its two teams unless the game is finished. Tapping a player
 * either joins the first team directly when the game's type is 100, or opens a bottom dialog
 * listing dateTeam whose selection calls joinGame. Launch it through the companion startActivity
 * so the game id extra is set.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityRecuitBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.RetrofitService
import com.dravonex.scoreboard.service.bean.GameTeam
import com.dravonex.scoreboard.service.request.RequestJoinGame
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.service.response.PlayerResponse
import com.dravonex.scoreboard.util.ViewUtil
import com.draletec.yutils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class RecuitActivity : BaseActivityMVC() {


    lateinit var binding: ActivityRecuitBinding
    lateinit var service: RetrofitService
    /**
     * Selectable teams for the join dialog; stays empty when the game is finished or the lookup
     * returned no data, which the type-100 path checks before indexing.
     */
    var dateTeam = mutableListOf<GameTeam>()
    var gameid: String? = null
    /**
     * Backing list handed to the grid adapter by reference, so it is refilled in place rather than
     * replaced.
     */
    var date = mutableListOf<PlayerResponse>()
    /**
     * Loaded game; null until requestTeamInfo succeeds, and while null every tap falls through to
     * the team dialog.
     */
    var response: IGameResponse? = null
    var adapter: BaseQuickAdapter<PlayerResponse, BaseViewHolder>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRecuitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commontopbar.setTitleTextResource(getString(R.string.title_recruit))
        // Key must match the one written by the companion startActivity; gameid is read before
        // either request is started.
        gameid = intent.getStringExtra("intent_game_id")
        service = NetManager.getInstance().service
        super.onCreate(savedInstanceState)
        initAdapter()
        // The two requests are not ordered against each other, so a tap before the game loads sees
        // response null and an empty dateTeam, and the dialog opens with no rows.
        requestDate()
        requestTeamInfo()
    }

    private fun initAdapter() {
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4)
        adapter = object :
            BaseQuickAdapter<PlayerResponse, BaseViewHolder>(R.layout.item_game_type, date) {
            override fun convert(helper: BaseViewHolder, item: PlayerResponse) {
                helper.setText(R.id.tv_type, item.nickname)
                helper.setImageResource(
                    R.id.iv_type,
                    ViewUtil.getResource(item.avatar, resources)
                )
            }
        }
        // position indexes date directly, which is valid because the adapter displays that same
        // list.
        adapter!!.setOnItemClickListener { _, _, position ->
            showSeletDilaog(date[position])
        }
        binding.recyclerview.adapter = adapter
    }

    private fun requestTeamInfo() {
        addDisposable(gameid?.let { service.getGameByGameId(it) },object:
            BaseYObserver<BaseBean<IGameResponse>>(this,true){
            override fun onSuccess(t: BaseBean<IGameResponse>?) {
                val game = t?.data
                if (game != null) {
                    response = game
                    // An isfinish of 1 or more counts as finished: only a toast is shown and
                    // dateTeam is left untouched, so it is still empty on first load.
                    if (game.isfinish>=1){
                        ToastUtil.show(getString(R.string.txt_game_already_finish))
                    }else{
                        // Cleared first so a repeated call does not append a second pair of teams.
                        dateTeam.clear()
                        dateTeam.add(GameTeam(game.team1name, 1, gameid))
                        dateTeam.add(GameTeam(game.team2name, 2, gameid))
                    }
                } else {
                    // Reached when the response carries no data, for example an unknown game id.
                    ToastUtil.show("查询失败，请确认比赛编码")
                }
            }
            override fun onError(msg: String) {
                ToastUtil.show(msg)
            }
        })

    }

    private fun requestDate() {
        service.selectFree()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseYObserver<BaseBean<List<PlayerResponse>>>(this@RecuitActivity, true) {
                override fun onSuccess(value: BaseBean<List<PlayerResponse>>?) {
                    // Only code 200 counts as success; a null body or any other code leaves the
                    // grid unchanged and shows a toast.
                    if (value != null && 200 == value.code) {
                        // clear and addAll keep the same list object the adapter holds, so
                        // notifyDataSetChanged is enough to redraw.
                        date.clear()
                        date.addAll(value.data)
                        adapter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            this@RecuitActivity, "数据请求失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onError(msg: String) {
                    ToastUtil.show(msg)
                }

            })
    }

    private fun showSeletDilaog(playerResponse: PlayerResponse) {
        // Type 100 games skip the team choice: the player joins the team of dateTeam[0], the entry
        // built from team1name.
        if (response != null && response?.type!! == 100) {
            if (dateTeam.isEmpty()) {
                ToastUtil.show(getString(R.string.txt_game_already_finish))
                return
            }
            joinGame(dateTeam[0].team, playerResponse.name, playerResponse.id)
            return
        }
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_list_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val list = holder.getView<RecyclerView>(R.id.list)
                    val adapter = object :
                        BaseQuickAdapter<GameTeam, BaseViewHolder>(R.layout.item_game_type, dateTeam) {
                        override fun convert(helper: BaseViewHolder, item: GameTeam) {
                            helper.setText(
                                R.id.tv_type,
                                getString(R.string.team) + item.team + " " + item.name
                            )
                        }
                    }
                    list.layoutManager = LinearLayoutManager(this@RecuitActivity)
                    list.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        joinGame(dateTeam[position].team, playerResponse.name, playerResponse.id)
                        // The dialog closes right after the request is started; the result arrives
                        // later as a toast.
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }

    /**
     * Sends gameid with the player's name, id and chosen team; the success toast is shown without
     * inspecting the returned body.
     */
    fun joinGame(team: Int, username: String, id: String) {
        val body = RequestJoinGame(gameid, username, id, team)
        addDisposable(service.joinGame(body),object:
            BaseYObserver<BaseBean<Boolean>>(this,true){
            override fun onSuccess(t: BaseBean<Boolean>?) {
                Toast.makeText(this@RecuitActivity, getString(R.string.join_success), Toast.LENGTH_SHORT).show()
            }

            override fun onError(msg: String) {
                ToastUtil.show(msg)
            }
        })
    }

    companion object {
        /**
         * Writes the extra that onCreate reads back as gameid.
         */
        fun startActivity(context: Context,gameid: String) {
            val intent = Intent(context, RecuitActivity::class.java)
            intent.putExtra("intent_game_id", gameid)
            context.startActivity(intent)
        }
    }

}
