/*
 * Deletes one file or directory tree on the IO dispatcher, then has the fragment remove that entry
 * from its list at the given position.
 */
package com.ixnofen.cloud.ui.fragment

import com.drake.net.utils.withIO
import com.ixnofen.cloud.model.FileInfoModel
import java.io.File

class DeleteFileAction(
    private val fragment: FileFragment,
    private val position: Int,
    private val file: FileInfoModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        withIO { File(file.path).deleteRecursively() }
        // Runs only after withIO returns, so the entry leaves the list once the deletion call has
        // finished.
        fragment.removeFile(position, file)
    }
}
