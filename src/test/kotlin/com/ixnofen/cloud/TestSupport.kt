package com.ixnofen.cloud

import android.os.Looper
import com.drake.net.NetConfig
import com.ixnofen.cloud.utils.UpdateUtils
import com.ixnofen.standin.CloudStandIn
import java.net.InetAddress
import java.time.Duration
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server on loopback and points the app's host, share parser and release info at it. */
fun startStandIn(): CloudStandIn {
    val server = CloudStandIn()
    NetConfig.host = server.host
    NetConfig.okHttpClient = OkHttpClient.Builder().dns(object : Dns {
        override fun lookup(hostname: String) =
            if (hostname == "api.share-parser.example") listOf(InetAddress.getLoopbackAddress()) else Dns.SYSTEM.lookup(hostname)
    }).build()
    UpdateUtils.releaseUrl = server.host + "/release"
    return server
}

/** Runs the main looper (and its clock) until [condition] holds, while background requests finish. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
