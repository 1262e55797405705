/*
 * Loads one page of the current directory on the IO dispatcher, sorts it with the view model's
 * filter and sort setting, and passes it to a PageRefreshLayout. Page 1 replaces the fragment's
 * mData and gets a ".." entry prepended when a parent directory exists. Later pages are appended.
 * The layout decides emptiness and whether more pages remain, and onLoadEnd then receives the list
 * and the page index.
 */
package com.ixnofen.cloud.ui.fragment

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.withIO
import com.ixnofen.cloud.model.FileInfoModel
import com.ixnofen.cloud.model.FilterSortModel

class FileListRefresher(
    private val fragment: FileFragment,
    private val layout: PageRefreshLayout,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val nextPage = withIO {
            fragment.getData(
                fragment.currentPath,
                layout.index
            )
        }
        val filteredData = fragment.onSort(
            nextPage,
            fragment.viewModel.filterSortModel.value as FilterSortModel
        )
        val modelList = filteredData?.toMutableList()

        // Page 1 starts the list over, so earlier entries are dropped before the new ones are
        // added.
        if (layout.index == 1) {
            fragment.mData.clear()
        }

        // Example: on page 1 of an empty subfolder, the list holds only "..", and isEmpty below
        // stays false, so the up entry is still shown.
        val addUpDirectory = (
                fragment.hasParentDirectory()
                && layout.index == 1
            )

        modelList?.let {
            if (addUpDirectory) {
                // 加入返回上层目录的条目
                modelList.add(0, FileInfoModel(
                    name = ".."
                ))
            }
            fragment.mData.addAll(modelList)
        }

        // The index is read before addData so that onLoadEnd receives the index of the page this
        // call loaded.
        val index = layout.index
        layout.addData(
            data=modelList, isEmpty = {
                (
                        modelList.isNullOrEmpty()
                        && !addUpDirectory
                )
            }, hasMore = {
                fragment.isLoadMore(modelList)
            }
        )
        fragment.onLoadEnd(
            modelList,
            index
        )
    }
}
