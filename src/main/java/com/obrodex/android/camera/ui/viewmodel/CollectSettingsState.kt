/*
 * Copies every value of the settings state flow into the given collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.settings.SettingsStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun collectSettingsState(onData: FlowCollector<Any?>, settingsState: SettingsStateHolder) {
    // Suspends the caller until the settings flow completes.
    onData.emitAll(
        settingsState.stateFlow(),
    )
}
