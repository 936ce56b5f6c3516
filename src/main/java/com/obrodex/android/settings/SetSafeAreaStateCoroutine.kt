/*
 * Applies a partial safe area update: each non-null argument is written through the repository on
 * dispatcher, and each null argument is skipped.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

/**
 * Updates any combination of safe area (EFT) values.
 */
internal class SetSafeAreaStateCoroutine(
    private val isOn: Boolean?,
    private val value: Float?,
    private val settingsManager: SettingsManager
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            // A null isOn leaves the EFT option unchanged, and when both are given, the flag write
            // runs before the value write.
            if (isOn != null) {
                withContext(dispatcher) {
                    setSafeAreaEftOptionOn(isOn)
                }
            }
            // For example, isOn = null with value = 0.9f writes only the safe area value, and
            // passing both as null makes no repository call.
            if (value != null) {
                withContext(dispatcher) {
                    setSafeAreaValue(value)
                }
            }
        }
    }
}
