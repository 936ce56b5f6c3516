package com.obrodex.android.settings

import android.util.Size

import kotlinx.coroutines.flow.FlowCollector

import unnamed.ResolutionData

// Wraps each emitted size in ResolutionData and passes it downstream.
class SettingsSizeCollector(
    private val downstream: FlowCollector<ResolutionData>
) : FlowCollector<Size> {
    /**
     * Each emitted Size becomes exactly one ResolutionData, in order.
     */
    override suspend fun emit(value: Size) {
        downstream.emit(ResolutionData(value))
    }
}
