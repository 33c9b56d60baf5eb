/*
 * Runs the waiting room of a multi-player game: it reads the game id, type and current player id
 * from the intent, shows team 1 and team 2 in two horizontal lists, and polls the server for the
 * roster every 5 seconds. requestTeam clears and refills the three shared lists in place, because
 * both adapters hold those same list objects. Tapping a player other than the current one offers a
 * delete that reloads the roster. The top-bar right button needs at least two players, loads the
 * game details, starts GameMultiActivity and closes this screen. Polling stops in onDestroy.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityJoinMultiGameBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.util.ViewUtil
import com.draletec.yutils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * 比赛房间
 */
class JoinMultiGameActivity:BaseActivityMVC() {

    lateinit var binding:ActivityJoinMultiGameBinding

    var gameid = ""
    /**
     * Delegates.notNull throws if read before it is set, so pid and type must be assigned in
     * onCreate before initView reads type.
     */
    var pid:Int by Delegates.notNull()
    var type:Int by Delegates.notNull()

    /**
     * Created in initView; requestTeam notifies both adapters, so polling must not start before
     * initView runs.
     */
    lateinit var adapter: BaseQuickAdapter<ICompetition, BaseViewHolder>
    lateinit var adapter2: BaseQuickAdapter<ICompetition, BaseViewHolder>

