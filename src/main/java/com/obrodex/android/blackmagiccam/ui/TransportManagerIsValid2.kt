/*
 * Republishes the transport stop payload on each transport-state or refresh emission, cancelling a
 * publish still running when a newer emission arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribeTransportStop(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(mediaModel.transportState, appState.refreshEvents), 1)
        .collectLatest { publishTransportStop(property) }
}
