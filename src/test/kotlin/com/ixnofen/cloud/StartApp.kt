/*
 * Runs the whole app once in a JVM test. It seeds the server with a folder, a nested file and two
 * top-level files, and external storage with a Download folder and a readme. It launches
 * MainActivity and switches the right pane to page 1. Once both lists have loaded it reports and
 * renders them. The configured qualifiers fix the window at 720 by 540 dp so the two panes lay out
 * side by side.
 */
package com.ixnofen.cloud

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.widget.TextView
import com.drake.brv.utils.models
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.ui.fragment.FileFragment
import com.ixnofen.cloud.ui.fragment.HomeFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (see README): the app in its host, Robolectric, against the stand-in server on loopback.
 * Prints the rows each pane shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h540dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val server = startStandIn()
        // "-1" is the parent id of top-level entries. add returns the new entry's id, which docs
        // then uses as the parent of 报告.pdf.
        val docs = server.add("-1", "文档", folder = true)
        server.add(docs, "报告.pdf", size = 204_800)
        server.add("-1", "照片.jpg", size = 1_500_000)
        server.add("-1", "notes.txt", size = 2_048)
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Download").mkdirs()
        File(storage, "readme.md").writeText("hello")
        try {
            // setup() drives the activity through create, start, resume and visible, so
            // HomeFragment is attached and both panes begin loading.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = activity.supportFragmentManager.fragments.single() as HomeFragment
            home.binding.vpRight.currentItem = 1
            val panes = { listOf(LayoutPosition.LEFT, LayoutPosition.RIGHT).map { home.fileFragment(it) } }
            // Pane fragments or their bindings may not exist yet, so lookup errors count as not
            // ready.
            waitUntil { runCatching { panes().all { it.binding.fileRv.models != null } }.getOrDefault(false) }
            // The second wait needs one laid-out row per model, which these short lists reach once
            // loaded.
            waitUntil { panes().all { it.binding.fileRv.childCount == it.binding.fileRv.models!!.size } }
            panes().forEach { pane: FileFragment ->
                val rv = pane.binding.fileRv
                val rows = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text }
                println("${pane.layoutPosition} ${pane.filePageType} ${pane.currentPath}: $rows")
            }
            val root = activity.window.decorView
            // NATIVE graphics mode makes draw paint real pixels into a bitmap sized to the decor
            // view.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start.png")
        } finally {
            // The server stops even when a wait times out or an assertion throws.
            server.stop()
        }
    }
}
