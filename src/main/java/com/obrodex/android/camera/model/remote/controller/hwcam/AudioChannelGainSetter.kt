/*
 * Requests a gain for the matching audio channel, returning silently if the camera or that channel
 * is missing.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

private class AudioChannelGainSetter(
    private val model: AudioMeteringModel,
    private val channel: Int,
    private val value: Float
) {
    suspend fun run() {
        val audioChannel =
            model.camera?.audioChannels?.firstOrNull { it.channel == channel } ?: return
        audioChannel.requestSetLevelGain(value)
    }
}
