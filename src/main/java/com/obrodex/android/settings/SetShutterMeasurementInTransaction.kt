package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ShutterMeasurement

private suspend fun SettingsRepository.setShutterMeasurementInTransaction(
    shutterMeasurement: ShutterMeasurement
) =
    settingsDao.setShutterMeasurement(
        shutterMeasurement
    )
