package com.ixnofen.cloud.ui.fragment

import com.drake.engine.utils.FileUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnofen.cloud.model.FileInfoModel
import kotlinx.coroutines.coroutineScope

internal suspend fun FileFragment.showFileDetail(file: FileInfoModel) {
    // coroutineScope keeps the caller's dispatcher, so hashing runs there before the dialog shows.
    val md5 = coroutineScope {
        FileUtils.getFileMD5ToString(file.path)
    }
    MaterialAlertDialogBuilder(requireContext())
        .setTitle("文件MD5")
        .setMessage(md5)
        .setPositiveButton("关闭", null)
        .show()
}
