/*
 * Forwards only the isConnected flag of each incoming CameraSettingsState2 to a Boolean collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class BooleanValueCollector internal constructor() : FlowCollector<CameraSettingsState2> {
    /**
     * Must be assigned before the first emit; otherwise emit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: CameraSettingsState2) {
        downstream.emit(value = value.isConnected)
    }
}
