/*
 * The three layout positions that OnLayoutChangeListener.onLayoutChange receives.
 */
package com.ixnofen.cloud.enums

enum class LayoutPosition {
    LEFT,
    MIDDLE,
    RIGHT
}
