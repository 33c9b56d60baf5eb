/*
 * Shows a live scoreboard for one game in landscape or portrait and lets the game's owner change
 * it. Game data comes from requestGameINfo, is stored in the shared gameresponse field, and is
 * drawn by onGameResponse, which also rebinds the score, reduce and lock handlers each time it
 * runs. Owner actions arrive through mOperationCallback from the base class's operation dialog.
 * MMKV stores a saved time that is read on create and written on destroy, and a flag that keeps
 * the two-step first-run guide from showing again. Lifecycle hooks set the orientation, check the
 * socket, and start or stop the floating ball service.
 */
package com.dravonex.scoreboard.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.iwgang.countdownview.CountdownView

import com.binioter.guideview.GuideBuilder
import com.nightonke.boommenu.BoomMenuButton
import com.plattysoft.leonids.ParticleSystem
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.config.ConfigFactory
import com.dravonex.scoreboard.databinding.ActivityGameHorizonBinding
import com.dravonex.scoreboard.service.BallService
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.ui.detail.GameBadmintonActivity
import com.dravonex.scoreboard.util.SimpleComponent
import com.dravonex.scoreboard.util.Utils
import com.dravonex.scoreboard.widget.GameOperationDialog
import com.dravonex.scoreboard.widget.InputScoreDialog
import com.dravonex.scoreboard.widget.NBLayout
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.dravonex.scoreboard.widget.ScoreView
import com.dravonex.scoreboard.widget.TeamNameView
import com.draletec.yutils.ToastUtil

/**
 * The view getters below hand the base class this layout's views, so base code draws into this
 * screen's binding.
 */
open class GameHorizonActivity : BaseGameActivity<ActivityGameHorizonBinding>() {
    /**
     * Loaded from MMKV in onCreate and saved back under the same key in onDestroy, so the value
     * survives from one screen instance to the next.
     */
    var mRecordTime: Long = 0
    companion object {
        fun startActivity(context: Context, gameid: String, type: Int) {
            // Both bounds are exclusive, so only types 51 to 59 open the badminton screen. For
            // example, type 55 goes there, while types 50 and 60 open this screen.
            if (50 < type && type < 60) {
                val intent = Intent(context, GameBadmintonActivity::class.java)
                intent.putExtra("intent_game_id", gameid)
                intent.putExtra("intent_game_type", type)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, GameHorizonActivity::class.java)
                intent.putExtra("intent_game_id", gameid)
                intent.putExtra("intent_game_type", type)
                context.startActivity(intent)
            }

        }
        /**
         * This does not check the type, so every type opens this screen. The caller gets the
         * result under request code 12.
         */
        fun startActivityForResult(context: Activity, gameid: String, type: Int) {
            val intent = Intent(context, GameHorizonActivity::class.java)
            intent.putExtra("intent_game_id", gameid)
            intent.putExtra("intent_game_type", type)
            context.startActivityForResult(intent, 12)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置完成点击事件
        onFinishClick = object : OnFinishClick {
            // Stops the floating ball before closing, so that no ball is left showing for a board
            // that has been closed.
            override fun onfinish() {
                stopBallService()
                finish()
            }
        }

        // 读取MMKV中保存的时间
        mRecordTime = MMKV.defaultMMKV().getLong("mmkv_TIME", 0)

        // 显示引导
        Handler().postDelayed(object : Runnable {
            override fun run() {
                showGuideView()
            }
        }, 1000)
    }

