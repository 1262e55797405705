/*
 * Suspends on a Net GET whose converter expects a code/msg/data envelope with code 200 as success,
 * then copies only the returned name onto the item; if the request throws, the item's name stays
 * unchanged.
 */
package com.ixnofen.cloud.network

import com.drake.net.Get
import com.ixnofen.cloud.model.IxnofenShareFolderModel
import com.ixnofen.cloud.utils.converter.SerializationConverter
import kotlinx.coroutines.coroutineScope

/**
 * 分享列表会把过长的文件名截断为"..."结尾，截断的名称向解析接口查询完整文件名
 */
internal suspend fun getFileRealName(item: IxnofenShareFolderModel) {
    if (!item.name.endsWith("...")) return
    item.name = coroutineScope {
        Get<IxnofenShareFolderModel>("http://api.share-parser.example:6400/v2/getFileInfo") {
            converter = SerializationConverter(
                successCode = arrayOf("200"),
                codeKey = "code",
                messageKey = "msg",
                dataKey = "data"
            )
            addQuery("id", item.id)
        }.await()
    }.name
}
