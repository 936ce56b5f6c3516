/*
 * Forwards the flicker-free shutter mode to the settings DAO, returning that call's result.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.FlickerFreeShutterMode

suspend fun SettingsRepository.setFlickerFreeShutter(flickerFreeShutter: FlickerFreeShutterMode) =
    settingsDao.updateFlickerFreeShutter(flickerFreeShutter)