    /**
     * dates keeps every player in server order and is what gets passed to the game screen;
     * datesTeam1 and datesTeam2 are the adapters' backing lists, so they are refilled and never
     * reassigned.
     */
    var dates: MutableList<ICompetition> = arrayListOf()
    var datesTeam1: MutableList<ICompetition> = mutableListOf()
    var datesTeam2: MutableList<ICompetition> = mutableListOf()
    /**
     * Holds only the polling subscription; network calls are tracked through addDisposable
     * instead.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityJoinMultiGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kotlin's toString on a null String gives the text "null", so a missing extra becomes
        // that text, not an empty id.
        gameid = intent.getStringExtra("intent_game_id").toString()
        // Defaults to 100 when absent; initView hides the team name labels for 100.
        type = intent.getIntExtra("intent_game_type", 100)
        pid = intent.getIntExtra("intent_player_id", 0)

        // Order matters: views and adapters must exist before the first poll tick can call
        // notifyDataSetChanged.
        initView()
        initViewClickListner()
        startTimeLoop()
    }

    fun startTimeLoop(){
        // The first tick fires after 1 second, then every 5, so requests go out at about 1 s, 6 s
        // and 11 s; observeOn puts each call on the main thread, which touches lists and adapters.
        disposable = Observable
            .interval(1, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //每5秒循环一次,更新比赛所有组队球员
                requestTeam()
            }
    }



    fun requestTeam(){
        addDisposable(
            NetManager.getInstance().service.selectTeamById(gameid, ""),
            object : BaseYObserver<BaseBean<MutableList<ICompetition>>>(
                BaseViewNoLoading(), true
            ) {
                override fun onSuccess(o: BaseBean<MutableList<ICompetition>>?) {
                    // If data is null the lists keep their old contents, but both adapters are
                    // still notified.
                    o?.data?.let { list ->
                        datesTeam1.clear()
                        datesTeam2.clear()
                        dates.clear()
                        list.forEach {
                            // Any team value other than 1, such as 0 or 2, lands in team 2; for
                            // teams 1, 2, 0 team 1 gets one player, team 2 gets two, dates gets
                            // three.
                            if(it.team==1){
                                datesTeam1.add(it)
                            } else {
                                datesTeam2.add(it)
                            }
                            dates.add(it)
                        }
                    }

                    adapter.notifyDataSetChanged()
                    adapter2.notifyDataSetChanged()
                }

                // During polling a failing server shows this toast again on each tick.
                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }

            }
        )
    }



    //监听手机返回事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key keeps this screen open; with the left bar button hidden, the
        // start button's finish() is how this screen closes itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    private fun initView(){
        binding.tvCode.text = gameid.toString()
        binding.commontopbar.setTitleTextResource(getString(R.string.tip_please_together))
        binding.commontopbar.setRightVisibility(View.VISIBLE)
        binding.commontopbar.setRightText(getString(R.string.tip_game_start))
        binding.commontopbar.setLeftVisibility(View.GONE)

        adapter = object : BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_join_multi_game, datesTeam1) {
            override fun convert(viewHolder: BaseViewHolder, t: ICompetition){
                viewHolder.setText(R.id.tv_name, t.name.toString())
                viewHolder.setImageResource(R.id.iv_name, ViewUtil.getResource(t.avatar, resources))
            }
        }

        adapter2 = object : BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_join_multi_game, datesTeam2) {
            override fun convert(viewHolder: BaseViewHolder, t: ICompetition){
                viewHolder.setText(R.id.tv_name, t.name.toString())
                viewHolder.setImageResource(R.id.iv_name, ViewUtil.getResource(t.avatar, resources))
            }
        }

        // position indexes datesTeam1 because that is this adapter's list; the cast restores the
        // adapter's generic type, which the listener does not carry.
        adapter.setOnItemClickListener { adapter, view, position ->
                showOperationDialog(datesTeam1.get(position).pid, gameid, adapter as BaseQuickAdapter<ICompetition, BaseViewHolder>)
        }

        adapter2.setOnItemClickListener { adapter, view, position ->
            showOperationDialog(datesTeam2.get(position).pid, gameid, adapter as BaseQuickAdapter<ICompetition, BaseViewHolder>)
        }

        binding.recyclerview.adapter  = adapter
        binding.recyclerview2.adapter = adapter2

        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Type 100, also the default when no type is passed, hides both team labels.
        if(type==100){
            binding.tvTeam1Name.visibility = View.GONE
            binding.tvTeam2Name.visibility = View.GONE
        }
    }

    fun showOperationDialog(playerid:Int, gameid:String, adapter: BaseQuickAdapter<ICompetition,BaseViewHolder>){
        // The current player, matched by pid, cannot remove themself.
        if(pid==playerid){
            Toast.makeText(this,"无法删除",Toast.LENGTH_SHORT).show()
            return
        }
        // Reuses layout_category: option one is hidden and option two becomes the delete action.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_category)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<TextView>(R.id.tv_option_one).visibility = View.GONE
                    holder.setText(R.id.tv_option_two, getString(R.string.tip_palyer_delete))
                    holder.setOnClickListener(R.id.tv_option_two){
                        // Dismissed first so the dialog is gone before the request's loading view
                        // appears.
                        dialog.dismiss()
                        requestDeleteJoin(playerid.toString(), gameid, adapter)
                    }
                }
            })
            .show()
    }

    fun requestDeleteJoin(playid:String, gameid:String, adapter: BaseQuickAdapter<ICompetition,BaseViewHolder>){
        addDisposable(
            NetManager.getInstance().service.deleteJoin(playid, gameid),
            object : BaseYObserver<BaseBean<List<ICompetition>>>(this, true) {
                override fun onSuccess(o: BaseBean<List<ICompetition>>) {
                    // A successful delete with data reloads the roster at once instead of waiting
                    // for the next poll tick.
                    if (o.data != null) {
                        requestTeam()
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(this@JoinMultiGameActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    //添加点击事件
    private fun initViewClickListner() {
        // Opens RecuitActivity for this same game id.
        binding.tvStranger.setOnClickListener {
            RecuitActivity.startActivity(it.context, gameid);
        }

        binding.commontopbar.setOnRightClickListener {
            // Counts both teams together; one player in team 1 and none in team 2 gives 1, so the
            // toast shows and nothing is requested.
            if(datesTeam1.size + datesTeam2.size<2){
                Toast.makeText(this, getString(R.string.select_least_one), Toast.LENGTH_SHORT).show()
                return@setOnRightClickListener
            }
            addDisposable(
                NetManager.getInstance().service.getGameByGameId(gameid),
                object : BaseYObserver<BaseBean<IGameResponse>>(this, true) {
                    override fun onSuccess(o: BaseBean<IGameResponse>?) {
                        // The game screen is only opened when game details actually arrive.
                        if (o?.data != null) {
                            // ArrayList(dates) hands over a separate list, so later clearing of
                            // dates does not change what the game screen received.
                            GameMultiActivity.startActivity(this@JoinMultiGameActivity, gameid, type, ArrayList(dates), o.data)

                            finish()
                        }
                    }

                    override fun onError(msg: String?) {
                        ToastUtil.show(msg)
                    }
                }
            )
        }
    }

    //生命周期销毁
    override fun onDestroy() {
        // Stops polling so no roster request starts after the activity is gone.
        if(disposable!=null){
            disposable!!.dispose()
        }
        super.onDestroy()
    }

}
