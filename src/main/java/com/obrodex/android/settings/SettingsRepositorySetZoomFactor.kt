/*
 * Writes the zoom factor captured at construction to the settings DAO whenever invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsRepositorySetZoomFactor(private val repository: SettingsRepository, private val zoomFactor: Float) {
  suspend operator fun invoke(
    scope: CoroutineScope,
  ): Unit = repository.settingsDao.setZoomFactor(zoomFactor)
}
