package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

/**
 * Wraps one preset name as the current preset of a settings preset property, tagged with its
 * property id, and sends it to the remote as a property changed event.
 */
internal suspend fun PresetsModel.sendSettingsPreset(preset: String) {
    val property = CameraControl.Property.newBuilder()
        .setId(CameraControl.PropertyId.PROPERTY_ID_SETTINGS_PRESET)
        .setSettingsPreset(
            CameraControl.SettingsPresetProperty.newBuilder()
                .setCurrentPreset(preset)
                .build()
        )
        .build()

    remote.sendPropertyChangedEvent(property)
}
