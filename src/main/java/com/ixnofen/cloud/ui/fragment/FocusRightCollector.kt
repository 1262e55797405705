/*
 * On each non-null emission, sets focus to RIGHT through the view model first, then hands the same
 * Boolean to the current file fragment's toggleMulti.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.enums.LayoutPosition

import kotlinx.coroutines.flow.FlowCollector

class FocusRightCollector(private val fragment: HomeFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission does nothing.
        if (value != null) {
            fragment.homeViewModel.focusPosition(LayoutPosition.RIGHT)
            fragment.currentFileFragment.toggleMulti(value)
        }
    }
}
