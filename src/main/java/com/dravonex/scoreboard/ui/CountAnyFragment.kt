/*
 * Shows the counters from CountManager as a list whose rows can be dragged up and down. A tap on a
 * row's value adds to or subtracts from its count, a long press opens AddCountDialog, and a tap on
 * the title opens EditCountActivity. Every change goes through CountManager, is saved locally, and
 * then refreshes the adapter. Results from EditCountActivity (request 1) and GroupActivity
 * (EDIT_GROUP) reload the saved data. The floating Myfab forwards its menu choices by clicking the
 * group, menu or add buttons.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.CountManager
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.FragmentCountAnyBinding
import com.dravonex.scoreboard.service.bean.ACounter
import com.dravonex.scoreboard.util.Myfab
import com.dravonex.scoreboard.utils.UmengHelper
import com.dravonex.scoreboard.widget.AddCountDialog
import com.dravonex.scoreboard.widget.CountThingLayoutV3
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class CountAnyFragment : Fragment(), Myfab.MenuListener {
    companion object {
        /**
         * Request code for GroupActivity. It is kept apart from the 1 used for EditCountActivity,
         * and onActivityResult reloads the data for both codes.
         */
        const val EDIT_GROUP = 11
        fun getInstance(): Fragment {
            return CountAnyFragment()
        }
    }

    /**
     * Null until onViewCreated builds it. itemMove uses !! on its data, so it must not run
     * earlier.
     */
    var adapter: BaseQuickAdapter<ACounter, BaseViewHolder>? = null
    lateinit var listpopwindow: ListPopupWindow
    /**
     * Passed to AddCountDialog, which reports the entered value here. The value is added to the
     * counter with id l, saved, and the whole list is redrawn.
     */
    val adddcoutInterface: AddCountDialog.AddCountInterface =
        object : AddCountDialog.AddCountInterface {
            override fun onCountAdd(l: Long, value: Int) {
                CountManager.getInstance().addCount(l, value)
                CountManager.getInstance().saveCountLocal()
                adapter?.notifyDataSetChanged()
            }

        }

    private var _binding: FragmentCountAnyBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountAnyBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This list is both logged and handed to the adapter as its data.
        var acounters = CountManager.getInstance().acouts;
        acounters.forEach({
            Log.d("TAG", "${it.name} __________${it.display}" )
        })
        adapter = object :
            BaseQuickAdapter<ACounter, BaseViewHolder>(R.layout.item_any_counter, acounters) {
            override fun convert(holder: BaseViewHolder, item: ACounter) {
                val countThingLayoutV3 =
                    holder.getView<CountThingLayoutV3>(R.id.count_thing_layout)
                countThingLayoutV3.setText("" + item.count)
                countThingLayoutV3.setTitle("" + item.name)
                // Color.parseColor throws IllegalArgumentException when item.color is not a color
                // string it recognises.
                countThingLayoutV3.setBackGroundColor(Color.parseColor(item.color))
                countThingLayoutV3.onValueClickListner = (object :
                    CountThingLayoutV3.onValueClick {
                    override fun onValueClick(type: Int, newValue: Int) {
                        // Type 1 increments the count and any other type decrements it. The whole
                        // list is then redrawn, not just this row.
                        if (type == 1) {
                            changeValue(item.id, true)
                        } else {
                            changeValue(item.id, false)
                        }
                        notifyDataSetChanged()
                    }

                    override fun onLongClick(type: Int) {
                        if (type == 1) {
                            showAddDialog(item, true)
                        } else {
                            showAddDialog(item, false)
                        }
                    }

                    override fun onTopClick() {
                        var intent = Intent(activity, EditCountActivity::class.java)
                        // The counter travels as a Parcelable under "itent_param_count". Request
                        // code 1 makes onActivityResult reload on return.
                        intent.putExtra("itent_param_count", item as Parcelable)
                        startActivityForResult(intent, 1)
                    }

                })
            }
        }

        binding.ivAdd.setOnClickListener {
            var maps = HashMap<String, String>()
            maps["eventName"] = "新增项目"
            UmengHelper.onEventObject(requireActivity(), "createCount", maps)
            var intent = Intent(view.context, EditCountActivity::class.java)
            // The add button sends an empty string under the same key instead of a counter.
            intent.putExtra("itent_param_count", "")
            startActivityForResult(intent, 1)
        }
        binding.ivGroup.setOnClickListener {
            startActivityForResult(
                Intent(context, GroupActivity::class.java),
                EDIT_GROUP
            )
        }

        binding.ivMenu.setOnClickListener { v ->
            PopupMenu(this.activity, v).apply {
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.option_delete -> {
                            // Code 1 deletes the current group and code 2 resets all scores, as
                            // handled in showFinishGameDialog.
                            showFinishGameDialog(1)
                        }
                        R.id.option_reset -> {
                            showFinishGameDialog(2)
                        }
                    }
                    true
                }
                menuInflater.inflate(R.menu.count_option_menu, this.menu)
            }.show()
        }

        //没有数据显示
        var emptyview =
            LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_empty2, null)
        adapter?.setEmptyView(emptyview)
        Intent(emptyview.context, EditCountActivity::class.java)
        binding.listview.adapter = adapter
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only vertical dragging is enabled. Swipe flags are 0, so rows cannot be swiped
                // away.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlags = 0
                return makeMovementFlags(dragFlags,swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Positions are read before itemMove reorders the data.
                val position = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                itemMove(position,toPosition)
                Log.d("TAG","onMove position"+position+"toPosition"+toPosition)
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the drag from the new position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                Log.d("TAG","onSwiped")
            }

        }).attachToRecyclerView(binding.listview)
        binding.listview.layoutManager = LinearLayoutManager(activity)
        var imgs :MutableList<Int> = ArrayList()
        imgs.add(R.drawable.ic_caidan)
        imgs.add(R.drawable.ic_reset)
        imgs.add(R.drawable.ic_plus)
        binding.myfab.icon = imgs
        binding.myfab.menuListener = this@CountAnyFragment
    }

    /**
     * Moves a row by swapping it with its neighbour one step at a time. Each swap also swaps the
     * two display fields back, so every index keeps its display value while the counters move.
     * Example: A(display 0), B(display 1). Swapping the list gives B, A, and swapping display
     * gives B 0, A 1.
     */
    fun itemMove(fromPosition:Int,toPosition:Int){
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (i in fromPosition until toPosition) {
                // Walking down, e.g. from 1 to 3, swaps (1,2) and then (2,3). The row at 1 ends at
                // 3 and the rows between shift up by one.
                Log.d("TAG23","adapter?.data!!.size" +adapter?.data!!.size +"i"+ i)
                // Skips any swap whose second index would be past the end of the list.
                if(adapter?.data!!.size >i+1){
                    Collections.swap(adapter?.data,i,i+1)
                    swapDisplay(adapter?.data, i, i + 1)
                }

            }
        } else {
            // Walking up, e.g. from 3 to 1, swaps (3,2) and then (2,1).
            for (i in fromPosition downTo toPosition+1) {

                Collections.swap(adapter?.data,i,i-1)

                swapDisplay(adapter?.data, i, i - 1)
            }
        }
        // A single move notification instead of a full refresh keeps the drag animation running.
        adapter?.notifyItemMoved(fromPosition, toPosition);
    }
    fun swapDisplay(datas:List<ACounter>?,fromPosition:Int,toPosition:Int){
        val alter = datas!![toPosition].display
        datas[toPosition].display = datas[fromPosition].display
        datas[fromPosition].display = alter
        // Saves after every single swap, so a drag across n positions saves n times.
        CountManager.getInstance().saveCountLocal()
    }
    override fun onResume() {
        // Reloads the saved counters before the fragment resumes, but does not notify the adapter
        // here.
        CountManager.getInstance().loadCountLocal()
        super.onResume()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so the data is reloaded even when the launched activity was
        // cancelled.
        if (requestCode == 1 || requestCode == EDIT_GROUP) {
            CountManager.getInstance().loadCountLocal()
            adapter?.notifyDataSetChanged()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showFinishGameDialog(type: Int) {
        // activity!! throws if the fragment is not attached when the dialog is requested.
        LDialog.init(activity!!.supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)//弹出框布局
            .setGravity(Gravity.CENTER)//弹出框显示在屏幕的位置
            .setWidthScale(0.95f)//弹出框占屏幕的宽度比例
            .setVerticalMargin(0.015f)
            .setViewHandlerListener { holder, dialog ->
                holder.setText(R.id.title, getString(R.string.make_sure_option))
                holder.setOnClickListener(R.id.positiveButton) {
                    // Type 1 deletes the current group and type 2 resets all counts. Any other
                    // type only closes the dialog.
                    when (type) {
                        1 -> { //删除当前组
                            CountManager.getInstance().deleteCurrentGroup()
                            adapter?.notifyDataSetChanged()
                        }
                        2 -> { //重置比分
                            CountManager.getInstance().resetAll()
                            adapter?.notifyDataSetChanged()
                        }
                        else -> {}
                    }
                    dialog.dismiss()
                }
                holder.setOnClickListener(R.id.negativeButton) {
                    dialog.dismiss()
                }
            }
            .show()
    }

    fun changeValue(id: Long, isCrease: Boolean) {
        // Uses the Boolean form of addCount for a single step, and saves after every tap.
        CountManager.getInstance().addCount(id, isCrease)
        CountManager.getInstance().saveCountLocal()
    }

    fun showAddDialog(acounter: ACounter, isCrease: Boolean) {
        // The dialog gets the direction flag and reports the chosen amount back through
        // adddcoutInterface.
        AddCountDialog(activity, acounter, isCrease, adddcoutInterface).show()
    }

    /**
     * Reuses the buttons' own click handlers: 1 opens groups, 2 opens the options menu, and 3 adds
     * a counter.
     */
    override fun click(i: Int) {
        when(i){
            1 ->binding.ivGroup.performClick()
            2 ->binding.ivMenu.performClick()
            3->binding.ivAdd.performClick()

        }
        // Collapses the fab for every value of i, including values that match no button.
        binding.myfab.collapse()
    }

}
