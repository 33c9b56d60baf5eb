/*
 * Shared base screen for a live game scoreboard. Subclasses supply the view binding, the views and
 * the game-info request, and this class wires score, round, timer, menu, sound and dialog actions
 * around them. onCreate colours the team names, then runs initView, intParam (game id, type,
 * board, config, first fetch), initChrome, initBombMenu, initNBLayout and initWebSocket in that
 * order. Actions go out as Rx requests through addDisposable, with observer classes calling back
 * into this activity. Socket score messages are filtered by game id and handed to
 * onChildScoreUpdate on the main thread. isOptionable and isLock gate score and scoreOver, and
 * timeApart carries the timer's milliseconds between startTime and stopTime.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.iwgang.countdownview.CountdownView
import com.jiangkang.ktools.audio.VoiceSpeaker
import com.jiangkang.ktools.audio.VoiceTemplate
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum
import com.nightonke.boommenu.BoomButtons.OnBMClickListener
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton
import com.nightonke.boommenu.BoomMenuButton
import com.nightonke.boommenu.ButtonEnum
import com.nightonke.boommenu.Piece.PiecePlaceEnum
import com.tencent.mmkv.MMKV
import com.dravonex.AppConstant
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.board.ClassicBoard
import com.dravonex.scoreboard.board.IBoard
import com.dravonex.scoreboard.config.BasketballConfig
import com.dravonex.scoreboard.config.ConfigFactory
import com.dravonex.scoreboard.config.IConfig
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.ISoundResponse
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.dravonex.scoreboard.service.request.RequestJoinGame
import com.dravonex.scoreboard.service.request.RequestScore
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.util.AudioPlayer
import com.dravonex.scoreboard.websocket.ScoreApiService
import com.dravonex.scoreboard.websocket.WebSocketConfig
import com.dravonex.scoreboard.websocket.WebSocketManager
import com.dravonex.scoreboard.websocket.WebSocketMessageListener
import com.dravonex.scoreboard.widget.GameOperationDialog
import com.dravonex.scoreboard.widget.NBLayout
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.dravonex.scoreboard.widget.ScoreView
import com.dravonex.scoreboard.widget.SelectTimeDialog
import com.dravonex.scoreboard.widget.SoundOperationDialog
import com.dravonex.scoreboard.widget.TeamNameView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText
import top.limuyang2.ldialog.base.setTextColor

/**
 * Generic over the subclass's binding type, so binding is typed for each screen. It also
 * implements WebSocketMessageListener, and initWebSocket registers this instance through
 * setMessageListener on the shared WebSocketManager.
 */
