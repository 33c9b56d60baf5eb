/*
 * Shows each allowed game count as one row, with its label built by
 * CreateGameUtil.getTotalNumberText from the given Context. The constructor copies the list with
 * toMutableList, so later changes to the caller's list don't reach the adapter.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.util.CreateGameUtil

/**
 * The numbers of games a series can have, shown as "3局2胜".
 */
class TotalGameAdapter(list: List<Int>, private val activity: Context, layoutResId: Int) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_type, CreateGameUtil.getTotalNumberText(activity, item))
    }
}
