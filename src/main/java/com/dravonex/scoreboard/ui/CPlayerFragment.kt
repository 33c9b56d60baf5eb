/*
 * Shows the players of one league in a list loaded from the server and lets the user act on a
 * tapped player. onViewCreated reads the league id and finished flag from the host activity's
 * intent, then initView wires the list, its empty view and the add button. Every onStart calls
 * requestDate, which refills dates in place, refreshes the adapter and calls render to show or
 * hide the bottom bar. The LDialog dialogs share selectIcon and the single IconAdapter for avatar
 * picking. Saving a player goes through addCPlayer and leaving the league goes through cancelJoin,
 * and each success reloads the list through requestDate.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseFragmentMVC
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityCplayerListBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.CPlayer
import com.dravonex.scoreboard.service.request.RequestCreatePlayer
import com.dravonex.scoreboard.util.ViewUtil
import com.draletec.yutils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class CPlayerFragment : BaseFragmentMVC() {
    lateinit var binding: ActivityCplayerListBinding
    var adapter: BaseQuickAdapter<CPlayer, BaseViewHolder>? = null
    var isfinish = false
    var leagueId = 0
    /**
     * Same list instance the adapter was built with, so it must be changed in place (clear/addAll)
     * and never reassigned, or the adapter would keep drawing the old list.
     */
    var dates: MutableList<CPlayer> = arrayListOf()
    var datesStore: MutableList<CPlayer> = arrayListOf()
    /**
     * Fetched once when the fragment is constructed; IconAdapter displays this list, and its click
     * positions index back into it.
     */
    val icons: ArrayList<String> = DataManager.getInstance().icons

    /**
     * Avatar name highlighted in IconAdapter and sent on save. It is not reset when a dialog
     * opens, so a new add dialog starts with the last chosen icon still selected.
     */
    var selectIcon: String = "default3"

    companion object {
        fun getInstance(): Fragment = CPlayerFragment()

        /**
         * 跳转到 CPlayerUserActivity
         */
        fun startActivity(context: Context) {
            // The intent carries no extras.
            val intent = Intent(context, CPlayerUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityCplayerListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().run {
            // A missing extra yields 0, and that 0 is then used for listCPlayer, CPlayerActivity
            // and cancelCplayerLeague.
            leagueId = intent.getIntExtra("intent_league_id", 0)
            isfinish = intent.getBooleanExtra("intent_is_finish", false)
        }
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        // Reloading on every onStart refreshes the list whenever the fragment comes back to the
        // foreground, such as after CPlayerActivity closes.
        requestDate()
        super.onStart()
    }

    private fun initView() {
        binding.tvOk.text = ""
        binding.btnOK.text = "添加球员"
        binding.commontopbar.setTitleTextResource("队员管理")
        binding.commontopbar.setRightText("添加")
        binding.commontopbar.setOnRightClickListener { v -> showAddPlayerDialog() }
        binding.commontopbar.visibility = View.GONE
        // CPlayerActivity opens only while CLeagueFragment.isAllow is true. Otherwise a toast says
        // a league match has already started.
        binding.btnOK.setOnClickListener { v ->
            if (CLeagueFragment.isAllow) {
                CPlayerActivity.startActivity(v.context, leagueId)
            } else {
                Toast.makeText(activity,"联赛已经有比赛开始了，不能再添加队员",Toast.LENGTH_SHORT).show()
            }
        }
        adapter = object : BaseQuickAdapter<CPlayer, BaseViewHolder>(
            R.layout.item_cplayer,
            dates
        ) {
            // The avatar string is turned into a drawable id by ViewUtil.getResource, using this
            // adapter's resources.
            override fun convert(helper: BaseViewHolder, item: CPlayer) {
                helper.setText(R.id.tv_item, item.getName())
                helper.setImageResource(
                    R.id.iv_item,
                    ViewUtil.getResource(item.avatar, resources)
                )
            }
        }

        binding.listview.setAdapter(adapter)
        binding.listview.layoutManager = LinearLayoutManager(requireContext())
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // whenever dates is empty.
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_list_empty3, null)
        view.findViewById<TextView>(R.id.tv_empty).text = "无球员，请先前往参赛队员设置"
        adapter?.setEmptyView(view)
        // Indexing dates by position matches the rows because the adapter draws this same list.
        adapter?.setOnItemClickListener { adapter, view, position ->
                showOperationDialog(
                    dates[position].getId(),
                    dates[position].getName(),
                    dates[position].avatar
                )

            }
    }

    /**
     * 添加联赛选手
     */
    private fun showAddPlayerDialog() {
        // activity!! throws if the fragment is no longer attached when this runs.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_add)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView =
                        holder.getView<RecyclerView>(R.id.listview)
                    recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                    // IconAdapter is shared, so each dialog opening replaces its click listener.
                    // notifyDataSetChanged redraws every cell, which moves the black highlight to
                    // the new choice.
                    IconAdapter.setOnItemClickListener { adapter, view, position ->
                            selectIcon = icons[position]
                            adapter.notifyDataSetChanged()
                        }
                    recyclerView.adapter = IconAdapter
                    holder.setOnClickListener(R.id.tv_add_player_save) {
                        val etAddPlayer = holder.getView<EditText>(R.id.et_add_player)
                        // On empty input the dialog stays open and nothing is sent.
                        if (TextUtils.isEmpty(etAddPlayer.text)) {
                            ToastUtil.show("不能为空")
                            return@setOnClickListener
                        } else {
                            // An id of -1 makes addCPlayer take its create branch, using the
                            // logged-in user's id.
                            addCPlayer(etAddPlayer.text.toString(), -1, selectIcon)
                            dialog.dismiss()
                        }

                    }
                }
            })
            .show()
    }

    /**
     * 修改联赛选手
     */
    private fun updatePlayerDialog(id: Int, name: String, avater: String) {
        if (!TextUtils.isEmpty(avater)) {
            selectIcon = avater
        }
        activity?.run {
            supportFragmentManager?.run {
                LDialog.init(this)
                    .setLayoutRes(R.layout.layout_cplayer_add)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setViewHandlerListener(object : ViewHandlerListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                            val recyclerView =
                                holder.getView<RecyclerView>(R.id.listview)
                            val etAddPlayer = holder.getView<EditText>(R.id.et_add_player)
                            etAddPlayer.setText(name)
                            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                            IconAdapter.setOnItemClickListener { adapter, view, position ->
                                    selectIcon = icons[position]
                                    adapter.notifyDataSetChanged()
                                }
                            recyclerView.adapter = IconAdapter
                            holder.setOnClickListener(R.id.tv_add_player_save) {
                                if (TextUtils.isEmpty(etAddPlayer.text)) {
                                    ToastUtil.show("不能为空")
                                    return@setOnClickListener
                                } else {
                                    addCPlayer(etAddPlayer.text.toString(), id, selectIcon)
                                    dialog.dismiss()
                                }

                            }
                        }
                    })
                    .show()

            }
        }
    }


    /**
     * 更多操作
     */
    private fun showOperationDialog(id: Int, name: String, avatar: String) {
        // Offers only the cancel-participation action; the edit entry in the layout is hidden.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_cplayer_operation)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.tv_delete, "取消参赛")
                    holder.setOnClickListener(R.id.tv_delete) {
                        // Uses the fragment's leagueId with the tapped player's id. The dialog
                        // closes at once without waiting for the response, and the list reloads
                        // only if the server reports success.
                        cancelJoin(leagueId,id)

                        dialog.dismiss()
                    }

                    holder.getView<TextView>(R.id.tv_edit).visibility = View.GONE


                }
            })
            .show()
    }

    /**
     * This initializer runs during construction after icons, which is declared earlier, so the
     * list is already set when the adapter is created.
     */
    val IconAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_game_type,
            icons
        ) {
            override fun convert(helper: BaseViewHolder, item: String) {
                // Compares against selectIcon at bind time, so the selected icon gets a black
                // background and every other one a white background.
                if (selectIcon == item) {
                    helper.setBackgroundColor(R.id.iv_type, Color.BLACK)
                } else {
                    helper.setBackgroundColor(R.id.iv_type, Color.WHITE)
                }
                helper.setImageResource(
                    R.id.iv_type,
                    ViewUtil.getResource(item, context.resources)
                )
                // The label view in item_game_type is hidden, so only the icon shows.
                helper.setVisible(R.id.tv_type, false)

            }
        }

    /**
     * Network work runs on a new thread and results are delivered on the main thread, where the
     * list and views can be touched.
     */
    fun requestDate() {
        val observable =
            NetManager.getInstance().leagueService.listCPlayer(leagueId)
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<List<CPlayer>>>(this, true) {
                override fun onSuccess(o: BaseBean<List<CPlayer>>?) {

                    // A null response leaves the current list and the bottom bar unchanged.
                    if (o != null) {
                        dates.clear()
                        dates.addAll(o.data)
                        adapter?.notifyDataSetChanged()
                        // render runs only after a successful load, so the bottom bar's visibility
                        // follows the finished flag from then on.
                        render()
                    }

                }

                override fun onError(msg: String?) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun requestStore() {
    }

    internal fun render() {
        // When the league is finished, the bottom bar with the add-player button is hidden.
        if (isfinish) {
            binding.llBottom.visibility = View.GONE
        } else {
            binding.llBottom.visibility = View.VISIBLE
        }
    }


    /**
     * 创建或更新队员
     */
    fun addCPlayer(name: String, mUserid: Int, avatar: String) {
        // With no logged-in id, the call returns silently and no request is sent.
        if (TextUtils.isEmpty(LoginModel.get().id)) {
            return
        }
        val requestCreatePlayer = RequestCreatePlayer()
        requestCreatePlayer.setName(name)
        requestCreatePlayer.setFlag(123)
        requestCreatePlayer.avatar = avatar
        // A positive mUserid means update that player. 0 or -1 means create, with userid set to
        // the logged-in id. For example, showAddPlayerDialog passes -1, so the request goes out
        // with isUpdate unset and userid set to the logged-in id.
        if (mUserid > 0) {
            requestCreatePlayer.setUpdate(true)
            requestCreatePlayer.setUserid(mUserid)
        } else {
            // toInt throws NumberFormatException if the stored id is not numeric.
            requestCreatePlayer.setUserid(LoginModel.get().id!!.toInt())
        }

        Log.d("TAG23", "isUpdate" + requestCreatePlayer.isUpdate)
        val observable =
            NetManager.getInstance().leagueService.createCPlayer(requestCreatePlayer)
        addDisposable(observable, object : BaseYObserver<BaseBean<String>>(this, true) {
            override fun onSuccess(o: BaseBean<String>) {
                // A non-empty data string is treated as success and triggers a reload. An empty
                // one shows a generic toast and leaves the list as it is.
                if (!TextUtils.isEmpty(o.data)) {
                    requestDate()
                } else {
                    Toast.makeText(requireContext(), "erro", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(msg: String) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 将队员加入联赛
     */
    private fun addCPlayerLeague(leagueId: Int, playerid: Int) {
        val observable =
            NetManager.getInstance().leagueService.joinCplayerLeague(leagueId, playerid)
        addDisposable(observable, object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(o: BaseBean<Boolean>?) {
                if (o!!.data) {
                    requestDate()
                }


            }

            override fun onError(msg: String?) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun cancelJoin(leagueid:Int,pid:Int) {
        val observable =
            NetManager.getInstance().leagueService.cancelCplayerLeague(leagueid,pid)
        addDisposable(observable, object : BaseYObserver<BaseBean<Boolean>>(this, true) {
            override fun onSuccess(o: BaseBean<Boolean>?) {
                // The server's boolean decides the outcome: true reloads the list, and false shows
                // the server's message.
                if (o!!.data) {
                    requestDate()
                } else {
                    Toast.makeText(requireContext(), o.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(msg: String?) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

}