abstract class BaseGameActivity<VB : ViewBinding> : BaseActivityMVC() ,WebSocketMessageListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as the content view before super.onCreate, so the
        // abstract view properties read below are used only after a layout exists.
        // onGameInfoReceived must not run before initWebSocket, because connectWebSocket reads the
        // lateinit webSocketManager.
        binding = getViewBinding()
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // 根据设置显示或隐藏队名
        if (DataManager.getInstance().showTeamNmae) {
            llTopTeam.visibility = View.VISIBLE
            tvTeamb.visibility = View.VISIBLE
            tvTeama.visibility = View.VISIBLE
        } else {
            llTopTeam.visibility = View.GONE
            tvTeamb.visibility = View.GONE
            tvTeama.visibility = View.GONE
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string, so colorOne and
        // colorTwo must hold a parsable colour such as #RRGGBB.
        tvTeama.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorOne))
        tvTeamb.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorTwo))
        // tvTeamc and tvTeamd are nullable, so the ?. calls below leave them uncoloured when a
        // subclass returns null.
        val teamc = tvTeamc
        val teamd = tvTeamd
        teamc?.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorOne))
        teamd?.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorTwo))

        // initView runs after the team-name views are coloured and before intParam, so it cannot
        // rely on id, type, board or iconfig yet.
        initView()
        intParam()
        initChrome()
        initBombMenu()
        initNBLayout()
        initWebSocket()
    }

    /**
     * Game id from the intent. intParam and startTimeLoop read it with !!, so a launch without
     * intent_game_id throws there.
     */
    var id: String? = null

    /**
     * Game type from the intent, 0 when absent. It picks the config through ConfigFactory, routes
     * scoreWithTennis to TennisScore when it is 6, and enables the period check in onTurnChange
     * when it is 1.
     */
    var type = 0

    lateinit var binding: VB


    /**
     * Latest game state. It is not assigned in this class, yet most dialogs, the scoring helpers
     * and the WebSocket filter read it, many of them with !!.
     */
    var gameresponse: IGameResponse? = null

    lateinit var board: IBoard

    lateinit var iconfig: IConfig

    /**
     * Must run before initChrome, which reads iconfig.time. board is a ClassicBoard whatever the
     * type. The closing requestGameINfo is the first fetch and passes false for playAudio.
     */
    fun intParam() {
        id = intent.getStringExtra("intent_game_id")
        type = intent.getIntExtra("intent_game_type", 0)
        Log.d("TAG", "type:$type")
        board = ClassicBoard()
        iconfig = ConfigFactory.getConfig(type)
        requestGameINfo(id!!, false)
    }

    /**
     * Set by startGameAgain so that finishing leads to restartGame(true), and cleared by
     * showNewV3GameInfomationDialog. This class only sets and clears it.
     */
    var onFinishClick: OnFinishClick? = null

    /**
     * Sound picked in SoundOperationDialog. While it is null, a tap on the sound button only shows
     * a hint and playAudio returns at once.
     */
    var selectSoundResponse: ISoundResponse? = null


    // WebSocket相关属性
    private lateinit var webSocketManager: WebSocketManager
    private var scoreApiService: ScoreApiService? = null
    private lateinit var webSocketConfig: WebSocketConfig
    /**
     * Game id the socket was last opened for. onScoreUpdate drops every message unless this equals
     * gameresponse's id. After disconnectWebSocket sets it to null, all updates are ignored while
     * gameresponse is set.
     */
    private var currentGameIdForWebSocket: String? = null
    private var isWebSocketConnecting = false

    /**
     * Connects only for online games with a positive id. A socket already on this game is kept; one
     * on another game (the last one) is closed and this game's is opened.
     */
    private fun connectWebSocket() {

        if (!SwitchNetManager.getInstance().isOnlineGame()) {

            return
        }

        // 如果已经连接到相同游戏且正在工作，则跳过
        val newGameId = gameresponse?.id?.toString()

        // 游戏ID验证
        if (newGameId.isNullOrEmpty() || newGameId == "0") {
            // A null, empty or "0" id stops here before any disconnect, so an existing connection
            // is left as it is.
            Log.w("WebSocket", "Invalid game ID for WebSocket connection")
            return
        }

        // Example: currentGameId "42", newGameId "42" and a connection live or opening → only the
        // local id is refreshed. A different id, or "42" with neither flag set, falls through to a
        // new connection.
        if (webSocketManager.currentGameId == newGameId && (webSocketManager.isConnected() || isWebSocketConnecting)) {
            currentGameIdForWebSocket = newGameId
            Log.d("WebSocket", "Already connected to game: $newGameId")
            return
        }

        // 已连着其他比赛时先断开，再连本场
        if (webSocketManager.currentGameId != null) webSocketManager.disconnect()

        // Set before connect() and cleared only here on an exception, in onDisconnected or in
        // disconnectWebSocket. While it stays true, later calls for this game return early.
        isWebSocketConnecting = true

        // Re-reads the numeric id. newGameId has already excluded null and 0, so the else branch
        // is reached only for a negative id.
        gameresponse?.id?.let { id ->

            if (id > 0) {
                // If connect() throws, the flag is cleared but currentGameIdForWebSocket keeps its
                // earlier value, since its assignment comes after connect().
                try {
                    webSocketConfig.setGameId(id.toString())
                    webSocketManager.connect(id.toString(), "app")
                    currentGameIdForWebSocket = id.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    isWebSocketConnecting = false
                }
                // Logged whether or not connect() threw.
                Log.d("WebSocket", "Connecting to WebSocket for game: $id")

            } else {
                Log.w("WebSocket", "Invalid game ID: $id")
            }
        }
    }

    // 断开WebSocket连接
    private fun disconnectWebSocket() {
        // currentGameIdForWebSocket is cleared only when a connection existed or was opening. The
        // connecting flag is always reset.
        if (webSocketManager.isConnected() || isWebSocketConnecting) {
            webSocketManager.disconnect()
            currentGameIdForWebSocket = null
            Log.d("WebSocket", "Disconnected from WebSocket")
        }
        isWebSocketConnecting = false
    }

    /**
     * Fetches the shared instances and registers this activity, so onConnected, onDisconnected,
     * onScoreUpdate and onError arrive here. It must run before any connect, disconnect or send,
     * since those read the lateinit fields.
     */
    private fun initWebSocket() {
        webSocketManager = WebSocketManager.getInstance()
        scoreApiService = ScoreApiService.getInstance()
        webSocketConfig = WebSocketConfig.getInstance()
        webSocketManager.setMessageListener(this)
    }


    /**
     * Set true by score and scoreOver before their requests. Nothing in this class resets it.
     */
    var isNeedBoradcastRefresh = false

    abstract fun initView()

    /**
     * Called once at the top of onCreate. Its root becomes the content view.
     */
    abstract fun getViewBinding(): VB

    abstract val tvTeama : TeamNameView

    abstract val tvTeamb: TeamNameView

    abstract val tvTeamc: TeamNameView?

    abstract val tvTeamd: TeamNameView?

    abstract val llTopTeam: View

    /**
     * Left label of the sub row. addBasketView, addTennisView and addBaseView each overwrite its
     * text and listeners, so whichever ran last decides what a tap does.
     */
    abstract val tvSub1: TextView

    abstract val tvSub2: TextView

    /**
     * Row holding tvSub1 and tvSub2. addBasketView hides it while locked, and the tennis and round
     * views always show it.
     */
    abstract val llsubValue: LinearLayout

    /**
     * Must contain views with the ids doubleLeft, triLeft, triRight and doubleRight, which
     * addBasketView looks up.
     */
    abstract val llBottom: LinearLayout

    /**
     * Assigned to bombMenu in initBombMenu, which configures it.
     */
    abstract val bmbC: BoomMenuButton

    abstract val scoreA: ScoreView

    abstract val scoreB: ScoreView

    /**
     * 用计时器定时轮询，例如计分器计时器
     */
    var disposable: Disposable? = null

    /**
     * Bottom bar whose play, other, lock and sound buttons are wired in initNBLayout.
     */
    abstract val nbLayout: NBLayout

    /**
     * 倒计时时长（毫秒），暂停时保存剩余时间
     */
    private var timeApart by Delegates.notNull<Long>()

    /**
     * 是否在计时
     */
    var isCounting = false




    /**
     * The same view as chro, assigned in initChrome. Every timer method goes through this field,
     * so they all need initChrome to have run.
     */
    protected lateinit var countdownView: CountdownView;

    abstract val chro: CountdownView

    /**
     * Whether this user may operate the game. It is false by default and not set here. Most
     * actions check it, and startTimeLoop polls for game info only while it is false.
     */
    var isOptionable = false

    private fun initNBLayout() {
        nbLayout.btnPlay.setOnClickListener {
            if (isOptionable) {
                Log.d("TAG23", "groupid" + gameresponse?.groupid)
                // && binds tighter than ||. The info dialog opens when the game has groupid 0 or
                // the game is online. Otherwise showNew looks up the group's games.
                if (gameresponse != null && gameresponse!!.groupid == 0 || SwitchNetManager.getInstance().isOnlineGame()) {
                    showGameInfomationDialog()
                } else {
                    showNew()
                }
            } else {
                Toast.makeText(this@BaseGameActivity, getString(R.string.tip_operation_error), Toast.LENGTH_SHORT).show()
            }
        }
        nbLayout.btnOther.setOnClickListener {
            bombMenu.boom()
        }
        // A short press only shows a hint. No long-press handler is set on this button here.
        nbLayout.btnLock.setOnClickListener {
            Toast.makeText(it.context, getString(R.string.tip_long_pressed), Toast.LENGTH_SHORT).show()
        }
        // Opens the sound picker with the current choice. Returning true consumes the long press,
        // so the click handler below does not also fire.
        nbLayout.btnSound.setOnLongClickListener {
            SoundOperationDialog(it.context, SoundSelectCallback(this), selectSoundResponse).show()
            true
        }
        nbLayout.btnSound.setOnClickListener {
            if (selectSoundResponse == null) {
                Toast.makeText(it.context, getString(R.string.tip_long_pressed2), Toast.LENGTH_SHORT).show()
            } else {
                playAudio()
            }
        }
    }


    /**
     * Fetches the games of the current group by groupid, and ShowNewObserver handles the reply.
     * gameresponse must be non-null here.
     */
    private fun showNew() {
        addDisposable(SwitchNetManager.getInstance().getGameByGroupId(gameresponse!!.groupid), ShowNewObserver(this))
    }

    lateinit var bombMenu: BoomMenuButton

    private fun initBombMenu() {
        val listener: OnBMClickListener = object : OnBMClickListener {
            override fun onBoomButtonClick(index: Int) {
                // When app_OP_VIP is on, unpaid users get the pay dialog for every button, and no
                // action runs.
                if (AppConstant.app_OP_VIP && !LoginModel.get()!!.isPay) {
                    NeedPayDialog(this@BaseGameActivity, R.style.BottomSheetDialogStyle).show()
                    return
                }

                // Indices follow the addBuilder order below: builder1 → 0, builder6 → 1, builder7
                // → 2, builder9 → 3.
                when (index) {
                    0 -> getOperationCallback().inputScore()
                    1 -> getOperationCallback().onStartTime()
                    2 -> getOperationCallback().onStartBall()
                    3 -> getOperationCallback().onResetScore()
                }
            }
        }
        bombMenu = bmbC
        // Both place enums lay out four items, matching the four addBuilder calls below.
        bombMenu.setButtonEnum(ButtonEnum.TextOutsideCircle)
        bombMenu.setPiecePlaceEnum(PiecePlaceEnum.DOT_4_1)
        bombMenu.setButtonPlaceEnum(ButtonPlaceEnum.SC_4_1)

        val builder: TextOutsideCircleButton.Builder = TextOutsideCircleButton.Builder()
        val builder1 = builder
                .normalImageRes(R.mipmap.op_input) // 选择图标资源文件

                .normalText(getString(R.string.tip_ball_input_score))
                .listener(listener)
        val builder6 = TextOutsideCircleButton.Builder()
                .normalImageRes(R.mipmap.op_time) // 选择图标资源文件

                .normalText(getString(R.string.start_count))
                .listener(listener)
        val builder7 = TextOutsideCircleButton.Builder()
                .normalImageRes(R.mipmap.op_switch) // 选择图标资源文件

                .normalText(getString(R.string.change_d))
                .listener(listener)
        val builder8 = TextOutsideCircleButton.Builder()
                .normalImageRes(R.mipmap.op_small) // 选择图标资源文件

                .normalText(getString(R.string.start_ball))
                .listener(listener)
        val builder9 = TextOutsideCircleButton.Builder()
                .normalImageRes(R.mipmap.ic_erase) // 选择图标资源文件

                .normalText(getString(R.string.reset_score))
                .listener(listener)

        bombMenu.addBuilder(builder1)
        bombMenu.addBuilder(builder6)
        bombMenu.addBuilder(builder7)
        bombMenu.addBuilder(builder9)
    }

    private fun initChrome() {
        countdownView = chro
        // When the countdown ends: clear isCounting, ask for the next basketball period through
        // onTurnChange, then play shaozi.mp3.
        countdownView.setOnCountdownEndListener {
            isCounting = false
            onTurnChange()
            onAudioStart()
        }

        // Passes isCounting to ChromeTimeDialog together with a callback that points back to this
        // activity.
        countdownView.setOnClickListener { v: View ->
            ChromeTimeDialog(v.context, ChromeTimeCallback(this),isCounting).show()
        }

        // Config minutes to milliseconds: a time of 12 gives 12 * 60 * 1000 = 720000. timeApart
        // uses Delegates.notNull, so reading it before this line throws.
        timeApart = iconfig.time.toLong() * 60 * 1000
    }

    /**
     * Uses the shared audioPlayer, which onDestroy stops.
     */
    protected fun onAudioStart() {
        audioPlayer.start(this, "shaozi.mp3")
    }


    var isLock = false


    val viewA: ScoreView
        get() = scoreA

    val viewB: ScoreView
        get() = scoreB

    /**
     * Ticks first after DELAY (1 s), then every PERIOD (5 s): at 1, 6, 11 s and so on, delivered
     * on the main thread. The subscription is kept in disposable so onDestroy can end it.
     */
    private fun startTimeLoop() {
        // 间隔时间 5s，延迟 1s
        val observable = Observable.interval(
                DELAY, PERIOD,
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread()) // 子线程
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { aLong ->
            if (isOptionable) {
                Log.d("TAG", "创建不需要轮询")
            } else {
                requestGameINfo(id!!,false)

            }
        }.also { disposable = it }
    }

    abstract fun requestGameINfo(id: String,playAudio: Boolean)

    /**
     * Hook for a subclass to call once gameresponse is filled, so the socket joins that game's
     * channel.
     */
    protected fun onGameInfoReceived() {
        connectWebSocket()
    }

    // 手动重连
    protected fun checkWebSocketConnection() {
        // Reconnects only when not connected. connectWebSocket still returns early for the same
        // game while isWebSocketConnecting is set.
        Log.d("WebSocket", "checkWebSocketConnection...")

        if (!SwitchNetManager.getInstance().isOnlineGame()) {

            return
        }

        if (!webSocketManager.isConnected()) {
            Log.w("WebSocket", "WebSocket not connected, attempting to reconnect...")
            connectWebSocket()
        }
    }

    // 发送分数更新到服务器的通用方法
    fun sendScoreUpdateToServer(team: Int, score: Int, input: Int = 0) {
        // When not connected, the update is dropped with only a log. Nothing is queued or retried.
        // input defaults to 0.
        if (webSocketManager.isConnected()) {
            webSocketManager.sendScoreUpdate(team, score, input)
            Log.d("WebSocket", "Sent score update: team=$team, score=$score, input=$input")
        } else {
            Log.w("WebSocket", "Cannot send score update: WebSocket not connected")
        }
    }

    /**
     * 查询队伍成员，team为1或2
     */
    fun showTeamMember(gameid: String, team: Int) {
        // team 1 → "-1", team 2 → "-2", anything else → "". The suffix is sent with gameid, and
        // TeamMemberObserver receives team.
        val suffix = if (team == 1) "-1" else if (team == 2) "-2" else ""
        addDisposable(NetManager.getInstance().service.selectTeamById(gameid, suffix), TeamMemberObserver(this, team))
    }

    fun showTeamDialog(dates: List<ICompetition>) {
        // Shows the members in a four-column grid. dates is copied to a mutable list for the
        // adapter, the list's tip text is hidden and header_tip is added as the adapter header.
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_list_dialog)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        holder.getView<TextView>(R.id.tip_list_dialog).visibility = View.GONE
                        val list = holder.getView<RecyclerView>(R.id.list)
                        val adapter = TeamSelectionAdapter(dates.toMutableList(), this@BaseGameActivity, R.layout.item_game_member)
                        list.layoutManager = GridLayoutManager(this@BaseGameActivity, 4)
                        list.adapter = adapter
                        val header = LayoutInflater.from(this@BaseGameActivity).inflate(R.layout.header_tip, null)
                        adapter.addHeaderView(header)
                    }
                })
                .show()
    }

    /**
     * 网球计分：按网球分值表推进
     *
     * @param gamereponse
     * @param step        推进的档位数
     * @param team        得分的队伍
     */
    fun TennisScore(gamereponse: IGameResponse?, step: Int, team: Int) {
        // Scores are positions in DataManager's tennisScore table: step moves the scoring team's
        // index forward. gamereponse must be non-null.
        var currentIndex = 0
        var otherIndex = 0
        var index: Int
        var otherTeam: Int

        if (team == 1) {
            currentIndex = DataManager.getInstance().getTennisIndex(gamereponse!!.team1)
            otherIndex = DataManager.getInstance().getTennisIndex(gamereponse.team2)
            otherTeam = 2
        } else {
            currentIndex = DataManager.getInstance().getTennisIndex(gamereponse!!.team2)
            otherIndex = DataManager.getInstance().getTennisIndex(gamereponse.team1)
            otherTeam = 1
        }
        // index - step is the scoring team's index before the step, which the branches below
        // compare with the opponent's.
        index = currentIndex + step

        //获胜
        val tennisScore = DataManager.getInstance().tennisScore
        // Example with a table of size 5 and step 1. Scorer at 4 and opponent at 4 → index 5 ≥ 5
        // and 4 == 4, so the opponent is set to the value at index 3. Scorer at 4 and opponent at
        // 2 → win, and a round is posted for the scorer.
        if (index >= tennisScore.size) {

            if (index - step == otherIndex) {
                scoreOver(tennisScore.get(otherIndex - 1)!!, otherTeam)
            } else {
                Toast.makeText(this, "获胜", Toast.LENGTH_SHORT).show()
                roundGame(1, team, 1)
            }
        } else {
            // A -1 entry is skipped by moving one place further. Only a single such entry is
            // skipped.
            if (tennisScore.get(index)!! == -1) {
                index++
            }

            // The table value is posted through scoreOver as a full score, not as added points.
            scoreOver(tennisScore.get(index)!!, team)
        }
    }

    fun scoreWithTennis(gamereponse: IGameResponse?, score: Int, team: Int) {
        // Type 6 treats score as a number of table steps for TennisScore. Other types post it as
        // points through score().
        if (type == 6) {
            TennisScore(gamereponse, score, team)
        } else {
            score(score, team)
        }
    }

    fun score(score: Int, team: Int) {
        // Both guards only log, so a blocked tap gives no visible feedback. ScoreObserver handles
        // the reply to the request built below.
        if (!isOptionable) {
            Log.d("TAG",getString(R.string.tip_operation_error))
            return
        }

        if (isLock) {
            Log.d("TAG",getString(R.string.tip_lock))
            return
        }

        isNeedBoradcastRefresh = true


        val requestScore = RequestScore()
        requestScore.setGameid(id)
        requestScore.setTeam(team)
        requestScore.setSocre(score)
        NetManager.getInstance().service
        addDisposable(SwitchNetManager.getInstance().score(requestScore), ScoreObserver(this))
    }

    /**
     * 调整局数
     *
     * @param round
     */
    fun roundGame(round: Int, team: Int, isAdd: Int) {
        // Runs without the isOptionable and isLock checks that score applies. round goes in the
        // score field and isAdd in input. Callers here pass 0 from the round labels and 1 after a
        // tennis win.
        val requestScore = RequestScore()
        requestScore.setGameid(id)
        requestScore.setTeam(team)
        requestScore.setSocre(round)
        requestScore.setInput(isAdd)
        addDisposable(SwitchNetManager.getInstance().round(requestScore), RoundGameObserver(this))
    }

    /**
     * 以输入方式（input=1）提交分数
     */
    fun scoreOver(score: Int, team: Int) {
        // Same guards and isNeedBoradcastRefresh flag as score, but sent through inputScore with
        // input 1, so the value replaces the team's score. ScoreOverObserver handles the reply.
        if (!isOptionable) {
            Log.d("TAG",getString(R.string.tip_operation_error))
            return
        }

        if (isLock) {
            Log.d("TAG",getString(R.string.tip_lock))
            return
        }

        isNeedBoradcastRefresh = true


        val requestScore = RequestScore()
        requestScore.setGameid(id)
        requestScore.setTeam(team)
        requestScore.setSocre(score)
        requestScore.input = 1
        addDisposable(SwitchNetManager.getInstance().inputScore(requestScore), ScoreOverObserver(this))
    }


    fun showDialogSeries() {
        // Example: gameCurrent 2 of gameGroupTotal 3 → the restart variant; 3 of 3 → the end
        // variant.
        if (LoginModel.get()!!.gameCurrent < LoginModel.get()!!.gameGroupTotal) {
            showRealFinishGameDialog(false)
        } else {
            showRealFinishGameDialog(true)
        }
    }

    fun showRealFinishGameDialog(isEnd: Boolean) {

        // isEnd true: the positive button finishes through ExitGameConfirmClickListener and the
        // negative button is hidden. isEnd false: the positive button restarts through
        // RestartGameClickListener. The negative button always gets ExitGameClickListener, even
        // when hidden.
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_finish_game)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        // The number of the game in the series, as LoginModel keeps it.
                        val anInt = LoginModel.get().gameCurrent
                        holder.setText(R.id.tv_number, String.format(getString(R.string.finish_game_number), anInt))

                        if (gameresponse != null) {
                            holder.setText(R.id.tv_finish_title, gameresponse!!.name)
                        }


                        if (isEnd) {
                            holder.setText(R.id.tv_content, getString(R.string.make_sure_finish))
                            holder.setText(R.id.positiveButton, R.string.finish_game)
                            holder.setOnClickListener(R.id.positiveButton, ExitGameConfirmClickListener(dialog, this@BaseGameActivity))

                            holder.getView<Button>(R.id.negativeButton).visibility = View.GONE
                        } else {
                            holder.setOnClickListener(R.id.positiveButton, RestartGameClickListener(dialog, this@BaseGameActivity))
                        }
                        holder.setOnClickListener(R.id.negativeButton, ExitGameClickListener(dialog, this@BaseGameActivity))
                    }
                })
                .show()

    }

    internal fun restartGame(isDifferentGroupId: Boolean = false) {
        // Creates a new game with the current game's name, type and team names and turn 1. The
        // type is read with !!, so gameresponse must be non-null. With isDifferentGroupId false,
        // the current groupid goes in as a string (groupid 5 → "5"). With true, it is left out, so
        // the new game is created without the current group id. RestartGameResultObserver receives
        // the flag.
        NetManager.getInstance()
        val requestCreateGame = RequestCreateGame()
        requestCreateGame.setPid(LoginModel.get()!!.id)
        requestCreateGame.setName(gameresponse?.name)
        requestCreateGame.setType(gameresponse?.type!!)
        requestCreateGame.setTeam1name(gameresponse?.team1name)
        requestCreateGame.setTeam2name(gameresponse?.team2name)
        requestCreateGame.setTurn(1)

        if (!isDifferentGroupId) {
            requestCreateGame.setGroupid("" + gameresponse?.groupid)
        }
        addDisposable(SwitchNetManager.getInstance().createGame(requestCreateGame), RestartGameResultObserver(this, isDifferentGroupId))
    }

    fun joinGame(gameid: String) {
        val m = NetManager.getInstance().service
        // Sends the logged-in user's username and id with a fixed last argument of 1.
        // JoinGameObserver receives gameid.
        val joinGame = RequestJoinGame(gameid, LoginModel.get()!!.username, LoginModel.get()!!.id!!, 1)
        addDisposable(m.joinGame(joinGame), JoinGameObserver(this, gameid))
    }

    /**
     * @param list
     */
    fun showNewV3GameInfomationDialog(list: List<IGameResponse>) {

        // Cleared first, so a restart hook left by startGameAgain does not carry into this
        // dialog's flow.
        onFinishClick = null

        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_finish_game_v3)
                .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener_2(GameInfomationDialogListener(list, this))
                .show()

    }

    internal fun startGameAgain() {
        // The hook is set before fiishGame, so the finish result can lead to restartGame(true).
        // Nothing happens when id is null.
        if (!isOptionable) {
            Toast.makeText(this, getString(R.string.tip_operation_error), Toast.LENGTH_SHORT).show()
            return
        }
        val id = id
        if (id != null) {
            onFinishClick = object : OnFinishClick {
                override fun onfinish() {
                    restartGame(true)
                }
            }
            fiishGame(this.id!!)
        }
    }

    /**
     * 检查是否可以再来一局（当日最多3次）
     */
    internal fun canPlayAgainToday(): Boolean {
        // The day key is a local-calendar yyyyMMdd string. Example: stored date today with count 2
        // → true; count 3 → false; stored date yesterday with count 3 → true, since the count is
        // treated as zero. It writes nothing: addPlayAgainCount records a use.
        val kv = MMKV.defaultMMKV()

        val todayStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(Date())
        val lastDate = kv.getString("mmkv_play_again_date", "") ?: ""
        if (lastDate != todayStr) {
            // 日期变了，计数重置
            return true
        }
        val count = kv.getInt("mmkv_play_again_count", 0)
        return count < 3
    }

    /**
     * 再来一局调用成功后累加次数并记录日期
     */
    internal fun addPlayAgainCount() {
        // Example: stored date today with count 2 → writes 3. Stored date older → writes 1 with
        // today's date. Together with canPlayAgainToday, a fourth use on one day is refused.
        val kv = MMKV.defaultMMKV()
        val todayStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(Date())
        val lastDate = kv.getString("mmkv_play_again_date", "") ?: ""
        val count: Int
        if (lastDate == todayStr) {
            count = kv.getInt("mmkv_play_again_count", 0) + 1
        } else {
            count = 1
        }
        kv.putString("mmkv_play_again_date", todayStr)
        kv.putInt("mmkv_play_again_count", count)
    }

    fun showGameInfomationDialog() {
        // Fields are filled only when gameresponse is non-null, but the positive button always
        // gets GameInfoClickListener. The icon is set only when drawableMap has the game's type.
        // An online game shows its id as the invite code, and a local game shows fixed text. A
        // gameGroupTotal of 1 or less shows the single-game label; otherwise the half tips are
        // shown around gameCurrent.
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_finish_game_v2)
                .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        if (gameresponse != null) {
                            holder.setText(R.id.team1name, gameresponse!!.team1name)
                            holder.setText(R.id.team2name, gameresponse!!.team2name)
                            val icon = holder.getView<ImageView>(R.id.iv_game_icon)
                            val gameTypeManager: GameTypeManager? = GameTypeManager.newInstance()
                            val id = gameTypeManager?.drawableMap?.get(gameresponse!!.type)
                            if (id != null) {
                                icon.setImageResource(id)
                            }
                            holder.setTextColor(R.id.team1score, Color.parseColor(DataManager.getInstance().colorOne))
                            holder.setTextColor(R.id.team2score, Color.parseColor(DataManager.getInstance().colorTwo))
                            holder.setText(R.id.team1score, gameresponse!!.team1.toString())
                            holder.setText(R.id.team2score, gameresponse!!.team2.toString())


                            holder.setText(R.id.tv_game_name, gameresponse!!.name)

                            if (SwitchNetManager.getInstance().isOnlineGame()) {
                                holder.setText(R.id.tv_game_code, gameresponse!!.id.toString() + "")
                            } else {
                                holder.setText(R.id.tv_game_code, "本地比赛没有邀请码")
                            }

                            if (LoginModel.get()!!.gameGroupTotal <= 1) {
                                holder.setText(R.id.tv_game_total, getString(R.string.single_game))
                            } else {
                                holder.setText(R.id.tv_game_total, getString(R.string.tip_half_1) + LoginModel.get()!!.gameCurrent + getString(R.string.tip_half_2))
                            }
                        }
                        holder.setOnClickListener(R.id.positiveButton, GameInfoClickListener(this@BaseGameActivity, dialog))
                    }
                })
                .show()
    }

    // 分享对战信息截图
    internal fun shareGameScreenshot() {
        // 获取根视图进行截图（包含所有内容）
        val rootView = window.decorView.rootView
        // Captures the whole decor view through the drawing cache.
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache()
        // A copy is needed because the cache bitmap belongs to the view and is released when
        // caching is turned off on the next line.
        val rootBmp = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false

        try {
            // 保存截图到缓存目录
            val cachePath = File(cacheDir, "shared_images")
            // Each share overwrites game_screenshot.png in cacheDir/shared_images. The
            // FileProvider path config must cover that folder.
            if (!cachePath.exists()) {
                cachePath.mkdirs()
            }
            val file = File(cachePath, "game_screenshot.png")
            FileOutputStream(file).use {
                rootBmp.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            // 获取Uri并分享
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".fileprovider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("image/png")
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app chosen from the chooser read the content URI without storage
            // permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "分享比赛截图"))
        } catch (e: Exception) {
            Toast.makeText(this, "截图分享失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        } finally {
            // Recycled in finally, whether or not sharing failed. The PNG on disk stays for the
            // receiving app.
            rootBmp.recycle()
        }
    }

    fun showMakeSureDialog(it: String) {
        // Confirming finishes the game by this activity's id when it is set, then dismisses.
        // Cancelling only dismisses.
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_finish_game_makesure)
                .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        holder.setText(R.id.title, getString(R.string.make_sure_finish))
                        holder.setOnClickListener(R.id.positiveButton, View.OnClickListener {
                            if (id != null) fiishGame(id!!)
                            dialog.dismiss()
                        })
                        holder.setOnClickListener(R.id.negativeButton, View.OnClickListener { dialog.dismiss() })
                    }
                })
                .show()
    }

    /**
     * Used by startGameAgain and the confirm dialog. FinishGameObserver handles the reply.
     */
    internal fun fiishGame(s: String) {
        addDisposable(SwitchNetManager.getInstance().finishGame(s), FinishGameObserver(this))
    }

    private fun gotoAdActivity() {
        if (!LoginModel.get()!!.isPay && AppConstant.APP_SHOW_FINISH_AD) {
            startActivity(Intent(this, ADActivity::class.java))
        }
    }


    private fun initDB() {}

    protected fun onTurnChange() {
        // Only for type 1 with a known turn. Example: turn 2 and basketBall.turn 4 → requests
        // period 3; turn 4 → nothing. Called when the countdown ends.
        if (gameresponse != null && gameresponse!!.turn != null) {
            if (type == 1) {
                val b = DataManager.getInstance().basketBall

                //当前的篮球节小于最新节次
                if (gameresponse!!.turn!! < b.turn) {
                    requestAddTurn(gameresponse!!.id.toString(), gameresponse!!.turn!!)
                }
            }
        }
    }

    /**
     * 改变分数
     * @param point
     */
    protected fun changePoint(point: Int) {
        // Only operators get the confirm dialog. After confirming, the game id and point go to
        // changePoint, and PointChangeObserver receives the id.
        if (!isOptionable) { //无操作权限不显示
            return
        }
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_common_dialog)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        holder.setText(R.id.title, getString(R.string.tip_changepoint))
                        holder.setOnClickListener(R.id.positiveButton, View.OnClickListener {
                            dialog.dismiss()
                            val ic = gameresponse?.id
                            addDisposable(SwitchNetManager.getInstance().changePoint(ic.toString(), point), PointChangeObserver(this@BaseGameActivity, ic))
                        })
                        holder.setOnClickListener(R.id.negativeButton, View.OnClickListener { dialog.dismiss() })
                    }
                })
                .show()
    }

    /**
     * 增加节次，每过一次节次，增加新的，其实用最新的节次回显就好
     *
     * @param id
     * @param turn
     */
    private fun requestAddTurn(id: String, turn: Int) {
        // A local game's period is stored in its own database, like its score.
        addDisposable(SwitchNetManager.getInstance().turn(id, turn + 1), AddTurnObserver(this@BaseGameActivity))
    }

    fun showStartTimeDialog() {

        // A sport with time 0 skips the dialog and starts from 0, which startTime turns into
        // counting up.
        if (!isOptionable) {
            Toast.makeText(this, getString(R.string.only_optional), Toast.LENGTH_SHORT).show()
            return
        }
        if (iconfig.time == 0) {
            timeApart = 0;
            startTime()
            return
        }
        // The dialog opens at the current timeApart. Picking n minutes sets n * 60000 ms (10 →
        // 600000) before starting.
        val dialog = SelectTimeDialog(this, timeApart, object : SelectTimeDialog.SelectTimeCallback {
            override fun onTimeSelect(time: Int) {
                timeApart = (time * 60 * 1000).toLong()
                startTime()
            }
        })
        dialog.show()
    }


    fun startTime() {
        if (!isOptionable) {
            Toast.makeText(this, getString(R.string.only_optional), Toast.LENGTH_SHORT).show()
            return
        }
        // With a positive length, countdownView counts down from timeApart. Otherwise countUp
        // starts from timeApart. isCounting is set in both cases.
        countdownView.visibility = View.VISIBLE
        // CountdownView 2.1.6 only counts down: a sport without a period length counts up instead
        if (iconfig.time <= 0) countUp.run() else countdownView.start(timeApart)
        isCounting = true
    }

    /**
     * Shows timeApart, adds 1000 and reposts itself on the view every second, so the display reads
     * 0, 1 s, 2 s and so on. It runs until removeCallbacks in stopTime or onDestroy.
     */
    private val countUp: Runnable = object : Runnable {
        override fun run() {
            countdownView.updateShow(timeApart)
            timeApart += 1000
            countdownView.postDelayed(this, 1000)
        }
    }

    fun stopTime() {
        if (!isOptionable) {
            Toast.makeText(this, getString(R.string.only_optional), Toast.LENGTH_SHORT).show()
            return
        }
        // pause and removeCallbacks both run whatever the mode, so either kind of timer stops. In
        // count-up mode, timeApart already holds the elapsed time, so the assignment below is
        // skipped.
        countdownView.pause()
        countdownView.removeCallbacks(countUp)
        // The remaining (or, counting up, the elapsed) time is saved so that the next startTime
        // resumes from it instead of the full length.
        if (iconfig.time > 0) timeApart =  countdownView.getRemainTime()

        isCounting = false
    }

    /**
     * Disconnects the socket, disposes the poller, cancels count-up and stops the shared player
     * before super. webSocketManager and countdownView are lateinit, so this relies on onCreate
     * having reached initWebSocket and initChrome.
     */
    override fun onDestroy() {
        // 断开WebSocket连接
        disconnectWebSocket()

        if (disposable != null) disposable!!.dispose()

        countdownView.removeCallbacks(countUp)
          audioPlayer.stop()
        super.onDestroy()
    }

    /**
     * 增加篮球部分
     */
    protected fun addBasketView() {
        // Re-run after every foul change to refresh the labels. While locked, the shot buttons and
        // sub row are INVISIBLE, so they keep their layout space. Each button posts 2 or 3 points
        // to team 1 (left) or team 2 (right).
        val doubleLeft = llBottom.findViewById<TextView>(R.id.doubleLeft)
        val triLeft = llBottom.findViewById<TextView>(R.id.triLeft)
        val triRight = llBottom.findViewById<TextView>(R.id.triRight)
        val doubleRight = llBottom.findViewById<TextView>(R.id.doubleRight)
        doubleLeft.setVisibility(if (isLock) View.INVISIBLE else View.VISIBLE)
        triLeft.setVisibility(if (isLock) View.INVISIBLE else View.VISIBLE)
        triRight.setVisibility(if (isLock) View.INVISIBLE else View.VISIBLE)
        doubleRight.setVisibility(if (isLock) View.INVISIBLE else View.VISIBLE)
        llsubValue.visibility = if (isLock) View.INVISIBLE else View.VISIBLE

        doubleLeft!!.setOnClickListener { score(2, 1) }
        triLeft!!.setOnClickListener { score(3, 1) }
        triRight!!.setOnClickListener { score(3, 2) }
        doubleRight!!.setOnClickListener { score(2, 2) }

        // The foul counts come from LoginModel, with true for the left label and false for the
        // right.
        tvSub1.setText("${LoginModel.get()!!.getGameFoul(true)}" + getString(R.string.tip_foul_halfF))
        tvSub2.setText(getString(R.string.tip_foul_halfS) + LoginModel.get()!!.getGameFoul(false))

        // A tap adds a foul capped by config.criminal. When addGameFoul returns false, only the
        // limit toast shows. A long press calls it with true as the first argument and always
        // refreshes.
        if (iconfig is BasketballConfig) {
            val config = iconfig as BasketballConfig
            tvSub1!!.setOnClickListener {
                if (LoginModel.get()!!.addGameFoul(false, true, config.criminal)) {
                    addBasketView()
                } else {
                    Toast.makeText(this@BaseGameActivity, getString(R.string.tip_max_criminal), Toast.LENGTH_SHORT).show()
                }
            }
            tvSub2!!.setOnClickListener {
                if (LoginModel.get()!!.addGameFoul(false, false, config.criminal)) {
                    addBasketView()
                } else {
                    Toast.makeText(this@BaseGameActivity, getString(R.string.tip_max_criminal), Toast.LENGTH_SHORT).show()
                }
            }
            tvSub1!!.setOnLongClickListener {
                LoginModel.get()!!.addGameFoul(true, true, config.criminal)
                addBasketView()
                true
            }
            tvSub2!!.setOnLongClickListener {
                LoginModel.get()!!.addGameFoul(true, false, config.criminal)
                addBasketView()
                true
            }
        }
    }

    protected fun addTennisView(gamereponse: IGameResponse?) {
        // Shows each side's round count (round1 3 → "3" + tip_round). Empty listeners replace any
        // basketball foul handlers, and returning true consumes long presses.
        llsubValue.visibility = View.VISIBLE
        tvSub1!!.setText("" + gamereponse?.round1 + getString(R.string.tip_round))
        tvSub2!!.setText("" + gamereponse?.round2 + getString(R.string.tip_round))
        tvSub1!!.setOnClickListener {}
        tvSub2!!.setOnClickListener {}
        tvSub1!!.setOnLongClickListener { true }
        tvSub2!!.setOnLongClickListener { true }
    }


    /**
     * 显示局数，点击增加一局
     *
     * @param gamereponse
     */
    protected fun addBaseView(gamereponse: IGameResponse?) {
        // A tap adds one round for that side through roundGame(1, team, 0). Long presses are
        // consumed with no action.
        llsubValue.visibility = View.VISIBLE
        tvSub1!!.setText("" + gamereponse?.round1 + getString(R.string.tip_round))
        tvSub2!!.setText("" + gamereponse?.round2 + getString(R.string.tip_round))
        tvSub1!!.setOnClickListener { roundGame(1, 1, 0) }
        tvSub2!!.setOnClickListener { roundGame(1, 2, 0) }
        tvSub1!!.setOnLongClickListener { true }
        tvSub2!!.setOnLongClickListener { true }
    }




    /**
     * Shared player for the whistle, stopped in onDestroy. The url branch of playAudio creates its
     * own AudioPlayer instead, which onDestroy does not reach.
     */
    var audioPlayer: AudioPlayer = AudioPlayer()

    /**
     * No choice → no sound. A type of 0 or less speaks the current scores; a positive type plays
     * the sound's url.
     */
    fun playAudio() {

        if (selectSoundResponse == null) {
            return
        }

        if (selectSoundResponse!!.type <= 0) {
            playAudioNew()
        } else {
            val audioPlayer = AudioPlayer()
            audioPlayer.start(this, selectSoundResponse?.url)
        }
    }

    private fun playAudioNew() {
        // Builds a spoken phrase from team1 and team2 as strings, then hands it to VoiceSpeaker.
        val list: List<String?> =
            VoiceTemplate().numStringOne(gameresponse?.team1.toString()).numStringTwo(gameresponse?.team2.toString())
                .gen()
        VoiceSpeaker.speak(list)
    }

    interface OnFinishClick {
        fun onfinish()
    }

    companion object {
        /**
         * Both are in seconds and used only by startTimeLoop's Observable.interval.
         */
        const val DELAY = 1L   //延迟 开启
        const val PERIOD = 5L //间隔时间
    }

    /**
     * 获取操作回调
     */
    abstract fun getOperationCallback(): GameOperationDialog.OperationCallBack

    /**
     * 子类实现分数更新
     */
    abstract fun onChildScoreUpdate(team: Int, score: Int, input: Int)

    // WebSocketMessageListener实现
    override fun onConnected() {
        // isWebSocketConnecting is not cleared here, so it stays true while connected until
        // onDisconnected or disconnectWebSocket.
        Log.d("WebSocket", "WebSocket connected successfully")
    }

    override fun onDisconnected() {
        Log.d("WebSocket", "WebSocket disconnected")
        // Clearing the flag lets the next connectWebSocket or checkWebSocketConnection open again.
        // currentGameIdForWebSocket is kept.
        isWebSocketConnecting = false
    }

    override fun onScoreUpdate(messagegameid:String, team: Int, score: Int, input: Int) {

        Log.d("WebSocket", "Received BaseGameActiviyt score update: team=$team, score=$score, input=$input")
        // First filter: the socket's game must be the current game.
        if(gameresponse?.id?.toString() != currentGameIdForWebSocket) {
            Log.w("WebSocket", "Ignoring score update for wrong game. Current: ${gameresponse?.id}, WS: ${currentGameIdForWebSocket}")
            return
        }

        // Second filter: a non-empty message id must match too, while an empty one passes.
        // Example: current 42, socket 42, message "43" → dropped; message "" → applied.
        if(!TextUtils.isEmpty(messagegameid) && messagegameid != gameresponse?.id?.toString()) {
            Log.w("WebSocket", "Received message for different game Current: ${gameresponse?.id}, messageid: ${messagegameid}")
            return
        }
        // 在主线程中更新UI
        Handler(Looper.getMainLooper()).post {
            onChildScoreUpdate(team, score, input)
        }
    }

    override fun onError(error: String) {
        // Only logs. checkWebSocketConnection is the manual path back to a connection.
        Log.e("WebSocket", "WebSocket error: $error")
    }
}
