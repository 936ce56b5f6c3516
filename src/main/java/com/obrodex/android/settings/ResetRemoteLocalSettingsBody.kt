/*
 * Puts the nine remote-camera fields of the current settings back to their default values, leaves
 * every other field as it is, and saves the result through updateSettings.
 */
package com.obrodex.android.settings

import com.obrodex.android.settings.model.copy
import unnamed.CameraSettings

internal suspend fun SettingsRepository.resetRemoteLocalSettingsBody() {
    // Only the remote-camera fields are taken from a fresh default settings object.
    val defaults = CameraSettings()
    // This snapshot supplies all the non-remote fields, so those keep their current values in the
    // copy.
    val current = settings.value
    val updated = current.copy(
        remoteCamEnabled = defaults.remoteCamEnabled,
        remoteCamType = defaults.remoteCamType,
        remoteCamPassword = defaults.remoteCamPassword,
        remoteCamAvaFor = defaults.remoteCamAvaFor,
        remoteCamSyncRecord = defaults.remoteCamSyncRecord,
        remoteCamHideVideoFeed = defaults.remoteCamHideVideoFeed,
        remoteCamDimOnRecord = defaults.remoteCamDimOnRecord,
        remoteCamSyncToControllerAfterRecord = defaults.remoteCamSyncToControllerAfterRecord,
        remoteCamMultiViewAngles = defaults.remoteCamMultiViewAngles,
    )
    // The whole merged object is written, not only the remote fields.
    updateSettings(updated)
}
