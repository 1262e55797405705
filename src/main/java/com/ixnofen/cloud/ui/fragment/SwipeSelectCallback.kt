/*
 * Turns swipes on list items into range selection. The first swipe sets an anchor, and the second
 * widens the range to include its item. Each swipe checks every position in the range. The three
 * Ref holders come from the creator, so the swipe state and bounds persist between calls and can
 * be read outside.
 */
package com.ixnofen.cloud.ui.fragment

import android.graphics.Canvas
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.ixnofen.cloud.utils.VibrationManager
import kotlin.jvm.internal.Ref

/**
 * 两次滑动确定一个范围，选中该范围内的所有列表条目
 */
class SwipeSelectCallback(
    private val swipeModel: Ref.BooleanRef,
    private val minPosition: Ref.IntRef,
    private val maxPosition: Ref.IntRef,
    private val adapter: BindingAdapter,
) : DefaultItemTouchCallback() {
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        VibrationManager.get().vibrateOneShot(50L)

        val targetPosition = viewHolder.layoutPosition

        // On the first swipe, both bounds collapse to the swiped item.
        if (!swipeModel.element) {
            minPosition.element = targetPosition
            maxPosition.element = targetPosition
            swipeModel.element = true
            Log.d("FileFragment", "滑动开始, targetPosition = $targetPosition")
        } else {
            // Example: with the anchor at 5, a second swipe at 2 gives the range 2 to 5, and a
            // second swipe at 8 gives the range 5 to 8.
            if (minPosition.element >= targetPosition) {
                minPosition.element = targetPosition
            }
            if (targetPosition > maxPosition.element) {
                maxPosition.element = targetPosition
            }
            // Resetting the flag makes the next swipe start a new range.
            swipeModel.element = false
            Log.d(
                "FileFragment",
                "滑动结束, targetPositon = $targetPosition, minPosition = ${minPosition.element}, maxPosition = ${maxPosition.element}"
            )
        }

        // The range is inclusive, so after the first swipe only the anchor is checked.
        for (i in minPosition.element..maxPosition.element) {
            adapter.setChecked(i, true)
        }
        adapter.toggle(true)

        adapter.notifyItemChanged(
            minPosition.element,
            maxPosition.element - minPosition.element
        )
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // 不绘制滑动位移，条目保持原位
    }
}
