package com.dravonex.scoreboard.util

import android.content.Intent
import android.view.View
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.ui.LoginActivity

abstract class CheckLoginClick : View.OnClickListener {
    override fun onClick(v: View) {
        // LoginModel stores the id as text: an empty or missing id means not logged in, so the
        // login screen opens instead of clickAfterLogin.
        if (MMKV.defaultMMKV().getString("mmkv_id", "").isNullOrEmpty()) {
            val intent = Intent(v.context, LoginActivity::class.java)
            // A view's context may not be an Activity, and starting an activity from such a
            // context needs this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 0)
            v.context.startActivity(intent)
        } else {
            clickAfterLogin(v)
        }
    }

    abstract fun clickAfterLogin(v: View)
}
