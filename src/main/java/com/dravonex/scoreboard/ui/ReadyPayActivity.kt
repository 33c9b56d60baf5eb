/*
 * Builds a WeChat Pay order once in onCreate and signs it with WxPay.genSign. Each tap on payWx
 * posts that same order through a Retrofit WxPayService that uses XML. The request runs on the io
 * scheduler, and BaseYObserver handles the reply on the main thread. A non-null reply passes
 * prepay_id and nonce_str to startRealPay, which builds and signs a second WxOrder and hands it to
 * WxPay.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.util.Log

import com.dravonex.pay.wx.OrederSendInfo
import com.dravonex.pay.wx.WxOrder
import com.dravonex.pay.wx.WxPay
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivitySelectPayBinding
import com.dravonex.scoreboard.service.WxPayService
import com.dravonex.scoreboard.service.bean.WxSendInfoResponse
import com.draletec.yutils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class ReadyPayActivity : BaseActivityMVC() {
    lateinit var binding : ActivitySelectPayBinding
    val appid = "YOUR_WX_APP_ID"      // 应用ID
    val parterid = "YOUR_MCH_ID"       // 商户号mch_id

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySelectPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // The constructor gets two separate get_nonce_str results: this one as the third argument
        // and a fresh one as the fifth.
        val s = WxPay.get_nonce_str()
        val orderSendInfo = OrederSendInfo(
            appid,
            parterid,
            s,
            "球球计分器会员费",
            WxPay.get_nonce_str(),
            "100",
            "192.168.1.1",
            "203.0.113.10:8080",
            "APP",
            ""
        )
        // genSign's result is lowercased with the device's default locale, and `!!` throws if it
        // returns null.
        val s1 = WxPay.genSign(orderSendInfo)!!.lowercase(Locale.getDefault())
        orderSendInfo.sign = s1
        Log.d("TAG28",orderSendInfo.sign)
        val activity = this
        binding.payWx.setOnClickListener{
            // A new OkHttp client and Retrofit service are built on every tap.
            createRetrofit().payWx(orderSendInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseYObserver<WxSendInfoResponse?>(
                    activity, true
                ) {
                    override fun onSuccess(o: WxSendInfoResponse?) {
                        // A null reply shows the error_password string, and no payment is started.
                        if (o!=null){
                            ToastUtil.show("成功返回${o.prepay_id}")
                            val prepayId = o.prepay_id
                            val nonceStr = o.nonce_str
                            startRealPay(prepayId, nonceStr)
                        }
                        else ToastUtil.show(getString(R.string.error_password))
                    }

                    override fun onError(msg: String?) {
                        ToastUtil.show(msg)
                    }
                })
        }
    }

    fun createRetrofit(): WxPayService{
        val loggingInterceptor = HttpLoggingInterceptor()
        // At BODY level, the full request and response bodies are logged for every call.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.mch.weixin.qq.com/") // 设置服务器路径
            .client(httpClient)
            .addConverterFactory(SimpleXmlConverterFactory.create()) //添加XML转换工厂
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()//创建服务
        return retrofit.create(WxPayService::class.java)
    }

    /**
     * Fills the second order from the prepay reply plus this activity's appid and parterid, adds a
     * timestamp, signs it with genSign, and then passes it to the WxPay instance together with
     * this activity.
     */
    fun startRealPay(prepayid: String, noncestr: String) {
        val payReq = WxOrder()
        payReq.appid = appid
        payReq.partnerid = parterid
        payReq.prepayid = prepayid
        payReq.noncestr = noncestr
        payReq.packageValue = "Sign=WXPay"
        payReq.timestamp = WxPay.getTimeStamp()
        payReq.sign = WxPay.genSign(payReq)
        WxPay.getInstance().pay(this, payReq)
    }
}
