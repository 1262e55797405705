/*
 * Builds a POST body request for a path and lets the caller's block add parameters. It then
 * executes the request on the current thread and converts the body into BaseIxnofenResponse.
 * Because execute blocks, the shown callers run it inside async on the IO dispatcher.
 */
package com.ixnofen.cloud.network

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixnofen.cloud.model.BaseIxnofenResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postDoUpload(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseIxnofenResponse {
    // Fails with CancellationException before any network work if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees the parameters already
    // added.
    NetConfig.requestInterceptor?.interceptor(request)
    // setKType 设置响应的具体类型
    request.okHttpRequest.setKType(typeOf<BaseIxnofenResponse>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        val javaType = typeOf<BaseIxnofenResponse>().javaType
        response.request.converter().onConvert<Any>(javaType, response) as BaseIxnofenResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
