/*
 * Screen that shows the app's version and sends taps on the project links, the update check and
 * the donate entry to their handlers.
 */
package com.ixnofen.cloud.ui.activity

import android.view.View
import com.drake.engine.utils.AppUtils
import com.ixnofen.cloud.R
import com.ixnofen.cloud.base.BaseToolbarActivity
import com.ixnofen.cloud.databinding.ActivityAboutAppBinding
import com.ixnofen.cloud.utils.UpdateUtils

class AboutAppActivity : BaseToolbarActivity<ActivityAboutAppBinding>(R.layout.activity_about_app) {

    override fun initView() {
        // Formats the text as v<name>(<code>), so version name 1.2 with code 5 shows as v1.2(5).
        binding.tvVersion.text = "v${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"
    }

    override fun initData() {
    }

    /**
     * Taps on ids with no branch do nothing, and the links open inside WebActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_github -> {
                WebActivity.actionStart("https://github.com/example-dev/SplitIxnofen")
            }
            R.id.tv_gitee -> {
                WebActivity.actionStart("https://gitee.com/example-dev/SplitIxnofen")
            }
            R.id.check_update -> {
                UpdateUtils.checkUpdate(this)
            }
            R.id.tv_donate -> {
                WebActivity.actionStart("http://donate.example/donate")
            }
        }
    }
}
