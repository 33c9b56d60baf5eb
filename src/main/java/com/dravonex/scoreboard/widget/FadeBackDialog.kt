/*
 * Shows a bottom sheet listing feedback options, lets the user pick one and submits that option's
 * name as feedback for the logged-in user. The options come from the DataManager cache and are
 * fetched from the server only when the cache is empty; the server result then refills both the
 * cache and the list. The pick is held in select and selectFlag. These two fields are shared by
 * the item click listener, the row binding that highlights the pick, and the submit button that
 * sends it.
 */
package com.dravonex.scoreboard.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.LayoutDialogFadeBackBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.request.RequestFadeback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FadeBackDialog(val mycontext: Context) : BottomSheetDialog(mycontext), BaseView {
    private lateinit var binding: LayoutDialogFadeBackBinding
    /**
     * Together with select, this names the chosen option; an empty select means nothing is chosen
     * yet.
     */
    private var selectFlag = 0
    private var select = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutDialogFadeBackBinding.inflate(LayoutInflater.from(context))
        // The chosen option's text is what gets sent; with none chosen nothing is sent.
        binding.btnSubmit.setOnClickListener {
            if (select.isEmpty()) {
                Toast.makeText(context, R.string.error_fade_back, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The dialog closes before the request goes out, and the result toasts still use the
            // dialog's context.
            dismiss()
            fadeback(select)
        }
        // The content is sized to the full screen width and height in pixels.
        val layoutParams = ViewGroup.LayoutParams(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        setContentView(binding.root, layoutParams)

        // Reset from the cache so that the list matches DataManager.fadeOptin each time onCreate
        // runs.
        dates.clear()
        dates.addAll(DataManager.instance.fadeOptin)

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val adapter = object : BaseQuickAdapter<FadeOption,
                BaseViewHolder>(R.layout.item_team_name,dates) {
            // A row is highlighted only when both its flag and its name match the pick, so two
            // options that share a name but not a flag are never both highlighted.
            override fun convert(holder: BaseViewHolder, item: FadeOption) {
                holder.setText(R.id.tv_type,item.name)
                holder.itemView.setBackgroundResource(
                    if (item.flag == selectFlag && item.name == select) R.drawable.shape_kuang_red
                    else R.drawable.shape_option_background)
            }

        }
        // The pick is recorded by name and flag, then every row is rebound so the old highlight
        // clears and the new one shows.
        adapter.setOnItemClickListener { _, _, position ->
            select = dates[position].name
            selectFlag = dates[position].flag
            adapter.notifyDataSetChanged()
        }
        binding.recyclerview.adapter = adapter
        // The options are cached on DataManager; the first dialog loads them.
        if (dates.isEmpty()) {
            NetManager.instance.service.listFadeOption()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseYObserver<BaseBean<List<FadeOption>>>(this) {
                    // Replaces the cache with the server list, counting a null list as empty. It
                    // then appends that list to dates, which was empty when the request went out.
                    override fun onSuccess(o: BaseBean<List<FadeOption>>?) {
                        DataManager.instance.fadeOptin.clear()
                        DataManager.instance.fadeOptin.addAll(o?.data ?: emptyList())
                        dates.addAll(DataManager.instance.fadeOptin)
                        adapter.notifyDataSetChanged()
                    }

                    override fun onError(msg: String?) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Sends only when LoginModel has an id, as feedback type 1. The success toast shows only when
     * data is true, and onError shows the returned message.
     */
    private fun fadeback(content: String) {
        LoginModel.get().id?.let {
            val fadeback = RequestFadeback()
            fadeback.content = content
            fadeback.userid = it
            fadeback.type = 1
            NetManager.instance.service.fadeback(fadeback)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseYObserver<BaseBean<Boolean>>(this) {
                    override fun onSuccess(o: BaseBean<Boolean>?) {
                        if (o?.data!!)
                            Toast.makeText(context, "反馈成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(msg: String?) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

                    }

                })
        }
    }


    /**
     * No progress indicator is shown while either request runs.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    // BaseYObserver reports a server error here before its onError(String) shows the message.
    override fun onError(result: BaseBean<Any>) {
    }

    /**
     * Initialised when the dialog is constructed, so it exists before onCreate fills it and hands
     * it to the adapter.
     */
    val dates = mutableListOf<FadeOption>()

}
