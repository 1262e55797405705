/*
 * Single-method callback that receives the new LayoutPosition value.
 */
package com.ixnofen.cloud.event

import com.ixnofen.cloud.enums.LayoutPosition

interface OnLayoutChangeListener {
    fun onLayoutChange(positon: LayoutPosition)
}
