/*
 * Shows one league as a three-page ViewPager2 with custom tab views. The league's id, type, name,
 * finished flag and win, ping and lose counts are read from the Intent extras that startActivity
 * writes. The top bar's right action ends or deletes the league: a confirmation dialog sends the
 * request through NetManager's leagueService, then the activity finishes. Pages call the public
 * methods, which reach the first page as CLeagueFragment and the third as CRankFragment by index
 * in supportFragmentManager.fragments, so those fragments must be attached in that order. When a
 * scoreboard started with GO_SCOBOARD returns, gameid and currentCGame (set beforehand) decide
 * which game's score is fetched and handed to the first page.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.adapter.LeagueHomeAdapter
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityLeagueViewpagerBinding
import com.dravonex.scoreboard.databinding.ItemTablayoutBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.CPlayer
import com.dravonex.scoreboard.service.bean.RequestCreateCG
import com.dravonex.scoreboard.service.bean.RequestDeleteLeague
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.widget.AddGameSecondStyleDialogFragment
import com.dravonex.scoreboard.widget.MakeSureDialog
import com.draletec.yutils.ToastUtil
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class LeagueActivity : BaseActivityMVC() {
    /**
     * Defaults to 0 when the extra is absent, and is sent with every league request made here.
     */
    var leagueId = 0
    /**
     * Passed unchanged to presetLevel and to requestScoreGame after a scoreboard returns.
     */
    var leaguetype = 0
    var leagueName = ""
    /**
     * Chooses both the top bar's right label and which branch of showFinishLeagueDialog runs.
     */
    var isfinish = false
    var win = 0
    var ping = 0
    var lose = 0
    lateinit var binding: ActivityLeagueViewpagerBinding
    /**
     * TabLayoutMediator indexes this list by page position, so it needs at least as many entries
     * as LeagueHomeAdapter has pages.
     */
    val tabNames = arrayListOf("联赛进程","参赛队员","排行榜")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLeagueViewpagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These keys must match the ones written in startActivity, or the defaults are used
        // silently.
        leagueId = intent.getIntExtra("intent_league_id", 0)
        leaguetype = intent.getIntExtra("intent_league_type", 0)
        // getStringExtra returns null for a missing key, and Kotlin's toString on null yields the
        // text "null", so the title is never empty from a missing extra.
        leagueName = intent.getStringExtra("intent_league_name").toString()
        isfinish = intent.getBooleanExtra("intent_is_finish", false)
        win = intent.getIntExtra("intent_is_win",0)
        ping = intent.getIntExtra("intent_is_ping",0)
        lose = intent.getIntExtra("intent_is_lose",0)
        initView()
        initViewClickLisener()
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        binding.commontopbar.titleTextResource = leagueName
        // A finished league can only be deleted and an open one can only be ended, so the label
        // follows isfinish.
        if (isfinish) {
            binding.commontopbar.setRightText("删除联赛")
        } else {
            binding.commontopbar.setRightText("结束联赛")
        }
        binding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager2.isUserInputEnabled = true
        val leagueHomeAdapter = LeagueHomeAdapter(this)
        binding.viewpager2.setAdapter(leagueHomeAdapter)
        binding.tablayout.addTab(binding.tablayout.newTab().setText("联赛"))
        binding.tablayout.addTab((binding.tablayout.newTab().setText("参赛队员")))
        binding.tablayout.addTab((binding.tablayout.newTab().setText("排行统计")))
        // Only logs the selected position; page switching itself is driven by the mediator.
        binding.tablayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                Log.d("TAG23", "tab" + p0?.position)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
        // autoRefresh is false, so tabs are not rebuilt on adapter changes, and smoothScroll is
        // true. Each tab's custom view is built from tabNames at that position.
        TabLayoutMediator(binding.tablayout,binding.viewpager2,false, true) { tab, position ->
            tab.customView = getTabView(tabNames[position])
        }.attach()

    }

    /**
     * A fresh binding is inflated for every tab without a parent, so no two tabs share a view.
     */
    private fun getTabView(name : String) : View{
        val tabBinding = ItemTablayoutBinding.inflate(LayoutInflater.from(this))
        tabBinding.tvTabLayout.text = name
        return tabBinding.root
    }

    /**
     * Public so pages can move the pager, with an animated scroll.
     */
    fun switchFragment(position: Int) {
        binding.viewpager2.setCurrentItem(position, true)
    }

    private fun initViewClickLisener() {
        binding.commontopbar.setOnRightClickListener {
            if (isfinish) {
                showFinishLeagueDialog(true)
            } else {
                showFinishLeagueDialog(false)
            }
        }
    }

    /**
     * With isDlete true, the positive button deletes the league and closes the activity. Otherwise
     * it first checks the first page for unfinished games: if any exist, it shows a toast,
     * dismisses, and leaves the league open; if none, it ends the league, dismisses and closes.
     * The negative button only dismisses in both branches.
     */
    private fun showFinishLeagueDialog(isDlete: Boolean) {
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_common_dialog)
                .setGravity(Gravity.CENTER)
                .setWidthScale(0.95f)
                .setVerticalMargin(0.015f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        if (isDlete) {
                            holder?.setText(R.id.title, "确定要删除相关的所有数据吗(此操作不可恢复)")
                            holder.setOnClickListener(R.id.positiveButton, OnClickListener {
                                deleteLeague()
                                // The activity closes right after the request is queued; the
                                // result toast comes later through the observer.
                                finish()
                            })

                        } else {
                            holder.setOnClickListener(R.id.positiveButton, OnClickListener {
                                if (isHasDateUnFinish()) {
                                    ToastUtil.show("还存在未完成的比赛")
                                    dialog.dismiss()
                                    return@OnClickListener
                                }
                                finishLeague()
                                dialog.dismiss()
                                finish()
                            })
                            holder?.setText(R.id.title, "确定所有比赛都结束了吗？")
                        }
                        holder.setOnClickListener(R.id.negativeButton, OnClickListener {
                            dialog.dismiss()
                        })

                    }
                })
                .show()
    }

    /**
     * Returns true at the first date whose isfinish is 0. An empty dates list gives false, so a
     * league with no games counts as all finished.
     */
    fun isHasDateUnFinish(): Boolean {
        val fragment = supportFragmentManager.fragments.get(0) as CLeagueFragment
        for (i in fragment.dates) {
            if (i.isfinish == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Refuses to run while any game is unfinished, then asks for confirmation through
     * MakeSureDialog before calling presetLevel.
     */
    fun requestGenerate() {
        if (isHasDateUnFinish()) {
            Toast.makeText(this, "有未结束的比赛", Toast.LENGTH_SHORT).show()
            return
        }
        var handler = Handler()
        MakeSureDialog(handler, this, object : MakeSureDialog.MakeSureCallback {
            override fun onMakeSure() {
                addDisposable(NetManager.getInstance().leagueService.presetLevel(leagueId, leaguetype), object : BaseYObserver<BaseBean<Boolean>>(this@LeagueActivity, true) {
                    override fun onSuccess(t: BaseBean<Boolean>) {
                        // A true data value means a champion now exists; false means the next
                        // round was generated.
                        if (t.data) {
                            ToastUtil.show("冠军已经产生，请查看排行榜")

                        } else {
                            ToastUtil.show("生成成功")
                        }
                    }

                    override fun onError(msg: String?) {
                        // Only an empty error message gets the fixed no-players toast; a non-empty
                        // message is not shown here.
                        if (TextUtils.isEmpty(msg)) {
                            Toast.makeText(this@LeagueActivity, "没有参赛队员，生成失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }

        }).show()
    }

    /**
     * Sends only the league id. Success and failure both end in a toast, and the observer is
     * registered with addDisposable.
     */
    fun finishLeague() {
        addDisposable(NetManager.getInstance().leagueService.finishLeague(leagueId), object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(t: BaseBean<Boolean>) {
                Toast.makeText(this@LeagueActivity, "结束成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(msg: String?) {
                Toast.makeText(this@LeagueActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The id is wrapped in a RequestDeleteLeague body rather than passed directly.
     */
    fun deleteLeague() {
        val rdl = RequestDeleteLeague()
        rdl.leagueid = leagueId
        addDisposable(NetManager.getInstance().leagueService.delteLeague(rdl), object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(t: BaseBean<Boolean>) {
                Toast.makeText(this@LeagueActivity, "删除成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(msg: String?) {
                Toast.makeText(this@LeagueActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the league's players first, then opens the add-game dialog with them. Picking two
     * players calls requestAddGame with their ids and names.
     */
    fun showAddGameDialog() {
        val list = ArrayList<CPlayer>()
        addDisposable(NetManager.getInstance().leagueService.listCPlayer(leagueId), object : BaseYObserver<BaseBean<List<CPlayer>>>(this, true) {
            override fun onSuccess(t: BaseBean<List<CPlayer>>) {
                // Clearing before addAll makes the list hold exactly this response's players.
                list.clear()
                val cplayerlist = t.data
                list.addAll(cplayerlist)
                AddGameSecondStyleDialogFragment(list, object : AddGameSecondStyleDialogFragment.AddGameCallback {
                    override fun onCallback(team1: CPlayer, team2: CPlayer) {
                        requestAddGame(team1.id, team2.id, team1.name, team2.name)
                    }

                }).show(supportFragmentManager, "")
            }

            override fun onError(msg: String?) {
                Toast.makeText(this@LeagueActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Builds the create request with the current time in milliseconds as starttime and level 0,
     * tied to this league.
     */
    fun requestAddGame(team1: Int, team2: Int, team1name: String, team2name: String) {
        val cg = RequestCreateCG()
        cg.team1name = team1name
        cg.team2name = team2name
        cg.team1 = team1
        cg.team2 = team2
        cg.leagueid = leagueId
        cg.starttime = System.currentTimeMillis()
        cg.level = 0
        addDisposable(NetManager.getInstance().leagueService.createCGame(cg), object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(t: BaseBean<Boolean>) {
                // The first page reloads its dates only when the server reports true; a false
                // result changes nothing on screen.
                if (t.data) {
                    val fragment = supportFragmentManager.fragments.get(0) as CLeagueFragment
                    fragment.requestDate(false)
                }
            }

            override fun onError(msg: String) {
                Toast.makeText(this@LeagueActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Both are set by other code before a scoreboard is launched, and read when it returns in
     * onActivityResult.
     */
    var currentCGame: CGame? = null
    var gameid = ""

    companion object {
        /**
         * The only writer of the extras read in onCreate; note the parameter order win, lose, ping
         * differs from the field order.
         */
        fun startActivity(context: Context, name: String, leagueId: Int, leaguetype: Int, isfinish: Boolean, win: Int, lose: Int, ping: Int) {
            val intent = Intent(context, LeagueActivity::class.java)
            intent.putExtra("intent_league_id", leagueId)
            intent.putExtra("intent_league_name", name)
            intent.putExtra("intent_league_type", leaguetype)
            intent.putExtra("intent_is_finish", isfinish)
            intent.putExtra("intent_is_win", win)
            intent.putExtra("intent_is_lose", lose)
            intent.putExtra("intent_is_ping", ping)
            intent.putExtra("intent_league_name", name)
            context.startActivity(intent)
        }

        /**
         * Request code that onActivityResult matches to recognise a returning scoreboard.
         */
        const val GO_SCOBOARD = 12
    }

    /**
     * Handles only GO_SCOBOARD, whatever the resultCode. The onlineGame flag is cleared before the
     * gameid check, so it is reset even when no game is pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GO_SCOBOARD) {
            SwitchNetManager.getInstance().onlineGame = false
            if (TextUtils.isEmpty(gameid)) {
                return
            }
            // The fetched team1 and team2 scores are forwarded only if currentCGame is still set.
            addDisposable(SwitchNetManager.getInstance().requestGameINfo(gameid), object : BaseYObserver<BaseBean<IGameResponse>>(this, true) {
                override fun onSuccess(t: BaseBean<IGameResponse>) {
                    currentCGame?.let {
                        var fragment = supportFragmentManager.fragments.get(0) as CLeagueFragment
                        // 0: first score of an unfinished game, 1: change an existing score
                        if (it.isfinish == 0) {
                            // For example, a currentCGame with isfinish 0 is sent with mode 0, and
                            // one with isfinish 1 (or any other non-zero value) goes to the mode 1
                            // branch.
                            fragment?.requestScoreGame(it.id, leaguetype, t.data.team1, t.data.team2, it.team1id, it.team2id, 0, it.team1, it.team2)
                        } else {
                            fragment?.requestScoreGame(it.id, leaguetype, t.data.team1, t.data.team2, it.team1id, it.team2id, 1, it.team1, it.team2)
                        }
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@LeagueActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })

        }
        // The superclass receives every result, including GO_SCOBOARD.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reloads the ranking page, which must be the third fragment attached.
     */
    fun refresh() {
        val fragment = supportFragmentManager.fragments.get(2) as CRankFragment
        fragment.requestDate()
    }

    private fun render() {
    }
}
