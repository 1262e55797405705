/*
 * Holds a copy request's arguments and, when invoked, passes them to copyFile on the fragment's
 * currentFileFragment as read at that moment, not at construction.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel

class CopyFileAction(
    private val fragment: HomeFragment,
    private val position: Int,
    private val fileInfoModel: FileInfoModel,
    private val targetPath: String
) {
    operator fun invoke() = fragment.currentFileFragment.copyFile(position, fileInfoModel, targetPath)
}
