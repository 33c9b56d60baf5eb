/*
 * Serves as the launch screen: it gives the splash base class its layout, ad container and code,
 * holds SDK setup until the privacy agreement is read from MMKV, and then moves on to
 * MainActivity. On start, a saved agreement runs the ad call and SDK setup at once; otherwise both
 * wait for the dialog's positive button.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.dravonex.advert.PangleSplashActivity
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.widget.PrivacyDialog
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.draletec.yutils.YUtils

class TestActivity : PangleSplashActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_splash
    }

    override fun getContentRootView(): ViewGroup {
        val view = findViewById<ViewGroup>(R.id.frame_layout)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFirstPrivacyDialog()
    }

    /**
     * 同意隐私协议才显示广告和初始化SDK
     */
    private fun initFirstPrivacyDialog() {
        val mmkv = MMKV.defaultMMKV()
        // A missing key reads as false, so a fresh install always takes the dialog branch.
        val isAgreePolicy = mmkv.getBoolean("mmkv_privacy", false)
        if (isAgreePolicy) {
            showChaAd()
            init()
        } else {
            // First start: agreeing stores the flag and goes on, declining leaves the app.
            val dialog = PrivacyDialog(this)
            // Runs the same two calls as the agreed branch, so here the SDKs are set up only after
            // the user accepts.
            dialog.setPositiveListener { _, _ ->
                showChaAd()
                init()
            }
            dialog.show()
        }
    }

    private fun init() {
        // Runs Umeng analytics first, then YUtils, then the Pangle ad SDK, each given the
        // application context rather than this activity.
        initUM()
        initYUTIL()
        initTTAd()
    }

    /**
     * 头条广告
     */
    fun initTTAd() {
        TTAdSdk.init(application,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .build()
        )
    }

    /**
     * 工具类
     */
    private fun initYUTIL() {
        //在Application中或第一个Activity中初始化
        YUtils.initialize(application)
    }

    /**
     * 友盟初始化
     */
    fun initUM() {
        //友盟统计
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "Umeng", 1, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun jumpToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }

    override fun getCode(): String {
        return "YOUR_SPLASH_CODE_ID"
    }
}
