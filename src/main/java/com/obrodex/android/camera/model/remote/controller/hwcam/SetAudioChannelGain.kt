/*
 * Requests a level gain on one audio channel of the current camera.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

private suspend fun RemoteHwControllerAudioMeteringModel.setAudioChannelGain(channel: Int, value: Float) {
    // Without a camera or a matching channel, nothing is requested.
    val camera = currentCamera ?: return
    camera.audioChannels
        .firstOrNull { audioChannel -> audioChannel.channel == channel }
        ?.requestSetLevelGain(value)
}
