/*
 * Hands every LayoutPosition a collected flow emits straight to the fragment's animChangeContent,
 * with no filtering.
 */
package com.ixnofen.cloud.ui.fragment

import com.ixnofen.cloud.enums.LayoutPosition

import kotlinx.coroutines.flow.FlowCollector

class AnimChangeCollector(private val fragment: HomeFragment) : FlowCollector<LayoutPosition> {
    override suspend fun emit(value: LayoutPosition) {
        fragment.animChangeContent(value)
    }
}
