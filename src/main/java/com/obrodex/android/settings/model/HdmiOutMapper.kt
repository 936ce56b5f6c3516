package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps from [HdmiOut] to a boolean, true when it is [HdmiOut.VIDEO_FEED].
 */
class HdmiOutMapper(val downstream: FlowCollector<Boolean>) : FlowCollector<HdmiOut> {
    /**
     * Every HdmiOut value other than VIDEO_FEED maps to false.
     */
    override suspend fun emit(value: HdmiOut) {
        downstream.emit(value == HdmiOut.VIDEO_FEED)
    }
}
