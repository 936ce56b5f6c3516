package com.obrodex.android.camera.model

import android.media.AudioDeviceInfo

/**
 * Uses the built-in mics (the session then takes the Phone Microphone pick among them), stored as
 * [BUILT_IN_SOURCE] and the first built-in mic's key; with none present, the selected source stays
 * unchanged.
 */
internal fun SettingsModel.selectAudioSourceBuiltInMic() {
    audioDeviceProvider.audioDevices.flow.value
        .firstOrNull { it.device?.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
        ?.let { device ->
            settings.selectAudioSource(
                BUILT_IN_SOURCE + audioSourceName(device, 2)
            )
        }
}
