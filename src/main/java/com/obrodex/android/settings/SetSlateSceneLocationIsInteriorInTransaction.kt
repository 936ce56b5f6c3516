/*
 * Passes the interior-location flag directly to slateDao, not settingsDao, returning that call's
 * result.
 */
package com.obrodex.android.settings

private suspend fun SettingsRepository.setSlateSceneLocationIsInteriorInTransaction(
    slateSceneLocationIsInterior: Boolean
) =
    slateDao.setSlateSceneLocationIsInterior(slateSceneLocationIsInterior)
