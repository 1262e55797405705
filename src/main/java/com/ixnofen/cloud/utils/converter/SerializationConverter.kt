/*
 * Converts OkHttp responses for the Net library with kotlinx.serialization. A non-2xx status fails
 * first, String targets get the raw body, and other targets are decoded with a serializer built
 * from the request's KType. One shared Json instance is used for every conversion.
 */
package com.ixnofen.cloud.utils.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.kType
import java.lang.reflect.Type
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response

/**
 * 解析 {codeKey, messageKey, dataKey} 形式的响应：code在successCode中时返回dataKey下的数据，
 * 否则以messageKey的内容失败。目标类型本身含有codeKey字段时返回整个响应，由调用方判断code。
 */
class SerializationConverter(
    private val successCode: Array<String> = arrayOf("1"),
    private val codeKey: String = "zt",
    private val messageKey: String = "info",
    private val dataKey: String = "text",
) : NetConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // The body can be read only once, so it is kept in body for every later branch.
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw NetException(response.request, "HTTP ${response.code}")
        }
        if (succeed == String::class.java) return body as R
        val kType = response.request.kType ?: throw ConvertException(response, "Request does not contain KType")
        // Throws if no serializer can be found for the request's KType.
        val serializer = json.serializersModule.serializer(kType)
        val root = json.parseToJsonElement(body).jsonObject
        if (codeKey in serializer.descriptor.elementNames) {
            return json.decodeFromJsonElement(serializer, root) as R
        }
        // With the defaults, {"zt":0,"info":"文件夹不存在"} has content "0", which is not in ["1"], so
        // NetException carries that info text. A missing zt gives null, which also fails.
        if (root[codeKey]?.jsonPrimitive?.contentOrNull !in successCode) {
            val message = (root[messageKey] as? JsonPrimitive)?.contentOrNull
            throw NetException(response.request, message ?: "请求失败")
        }
        // A missing data key decodes from JsonNull, which succeeds only when the target type is
        // nullable.
        return json.decodeFromJsonElement(serializer, root[dataKey] ?: JsonNull) as R
    }

    companion object {
        /**
         * ignoreUnknownKeys lets models declare only the fields they use. coerceInputValues
         * replaces nulls or unknown enum values with a property's default when it has one.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}
