package com.dravonex.scoreboard.util

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.dravonex.scoreboard.ui.PrivacyActivity

/**
 * Link in the consent text: index 0 opens the privacy policy, 1 the user agreement (PrivacyActivity
 * shows the user agreement for type 0 and the policy otherwise).
 */
class PrivacyClickSpan(private val index: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(widget.context, PrivacyActivity::class.java)
        intent.putExtra("intent_privacy_type", if (index == 0) 1 else 0)
        widget.context.startActivity(intent)
    }
}
