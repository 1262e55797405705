/*
 * Treats each emission as a refresh signal, ignoring the LayoutPosition value itself.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.enums.LayoutPosition

import kotlinx.coroutines.flow.FlowCollector

class RefreshMenuCollector(private val fragment: HomeFragment) : FlowCollector<LayoutPosition> {
    override suspend fun emit(value: LayoutPosition) {
        // 刷新菜单和路径副标题
        fragment.requireActivity().invalidateMenu()
        fragment.currentFileFragment.refreshPathSubTitle()
    }
}
