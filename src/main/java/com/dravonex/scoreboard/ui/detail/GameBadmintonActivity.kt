/*
 * Drives a doubles scoreboard screen on top of GameHorizonActivity, using a badminton layout bound
 * as the shared horizon binding plus two extra name views. requestGameINfo fetches the game,
 * enables the scoring controls when the game's pid matches the logged-in id and isfinish isn't 1,
 * and hands the response to onGameResponse. onGameResponse fills the scores and the four player
 * names, shows the period and draws the serve icon through renderComponent. Score taps either call
 * score directly (type 54) or first send a point change through setPoint, whose success can swap a
 * team's partners. Two reverse flags, toggled by the expand icons or by setPoint, decide the name
 * order on each render.
 */
package com.dravonex.scoreboard.ui.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.plattysoft.leonids.ParticleSystem
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityGameBadmintonBinding
import com.dravonex.scoreboard.databinding.ActivityGameHorizonBinding
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.ui.BaseViewNoLoading
import com.dravonex.scoreboard.ui.GameHorizonActivity
import com.dravonex.scoreboard.widget.TeamNameView
import com.draletec.yutils.ToastUtil

class GameBadmintonActivity : GameHorizonActivity() {
    private lateinit var badmintonBinding: ActivityGameBadmintonBinding
    /**
     * Set from point parity in onGameResponse (even gives 1, odd gives 2); the score taps branch
     * on it when type isn't 54.
     */
    var curentTeam = 1
    /**
     * When true, team 1's two names are shown swapped between tvTeama and tvTeamc; the type 54
     * branch ignores both flags.
     */
    var badmintonTeam1Reverse = false
    var badmintonTeam2Reverse = false

    /**
     * badmintonBinding is only assigned here, so the tvTeamc and tvTeamd getters and onCreate need
     * this to have run first; the horizon binding wraps the same root, so the superclass's views
     * resolve inside the badminton layout.
     */
    override fun getViewBinding(): ActivityGameHorizonBinding {
        badmintonBinding = ActivityGameBadmintonBinding.inflate(layoutInflater)
        return ActivityGameHorizonBinding.bind(badmintonBinding.root)
    }

    override val tvTeamc: TeamNameView
        get() = badmintonBinding.tvTeamc

