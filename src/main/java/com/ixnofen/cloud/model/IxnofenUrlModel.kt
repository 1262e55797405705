package com.ixnofen.cloud.model

import kotlinx.serialization.Serializable

/**
 * 文件的分享信息：分享链接和提取码
 */
@Serializable
data class IxnofenUrlModel(val url: String = "", val pwd: String = "")
