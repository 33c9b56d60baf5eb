/*
 * Shows a full-screen rewarded video ad through TTAdSdk and closes itself when the ad flow ends.
 * onCreate starts loadTTAD, whose load callback stores the ad and attaches the interaction
 * listener. The cached callback then shows that ad once and drops the reference. Each ending
 * outcome (load error, close, video error, skip or reward verification) calls finish, and key
 * presses are swallowed, so the ad callbacks alone decide when the screen closes.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC

class ADActivity : BaseActivityMVC() {

    // Created on first use: in a field initialiser the activity has no context yet.
    val mTTAdNative: TTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(this) }
    /**
     * Holds the loaded ad between onRewardVideoAdLoad and the no-argument onRewardVideoCached.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Set false when an ad object arrives and true once its video is cached.
     */
    var mIsLoaded = false //视频是否加载完成

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad)

        loadTTAD()

    }

    /**
     * The slot requests vertical playback. The code id, user id and media extra strings go to the
     * SDK unchanged.
     */
    fun loadTTAD(){
        val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setUserID("tag123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build()
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            // Without an ad there is nothing to close the screen, so a failed load finishes it.
            override fun onError(code: Int, message: String) {
                Log.d("TAG","onError"+message)
                finish()
            }


            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，表示广告可以播放
            override fun onRewardVideoCached() {
                // The safe call relies on onRewardVideoAdLoad having stored the ad first, and does
                // nothing if no ad is stored.
                mIsLoaded = true
                //展示广告
                mttRewardVideoAd?.showRewardVideoAd(this@ADActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                // Cleared right after showing, so a repeated cached callback cannot show the same
                // ad a second time.
                mttRewardVideoAd = null
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {

                mIsLoaded = false
                mttRewardVideoAd = ad
                // Attached before the ad is shown, so that close, error, skip and reward events
                // reach this activity.
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                    override fun onAdShow() {
                        Log.d("TAG", "Callback --> rewardVideoAd show")
                    }

                    override fun onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> onAdVideoBarClick ")
                    }

                    override fun onAdClose() {
                        Log.d("TAG", "Callback --> onAdClose ")
                        finish()
                    }

                    override fun onVideoComplete() {
                        Log.d("TAG", "Callback --> onVideoComplete ")//激励视频视频播放完成回调
                    }

                    override fun onVideoError() {
                        Log.d("TAG", "Callback --> onVideoError ")
                        finish()

                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        Log.d("TAG", "Callback --> onRewardVerify ")
                        // rewardPrice runs only when rewardVerify is true; either way the
                        // activity ends.
                        if (rewardVerify) rewardPrice() else finish()
                    }

                    // Left empty; reward handling happens in onRewardVerify.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

                    }

                    override fun onSkippedVideo() {
                        Log.d("TAG", "Callback --> onSkippedVideo ")
                        finish()
                    }
                })
            }

            // This overload, which receives the ad, is left empty; showing is done in the
            // no-argument onRewardVideoCached.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

            }

        })
    }

    /**
     * Called only from onRewardVerify when the reward is verified, and ends with finish like the
     * other exit paths.
     */
    fun rewardPrice(){
        //TODO 这里增加看广告后的操作
        finish()
    }

    /**
     * Drops the ad reference on destruction, for instance when the activity ends before the cached
     * callback has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null
        }
    }

    /**
     * Returning true for every key code consumes the press, back included. The user therefore
     * cannot leave through keys, and the screen closes only through the finish calls above.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
