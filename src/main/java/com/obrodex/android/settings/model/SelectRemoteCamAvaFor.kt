package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RemoteCameraAvailableFor

internal fun SettingsModel.selectRemoteCamAvaFor(value: RemoteCameraAvailableFor) {
    settingsStore.selectRemoteCamAvaFor(value)
}
