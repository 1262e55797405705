/*
 * Holds a move request and, when invoked from a coroutine, suspends on moveFile of the current
 * file fragment, which is read at call time.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel

class MoveFileAction(
    private val fragment: HomeFragment,
    private val position: Int,
    private val fileInfoModel: FileInfoModel,
    private val currentPath: String
) {
    suspend operator fun invoke() = fragment.currentFileFragment.moveFile(position, fileInfoModel, currentPath)
}