    override val tvTeamd: TeamNameView
        get() = badmintonBinding.tvTeamd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        llTopTeam.visibility = View.VISIBLE
        tvTeamb.visibility = View.VISIBLE
        tvTeama.visibility = View.VISIBLE
        // Type 54 hides the middle operation row; every other type shows it.
        if (type == 54) {
            badmintonBinding.llMiddleOperation.visibility = View.GONE
        } else {
            badmintonBinding.llMiddleOperation.visibility = View.VISIBLE
        }
        initViewClickListener()
    }

    private fun initViewClickListener() {
        badmintonBinding.ivExpand.setOnClickListener {
            badmintonTeam1Reverse = !badmintonTeam1Reverse
            // Flipping the flag alone changes nothing on screen; the refetch re-renders the names
            // in the new order, with playAudio false. id must be non-null here.
            requestGameINfo(id!!, false)
        }

        badmintonBinding.ivExpand2.setOnClickListener {
            badmintonTeam2Reverse = !badmintonTeam2Reverse
            requestGameINfo(id!!, false)
        }
    }

    override fun requestGameINfo(id: String, playAudio: Boolean) {
        var observable =
            SwitchNetManager.getInstance().requestGameINfo(id)
        // Passes a BaseViewNoLoading as the observer's view, whereas setPoint passes the activity
        // itself.
        val loading = BaseViewNoLoading()
        addDisposable(
            observable,
            object : BaseYObserver<BaseBean<IGameResponse>>(loading, true) {
                public override fun onSuccess(o: BaseBean<IGameResponse>?) {
                    // A null body or null data leaves the screen and gameresponse untouched.
                    if (o?.data != null) {
                        gameresponse = o.data
                        // The score broadcast goes out once, then the flag is cleared so later
                        // refreshes don't resend it; null scores are sent as 0.
                        if (isNeedBoradcastRefresh) {
                            sendScoreUpdateToServer(
                                1,
                                gameresponse?.team1 ?: 0,
                                gameresponse?.team2 ?: 0
                            )
                            isNeedBoradcastRefresh = false
                        }
                        val pid: Int? = gameresponse?.pid
                        // LoginModel.get().id must be non-null and numeric, otherwise the !! or
                        // parseInt throws inside onSuccess.
                        if (pid != null && pid.toInt() == Integer.parseInt(
                                LoginModel.get().id!!
                            )
                        ) {
                            if (gameresponse?.isfinish != 1) {
                                binding.llOperation.visibility = View.VISIBLE
                                isOptionable = true
                                if (playAudio && DataManager.getInstance().isScoreVoice) {
                                    playAudio()
                                }
                            }
                        }
                        val id: Int? = gameresponse?.id
                        val name: String? = gameresponse?.name
                        // The invite text gets the game name only when the response carries an id.
                        if (id != null) {
                            val _id = id.toInt()
                            nbLayout.tvInvite.text = name
                        }
                        if (gameresponse != null) {
                            onGameResponse(gameresponse!!)
                        }
                        onGameInfoReceived()
                        // The gameresponse!! calls rely on the data-null check above, since the
                        // field was just set from o.data.
                        if (iconfig.behavior != null) {
                            // 1: team 1 reached the limit, 2: team 2 reached the limit
                            when (iconfig.behavior
                                .getlimit(gameresponse!!.team1, gameresponse!!.team2)) {
                                1 -> onLimitOver(gameresponse!!.team1name, 1)
                                2 -> onLimitOver(gameresponse!!.team2name, 2)
                                else -> {}
                            }
                        }
                    }
                }

                public override fun onError(msg: String) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Plays a one-shot burst of 8 particles of R.mipmap.no1, each living 1000 ms, from the score
     * view of the team that reached the limit.
     */
    public override fun onLimitOver(teamname: String, team: Int) {
        if (team == 1) {
            ParticleSystem(this, 8, R.mipmap.no1, 1000).setSpeedRange(0.2f, 0.5f)
                .oneShot(scoreA, 8)
        } else {
            ParticleSystem(this, 8, R.mipmap.no1, 1000).setSpeedRange(0.2f, 0.5f)
                .oneShot(scoreB, 8)
        }
    }

    /**
     * Scores and names are read from the gameresponse field, while point and turn come from the
     * gamereponse parameter; requestGameINfo passes the same object.
     */
    public override fun onGameResponse(gamereponse: IGameResponse) {
        val team1: Int? = gameresponse?.team1
        val team2: Int? = gameresponse?.team2
        viewA.text = "" + team1
        viewB.text = "" + team2

        var team1Name = gameresponse?.team1name
        var team2Name = gameresponse?.team2name
        // For example, point 4 gives curentTeam 1 and point 7 gives 2.
        if (gamereponse.point % 2 == 0) {
            curentTeam = 1
        } else {
            curentTeam = 2
        }
        // Names are split only when both contain TAG_PLUS, which guarantees at least two parts
        // each: "Ann+Bo" becomes ["Ann", "Bo"]. A null team1Name throws at the !!.
        if (team1Name!!.contains(TAG_PLUS)
            && team2Name!!.contains(TAG_PLUS)
        ) {
            val tempTeam2Name = team2Name
            val tempTeam1Name = team1Name

            val team1s: List<String> = tempTeam1Name.split(TAG_PLUS)
            val team2s: List<String> = tempTeam2Name.split(TAG_PLUS)
            if (type == 54) {
                tvTeama.setText(team1s.get(0))
                tvTeamc.setText(team1s.get(1))
                tvTeamb.setText(team2s.get(0))
                tvTeamd.setText(team2s.get(1))
            } else {
                if (badmintonTeam1Reverse) {
                    tvTeama.setText(team1s.get(1))
                    tvTeamc.setText(team1s.get(0))
                } else {
                    tvTeama.setText(team1s.get(0))
                    tvTeamc.setText(team1s.get(1))
                }
                if (badmintonTeam2Reverse) {
                    tvTeamb.setText(team2s.get(1))
                    tvTeamd.setText(team2s.get(0))
                } else {
                    tvTeamb.setText(team2s.get(0))
                    tvTeamd.setText(team2s.get(1))
                }
            }
        }
        nbLayout.setLock(isLock)
        // Each call replaces this listener; a long press flips isLock and renders the same
        // response again, so the lock state and the reduce buttons update.
        nbLayout.btnLock.setOnLongClickListener {
            if (!isLock) {
                isLock = true
                onGameResponse(gamereponse)
            } else {
                isLock = false
                onGameResponse(gamereponse)
            }
            true
        }

        // A turn of 1 or less hides the period row; turn 3 shows the section string formatted with
        // "3".
        if (gamereponse.turn <= 1) {
            binding.llQuarter.visibility = View.GONE
        } else {
            binding.llQuarter.visibility = View.VISIBLE
            val section = getString(R.string.section)
            val result = String.format(section, gamereponse.turn.toString())
            binding.tvQuarter.text = result
        }
        renderComponent(gamereponse.point)

        binding.reduceLeft.visibility =
            if (isLock) View.INVISIBLE else View.VISIBLE
        binding.reduceRight.visibility =
            if (isLock) View.INVISIBLE else View.VISIBLE
        binding.reduceLeft.visibility = View.GONE
        binding.reduceRight.visibility = View.GONE
        // For types other than 54 the rally winner serves next: a tap for team 1 sends point 0, for
        // team 2 point 1. A serving team that wins the rally also swaps its partners.
        scoreA.setOnClickListener {
            if (type == 54) {
                score(1, 1)
            } else if (curentTeam == 1) {
                setPoint(0, 1, true)
            } else {
                setPoint(0, 1)
            }
        }
        scoreB.setOnClickListener {
            if (type == 54) {
                score(1, 2)
            } else if (curentTeam == 1) {
                setPoint(1, 2)
            } else {
                setPoint(1, 2, true)
            }
        }
        binding.reduceLeft.setOnClickListener {
        }
        binding.reduceRight.setOnClickListener {
        }
    }

    @SuppressLint("CheckResult")
    protected fun setPoint(point: Int, team: Int, swapPartners: Boolean = false) {
        // A silent no-op until requestGameINfo has set isOptionable.
        if (!isOptionable) {
            return
        }
        val id: Int? = gameresponse?.id
        addDisposable(
            SwitchNetManager.getInstance().changePoint(id.toString(), point),
            object : BaseYObserver<BaseBean<Boolean>>(this, true) {
                public override fun onSuccess(o: BaseBean<Boolean>?) {
                    // The flag flips only after the server accepts the change, so a failed request
                    // leaves the name order as it was.
                    if (swapPartners) {
                        if (team == 1) {
                            badmintonTeam1Reverse = !badmintonTeam1Reverse
                        } else {
                            badmintonTeam2Reverse = !badmintonTeam2Reverse
                        }
                    }
                    score(1, team)
                }

                public override fun onError(msg: String) {
                    ToastUtil.show(msg)
                }
            })
    }

    fun renderComponent(point: Int) {
        // A type with no entry in drawableMap gives null, and then no serve icon is set.
        val integer = GameTypeManager.newInstance().drawableMap[type]
        // Every name view is cleared first so that only one of them carries the icon after this
        // call.
        tvTeama.clear()
        tvTeamb.clear()
        tvTeamc.clear()
        tvTeamd.clear()
        // All four names call changePoint(1), whichever one is tapped.
        tvTeama.setLeftListener { v -> changePoint(1) }
        tvTeamc.setLeftListener { v -> changePoint(1) }
        tvTeamb.setRightListener { v -> changePoint(1) }
        tvTeamd.setRightListener { v -> changePoint(1) }
        if (type == 53) {
            // The icon moves one seat per point: point 6 gives 6 % 4 = 2, so tvTeamc.
            when (point % 4) {
                0 -> integer?.let { tvTeama.setLeftRes(it) }
                1 -> integer?.let { tvTeamb.setRightRes(it) }
                2 -> integer?.let { tvTeamc.setLeftRes(it) }
                3 -> integer?.let { tvTeamd.setRightRes(it) }
            }
        } else if (type == 54) {
            // Each seat holds the icon for two points: point 5 gives 5 % 8 = 5, then 5 / 2 = 2, so
            // tvTeamc; types other than 53 and 54 get no icon.
            var value: Int = point % 8 / 2
            Log.d("TAG", "value" + value)
            when (value) {
                0 -> integer?.let { tvTeama.setLeftRes(it) }
                1 -> integer?.let { tvTeamb.setRightRes(it) }
                2 -> integer?.let { tvTeamc.setLeftRes(it) }
                3 -> integer?.let { tvTeamd.setRightRes(it) }
            }
        }
    }

    companion object {
        /**
         * Separator between the two partners' names in team1name and team2name.
         */
        const val TAG_PLUS: String = "+"
    }
}
