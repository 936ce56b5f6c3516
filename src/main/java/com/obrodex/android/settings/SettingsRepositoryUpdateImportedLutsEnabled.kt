/*
 * Persists the imported LUTs enabled flag held since construction via the settings DAO each time
 * it is invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsRepositoryUpdateImportedLutsEnabled(private val repository: SettingsRepository, private val isEnabled: Boolean) {
  suspend operator fun invoke(
    scope: CoroutineScope,
  ): Unit = repository.settingsDao.updateImportedLutsEnabled(isEnabled)
}
