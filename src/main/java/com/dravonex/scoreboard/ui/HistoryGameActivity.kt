/*
 * Shows the signed-in user's game history as a filterable list, with a win rate, and lets the user
 * open, finish or delete games. Either the created-games request or the participated-games request
 * fills list; the created-games path also folds games that share a groupid into one head entry
 * with children. filterList then copies the entries that match every chip in options into
 * listDisplay, which is the adapter's own backing list, so each change is followed by
 * notifyDataSetChanged. A tap on a row chooses a dialog or a screen from the row's o_type,
 * isfinish and type. Deletes and finishes go through confirmation dialogs and network calls, and
 * each success calls reqeuestDate to reload the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravonex.scoreboard.ui

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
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
import com.dravonex.scoreboard.utils.UmengHelper
import com.dravonex.scoreboard.widget.NeedPayDialog
import com.draletec.yutils.ToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import io.reactivex.Observable
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

// 游戏历史记录
class HistoryGameActivity : BaseActivityMVC() {

    /**
     * Filter kinds stored in Option.type. filterList compares options against these values, and
     * the chip adapter's literal 4 is the same value as TYPE_SORT_TIME.
     */
    companion object{
        const val TYPE_SORT_TEAM1 = 0
        const val TYPE_SORT_TEAM2 = 1
        const val TYPE_SORT_GAMENAME = 2

        const val TYPE_SORT_TIME = 4


    }
    lateinit var  binding: ActivityHistoryBinding
    //历史记录
    lateinit var adapter: HistoryGameAdapter
    /**
     * Shows the active filter chips. It is built on the options list itself, so it needs only
     * notifyDataSetChanged after options changes.
     */
    lateinit var tagAdatper: BaseQuickAdapter<Option, BaseViewHolder>
    /**
     * Game type sent to both list requests. showSelectTypeDialog changes it, and the created-games
     * request uses it to pick the icon on ivChangeType.
     */
    var type = 0 //游戏类型
    lateinit var clicklistenr : OnItemClickListener

    /**
     * Every game from the last successful request, before filtering. On the created-games path,
     * grouped games sit here only as heads with children.
     */
    val list: MutableList<IGameResponse> = ArrayList()

    /**
     * Filtered view of list. initAdapter passes this same instance to setNewInstance, so
     * filterList changes the adapter's data in place, and item click positions index into it.
     */
    val listDisplay: MutableList<IGameResponse> = ArrayList()

    // A group head's own isfinish, by head id, before it is derived from its children.
    private val headIsFinish = HashMap<Int, Int>()

    /**
     * Chooses the data source in reqeuestDate: true loads created games, false loads participated
     * games. It also sets whether the delete buttons show in the result and group dialogs.
     */
    var  isDeleteable = true  // true 创建的游戏   false参与的游戏
    /**
     * The binding is inflated and set as content first, because every init call below reads views
     * through it. No data loads here: onStart calls reqeuestDate.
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

    /**
     * Current filter chips. They are shared by the chip adapter, the entry dialogs and filterList.
     * The entry dialogs keep at most one chip per kind by overwriting it.
     */
    var  options = mutableListOf<Option>()
    /**
     * Builds the chip list. Each chip's delete icon removes that chip and reloads, so the list is
     * filtered again without it.
     */
    private fun initOptionAdapter(){

        tagAdatper = object: BaseQuickAdapter<Option,
                BaseViewHolder>(R.layout.item_opton, options) {


            override fun convert(holder: BaseViewHolder, t: Option) {

                val tvNumber = holder.getView<TextView>(R.id.tv_number)
                // A time chip's name holds milliseconds, so only its formatted date label is
                // shown. Other chips show their label followed by the entered text, for example
                // "队伍一：" plus "Lions".
                if(t.type == 4){
                    tvNumber.text = "" + t.dispayname
                }else {
                    tvNumber.text = t.dispayname + t.name
                }

                // 点击删除条件
                val ivDelete = holder.getView<ImageView>(R.id.iv_delete)

                // Removing the chip by object drops this exact entry. reqeuestDate then refetches
                // and filters the new list with the remaining options.
                ivDelete.setOnClickListener {
                    options.remove(t)
                    tagAdatper.notifyDataSetChanged()
                   //筛选条件改变 再请求数据
                    reqeuestDate()

                }

            }
        }


        // Chips are laid out four per row.
        binding.listHignOption.layoutManager = GridLayoutManager(this, 4)
        binding.listHignOption.adapter = tagAdatper

    }


    /**
     * Sets up the history list and its row tap handling. The empty view shows whenever listDisplay
     * has no entries.
     */
    private fun initAdapter(){
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        adapter = HistoryGameAdapter(this)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_list_empty2, null)
        adapter.setEmptyView(emptyView)
        adapter.setNewInstance(listDisplay)

        clicklistenr = object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int

            )

            {
                //进入这场比赛
                var item = listDisplay.get(position)

                // o_type 1 marks a group head, which the created-games request sets once a second
                // game with the same groupid arrives. A group opens its summary dialog before any
                // finish check, so a finished group never reaches the result dialogs below.
                if(item.o_type == 1){
                    showGroupDialog(this@HistoryGameActivity, item, isDeleteable)
                    return
                }
                // A single game that is not finished (isfinish 0 or less) is opened to watch
                // rather than shown as a result.
                if(item.isfinish <= 0){
                    //未完成的状态
                    // 需要判断是什么游戏 调起不同界面进行观赛
                    jumpByIGameReponse(item)
                    return
                }

                //如果已经完成就弹出框看结果
                if (item.type == 100){
                    // A finished game of type exactly 100 fetches its competitors by id first. The
                    // multi-result dialog opens only after that request succeeds.
                    addDisposable(NetManager.getInstance().service.selectTeamById(item.id.toString(),""),
                        object : BaseYObserver<BaseBean<List<ICompetition>>>(this@HistoryGameActivity,true) {
                            override fun onSuccess(o: BaseBean<List<ICompetition>>?) {
                                val data = o?.data


                                val mutableList  = mutableListOf<ICompetition>()
                                mutableList.clear()

                                // A null data field gives an empty list, so the dialog still opens
                                // with no rows.
                                data?.let {
                                    mutableList.addAll(it)
                                }
                                showHistoryMultiDialog(item, mutableList, isDeleteable)
                            }

                            override fun onError(msg: String) {
                                ToastUtil.show(msg)
                            }

                        })

                    return
                }


                // All other finished games, meaning every type except 100, show the two-team score
                // dialog.
                showHistoryDialog(item, isDeleteable)


            }

        }
        // The listener is attached before the adapter is set on the RecyclerView. Rows drawn at
        // any time are already clickable.
        adapter?.setOnItemClickListener(clicklistenr)
        binding.recycleview.adapter = adapter



    }
    /**
     * Wires the top bar and header controls. Each one only opens a dialog, and the dialogs change
     * type, isDeleteable or options.
     */
    private fun initViewClickListener() {

        binding.commontopbar.setRightText("添加高级查询")
        // 选择游戏类型
        binding.ivChangeType.setOnClickListener {
            showSelectTypeDialog()
        }

        binding.tvCategory.setOnClickListener{
            showCategoryDialog()
        }



        // The top bar's right text opens the advanced filter menu.
        binding.commontopbar.setOnRightClickListener {
            showSelectOptionDialog()
        }

    }

    //根据筛选条件，过滤列表数据
    fun  filterList(){

        var optionTeam1: Option? = null
        var optionTeam2: Option? = null
        var optionName: Option? = null
        var optionTime: Option? = null

        // Each option is checked against all four kinds. If options ever held two chips of one
        // kind, the later one would be used. For example, with chips [TEAM1 "A", GAMENAME "Cup"],
        // optionTeam1 is "A", optionName is "Cup", and the other two stay null.
        options.map {
            if(it.type == TYPE_SORT_TEAM1){
                optionTeam1 = it
            }
            if (it.type == TYPE_SORT_TEAM2){
                optionTeam2 = it
            }
            if (it.type == TYPE_SORT_GAMENAME){
                optionName = it
            }
            if (it.type == TYPE_SORT_TIME){
                optionTime = it
            }

        }

        // listDisplay is emptied and rebuilt from list every time, so filters never stack on an
        // already filtered result.
        listDisplay.clear()

        list.let {
            for(item in list){

                // Team and name checks are substring matches on the stored text. They are
                // case-sensitive. For example, chip "Lion" keeps a game whose team1name is
                // "Lions".
                if(optionTeam1 != null ){
                    if (! item.team1name.contains(optionTeam1!!.name)){
                        continue
                    }
                }

                if(optionTeam2 != null  ){
                    if (! item.team2name.contains(optionTeam2!!.name)){
                        continue
                    }
                }
                if(optionName != null  ){
                    if (! item.name.contains(optionName!!.name)){
                        continue
                    }
                }



                // For a time option, name holds epoch milliseconds as text, written in
                // showEnterTimeDialog. For example, a start of midnight gives endTime = start +
                // 86,400,000, the next midnight, which is excluded.
                if(optionTime != null && optionTime!!.name != null ){
                  // toLong throws NumberFormatException if name is not numeric. Only
                  // showEnterTimeDialog creates TYPE_SORT_TIME chips, and it stores numeric
                  // milliseconds.
                  var startTime =  optionTime!!.name.toLong()

                    //加一天
                    var endTime = startTime +(1000*60*60*24).toLong()
                    Log.d("TAG"," sortbytime time" + startTime + "endtime" + endTime)
                    // Games are kept only when start falls inside the chosen day, so start must be
                    // in the same millisecond units as the chip.
                    if (item.start.toLong() < startTime){ //比开始时间早
                        continue
                    }

                    if (item.start.toLong() >= endTime){
                        continue
                    }
                }

                // Only games that pass every active check reach the display list. When options is
                // empty, the display list is a full copy of list.
                listDisplay.add(item)


            }

        }



    }


    //弹出高级搜索对话框，选择筛选条件
    private fun showSelectOptionDialog() {


        // Bottom-sheet menu of filter kinds. Choosing one closes the menu and opens the matching
        // input dialog.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_select_option)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(
                        R.id.tv_option_one,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The four add-filter entries open only for paying users. Other
                                // users see NeedPayDialog, and the menu stays open.
                                if (!LoginModel.get().isPay) {
                                    NeedPayDialog(v.context, R.style.BottomSheetDialogStyle).show()
                                    return
                                }
                                //添加队伍筛选条件
                                dialog.dismiss()

                                showEnterDialog(TYPE_SORT_TEAM1)
                                logUM("${holder.getView<TextView>(R.id.tv_option_one).text}")


                            }
                        })
                    holder.setOnClickListener(
                        R.id.tv_option_two,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (!LoginModel.get().isPay) {
                                    NeedPayDialog(v.context, R.style.BottomSheetDialogStyle).show()
                                    return
                                }
                                //添加队伍筛选条件
                                dialog.dismiss()

                                showEnterDialog(TYPE_SORT_TEAM2)
                                logUM("${holder.getView<TextView>(R.id.tv_option_two).text}")

                            }
                        })
                    holder.setOnClickListener(
                        R.id.tv_option_three,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (!LoginModel.get().isPay) {
                                    NeedPayDialog(v.context, R.style.BottomSheetDialogStyle).show()
                                    return
                                }
                                //添加比赛名称筛选条件
                                dialog.dismiss()

                                showEnterDialog(TYPE_SORT_GAMENAME)
                                logUM("${holder.getView<TextView>(R.id.tv_option_three).text}")

                            }
                        })



                    holder.setOnClickListener(
                        R.id.tv_option_four,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (!LoginModel.get().isPay) {
                                    NeedPayDialog(v!!.context, R.style.BottomSheetDialogStyle).show()
                                    return
                                }
                                //添加日期筛选条件
                                dialog.dismiss()

                                logUM("${holder.getView<TextView>(R.id.tv_option_four).text}")

                                showEnterTimeDialog()
                            }
                        })
                    // Clearing all filters is not payment-gated.
                    holder.setOnClickListener(
                        R.id.tv_option_delete,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // showDeleteDialog runs at once and shows no dialog of its own: it
                                // empties options and reloads.
                                showDeleteDialog()
                                dialog.dismiss()
                            }
                        })
                }
            }).show()



    }

    // 清除全部筛选条件
    private fun showDeleteDialog() {
        // Clearing happens before the refetch, so the reloaded list is filtered with no chips.
        options.clear()
        tagAdatper.notifyDataSetChanged()
        reqeuestDate()
    }
