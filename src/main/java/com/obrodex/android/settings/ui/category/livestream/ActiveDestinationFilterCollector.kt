/*
 * Forwards, for each list of destinations, the first one whose state is Active, Inactive or
 * Connecting, so the downstream sees at most one destination per emission.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DestinationInfo

private val ACTIVE_STATES = setOf(
    LiveStreamRouterDestination.State.Active,
    LiveStreamRouterDestination.State.Inactive,
    LiveStreamRouterDestination.State.Connecting
)

class ActiveDestinationFilterCollector(
    @JvmField var downstream: FlowCollector<DestinationInfo?>
) : FlowCollector<List<DestinationInfo>> {
    override suspend fun emit(infos: List<DestinationInfo>) {
        // The search runs in list order, so an earlier match wins over later ones; an empty list
        // or one with no matching state emits null.
        val active = infos.firstOrNull { it.state in ACTIVE_STATES }
        downstream.emit(active)
    }
}
