package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.CoroutineScope

/** Coroutine that queries the end points and then clears the querying flag of [viewModel]. */
internal class LiveStreamViewModelQueryEndPoints(
    private val viewModel: LiveStreamViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveStreamRemote.queryEndPoints()
        // Cleared only after queryEndPoints returns. If it throws, the flag keeps its earlier
        // value.
        viewModel.isQueryingEndPoints.value = false
    }
}