/**
 * 选择添加的日期筛选条件
 */
    private fun  showEnterTimeDialog(){

        // The picker opens on today's date.
        val calendar: Calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,  R.style.dialog_date,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // Month is zero-based in both DatePickerDialog and Calendar, so it passes through
                // unchanged.
                calendar.set(year, month, dayOfMonth, 0, 0, 0 ) //设置为当天0点
                calendar.set(Calendar.MILLISECOND, 0)

                // Milliseconds of local midnight on the chosen day, which becomes the chip's name.
                val time = calendar.time.time

                Log.d("TAG", "onDateSet year:" + year + "month:" + month + " dayOfMonth:" + dayOfMonth )
                //修改筛选条件
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val format = simpleDateFormat.format(calendar.time)
                Log.d("TAG", "displayname :" + format)
                // The yyyy-MM-dd text becomes the chip label that convert shows for type 4.
                var option= Option(""+time, TYPE_SORT_TIME, format);
                // Any existing time chips are first overwritten with the new values, then all are
                // removed and the new option is added. The result is exactly one time chip.
                var  modified = false
                for (i in options){
                    if (i.type == TYPE_SORT_TIME){
                        i.name = option.name
                        i.type = option.type
                        i.dispayname = option.dispayname
                        modified = true
                    }
                }
                //如果展示的时间出现了，修改

                if(modified){
                    //如果已经存在了，添加之前先删除
                    options.filter { it.type == TYPE_SORT_TIME }.forEach {
                        options.remove(it)
                    }
                }
                // options.add appends the new time chip at the end of the list, after any team or
                // name chips.
                options.add(option)
                tagAdatper.notifyDataSetChanged()
                // The date filter is applied to the list already in memory, with no refetch. The
                // adapter is notified right after, because filterList rebuilt listDisplay.
                filterList()
                adapter.notifyDataSetChanged()
                // The toast shows the raw millisecond value used for filtering.
                Toast.makeText(this@HistoryGameActivity, " " + time, Toast.LENGTH_SHORT).show()




                },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        dialog.show()

    }

    //选择添加队伍，名称筛选条件
    fun showEnterDialog(type: Int) {
        // Text-entry dialog for the two team filters and the name filter. The type argument is one
        // of TYPE_SORT_TEAM1, TYPE_SORT_TEAM2 or TYPE_SORT_GAMENAME.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_enter_option)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(
                        R.id.btnOK,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val textview = holder.getView<EditText>(R.id.et_enter_content)
                                // The empty check runs on trimmed text, as the stored name is.
                                if (TextUtils.isEmpty(textview.text.toString().trim())) {
                                    Toast.makeText(
                                        this@HistoryGameActivity,
                                        R.string.error_fade_back, Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                                dialog.dismiss()
                                var modified = false

                                // An existing chip of the same kind has its text replaced, so
                                // entering "B" after "A" leaves one chip holding "B".
                                for (j in options.indices) {
                                    if (options[j].type == type) {
                                        options[j].name = textview.text.toString().trim()
                                        modified = true
                                    }
                                }

                                // Only a new kind gets a chip with a label. An unexpected type
                                // would get an empty label.
                                if (!modified) {
                                    var dispayname = ""

                                    if (type == TYPE_SORT_TEAM1) {

                                        dispayname = "队伍一："
                                    } else if (type == TYPE_SORT_TEAM2) {
                                        dispayname = "队伍二："
                                    } else if (type == TYPE_SORT_GAMENAME) {
                                        dispayname = "比赛名称："
                                    }

                                    var option = Option(
                                        textview.text.toString().trim(),
                                        type,
                                        dispayname
                                    );
                                    options.add(option)
                                }


                                tagAdatper.notifyDataSetChanged()
                                // Unlike the date filter, a text filter refetches from the server.
                                // The refetch's success handler calls filterList, so the new text
                                // filter is applied when the new data arrives.
                                reqeuestDate()

                            }
                        })
                }
            }).show()
    }

    /**
     * Switches between created games and participated games.
     */
    private fun showCategoryDialog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_category)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(
                        R.id.tv_option_one,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Created games: the label is updated, then the created-games
                                // request runs through reqeuestDate.
                                isDeleteable = true
                                renderCategoryView()
                                reqeuestDate()
                                dialog.dismiss()
                            }
                        })
                    holder.setOnClickListener(R.id.tv_option_two,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Participated games: this calls requestParticipate directly,
                                // which is the same branch reqeuestDate would take once
                                // isDeleteable is false.
                                isDeleteable = false
                                renderCategoryView()
                                requestParticipate()
                                dialog.dismiss()
                            }
                        })

                }
            }).show()
    }

    /**
     * Keeps the header label in sync with isDeleteable. It is called in onCreate and after each
     * category choice.
     */
    private fun  renderCategoryView(){

        if ( isDeleteable ) {
            binding.tvCategory.text = getString(R.string.value_create)
        } else {
            binding.tvCategory.text = getString(R.string.value_partipate)
        }

    }

    /**
     * Grid of selectable game types. Picking one changes type and reloads.
     */
    private fun showSelectTypeDialog() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_list_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                 holder.setText(R.id.tip_list_dialog,getString(R.string.please_select_type))

                    val datas =  ArrayList<GameType>() //所有的游戏类型

                    // The choices come from GameTypeManager's normal game types for this context.
                    datas.addAll(GameTypeManager.newInstance().getNormalGameType(this@HistoryGameActivity))

                    val recyclerview = holder.getView<RecyclerView>(R.id.list)
                    recyclerview.layoutManager = GridLayoutManager(this@HistoryGameActivity, 4)

                    val adapter: BaseQuickAdapter<GameType, BaseViewHolder> =  object : BaseQuickAdapter<GameType, BaseViewHolder>(R.layout.item_game_type, datas) {

                        override fun convert(holder: BaseViewHolder, item: GameType) {
                            val textView  = holder.getView<TextView>(R.id.tv_type)
                            holder.getView<ImageView>(R.id.iv_type).setImageResource(item.resource)

                            textView.text = item.name
                        }
                    }
                    // The position indexes datas, which is also the adapter's list, so the tapped
                    // cell and the chosen type match.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        type = datas.get(position).type

                        reqeuestDate()
                        dialog.dismiss()
                    }
                    adapter.setNewInstance(datas)
                    recyclerview.adapter = adapter



                }
            }).show()
    }

    /**
     * Summary dialog for a grouped game. It shows the team names, the win and loss counts over the
     * head and all its children, and buttons to delete or finish the group.
     */
    private fun showGroupDialog(context: Context, gameresponse : IGameResponse, isDeleteable: Boolean) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_history_group_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // The head comes first, then its children, so the child list adapter shows the
                    // whole group in request order.
                    val dataSource = ArrayList<IGameResponse>()
                    dataSource.add(gameresponse)
                    holder.setText(R.id.tv_group_team1name,gameresponse.team1name)
                    holder.setText(R.id.tv_group_team2name, gameresponse.team2name)

                    val list = gameresponse.children

                    dataSource.addAll(list)
                    // Wins and losses use team1 against team2 for each game, and ties add to
                    // neither. For example, scores 3-1, 2-2 and 0-1 give winCount 1 and loseCount
                    // 1.
                    var winCount = 0
                    var loseCount = 0
                    dataSource.forEach {
                            if (it.team1 > it.team2) winCount++
                            else if (it.team1 < it.team2) loseCount++
                     
                        }
                    holder.setText(R.id.tv_group_team1, "" + winCount)
                    holder.setText(R.id.tv_group_team2, "" + loseCount)

                    val tvDelete = holder.getView<TextView>(R.id.tv_delete)
                    // Delete is offered only on the created-games list.
                    tvDelete.visibility = if(isDeleteable) View.VISIBLE else View.GONE

                    val tvFinishALl = holder.getView<TextView>(R.id.tv_finish_all)
                    // The group's isfinish was forced to 0 when any child was unfinished.
                    // Finish-all therefore shows whenever any game in the group is open. INVISIBLE
                    // keeps the button's space when it is hidden.
                    tvFinishALl.visibility = if ( gameresponse.isfinish == 0) View.VISIBLE else View.INVISIBLE
                    holder.setOnClickListener(
                        R.id.tv_delete,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // A group is deleted game by game: the head and its children.
                                deleteHabit(gameresponse.id, *gameresponse.children.map { it.id }.toIntArray())
                                dialog.dismiss()
                            }
                        })

                    holder.setOnClickListener(
                        R.id.tv_finish_all,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {

                                // The head and its children are iterated. Each unfinished game gets
                                // its own finish request, and each successful one reloads the list.
                                (gameresponse.children + gameresponse).forEach{
                                    // For the head, the value saved in headIsFinish is used
                                    // instead of the group-wide value derived from the children.
                                    // For example, a finished head (1) with one open child
                                    // (derived 0) sends a request for the child only.
                                    val finish = if (it === gameresponse) headIsFinish[it.id] ?: it.isfinish else it.isfinish
                                    if (finish == 0) {
                                        // Requests are started one after another without waiting,
                                        // so they may finish in any order. The dialog is dismissed
                                        // after all of them have been started.
                                        addDisposable(SwitchNetManager.getInstance().finishGame(it.id.toString()),
                                        object : BaseYObserver<BaseBean<Boolean>>(this@HistoryGameActivity, true) {
                                                override fun onSuccess(o: BaseBean<Boolean>?) {

                                                    val success = o?.data
                                                    if (success!!) {
                                                        reqeuestDate()

                                                    }

                                                }

                                                override fun onError(msg: String) {
                                                    Toast.makeText(this@HistoryGameActivity, msg, Toast.LENGTH_SHORT).show();
                                                }
                                            })
                                    }
                                }


                                dialog.dismiss()


                            }
                        })


                    // The child list adapter is built here for each dialog, on its own copy of the
                    // group.
                    val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)

                    recyclerview.layoutManager = LinearLayoutManager(this@HistoryGameActivity)
                    val adapter = MultipleItemChildAdapter(context)
                    adapter.setNewInstance(dataSource)
                    recyclerview.adapter = adapter




                }
            }).show()
    }

    /**
     * The list reloads each time the activity becomes visible, including when the user returns
     * from a game screen.
     */
    override fun onStart() {

        reqeuestDate()
        super.onStart()
    }

    /**
     * 总的请求函数，判断是参与的还是创建的，请求不同接口的数据
     */
    fun reqeuestDate(){
        // Created games go to the overload with argument 1000. Participated games use their own
        // request.
        if(isDeleteable){
            reqeuestDate(1000)
        }else{
            requestParticipate()
        }


    }

    /**
     * 请求参与的游戏
     */
    private fun  requestParticipate(){

        // The signed-in user id is asserted non-null with !!, so a null id would throw here.
        val uid = LoginModel.get().id


        addDisposable(NetManager.getInstance().service
            .listGameParticipate(uid!!,type),
            object: BaseYObserver<BaseBean<List<IGameResponse>>>(this@HistoryGameActivity,true){
                // The participated list is taken as it arrives. No grouping, no o_type marking and
                // no win rate are computed on this path, and the rate text is left as it was.
                override fun onSuccess(o: BaseBean<List<IGameResponse>>) {
                    if( o.data   != null){
                        val ids = o.data.map {
                            it.pid
                        } //所有的id数组

                        // list is replaced as a whole, not merged, then filtered and redrawn.
                        list.clear()
                        list.addAll(o.data)
                        filterList()
                        adapter.notifyDataSetChanged()
                    }else{
                        Toast.makeText(this@HistoryGameActivity, o.message, Toast.LENGTH_SHORT).show();
                    }

                }

                override fun onError(msg: String) {
                    Toast.makeText(this@HistoryGameActivity, msg, Toast.LENGTH_SHORT).show();
                }

            })



    }

    /**
     * Loads the user's created games of the current type. It builds list from the response, with
     * groups folded into heads, and refreshes the win rate, the unfinished flag and the type icon.
     */
    fun reqeuestDate(max: Int) {

        val uid = LoginModel.get().id
        addDisposable(SwitchNetManager.getInstance()
            .selectGameByType(uid!!, type),
            object :
                BaseYObserver<BaseBean<List<IGameResponse>>>(this@HistoryGameActivity, true) {
                override fun onSuccess(o: BaseBean<List<IGameResponse>>?) {
                    // A null body or null data shows the server message and leaves the previous
                    // list untouched.
                    if (o?.data == null) {
                        Toast.makeText(this@HistoryGameActivity, o?.message, Toast.LENGTH_SHORT).show();
                        return
                    }
                    list.clear()
                    val size = o!!.data.size
                    // Maps a groupid to the first game seen with that groupid. That game becomes
                    // the head that later games of the group are attached to.
                    val temp = HashMap<Int, IGameResponse> ()
                    var  hasUnFinished = false
                    o.data.forEachIndexed { index, iGameResponse ->
                        Log.d("TAG", "index" + index + "size:" + size + "groupid:" + iGameResponse.groupid +" isfinish:" + iGameResponse.isfinish)

                        var item     = iGameResponse
                        // o_type 2 marks an open game and 0 a finished one. A group head can later
                        // be set to 1.
                        if (item.isfinish == 0) {
                            //未完成的游戏
                            item.o_type = 2

                            hasUnFinished = true
                        } else item.o_type = 0


                        // Games with groupid 0 are not grouped and go straight into list in
                        // response order.
                        if (iGameResponse.groupid == 0){
                            list.add(item)
                        }else{//分组游戏
                            // The first game of a group becomes its head, and the head's own
                            // isfinish is saved before children can change it. A group whose only
                            // game is this one keeps o_type 0 or 2, so it opens like a single
                            // game.
                            if (temp.get(iGameResponse.groupid) == null){

                                //未存在添加分组游戏
                                temp.put(iGameResponse.groupid, iGameResponse)
                                headIsFinish[iGameResponse.id] = iGameResponse.isfinish

                            }else{//添加到已经存在的分组游戏， o_type 是1
                                // A second game makes the head a group (o_type 1). The child is
                                // stored only in the head's children and does not become its own
                                // list entry.
                                temp.get(iGameResponse.groupid)!!.o_type = 1
                                temp.get(iGameResponse.groupid)!!.children.add(iGameResponse)
                                val children = temp.get(iGameResponse.groupid)!!.children
                                var all =  true
                                // The head keeps its own isfinish unless a child is unfinished,
                                // so the group is finished only when every game of it is.
                                for (response in children) {
                                if(response.isfinish == 0) all = false
                                }
                                if (!all) {
                                    temp.get(iGameResponse.groupid)!!.isfinish = 0
                                }

                            }

                        }

                    }



                        // Group heads are added after all ungrouped games. The sort below then
                        // decides the final order.
                        temp.entries.forEach{
                            list.add(it.value)
                        }
                    // The counts cover the top-level entries only, after grouping. A group counts
                    // through its head.
                    var winCount = 0
                    var totalCount= 0
                    var loseCount = 0
                    //胜负数统计
                    list.forEach{

                           // A tie counts as neither a win nor a loss. A group counts once,
                           // through its head's own scores.
                           if (it.team1 > it.team2) winCount++
                           else if (it.team1 < it.team2) loseCount++
                            totalCount ++

                    }

                    // Integer division rounds down. For example, 2 wins out of 3 entries gives
                    // 66%, and with no entries the empty text is shown instead.
                    if (totalCount != 0) binding.tvRate.text = ""+(winCount*100 / totalCount) + "%"
                     else  binding.tvRate.setText(R.string.txt_empty)


                    binding.tvRateDetail.text = winCount.toString() + getString(R.string.tip_win)+ loseCount +getString(R.string.tip_lose)


                  // Collections.sort uses IGameResponse's own natural ordering.
                  if (list.size > 0) {
                        Collections.sort(list)
                    }
                    filterList()
                    // Stores whether any game in this response, grouped or not, is still open.
                    LoginModel.get().setHasUnFinished(hasUnFinished)
                    // The type icon is updated only after a successful load, so it matches the
                    // list on screen.
                    binding.ivChangeType.setImageResource(GameTypeManager.newInstance().type(type))
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(this@HistoryGameActivity, msg, Toast.LENGTH_SHORT).show();
                }

        })


    }



    /**
     * Opens a game that can still be watched. Types from 100 up are handed to
     * GameLocalHistoryActivity.requestTeam, and lower types open GameHorizonActivity with the game
     * id and type.
     */
    private fun jumpByIGameReponse(item: IGameResponse ) {
        if ( item.type >= 100  ) {
            //100起的是观赛的方式
            requestTeam(item.id.toString(), item.type, item)
        } else GameHorizonActivity.startActivity(this, item.id.toString(), item.type, )
    }


    /**
     * Result dialog for a type-100 game. It lists each competitor's name and score, with buttons
     * to watch or to delete.
     */
    private fun showHistoryMultiDialog(gameresponse: IGameResponse, list: List<ICompetition>, isDeleteable: Boolean){
        val context = this
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_history_multi_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                    // A type-100 game goes through jumpByIGameReponse to requestTeam.
                    holder.setOnClickListener(R.id.btn_Watch,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                jumpByIGameReponse(gameresponse)
                                dialog.dismiss()
                            }
                        })

                    val btnClose = holder.getView<Button>(R.id.btn_Close)
                    // The delete button is shown only for created games.
                    if (isDeleteable) btnClose.visibility = View.VISIBLE
                    else btnClose.visibility = View.GONE
                    holder.setOnClickListener(R.id.btn_Close,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                // The dialog closes first, then deleteHabit asks for confirmation.
                                deleteHabit(gameresponse.id )
                            }
                        })

                    val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
                    recyclerview.layoutManager = LinearLayoutManager(context)
                    // The rows come from a mutable copy of the competitor list.
                    var adapter: BaseQuickAdapter<ICompetition, BaseViewHolder>? = null
                    adapter =
                        object : BaseQuickAdapter<ICompetition, BaseViewHolder>(R.layout.item_multi_history, list.toMutableList()) {

                            override fun convert(holder: BaseViewHolder, item: ICompetition) {
                                holder.setText(R.id.tvName, item.name)
                                holder.setText(R.id.tvScore, item.score.toString() )

                            }
                        }

                    recyclerview.adapter = adapter
                }
            }).show()
    }


    /**
     * Result dialog for a single finished game. It shows the title, both scores and the winning
     * team, with buttons to watch or delete.
     */
    fun showHistoryDialog(gameresponse: IGameResponse, isDeleteable: Boolean) {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_history_dialog)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.text_title,gameresponse.name)
                    holder.setText(R.id.scoreA, "" + gameresponse.team1)
                    holder.setText(R.id.scoreB,"" + gameresponse.team2)
                    // The higher score names the winner. Equal scores show the no-winner text, for
                    // example 2-2.
                    var team = gameresponse.team1name
                    if (gameresponse.team1 < gameresponse.team2) {
                        team = gameresponse.team2name
                    } else if (gameresponse.team1 == gameresponse.team2) {
                        team = getString(R.string.result_no_winner)
                    }
                    holder.setText(R.id.tv_socre_team,"" + team)
                    holder.setOnClickListener(R.id.btn_Watch,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // 需要判断是什么游戏 调起不同界面进行观赛
                                if (gameresponse.type <100){
                                    jumpByIGameReponse(gameresponse)
                                    dialog.dismiss()
                                }else if (gameresponse.type > 100){
                                    GameResultActivity.startActivity(this@HistoryGameActivity,gameresponse.id.toString())
                                }

                            }
                        })

                    // Shown only for created games. A tap dismisses the dialog and asks for delete
                    // confirmation.
                    val btnClose = holder.getView<TextView>(R.id.btn_Close)
                    if (isDeleteable) btnClose.visibility = View.VISIBLE
                    else btnClose.visibility =View.GONE
                    holder.setOnClickListener(R.id.btn_Close,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {

                                dialog.dismiss()
                                val id  =  gameresponse.id
                                deleteHabit(id)

                            }
                        })
                }
            }).show()
    }

    /**
     * Takes one or more game ids. A single game passes its own id, and a group passes its head id
     * followed by its child ids.
     */
    private fun deleteHabit(vararg ids: Int){

        // Every delete asks for confirmation first.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // The confirmation text differs for local and online mode, as reported by
                    // SwitchNetManager.
                    if (!SwitchNetManager.getInstance().isOnlineGame()){
                        holder.setText(R.id.title, getString(R.string.make_sure_delete_local))
                    }else{
                        holder.setText(R.id.title, getString(R.string.make_sure_delete))
                    }

                    holder.setOnClickListener(R.id.positiveButton, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Deletion starts only from the positive button. The negative button
                            // just closes the dialog.
                            deleteGameReal(*ids)
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.negativeButton, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })


                }
            }).show()



    }

    /**
     * 执行删除逻辑
     * @param id
     */
    private fun deleteGameReal(vararg ids: Int){
        // Observable.concat subscribes to the delete calls one at a time, in id order. If one
        // emits an error, the concatenated stream ends, so deletes for later ids are not started.
        addDisposable(Observable.concat(ids.map { SwitchNetManager.getInstance().deleteGame(it.toString()) }),
            object: BaseYObserver<BaseBean<Boolean>>(this , true) {
                override fun onSuccess(o: BaseBean<Boolean>?) {
                    // The list reloads after each deleted game.
                    reqeuestDate()
                }

                // A failed delete shows the message. Deletes that succeeded before it have already
                // triggered a reload.
                override fun onError(msg: String) {
                    Toast.makeText(this@HistoryGameActivity, msg, Toast.LENGTH_SHORT).show();
                }

            } )
    }

    /**
     * Sends a "SortHistory" analytics event through UmengHelper, with the chosen menu entry's text
     * as eventName.
     */
    fun logUM(str: String){

        val hashMap = HashMap<String,String>()
        hashMap.put("eventName" , str)
        UmengHelper.onEventObject(this, "SortHistory", hashMap)
    }

    /**
     * gameid is asserted non-null before it is handed to GameLocalHistoryActivity.requestTeam. The
     * one caller passes item.id.toString().
     */
    private fun requestTeam(gameid: String?, type: Int, item: IGameResponse) {
        GameLocalHistoryActivity.requestTeam(this, gameid!!, type, item)
    }
}
