/*
 * Pairs a path, which defaults to the external storage root, with a name and a mutable scroll
 * position.
 */
package com.ixnofen.cloud.model

import android.os.Environment

data class FilePathModel(
    val path: String = Environment.getExternalStorageDirectory().path,
    val name: String = "",
    var scrollPosition: Int = 0,
)
