/*
 * Checks for a newer release. It fetches the JSON at releaseUrl in the activity's lifecycle scope
 * and strips a leading "v" from tag_name. It then compares that tag with the installed version
 * name. A newer tag shows a dialog whose positive button opens html_url in WebActivity; otherwise
 * a toast says the app is up to date. releaseUrl is a var, so it can be repointed before a check.
 */
package com.ixnofen.cloud.utils

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.engine.utils.AppUtils
import com.drake.net.Get
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnofen.cloud.ui.activity.WebActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object UpdateUtils {
    /** 最新发布版本的信息(tag_name, html_url) */
    var releaseUrl = "https://api.github.com/repos/example-dev/SplitIxnofen/releases/latest"

    fun checkUpdate(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            try {
                val release = JSONObject(coroutineScope { Get<String>(releaseUrl).await() })
                val latest = release.getString("tag_name").removePrefix("v")
                // compareVersion is positive only when the fetched tag is greater, so an equal or
                // older tag takes the up-to-date branch.
                if (compareVersion(latest, AppUtils.getAppVersionName()) > 0) {
                    MaterialAlertDialogBuilder(activity)
                        .setTitle("发现新版本")
                        .setMessage("v$latest")
                        .setPositiveButton("查看") { _, _ -> WebActivity.actionStart(release.getString("html_url")) }
                        .setNegativeButton("取消", null)
                        .show()
                } else {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Every other failure is reported with its exception message, including HTTP
                // errors and missing JSON keys.
                Toast.makeText(activity, "检查更新失败：${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 按"."分段逐段比较数字 */
    private fun compareVersion(a: String, b: String): Int {
        // Non-numeric segments become 0 and missing ones count as 0, so "1.0.10" against "1.0.2"
        // returns 10 - 2 = 8 at the third segment, and "1.0" equals "1.0.0".
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val diff = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
