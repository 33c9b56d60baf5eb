/*
 * Shows the locally stored game history as a filterable list, with a win-rate summary and per-game
 * dialogs to resume, view or delete games. onStart and every filter, type or delete change call
 * reqeuestDate, which loads games from SwitchNetManager.getGameLocal. It then drops games of other
 * types, folds games sharing a groupid into one head entry with children, counts wins and losses,
 * sorts, and lets filterList copy the matching entries from list into listDisplay, the list the
 * adapter shows. The options list holds the text conditions and is shared by the tag grid and
 * filterList. Tapping an unfinished game resumes it, and a finished one opens a group, multi-team
 * or single-game dialog chosen from o_type and type.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.adapter.HistoryGameAdapter
import com.dravonex.scoreboard.adapter.MultipleItemChildAdapter
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityHistoryBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.bean.GameType
import com.dravonex.scoreboard.service.bean.Option
import com.dravonex.scoreboard.service.manager.GameTypeManager
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.draletec.yutils.ToastUtil
import io.reactivex.Observable
import java.util.ArrayList
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * Activity state lives in the fields below and is rebuilt by each reload. Dialogs read
 * isDeleteable at the moment they are opened.
 */
class GameLocalHistoryActivity : BaseActivityMVC() {

    /**
     * Game type used to narrow the list and to pick the ivChangeType icon. It is set only by
     * showSelectTypeDialog, and 0 keeps every type.
     */
    var type: Int = 0
    lateinit var adapter: HistoryGameAdapter
    /**
     * Every entry after grouping and sorting, filled by the load callback. listDisplay is the
     * filtered subset that filterList refills in place; it was handed to the adapter once in
     * initAdapter, so notifyDataSetChanged is what redraws it.
     */
    val list: MutableList<IGameResponse> = ArrayList()
    val listDisplay: MutableList<IGameResponse> = ArrayList()
    lateinit var clicklistenr: OnItemClickListener
    /**
     * True selects the value_create label and shows the delete buttons in the history dialogs.
     * False selects value_partipate and hides them.
     */
    var isDeleteable = true
    /**
     * Active filter conditions. Each Option.type is one of the TYPE_SORT_ constants, and
     * showEnterDialog keeps at most one Option per type.
     */
    var options: MutableList<Option> = ArrayList()
    lateinit var tagAdatper: BaseQuickAdapter<Option, BaseViewHolder>
    lateinit var binding: ActivityHistoryBinding

    companion object {
        /**
         * These values are stored in Option.type and matched in filterList and showEnterDialog.
         */
        const val TYPE_SORT_TEAM1 = 0
        const val TYPE_SORT_TEAM2 = 1
        const val TYPE_SORT_GAMENAME = 2

        /**
         * Fetches the game's team list, then opens GameMultiActivity; the history screens share it.
         */
        fun requestTeam(activity: BaseActivityMVC, gameid: String, type: Int, item: IGameResponse) {
            activity.addDisposable(
                NetManager.getInstance().service.selectTeamById(gameid, ""),
                object : BaseYObserver<BaseBean<List<ICompetition>>>(activity, true) {
                    override fun onError(msg: String?) {
                        ToastUtil.show(msg)
                    }

                    override fun onSuccess(t: BaseBean<List<ICompetition>>?) {
                        val list = ArrayList<ICompetition>()
                        // A null body or null data gives an empty team list, so a successful call
                        // always opens GameMultiActivity.
                        t?.data?.let { list.addAll(it) }
                        GameMultiActivity.startActivity(activity, gameid, type, list, item)
                    }
                }
            )
        }
    }

