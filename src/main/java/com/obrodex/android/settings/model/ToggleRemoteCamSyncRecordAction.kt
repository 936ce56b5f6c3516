/*
 * Delegates flipping the remote camera sync-record setting to the model's settings store.
 */
package com.obrodex.android.settings.model

class ToggleRemoteCamSyncRecordAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        model.settingsStore.toggleRemoteCamSyncRecord()
    }
}
