/*
 * Binds the child games of a group into rows of one layout, showing name, start date, type icon,
 * both scores and a status text. isSimple is read on every bind, so changing it affects the top
 * bar only for rows bound afterwards. Unlike HistoryGameAdapter, scores are always the raw team1
 * and team2 values and the finished tag is always hidden.
 */
package com.dravonex.scoreboard.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.response.IGameResponse
import java.text.SimpleDateFormat

/**
 * 分组下子游戏的 Adapter
 * isSimple - 为 true 时使用简易 item 视图，隐藏顶部栏
 */
class MultipleItemChildAdapter(context: Context, var isSimple: Boolean = false) : BaseQuickAdapter<IGameResponse, BaseViewHolder>(R.layout.item_game_histor_child, null) {
    override fun convert(holder: BaseViewHolder, item: IGameResponse) {
        holder.setText(R.id.tv_history_name, item.name.toString() + "")
        val time: Long = item.start.toLong()
        // The pattern is fixed here, and the Long is read as epoch milliseconds: a start of
        // 86400000 formats as 1970-01-02 in a UTC time zone.
        val constancyTime: String = SimpleDateFormat("yyyy-MM-dd").format(time)
        holder.setText(R.id.tv_history_time, constancyTime)
        val rl = holder.getView<LinearLayout>(R.id.ll_score_bar)
        // A type with no entry in drawableMap clears iv_type so no previous item's icon remains.
        val resId: Int? = GameTypeManager.newInstance().drawableMap[item.type]
        val finishedIcon: TextView = holder.getView<TextView>(R.id.tv_finished)
        val toplayer: RelativeLayout = holder.getView<RelativeLayout>(R.id.ll_line_top)

        if (resId != null) {
            holder.setImageResource(R.id.iv_type, resId)
        } else {
            holder.setImageDrawable(R.id.iv_type, null)
        }
        // The score bar is set visible on every bind, whatever state the recycled row had.
        rl.visibility = View.VISIBLE
        // Both branches set the top bar explicitly, so a recycled row never keeps the other mode's
        // visibility.
        if (isSimple) {
            toplayer.visibility = View.GONE
        } else {
            toplayer.visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_history_team1, item.team1.toString() + "")
        holder.setText(R.id.tv_history_team2, item.team2.toString() + "")

        // Only isfinish == 1 gives the status_finish text; 0 or any other value gives
        // status_working.
        if (item.isfinish == 1) {
            holder.setText(R.id.tv_history_status, context.getString(R.string.status_finish))
        } else {
            holder.setText(R.id.tv_history_status, context.getString(R.string.status_working))
        }
        holder.setGone(R.id.tv_finished, true)
    }

}