    /**
     * The content view is set before super.onCreate, then listeners, adapters and the category
     * label are set up in that order. No data is loaded here: onStart does it, so the list is
     * reloaded each time the screen comes back to the front.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViewClickListener()
        initAdapter()
        initOptionAdapter()
        renderCategoryView()
    }

    private fun initOptionAdapter() {
        // listHignOption is a RecyclerView: the tags are its items, four to a row.
        tagAdatper = object : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_opton, options) {
            // The tag text is the stored prefix followed by the entered value, for example the
            // team-one prefix plus "Lions".
            override fun convert(holder: BaseViewHolder, t: Option) {
                holder.getView<TextView>(R.id.tv_number).setText(t.dispayname + t.getName())
                // Removing a tag reloads the data. The load callback runs filterList again, so the
                // list widens once that condition is gone.
                holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                    options.remove(t)
                    tagAdatper.notifyDataSetChanged()
                    reqeuestDate()
                }
            }
        }
        binding.listHignOption.layoutManager = GridLayoutManager(this, 4)
        binding.listHignOption.adapter = tagAdatper
    }

    private fun initAdapter() {
        binding.recycleview.layoutManager = LinearLayoutManager(this@GameLocalHistoryActivity)
        adapter = HistoryGameAdapter(this@GameLocalHistoryActivity)
        // The empty layout shows whenever listDisplay has no entries, either because nothing is
        // stored or because the filters match nothing.
        adapter.setEmptyView(
            LayoutInflater.from(this@GameLocalHistoryActivity)
                .inflate(R.layout.layout_list_empty2, null)
        )
        adapter.setNewInstance(listDisplay)

        // Routing by state: isfinish of 0 or below resumes the game. A finished group head (o_type
        // 1) opens the group dialog, and a finished game of type exactly 100 first fetches its
        // teams. Any other finished game opens the single-game dialog. For example, a finished
        // type-100 game with groupid 0 has o_type 0, so it takes the team-fetch branch.
        clicklistenr = OnItemClickListener { adapter, view, position ->
            val item = listDisplay[position]
            if (item.isfinish <= 0) {
                jumpByIGameReponse(item)
            } else {
                if (item.o_type == 1) {
                    showGroupDialog(this@GameLocalHistoryActivity, item, isDeleteable)
                } else {
                    if (item.type == 100) {

                        // The game id is sent as a string with an empty second argument, the same
                        // call requestTeam makes.
                        var observable = NetManager.getInstance().service.selectTeamById(
                            item.id.toString(), ""
                        )
                        addDisposable(
                            observable,
                            object : BaseYObserver<BaseBean<List<ICompetition>>>(
                                this@GameLocalHistoryActivity,
                                true
                            ) {
                                override fun onError(msg: String?) {
                                    ToastUtil.show(msg)
                                }

                                override fun onSuccess(t: BaseBean<List<ICompetition>>?) {
                                    var data = t?.data
                                    // The teams are copied into a fresh list, and null data leaves
                                    // it empty, so the dialog still opens but has no team rows.
                                    var list = ArrayList<ICompetition>()
                                    list.clear()
                                    data?.let {
                                        for (item in data) {
                                            list.add(item)
                                        }
                                    }

                                    showHistoryMultiDialog(item, list, isDeleteable)
                                }
                            }
                        )


                    } else {
                        showHistoryDialog(item, isDeleteable)
                    }
                }
            }

        }
        adapter?.setOnItemClickListener(clicklistenr)
        binding.recycleview.adapter = adapter
    }

    /**
     * The top bar's right text opens the option menu, the type icon opens the sport picker, and
     * the category label opens the created/participated choice.
     */
    private fun initViewClickListener() {
        binding.commontopbar.setRightText("添加高级查询")
        binding.ivChangeType.setOnClickListener {
            showSelectTypeDialog()
        }
        binding.tvCategory.setOnClickListener {
            showCategoryDialog()
        }

        binding.commontopbar.setOnRightClickListener { showSelectOptionDialog() }
    }

    /**
     * All conditions present must hold together, each as a case-sensitive substring test. If
     * options holds two entries of one type, the later one wins. Example: team1 "Lions" plus name
     * "Cup" keeps team1name "Lions B" with name "Spring Cup" and drops "Tigers". With no options,
     * listDisplay becomes a full copy of list. Only top-level entries are tested, so group
     * children follow their head. The adapter is not notified here; both load callbacks call
     * notifyDataSetChanged afterwards.
     */
    fun filterList() {
        //队伍1过滤，队伍2过滤，名称过滤
        var options_team1: Option? = null
        var options_team2: Option? = null
        var options_name: Option? = null

        for (item in options) {
            if (item.type == TYPE_SORT_TEAM1) {
                options_team1 = item
            }
            if (item.type == TYPE_SORT_TEAM2) {
                options_team2 = item
            }
            if (item.type == TYPE_SORT_GAMENAME) {
                options_name = item
            }
        }


        // listDisplay is cleared and refilled rather than replaced, so the adapter keeps the same
        // list instance.
        listDisplay.clear()
        for (gameresponse in list) {
            if (options_team1 != null) {
                if (!gameresponse.team1name.contains(options_team1.name)) {
                    continue
                }
            }

            if (options_team2 != null) {
                if (!gameresponse.team2name.contains(options_team2.name)) {
                    continue
                }
            }

            if (options_name != null) {
                if (!gameresponse.name.contains(options_name.name)) {
                    continue
                }
            }
            listDisplay.add(gameresponse)
        }
    }

