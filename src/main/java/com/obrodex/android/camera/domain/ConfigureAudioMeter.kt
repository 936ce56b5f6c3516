/*
 * Waits 200 ms, then gives the level callback one new meter per channel.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.delay

import unnamed.AudioChannelMeter
import unnamed.SessionAudioManager

internal suspend fun SessionAudioManager.configureAudioMeter(totalAudioChannels: Int) {
    delay(200L)

    // Zero channels passes an empty array, and a negative count throws.
    audioState.levelCallback(
        Array(totalAudioChannels) { AudioChannelMeter() }
    )
}
