package com.obrodex.android.settings

import com.obrodex.android.settings.model.copy
import unnamed.CameraSettings

internal suspend fun SettingsRepository.resetRemoteLocalSettingsBody() {
    // Only the remote-camera fields are taken from a fresh default settings object.
    val d = CameraSettings()
    // Every field not copied below keeps this current value.
    val cs = settings.value
    val updated = cs.copy(
        remoteCamEnabled = d.remoteCamEnabled,
        remoteCamType = d.remoteCamType,
        remoteCamPassword = d.remoteCamPassword,
        remoteCamAvaFor = d.remoteCamAvaFor,
        remoteCamSyncRecord = d.remoteCamSyncRecord,
        remoteCamHideVideoFeed = d.remoteCamHideVideoFeed,
        remoteCamDimOnRecord = d.remoteCamDimOnRecord,
        remoteCamSyncToControllerAfterRecord = d.remoteCamSyncToControllerAfterRecord,
        remoteCamMultiViewAngles = d.remoteCamMultiViewAngles,
    )
    // The whole object is written, so non-remote fields are saved back unchanged.
    updateSettings(updated)
}
