/*
 * Performs the same CameraSettings to SettingsState conversion as StatusMapper, with its own
 * downstream that must be set before emit.
 */
package com.obrodex.android.settings

import unnamed.CameraSettings
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState
import unnamed.toCameraSettings

internal class StatusMapper2 : FlowCollector<CameraSettings> {
    lateinit var downstream: FlowCollector<SettingsState>

    override suspend fun emit(value: CameraSettings) {
        val settingsState = toCameraSettings(value)
        downstream.emit(settingsState)
    }
}
