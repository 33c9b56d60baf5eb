package com.dravonex.scoreboard.util

import android.content.Intent
import android.view.View
import com.tencent.mmkv.MMKV
import com.dravonex.scoreboard.ui.LoginActivity

abstract class CheckLoginClick : View.OnClickListener {
    override fun onClick(v: View) {
        // A stored id of 0, or no id at all since the default is 0, means not logged in, so the
        // login screen opens instead of clickAfterLogin.
        if (MMKV.defaultMMKV().getInt(
                "mmkv_id", 0
            ) == 0
        ) {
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
