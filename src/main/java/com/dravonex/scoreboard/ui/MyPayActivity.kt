/*
 * Builds a membership purchase screen with a list of VIP benefits and a grid of priced plans.
 * Tapping a plan stores it in selectPayOption and redraws the highlight. Confirming opens a bottom
 * dialog that starts either an Alipay order, through the service's pay call and then realPay, or a
 * WeChat payment in cents through EasyWxPay after saving the plan type in MMKV. Success reaches
 * payNotify from the broadcast receiver registered in onCreate, or from onResume when the
 * wx_pay_pending flag is set. payNotify reports the plan type to the server and, on a true reply,
 * marks the user as paid and closes the screen.
 */
package com.dravonex.scoreboard.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.dravonex.AppConstant
import com.dravonex.pay.BasePayActivity
import com.dravonex.pay.PayOption
import com.dravonex.pay.VIPOption
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityPayBinding
import com.dravonex.scoreboard.service.EasyWxPay
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.service.RetrofitService
import com.dravonex.scoreboard.service.request.RequestPay
import com.dravonex.scoreboard.service.request.RequestPayNotify
import com.dravonex.scoreboard.service.response.PayResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.draletec.yutils.ToastUtil

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class MyPayActivity : BasePayActivity(), BaseView {

    lateinit var binding: ActivityPayBinding
    override fun getcontentView(): Int {
        return R.layout.activity_pay
    }

    /**
     * Set true only when the grid offers the regular yearly price instead of the first-year price.
     */
    var isAlreadyPay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lateinit service must be assigned here, before startAliPay or payNotify can use it.
        service = NetManager.getInstance().service

        val list = arrayListOf<VIPOption>()
        // When APP_NO_SHORT is true, both the no-ad benefit and the monthly plan are left out, so
        // each list is one entry shorter.
        if (!AppConstant.APP_NO_SHORT) {
            list.add(VIPOption(getString(R.string.vip_tip1), getString(R.string.vip_tip1_detail)))
        }
        list.add(VIPOption(getString(R.string.vip_tip2), getString(R.string.vip_tip2_detail)))
        list.add(VIPOption(getString(R.string.vip_tip3), getString(R.string.vip_tip3_detail)))

        val list2 = arrayListOf<PayOption>()
        if (!AppConstant.APP_NO_SHORT) {
            list2.add(
                PayOption(
                    getString(R.string.vip_month),
                    AppConstant.app_PRICE_SHORT,
                    1
                )
            )
        }
        // 未付过费且设置了首年价格时按首年价格开通
        if (LoginModel.get().paytype > 0 || AppConstant.app_PRICE_FIRST <= 0) {
            isAlreadyPay = true
            list2.add(PayOption(getString(R.string.vip_year), AppConstant.APP_PRICE, 2))
        } else {
            list2.add(
                PayOption(getString(R.string.vip_year_first), AppConstant.app_PRICE_FIRST, 2)
            )
        }
        // Plans carry type 1 for monthly, 2 for yearly and 3 for lifetime, and payNotify sends
        // that type as paytype.
        list2.add(PayOption(getString(R.string.vip_all), AppConstant.APP_PRICE_ALLLIFE, 3))

        val context = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            object : BaseQuickAdapter<VIPOption, BaseViewHolder>(R.layout.item_my_vip_opton, list) {
                override fun convert(helper: BaseViewHolder, item: VIPOption) {
                    helper.setText(R.id.tv_option_name, item.title)
                    helper.setText(R.id.tv_option_content, item.content)
                    // The icon is chosen by matching the title against the same string resources
                    // used to build the list, so a title that matches none sets no image.
                    when (item.title) {
                        getString(R.string.vip_tip1) -> {
                            helper.setImageResource(R.id.iv_vip, R.mipmap.ic_no_ad)
                        }
                        getString(R.string.vip_tip2) -> {
                            helper.setImageResource(R.id.iv_vip, R.mipmap.ic_tag)
                        }
                        getString(R.string.vip_tip3) -> {
                            helper.setImageResource(R.id.iv_vip, R.mipmap.ic_unbind)
                        }
                    }
                }
            }
        // The column count is the plan count capped at 3, so two plans (APP_NO_SHORT) give two
        // columns and three plans give three.
        binding.recyclerView2.layoutManager = GridLayoutManager(context, Math.min(list2.size, 3))
        val adapterPayOption = object :
            BaseQuickAdapter<PayOption, BaseViewHolder>(
                R.layout.item_pay_option,
                list2
            ) {
            override fun convert(holder: BaseViewHolder, item: PayOption) {

                val ll = holder.getView<LinearLayout>(R.id.ll_pay_option)
                // Until a plan is picked, no background is set and every card keeps its layout
                // default. After that, the card whose title matches turns orange and the rest turn
                // grey.
                if (selectPayOption != null) {
                    if (selectPayOption?.title.equals(item.title)) {
                        ll.background =
                            this@MyPayActivity.getDrawable(R.drawable.shape_kuang_orange)
                    } else {
                        ll.background = this@MyPayActivity.getDrawable(R.drawable.shape_grey_r16dp_bg)
                    }
                }
                holder.setText(R.id.tv_pay_option_name, item.title)
                holder.setText(R.id.tv_pay_option_price, "￥" + item.price)
            }
        }
        adapterPayOption.setOnItemClickListener { adapter, view, position ->
            selectPayOption = list2[position]
            // A full refresh is used because both the previously selected card and the new one
            // change background.
            adapterPayOption.notifyDataSetChanged()
        }
        binding.recyclerView2.adapter = adapterPayOption
        binding.btnOK.setOnClickListener { v ->
            if (selectPayOption == null) {
                Toast.makeText(
                    this,
                    R.string.please_select_vip,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The null check above ensures getPrice returns the selected plan's price rather than
            // the fallback.
            startPayDialog(getPrice(), LoginModel.get().getId())
        }

        binding.tvVipXieyi.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvVipXieyi.paint.isAntiAlias = true
        binding.tvVipXieyi.setOnClickListener { v -> WebViewActivity.startVipXieyi(v.context) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val filter = IntentFilter("com.action.onWeixinPaySuccess")
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            val filter = IntentFilter("com.action.onWeixinPaySuccess")
            ContextCompat.registerReceiver(
                this,
                broadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * id is used only by the Alipay path; the WeChat path reads the price again through getPrice.
     */
    private fun startPayDialog(price: Int, id: String?) {
        val fragmentManager: androidx.fragment.app.FragmentManager = this.getSupportFragmentManager()
        LDialog.init(fragmentManager)
            .setLayoutRes(R.layout.layout_select_pay)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setOnClickListener(R.id.tv_alipay) { v ->
                        dialog.dismiss()
                        startAliPay(price, id)
                    }
                    holder.setOnClickListener(R.id.tv_weixinpay) { v ->
                        dialog.dismiss()
                        val kv = MMKV.defaultMMKV()
                        // Saved so onResume can restore the plan type if selectPayOption is null
                        // when the pending flag is found.
                        kv.encode("wx_pending_pay_type", selectPayOption!!.type)
                        // 微信支付金额以分为单位
                        val price1 = (getPrice() * 100).toString()
                        EasyWxPay.startPay(price1, this@MyPayActivity, this@MyPayActivity)
                    }
                }
            }).show()
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }


    override fun startAliPay(price: Int, id: String?) {
        // The price is sent as a decimal string, so 30 becomes "30".
        val pay = RequestPay("" + price, id)
        service.pay(pay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<PayResponse>>(this, true) {
                override fun onSuccess(o: BaseBean<PayResponse>?) {
                    if (o != null) {
                        // The order string from the server is passed to realPay. A null response
                        // shows the error toast instead.
                        realPay(id, o.data.orderInfo)
                    } else {
                        ToastUtil.show(getString(R.string.error_password))
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    override fun onError(result: BaseBean<Any>) {
    }


    override fun payNotify(id: String) {
        val notify = RequestPayNotify(id)
        // The selected plan's type (1, 2 or 3) tells the server which plan was bought.
        notify.paytype = selectPayOption!!.type
        service.payNotify(notify)
            .subscribeOn(Schedulers.newThread()) //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<BaseBean<Boolean>>(this, true) {
                override fun onSuccess(o: BaseBean<Boolean>?) {
                    // Only a true data value counts as success. A false value or a null response
                    // shows the error toast.
                    if (o != null && o.data) {
                        LoginModel.get().getId()
                        LoginModel.get().setPay(true)

                        // 标记已支付过
                        MMKV.defaultMMKV().putBoolean("mmkv_pay_intention_shown", true).commit()

                        finish()
                    } else {
                        ToastUtil.show(getString(R.string.error_password))
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    override fun getPrice(): Int {
        // Falls back to APP_PRICE when no plan has been picked.
        if (selectPayOption != null) {
            return selectPayOption!!.price
        }
        return AppConstant.APP_PRICE
    }

    // 微信支付成功了，需要已选的支付选项类型
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The broadcast is ignored when no plan is selected. In that case only the onResume path,
        // using the saved type, can report the payment.
        override fun onReceive(context: Context, intent: Intent) {
            val id = LoginModel.get().getId()
            if (selectPayOption != null) {
                payNotify(id!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val kv = MMKV.defaultMMKV()
        // The flag is cleared before notifying so a later resume does not report the same payment
        // again.
        if (kv.decodeBool("wx_pay_pending", false)) {
            kv.encode("wx_pay_pending", false)
            val savedType = kv.decodeInt("wx_pending_pay_type", -1)
            val id = LoginModel.get().getId()
            if (savedType > 0 && !id.isNullOrEmpty()) {
                if (selectPayOption == null) {
                    // This placeholder, with an empty title and zero price, only carries the type
                    // for payNotify and matches no plan card.
                    selectPayOption = PayOption("", 0, savedType)
                }
                payNotify(id)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from unregistering is swallowed so that onDestroy finishes normally.
            unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared state read by the plan adapter, the WeChat dialog handler, payNotify, getPrice, the
     * receiver and onResume.
     */
    var selectPayOption: PayOption? = null
    lateinit var service: RetrofitService
}
