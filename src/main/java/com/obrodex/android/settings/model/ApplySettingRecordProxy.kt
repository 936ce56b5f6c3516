/*
 * Proposes turning proxy recording on or off; the update lambda emits SettingEvent.Proxy and
 * returns a copy with recordProxy set.
 */
package com.obrodex.android.settings.model

import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingRecordProxy(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    newRecordProxy: Boolean,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Proxy(newRecordProxy)
        it.copy(isPendingProxy = false, recordProxy = newRecordProxy)
    },
    onDismiss,
    cameraSettingsSource.get()
)
