/*
 * Republishes the playback status on each playback-state or refresh emission, restarting the
 * publish if a newer emission arrives first.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribePlaybackStatus(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(mediaModel.playbackState, appState.refreshEvents), 1)
        .collectLatest { publishPlaybackStatus(property) }
}
