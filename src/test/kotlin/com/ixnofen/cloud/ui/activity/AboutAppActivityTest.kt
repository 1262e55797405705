/*
 * Tests AboutAppActivity against a fresh server per test. It covers the version label, the link
 * row that starts WebActivity, and the three outcomes of the update check. Update results arrive
 * asynchronously, so dialog and toast checks wait while the main looper runs.
 */
package com.ixnofen.cloud.ui.activity

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixnofen.cloud.R
import com.ixnofen.cloud.startStandIn
import com.ixnofen.cloud.waitUntil
import com.ixnofen.standin.CloudStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest {
    private lateinit var server: CloudStandIn
    private lateinit var activity: AboutAppActivity

    @Before
    fun setUp() {
        server = startStandIn()
        // startStandIn runs first, so the activity's update check goes to the server's /release
        // path.
        activity = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun click(id: Int) = activity.findViewById<TextView>(id)!!.performClick()

    /**
     * Pops the next intent recorded as started by the application, or null when none is left.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun checkUpdate(tag: String?) {
        // A tag gives release JSON with tag_name and an html_url under the server host ending in
        // the tag. Null clears the release, and the test expects the request to fail.
        server.release = tag?.let { buildJsonObject { put("tag_name", it); put("html_url", "${server.host}/releases/$it") } }
        click(R.id.check_update)
    }

    private fun toast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun showsVersion() = assertEquals("v1.0.2(3)", activity.binding.tvVersion.text.toString())

    @Test
    fun giteeOpensWebActivityOnItsUrl() {
        click(R.id.tv_gitee)
        val intent = started()
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals("https://gitee.com/example-dev/SplitIxnofen", intent.getStringExtra(WebActivity.EXTRA_URL))
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The WebActivity started from that intent must load the same URL into its WebView.
        assertEquals("https://gitee.com/example-dev/SplitIxnofen", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun newerVersionOpensReleasePage() {
        // v1.0.10 is newer than the installed 1.0.2 because segments compare as numbers: 10
        // against 2.
        checkUpdate("v1.0.10")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("发现新版本", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's activity start be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${server.host}/releases/v1.0.10", started().getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test
    fun sameVersionIsUpToDate() {
        // An equal tag compares to 0 and takes the up-to-date branch.
        checkUpdate("v1.0.2")
        assertEquals("已是最新版本", toast())
    }

    @Test
    fun failedRequestSaysSo() {
        checkUpdate(null)
        // Only the prefix is checked, since the rest of the message comes from the exception.
        assertTrue(toast().startsWith("检查更新失败"))
    }
}
