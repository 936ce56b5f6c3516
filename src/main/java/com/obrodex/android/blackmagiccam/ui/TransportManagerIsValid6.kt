/*
 * Republishes the timecode when the camera timecode or playback state emits; refresh events do not
 * trigger this subscription.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun TransportManager.subscribeTimecode(property: EventProperty) {
    kotlinx.coroutines.flow.d.k(merge(camera.timecodeState, mediaModel.playbackState), 1)
        .collectLatest { publishTimecode(property) }
}
