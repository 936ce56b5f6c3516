/*
 * Republishes the timecode source whenever camera timecode state or playback state emits,
 * cancelling any publish that is still in progress.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribeTimecodeSource(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(camera.timecodeState, mediaModel.playbackState), 1)
        .collectLatest { publishTimecodeSource(property) }
}
