/*
 * Shows the user's game history as a month calendar, with a list of the games that started on the
 * chosen day. Each onStart fetches the user's games, keeps at most 10 or 1000 of them depending on
 * login and payment, marks every game day on the calendar and refills the day list. Picking a day
 * only refilters the cached games. Tapping an unfinished game resumes it, and tapping a finished
 * one opens a bottom-sheet summary. Deleting goes through a confirmation dialog, and a successful
 * delete triggers the same full reload.
 */
package com.dravonex.scoreboard.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityHistoryNbBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.request.RequestDeleteGame
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse

import com.draletec.yutils.ToastUtil

import java.text.SimpleDateFormat
import java.util.Date

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class NBHistoryGameActivity :  BaseActivityMVC() ,CalendarView.OnCalendarSelectListener ,CalendarView.OnYearChangeListener {
    /**
     * Inflated in onCreate; every other method reaches the calendar and the list through it, so
     * none may run before onCreate.
     */
    lateinit var binding: ActivityHistoryNbBinding
    /**
     * Cached games from the last successful fetch, already cut to the cap; initCalendar and
     * fillDayList both read from it.
     */
    val list = mutableListOf<IGameResponse>()
    var adapter: BaseQuickAdapter<IGameResponse, BaseViewHolder>? = null
    /**
     * The adapter is built on this exact list object, so fillDayList must change it in place;
     * giving the field a new list would leave the adapter showing the old one.
     */
    var dayList = mutableListOf<IGameResponse>()
    /**
     * Keyed by each Calendar's toString, so several games on the same day collapse into one mark.
     */
    val calendars = HashMap<String, Calendar>()
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHistoryNbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.calendarview.setOnCalendarSelectListener(this)
        binding.calendarview.setOnYearChangeListener(this)
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        // Each row is drawn from dayList, the games of the selected day, not from the whole cached
        // list.
        adapter = object : BaseQuickAdapter<IGameResponse, BaseViewHolder>(R.layout.item_game_history, dayList) {
            override fun convert(holder: BaseViewHolder, item: IGameResponse) {
                holder.setText(R.id.tv_history_name, "" + item.name)
                // start holds epoch milliseconds; they are formatted in the device's default time
                // zone.
                var start = item.start.toLong()
                var s = SimpleDateFormat("yyyy-MM-dd").format(start)
                holder.setText(R.id.tv_history_time, s)
                var view = holder.getView<LinearLayout>(R.id.ll_score_bar)
                // When drawableMap has no entry for the type, setImageResource is skipped.
                var resId = GameTypeManager.newInstance().drawableMap.get(item.type)
                var tv_finished = holder.getView<TextView>(R.id.tv_finished)
                if (resId != null) {
                    holder.setImageResource(R.id.iv_type, resId)
                }
                // Zero or negative isfinish counts as unfinished, so the score bar is hidden and
                // the "finished" label is shown.
                if (item.isfinish <= 0) {
                    view.visibility = View.GONE
                    holder.setText(R.id.tv_history_status, getString(R.string.status_working))
                    holder.setGone(R.id.tv_finished, false)
                } else {
                    view.visibility = View.VISIBLE
                    holder.setText(R.id.tv_history_team1, item.team1.toString())
                    holder.setText(R.id.tv_history_team2, item.team2.toString())
                    holder.setText(R.id.tv_history_team1name, item.team1name)
                    holder.setText(R.id.tv_history_team2name, item.team2name)
                    holder.setText(R.id.tv_history_status, getString(R.string.status_finish))
                    holder.setGone(R.id.tv_finished, true)
                }
            }
        }.apply {

            setOnItemClickListener { adapter, view, position ->
                var item = dayList[position]
                if (item.isfinish <= 0) {
                    jumpByIGameReponse(item)
                } else {
                    // Finished games of type 100 need a paid account and load their team list from
                    // the server before showing the multi-team dialog; other finished types open
                    // the two-team summary directly.
                    if (item.type == 100) {
                        if (!LoginModel.get().isPay()) {
                            Toast.makeText(this@NBHistoryGameActivity, getString(R.string.tip_vip_save_date), Toast.LENGTH_SHORT).show()
                            return@setOnItemClickListener
                        }
                        // Asks for the teams of this game id, with an empty second argument.
                        var addDisposable = NetManager.instance.service
                            .selectTeamById(item.id.toString(), "")
                        addDisposable(addDisposable,
                            object : BaseYObserver<BaseBean<List<ICompetition>?>>(
                                this@NBHistoryGameActivity,true
                            ) {
                                override fun onSuccess(o: BaseBean<List<ICompetition>?>?) {
                                    var data: List<ICompetition>? = o?.data
                                    // The result is copied into a new ArrayList because the dialog
                                    // takes a MutableList; null data gives an empty list, so the
                                    // dialog opens with no rows.
                                    var arrayList = ArrayList<ICompetition>()
                                    arrayList.clear()
                                    data?.forEach {
                                        arrayList.add(it)
                                    }
                                    showHistoryMultiDialog(item, arrayList)
                                }

                                override fun onError(msg: String?) {
                                    ToastUtil.show(msg)
                                }
                            })



                    } else {
                        showHistoryDialog(item)

                    }
                }
            }
        }
        binding.recycleview.adapter = adapter
    }

    /**
     * Runs every time the screen becomes visible again, such as after coming back from a game or
     * result screen, so the list and calendar marks are refetched.
     */
    override fun onStart() {
        reqeuestDate()
        super.onStart()
    }

    fun initCalendar() {
        // 获取日历对象
        val c = java.util.Calendar.getInstance()
        calendars.clear()
        // Builds one scheme entry per game. It uses the same default time zone as fillDayList, so
        // a marked day and the games listed for it agree.
        for (gameresponse in list) {
            Log.d("TAG23", "system" + gameresponse.start)


            var date = Date(gameresponse.start.toLong());
            c.time = date
            // 获取日历数字
            val calendar = Calendar()
            calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH)
            // java.util.Calendar.MONTH is zero-based (January is 0); the calendar view counts from 1.
            calendar.month = c.get(java.util.Calendar.MONTH) + 1
            calendar.year = c.get(java.util.Calendar.YEAR)
            // The scheme is set to the date's own string, so each marked day has a non-empty
            // scheme.
            calendar.scheme = calendar.toString()
            calendar.schemeColor = Color.BLACK //如果单独标记颜色、则会使用这个颜色
            calendars[calendar.toString()] = calendar
        }
        // Replaces all marks on the calendar with the days in the rebuilt map.
        binding.calendarview.setSchemeDate(calendars);
    }

    fun reqeuestDate() {
        //处理非登录状态和未支付状态，直接取10条
        if (TextUtils.isEmpty(LoginModel.get().id) || !LoginModel.get().isPay()) {
            reqeuestDate(10)
            return
        }
        // 支付后取1000条
        reqeuestDate(1000)
    }

    fun reqeuestDate(max: Int) {
        // The server call always asks for the full list; max only decides how many results are
        // kept locally.
        addDisposable(NetManager.instance.service
            .getGameByUserId(LoginModel.get().id!!, 0),
            object : BaseYObserver<BaseBean<List<IGameResponse>>>(this@NBHistoryGameActivity,true) {
                override fun onSuccess(o: BaseBean<List<IGameResponse>>?) {
                    list.clear()
                    var length = o!!.data.size
                    // size is the smaller of the result count and max. For example, 25 games with
                    // max 10 keeps the first 10, and 4 games with max 10 keeps all 4.
                    val size = if (length < max) {
                        length
                    } else {
                        max
                    }
                    // subList takes the first size elements in server order, and addAll copies
                    // them into the cached list.
                    list.addAll(o!!.data!!.subList(0, size))
                    var hasUnFinished = false
                    // Scans the whole response, not just the capped part, and sets the flag only
                    // for isfinish exactly 0.
                    o!!.data?.map {
                        if (it.isfinish == 0) {
                            hasUnFinished = true
                        }
                    }
                    LoginModel.get().setHasUnFinished(hasUnFinished)
                    // Runs only after the list is refilled, because both the calendar marks and
                    // the day list are built from it.
                    initCalendar()
                    fillDayList()

                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * 根据game类型跳转
     */
    internal fun jumpByIGameReponse(item: IGameResponse) {
        // Types of 100 and above are handed to GameLocalHistoryActivity.requestTeam; lower types
        // open GameHorizonActivity with the game id as a string.
        if (item.type >= 100) {
            requestTeam(item.id.toString(), item.type, item)
        } else {
            GameHorizonActivity.startActivity(this@NBHistoryGameActivity, item.id.toString(), item.type)

        }
    }

    /**
     * Bottom sheet for multi-team games: it lists each competition's name and score, and offers
     * resume or delete.
     */
    internal fun showHistoryMultiDialog(gameresponse: IGameResponse, competitions: MutableList<ICompetition>) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_history_multi_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)     //宽度为屏幕的 95%
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener { holder, dialog ->
                // 监听事件
                holder.setOnClickListener(R.id.btn_Watch) {
                    // 继续比赛
                    jumpByIGameReponse(gameresponse)
                    // The resume is started before the dismiss, so the dialog stays open until the
                    // next screen has been requested.
                    dialog.dismiss()
                }
                // Close asks for confirmation, then deletes.
                holder.setOnClickListener(R.id.btn_Close) {
                    dialog.dismiss()
                    deleteHabit(gameresponse.id)
                }
                var recyclerview =
                    holder.getView<RecyclerView>(R.id.recyclerview)
                // The inner list gets its own layout manager and adapter, built over the
                // competitions passed in.
                recyclerview.layoutManager = LinearLayoutManager(this)
                recyclerview.adapter =
                    object :
                        BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_multi_history, competitions) {
                        override fun convert(holder: BaseViewHolder, item: ICompetition) {
                            holder.setText(R.id.tvName, item.name)
                            holder.setText(R.id.tvScore, item.score.toString())
                        }

                    }

            }

            .show()

    }


    /**
     * Bottom sheet for a finished two-team game, showing both scores and the winner's name.
     */
    fun showHistoryDialog(gameresponse: IGameResponse) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_history_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)     //宽度为屏幕的 95%
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener { holder, dialog ->
                // 监听事件

                holder.setText(R.id.text_title, gameresponse.name)
                holder.setText(R.id.scoreA, "" + gameresponse.team1)
                holder.setText(R.id.scoreB, "" + gameresponse.team2)
                // 比赛结果
                var score = gameresponse.team1name
                // The winner text starts as team1name. It becomes team2name when team2 scored
                // more, or the no-winner string on a tie; for example, 3 to 5 shows team2name, and
                // 4 to 4 shows no winner.
                if (gameresponse.team1 < gameresponse.team2) {
                    score = gameresponse.team2name
                } else if (gameresponse.team1 == gameresponse.team2) {
                    score = getString(R.string.result_no_winner)
                }
                holder.setText(R.id.tv_socre_team, score!!)
                // Type below 100 resumes the game and closes the sheet. Type above 100 opens the
                // result screen and leaves the sheet open. Type exactly 100 does nothing here;
                // item clicks send type 100 to the multi-team dialog instead.
                holder.setOnClickListener(R.id.btn_Watch) {
                    // 继续比赛
                    if (gameresponse.type < 100) {
                        jumpByIGameReponse(gameresponse)
                        dialog.dismiss()
                    } else if (gameresponse.type > 100) {
                        GameResultActivity.startActivity(this, gameresponse.id.toString())
                    }
                }
                holder.setOnClickListener(R.id.btn_Close) {
                    dialog.dismiss()
                    deleteHabit(gameresponse.id)

                }

            }
            .show()
    }

    /**
     * Takes the game id; nothing is deleted until the user presses the positive button.
     */
    internal fun deleteHabit(i: Int) {
        // The confirmation comes first; its positive button deletes and reloads the list.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)     //宽度为屏幕的 95%
            .setVerticalMargin(0.015f)
            .setViewHandlerListener { holder, dialog ->
                // 监听事件
                holder.setText(
                    R.id.title,
                    this@NBHistoryGameActivity.getString(R.string.make_sure_delete)
                )
                // The dialog closes before the request starts, so a failure shows up only as the
                // toast in onError.
                holder.setOnClickListener(R.id.positiveButton) {
                    dialog.dismiss()
                    addDisposable(NetManager.instance.service
                        .deleteGamme(RequestDeleteGame(i)),
                        object : BaseYObserver<BaseBean<Boolean>>(this@NBHistoryGameActivity,true) {
                            override fun onSuccess(o: BaseBean<Boolean>?) {
                                // A successful delete reloads through the no-argument
                                // reqeuestDate, so the 10 or 1000 cap is worked out again from the
                                // current login state.
                                reqeuestDate()
                            }

                            override fun onError(msg: String?) {
                                Toast.makeText(this@NBHistoryGameActivity, msg, Toast.LENGTH_SHORT).show()
                            }
                        })
                }
                holder.setOnClickListener(R.id.negativeButton) {
                    dialog.dismiss()
                }
            }
            .show()
    }

    /**
     * Required by the select listener; taps outside the allowed range leave the selected day and
     * the list as they are.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // 选中的日期，默认今天
    var selectDateValue: String = SimpleDateFormat("yyyyMMdd").format(Date())

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // calendar.timeInMillis 获取的是毫秒数、SimpleDateFormat 解析出时间。
        selectDateValue = SimpleDateFormat("yyyyMMdd").format(calendar.timeInMillis)
        fillDayList()
    }

    // 列出选中那天开始的比赛
    fun fillDayList() {
        // Clears and refills the same list object the adapter holds, then tells the adapter to
        // redraw every row.
        dayList.clear()
        for (gameresponse in list) {
            // A game matches when its start time formats to the same eight-digit day key as the
            // selection; the time of day is ignored.
            if (SimpleDateFormat("yyyyMMdd").format(gameresponse.start.toLong()) == selectDateValue) dayList.add(gameresponse)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Required by the year listener; changing the year reloads nothing.
     */
    override fun onYearChange(year: Int) {
    }


    /**
     * Passes the game id, type and item on to GameLocalHistoryActivity.requestTeam with this
     * activity as context.
     */
    private fun requestTeam(gameid: String, type: Int, item: IGameResponse) {
        GameLocalHistoryActivity.requestTeam(this, gameid, type, item)
    }
}
