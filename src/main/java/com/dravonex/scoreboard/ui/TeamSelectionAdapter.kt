/*
 * Binds each ICompetition row to the given layout: name, an avatar image resolved by
 * ViewUtil.getResource from the activity's resources, and the score.
 */
package com.dravonex.scoreboard.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.util.ViewUtil

class TeamSelectionAdapter(list: MutableList<ICompetition>, private val activity: BaseGameActivity<*>,layoutResId: Int) : BaseQuickAdapter<ICompetition, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: ICompetition) {
        holder.setText(R.id.tv_type,item.name)
        holder.setImageResource(R.id.iv_type,ViewUtil.getResource(item.avatar,activity.resources))
        // Concatenating with an empty string makes the score a CharSequence, so it is shown as
        // text rather than used as a string resource id.
        holder.setText(R.id.tv_score,""+item.score)

    }
}
