/*
 * Converts each CameraSettings value to a SettingsState through toCameraSettings and forwards it,
 * so downstream must be assigned before collection starts.
 */
package com.obrodex.android.settings

import unnamed.CameraSettings
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState
import unnamed.toCameraSettings

internal class StatusMapper : FlowCollector<CameraSettings> {
    lateinit var downstream: FlowCollector<SettingsState>

    override suspend fun emit(value: CameraSettings) {
        val settingsState = toCameraSettings(value)
        downstream.emit(settingsState)
    }
}
