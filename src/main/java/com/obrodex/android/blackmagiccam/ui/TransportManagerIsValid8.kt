/*
 * Republishes proxy recording on each change of the record-proxy setting flow.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TransportManager.subscribeProxyRecording(property: EventProperty) {
    settings.recordProxy
        .collectLatest { publishProxyRecording(property) }
    // Reached only if collection ends, so the call fails rather than returning.
    error("SharedFlow never completes, this call should never return.")
}
