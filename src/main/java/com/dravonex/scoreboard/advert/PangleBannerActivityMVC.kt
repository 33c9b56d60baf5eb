/*
 * Base activity that loads a banner ad with the TTAdSdk library and shows it in a container
 * supplied by a subclass. onCreate builds the AdSlot from the subclass's code id and the screen
 * width, so showBannerAd depends on onCreate having run. After a load succeeds, the first ad is
 * kept, given a 15-second slide interval, has its listeners bound and is rendered. When rendering
 * succeeds, the ad's view replaces whatever the container held, and the kept ad is destroyed in
 * onDestroy.
 */
package com.dravonex.scoreboard.advert

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravonex.advert.UIUtils
import com.dravonex.scoreboard.base.BaseActivityMVC

abstract class PangleBannerActivityMVC : BaseActivityMVC() {
    /**
     * Most recently loaded banner; each successful load replaces it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
    /**
     * Assigned in onCreate; showBannerAd reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adSlot: AdSlot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val screenWidthDp = UIUtils.getScreenWidthDp(this)
        UIUtils.getScreenWidthInPx(this)
        UIUtils.getScreenHeightInPx(this)

        // One preloaded ad is requested, with an accepted express size of screen width in dp by
        // 300.
        adSlot = AdSlot.Builder()
                .setCodeId(getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidthDp.toFloat(), 300f)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()
    }


    /**
     * Subclasses supply the ad placement id and the layout that receives the rendered banner.
     */
    abstract fun getCodeId(): String
    abstract fun getContainerView(): ViewGroup

    protected fun showBannerAd() {
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // A load error only shows the SDK's message as a short toast.
            override fun onError(code: Int, message: String) {
                Toast.makeText(this@PangleBannerActivityMVC, message, Toast.LENGTH_SHORT).show()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                if (ads != null) {
                    Log.d("TAG23", "加载成功")
                    // Only the first ad in the returned list is used.
                    mTTAd = ads[0]
                    // The interval is in milliseconds: 15 * 1000 = 15000, or 15 seconds.
                    mTTAd!!.slideIntervalTime = 15 * 1000

                    mTTAd?.let {
                        bindAdListener(it)
                        // Rendering comes after the listeners are bound, so the render result
                        // reaches onRenderSuccess.
                        it.render()
                    }
                }

            }
        })
    }

    override fun onDestroy() {
        // Does nothing if no ad was loaded.
        mTTAd?.destroy()
        super.onDestroy()
    }


    /**
     * Open for subclasses; by default only a successful render has an effect.
     */
    open fun bindAdListener(ad: TTNativeExpressAd) {

        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {

                // Clearing first leaves the container holding just the newly rendered banner.
                getContainerView().removeAllViews()
                getContainerView().addView(view)
            }
        })

        // The download listener is only set for ads whose interaction type is an app download.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            return

        // Every download callback here is empty.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onIdle() {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })
    }
}
