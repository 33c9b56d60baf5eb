/*
 * Hosts the app's main screen: a four-page ViewPager2 that changes page only through the bottom
 * navigation bar, with each page change checking the matching menu item. On create it loads local
 * counts and, for paid users, asks the server whether the pass should be cleared. On Google
 * builds, each resume either marks the user paid or repeats that check. Each start may preload a
 * full-screen video ad for unpaid users, which is shown once the SDK reports it cached; closing,
 * finishing or skipping it turns the flag off. A pay-intention dialog shows at most once per
 * stored flag, and back must be pressed twice within three seconds to exit.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.dravonex.AppConstant
import com.dravonex.scoreboard.CountManager
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.MyApplication
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.adapter.MainHomeAdapter
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.databinding.ActivityMainBinding
import com.dravonex.scoreboard.service.NetManager
import com.dravonex.scoreboard.widget.PayIntentionDialog

class MainActivity : BaseActivityMVC() {
    // Created on first use: in a field initialiser the activity has no context yet.
    val mTTAdNative: TTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(this) }
    private lateinit var binding: ActivityMainBinding
    /**
     * The menu item currently shown as checked; it stays null until the first page selection.
     */
    private var menuItem: MenuItem? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private var longTouchTime: Long = 0

    /**
     * Holds the most recently loaded full-screen ad; it is set in onFullScreenVideoAdLoad and not
     * cleared in this class.
     */
    var mttFullVideoAd: TTFullScreenVideoAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        //禁止用户滑动切换页面
        binding.viewPager.isUserInputEnabled = false

        // Page positions 0 to 3 must line up with the four menu ids handled below.
        binding.viewPager.adapter = MainHomeAdapter(this)

        // Returning false for an unknown id tells the navigation view not to mark that item as
        // selected.
        binding.bottomNavView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {

                when (item.itemId) {
                    R.id.main_light -> {
                        switchFragment(0)
                    }

                    R.id.main_anything -> {
                        switchFragment(1)
                    }

                    R.id.main_setting -> {
                        switchFragment(2)
                    }

                    R.id.main_mine -> {
                        switchFragment(3)
                    }

                    else -> return false
                }
                return true
            }
        });

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // On the first selection nothing has been recorded yet, so the item at the new
                // position is unchecked before being checked again below.
                if (menuItem != null) {
                    menuItem?.setChecked(false)
                } else {
                    binding.bottomNavView.menu.getItem(position).setChecked(false)
                }
                menuItem = binding.bottomNavView.menu.getItem(position)
                menuItem?.setChecked(true);
                super.onPageSelected(position)
            }
        })


        //加载本地数据
        CountManager.getInstance().loadCountLocal()

        // Makes a network call only when the user is currently marked as paid.
        requestCheckPass()
    }

    override fun onStart() {
        // All three conditions are checked on every start, so the ad is reloaded on each start
        // until one of the ad callbacks clears isShowFinishAd.
        if (AppConstant.APP_SHOW_FINISH_AD && !LoginModel.get().isPay && DataManager.getInstance().isShowFinishAd) {
            loadAdNew()
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // 检查并显示支付意向对话框
        checkAndShowPayIntentionDialog()
        
        // Runs after the dialog check, so a pay state changed here only affects the dialog on a
        // later resume.
        if (MyApplication.isGoogle()) {
            if (AppConstant.APP_GOOGLE_FREE) {
                LoginModel.get().isPay = true
            } else {
                requestCheckPass()
            }
        }
    }

    /**
     * 检查并显示支付意向对话框
     */
    private fun checkAndShowPayIntentionDialog() {
        // 如果未支付，不显示对话框
        if (!LoginModel.get().isPay) {
            return
        }
        
        // 检查是否需要显示
        val shouldShow = MMKV.defaultMMKV().getBoolean("mmkv_pay_intention_shown", false)
        // The flag is cleared before the dialog is posted, so a quick second resume cannot queue a
        // second dialog.
        if (shouldShow) {
            // 清除标志，避免重复显示
            MMKV.defaultMMKV().putBoolean("mmkv_pay_intention_shown", false)
            
            // 延迟显示对话框
            binding.viewPager.postDelayed({
                // Any exception thrown while creating or showing the dialog is swallowed, so a
                // post that arrives after the activity has gone cannot crash it.
                try {
                    val dialog = PayIntentionDialog(this)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 500) // 延迟500ms
        }
    }

    private fun loadAdNew() {
        Log.d("TAG23","loadAdNew")
        // Builds a preload request for the fixed code id, with deep links allowed.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("947051265")
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.PRELOAD) //标注此次的广告请求为预加载

            .build()

        // The SDK calls onError, or calls onFullScreenVideoAdLoad and then one of the cached
        // callbacks.
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            /**
             * 数据拉取失败错误码回调
             * @param code  错误码
             * @param message  错误消息
             */
            override fun onError(code: Int, message: String?) {
                Log.d("TAG23","loadAdNew onError${message}")
                // Shows the SDK's error message directly to the user.
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_SHORT).show()
            }

            /**
             * 加载全屏视频广告视频素材回调
             * @param ad 穿山甲全屏视频广告
             */
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mttFullVideoAd = ad
                mttFullVideoAd?.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdShow() {
                    }

                    // Closing, finishing and skipping all clear the flag, so the ad is not
                    // requested again on later starts.
                    override fun onAdClose() {
                        DataManager.getInstance().isShowFinishAd = false
                    }

                    override fun onVideoComplete() {
                        DataManager.getInstance().isShowFinishAd = false
                    }

                    override fun onSkippedVideo() {
                        DataManager.getInstance().isShowFinishAd = false
                    }
                })

                mttFullVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                    }

                    //下载暂停回调
                    override fun onDownloadPaused(p0: Long, p1: Long, p2: String?, p3: String?) {
                    }

                    //下载失败回调
                    override fun onDownloadFailed(p0: Long, p1: Long, p2: String?, p3: String?) {
                    }

                    //下载完成回调
                    override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {
                    }

                    //安装完成回调
                    override fun onInstalled(p0: String?, p1: String?) {
                    }

                    //下载中回调
                    override fun onDownloadActive(p0: Long, p1: Long, p2: String?, p3: String?) {
                    }

                })
                // Shown once, when onFullScreenVideoCached(ad) reports it ready.
            }

            /**
             * 全屏视频缓存成功回调
             */
            override fun onFullScreenVideoCached() {
            }

            // Showing the ad only after its media is cached avoids starting playback before the
            // video is ready.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if (ad != null) {
                    //在获取到广告后展示
                    ad.showFullScreenVideoAd(
                        this@MainActivity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                }
            }
        })

    }

    /**
     * Does nothing for unpaid users. For paid users it needs a non-null LoginModel id, because the
     * !! throws otherwise.
     */
    private fun requestCheckPass() {
        if (LoginModel.get().isPay) {
            NetManager.getInstance().service.checkPass(LoginModel.get().id!!).let {
                addDisposable(it, object : BaseYObserver<BaseBean<Boolean>>(this) {
                    override fun onSuccess(`object`: BaseBean<Boolean>?) {
                        // Only a true payload clears isPay. A false or null payload, or a failed
                        // request, leaves the paid state as it was.
                        if (`object`?.data == true) {
                            LoginModel.get().isPay = false
                        }
                    }

                    override fun onError(msg: String?) {
                    }
                })
            }
        }
    }

    /**
     * Only logs the event and passes it to the superclass.
     */
    override fun onNewIntent(intent: Intent) {
        Log.d("TAG", "onNewIntent executed")
        super.onNewIntent(intent)
       }

    fun switchFragment(position: Int) {
        // Scrolls smoothly to the page; the page-change callback then updates the checked menu
        // item.
        binding.viewPager.setCurrentItem(position, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            //只有二次点击时间小于3秒才判定是需要退出
            if (System.currentTimeMillis() - longTouchTime > 3000) {
                Toast.makeText(this, getString(R.string.exit_program_click_again), Toast.LENGTH_SHORT).show()
                longTouchTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Consumes every back-key down event, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
