/*
 * Binds game history rows of three view types, picking each row's layout from the view type its
 * IGameResponse item reports. Types 0 and 2 share one row layout and type 1 uses the group layout.
 * convert first fills the fields every type has (name, start date, type icon) and then branches on
 * the holder's view type. Type 0 rows show a score bar with the status_finish text, type 1 rows
 * show a group summary with a child count, and type 2 rows hide the score bar and show the
 * status_working text.
 */
package com.dravonex.scoreboard.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.response.IGameResponse
import java.text.SimpleDateFormat

/**
 * 游戏历史记录的 Adapter
 */
class HistoryGameAdapter(context: Context) : BaseMultiItemQuickAdapter<IGameResponse, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_game_history_bak)
        addItemType(1, R.layout.item_gamegroup_history)
        addItemType(2, R.layout.item_game_history_bak)
    }

    override fun convert(holder: BaseViewHolder, item: IGameResponse) {
        holder.setText(R.id.tv_history_name, item.name.toString() + "")
        val time: Long = item.start.toLong()
        // SimpleDateFormat.format treats the Long as milliseconds since the epoch, in the default
        // time zone, using the pattern held in the yyyy_mm_dd string resource.
        val constancyTime: String = SimpleDateFormat(context.getString(R.string.yyyy_mm_dd)).format(time)
        holder.setText(R.id.tv_history_time, constancyTime)
        val rl = holder.getView<LinearLayout>(R.id.ll_score_bar)
        val resId: Int? = GameTypeManager.newInstance().drawableMap[item.type]
        // iv_type is set only when drawableMap has an entry for item.type; no other branch touches
        // it.
        resId?.let { holder.setImageResource(R.id.iv_type, it) }

        when (holder.itemViewType) {
            0 -> {
                rl.visibility = View.VISIBLE
                /** 游戏分组，显示小组赛 */
                if (item.round1 > 0 && item.type != 9) {
                    // When round1 is positive and type is not 9, the cell shows the round count
                    // plus the unit_group text, so round1 = 3 gives "3" followed by that text;
                    // otherwise it shows the team1 score.
                    holder.setText(R.id.tv_history_team1, item.round1.toString() + context.getString(R.string.unit_group))
                } else {
                    holder.setText(R.id.tv_history_team1, item.team1.toString() + "")
                }

                // Same rule for the second side, using round2 and team2.
                if (item.round2 > 0 && item.type != 9) {
                    holder.setText(R.id.tv_history_team2, item.round2.toString() + context.getString(R.string.unit_group))
                } else {
                    holder.setText(R.id.tv_history_team2, item.team2.toString() + "")
                }

                holder.setText(R.id.tv_history_team1name, item.team1name)
                holder.setText(R.id.tv_history_team2name, item.team2name)
                holder.setText(R.id.tv_history_status, context.getString(R.string.status_finish))
                holder.setGone(R.id.tv_finished, true)
            }
            1 -> {
                // The finished tag is visible only when isfinish is 0; any other value hides it.
                if (item.isfinish == 0) {
                    holder.setGone(R.id.tv_finished, false)
                } else {
                    holder.setGone(R.id.tv_finished, true)
                }

                resId?.let { holder.setImageResource(R.id.iv_type2, it) }
                resId?.let { holder.setImageResource(R.id.iv_type3, it) }
                holder.setText(R.id.tv_history_team1name, item.team1name)
                holder.setText(R.id.tv_history_team2name, item.team2name)
                // The count is one more than the number of children, so a group with 2 children
                // shows 3.
                val count = item.children.size + 1
                holder.setText(R.id.tv_group_number, count.toString() + "")
            }
            2 -> {
                // These rows share the type 0 layout but hide the score bar and show the finished
                // tag.
                rl.visibility = View.GONE
                holder.setText(R.id.tv_history_status, context.getString(R.string.status_working))
                holder.setGone(R.id.tv_finished, false)
            }
        }
    }
}
