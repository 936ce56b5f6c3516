package com.obrodex.android.camera.ui.remote.multicam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every battery string unchanged; assign collector before the first emit.
 */
class BatteryLevelCollector : FlowCollector<String> {

    lateinit var collector: FlowCollector<String>

    override suspend fun emit(value: String) {
        collector.emit(value)
    }

}
