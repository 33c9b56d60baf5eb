/*
 * Builds the screen for starting a game. The launch intent's CREATE_TYPE decides which game types
 * fill the grid and which inputs are shown, and a NORMAL screen refills its form from
 * LastGameManager. Picking a grid item sets slectGameType, and render() may then lock the
 * network-mode label; that label's text is the only record of online versus offline, and isCheck()
 * reads it. The top bar's right button saves the form, then creates the game at once when online,
 * or first checks for an unfinished game when offline. createGame, joinGame and joinGameStepTwo
 * each pass a request to addDisposable along with an observer that handles the result.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.AppConstant
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LastGameManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityCreteaGameBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.GameType
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.dravonex.scoreboard.service.request.RequestJoinGame
import com.dravonex.scoreboard.util.CreateGameUtil
import com.dravonex.scoreboard.util.HistoryNameUtil
import com.dravonex.scoreboard.util.UniqueID
import com.dravonex.scoreboard.utils.UmengHelper
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.draletec.yutils.ToastUtil
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setText

/**
 * 创建一个游戏
 */
class CreateGameActivity : BaseActivityMVC() {

    /**
     * Order matters here. The binding must exist before any view is touched, mType must be read
     * before initView fills list, and list must be filled before initViewAdapter hands it to the
     * adapter. renderLastCreate runs last so its restored values replace the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreteaGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or is not a CREATE_TYPE, so every caller must
        // supply it.
        mType = intent.getSerializableExtra("intent_create_type") as CREATE_TYPE
        binding.tvGameTotal.text = CreateGameUtil.getTotalNumberText(this, totalGameNumber)
        initView()
        initViewClickListner()
        initViewAdapter()
        checkLogin()
        renderLastCreate()
    }

    private fun renderLastCreate() {
        // Only NORMAL restores the last game. This sets the selection and mode but not the
        // introduction text, and it calls render() when a saved type was matched.
        if (mType != CREATE_TYPE.NORMAL) return
        // The saved mode is applied first, so a later render() for types 51..59 or 16..29 replaces
        // it with the forced mode.
        setCheck(LastGameManager.isOnline)
        // If several entries share the saved type, the last one wins; if none match, slectGameType
        // stays null and render() is skipped.
        for (type in list) {
            if (type.type == LastGameManager.gametype) slectGameType = type
        }
        if (slectGameType != null) render()
        binding.etName.setText(LastGameManager.lastGameName)
        binding.etTeam1.setText(LastGameManager.lastteam1)
        binding.etTeam2.setText(LastGameManager.lastteam2)
    }

    /**
     * 检查登录状态
     */
    private fun checkLogin() {
        // Sends the user id and the device id for validation; the !! throws if no device id is
        // returned.
        val observable = NetManager.instance.service.validateLogin(LoginModel.get().id.toString(), UniqueID.getUniquePsuedoID()!!)
        addDisposable(observable, LoginCheckObserver(this))
    }

    enum class CREATE_TYPE {
        NORMAL, XYMODE, MULTITEAM
    }

    private fun initView() {
        // list is only ever added to, so this relies on initView running once. XYMODE also forces
        // the online label and disables the mode button.
        if (mType == CREATE_TYPE.XYMODE) {
            list.addAll(GameTypeManager.newInstance().getXYGameType(this))
            setCheck(true)
            binding.tvChangeNetwork.isEnabled = false
        } else if (mType == CREATE_TYPE.NORMAL) {
            list.addAll(GameTypeManager.newInstance().getNormalGameType(this))
        } else if (mType == CREATE_TYPE.MULTITEAM) {
            list.addAll(GameTypeManager.newInstance().getMultiTeamGameType(this))
            binding.llInputTeamName.visibility = View.GONE
        }
    }

    /**
     * Returns the drawable mapped to a game type; it throws when the type has no entry in
     * drawableMap.
     */
    fun type(type: Int): Int {
        return GameTypeManager.newInstance().drawableMap[type]!!
    }

