/*
 * Returns without waiting; the remote camera availability value is saved in a coroutine launched
 * on the model's scope.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

import com.obrodex.android.utils.entity.RemoteCameraAvailableFor

internal fun SettingsModel.selectRemoteCamAvaFor(value: RemoteCameraAvailableFor) {
    coroutineScope.launch { settingsStore.setRemoteCamAvailableFor(value) }
}
