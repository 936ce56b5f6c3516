/*
 * Launches a coroutine that stores the opposite of noiseReductionFlow's current value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleNoiseReductionBody() {
    coroutineScope.launch { settingsStore.setNoiseReduction(!noiseReductionFlow.value) }
}
