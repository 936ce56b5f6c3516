/*
 * Hands the Stabilization value directly to settingsDao.setStabilization, returning whatever that
 * call yields.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.Stabilization

internal suspend fun SettingsRepository.setStabilizationInTransaction(stabilization: Stabilization) =
    settingsDao.setStabilization(stabilization)
