/*
 * Republishes the record status on each recording-state emission, dropping a publish still running
 * when a newer one arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TransportManager.subscribeRecordStatus(property: EventProperty) {
    appState.recordingState.collectLatest { publishRecordStatus(property) }
    // Reached only if collection ends, making the call fail instead of returning.
    error("SharedFlow never completes, this call should never return.")
}
