package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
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
            remoteCamEnabled = remoteCamEnabled.flow.value as Boolean,
            remoteCamControlType = remoteCamControlType.flow.value as RemoteCamControlType,
            remoteCamName = remoteCamName.flow.value as String,
            remoteCamAvaFor = remoteCamAvaFor.flow.value as RemoteCameraAvailableFor,
            remoteCamSyncRecord = remoteCamSyncRecord.flow.value as Boolean,
            remoteCamHideVideoFeed = remoteCamHideVideoFeed.flow.value as Boolean,
            remoteCamDimOnRecord = remoteCamDimOnRecord.flow.value as Boolean,
            remoteCamSyncToControllerAfterRecord = remoteCamSyncToControllerAfterRecord.flow.value as Boolean,
            remoteCamMultiViewAngles = remoteCamMultiViewAngles.flow.value as RemoteCameraMultiViewAngles,
        )
    } else base
    updateSettings(settings)
}
