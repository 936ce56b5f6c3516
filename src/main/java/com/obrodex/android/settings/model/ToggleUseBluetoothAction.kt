/*
 * Flips the boolean held in the model's luts state using the flow's atomic update.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.update

class ToggleUseBluetoothAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        model.lutsState.update { !it }
    }
}
