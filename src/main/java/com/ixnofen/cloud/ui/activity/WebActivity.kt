/*
 * Displays one web page under the shared toolbar. actionStart launches it from the application
 * context, hence FLAG_ACTIVITY_NEW_TASK, and passes the URL as the url extra that initData loads;
 * an absent extra becomes an empty string.
 */
package com.ixnofen.cloud.ui.activity

import android.content.Intent
import android.webkit.WebViewClient
import com.ixnofen.cloud.IxnofenApplication
import com.ixnofen.cloud.R
import com.ixnofen.cloud.base.BaseToolbarActivity
import com.ixnofen.cloud.databinding.ActivityWebBinding

class WebActivity : BaseToolbarActivity<ActivityWebBinding>(R.layout.activity_web) {

    override fun initView() {
        // Setting a WebViewClient makes link clicks load inside this WebView.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_URL = "url"

        fun actionStart(url: String) {
            val context = IxnofenApplication.context
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
