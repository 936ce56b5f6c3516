package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.settings.model.copy
import unnamed.CameraSettings

/**
 * With keepRemoteSettings, everything except the remote-camera fields returns to defaults;
 * otherwise every field does.
 */
internal suspend fun SettingsRepository.resetSettingsBody(keepRemoteSettings: Boolean) {
    val base = CameraSettings()
    val settings = if (keepRemoteSettings) {
        // Current values are read from each field's flow, and a cast fails if a flow holds another
        // type.
        base.copy(
            remoteCamEnabled = remoteCamEnabled.value as Boolean,
            remoteCamType = remoteCamType.value as RemoteCamControlType,
            remoteCamPassword = remoteCamPassword.value as String,
            remoteCamAvaFor = remoteCamAvaFor.value as RemoteCameraAvailableFor,
            remoteCamSyncRecord = remoteCamSyncRecord.value as Boolean,
            remoteCamHideVideoFeed = remoteCamHideVideoFeed.value as Boolean,
            remoteCamDimOnRecord = remoteCamDimOnRecord.value as Boolean,
            remoteCamSyncToControllerAfterRecord = remoteCamSyncToControllerAfterRecord.value as Boolean,
            remoteCamMultiViewAngles = remoteCamMultiViewAngles.value as RemoteCameraMultiViewAngles,
        )
    } else base
    updateSettings(settings)
}
