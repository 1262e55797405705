/*
 * Callback taking a file, its list position and its page type; onNavigateUp repeats Backable's
 * signature without extending Backable.
 */
package com.ixnofen.cloud.event

import com.ixnofen.cloud.enums.FilePageType
import com.ixnofen.cloud.model.FileInfoModel

interface OnFileNavigateListener {
    fun navigate(fileInfoModel: FileInfoModel, position: Int, filePageType: FilePageType)
    fun onNavigateUp(): Boolean
}
