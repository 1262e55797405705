package com.ixnofen.cloud.model

import kotlinx.serialization.Serializable

/**
 * 分享链接中的文件，name可能被截断，由getFileRealName补全
 */
@Serializable
data class IxnofenShareFolderModel(
    val id: String = "",
    var name: String = "",
    val size: Long = 0,
    val time: Long = 0,
)
