/*
 * Handles a successful finish-game request. It marks the board's game finished, then either opens
 * FadeBackActivity or sets DataManager's isShowFinishAd flag, depending on a persisted MMKV
 * counter. Finally it hands control to onFinishClick or closes the activity. Errors show a short
 * toast.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.widget.Toast
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver

class FinishGameObserver(private val activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>?) {
        // The game is finished now, so leaving its board shows no floating ball.
        activity.gameresponse?.isfinish = 1
        val i = MMKV.defaultMMKV().getInt("mmkv_fade", 0)
        // The counter is read before it is incremented, so FadeBackActivity opens on the 1st, 6th
        // and 11th finish (stored values 0, 5, 10); every other finish sets the ad flag instead.
        if (i == 0 || i == 5 || i == 10) {
            val intent = Intent(activity, FadeBackActivity::class.java)
            activity.startActivity(intent)
        }else{
            DataManager.getInstance().isShowFinishAd = true
        }
        // The counter is incremented on every success, whichever branch ran.
        MMKV.defaultMMKV().putInt("mmkv_fade", i + 1).commit()
        // A registered onFinishClick replaces closing the activity; finish() runs only when none
        // is set.
        if (activity.onFinishClick != null) {
            if (activity.onFinishClick != null) {
                activity.onFinishClick!!.onfinish()
            }
        } else {
            activity.finish()
        }
    }

    override fun onError(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
