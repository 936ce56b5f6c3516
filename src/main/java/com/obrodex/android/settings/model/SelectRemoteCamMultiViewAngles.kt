package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles

internal fun SettingsModel.selectRemoteCamMultiViewAngles(value: RemoteCameraMultiViewAngles) {
    settingsStore.selectRemoteCamMultiViewAngles(value)
}
