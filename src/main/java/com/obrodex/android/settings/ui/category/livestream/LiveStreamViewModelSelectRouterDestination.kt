package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamDestination
import kotlinx.coroutines.CoroutineScope

/** Coroutine that stores [destination] in [viewModel] and selects it on the remote. */
internal class LiveStreamViewModelSelectRouterDestination(
    private val viewModel: LiveStreamViewModel,
    private val destination: LiveStreamDestination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stored before the remote call, so observers see the new destination while
        // selectDestination suspends, or if it fails.
        viewModel.routerDestination.update(destination)
        viewModel.liveStreamRemote.selectDestination(destination)
    }
}