    /**
     * Each of the three entries is gated on LoginModel's isPay flag. Without it, NeedPayDialog
     * appears and this menu stays open. With it, the menu closes and the text-entry dialog opens
     * for the matching TYPE_SORT_ constant.
     */
    private fun showSelectOptionDialog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_select_option)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.tv_option_one) {
                        if (!LoginModel.get().isPay) {
                            NeedPayDialog(
                                it.context,
                                R.style.BottomSheetDialogStyle
                            ).show()
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        showEnterDialog(TYPE_SORT_TEAM1)
                    }
                    holder.setOnClickListener(R.id.tv_option_two) {
                        if (!LoginModel.get().isPay) {
                            NeedPayDialog(
                                it.context,
                                R.style.BottomSheetDialogStyle
                            ).show()
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        showEnterDialog(TYPE_SORT_TEAM2)
                    }
                    holder.setOnClickListener(R.id.tv_option_three) {
                        if (!LoginModel.get().isPay) {
                            NeedPayDialog(
                                it.context,
                                R.style.BottomSheetDialogStyle
                            ).show()
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        showEnterDialog(TYPE_SORT_GAMENAME)
                    }
                }
            }).show()
    }

    /**
     * The entered text becomes a filter condition of optionType, and the list is reloaded so it
     * takes effect.
     */
    fun showEnterDialog(optionType: Int) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_enter_option)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.btnOK) {
                        val et_enter_content =
                            holder.getView<EditText>(R.id.et_enter_content)
                        // An empty field shows a toast and keeps the dialog open, and nothing is
                        // stored.
                        if (TextUtils.isEmpty(et_enter_content.text.toString())) {
                            Toast.makeText(this@GameLocalHistoryActivity, R.string.error_fade_back, Toast.LENGTH_SHORT)
                                .show()
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        //同类型的条件已存在时直接替换内容
                        var hasRemove = false
                        // Editing an existing condition of the same type in place keeps at most
                        // one Option per type and leaves its tag position unchanged.
                        for (item in options) {
                            if (item.type == optionType) {
                                item.name = et_enter_content.text.toString().trim()
                                hasRemove = true
                            }
                        }

                        if (!hasRemove) {
                            // The prefix is stored on the Option and shown before the value in the
                            // tag grid.
                            var displayName = ""
                            when (optionType) {
                                TYPE_SORT_TEAM1 -> {
                                    displayName = "队伍一："
                                }
                                TYPE_SORT_TEAM2 -> {
                                    displayName = "队伍二："
                                }
                                TYPE_SORT_GAMENAME -> {
                                    displayName = "比赛名称："
                                }
                            }
                            var option =
                                Option(
                                    et_enter_content.text.toString().trim(),
                                    optionType,
                                    displayName
                                )
                            options.add(
                                option
                            )

                        }
                        // The tag grid must be refreshed here, because options was changed
                        // directly. The reload then reapplies every condition through filterList.
                        tagAdatper.notifyDataSetChanged()
                        reqeuestDate()
                    }
                }
            }).show()
    }

    /**
     * Switches between the two categories. Both categories read the same local data.
     */
    private fun showCategoryDialog() {
        (
                LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_category)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setAnimStyle(R.style.LDialogBottomAnimation) as LDialog
                )
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.tv_option_one) {
                        // The first choice sets the flag, relabels, reloads the list and then
                        // closes the menu.
                        isDeleteable = true
                        renderCategoryView()
                        reqeuestDate()
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_option_two) {
                        // The second choice only changes the flag and the label, with no reload.
                        // The visible list stays the same, and only the delete buttons in dialogs
                        // opened later are hidden.
                        isDeleteable = false
                        renderCategoryView()
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * The label follows isDeleteable. onCreate calls this so the label matches the initial true
     * value before any choice is made.
     */
    private fun renderCategoryView() {
        if (isDeleteable)
            binding.tvCategory.setText(getString(R.string.value_create))
        else
            binding.tvCategory.setText(getString(R.string.value_partipate))

    }

    /**
     * Opens a grid, four per row, of the normal game types from GameTypeManager. Picking one sets
     * type and reloads, and the load callback then narrows the list and swaps the ivChangeType
     * icon.
     */
    private fun showSelectTypeDialog() {
        (
                LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_list_dialog)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setAnimStyle(R.style.LDialogBottomAnimation) as LDialog
                )
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.tip_list_dialog, getString(R.string.please_select_type))
                    // The types are copied into a local list so that the click position indexes
                    // the same list the adapter shows.
                    var normalGameType = ArrayList<GameType>()
                    normalGameType.addAll(
                        GameTypeManager.newInstance()
                            .getNormalGameType(this@GameLocalHistoryActivity)
                    )
                    holder.getView<RecyclerView>(R.id.list).layoutManager =
                        GridLayoutManager(this@GameLocalHistoryActivity, 4)
                    val adapter = object :
                        BaseQuickAdapter<GameType, BaseViewHolder>(
                            R.layout.item_game_type,
                            normalGameType
                        ) {
                        override fun convert(holder: BaseViewHolder, item: GameType) {
                            val tv_type = holder.getView<TextView>(R.id.tv_type)
                            val iv_type = holder.getView<ImageView>(R.id.iv_type)
                            iv_type.setImageResource(item.resource)
                            tv_type.setText(item.name)
                        }
                    }

                    adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                        type = normalGameType[position].type
                        reqeuestDate()

                        dialog.dismiss()
                    })

                    adapter.setNewInstance(normalGameType)
                    holder.getView<RecyclerView>(R.id.list).adapter = adapter
                }
            }).show()

    }

    /**
     * Shows a finished group: the head game and its children, the series score and an optional
     * delete button.
     */
    private fun showGroupDialog(
        mContext: Context,
        gameresponse: IGameResponse,
        isDeleteable: Boolean
    ) {
        (
                LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_history_group_dialog)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setAnimStyle(R.style.LDialogBottomAnimation) as LDialog
                )
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // The head game is placed first, followed by its children, so both the score
                    // count and the rows cover every game in the group.
                    var dataAll = ArrayList<IGameResponse>()
                    dataAll.add(gameresponse)
                    holder.setText(R.id.tv_group_team1name, gameresponse.team1name)
                    holder.setText(R.id.tv_group_team2name, gameresponse.team2name)
                    var children = gameresponse.children
                    dataAll.addAll(children)
                    var team1Socre = 0
                    var team2Socre = 0
                    // Each game counts one point for the side with more points, and a draw counts
                    // for neither. Example: 21-15, 18-21 and 21-19 give a series score of 2 to 1.
                    for (item in dataAll) {
                        if (item.team1 > item.team2) {
                            team1Socre++
                        } else if (item.team1 < item.team2) {
                            team2Socre++
                        }
                    }

                    holder.setText(R.id.tv_group_team1, "" + team1Socre)
                    holder.setText(R.id.tv_group_team2, "" + team2Socre)
                    // The delete button is hidden unless the created category is active.
                    holder.getView<TextView>(R.id.tv_delete).visibility =
                        if (isDeleteable) View.VISIBLE else View.GONE
                    holder.setOnClickListener(R.id.tv_delete) {
                        // A group is deleted game by game: the head and its children.
                        deleteHabit(gameresponse.id, *gameresponse.children.map { it.id }.toIntArray())
                        dialog.dismiss()
                    }
                    val recycler = holder.getView<RecyclerView>(R.id.recyclerview)
                    recycler.layoutManager = LinearLayoutManager(this@GameLocalHistoryActivity)
                    // Rows for the head and every child, in that order.
                    val adapter = MultipleItemChildAdapter(
                        mContext
                    )
                    adapter.setNewInstance(dataAll)
                    recycler.adapter = adapter
                }
            }).show()

    }

    /**
     * The reload is started before super.onStart, so it also runs when the screen returns from a
     * game.
     */
    override fun onStart() {
        reqeuestDate()
        super.onStart()
    }

    /**
     * Every refresh point calls this no-argument form, which reads from local storage only.
     */
    fun reqeuestDate() {
        requestLocalDate()
    }

    /**
     * Loads the stored games through SwitchNetManager. onError does nothing, so a failed load
     * leaves the list, rate and icon as they were.
     */
    fun requestLocalDate() {
        addDisposable(
            SwitchNetManager.getInstance().getGameLocal(),
            object : BaseYObserver<BaseBean<MutableList<IGameResponse>>>(
                this@GameLocalHistoryActivity,
                true
            ) {
                override fun onError(msg: String?) {

                }

                override fun onSuccess(t: BaseBean<MutableList<IGameResponse>>) {
                    // The list is rebuilt from scratch on every load. Only entries accepted below
                    // are kept.
                    list.clear()
                    t.data.size
                    // Maps groupid to the first game seen with that id, which becomes the group
                    // head. Ungrouped games have groupid 0.
                    var tempMap = HashMap<Int, IGameResponse>()
                    var total = 0
                    var win = 0
                    var lose = 0

                    var hasUnFinished = false
                    for (gameresponse in t.data) {
                        // A chosen type (not 0, all types) keeps only the games of that sport.
                        if (type != 0 && gameresponse.type != type) continue

                        // isfinish 0 marks the game unfinished (o_type 2) and sets the flag. Any
                        // other value marks it plain (o_type 0).
                        if (gameresponse.isfinish == 0) {
                            gameresponse.o_type = 2
                            hasUnFinished = true
                        } else {
                            gameresponse.o_type = 0
                        }

                        if (gameresponse.groupid == 0) {
                            list.add(gameresponse)
                        } else {
                            // The first game of a group becomes its head and is held back from
                            // list. Later ones join its children, and the head is marked o_type 1,
                            // overwriting its 2 or 0. Example: A (groupid 0), B and C (groupid 5)
                            // give list entries A and B, with C as B's child. A group with one
                            // member keeps o_type 0 or 2, so a tap treats it as a single game.
                            if (tempMap[gameresponse.groupid] == null) {
                                tempMap[gameresponse.groupid] = gameresponse
                            } else {
                                tempMap[gameresponse.groupid]!!.o_type = 1
                                tempMap[gameresponse.groupid]!!.children.add(gameresponse)
                            }
                        }
                    }

                    // Heads are added after the ungrouped games. HashMap order is not stable, but
                    // the sort below fixes the final order.
                    for (item in tempMap.entries) {
                        list.add(item.value)

                    }
                    // The stats count one entry per list item, so a group counts once, judged by
                    // its head's own scores. Draws and unfinished games still add to total.
                    for (gameresponse in list) {
                        if (gameresponse.team1 > gameresponse.team2) {
                            win++
                        } else if (gameresponse.team1 < gameresponse.team2) {
                            lose++
                        }
                        total++
                    }
                    // Integer percent, rounded down: 2 wins out of 3 entries gives 200 / 3 = 66%.
                    // With no entries, the empty-text string is shown instead of dividing by zero.
                    if (total != 0)
                        binding.tvRate.setText("" + win * 100 / total + "%")
                    else
                        binding.tvRate.text = getString(R.string.txt_empty)

                    binding.tvRateDetail.text="" + win + this@GameLocalHistoryActivity.getString(R.string.tip_win) + lose +
                        this@GameLocalHistoryActivity.getString(R.string.tip_lose)
                    // Sorts by IGameResponse's natural ordering, so that ordering decides the row
                    // order. filterList must run after the sort so that listDisplay keeps the
                    // sorted order.
                    list.sort()
                    filterList()
                    // The flag is true only if some game of the chosen type has isfinish 0,
                    // because other types were skipped earlier.
                    LoginModel.get().hasUnFinished = hasUnFinished
                    // The chosen type's icon is shown on iv_change_type.
                    binding.ivChangeType.setImageResource(GameTypeManager.newInstance().type(type))
                    adapter?.notifyDataSetChanged()
                }

            })
    }


    /**
     * A server variant of the load: the games come from getGameByUserId with the current type, so
     * no type check is made on the device. The grouping, stats and display steps are the same as
     * in requestLocalDate. LoginModel's id must be non-null, or the !! throws.
     */
    fun reqeuestDate(max: Int) {

        addDisposable(
            NetManager.getInstance().service.getGameByUserId(LoginModel.get().id!!, type),
            object : BaseYObserver<BaseBean<MutableList<IGameResponse>>>(
                this@GameLocalHistoryActivity,
                true
            ) {
                override fun onError(msg: String?) {

                }

                override fun onSuccess(t: BaseBean<MutableList<IGameResponse>>) {
                    list.clear()
                    t.data.size
                    var tempMap = HashMap<Int, IGameResponse>()
                    var total = 0
                    var win = 0
                    var lose = 0

                    var hasUnFinished = false
                    for (gameresponse in t.data) {

                        // The same rule as the local load: isfinish 0 gives o_type 2 and flags an
                        // unfinished game.
                        if (gameresponse.isfinish == 0) {
                            gameresponse.o_type = 2
                            hasUnFinished = true
                        } else {
                            gameresponse.o_type = 0
                        }

                        if (gameresponse.groupid == 0) {
                            list.add(gameresponse)
                        } else {
                            // The first game of each groupid becomes the head. Later members
                            // become its children and turn the head into o_type 1.
                            if (tempMap[gameresponse.groupid] == null) {
                                tempMap[gameresponse.groupid] = gameresponse
                            } else {
                                tempMap[gameresponse.groupid]!!.o_type = 1
                                tempMap[gameresponse.groupid]!!.children.add(gameresponse)
                            }
                        }
                    }

                    for (item in tempMap.entries) {
                        list.add(item.value)

                    }
                    for (gameresponse in list) {
                        if (gameresponse.team1 > gameresponse.team2) {
                            win++
                        } else if (gameresponse.team1 < gameresponse.team2) {
                            lose++
                        }
                        total++
                    }
                    // Integer percent of entries won. The empty-text string is shown when no
                    // entries came back.
                    if (total != 0)
                        binding.tvRate.setText("" + win * 100 / total + "%")
                    else
                        binding.tvRate.text = getString(R.string.txt_empty)

                    binding.tvRateDetail.setText(
                        "" + win + this@GameLocalHistoryActivity.getString(R.string.tip_win) + lose +
                                this@GameLocalHistoryActivity.getString(R.string.tip_lose)
                    )
                    // The sort must happen before filterList so that listDisplay keeps the sorted
                    // order.
                    list.sort()
                    filterList()
                    LoginModel.get().hasUnFinished = hasUnFinished
                    binding.ivChangeType.setImageResource(GameTypeManager.newInstance().type(type))
                    adapter?.notifyDataSetChanged()
                }

            })
    }

    /**
     * Types of 100 and above are multi-team games: their team list is fetched before
     * GameMultiActivity opens. Smaller types open GameHorizonActivity directly with the id and
     * type.
     */
    fun jumpByIGameReponse(item: IGameResponse) {
        if (item.type >= 100) {
            requestTeam(this, item.id.toString(), item.type, item)
        } else
            GameHorizonActivity.startActivity(this@GameLocalHistoryActivity, item.id.toString(), item.type)
    }
    /**
     * Lists each team's name and score for a finished multi-team game. Watch opens the game and
     * closes the dialog. The close button deletes and appears only in the created category.
     */
    fun showHistoryMultiDialog(gameresponse: IGameResponse, list: List<ICompetition>, isDeleteable: Boolean) {
        (
                LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_history_multi_dialog)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setAnimStyle(R.style.LDialogBottomAnimation) as LDialog
                )
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.btn_Watch) {

                        jumpByIGameReponse(gameresponse)

                        dialog.dismiss()
                    }
                    val btn_close = holder.getView<Button>(R.id.btn_Close)
                    btn_close.visibility = if (isDeleteable) View.VISIBLE else View.GONE
                    // The dialog closes first, then deleteHabit opens its own confirmation, so
                    // nothing is removed until that is confirmed.
                    holder.setOnClickListener(R.id.btn_Close) {
                        dialog.dismiss()
                        deleteHabit(gameresponse.id)

                    }
                    val recycler = holder.getView<RecyclerView>(R.id.recyclerview)
                    recycler.layoutManager = LinearLayoutManager(this@GameLocalHistoryActivity)
                    // The adapter gets a mutable copy of the team list.
                    val adapter = object :
                        BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_multi_history, list.toMutableList()) {
                        override fun convert(holder: BaseViewHolder, item: ICompetition) {
                            holder.setText(R.id.tvName, item.name)
                            holder.setText(R.id.tvScore, item.score.toString())
                        }
                    }
                    recycler.adapter = adapter
                }
            })
            .show()
    }

    /**
     * Shows a single finished game: its title, both scores and the winning side, with watch and
     * delete buttons.
     */
    fun showHistoryDialog(gameresponse: IGameResponse, isDeleteable: Boolean) {
        (
                LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_history_dialog)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setAnimStyle(R.style.LDialogBottomAnimation) as LDialog
                )
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.text_title, gameresponse.name)
                    holder.setText(R.id.scoreA, "" + gameresponse.team1)
                    holder.setText(R.id.scoreB, "" + gameresponse.team2)
                    // The winner defaults to team one. A lower team-one score names team two, and
                    // equal scores use the result_no_winner string. Example: 3-1 names team1name,
                    // and 2-2 names no winner.
                    var socre_team = gameresponse.team1name
                    if (gameresponse.team1 < gameresponse.team2) {
                        socre_team = gameresponse.team2name
                    } else if (gameresponse.team1 == gameresponse.team2) {
                        socre_team = this@GameLocalHistoryActivity.getString(R.string.result_no_winner)
                    }

                    holder.setText(R.id.tv_socre_team, "" + socre_team)
                    holder.setOnClickListener(R.id.btn_Watch) {

                        //按比赛类型跳转不同页面
                        if (gameresponse.type < 100) {
                            jumpByIGameReponse(gameresponse)

                            dialog.dismiss()
                        } else if (gameresponse.type > 100) {
                            GameResultActivity.startActivity(
                                this@GameLocalHistoryActivity,
                                gameresponse.id.toString()
                            )
                        }
                    }
                    val btn_close = holder.getView<TextView>(R.id.btn_Close)
                    // The close button is shown only when deleting is allowed. A tap closes this
                    // dialog and then asks for confirmation.
                    btn_close.visibility = if (isDeleteable) View.VISIBLE else View.GONE
                    holder.setOnClickListener(R.id.btn_Close) {
                        dialog.dismiss()
                        deleteHabit(gameresponse.id)

                    }
                }
            })
            .show()
    }

    /**
     * The confirmation dialog comes first. Its positive button deletes the games, and the list is
     * reloaded after each deleted game.
     */
    private fun deleteHabit(vararg ids: Int) {
        // Example: a group with head 7 and children 8 and 9 passes ids 7, 8, 9. Observable.concat
        // subscribes to each delete only after the previous one completes, so they run in that
        // order, and an error ends the sequence before the remaining ids and shows a toast.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.title, getString(R.string.make_sure_delete_local))
                    holder.setOnClickListener(R.id.positiveButton) {
                        // The confirmation closes before the deletes start.
                        dialog.dismiss()
                        addDisposable(
                            Observable.concat(ids.map { SwitchNetManager.getInstance().deleteGameLocal(it.toString()) }),
                            object : BaseYObserver<BaseBean<Boolean>>(this@GameLocalHistoryActivity, true) {
                                override fun onError(msg: String?) {
                                    Toast.makeText(this@GameLocalHistoryActivity, msg, Toast.LENGTH_SHORT).show()
                                }

                                override fun onSuccess(t: BaseBean<Boolean>) {
                                    // Reloading rebuilds list, the stats and the tags' filtered
                                    // view from storage, so the deleted games disappear from the
                                    // screen.
                                    reqeuestDate()
                                }
                            }
                        )
                    }
                    // Cancel only closes the confirmation, and no game is touched.
                    holder.setOnClickListener(R.id.negativeButton) {
                        dialog.dismiss()
                    }
                }
            }).show()
    }

}
