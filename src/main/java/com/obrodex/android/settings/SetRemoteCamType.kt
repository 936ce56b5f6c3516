/*
 * A SettingsRepository extension that passes the chosen RemoteCamControlType unchanged to
 * settingsDao's update call.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCamControlType

suspend fun SettingsRepository.setRemoteCamType(remoteCamType: RemoteCamControlType) {
    settingsDao.updateRemoteCamType(remoteCamType)
}
