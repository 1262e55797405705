/*
 * Collects the view model's current position flow until cancelled and passes each emitted position
 * to the fragment's onLayoutChange.
 */
package com.ixnofen.cloud.ui.fragment

class CurrentPositionWatcher(
    private val fragment: FileFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.viewModel.currentPositionFlow
            .collect {
                fragment.onLayoutChange(it)
            }
    }
}
