/*
 * Rebuilds the channel meters on each recAudioAs change, cancelling any unfinished rebuild.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AudioMeteringModel.collectRecAudioAs() {
    settings.recAudioAs.collectLatest {
        emitChannelMeters(it)
    }
}
