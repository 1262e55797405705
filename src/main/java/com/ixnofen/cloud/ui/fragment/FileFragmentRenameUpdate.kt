/*
 * Extends FileFragment with a suspend rename step: onRenameFile does the rename, then the
 * RecyclerView row is rebound and moved if needed.
 */
package com.ixnofen.cloud.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.utils.updateModel

// Renames the file, refreshes its row and moves it to its sorted position.
internal suspend fun FileFragment.renameFileUpdate(file: FileInfoModel, position: Int) {
    if (onRenameFile(file)) {
        binding.fileRv.updateModel(position)
        val newPosition = getInsertPosition(file.name)
        if (newPosition != position) {
            // Removing and reinserting moves the item within one list, matching the single
            // notifyItemMoved below.
            binding.fileRv.mutable.also { list ->
                list.add(newPosition, list.removeAt(position))
            }
            binding.fileRv.bindingAdapter.notifyItemMoved(position, newPosition)
            scrollToPosition(newPosition)
        }
    } else {
        // A false result from onRenameFile reaches the caller as an exception.
        throw IllegalStateException("重命名失败")
    }
}
