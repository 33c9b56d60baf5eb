/*
 * Shows a live scoreboard for a multi-competitor game and lets the game's owner change scores and
 * end the game. Competitors arrive in the launching intent, fill a grid list, and are then
 * replaced by the server's list, fetched every five seconds. The first successful fetch decides
 * whether the logged-in user owns an unfinished game; if so, isOptionable turns on, polling stops,
 * and score taps and the finish button start working. Each score change refetches the list, and
 * ending the game opens the result screen and closes this one.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.request.RequestScore
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.widget.ScoreView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class GameMultiActivity : BaseActivityMVC() {
    lateinit var adapter:BaseQuickAdapter<ICompetition,BaseViewHolder>
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    var mDates: MutableList<ICompetition> = ArrayList()
    var gameresponse:IGameResponse?=null
    /**
     * Counts the competitors from the intent; used only to pick the first grid column count.
     */
    var index = 0
    var disposable: Disposable? = null
    var id :String?=null
    /**
     * Starts false and becomes true only once a fetch shows the user owns an unfinished game;
     * nothing sets it back to false.
     */
    var isOptionable = false
    fun getContentView(): Int {
      return R.layout.activity_game_multi
    }
    /**
     * The timer starts before intParam, but its first tick comes one second later on the main
     * thread, after onCreate returns, so id is set by the first poll.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(getContentView())
        super.onCreate(savedInstanceState)
        startTimeLoop()
        initView()
        intParam()
    }
    fun intParam(){
       id = intent.getStringExtra("intent_game_id")
    }
    fun initView(){
        // The extra keys must match those written by the companion startActivity, spelling
        // included.
        gameresponse = intent.getParcelableExtra<Parcelable>("intetnt_game_respoonse") as IGameResponse?
       val listt =  intent.getParcelableArrayListExtra<ICompetition>("intent_competition")
        mDates.clear()
        listt?.forEach {
            mDates.add(it)
            index ++
        }
        adapter = object :BaseQuickAdapter<ICompetition,BaseViewHolder>(R.layout.item_multi_item,mDates){
            override fun convert(holder :BaseViewHolder, item:ICompetition) {
                val scoreView = holder.getView<ScoreView>(R.id.scoreItem)
                // Each row's colour is taken from the shared colour list by adapter position, so
                // row 0 always gets the first colour whoever sits there.
                scoreView.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorsMultiPlayer.get(holder.position) as String))
                scoreView.text = ""+item.score
                holder.setText(R.id.nameItem,item.name)
                val reduceView = holder.getView<TextView>(R.id.reduceItem)
                reduceView.setOnClickListener {
                   // The reduce control on a row sends -1 for that competitor; tapping anywhere
                   // else on the item sends +1.
                   scoreMulti(item.pid.toString(),-1)
                }
            }

        }
        val content = String.format(getString(R.string.game_code_intro), if (gameresponse != null) gameresponse!!.id.toString() else null)
        adapter.setOnItemClickListener { adapter, view, position ->
            scoreMulti(mDates.get(position).pid.toString(),1)
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Only the owner may end the game, from its finish dialog.
        findViewById<Button>(R.id.btnFinish).setOnClickListener {
            // A non-owner, and an owner before the first poll succeeds, only sees the error toast.
            if (isOptionable) showFinishGameDialog()
            else Toast.makeText(this, getString(R.string.tip_operation_error), Toast.LENGTH_SHORT).show()
        }
        // One column per competitor, so the grid is a single row: 3 competitors give 3 columns,
        // and an empty list falls back to 4.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(this,if (index == 0) 4 else index)
    }
    private fun startTimeLoop() {
        // The first tick comes after 1 second and later ticks every 5 seconds, delivered on the
        // main thread.
        val observable = Observable
            .interval(1, 5, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe {
            // Polls only while not yet the owner; after isOptionable turns on, ticks just log, and
            // the list then refreshes only after a score change.
            if(!isOptionable){
                // Needs the "intent_game_id" extra; id!! throws if it was missing.
                requestGameINfo(id!!)
            }else{
                Log.d("TAG","创建不需要轮询")
            }
        }
    }
    fun requestGameINfo(id:String){
        val gameinfoObservable = NetManager.getInstance().service.selectTeamById(id, "");
        addDisposable(gameinfoObservable, object : BaseYObserver<BaseBean<List<ICompetition>>>(BaseViewNoLoading(),true){
            override fun onSuccess(t: BaseBean<List<ICompetition>>?) {
                //更新
                gameresponse?.pid?.let {
                    // Ownership means the game's pid equals the logged-in user's numeric id and
                    // the game is not marked finished (isfinish 1).
                    if(it == LoginModel.get().id!!.toInt() && gameresponse?.isfinish != 1){
                        isOptionable = true
                    }
                }
                // The server list replaces the local one wholesale, so competitors dropped by the
                // server vanish from the grid.
                mDates.clear()
                t?.data?.forEach {
                    mDates.add(it)
                }
                // Column count follows the new size, e.g. 5 competitors become 5 columns, and an
                // empty reply gives 4.
                resetLayoutManager(mDates.size)
                adapter.notifyDataSetChanged()

            }
            override fun onError(msg: String?) {

            }
        })
    }
    fun resetLayoutManager(num: Int) {
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(this,if (num == 0) 4 else num)
    }
    fun scoreMulti(pid:String,score:Int){
        // Non-owners are refused here, so the +1 and -1 taps send nothing to the server.
        if(!isOptionable){
            Log.d("TAG",getString(R.string.tip_operation_error))
            return
        }
        val requestScore = RequestScore();
        requestScore.gameid = id;
        requestScore.pid = pid
        requestScore.socre = score;
        val scoreObserver = NetManager.getInstance().service.scoreMulti(requestScore)
        addDisposable(scoreObserver, object:BaseYObserver<BaseBean<Boolean>>(this,true){
            override fun onSuccess(t: BaseBean<Boolean>?) {
                // The list is refetched only when the server answers true; a false or null reply
                // leaves the shown scores unchanged.
                if(t != null && t.data){
                    requestGameINfo(id!!)
                }
            }
            override fun onError(msg: String?) {

            }
        })

    }
    fun showFinishGameDialog(){
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    var s = getString(R.string.make_sure_finish)
                    holder.setText(R.id.title, s)
                    holder.setOnClickListener(R.id.positiveButton) {
                        // With a null id nothing is sent, but the dialog still closes.
                        id?.let { fiishGame(it) }
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.negativeButton) {
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }
    fun fiishGame(id:String){
        val endGameObservable = NetManager.getInstance().service.endGame(id)
        addDisposable(endGameObservable, object : BaseYObserver<BaseBean<Boolean>>(this,true){

            override fun onSuccess(t: BaseBean<Boolean>?) {
                // The feedback screen opens only on the first game ever ended on this device; the
                // stored flag suppresses it afterwards.
                if (!MMKV.defaultMMKV().getBoolean("mmkv_fade_first",false)){
                    val intent = Intent(this@GameMultiActivity, FadeBackActivity::class.java)
                    startActivity(intent)
                    MMKV.defaultMMKV().putBoolean("mmkv_fade_first",true)
                }
                //跳转到结果界面
                this@GameMultiActivity.id?.let {
                    GameResultActivity.startActivity(this@GameMultiActivity, it)
                    finish()
                }
            }

            override fun onError(msg: String?) {
                // Errors only show a toast; the game stays open and the finish button can be
                // pressed again.
                Toast.makeText(this@GameMultiActivity,msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        if (disposable!= null)
        // Disposing stops the polling timer so no further fetches are started for a destroyed
        // activity.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object{
        fun startActivity(context: Context,gameid:String, type:Int,list : ArrayList<ICompetition>,gamereponse: IGameResponse){
          // Types above 100 open GameXYActivity instead; both branches put the same four extras
          // under the keys this activity reads.
          if(type > 100){
              context.startActivity(Intent(context,GameXYActivity::class.java).apply {
                  putExtra("intent_game_id", gameid)
                  putExtra("intent_game_type", type)
                  putExtra("intetnt_game_respoonse", gamereponse)
                  putParcelableArrayListExtra("intent_competition", list);
              })
          }else{
              context.startActivity(Intent(context,GameMultiActivity::class.java).apply {
                  putExtra("intent_game_id", gameid)
                  putExtra("intent_game_type", type)
                  putExtra("intetnt_game_respoonse", gamereponse)
                  putParcelableArrayListExtra("intent_competition", list);
              })
          }

        }
    }
}
