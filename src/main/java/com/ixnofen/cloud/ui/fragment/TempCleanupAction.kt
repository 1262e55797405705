/*
 * Deletes the application's temp directory and everything under it, if it exists.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.IxnofenApplication

import java.io.File

class TempCleanupAction {
    operator fun invoke() {
        val file = File(IxnofenApplication.tempPath)
        if (file.exists()) file.deleteRecursively()
    }
}
