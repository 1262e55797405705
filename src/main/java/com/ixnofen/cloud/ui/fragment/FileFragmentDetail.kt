package com.ixnofen.cloud.ui.fragment

import com.drake.engine.utils.FileUtils
import com.drake.net.utils.withIO
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnofen.cloud.model.FileInfoModel

internal suspend fun FileFragment.showFileDetail(file: FileInfoModel) {
    // The file is hashed on the IO dispatcher; the dialog shows on the caller's once it is done.
    val md5 = withIO {
        FileUtils.getFileMD5ToString(file.path)
    }
    MaterialAlertDialogBuilder(requireContext())
        .setTitle("文件MD5")
        .setMessage(md5)
        .setPositiveButton("关闭", null)
        .show()
}
