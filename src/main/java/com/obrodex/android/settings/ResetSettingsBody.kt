/*
 * Builds a default settings object, optionally keeps the current remote-camera values, and saves
 * it with updateSettings.
 */
package com.obrodex.android.settings

import com.obrodex.android.settings.model.copy
import unnamed.CameraSettings

internal suspend fun SettingsRepository.resetSettingsBody(keepRemoteSettings: Boolean) {
    val base = CameraSettings()
    // If keepRemoteSettings is true, all fields are defaults except the nine remote-camera fields.
    // If it is false, every field, remote ones included, is a default.
    val settings = if (keepRemoteSettings) {
        // Current values are read from each field's flow.
        base.copy(
            remoteCamEnabled = remoteCamEnabled.value,
            remoteCamType = remoteCamType.value,
            remoteCamPassword = remoteCamPassword.value,
            remoteCamAvaFor = remoteCamAvaFor.value,
            remoteCamSyncRecord = remoteCamSyncRecord.value,
            remoteCamHideVideoFeed = remoteCamHideVideoFeed.value,
            remoteCamDimOnRecord = remoteCamDimOnRecord.value,
            remoteCamSyncToControllerAfterRecord = remoteCamSyncToControllerAfterRecord.value,
            remoteCamMultiViewAngles = remoteCamMultiViewAngles.value,
        )
    } else base
    // The same updateSettings path is used in both branches.
    updateSettings(settings)
}
