/*
 * Persists the BMD LUTs enabled flag given at construction through the settings DAO when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsRepositoryUpdateBmdLutsEnabled(private val repository: SettingsRepository, private val isEnabled: Boolean) {
  suspend operator fun invoke(
    scope: CoroutineScope,
  ): Unit = repository.settingsDao.updateBmdLutsEnabled(isEnabled)
}
