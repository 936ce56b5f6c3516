/*
 * Forwards a single DemandDialParameter to settingsDao; unlike the zoom buttons, the dial takes no
 * index.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.DemandDialParameter

internal suspend fun SettingsRepository.setZoomDialParameterUpdate(parameter: DemandDialParameter) {
    settingsDao.setZoomDialParameter(parameter)
}
