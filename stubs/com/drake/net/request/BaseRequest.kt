// Stand-in for com.drake.net (not served by a registry): the request builders this app calls, over OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

enum class Method { GET, POST }

open class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var method = Method.GET
    val okHttpRequest = Request.Builder()
    var okHttpClient = NetConfig.okHttpClient
    /**
     * Reading NetConfig.converter throws until the app sets it, because this stub's NetConfig has
     * no default. Net's NetConfig starts with NetConverter.DEFAULT.
     */
    var converter: NetConverter = NetConfig.converter
    var group: Any? = null
        private set

    /** A whole URL is taken as it is; any other path is put after [NetConfig.host]. */
    fun setPath(path: String) {
        httpUrl = (if (path.startsWith("http")) path else NetConfig.host + path).toHttpUrl().newBuilder()
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addQuery(name: String, value: Any?) {
        httpUrl.addQueryParameter(name, value?.toString())
    }

    open fun param(name: String, value: Any?) = addQuery(name, value)

    open fun buildRequest(): Request = okHttpRequest.url(httpUrl.build())
        .tag(NetConverter::class.java, converter)
        .build()
}

class UrlRequest : BaseRequest()

class BodyRequest : BaseRequest() {
    override var method = Method.POST
    private val form = FormBody.Builder()

    override fun param(name: String, value: Any?) {
        form.add(name, value.toString())
    }

    override fun buildRequest(): Request {
        okHttpRequest.method(method.name, form.build())
        return super.buildRequest()
    }
}

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

val Request.kType: KType?
    get() = tag(KType::class.java)
