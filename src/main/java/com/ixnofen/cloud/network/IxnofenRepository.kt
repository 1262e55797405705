/*
 * Wraps file-service requests as suspend functions. Two POSTs to one endpoint pick their action by
 * a task number, and one GET queries a share-parsing service. Each awaits inside coroutineScope,
 * so callers need a coroutine.
 */
package com.ixnofen.cloud.network

import com.drake.net.Get
import com.drake.net.Post
import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.model.IxnofenShareFolderModel
import com.ixnofen.cloud.model.IxnofenUrlModel
import com.ixnofen.cloud.utils.converter.SerializationConverter
import kotlinx.coroutines.coroutineScope

object IxnofenRepository {

    /**
     * 获取文件信息
     * @param id 文件id
     * @return IxnofenUrlModel
     */
    suspend fun getFileInfo(id: String): IxnofenUrlModel {
        return coroutineScope {
            Post<IxnofenUrlModel>("/doupload.php") {
                // Reads the error message from "text" and the payload from "info"; task 22 selects
                // the file-info action.
                converter = SerializationConverter(
                    messageKey = "text",
                    dataKey = "info"
                )
                param("file_id", id)
                param("task", 22)
            }.await()
        }
    }

    /**
     * 获取文件列表
     * @param task 请求类型
     * @param folderId 父文件夹id
     * @param page 页码
     * @return List<FileInfoModel>
     */
    suspend fun getFiles(task: Int, folderId: String, page: Int): List<FileInfoModel> {
        return coroutineScope {
            // The nullable result type lets an empty response fall back to an empty list.
            Post<List<FileInfoModel>?>("/doupload.php") {
                // 请求key
                param("task", task)
                param("folder_id", folderId)
                param("pg", page)
            }.await()
        } ?: listOf()
    }

    /**
     * 获取分享链接中的文件列表
     * @param url 分享url
     * @param pwd 分享密码
     * @return List<IxnofenShareFolderModel>
     */
    suspend fun getShareFolders(url: String, pwd: String): List<IxnofenShareFolderModel> {
        // After the list arrives, each item goes through getFileRealName in order before the list
        // is returned.
        return coroutineScope {
            Get<List<IxnofenShareFolderModel>>("http://api.share-parser.example:6400/v2/getFileList") {
                // Only code "200" counts as success; message and payload come from "msg" and
                // "data".
                converter = SerializationConverter(
                    successCode = arrayOf("200"),
                    codeKey = "code",
                    messageKey = "msg",
                    dataKey = "data"
                )
                addQuery("url", url)
                addQuery("pwd", pwd)
            }.await()
        }.also { list ->
            list.forEach { item ->
                getFileRealName(item)
            }
        }
    }

}
