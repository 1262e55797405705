/*
 * Returns the one layout id it was built with for every model and position.
 */
package com.ixnofen.cloud.ui.fragment

class LayoutTypeTwo(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}
