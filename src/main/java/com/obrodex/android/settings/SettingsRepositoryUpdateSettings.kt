/*
 * Publishes the given camera settings to shared events, then persists them via the settings DAO.
 */
package com.obrodex.android.settings

import unnamed.CameraSettings
import kotlinx.coroutines.CoroutineScope

internal class SettingsRepositoryUpdateSettings(private val repository: SettingsRepository, private val settings: CameraSettings) {
  suspend operator fun invoke(
    scope: CoroutineScope,
  ): Unit {
    // Listeners get the new settings before the DAO write starts.
    repository.sharedEvents.publish(settings)
    repository.settingsDao.updateSettings(settings)
  }
}
