package com.ixnofen.cloud.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 蓝奏云下载API响应
 */
@Serializable
data class IxnofenDownloadModel(
    @SerialName("zt") val status: Int = 0,   // 状态码
    public val dom: String = "",            // 域名
    public val url: String = "",
    public val inf: String = ""
)
