/*
 * Saves the flag as the store's lock-white-balance-on-record setting when executed.
 */
package com.obrodex.android.settings.model

class LockWhiteBalanceUpdate(
    private val model: SettingsModel,
    private val isEnabled: Boolean
) {
    suspend fun execute() {
        model.settingsStore.setLockWhiteBalOnRecord(isEnabled)
    }
}
