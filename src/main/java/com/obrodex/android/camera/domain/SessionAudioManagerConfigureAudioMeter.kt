/*
 * Waits 200 ms, then passes audioMetersUpdated one new AudioChannelMeter per channel; zero
 * channels passes an empty array.
 */
package com.obrodex.android.camera.domain

import audio.AudioChannelMeter

import kotlinx.coroutines.delay

internal suspend fun SessionAudioManager.configureAudioMeter(totalAudioChannels: Int) {
    delay(200)
    callbacks.audioMetersUpdated.invoke(Array(totalAudioChannels) { AudioChannelMeter() })
}
