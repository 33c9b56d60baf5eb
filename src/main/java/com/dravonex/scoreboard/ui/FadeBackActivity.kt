/*
 * Collects user feedback either as free text or as one chosen preset option, sends it through
 * NetManager, and on success clears the input and closes the screen. onCreate reads the type extra
 * set by the companion starter. A positive type shows only the text box with a league hint.
 * Otherwise the preset list is built and filled from the server. Typing clears any chosen option,
 * and the send button prefers non-empty text over a selection. A chosen option whose flag is 100
 * sends the user to the app store after a successful send.
 */
package com.dravonex.scoreboard.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityFadeBackBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.request.RequestFadeback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FadeBackActivity : BaseActivityMVC() {


    /**
     * Backing list shared with the adapter; requestFadeOption refills this same list so the
     * adapter shows the new items.
     */
    val dates: MutableList<FadeOption> = arrayListOf()

    /**
     * Option drawn with the check icon; null until one is tapped, and reset to null on any text
     * edit.
     */
    var selectFadeOption: FadeOption? = null

    lateinit var binding: ActivityFadeBackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFadeBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewClickListenr()

        // The extra defaults to 0 when absent, so only a positive type skips the option list; in
        // that mode the adapter stays null and no text watcher is attached.
        if (intent.getIntExtra("intent_fade_back_type", 0) > 0) {
            binding.tvElse.setText("")
            binding.etFadeContent.hint = getString(R.string.tip_fadeback_league)
        } else {
            initListView()
            requestFadeOption()
        }

        super.onCreate(savedInstanceState)
    }

    private fun requestFadeOption() {
        addDisposable(
            NetManager.instance.service.listFadeOption(),
            object :
                BaseYObserver<BaseBean<List<FadeOption>>>(this) {
                override fun onSuccess(o: BaseBean<List<FadeOption>>?) {
                    // Only code 200 replaces the list contents; any other code shows the server's
                    // message instead.
                    if (o?.code == 200) {
                        dates.clear()
                        dates.addAll(o.data!!)
                        adapter?.notifyDataSetChanged()
                    } else {
                        Toast.makeText(this@FadeBackActivity, o!!.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(msg: String) {
                    Toast.makeText(this@FadeBackActivity, msg, Toast.LENGTH_SHORT).show()
                }

            })

    }

    var adapter: BaseQuickAdapter<FadeOption, BaseViewHolder>? = null

    private fun initListView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<FadeOption, BaseViewHolder>(R.layout.item_fade_option, dates) {
            override fun convert(holder: BaseViewHolder, item: FadeOption) {
                // Compares names case-sensitively, so every item whose name equals the selected
                // one's name shows the check icon.
                if (selectFadeOption?.name.equals(item.name, false)) {
                    holder.setVisible(R.id.iv_select, true)
                } else {
                    holder.setVisible(R.id.iv_select, false)
                }
                holder.setText(R.id.tv_type, item.name)
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                selectFadeOption = dates[position]
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.etFadeContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit, including deleting text, drops the chosen option, so typed text and a
            // preset are not both active.
            override fun afterTextChanged(s: Editable?) {
                selectFadeOption = null
                adapter?.notifyDataSetChanged()
            }

        })
    }

    private fun initViewClickListenr() {

        binding.btnFadeBack.setOnClickListener {
            var inputContent = binding.etFadeContent.text.toString();
            // Empty text takes the preset path and sends type 1 with the option's name and flag.
            // Non-empty text always sends type 0 with flag 0.
            if (inputContent.isNullOrEmpty()) {
                if (selectFadeOption != null) {
                    fadeback(selectFadeOption!!.name!!, 1, selectFadeOption!!.flag!!)
                } else {
                    Toast.makeText(this, getString(R.string.error_fade_back), Toast.LENGTH_SHORT)
                        .show();
                }
            } else {
                fadeback(inputContent, 0, 0)
            }

        }

    }


    /**
     * type goes into the request, while flag is never sent and only decides what happens after
     * success.
     */
    fun fadeback(content: String, type: Int, flag: Int) {
        var userId = LoginModel.get().id
        var requestFadeback = RequestFadeback()
        requestFadeback.userid = userId
        requestFadeback.content = content
        requestFadeback.type = type

        // Subscribed directly instead of through addDisposable, with work on a new thread and
        // results delivered on the main thread.
        NetManager.instance.service.fadeback(requestFadeback)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<Boolean>>(this, true) {
                override fun onSuccess(baseBean: BaseBean<Boolean>?) {
                    binding.etFadeContent.setText("")
                    // Flag 100 opens the store page instead of showing the success toast; finish
                    // runs in both cases.
                    if (flag == 100) {// gotoplaystore
                        gotoMarket()
                    } else {
                        Toast.makeText(this@FadeBackActivity, R.string.tip_fade_back_sucess, Toast.LENGTH_SHORT)
                            .show()
                    }
                    finish()
                }

                override fun onError(msg: String?) {
                    Toast.makeText(this@FadeBackActivity, msg, Toast.LENGTH_SHORT)
                        .show()
                }

            })
    }

    internal fun gotoMarket() {
        // Points the market URI at this app's own package name.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "尚未安装应用市场，无法评分", Toast.LENGTH_SHORT).show()

        }

    }

    companion object {
        /**
         * type becomes the extra read in onCreate; a positive value opens the text-only mode.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, FadeBackActivity::class.java)
            intent.putExtra("intent_fade_back_type", type)
            context.startActivity(intent)
        }
    }
}
