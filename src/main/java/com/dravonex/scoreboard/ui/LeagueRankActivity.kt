/*
 * Shows the player ranking of a single league. The companion startActivity passes the league id as
 * an Intent extra, and onCreate reads it, builds an adapter over the shared `dates` list and
 * requests the rank list once. A successful reply replaces `dates` in server order, the first
 * three rows get a numbered rank badge, and an empty list shows a message that points the user to
 * the player setup screen.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityRankListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CPlayerWrapper

class LeagueRankActivity : BaseActivityMVC() {
    var adpter: BaseQuickAdapter<CPlayerWrapper, BaseViewHolder>? = null
    var dates: MutableList<CPlayerWrapper> = mutableListOf()
    /**
     * Stays 0 when the extra is missing, and in that case getRankList is still called with 0.
     */
    var leagueId = 0

    lateinit var binding: ActivityRankListBinding

    companion object {
        fun startActivity(context: Context, leagueId: Int) {
            val intent = Intent(context, LeagueRankActivity::class.java)
            // The key must match the one onCreate reads with getIntExtra.
            intent.putExtra("intent_league_id", leagueId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRankListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        leagueId = intent.getIntExtra("intent_league_id", 0)

        initView()
        initViewClickLisener()
        // The list is only fetched here, so it does not refresh when the user returns to this
        // screen from elsewhere.
        requestDate();
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        binding.commontopbar.setTitleText(R.string.title_rank_list)

        adpter = object :
            BaseQuickAdapter<CPlayerWrapper, BaseViewHolder>(R.layout.item_rank, dates) {
            override fun convert(helper: BaseViewHolder, item: CPlayerWrapper) {

                Log.d("xx", "convert" + helper.adapterPosition)
                val tv_vip = helper.getView<TextView>(R.id.tv_vip)
                val iv_vip = helper.getView<ImageView>(R.id.iv_vip)
                // The top three rows show a rank badge
                if (helper.layoutPosition <= 2) {
                    iv_vip.visibility = View.VISIBLE
                    tv_vip.text = "" + (helper.adapterPosition + 1)
                } else {
                    iv_vip.visibility = View.GONE
                    tv_vip.text = ""
                }

                helper.setText(R.id.item_rank_name, "" + item.name)
                // The score line shows item.level after a fixed label prefix.
                helper.setText(R.id.item_rank_level, "得分:" + item.level)
            }

        }

        binding.listview.layoutManager = LinearLayoutManager(this)
        binding.listview.adapter = adpter

        // Inflated with no parent so it can be given to the adapter as its empty view after its
        // text is set.
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.layout_list_empty3, null)
        val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv_empty.text = "无球员，请先前往参赛队员设置"
        adpter?.setEmptyView(emptyView)
    }

    private fun initViewClickLisener() {
    }

    fun requestDate() {
        addDisposable(
            NetManager.instance.leagueService.getRankList(leagueId),
            object : BaseYObserver<BaseBean<MutableList<CPlayerWrapper>>>(this, true) {
                override fun onSuccess(`object`: BaseBean<MutableList<CPlayerWrapper>>?) {
                    // A null response throws at `!!`. Code 200 refills `dates` in the order the
                    // server sends it, with no reversal, so the server decides the ranking order.
                    if (`object`!!.code == 200) {

                        dates.clear()
                        dates.addAll(`object`.data)
                        adpter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            this@LeagueRankActivity,
                            `object`.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                // A failure only shows a toast, and any rows already loaded stay on screen.
                override fun onError(msg: String?) {
                    Toast.makeText(this@LeagueRankActivity, msg, Toast.LENGTH_SHORT)
                        .show()
                }
            })


    }

}
