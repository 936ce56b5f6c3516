/*
 * Forwards every settings value from the untyped argument into the receiving collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.settings.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.audioMeterSettingsFlow(flowTyped: Any?) {
    // Any argument that is not a SettingsRepository throws ClassCastException here.
    emitAll((flowTyped as SettingsRepository).settingsFlow())
}
