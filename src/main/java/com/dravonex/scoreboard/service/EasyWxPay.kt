/*
 * Runs a two-step WeChat Pay purchase. startPay fills an OrederSendInfo with the app and merchant
 * ids, fresh nonces and the amount, signs it, and posts it as XML through the service from
 * createRetrofit. The response's prepay_id and nonce_str go to startRealPay, which builds and
 * signs a WxOrder and passes it to WxPay.getInstance().pay.
 */
package com.dravonex.scoreboard.service

import android.app.Activity
import com.dravonex.pay.wx.OrederSendInfo
import com.dravonex.pay.wx.WxOrder
import com.dravonex.pay.wx.WxPay
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.bean.WxSendInfoResponse
import com.draletec.yutils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.util.concurrent.TimeUnit

object EasyWxPay {

    val appid="YOUR_WX_APP_ID"
    val parterid="YOUR_WX_PARTNER_ID"
    fun startPay(amout:String,context:Activity,baseview:BaseView) {
        val noncestr=WxPay.get_nonce_str()


        var info=OrederSendInfo(appid,parterid,noncestr,"球球计分器会员费",
            WxPay.get_nonce_str(),amout,"192.168.1.1","203.0.113.10:8080","APP","")
        // The signature is upper-cased before it is stored on the request; the second-step
        // signature below is stored exactly as genSign returns it.
        val sign=WxPay.genSign(info)
        val upper=sign.uppercase()
        info.sign=upper

        // Network work runs on the io scheduler and callbacks on the main thread, so the toasts
        // and startRealPay run on the UI thread.
        createRetrofit().payWx(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseYObserver<WxSendInfoResponse>(baseview, true) {
                override fun onSuccess(o: WxSendInfoResponse?) {
                    when(o){
                        // A null body counts as failure and shows the error_password string.
                        null->ToastUtil.show(context.getString(R.string.error_password))
                        else->startRealPay(context,o.prepay_id,o.nonce_str)
                    }


                }
                override fun onError(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Builds a new OkHttp client and Retrofit on every call. The XML converter matches the
     * merchant API's XML bodies, and BODY logging prints full requests and responses in every
     * build.
     */
    fun createRetrofit(): WxPayService {
        //添加一个log拦截器,打印所有的log
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        //可以设置请求过滤的水平,body,basic,headers
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(httpLoggingInterceptor) //添加日志拦截器
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.mch.weixin.qq.com/")
            .client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

       return retrofit.create(WxPayService::class.java)
    }

    fun startRealPay(context:Activity,prepayid:String,noncestr:String){
        var order=WxOrder()

        order.appid=appid
        order.partnerid=parterid
        order.prepayid=prepayid
        order.noncestr=noncestr
        order.packageValue="Sign=WXPay"
        order.timestamp=WxPay.getTimeStamp()

        val sign = WxPay.genSign(order)
        order.sign=sign

        WxPay.getInstance().pay(context,order)



    }


}
