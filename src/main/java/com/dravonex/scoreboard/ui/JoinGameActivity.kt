/*
 * Lets a user enter a game code, look up that game and open the matching scoring screen,
 * optionally after choosing one of its two teams. The query button fetches the game. Finished
 * games stop there. Type 100 games and viewer mode jump straight on. Otherwise the two team names
 * fill the shared `dates` list and `selectTeamById` checks whether the user already belongs to a
 * team. The enter button then either routes onward or, with no team selected, opens a dialog where
 * picking a team calls `joinGame`. Every route ends in `doJumpActvity`, which fetches the game
 * again by the code still in the input box and starts the activity for its type.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityJoinGameBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.GameTeam
import com.dravonex.scoreboard.service.request.RequestJoinGame
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.utils.UmengHelper
import com.draletec.yutils.ToastUtil
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class JoinGameActivity : BaseActivityMVC() {
    /**
     * Null until `selectTeamById` finds a team record for the current user; the enter button opens
     * the team dialog while this is still null.
     */
    var selectGameTeam: GameTeam? = null
    lateinit var binding: ActivityJoinGameBinding
    lateinit var adapter: BaseQuickAdapter<GameTeam, BaseViewHolder>
    var joinType: JOIN_TYPE = JOIN_TYPE.PLAYER
    /**
     * Shared by the main team list and the dialog list; index 0 always holds team 1 and index 1
     * team 2, an order `selectTeamById` relies on.
     */
    val dates: MutableList<GameTeam> = ArrayList()
    val service = NetManager.getInstance().service

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before `initViewClickListener` and `initAdapter`, since both
        // reach views through it.
        binding = ActivityJoinGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewClickListener()
        // Home opens this screen as a viewer (CUSTOM); the checkbox shows the mode it was opened in.
        (intent.getSerializableExtra("intent_type_join") as? JOIN_TYPE)?.let { joinType = it }
        // The change listener is already registered here, so unchecking the box also runs it and
        // sets the same CUSTOM value.
        binding.checkbox.isChecked = joinType == JOIN_TYPE.PLAYER
        initAdapter()
        super.onCreate(savedInstanceState)
    }

    fun initAdapter() {
        binding!!.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<GameTeam, BaseViewHolder>(R.layout.item_team, dates) {
            override fun convert(holder: BaseViewHolder, item: GameTeam) {
                holder.setText(R.id.tv_type, item.name)
                val view: TextView = holder.getView(R.id.checkbox)
                // The selected team is matched by name; it is drawn in red with its check mark
                // shown, and the early return skips the reset below.
                if (selectGameTeam != null) {
                    if (item.name.equals(selectGameTeam?.name!!)) {
                        holder.setTextColorRes(R.id.tv_type, R.color.red)
                        view.visibility = View.VISIBLE
                        return
                    }
                }
                // Resets colour and check mark on every other row, because recycled holders may
                // still carry the selected styling.
                holder.setTextColorRes(R.id.tv_type, R.color.black)
                view.visibility = View.GONE

            }
        }
        binding.recyclerview.adapter = adapter
    }

    private fun initViewClickListener() {
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                joinType = JOIN_TYPE.PLAYER
            } else {
                joinType = JOIN_TYPE.CUSTOM
            }
        }


        //查询
        binding.btnOK.setOnClickListener { view ->
            if (TextUtils.isEmpty(binding.etInput.text.toString())) {
                Toast.makeText(this, getString(R.string.please_input_code_two), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            val game_id = binding.etInput.text.toString()
            addDisposable(
                service.getGameByGameId(game_id),
                object :
                    BaseYObserver<BaseBean<IGameResponse>>(this,  true) {
                    override fun onSuccess(t: BaseBean<IGameResponse>?) {
                        if (t?.data != null) {
                            // An `isfinish` of 1 or more means the game is over, so nothing
                            // further happens.
                            if (t!!.data!!.isfinish >= 1) {
                                ToastUtil.show(getString(R.string.txt_game_already_finish))
                            } else {
                                SwitchNetManager.getInstance().setOnlineGame(true)

                                val map: MutableMap<String, String> = HashMap()
                                map["eventName"] = "JoinGame"
                                UmengHelper.onEventObject(
                                    this@JoinGameActivity,
                                    "HomeFragment", map
                                )
                                // Type 100 games skip team selection whatever the join mode.
                                if (t!!.data!!.type==100) {
                                    doJumpActvity(view.context)
                                }else if (joinType == JOIN_TYPE.CUSTOM) {
                                    doJumpActvity(view.context)
                                } else {
                                    // Rebuilds the two-entry list from the response, team 1 first,
                                    // each entry tagged with the typed code as its game id.
                                    dates.clear()
                                    dates.add(GameTeam(t.data!!.team1name, 1, game_id))
                                    dates.add(GameTeam(t.data!!.team2name, 2, game_id))
                                    adapter.notifyDataSetChanged()
                                    // Runs after the list is filled, because it indexes `dates[0]`
                                    // and `dates[1]`.
                                    selectTeamById()
                                }

                            }
                        } else {
                            ToastUtil.show("查询失败，请确认比赛编码")
                        }
                    }

                    override fun onError(msg: String?) {
                        ToastUtil.show(msg)
                    }
                })
        }
        //进入比赛
        binding.btnSure.setOnClickListener { view ->
            if (selectGameTeam == null) {
                // With no team yet, the click is routed to the change button, which opens the team
                // dialog.
                binding.btnChange.performClick()
                return@setOnClickListener
            }
            doJumpActvity(this)


        }
        //切换身份
        binding.btnChange.setOnClickListener { view ->
            showSeletDilaog()
        }
    }

    enum class JOIN_TYPE {
        CUSTOM, PLAYER
    }

    //选择身份弹窗
    private fun showSeletDilaog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_list_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val list: RecyclerView = holder.getView<RecyclerView>(R.id.list)
                    val adapter: BaseQuickAdapter<GameTeam, BaseViewHolder> =
                        object :
                            BaseQuickAdapter<GameTeam, BaseViewHolder>(R.layout.item_game_type, dates) {
                            override fun convert(holder: BaseViewHolder, item: GameTeam) {
                                holder.setText(R.id.tv_type, item.name)
                            }
                        }
                    list.layoutManager = LinearLayoutManager(this@JoinGameActivity)
                    list.adapter = adapter
                    // `position` indexes `dates`, so tapping the second row joins with that
                    // entry's game id and team number 2.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        joinGame(dates[position].gameid, dates[position].team)
                    }
                }
            })
            .show()
    }

    //加入比赛
    private fun joinGame(gameid: String, team: Int) {
        // The join request pairs the game id and team number with the logged-in user's name and
        // id.
        val gameModel = RequestJoinGame(
            gameid,
            LoginModel.get().getUsername(),
            LoginModel.get().getId(),
            team
        )
        addDisposable(service.joinGame(gameModel),
            object : BaseYObserver<BaseBean<Boolean?>>(this,  true) {
                public override fun onSuccess(t: BaseBean<Boolean?>?) {
                    // Moves on whenever the call succeeds, without reading the returned Boolean.
                    doJumpActvity(this@JoinGameActivity)
                }

                public override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    fun doJumpActvity(context: Context) {
        // Re-reads the code from the input box and queries the game again, so the box must still
        // hold the code that was looked up.
        val game_id: String = binding.etInput.text.toString()
        addDisposable(
            service.getGameByGameId(game_id),
            object : BaseYObserver<BaseBean<IGameResponse?>?>(this,  true) {
                public override fun onSuccess(t: BaseBean<IGameResponse?>?) {
                    // A response with no data or no type ends here silently, with no toast.
                    val type = t?.data?.type ?: return
                    when (type) {
                        100 -> {
                            doJumpMultiActivity(
                                context,
                                type,
                                t!!.data as IGameResponse
                            )
                        }
                        else -> {
                            // Types above 100 go to `GameXYActivity` with the whole response
                            // attached; the cast requires the response object to implement
                            // `Parcelable`.
                            if (type!! > 100) {
                                val intent = Intent(context, GameXYActivity::class.java)
                                intent.putExtra("intent_game_id", game_id)
                                intent.putExtra("intent_game_type", type!!)
                                intent.putExtra(
                                    "intetnt_game_respoonse",
                                    t?.data as Parcelable?
                                )
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, GameHorizonActivity::class.java)
                                intent.putExtra("intent_game_id", game_id)
                                intent.putExtra("intent_game_type", type!!)
                                startActivity(intent)
                            }
                            // Runs for both non-100 branches only; after a type 100 jump this
                            // screen stays on the back stack.
                            finish()
                        }
                    }

                }

                public override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            }
        )

    }

    fun doJumpMultiActivity(
        context: Context,
        type: Int,
        iGameResponse: IGameResponse
    ) {
        // The room of a multi-team game, with the extras JoinMultiGameActivity reads.
        val intent = Intent(context, JoinMultiGameActivity::class.java)
        // The game id comes from the response, not from the input text.
        intent.putExtra("intent_game_id", iGameResponse.id.toString())
        intent.putExtra("intent_game_type", type)
        // Throws if the logged-in user has no id.
        intent.putExtra("intent_player_id", LoginModel.get().id!!.toInt())
        context.startActivity(intent)
    }

    fun selectTeamById() {
        val game_id = binding!!.etInput.getText().toString()
        // `getId()!!` throws when no user id is stored, so a login must precede this call.
        addDisposable(service.selectTeamById(
            game_id, LoginModel.get()
                .getId()!!
        ),
            object : BaseYObserver<BaseBean<List<ICompetition>>?>(this,  true) {
                public override fun onSuccess(t: BaseBean<List<ICompetition>>?) {
                    // Only the first record is read: team 1 selects `dates[0]` and team 2 selects
                    // `dates[1]`, while any other value leaves the selection unchanged.
                    if (t?.data != null && t.data!!.size > 0) {
                        renderTeamVeiw(true)
                        when (t.data!![0].team) {
                            1 -> {
                                selectGameTeam = dates[0]
                            }
                            2 -> {
                                selectGameTeam = dates[1]
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // With no record the selection stays null, so the enter button will open
                        // the team dialog.
                        renderTeamVeiw(false)
                    }
                }

                public override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Disables the query button so the team list can no longer be replaced, and shows the enter
     * and change buttons.
     */
    fun renderTeamVeiw(isTeam: Boolean) {
        binding!!.btnOK.setEnabled(false)
        binding!!.btnSure.setVisibility(View.VISIBLE)
        binding!!.btnSure.text = "进入比赛"
        binding!!.btnChange.setVisibility(View.VISIBLE)
    }
}
