/*
 * Describes one list entry whose constructor fields kotlinx.serialization reads from JSON: the key
 * folder fills isFolder, and missing keys take their defaults. As a data class, its equals and
 * copy cover only those fields. checkable and checked are UI state kept out of JSON, and each
 * setter notifies its BR id.
 */
package com.ixnofen.cloud.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ixnofen.cloud.BR
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 文件列表条目：云盘文件用id定位，本地文件用path定位
 */
@Serializable
data class FileInfoModel(
    val id: String = "",
    var name: String = "",
    var path: String = "",
    val size: Long = 0,
    val time: Long = 0,
    @SerialName("folder") val isFolder: Boolean = false,
) : BaseObservable() {
    @Transient
    @get:Bindable
    var checkable = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkable)
        }

    @Transient
    @get:Bindable
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }
}
