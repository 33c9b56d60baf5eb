package com.dravonex.scoreboard.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R

/**
 * The network modes offered on the create screen, one label a row.
 */
class NetworkModeAdapter(list: MutableList<String>, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type, item)
    }
}
