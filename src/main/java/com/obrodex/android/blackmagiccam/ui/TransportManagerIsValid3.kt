/*
 * Republishes the transport play payload whenever transport state or a refresh event emits; the
 * emitted values themselves are ignored.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribeTransportPlay(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(mediaModel.transportState, appState.refreshEvents), 1)
        .collectLatest { publishTransportPlay(property) }
}
