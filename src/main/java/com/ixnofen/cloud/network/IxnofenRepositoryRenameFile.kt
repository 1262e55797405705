/*
 * Renames one file through a postDoUpload request run on the IO dispatcher, and returns true only
 * when the response's zt equals 1.
 */
package com.ixnofen.cloud.network

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.renameFileRequest(
    fileId: String,
    fileName: String
): Boolean {
    // A failing request throws from await instead of returning false.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDoUpload("/doupload.php") {
            param("task", 46)
            param("file_id", fileId)
            param("file_name", fileName)
            param("type", 2)
        }
    }).await().zt == 1
}
