// Stand-in for com.drake.net (not served by a registry): the global settings this app reads.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefix for every request path that is not a whole URL. */
    var host = ""
    lateinit var converter: NetConverter
    var requestInterceptor: RequestInterceptor? = null
    var okHttpClient = OkHttpClient()
}
