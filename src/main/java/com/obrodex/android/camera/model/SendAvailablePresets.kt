/*
 * Wraps a list of preset names in an available settings presets property, tagged with its property
 * id, and sends it to the remote as a property changed event.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

internal suspend fun PresetsModel.sendAvailablePresets(presets: List<String>) {
    val property = CameraControl.Property.newBuilder()
        .setId(CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_SETTINGS_PRESETS)
        .setAvailableSettingsPresets(
            CameraControl.AvailableSettingsPresetsProperty.newBuilder()
                .addAllAvailablePresets(presets)
                .build()
        )
        .build()

    remote.sendPropertyChangedEvent(property)
}
