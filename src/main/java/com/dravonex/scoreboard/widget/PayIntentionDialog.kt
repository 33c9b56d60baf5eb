/*
 * Shows a bottom-sheet survey: it fetches feedback options from the server, keeps those whose flag
 * is at least 200, lists them, and lets the user pick one and send it as feedback. Two fields tie
 * the parts together: options feeds the list adapter, and selectedOption is read both when rows
 * are drawn (for the highlight) and when the request is built. Both requests run on a new thread
 * and deliver their results on the main thread. A failed load closes the sheet, but a failed
 * submit leaves it open.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.request.RequestFadeback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayIntentionDialog(context: Context) : BottomSheetDialog(context), BaseView {

    /**
     * Set only by a row tap. It stays null until then, and the submit button refuses to proceed
     * while it is null.
     */
    private var selectedOption: FadeOption? = null
    private var adapter: BaseQuickAdapter<FadeOption, BaseViewHolder>? = null
    /**
     * Filled by loadOptions after the server replies. It starts empty, so the list shows no rows
     * until then.
     */
    private val options = mutableListOf<FadeOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_intention, null)
        setContentView(view)
        
        // The content view must be set first, because initViews looks its widgets up with
        // findViewById.
        initViews()
        loadOptions()
    }

    private fun initViews() {
        val rvOptions = findViewById<RecyclerView>(R.id.rv_options)
        val btnSubmit = findViewById<Button>(R.id.btn_submit)

        rvOptions?.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<FadeOption, BaseViewHolder>(R.layout.item_pay_intention_option, options) {
            override fun convert(holder: BaseViewHolder, item: FadeOption) {
                holder.setText(R.id.tv_option_name, item.name)
                
                val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
                // Rows are matched by name rather than by identity, so any options sharing the
                // selected name are all highlighted.
                val isSelected = selectedOption?.name == item.name
                ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
                
                val container = holder.itemView
                if (isSelected) {
                    container.setBackgroundResource(R.drawable.shape_kuang_red)
                } else {
                    container.setBackgroundResource(R.drawable.shape_option_background)
                }
            }
        }
        
        // Tapping a row stores the option at that position and redraws every row, so the old
        // highlight clears and the new one appears.
        adapter?.setOnItemClickListener { _, _, position ->
            selectedOption = options[position]
            adapter?.notifyDataSetChanged()
        }
        
        rvOptions?.adapter = adapter
        
        // Submitting without a choice only shows a toast and keeps the sheet open.
        btnSubmit?.setOnClickListener {
            if (selectedOption == null) {
                Toast.makeText(context, "请选择一个选项", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            submitIntention()
        }
    }

    /**
     * Fetches every option and keeps only those with flag of at least 200. For example, flags 100,
     * 200 and 250 leave two rows.
     */
    private fun loadOptions() {
        NetManager.getInstance().service.listAllFadeOption()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<List<FadeOption>>>(this) {
                override fun onSuccess(o: BaseBean<List<FadeOption>>?) {
                    // Only a reply with code 200 and non-null data counts as success. Any other
                    // reply shows the server message, or a fallback text, and closes the sheet.
                    if (o != null && o.code == 200 && o.data != null) {
                        // The list is cleared before refilling, so repeated loads do not duplicate
                        // rows.
                        options.clear()
                        // 只显示支付意愿调查选项 (flag >= 200)
                        o.data!!.forEach { option ->
                            if (option.flag >= 200) {
                                options.add(option)
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(context, o?.message ?: "加载选项失败", Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }

                // A transport error also closes the sheet, since there is nothing to choose from.
                override fun onError(msg: String) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            })
    }

    /**
     * Sends the chosen option's name as the feedback content with type 1, but only when the
     * logged-in user id is neither null nor empty.
     */
    private fun submitIntention() {
        val userId = LoginModel.get().id
        if (userId.isNullOrEmpty()) {
            Toast.makeText(context, "用户未登录", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }

        val req = RequestFadeback()
        req.userid = userId
        // The click handler calls this only after checking that selectedOption is non-null.
        req.content = selectedOption!!.name
        req.type = 1
        
        NetManager.getInstance().service.fadeback(req)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<Boolean>>(this, true) {
                override fun onSuccess(o: BaseBean<Boolean>?) {
                    // Success requires data to be exactly true. A null body or false data shows
                    // the message or a fallback instead.
                    if (o?.data == true) {
                        Toast.makeText(context, "感谢您的反馈！", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, o?.message ?: "提交失败", Toast.LENGTH_SHORT).show()
                    }
                    // The sheet closes after any server reply, whether it was accepted or not.
                    dismiss()
                }

                // Unlike the reply branch, an error does not dismiss the sheet, so the user can
                // tap submit again.
                override fun onError(msg: String?) {
                    Toast.makeText(context, msg ?: "提交失败", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Progress hooks from BaseView are left empty, so the observers' progress calls show nothing.
     */
    override fun showProgressDialog() {
        // 不显示进度框，使用Toast提示
    }

    override fun hideProgressDialog() {
        // 不显示进度框，使用Toast提示
    }

    override fun onError(result: BaseBean<Any>) {
        // 实现BaseView接口
    }
}
