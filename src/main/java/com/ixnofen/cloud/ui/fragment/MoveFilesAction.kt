/*
 * Stores a position, model and currentPath, and when invoked from a coroutine suspends on moveFile
 * of the fragment's current file fragment.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel

class MoveFilesAction(
    private val fragment: HomeFragment,
    private val position: Int,
    private val fileInfoModel: FileInfoModel,
    private val currentPath: String
) {
    suspend operator fun invoke() = fragment.currentFileFragment.moveFile(position, fileInfoModel, currentPath)
}
