/*
 * Shows the games of one league or knockout competition in a list, where the user can score a
 * game, delete it, play it on the scoreboard, or generate fixtures or the next round. The hosting
 * activity's intent supplies the league id, type, finished flag and win/draw/loss tallies.
 * requestDate then loads the games from the league service into dates and mapLevel, and render
 * adjusts the buttons. Scoring, deleting and generating each call the service and reload through
 * requestDate on success. In knockout mode (leaguetype 1) the list is filtered by currentLevel,
 * and a refresh after scoring may offer the next round; that leads back to requestGenerate and,
 * when presetLevel answers true, to the winner dialog.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseFragmentMVC
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityLeagueBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.CPlayerWrapper
import com.dravonex.scoreboard.service.bean.RequestScoreGame
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.dravonex.scoreboard.widget.MakeSureDialog
import com.draletec.yutils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * Must be hosted by LeagueActivity, because the add-game button and the scoreboard button cast
 * activity to it, and initDate reads the extras of that activity's intent.
 */
class CLeagueFragment : BaseFragmentMVC() {
    /**
     * Backing list of the adapter built in initView. requestDate clears and refills it in place
     * and then notifies the adapter, and the code never reassigns it. In knockout mode it holds
     * only the games of currentLevel, otherwise all games.
     */
    var dates = mutableListOf<CGame>()
    lateinit var binding: ActivityLeagueBinding
    private var _binding: ActivityLeagueBinding? = null
    /**
     * Created in initView and null until then, so initViewClickListener must run after initView or
     * its safe call attaches no item listener.
     */
    var adpter: BaseQuickAdapter<CGame, BaseViewHolder>? = null
    /**
     * Filled from the intent in initDate, and 0 when the extra is missing.
     */
    var leagueId = 0
    /**
     * Knockout level whose games are listed, where 0 lists every level. The level picker sets it,
     * and a refresh after generating moves it down to the newest round.
     */
    var currentLevel = 0
    /**
     * 1 selects knockout behaviour and 0 league behaviour. render treats any other value like
     * league mode, except that the generate button stays enabled.
     */
    var leaguetype = 0
    /**
     * These three tallies come from the intent and are sent unchanged with every score and delete
     * request.
     */
    var win = 0//胜利
    var ping = 0//平
    var lose = 0//输
    /**
     * When true, list items ignore taps and render hides the generate and add-game buttons.
     */
    var isfinish = false
    /**
     * Levels seen in the last loaded list, plus 0. In league mode it is only {0}. It feeds the
     * level picker and the lowest-level check in the score dialog.
     */
    var mapLevel = hashSetOf<Int>()

