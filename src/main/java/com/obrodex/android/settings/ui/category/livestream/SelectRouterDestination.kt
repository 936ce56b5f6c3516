/*
 * Switches the selected router destination: the previous one reverts to Available, and the new id
 * is marked Connecting before the router receives it.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination.State

/**
 * Selects the router destination identified by [id].
 */
internal suspend fun LiveStreamViewModel.selectRouterDestination(id: String?) {
    selectedDestination.value?.let { updateDestinationState(it.id, State.Available) }
    id?.let { updateDestinationState(it, State.Connecting) }
    // A null id or an id with no match yields null, which is passed to selectEndPoint.
    val endPoint = destinationStates.value.firstOrNull { it.id == id }
    liveStreamRouter.selectEndPoint(endPoint)
}
