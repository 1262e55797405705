/*
 * Delegates sorting of the fragment's mData to onSort with the chosen filter and sort settings.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.model.FilterSortModel

internal fun FileFragment.sortData(filterSortModel: FilterSortModel): List<FileInfoModel> {
    return onSort(mData, filterSortModel)
}
