/*
 * Suspending extension on SettingsRepository that passes the ShutterMeasurement straight to
 * settingsDao.setShutterMeasurement and returns its result.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ShutterMeasurement

internal suspend fun SettingsRepository.setShutterMeasurementInTransaction(
    shutterMeasurement: ShutterMeasurement
) =
    settingsDao.setShutterMeasurement(
        shutterMeasurement
    )
