/*
 * Re-sorts the fragment's list on each new filter and sort setting. It does so only once the
 * RecyclerView has models and only when the view model's focused position equals this fragment's
 * layoutPosition.
 */
package com.ixnofen.cloud.ui.fragment

import com.drake.brv.utils.models
import com.ixnofen.cloud.model.FilterSortModel
import kotlinx.coroutines.flow.FlowCollector

class FilterSortCollector(
    private val fragment: FileFragment,
) : FlowCollector<FilterSortModel> {
    override suspend fun emit(value: FilterSortModel) {
        if (fragment.binding.fileRv.models == null) {
            return
        }
        if (fragment.viewModel.focusedPositionFlow.value != fragment.layoutPosition) {
            return
        }
        fragment.sort(value)
    }
}
