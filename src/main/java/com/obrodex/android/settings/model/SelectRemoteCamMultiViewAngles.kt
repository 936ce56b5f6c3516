/*
 * Returns without waiting; a coroutine on the model's scope passes the value to the store's
 * selectRemoteCamMultiViewAngles.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles

internal fun SettingsModel.selectRemoteCamMultiViewAngles(value: RemoteCameraMultiViewAngles) {
    coroutineScope.launch { settingsStore.selectRemoteCamMultiViewAngles(value) }
}