    companion object {
        // Lives in the companion, so every instance shares it. requestDate sets it true at the
        // start of each refresh and false only when a knockout list comes back non-empty.
        var isAllow = true
        // Returns a fresh instance with no arguments; everything it needs is read from the
        // activity intent once the view exists.
        fun getInstance(): Fragment {
            val fragment = CLeagueFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityLeagueBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the extras must be read before the first request, and initView must
        // create the adapter before the click listeners are attached to it.
        initDate()
        initView()
        initViewClickListener()
        requestDate(false)
    }

    private fun initDate() {
        // Reads all setup values from the hosting activity's intent, and missing extras fall back
        // to 0 or false.
        requireActivity().intent.let {
            leagueId = it.getIntExtra("intent_league_id", 0)
            leaguetype = it.getIntExtra("intent_league_type", 0)
            isfinish = it.getBooleanExtra("intent_is_finish", false)
            win = it.getIntExtra("intent_is_win", 0)
            ping = it.getIntExtra("intent_is_ping", 0)
            lose = it.getIntExtra("intent_is_lose", 0)
        }
    }

    private fun initViewClickListener() {
        binding.tvGenerate.setOnClickListener {
            showGenerateDialog()
        }
        binding.tvAddGame.setOnClickListener {
            // Knockout mode refuses manual games with a toast. Otherwise the hosting
            // LeagueActivity shows its own add-game dialog.
            if (leaguetype == 1) {
                ToastUtil.show("淘汰赛不能添加比赛")
                return@setOnClickListener
            }
            (activity as LeagueActivity).showAddGameDialog()
        }
        // A tap opens the score dialog for the tapped game, unless the competition is finished.
        adpter?.setOnItemClickListener { adapter, view, position ->
            if (isfinish) {
                return@setOnItemClickListener
            }
            showInputScoreDialog(dates[position])
        }
        binding.tvShowSpinner.setOnClickListener {
            showLevelSpinnerDialog()
        }
    }

    private fun showLevelSpinnerDialog() {
        // Lists every level in mapLevel, including 0, each labelled by LeagueHelper.converTo.
        // Picking one sets currentLevel and reloads, so picking 0 shows all games again.
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_list)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(viewHolder: ViewHolder, baseLDialog: BaseLDialog<*>) {
                    var listview = viewHolder.getView<RecyclerView>(R.id.listview)
                    // A new list in the reverse of the set's iteration order, so a later refresh
                    // that clears mapLevel does not change the rows of an open picker.
                    val dataList = mapLevel.reversed().toMutableList()
                    val adapter = object :
                        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_cplayer, dataList) {
                        override fun convert(holder: BaseViewHolder, item: Int) {
                            holder.setText(R.id.tv_item, LeagueHelper.converTo(item))
                        }
                    }
                    listview.layoutManager = LinearLayoutManager(context)
                    listview.adapter = adapter
                    adapter.setOnItemClickListener { adapter, view, position ->
                        currentLevel = dataList[position]
                        requestDate(false)
                        baseLDialog.dismiss()
                    }

                }
            })
            .show()
    }

    /**
     * Shows the two team names and the stored scores of a game, with buttons to save a score,
     * delete the game or open the live scoreboard.
     */
    private fun showInputScoreDialog(cgame: CGame) {
        LDialog.init(requireActivity().supportFragmentManager)
            .setLayoutRes(R.layout.layout_cgame_score)
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(viewHolder: ViewHolder, baseLDialog: BaseLDialog<*>) {
                    var et1 = viewHolder.getView<EditText>(R.id.et_1)
                    var et2 = viewHolder.getView<EditText>(R.id.et_2)
                    setText(viewHolder, R.id.tv_team1_name, cgame.team1name)
                    setText(viewHolder, R.id.tv_team2_name, cgame.team2name)
                    et1.setText("${cgame.team1}")
                    et2.setText("${cgame.team2}")
                    var btnOk = viewHolder.getView<AppCompatButton>(R.id.btnOK)
                    var btnDelete = viewHolder.getView<AppCompatButton>(R.id.btnDelete)
                    var btnScoreboard = viewHolder.getView<AppCompatButton>(R.id.btnScoreboard)
                    // In knockout mode the delete button is always hidden, and the save and
                    // scoreboard buttons depend on the game's level.
                    if (leaguetype == 1) {
                        btnDelete.visibility = View.GONE
                        // only games of the lowest non-zero level can be scored
                        var minLevel = 99
                        // minLevel starts at 99, so if mapLevel holds no positive level it stays
                        // 99 and every game loses both buttons. With {0, 2, 4}, minLevel becomes
                        // 2: a level-4 game shows neither button, and a level-2 game shows both.
                        mapLevel.forEach {
                            if (it < minLevel && it != 0) {
                                minLevel = it
                            }
                        }
                        if (cgame.level != minLevel) {
                            btnScoreboard.visibility = View.GONE
                            btnOk.visibility = View.GONE
                        }
                    }
                    btnScoreboard.setOnClickListener {
                        // Builds a game-creation request from the stored team names, name, type
                        // and current scores, under the logged-in user's id, with group "-1" and
                        // turn 0.
                        val request =
                            RequestCreateGame()
                        request.run {
                            team1name = cgame.team1name
                            team2name = cgame.team2name
                            name = cgame.name
                            type = cgame.type
                            pid = LoginModel.get().id
                            groupid = "-1"
                            turn = 0
                            run {
                                this.team1 = cgame.team1
                                this.team2 = cgame.team2
                            }
                        }
                        // The online-game flag of SwitchNetManager is cleared, and the game is
                        // stored on the hosting activity, before createGame is sent.
                        SwitchNetManager.getInstance().setOnlineGame(false)
                        val activity = this@CLeagueFragment.activity as LeagueActivity
                        activity.currentCGame = cgame
                        addDisposable(SwitchNetManager.getInstance().createGame(request),
                            object : BaseYObserver<BaseBean<String>>(this@CLeagueFragment, true) {
                                override fun onSuccess(dt: BaseBean<String>?) {
                                    // An empty or null id leaves the dialog open and starts
                                    // nothing. Errors are shown as a toast.
                                    if (!dt?.data.isNullOrEmpty()) {
                                        // The returned id is kept on the activity and passed, with
                                        // the game type, to GameHorizonActivity, which is started
                                        // for a result.
                                        activity.gameid = dt?.data.toString()
                                        GameHorizonActivity.startActivityForResult(
                                            requireActivity(),
                                            activity.gameid.toString(), cgame.type
                                        )
                                        baseLDialog.dismiss()
                                    }
                                }

                                override fun onError(msg: String?) {
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                                }

                            })
                    }
                    btnOk.setOnClickListener {
                        // Both fields must be non-empty. An empty field shows a toast and keeps
                        // the dialog open.
                        if (TextUtils.isEmpty(et1.text.toString())) {
                            Toast.makeText(requireActivity(), "不能为空", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(et2.text.toString())) {
                            Toast.makeText(requireActivity(), "不能为空", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        var score1 = Integer.parseInt(et1.text.toString())
                        var score2 = Integer.parseInt(et2.text.toString())


                        // flag is 0 for a first score (the game is not finished yet) and 1 for
                        // a change; the stored scores go along as the old values.
                        if (cgame.isfinish == 0) {
                            requestScoreGame(
                                cgame.id,
                                leaguetype,
                                score1,
                                score2,
                                cgame.team1id,
                                cgame.team2id,
                                0,
                                cgame.team1,
                                cgame.team2
                            )
                        } else {
                            requestScoreGame(
                                cgame.id,
                                leaguetype,
                                score1,
                                score2,
                                cgame.team1id,
                                cgame.team2id,
                                1,
                                cgame.team1,
                                cgame.team2
                            )
                        }
                        // The dialog closes as soon as the request is sent, before any result
                        // arrives. The list updates later through requestScoreGame's success
                        // handler.
                        baseLDialog.dismiss()
                    }
                    // Closes the dialog first, then sends the delete with the stored scores in the
                    // old-score slots and the intent tallies.
                    btnDelete.setOnClickListener {
                        baseLDialog.dismiss()
                        deleteCGame(
                            cgame.id,
                            cgame.team1,
                            cgame.team2,
                            cgame.team1id,
                            cgame.team2id,
                            win,
                            lose, ping
                        )
                    }

                }
            })
            .show()
    }

    /**
     * Sends a RequestScoreGame with the new scores, type and flag all set to 0, and the given
     * scores in the old-score slots, in the same field order requestScoreGame uses. On a true
     * result it shows a toast and reloads without the next-round check. A false result does
     * nothing, and an error shows its message.
     */
    fun deleteCGame(
        gameid: Int,
        score1: Int,
        score2: Int,
        team1id: Int,
        team2id: Int,
        win: Int,
        lose: Int,
        ping: Int
    ) {
        addDisposable(
            NetManager.getInstance().leagueService
                .deleteCGame(
                    RequestScoreGame(
                        gameid,
                        0,
                        0,
                        0,
                        team1id,
                        team2id,
                        0,
                        score1,
                        score2,
                        win,
                        lose,
                        ping
                    )
                ),
            object : BaseYObserver<BaseBean<Boolean>>(this@CLeagueFragment, true) {
                override fun onSuccess(dt: BaseBean<Boolean>) {
                    if (dt.data) {
                        Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                        requestDate(false)
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Sends the new and old scores of one game together with the league tallies. On a true result
     * it reloads. In knockout mode the reload sets isAfterScore, so the next-round dialog appears
     * if every listed game is now scored; in other modes it is a plain reload. A false result does
     * nothing, and an error shows a toast.
     */
    fun requestScoreGame(
        gameid: Int,
        type: Int,
        team1score: Int,
        team2score: Int,
        team1: Int,
        team2: Int,
        flag: Int,
        team1old: Int,
        team2old: Int
    ) {
        addDisposable(
            NetManager.getInstance().leagueService
                .scoreCGame(
                    RequestScoreGame(
                        gameid,
                        team1score,
                        team2score,
                        type,
                        team1,
                        team2,
                        flag,
                        team1old,
                        team2old,
                        win,
                        lose,
                        ping
                    )
                ),
            object : BaseYObserver<BaseBean<Boolean>>(this@CLeagueFragment, true) {
                override fun onSuccess(dt: BaseBean<Boolean>) {
                    if (dt.data) {
                        if (leaguetype == 1) {
                            requestDate(true)
                        } else {
                            requestDate(false)
                        }
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Only forwards to requestGenerate.
     */
    private fun showGenerateDialog() {
        requestGenerate()
    }

    fun requestGenerate() {
        // Any listed game with isfinish 0 blocks generation. In knockout mode dates holds only the
        // games of currentLevel, so only those are checked, unless currentLevel is 0.
        var lastAllScore = true
        dates.forEach {
            if (it.isfinish == 0) {
                lastAllScore = false
            }
        }
        if (!lastAllScore) {
            Toast.makeText(activity, "有未记分的比赛", Toast.LENGTH_SHORT).show()
            return
        }
        // In league mode (type 0), any game means the fixtures were already generated (a league of
        // 2-3 players has only 1-3 games). render disables the button on the same condition.
        if (leaguetype == 0 && dates.isNotEmpty()) {
            Toast.makeText(activity, "已经生成过联赛了，无须再次生成", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = MakeSureDialog(Handler(), requireActivity(), object : MakeSureDialog.MakeSureCallback {
            override fun onMakeSure() {
                // A true result leads to requestWinner. A false result reloads with
                // isAfterGenerate, so currentLevel moves to the new round, and then shows a
                // success toast. Any error shows a fixed failure message instead of the server's
                // text.
                addDisposable(
                    NetManager.getInstance().leagueService.presetLevel(leagueId, leaguetype),
                    object :
                        BaseYObserver<BaseBean<Boolean>>(this@CLeagueFragment, true) {
                        override fun onSuccess(dt: BaseBean<Boolean>) {
                            if (dt.data) {
                                requestWinner()
                            } else {
                                requestDate(false, true)
                                ToastUtil.show("生成成功")
                            }
                        }

                        override fun onError(msg: String?) {
                            Toast.makeText(
                                requireActivity(),
                                "生成失败！请先确保有参赛的球员",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            }
        })
        dialog.show()
    }

    /**
     * Loads the league's rank list and shows the player with the highest level. For example,
     * levels 1, 4 and 2 sort to 1, 2, 4 and reverse to 4, 2, 1, so the level-4 player is shown. An
     * empty list shows nothing.
     */
    fun requestWinner() {
        val cplayers = mutableListOf<CPlayerWrapper>()
        NetManager.getInstance().leagueService
            .getRankList(leagueId)
            .subscribeOn(
                Schedulers.newThread()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseYObserver<BaseBean<List<CPlayerWrapper>>>(this@CLeagueFragment, true) {
                override fun onSuccess(dt: BaseBean<List<CPlayerWrapper>>?) {
                    dt?.let {
                        cplayers.clear()
                        cplayers.addAll(it.data)
                        // sortedBy keeps equal items in input order and reversed then flips them,
                        // so among players tied on the top level, the one that came last from the
                        // server is shown.
                        val sortedPlayers = it.data.sortedBy { sort ->
                            sort.level
                        }.reversed()
                        if (sortedPlayers.size > 0) {
                            showWinnerDialog(sortedPlayers[0])
                        }
                    }
                }

                override fun onError(msg: String?) {
                    // Skips the toast when the fragment is no longer attached, because
                    // requireActivity would throw then.
                    if (!isAdded) return
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun showWinnerDialog(cplayer: CPlayerWrapper) {
        // Returns without showing anything when the fragment has no activity.
        LDialog.init(activity?.supportFragmentManager ?: return)
            .setLayoutRes(R.layout.layout_winner_dialog)
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    setText(holder, R.id.tv_winner_name, cplayer.name)
                }
            })
            .show()
    }

    /**
     * isAfterScore turns on the next-round check, and isAfterGenerate moves currentLevel to the
     * newest round before filtering.
     */
    fun requestDate(isAfterScore: Boolean, isAfterGenerate: Boolean = false) {
        isAllow = true
        addDisposable(NetManager.getInstance().leagueService
            .listCGame(
                leagueId
            ),
            object : BaseYObserver<BaseBean<MutableList<CGame>>>(this@CLeagueFragment, true) {
                override fun onSuccess(dt: BaseBean<MutableList<CGame>>?) {
                    // Only code 200 counts as success. Any other code shows the data as text in a
                    // toast and leaves the list and levels unchanged.
                    if (dt!!.code == 200) {
                        dates.clear()
                        mapLevel.clear()
                        // 0 is always present, so the level picker always offers the show-all
                        // entry.
                        mapLevel.add(0)
                        if (leaguetype == 1) {
                            dt.data.forEach { mapLevel.add(it.level) }
                            // This moves currentLevel to the smallest positive level below its
                            // current value, i.e. the round just generated, before the games are
                            // filtered. For example, with levels {0, 2, 4, 8} and currentLevel 4,
                            // it ends at 2. With currentLevel 0, it stays 0.
                            if (isAfterGenerate) {
                                mapLevel.forEach {
                                    if (it < currentLevel && it > 0) {
                                        currentLevel = it
                                    }
                                }
                            }
                            // Keeps the games of currentLevel, or all games when currentLevel is
                            // 0. For example, with currentLevel 2 and games of levels 2, 4 and 2,
                            // two games remain.
                            dt.data.forEach {
                                if (it.level == currentLevel || currentLevel == 0) {
                                    dates.add(it)
                                }
                            }
                            if (dt.data.size > 0) {
                                isAllow = false
                            } else {
                                isAllow = true
                            }
                        } else {
                            dates.addAll(dt.data)
                        }
                        // The next-round dialog appears only when every game left in dates is
                        // scored. An empty dates list also passes this check.
                        if (isAfterScore) {
                            var needShowNextDilaog = true
                            dates.forEach {
                                if (it.isfinish == 0) {
                                    needShowNextDilaog = false
                                }
                            }
                            if (needShowNextDilaog) {
                                showNextAutoGenerateDilaog()
                            }
                        }
                        // Runs in both modes after dates has been refilled, then render updates
                        // the buttons.
                        adpter?.notifyDataSetChanged()
                        render()
                    } else {
                        Toast.makeText(activity, dt.data.toString(), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Visibility depends only on isfinish, while the enabled state depends on leaguetype and
     * dates.
     */
    fun render() {
        if (isfinish) {
            binding.tvGenerate.visibility = View.GONE
            binding.tvAddGame.visibility = View.GONE
        } else {
            binding.tvGenerate.visibility = View.VISIBLE
            binding.tvAddGame.visibility = View.VISIBLE
        }
        // In knockout mode the generate button's enabled state is not touched here, so it keeps
        // whatever state it had. The spinner label shows currentLevel through
        // LeagueHelper.converTo.
        if (leaguetype == 1) {
            binding.tvAddGame.isEnabled = false
            binding.tvShowSpinner.visibility = View.VISIBLE
            binding.tvShowSpinner.setText(LeagueHelper.converTo(currentLevel))
        } else {
            if (leaguetype == 0) {
                if (dates.isNotEmpty()) {
                    binding.tvGenerate.isEnabled = false
                } else {
                    binding.tvGenerate.isEnabled = true
                }
            } else {
                binding.tvGenerate.isEnabled = true
            }
            binding.tvShowSpinner.visibility = View.GONE
        }
    }

    /**
     * Hides the shared top bar and binds dates to the list through a row adapter.
     */
    private fun initView() {
        binding.commontopbar.visibility = View.GONE
        adpter = object : BaseQuickAdapter<CGame, BaseViewHolder>(
            R.layout.item_cgame,
            dates
        ) {
            override fun convert(holder: BaseViewHolder, item: CGame) {
                holder.setText(R.id.team1name, "" + item.team1name)
                holder.setText(R.id.team2name, "" + item.team2name)
                holder.setText(R.id.tv_team1, "" + item.team1)
                holder.setText(R.id.tv_team2, "" + item.team2)
                var iv_team1 = holder.getView<ImageView>(R.id.iv_team1)
                var iv_team2 = holder.getView<ImageView>(R.id.iv_team2)
                // Unscored games hide the score row, show the tv_iu view and replace both score
                // texts with the un_sert string.
                if (item.isfinish == 0) {
                    holder.setGone(R.id.ll_score, true)
                    holder.setGone(R.id.tv_iu, false)
                    holder.setText(R.id.tv_team1, getString(R.string.un_sert))
                    holder.setText(R.id.tv_team2, getString(R.string.un_sert))
                } else {
                    holder.setGone(R.id.ll_score, false)
                    holder.setGone(R.id.tv_iu, true)
                }
                // Only a strictly higher team1 score colours team1's side black. Ties and team2
                // wins colour team2's side black. For example, 3:1 highlights team1 and 2:2
                // highlights team2. Unscored games are compared on their stored scores as well.
                if (item.team1 > item.team2) {
                    holder.setTextColor(
                        R.id.team1name,
                        ContextCompat.getColor(requireActivity(), R.color.black)
                    )
                    holder.setTextColor(
                        R.id.tv_team1,
                        ContextCompat.getColor(requireActivity(), R.color.black)
                    )

                    holder.setTextColor(
                        R.id.team2name,
                        ContextCompat.getColor(requireActivity(), R.color.text_black)
                    )
                    holder.setTextColor(
                        R.id.tv_team2,
                        ContextCompat.getColor(requireActivity(), R.color.text_black)
                    )
                } else {
                    holder.setTextColor(
                        R.id.team2name,
                        ContextCompat.getColor(requireActivity(), R.color.black)
                    )
                    holder.setTextColor(
                        R.id.tv_team2,
                        ContextCompat.getColor(requireActivity(), R.color.black)
                    )
                    holder.setTextColor(R.id.team1name, ContextCompat.getColor(requireActivity(), R.color.text_black))
                    holder.setTextColor(R.id.tv_team1, ContextCompat.getColor(requireActivity(), R.color.text_black))

                }


            }
        }
        binding.listview.setAdapter(adpter)
        binding.listview.setLayoutManager(LinearLayoutManager(activity))
    }

    /**
     * Asks whether to start the next round. Yes runs requestGenerate, which repeats its checks and
     * asks for confirmation again, and closes this dialog. No only closes it. Nothing appears when
     * the fragment has no activity.
     */
    fun showNextAutoGenerateDilaog() {
        activity?.supportFragmentManager?.let {
            LDialog.init(it)
                .setLayoutRes(R.layout.layout_common_dialog)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        setText(holder, R.id.title, "是否进入下一轮比赛")
                        setOnClickListener(holder, R.id.positiveButton, View.OnClickListener {
                            requestGenerate()
                            dialog.dismiss()
                        })
                        setOnClickListener(holder, R.id.negativeButton, View.OnClickListener {
                            dialog.dismiss()
                        })
                    }
                })
                .show()
        }

    }
}
