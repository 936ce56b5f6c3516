package com.obrodex.android.settings.ui.category.livestream

/**
 * LiveStreamViewModelObserver
 *
 * Collects the view model's enabled state and drives the end point manager.
 *
 **/

@Suppress("PrivatePropertyName")
internal class LiveStreamViewModelObserver(
    private val viewModel: LiveStreamViewModel
) {
    suspend fun observe() {

        // Local to this call, so a fresh observe() queries again on its first enabled value.
        var isFirstQuery = false
        viewModel.isEnabled.collect { enabled ->
            if (enabled) {
                // Query the end points only the first time the state turns on
                if (!isFirstQuery) {
                    isFirstQuery = true
                    viewModel.endPointManager.queryEndPoints(
                        forceQueryDiscovery = true,
                        forceQueryEndPoints = true
                    )
                }
            } else {
                // Runs on every false value, including the first one if collection starts
                // disabled.
                viewModel.endPointManager.selectDestination(null)
            }
        }
    }
}
