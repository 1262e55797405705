/*
 * Deletes each listed file or directory tree in list order, skipping entries whose path is empty,
 * on whatever dispatcher invokes it.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel
import java.io.File

class DeleteFilesAction(
    private val files: List<FileInfoModel>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        files.forEach { file ->
            if (file.path.isNotEmpty()) {
                File(file.path).deleteRecursively()
            }
        }
    }
}
