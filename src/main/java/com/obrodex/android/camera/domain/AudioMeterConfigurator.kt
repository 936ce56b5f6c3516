/*
 * Waits 200 ms, then passes the camera model's audio meter callback one fresh default AudioState
 * per channel.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.delay
import unnamed.AudioState
import unnamed.SoundPoolHolder

/**
 * Configures the audio meter
 */
suspend operator fun SoundPoolHolder.invoke(totalAudioChannels: Int) {
    delay(200)

    // A count of zero gives an empty array, and a negative count makes Array throw.
    val audioStates = Array(totalAudioChannels) { AudioState() }
    cameraModel.audioMeterCallback.invoke(audioStates)
}
