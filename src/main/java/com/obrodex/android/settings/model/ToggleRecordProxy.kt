/*
 * Launches a coroutine that leaves the flip to the store's toggleRecordProxy.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleRecordProxyBody() {
    coroutineScope.launch { settingsStore.toggleRecordProxy() }
}
