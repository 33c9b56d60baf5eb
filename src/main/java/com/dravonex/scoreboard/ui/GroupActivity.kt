/*
 * Shows the locally stored score groups as a list and lets the user add, switch or delete groups,
 * with CountManager as the source of every group list. The activity keeps its own copy in dates,
 * which is the list the adapter renders. After an add, switch or delete, that copy is reloaded
 * from CountManager and the adapter is notified. Each row's menu button opens a GroupEditDialog
 * whose callbacks lead either to switching the current group or to a confirmed delete. Adding a
 * group goes through a bottom name-entry dialog, and non-paying users are capped at two groups.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.CountManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityGroupBinding
import com.dravonex.scoreboard.service.bean.AGroup
import com.dravonex.scoreboard.widget.GroupEditDialog
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class GroupActivity : BaseActivityMVC() {
    lateinit var binding: ActivityGroupBinding
    var adapter:BaseQuickAdapter<AGroup,BaseViewHolder>? = null
    /**
     * The adapter is given this exact list, so refreshes clear and refill it in place instead of
     * assigning a new list, keeping the adapter's reference valid.
     */
    val dates: MutableList<AGroup> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled before the adapter is built so the first layout pass already shows the stored
        // groups.
        dates.addAll(CountManager.getInstance().listGroup())
        binding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commontopbar.setTitleTextResource(getString(R.string.title_group_list))
        adapter = object :BaseQuickAdapter<AGroup,BaseViewHolder>(R.layout.item_group, dates){
            override fun convert(helper: BaseViewHolder, item: AGroup) {
                // Both branches set visibility because rows are recycled; without the else, a row
                // reused from the current group would keep showing the marker.
                if (item.shotname == CountManager.getInstance().currentGroup){
                    helper.setVisible(R.id.iv_group, true)
                }else{
                    helper.setVisible(R.id.iv_group, false)
                }
                helper.setText(R.id.tv_number, item.shotname)
                // The listener is reattached on every bind so it captures the item of the row it
                // currently shows, not one from an earlier binding.
                helper.getView<ImageView>(R.id.iv_menu).setOnClickListener {
                    GroupEditDialog(this@GroupActivity,object: GroupEditDialog.onGroupOperationCallback{
                        override fun onoGroupDelete() {
                            onGroupDeleteHappen(item)
                        }

                        override fun onGroupChange() {
                            // loadDate rebinds every row, which moves the marker from the old
                            // current group to the new one.
                            CountManager.getInstance().changeCurrentGroup(item.shotname)
                            loadDate()
                        }

                    }).show()
                }
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position -> }
        binding.listview.adapter = adapter
        binding.listview.layoutManager = LinearLayoutManager(this)
        binding.addNewGroup.setOnClickListener {
            // Paying users skip the cap; for others, with 2 groups already stored, the check stops
            // here before the dialog opens.
            if (!LoginModel.get().isPay) {
                if (CountManager.getInstance().listGroup().size>=2) {
                    Toast.makeText(this, "非VIP用户最多创建2个组", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.layout_enter_name)
                    .setGravity(Gravity.BOTTOM)
                    .setWidthScale(0.95f)
                    .setVerticalMargin(0.015f)
                    .setViewHandlerListener { holder, dialog ->
                        val view: EditText = holder.getView(R.id.et_enter_name)
                        holder.setOnClickListener(R.id.btnOK) {
                            // Blank input leaves the dialog open and does nothing.
                            if (!TextUtils.isEmpty(view.text)) {
                              // The list is refreshed and the dialog closed whether or not
                              // addGroup succeeded; a false result only adds the toast.
                              if (!CountManager.getInstance().addGroup(view.text.toString()))
                                  Toast.makeText(this,"添加失败",Toast.LENGTH_SHORT).show()
                                dates.clear()
                                dates.addAll(CountManager.getInstance().listGroup())
                                adapter?.notifyDataSetChanged()
                                dialog.dismiss()
                            }
                        }
                    }.show()
        }
    }

    private fun onGroupDeleteHappen(item: AGroup) {
        // With one or zero groups stored, deletion is refused before any confirmation is shown, so
        // at least one group always remains.
        if (CountManager.getInstance().listGroup().size<=1){
            Toast.makeText(this, "不能全部进行删除", Toast.LENGTH_SHORT).show()
            return
        }
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.layout_common_dialog)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener { holder, dialog ->
                holder.setText(R.id.title,getString(R.string.notice_delete))
                holder.setOnClickListener(R.id.positiveButton) {
                    // Deletion is keyed by item.name, while display and current-group matching use
                    // shotname.
                    CountManager.getInstance().deleteGroup(item.name)
                    loadDate()
                    dialog.dismiss()
                }
                holder.setOnClickListener(R.id.negativeButton) { v -> dialog.dismiss() }
            }.show()
    }

    /**
     * Shared refresh used after switching and after deleting; reads the full list again from
     * CountManager rather than editing dates by hand.
     */
    fun loadDate(){
        dates.clear()
        dates.addAll(CountManager.getInstance().listGroup())
        adapter?.notifyDataSetChanged()
    }
}
