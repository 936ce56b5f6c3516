/*
 * Forwards isEnabled to setRecordProxy, switching to the repository's dispatcher and suspending
 * until it returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

private suspend fun SettingsManager.selectRecordProxy(isEnabled: Boolean) {
    withContext(repository.dispatcher) { repository.setRecordProxy(isEnabled) }
}