    private fun initViewAdapter() {
        val adapter = object : BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_game_type, list) {
            override fun convert(holder: BaseViewHolder, item: GameType) {
                val textView = holder.getView<TextView>(R.id.tv_type)
                val imageView = holder.getView<ImageView>(R.id.iv_type)
                // Selection is matched by name rather than by object, so items with equal names
                // are all highlighted.
                if (slectGameType != null) {
                    imageView.isSelected = slectGameType?.name!! == item.name
                } else imageView.isSelected = false

                imageView.setImageResource(item.resource)
                textView.text = item.name

                // Every bound item sets the same team 3/4 row visibility from the shared
                // selection. Those rows are therefore refreshed only when the list is rebound, as
                // the click handler does.
                if (slectGameType != null && slectGameType!!.type in 51..59) {
                    binding.llTeam3.visibility = View.VISIBLE
                    binding.llTeam4.visibility = View.VISIBLE

                } else {
                    binding.llTeam3.visibility = View.GONE
                    binding.llTeam4.visibility = View.GONE
                }
            }
        }.also { binding.rvGame.adapter = it }

        // A click stores the chosen type and shows its introduction. It then rebinds every item so
        // the highlight and the team 3/4 rows update, and finally lets render() adjust the network
        // mode.
        adapter.setOnItemClickListener { adapter, view, position ->
            slectGameType = list[position]
            binding.tvIntroduce.text = list[position].introduce
            adapter.notifyDataSetChanged()
            render()
        }
        // The game types are laid out five per row.
        binding.rvGame.layoutManager = GridLayoutManager(this, 5)
    }

    /**
     * 根据游戏类型显示不同的网络模式
     */
    private fun render() {
        // Requires a selected type. Types 51..59 force the online label and 16..29 force the local
        // label, and both block taps on the mode button. Any other type keeps the current label
        // and makes the button tappable again.
        if (slectGameType!!.type in 51..59) {
            binding.tvNetworkMode.text = "联网模式"
            binding.tvChangeNetwork.isClickable = false
        } else if (slectGameType!!.type in 16..29) {
            binding.tvNetworkMode.text = "本地模式"
            binding.tvChangeNetwork.isClickable = false
        } else {
            binding.tvChangeNetwork.isClickable = true
        }
    }


    /**
     * Filled from the launch intent in onCreate; initView and the later checks branch on it.
     */
    lateinit var mType: CREATE_TYPE
    var slectGameType: GameType? = null
    val list: MutableList<GameType> = ArrayList()
    lateinit var binding: ActivityCreteaGameBinding
    /**
     * Starts at one and changes only through the total-game dialog; tvGameTotal shows it.
     */
    var totalGameNumber = 1

    fun initViewClickListner() {
        // The right button is the create action; it does nothing beyond a toast until a type is
        // chosen.
        binding.commontopbar.setOnRightClickListener { view ->
            if (slectGameType == null) {
                ToastUtil.showToast(getString(R.string.please_select_game_type))
                return@setOnRightClickListener
            }
            // Forces online again here, so types 51..59 are online even if the label was changed
            // by other means.
            if (slectGameType!!.type in 51..59) {
                setCheck(true)
            }

            // The mode label decides both the global online flag and which analytics event name is
            // sent.
            if (isCheck()) {
                SwitchNetManager.instance.isOnlineGame = true
                val params = mutableMapOf<String, Any>("eventName" to "createOnlineGame")
                UmengHelper.onEventObject(this, "HomeFragment", params)
            } else {
                SwitchNetManager.instance.isOnlineGame = false
                val params = mutableMapOf<String, Any>("eventName" to "createOfflineGame")
                UmengHelper.onEventObject(this, "HomeFragment", params)
            }

            // The form is saved before any request, so it is restored next time even if creation
            // fails.
            LastGameManager.gametype = slectGameType!!.type
            LastGameManager.isOnline = isCheck()
            LastGameManager.lastGameName = binding.etName.text.toString()
            LastGameManager.lastteam1 = binding.etTeam1.text.toString()
            LastGameManager.lastteam2 = binding.etTeam2.text.toString()

            // Offline creation first asks whether a game is unfinished and leaves the next step to
            // OnlineGameObserver; online creation skips that check.
            if (!SwitchNetManager.instance.isOnlineGame) {
                val disposable = SwitchNetManager.instance.hasGameUnfinish()
                addDisposable(disposable, OnlineGameObserver(this))
            } else {
                createGame()
            }
        }

        // Codes up to 8 open the team-name history and larger codes open the game-name history.
        // For example, 3 lists teams and 9 lists game names.
        binding.btnHistoryTeam1.setOnClickListener { showHistoryDialog(0) }
        binding.btnHistoryTeam2.setOnClickListener { showHistoryDialog(1) }
        binding.btnHistoryTeam3.setOnClickListener { showHistoryDialog(3) }
        binding.btnHistoryTeam4.setOnClickListener { showHistoryDialog(4) }
        binding.tvHistoryGamea.setOnClickListener { showHistoryDialog(9) }
        binding.tvChangeTotal.setOnClickListener {
            // Only NORMAL screens may change the number of games; the other modes just show a
            // toast.
            if (mType != CREATE_TYPE.NORMAL) {
                Toast.makeText(this, getString(R.string.tip_notsupport_multi), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showTotalGameDialog()
        }
        binding.tvTitleType.setOnClickListener { showHelpDialog(0) }
        binding.ivHelpIsNetwork.setOnClickListener { showHelpDialog(1) }
        binding.tvChangeNetwork.setOnClickListener { showChangeNetworkModeDialog() }
    }


    /**
     * Sets the label from string resources; the label's text is the mode state that isCheck()
     * reads.
     */
    private fun setCheck(modeOnline: Boolean) {
        if (modeOnline) binding.tvNetworkMode.text = getString(R.string.mode_online)
        else binding.tvNetworkMode.text = getString(R.string.mode_offline)
    }

    /**
     * 是否选中联网模式
     */
    private fun isCheck(): Boolean {
        // Online only when the label text equals the literal online string exactly.
        return binding.tvNetworkMode.text == "联网模式"
    }

    private fun showChangeNetworkModeDialog() {
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_list_dialog)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.035f)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        // Row 0 picks local mode and row 1 picks online mode, so this list order
                        // must match the branch below.
                        val adapter = NetworkModeAdapter(mutableListOf("本地模式", "联网模式"), R.layout.item_team_name)
                        holder.getView<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(dialog.context)
                        holder.getView<RecyclerView>(R.id.list).adapter = adapter
                        adapter.setOnItemClickListener { adapter, view, i ->
                            if (i == 0) setCheck(false)
                            else setCheck(true)
                            dialog.dismiss()
                        }
                    }
                })
                .show()
    }


    private fun showTotalGameDialog() {
        // Unless the user has paid or APP_FREE_NUMBER_GAME is set, this shows the pay dialog and
        // stops.
        if (!LoginModel.get().isPay && !AppConstant.APP_FREE_NUMBER_GAME) {
            NeedPayDialog(this, R.style.BottomSheetDialogStyle).show()
            return
        }
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_list_dialog)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val dates = DataManager.instance.totalGameNumber
                        val adapter = TotalGameAdapter(dates, this@CreateGameActivity, R.layout.item_team_name)
                        holder.getView<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(dialog.context)
                        holder.getView<RecyclerView>(R.id.list).adapter = adapter
                        holder.setText(R.id.tip_list_dialog, "请选择局数")

                        adapter.setOnItemClickListener { adapter, view, i ->
                            dialog.dismiss()
                            // The tapped row's position indexes the same DataManager list the
                            // adapter shows, and the chosen count then replaces the label text.
                            totalGameNumber = dates[i]
                            binding.tvGameTotal.text = CreateGameUtil.getTotalNumberText(this@CreateGameActivity, totalGameNumber)
                        }
                    }
                })
                .show()
    }


    /**
     * 选择历史选手或者历史比赛
     */
    fun showHistoryDialog(type: Int) {
        // A null history list leaves the dialog empty instead of failing.
        val dialoglist: MutableList<String> = ArrayList()
        if (type <= 8) {
            val teamList = HistoryNameUtil.instance.teamList
            if (teamList != null)
                dialoglist.addAll(teamList)
        } else {
            val gameNameList = HistoryNameUtil.instance.gameNameList
            if (gameNameList != null)
                dialoglist.addAll(gameNameList)
        }

        val inflater = LayoutInflater.from(this)
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_flowlist_dialog)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener(HistoryDialogHandler(type, this, dialoglist))
                .show()
    }


    /**
     * 创建比赛
     */
    fun createGame() {
        // Requires a selected type, which the create button checks before calling this.
        val game = RequestCreateGame()
        game.type = slectGameType!!.type
        game.pid = LoginModel.get().id
        game.name = binding.etName.text.toString()

        // For types 51..59, with a third name the side is sent as "team1+team3", e.g. "A" and "C"
        // give "A+C". With the field empty, or for other types, only team 1 is sent.
        if (slectGameType!!.type !in 51..59 || TextUtils.isEmpty(binding.etTeam3.text.toString())) game.team1name = binding.etTeam1.text.toString()
        else game.team1name = binding.etTeam1.text.toString() + "+" + binding.etTeam3.text.toString()

        if (slectGameType!!.type !in 51..59 || TextUtils.isEmpty(binding.etTeam4.text.toString())) game.team2name = binding.etTeam2.text.toString()
        else game.team2name = binding.etTeam2.text.toString() + "+" + binding.etTeam4.text.toString()

        // Every new game is created with turn set to 1.
        game.turn = 1

        //保存球队名称和比赛名称
        val historyUtil = HistoryNameUtil.instance
        // Combined names are split on "+" so each team is saved to history on its own. Only the
        // first two pieces are kept, so "A+B+C" saves A and B.
        with(game.team1name) {
            if (contains("+")) {
                historyUtil.saveTeam(split("+")[0])
                historyUtil.saveTeam(split("+")[1])
            } else {
                historyUtil.saveTeam(this)
            }
        }
        with(game.team2name) {
            if (contains("+")) {
                historyUtil.saveTeam(split("+")[0])
                historyUtil.saveTeam(split("+")[1])
            } else {
                historyUtil.saveTeam(this)
            }
        }
        historyUtil.saveGame(game.name)


        // The request object also goes to CreateGameObserver, so the result handler can read what
        // was sent.
        val disposable = SwitchNetManager.instance.createGame(game)
        addDisposable(disposable, CreateGameObserver(this, game))
    }


    /**
     * 加入比赛
     */
    fun joinGame(gameid: String) {
        // Builds the join request from the logged-in user; the !! throws if the user id is null.
        val joinGame = RequestJoinGame(gameid, LoginModel.get().username, LoginModel.get().id!!, 1)
        val disposable = NetManager.instance.service.joinGame(joinGame)
        // JoinGameObserver receives gameid along with the join response.
        addDisposable(disposable, JoinGameObserver(this, gameid))

    }

    /**
     * Fetches the game record by its id and passes it, together with the id, to
     * JoinGameStepTwoObserver.
     */
    fun joinGameStepTwo(gameid: String) {
        val disposable = NetManager.instance.service.getGameByGameId(gameid)
        addDisposable(disposable, JoinGameStepTwoObserver(this, gameid))
    }

    /**
     * Both help dialogs share one layout; HelpDialogHandler picks the content from type.
     */
    fun showHelpDialog(type: Int) {//0 表示游戏类型帮助，1 表示网络模式帮助
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_common_dialog)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener(HelpDialogHandler(type, this))
                .show()
    }



}
