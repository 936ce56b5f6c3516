/*
 * Forwards each LivestreamInfo it receives unchanged to the downstream collector, which must be
 * assigned before the first emit.
 */
package com.obrodex.android.camera.ui.remote.multicam

import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import kotlinx.coroutines.flow.FlowCollector

class RemoteControllerFlowMapper : FlowCollector<LivestreamInfo> {

    lateinit var downstream: FlowCollector<LivestreamInfo>

    override suspend fun emit(value: LivestreamInfo) {
        downstream.emit(value)
    }
}
