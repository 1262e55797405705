// Stand-in for com.drake.engine (not served by a registry): a file's MD5 as upper-case hex.
package com.drake.engine.utils

import java.io.File
import java.security.MessageDigest

object FileUtils {
    /** Empty when the path is not a readable file. */
    fun getFileMD5ToString(path: String): String {
        val file = File(path)
        if (!file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02X".format(it) }
    }
}
