package com.obrodex.android.camera.model

import android.media.AudioDeviceInfo

/**
 * Uses the first built-in mic in the current device list; with none present, the selected source
 * stays unchanged.
 */
internal fun SettingsModel.selectAudioSourceBuiltInMic() {
    cameraState.audioDevices.flow.value
        .firstOrNull { it.device?.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
        ?.let { device ->
            settings.selectAudioSource(
                audioSourceName(device, 2)
            )
        }
}
