/*
 * Routes a DemandButtonParameter to one of four settingsDao setters, chosen by the zero-based
 * buttonIndex.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.DemandButtonParameter

internal suspend fun SettingsRepository.setZoomButtonParameterUpdate(buttonIndex: Int, parameter: DemandButtonParameter) {
    // Indices outside 0..3 are ignored.
    when (buttonIndex) {
        // Each index has its own setter, so buttonIndex 2 calls only the third-button setter and
        // none of the others.
        0 -> settingsDao.setFirstZoomButtonParameter(parameter)
        1 -> settingsDao.setSecondZoomButtonParameter(parameter)
        2 -> settingsDao.setThirdZoomButtonParameter(parameter)
        3 -> settingsDao.setFourthZoomButtonParameter(parameter)
    }
}
