/*
 * Shows a list of ITable records in a RecyclerView, each row giving the record's name and
 * formatted creation time, and passes row clicks and delete-button clicks to the listener. When
 * the list is empty, the adapter reports one item with a placeholder view type, so an empty-state
 * layout is shown instead of rows. Attaching to a RecyclerView also sets up swipe handling through
 * an ItemTouchHelper driven by LeftDeleteTouchCallback, and that same callback resets recycled
 * holders.
 */
package com.dravonex.scoreboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.dao.ITable
import java.text.SimpleDateFormat

/**
 * 计分器列表适配器
 */
class MyAdapter(
        val context: Context,
        val dates: MutableList<ITable>,
        var listener: MyOnClickListener
) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

    /**
     * Created lazily and shared, so the helper and the recycler listener in
     * onAttachedToRecyclerView work with one callback instance.
     */
    private val itemTouchCallback: LeftDeleteTouchCallback by lazy {  LeftDeleteTouchCallback() }
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(itemTouchCallback) }

    /**
     * Row view type; TYPE_EMPTY below marks the single placeholder row.
     */
    private val TYPE_ITEM = 0x01
    private val TYPE_EMPTY = 0x02

    /**
     * One formatter is shared by all rows for createtime, giving text shaped like 2020-01-31
     * 08:05:09.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        when (viewType) {
            TYPE_EMPTY -> return MyViewHolder(getEmptyView(parent))
            else -> return MyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_statistics, parent, false)
            )
        }
    }

    /**
     * 子项内容
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The placeholder row comes from a different layout, so none of the row views below are
        // looked up for it.
        if (isEmptyPosition(position)) {
            return // do nothing
        }
        holder.itemView.findViewById<TextView>(R.id.tv_type).text = dates[position].name
        // The click lambdas read dates[position] when tapped, using the position captured at bind
        // time.
        holder.itemView.findViewById<RelativeLayout>(R.id.layout_content).setOnClickListener{
            listener?.onTextClick(dates[position])
        }
        holder.itemView.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
            listener?.onDelete(dates[position])
        }
        holder.itemView.findViewById<TextView>(R.id.tv_create_time).text = simpleDateFormat.format(dates[position].createtime)
    }

    /**
     * True only at position 0 of an empty list, matching the single item getItemCount reports
     * then; with 3 records, no position is empty.
     */
    fun isEmptyPosition(position: Int) : Boolean {
        val size = dates?.size?:0

        return position == 0 && size == 0
    }


    override fun getItemViewType(position: Int): Int {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY
        }
        return TYPE_ITEM
    }

    // 获取视图数量
    override fun getItemCount(): Int  {
        val size = dates?.size?:0
        if (size > 0)
            return size
        // An empty list still yields one slot, which holds the placeholder view.
        return 1
    }

    fun getEmptyView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(com.dravonex.scoreboard.R.layout.layout_list_empty2, parent, false)
        return view
    }

    interface MyOnClickListener {
        fun onDelete(itable: ITable)

        fun onTextClick(itable: ITable)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Each holder that is recycled goes to the swipe callback's resetViewHolder before reuse.
        recyclerView.setRecyclerListener {
            itemTouchCallback.resetViewHolder(it)
        }

        itemTouchHelper.attachToRecyclerView(recyclerView)

    }
}
