package com.obrodex.android.camera.model

import unnamed.BuiltInMicDescriptor
import unnamed.audioSourceName

/**
 * Uses the first built-in mic in the current device list; with none present, the selected source
 * stays unchanged.
 */
internal fun SettingsModel.selectAudioSourceBuiltInMic() {
    cameraState.audioState.devices.value
        .filterIsInstance<BuiltInMicDescriptor>()
        .firstOrNull()
        ?.let { device ->
            settings.selectAudioSource(
                audioSourceName(device, 2)
            )
        }
}
