/*
 * Maps each emitted live stream service to its type for the downstream collector, which must be
 * assigned before emitting.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

class TypeCollector : FlowCollector<LiveStreamService> {
    lateinit var downstream: FlowCollector<LiveStreamService.Type>

    override suspend fun emit(value: LiveStreamService) {
        downstream.emit(value.type)
    }
}
