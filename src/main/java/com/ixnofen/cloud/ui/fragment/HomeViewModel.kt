/*
 * Holds state shared by the home screen and its two file panes: which side has focus, where the
 * divider sits, the filter and sort choice, and each side's multi-select toggle. Focus and divider
 * change only through focusPosition and moveLayout.
 */
package com.ixnofen.cloud.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnofen.cloud.enums.LayoutPosition
import com.ixnofen.cloud.model.FilterSortModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 首页和两侧文件列表共享的状态
 */
class HomeViewModel : ViewModel() {
    /** 获得焦点的一侧：LEFT 或 RIGHT */
    val focusedPositionFlow = MutableStateFlow(LayoutPosition.LEFT)

    /** 两侧分隔的位置：LEFT 左侧收起，MIDDLE 各占一半，RIGHT 右侧收起 */
    val currentPositionFlow = MutableStateFlow(LayoutPosition.MIDDLE)

    val filterSortModel = MutableLiveData(FilterSortModel())

    /** 两侧的多选状态，null 表示未改变 */
    val leftMultiFlow = MutableStateFlow<Boolean?>(null)
    val rightMultiFlow = MutableStateFlow<Boolean?>(null)

    fun focusPosition(position: LayoutPosition) {
        focusedPositionFlow.value = position
    }

    fun moveLayout(step: Int) {
        // Moves the divider by step through LayoutPosition.entries in declaration order, clamped
        // to the first and last entry, so repeated presses at an end leave it there.
        val positions = LayoutPosition.entries
        currentPositionFlow.value = positions[(currentPositionFlow.value.ordinal + step).coerceIn(0, positions.lastIndex)]
    }
}
