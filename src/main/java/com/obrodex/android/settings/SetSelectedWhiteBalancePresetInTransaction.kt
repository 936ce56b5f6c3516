/*
 * Suspending extension on SettingsRepository that hands the chosen WhiteBalancePreset directly to
 * settingsDao.setSelectedWhiteBalancePreset, returning whatever that call yields.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.WhiteBalancePreset

private suspend fun SettingsRepository.setSelectedWhiteBalancePresetInTransaction(
    selectedWhiteBalancePreset: WhiteBalancePreset
) =
    settingsDao.setSelectedWhiteBalancePreset(selectedWhiteBalancePreset)
