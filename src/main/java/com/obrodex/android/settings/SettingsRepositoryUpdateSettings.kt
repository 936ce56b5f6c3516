package com.obrodex.android.settings

import unnamed.CameraSettings
import unnamed.CoroutineScope2

internal class SettingsRepositoryUpdateSettings(private val repository: SettingsRepository, private val settings: CameraSettings) {
  suspend operator fun invoke(
    scope: CoroutineScope2,
  ): Unit {
    // Subscribers get the settings before they are stored, so they see them even if the write
    // fails.
    repository.sharedEvents.publish(settings)
    repository.settingsDao.updateSettings(settings)
  }
}
