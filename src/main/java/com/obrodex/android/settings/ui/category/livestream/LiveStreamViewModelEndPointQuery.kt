package com.obrodex.android.settings.ui.category.livestream

/**
 * LiveStreamViewModelEndPointQuery
 *
 * Query the device end point status in a suspended way.
 *
 **/

@Suppress("PrivatePropertyName")
internal class LiveStreamViewModelEndPointQuery(
    private val viewModel: LiveStreamViewModel
) {
    suspend fun query() {
        viewModel.endPointManager.queryEndPoints(
            forceQueryDiscovery = true,
            forceQueryEndPoints = true
        )
        // Reset only after queryEndPoints returns; if it throws, the flag is left unchanged.
        viewModel.isQuerying.value = false
    }
}
