/*
 * Applies a partial update to the zebra settings: each non-null argument is written by its own
 * repository call, and a null argument leaves that setting unchanged.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SettingsManagerSetZebraState(
    private val isOn: Boolean?,
    private val midGreyMode: Int?,
    private val value: Float?,
    private val settingsManager: SettingsManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = settingsManager.repository
        val dispatcher = settingsManager.repository.dispatcher
        val on = isOn
        if (on != null) {
            // Writes happen in the order on-state, mid-grey mode, value, each through its own
            // switch to the repository dispatcher.
            withContext(dispatcher) {
                repository.setZebraEftOptionOnUpdate(on)
            }
        }
        val midGrey = midGreyMode
        if (midGrey != null) {
            withContext(dispatcher) {
                repository.setZebraEftMidGreyOptionUpdate(midGrey)
            }
        }
        val value = value
        if (value != null) {
            withContext(dispatcher) {
                repository.setZebraValueUpdate(value)
            }
        }
    }
}
