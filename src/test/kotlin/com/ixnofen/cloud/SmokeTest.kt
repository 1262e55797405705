package com.ixnofen.cloud

import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.ui.fragment.HomeFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun start() {
        val server = startStandIn()
        try {
            server.add("-1", "docs", folder = true)
            server.add("-1", "a.txt", size = 12)
            File(Environment.getExternalStorageDirectory(), "local.txt").writeText("x")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = activity.supportFragmentManager.fragments.first() as HomeFragment
            waitUntil { runCatching { home.fileFragment(LayoutPosition.LEFT).binding.fileRv.adapter!!.itemCount == 2 }.getOrDefault(false) }
            val rv = home.fileFragment(LayoutPosition.LEFT).binding.fileRv
            println("rows: " + (0 until rv.childCount).map { (rv.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name))?.text })
        } finally {
            server.stop()
        }
    }
}
