/*
 * True while streaming, or while the current destination or any cached destination is in the
 * Connecting state.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination

internal object LiveStreamViewModelIsConnectingFlow {
    /**
     * A null current destination counts as not connecting.
     */
    fun invoke(
        isStreaming: Boolean,
        destinationsHTTPCacheList: List<LiveStreamRouterDestination>,
        currentDestination: LiveStreamRouterDestination?
    ) = isStreaming ||
            currentDestination?.state == LiveStreamRouterDestination.State.Connecting ||
            destinationsHTTPCacheList.any { i -> i.state == LiveStreamRouterDestination.State.Connecting }
}
