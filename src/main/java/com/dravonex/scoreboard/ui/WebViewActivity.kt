/*
 * Shows either the privacy policy or the VIP agreement as escaped plain text in a WebView. Which
 * one is chosen by the INTENT_TYPE extra, which startVipXieyi sets and startActivity leaves out.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityWebViewBinding

/**
 * 隐私政策和会员服务协议页面
 */
class WebViewActivity : BaseActivityMVC() {

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Without the extra, as from startActivity, the type is TYPE_PRIVACY, and any value other
        // than TYPE_VIP also shows the privacy text.
        val type = intent.getIntExtra(INTENT_TYPE, TYPE_PRIVACY)
        val title = if (type == TYPE_VIP) R.string.vip_xieyi else R.string.title_privacy
        val content = if (type == TYPE_VIP) R.string.vip_xieyi_content else R.string.self_privacy
        binding.commtopbar.setTitleText(title)
        // Escaping comes first so that <, > and & in the text show literally; only then do
        // newlines become <br/>, which HTML would otherwise fold into spaces.
        val html = TextUtils.htmlEncode(getString(content)).replace("\n", "<br/>")
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    companion object {
        const val INTENT_TYPE = "intent_web_type"
        const val TYPE_PRIVACY = 0
        const val TYPE_VIP = 1

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WebViewActivity::class.java))
        }

        fun startVipXieyi(context: Context) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(INTENT_TYPE, TYPE_VIP)
            context.startActivity(intent)
        }
    }
}
