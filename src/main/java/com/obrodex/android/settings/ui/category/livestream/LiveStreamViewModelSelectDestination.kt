/*
 * Marks a destination selection as in progress, shows the chosen destination as Connecting, then
 * passes it to the end point manager.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination

/**
 * LiveStreamViewModelSelectDestination
 *
 * Select, and connect the destination end point.
 *
 **/

@Suppress("PrivatePropertyName")
internal class LiveStreamViewModelSelectDestination(
    private val viewModel: LiveStreamViewModel,
    private val destination: LiveStreamRouterDestination?
) {
    suspend fun select() {
        viewModel.isSelectingDestination.value = true
        // A null destination sets null here and is still passed to the manager below.
        viewModel.selectedDestination.value = destination?.copy(
            state = LiveStreamRouterDestination.State.Connecting
        )
        viewModel.endPointManager.selectDestination(destination)
    }
}
