/*
 * Sets recLutState on the settings metadata by giving applyRemoteSettings a lambda, along with the
 * dismiss callback and a fetched store.
 */
package com.obrodex.android.settings.model

import settings.NewSettings
import storage.RemoteSettingsStore

suspend fun SettingsModel.applySettingRecordLutState(
    newSettings: NewSettings,
    onDismiss: () -> Unit,
    newRecordLutState: Boolean
) {
    val store: RemoteSettingsStore = storeProvider.get()
    // When settingsMetaData is null, the safe call skips the assignment, so recLutState is left as
    // it was.
    applyRemoteSettings(
        newSettings,
        { it.settingsMetaData?.recLutState = newRecordLutState },
        onDismiss,
        store
    )
}
