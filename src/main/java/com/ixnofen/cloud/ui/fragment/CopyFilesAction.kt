/*
 * Stores a position, model and currentPath, and on invocation passes them to copyFile on whichever
 * currentFileFragment the fragment holds then.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel

class CopyFilesAction(
    private val fragment: HomeFragment,
    private val position: Int,
    private val fileInfoModel: FileInfoModel,
    private val currentPath: String
) {
    operator fun invoke() = fragment.currentFileFragment.copyFile(position, fileInfoModel, currentPath)
}
