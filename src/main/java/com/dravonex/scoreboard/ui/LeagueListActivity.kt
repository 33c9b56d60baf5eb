/*
 * Shows the logged-in user's leagues as a vertical card list with an icon, a status badge and a
 * date on each card. The list is fetched by requestDate on every onStart. The fetched items are
 * copied into the shared `dates` list, and then the adapter is told to redraw. The adapter is
 * built around that same list instance, and the click handler looks rows up in it by position to
 * open LeagueActivity. The click listener is attached to the adapter that initView creates, so
 * initView has to run first.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityLeagueListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CLeague
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.util.CardSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Date

class LeagueListActivity : BaseActivityMVC() {
    lateinit var binding: ActivityLeagueListBinding

    /**
     * Created in initView; until then it is null, and the safe-call listener and empty-view setup
     * do nothing.
     */
    var adpter: BaseQuickAdapter<CLeague, BaseViewHolder>? = null

    /**
     * The adapter holds this exact list, so refreshes mutate it in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    var dates: MutableList<CLeague> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLeagueListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        initViewClickListner()


        super.onCreate(savedInstanceState)
    }

    override fun onStart() {

        // Runs every time the screen becomes visible again, so returning from LeagueActivity
        // reloads the list.
        requestDate()
        super.onStart()
    }

    private fun initView() {
        // One formatter serves every row, and its pattern keeps only the day part of the
        // timestamp.
        val format = SimpleDateFormat("yyyy-MM-dd")

        binding.commontopbar.setTitleTextResource("联赛列表")
        binding.commontopbar.setOnRightClickListener {
            FadeBackActivity.startActivity(it.context, 1)
        }
        binding.commontopbar.setRightText(getString(R.string.league_fadeback))

        adpter = object : BaseQuickAdapter<CLeague, BaseViewHolder>(
            R.layout.item_cleague, dates
        ) {
            override fun convert(holder: BaseViewHolder, item: CLeague) {
                holder.setText(R.id.tv_item, item.name)

                val type = item.type
                // GameTypeManager maps the item's type to an image resource for iv_else.
                val type1 = GameTypeManager.newInstance().type(type)
                holder.setImageResource(R.id.iv_else, type1)

                // Only leaguetype 0 and 1 choose an icon; other values set no image in this
                // branch.
                if (item.leaguetype == 0) {
                    holder.setImageResource(R.id.iv_match, R.drawable.vec_liansai)

                } else if (item.leaguetype == 1) {
                    holder.setImageResource(R.id.iv_match, R.drawable.vec_taotaisai)
                }
                // Only 1 counts as finished; 0, null or any other value shows the in-progress text
                // and red background.
                if (item.isfinish == 1) {
                    holder.setText(R.id.tv_isfinish,"已结束")
                    holder.setBackgroundResource(R.id.tv_isfinish,R.drawable.shape_grey_r16dp_bg)
                }
                else {
                    holder.setText(R.id.tv_isfinish,"正在进行")
                    holder.setBackgroundResource(R.id.tv_isfinish,R.drawable.shape_red_gredient)
                }
                Log.d("TAG23", " starttime"+item.createtime)
                // createtime is parsed as milliseconds since the epoch; a null value writes empty
                // text so a reused row clears its old date.
                if (item.createtime!=null){
                    val parseLong = item.createtime!!.toLong()
                    val date = Date(parseLong)
                    val format1 = format.format(date)
                    holder.setText(R.id.tv_time,""+format1)
                } else {
                    holder.setText(R.id.tv_time,"")
                }

            }
        }
        binding.listview.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.listview.adapter = adpter

        binding.listview.addItemDecoration(CardSpacingItemDecoration(10))

        // Shown while `dates` is empty, both before the first response arrives and when the server
        // returns no leagues.
        adpter?.setEmptyView(R.layout.layout_list_empty2)
    }

    private fun initViewClickListner() {
        // position indexes the same `dates` list the adapter renders, and isfinish becomes a
        // Boolean that is true only for 1.
        adpter?.setOnItemClickListener { adapter, view, position ->
            LeagueActivity.startActivity(
                view.context,
                dates[position].name,
                dates[position].id,
                dates[position].leaguetype,
                dates[position].isfinish == 1,
                dates[position].win,
                dates[position].lose,
                dates[position].ping,
            )
        }
    }


    fun requestDate() {

        // Leagues are requested for the logged-in id converted to Int, and the subscription is
        // handed to addDisposable.
        addDisposable(
            NetManager.getInstance().leagueService.listLeague(LoginModel.get().id!!.toInt()),
            object : BaseYObserver<BaseBean<List<CLeague>?>>(this, true) {
                override fun onSuccess(t: BaseBean<List<CLeague>?>?) {
                    if (t?.code == 200) {
                        dates.clear()
                        // Clearing and refilling keeps the list instance the adapter holds;
                        // reversed flips the server order, so [A, B, C] displays as C, B, A.
                        dates.addAll(t.data!!.reversed())
                        adpter?.notifyDataSetChanged()
                    } else {
                        // On a non-200 code the current rows stay as they were and only the server
                        // message is shown.
                        Toast.makeText(this@LeagueListActivity, t?.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@LeagueListActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

}
