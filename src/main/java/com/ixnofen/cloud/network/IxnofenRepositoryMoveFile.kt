/*
 * Asks the server to move one file into a folder by running postDoUpload on the IO dispatcher, and
 * returns true only when zt is 1.
 */
package com.ixnofen.cloud.network

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.moveFileRequest(
    fileId: String,
    folderId: String
): Boolean {
    // Request errors are rethrown from await instead of giving false.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDoUpload("/doupload.php") {
            param("task", 20)
            param("file_id", fileId)
            param("folder_id", folderId)
        }
    }).await().zt == 1
}