    private fun showGuideView() {
        // If the flag is already set, neither guide step is shown.
        val hasShown = MMKV.defaultMMKV().getBoolean("mmkv_first_guide", false)
        if (hasShown) {
            return
        }
        val builder = GuideBuilder()
        builder.setTargetView(nbLayout.btnPlay)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(50)
        // Step two opens only when step one is dismissed, so the two steps always appear in order.
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
                showGuideViewStep2()
            }
        })
        builder.addComponent(SimpleComponent(""))
        val guide = builder.createGuide()
        guide.show(this)
    }

    private fun showGuideViewStep2() {
        val builder = GuideBuilder()
        builder.setTargetView(nbLayout.btnLock)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(50)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
                // The flag is written only after the second step closes. If the screen goes away
                // after step one, both steps show again next time.
                MMKV.defaultMMKV().putBoolean("mmkv_first_guide", true)
            }
        })
        builder.addComponent(SimpleComponent(getString(R.string.tip_guide_second)))
        val guide = builder.createGuide()
        guide.show(this)
    }

    override fun initView() {
        // The same font style, colours and size from DataManager are applied to both score views
        // and both team names, so the two sides always match.
        val fontStyle_2 = DataManager.getInstance().fontStyle_2
        viewA.setType(fontStyle_2)
        viewB.setType(fontStyle_2)
        viewA.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorOne))
        viewB.setBackgroundColor(Color.parseColor(DataManager.getInstance().colorTwo))
        viewA.setmItemTextSize(Utils.sp2px(this, DataManager.getInstance().fontSize))
        viewB.setmItemTextSize(Utils.sp2px(this, DataManager.getInstance().fontSize))
        tvTeama.mText.typeface = ConfigFactory.getTypeFadeFromType(this, fontStyle_2)
        tvTeamb.mText.typeface = ConfigFactory.getTypeFadeFromType(this, fontStyle_2)
    }

    override fun requestGameINfo(id: String, playAudio: Boolean) {
        val ob = SwitchNetManager.getInstance().requestGameINfo(id)
        val baseViewNoLoading = BaseViewNoLoading()
        addDisposable(ob,
            object : BaseYObserver<BaseBean<IGameResponse>?>(baseViewNoLoading, true) {
                override fun onSuccess(bean: BaseBean<IGameResponse>?) {
                    if (bean?.data != null) {
                        gameresponse = bean.data
                        // Only the game's creator sees the operation bar, and only while the game
                        // is unfinished. The logged-in id is parsed as an int, so a null or
                        // non-numeric id throws here.
                        if (gameresponse?.pid != null && gameresponse?.pid == Integer.parseInt(
                                LoginModel.get().id!!
                            ) &&
                            gameresponse?.isfinish != 1
                        ) {
                            // 出现操作
                            binding.llOperation.visibility = View.VISIBLE
                            isOptionable = true
                            // A sound plays only when the caller asks for it, the viewer is the
                            // owner, and score voice is turned on.
                            if (playAudio) {
                                if (DataManager.getInstance().isScoreVoice)
                                    playAudio()
                            }
                        }
                        val id = gameresponse?.id
                        val name = gameresponse?.name

                        // The invite label shows the game name, but only when the game has an id.
                        id?.let {
                            nbLayout.tvInvite.text = name
                        }
                        if (gameresponse != null) {
                            onGameResponse(gameresponse!!)
                            if (SwitchNetManager.getInstance().isOnlineGame) {
                                // showinvite makes the invite panel appear at most once for each
                                // screen instance, even though game info is requested many times.
                                if (!showinvite && binding.llInviteCode.visibility != View.VISIBLE) {
                                    showinvite = true
                                    showInviteCode()

                                }
                            }

                        }
                        onGameInfoReceived()
                        // This is a one-shot flag. It is cleared before the send, so the current
                        // scores are sent to the server only once for each time the flag is set.
                        if (isNeedBoradcastRefresh) {
                            isNeedBoradcastRefresh = false
                            sendScoreUpdateToServer(1, gameresponse?.team1 ?: 0, gameresponse?.team2 ?: 0)
                        }


                        //限制比分
                        if (iconfig.behavior != null) {
                            // getlimit decides whether a side has reached the score limit: 1 means
                            // team one and 2 means team two. Any other result changes nothing.
                            when (iconfig.behavior.getlimit(
                                gameresponse!!.team1,
                                gameresponse!!.team2
                                )) {
                                1 -> onLimitOver(gameresponse!!.team1name, 1)
                                2 -> onLimitOver(gameresponse!!.team2name, 2)
                            }
                        }
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }

            })
    }

    /**
     * The team argument is not read here. score always goes to team one and input always goes to
     * team two, both in the stored response and on screen.
     */
    override fun onChildScoreUpdate(team: Int, score: Int, input: Int) {
        Log.d("TAG111","score"+score+"input"+input+" "+viewA.text+" "+viewA.id+" "+viewA.context)
        gameresponse?.team1 = score
        gameresponse?.team2 = input
        viewA.text = score.toString()
        viewB.text = input.toString()
    }

    var mOperationCallback: GameOperationDialog.OperationCallBack =
        object : GameOperationDialog.OperationCallBack {
            // Each callback below maps a menu action from the operation dialog onto a method of
            // this screen or its base class.
            override fun onStartTime() {
                showStartTimeDialog()
            }

            override fun onStopTime() {
                stopTime()
            }

            // onStartBall swaps the left and right layout, and onStopBall starts the ball service.
            override fun onStartBall() {
                reverseDirection()
            }

            override fun onStopBall() {
                startBallService()
            }

            // Resetting sets both sides to 0 through scoreOver, one team after the other.
            override fun onResetScore() {
                scoreOver(0, 1)
                scoreOver(0, 2)
            }

            override fun inputScore() {
                scoreInput(12, 1)
            }

            override fun onKeepBall() {
                startTime()
            }

            override fun onNoVip() {
                NeedPayDialog(this@GameHorizonActivity, R.style.BottomSheetDialogStyle).show()
            }
        }

    override fun getOperationCallback(): GameOperationDialog.OperationCallBack {
        return mOperationCallback;
    }

    override fun onResume() {
        // The orientation is set before super.onResume, so the screen turns to match the saved
        // vertical or horizontal setting on every resume.
        if (DataManager.getInstance().isScoreBoardVetical) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        checkWebSocketConnection()
        super.onResume()
    }

    override val llTopTeam: View
        get() = binding.llTopTeam

    override val tvTeama: TeamNameView
        get() = binding.tvTeama

    override val tvTeamb: TeamNameView
        get() = binding.tvTeamb

    /**
     * tvTeamc and tvTeamd return the same two views as tvTeama and tvTeamb, since this layout has
     * only one pair of name views.
     */
    override val tvTeamc: TeamNameView
        get() = binding.tvTeama

    override val tvTeamd: TeamNameView
        get() = binding.tvTeamb

    override val nbLayout: NBLayout
        get() = binding.nbLayout

    override val bmbC: BoomMenuButton
        get() = binding.bmbC

    override val chro: CountdownView
        get() = binding.chro


    override val scoreA: ScoreView
        get() = binding.scoreA

    override val scoreB: ScoreView
        get() = binding.scoreB

    override val tvSub1: TextView
        get() = binding.tvSub1

    override val tvSub2: TextView
        get() = binding.tvSub2

    override val llsubValue: LinearLayout
        get() = binding.llsubValue

    override val llBottom: LinearLayout
        get() = binding.llBottom

    override fun getViewBinding(): ActivityGameHorizonBinding {
        return ActivityGameHorizonBinding.inflate(layoutInflater)
    }

    private fun startBallService() {
        val intent = Intent(this, BallService::class.java)
        // BallService reads this action string and these extras. The game type is passed as a
        // nullable Int.
        intent.action = "itent_game_ball"
        intent.putExtra("param_game_id", "" + gameresponse?.id)
        intent.putExtra("param_game_type", gameresponse?.type)
        Log.d("TAG", "startBalllServicetype" + gameresponse?.type.toString())
        // Android expects a service started this way to promote itself to the foreground soon
        // after it starts.
        startForegroundService(intent)
    }

    private fun reverseDirection() {
        // llTwo's current direction decides which way to flip, and all four rows are set together
        // so they stay in step.
        if (binding.llTwo.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            llTopTeam.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.llTwo.layoutDirection = View.LAYOUT_DIRECTION_RTL
            llBottom.layoutDirection = View.LAYOUT_DIRECTION_RTL
            llsubValue.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            llTopTeam.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.llTwo.layoutDirection = View.LAYOUT_DIRECTION_LTR
            llBottom.layoutDirection = View.LAYOUT_DIRECTION_LTR
            llsubValue.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

    }

    private fun stopBallService() {
        val intent = Intent(this, BallService::class.java)
        stopService(intent)
    }

    /**
     * 显示邀请码
     */
    var showinvite: Boolean = false

    private fun showInviteCode() {
        binding.llInviteCode.visibility = View.VISIBLE
        gameresponse?.let {
            binding.tvInviteCodeDisplay.text = it.id.toString()
        }
        // Tapping the panel copies the game id, which serves as the invite code, to the clipboard
        // as plain text.
        binding.llInviteCode.setOnClickListener {
            gameresponse?.let { gameResponse ->
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "邀请码",
                    gameResponse.id.toString()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show(getString(R.string.invite_code_copied))
            }
        }

        // 显示5秒后自动收起
        Handler().postDelayed({
            binding.llInviteCode.visibility = View.GONE
        }, 5000)

    }

    /**
     * 根据比赛信息刷新界面
     */
    open fun onGameResponse(gamereponse: IGameResponse) {
        // The scores and names are read from the gameresponse field, not from the gamereponse
        // parameter, while turn and the lock handler use the parameter.
        val team1Text = gameresponse?.team1
        val team2Text = gameresponse?.team2
        // Type 6 scores are turned into tennis display text by DataManager. Every other type shows
        // the raw numbers.
        if (type == 6) {
            DataManager.getInstance().onTennisReponse(
                team1Text ?: 0,
                team2Text ?: 0,
                viewA,
                viewB
            )
        } else {
            viewA.text = "" + team1Text
            viewB.text = "" + team2Text
        }
        var team1name = gameresponse?.team1name
        var team2name = gameresponse?.team2name
        // An empty or null name becomes "", so the !! calls below cannot fail.
        if (TextUtils.isEmpty(team1name)) {
            team1name = ""
        }
        binding.tvTeama.setText(team1name!!)
        if (TextUtils.isEmpty(team2name)) {
            team2name = ""
        }
        binding.tvTeamb.setText(team2name!!)

        nbLayout.setLock(isLock)
        // A long press flips isLock and redraws, so the reduce buttons and the lock state are
        // applied again for the new mode.
        nbLayout.btnLock.setOnLongClickListener {
            if (!isLock) {
                isLock = true
                onGameResponse(gamereponse)
            } else {
                isLock = false
                onGameResponse(gamereponse)
            }
            return@setOnLongClickListener true
        }
        // The section row is hidden while turn is 1 or less. For example, turn 3 fills the section
        // string with "3" and shows the row.
        if (gamereponse.turn <= 1) {
            binding.llQuarter.visibility = View.GONE
        } else {
            binding.llQuarter.visibility = View.VISIBLE
            val sectionText = String.format(getString(R.string.section), gamereponse.turn.toString())
            binding.tvQuarter.text = sectionText
        }
        // Types 1, 22 and 23 get the basketball extras, type 6 gets the tennis view, and type 9
        // gets the base view. Other types get no extra view.
        when (type) {
            1, 22, 23 -> {
                addBasketView()
            }

            6 -> {
                addTennisView(gameresponse)
            }

            9 -> {
                addBaseView(gameresponse)
            }
        }

        // When locked, the reduce buttons become INVISIBLE rather than GONE, so they keep their
        // space and the layout does not move.
        binding.reduceLeft.visibility = if (isLock) View.INVISIBLE else View.VISIBLE
        binding.reduceRight.visibility = if (isLock) View.INVISIBLE else View.VISIBLE

        // The listeners are set again on every response, so each one replaces the one before it
        // and never stacks.
        scoreA.setOnClickListener {
            scoreWithTennis(gameresponse,1, 1)
        }
        scoreB.setOnClickListener {
            scoreWithTennis(gameresponse,1,2)
        }
        // A reduce tap subtracts 1 from team 1 or team 2 through the base score method.
        binding.reduceLeft.setOnClickListener {
            score(-1, 1)
        }
        binding.reduceRight.setOnClickListener {
            score(-1, 2)
        }
    }

    private fun scoreInput(score1: Int, team: Int) {
        // Each team's button in the dialog sets that team's score through scoreOver.
        val inputDialog = InputScoreDialog(this, object : InputScoreDialog.InputScoreCallback {
            override fun onTeamClick(score: Int) {
                scoreOver(score, 1)
            }

            override fun onTeamClcik2(score: Int) {
                scoreOver(score, 2)
            }

        })
        inputDialog.show()
    }

    open fun onLimitOver(teamname: String, team: Int) {
        if (team == 1) {
            // Creates up to 8 particles using the no1 image, each lasting 1000 ms, and bursts them
            // once from the winning side's score view.
            val particleSystem = ParticleSystem(
                this, 8, R.mipmap.no1, 1000
            )
            particleSystem.setSpeedRange(0.2f, 0.5f).oneShot(scoreA, 8)
            // The crown goes on the winner's name, and resource 0 clears it from the other name,
            // so only one side shows it at a time.
            binding.tvTeama.setLeftRes(R.mipmap.ic_huanggan)
            binding.tvTeamb.setRightRes(0)
        } else {
            val particleSystem = ParticleSystem(
                this, 8, R.mipmap.no1, 1000
            )
            particleSystem.setSpeedRange(0.2f, 0.5f).oneShot(scoreB, 8)
            binding.tvTeamb.setRightRes(R.mipmap.ic_huanggan)
            binding.tvTeama.setLeftRes(0)
        }
    }

    override fun onStop() {
        // With the floating ball switched on, leaving the board of one's own unfinished game
        // shows the ball; a rotation, which stops and recreates the board, does not.
        if (DataManager.getInstance().getIsBall() && isOptionable && gameresponse?.isfinish != 1 &&
            !isChangingConfigurations
        ) {
            startBallService()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Saves the time under the same key that onCreate reads.
        MMKV.defaultMMKV().putLong("mmkv_TIME", mRecordTime)
        super.onDestroy()
    }

}
