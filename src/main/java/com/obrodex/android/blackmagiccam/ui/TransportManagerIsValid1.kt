/*
 * Republishes the transport status whenever recording state or a refresh event emits, then reads
 * current state rather than the emitted value.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribeTransportStatus(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(appState.recordingState, appState.refreshEvents), 1)
        .collectLatest { publishTransportStatus(property) }
}
