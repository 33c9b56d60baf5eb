/*
 * Shows the logged-in user's leagues as a vertical list of cards and reloads them every time the
 * fragment starts. onCreateView inflates the binding, and onViewCreated then builds the adapter
 * over the shared `dates` list before it attaches the click handlers. requestDate fetches the
 * leagues for the id from LoginModel, refills `dates` in place in reversed order and notifies the
 * adapter. Tapping a row opens LeagueActivity with that league's fields, and the buttons open the
 * league creation, player management and feedback screens.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseFragmentMVC
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityLeagueListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CLeague
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.util.CardSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Date

class LeaguePresetFragment : BaseFragmentMVC() {
    var adpter: BaseQuickAdapter<CLeague, BaseViewHolder>? = null
    /**
     * The adapter is built over this list, so requestDate changes it only with clear/addAll and
     * then calls notifyDataSetChanged.
     */
    var dates: MutableList<CLeague> = mutableListOf()

    lateinit var binding: ActivityLeagueListBinding


    companion object {
        fun getInstance(): Fragment {
            return LeaguePresetFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the container, so the root is not attached here and is returned as the
        // fragment's view.
        binding = ActivityLeagueListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first: initViewClickListner reaches the adapter through `adpter?`,
        // which is null until initView assigns it, so reversing the order would skip item clicks
        // without an error.
        initView()
        initViewClickListner()
        super.onViewCreated(view, savedInstanceState)
    }

    override  fun onStart() {
        // Requesting in onStart reloads the list whenever the fragment becomes visible again, for
        // example after coming back from CreateLeagueActivity.
        requestDate()
        super.onStart()
    }

    private fun initView() {
        // One formatter is created per initView and shared by every convert call, so each row uses
        // the same day-only pattern.
        val format = SimpleDateFormat("yyyy-MM-dd")
        binding.commontopbar.setTitleTextResource("联赛列表")
        binding.commontopbar.setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FadeBackActivity.startActivity(v!!.context, 1)
            }
        })
        binding.commontopbar.setLeftVisibility(View.INVISIBLE)
        binding.commontopbar.setRightText(getString(R.string.league_fadeback))


        adpter = object : BaseQuickAdapter<CLeague, BaseViewHolder>(
            R.layout.item_cleague,
            dates
        ) {
            override fun convert(helper: BaseViewHolder, item: CLeague) {
                helper.setText(R.id.tv_item, item.name)

                val type = item.type
                // GameTypeManager turns the league's type into a drawable resource id for the
                // game-type icon.
                val intType = GameTypeManager.newInstance().type(item.type)
                helper.setImageResource(R.id.iv_else, intType)

                //标签：类型：联赛/淘汰赛
                if (item.leaguetype == 0) {
                    helper.setImageResource(R.id.iv_match, R.drawable.vec_liansai)
                } else if (item.leaguetype == 1) {
                    helper.setImageResource(R.id.iv_match, R.drawable.vec_taotaisai)
                }

                // Only isfinish == 1 counts as finished and gets the grey pill; 0 and any other
                // value get the ongoing text on the red gradient.
                if (item.isfinish == 1) {
                    helper.setText(R.id.tv_isfinish, "已结束")
                    helper.setBackgroundResource(R.id.tv_isfinish, R.drawable.shape_grey_r16dp_bg)
                } else {
                    helper.setText(R.id.tv_isfinish, "正在进行")
                    helper.setBackgroundResource(R.id.tv_isfinish, R.drawable.shape_red_gredient)
                }
                Log.d("TAG23", " starttime" + item.createtime)
                if(item.createtime!=null) {
                    // createtime is read as epoch milliseconds and printed as year-month-day in
                    // the device time zone; a non-numeric string makes toLong throw
                    // NumberFormatException.
                    val start_time = item.createtime.toLong()
                    val date = Date(start_time)
                    val time = format.format(date)
                    helper.setText(R.id.tv_time, "" + time)
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listview.layoutManager = linearLayoutManager
        binding.listview.adapter = adpter

        binding.listview.addItemDecoration(CardSpacingItemDecoration(10))



        // Shown while `dates` is empty, which covers the time before the first response and a
        // server reply with no leagues.
        adpter?.setEmptyView(R.layout.layout_list_empty2)


    }

    private fun initViewClickListner() {
        adpter?.setOnItemClickListener { adapter, view, position ->
            val name = dates[position].name
            LeagueActivity.startActivity(
                view.context,
                name,
                dates[position].id,
                dates[position].leaguetype,
                dates[position].isfinish == 1,
                dates[position].win,
                dates[position].lose,
                dates[position].ping
            )
        }

        binding.tvCreateLeague.setOnClickListener {
            startActivity(Intent(it.context, CreateLeagueActivity::class.java))

        }

        binding.tvManagerPlayer.setOnClickListener { CPlayerUserActivity.startActivity(it.context) }

        binding.floatingAdd.setOnClickListener {
            startActivity(Intent(it.context,CreateLeagueActivity::class.java))
        }
    }

    fun requestDate() {
        val leagueService =
            NetManager.instance.leagueService

        addDisposable(
            leagueService.listLeague(LoginModel.get().id!!.toInt()), object : BaseYObserver<BaseBean<MutableList<CLeague>>>(
                this,
                true
            ) {
                override fun onSuccess(`object`: BaseBean<MutableList<CLeague>>?) {
                    // Only code 200 replaces the list; any other code, or a null response, shows
                    // the response message as a toast and keeps the old rows.
                    if (`object` != null && `object`.code == 200) {
                        dates.clear()
                        // Reversing flips the server order, so a reply of [A, B, C] is shown as C,
                        // B, A.
                        dates.addAll(`object`.data.reversed())

                        adpter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            activity,
                            `object`?.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }

                // On a request failure only a toast appears, and `dates` keeps whatever it showed
                // before.
                override fun onError(msg: String?) {
                    Toast.makeText(
                        activity,
                        msg,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        )


    }

}
