package com.obrodex.android.camera.model.provider

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioMeterProvider

// Each source change re-reads the current audio meter state; the source itself is not used.
class AudioMeterStateCollector(
    var downstream: FlowCollector<Any?>,
    var provider: AudioMeterProvider,
) : FlowCollector<LinkedSourceType?> {

    override suspend fun emit(value: LinkedSourceType?) {
        // A null source also triggers a re-read, so downstream still gets the current meter state
        // when nothing is linked.
        downstream.emit(provider.state())
    }
}
