/*
 * Forwards every battery-level string unchanged to downstream, which must be assigned before the
 * first emit.
 */
package com.obrodex.android.camera.ui.remote.multicam

import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelCollector : FlowCollector<String> {

    lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: String) {
        downstream.emit(value)
    }

}
