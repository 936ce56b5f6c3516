package com.obrodex.android.camera.model

import android.util.Range
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BmdCamera

/**
 * A FlowCollector that emits camera.zoomRatioRange downstream, or an empty range when there is no camera or range.
 */
class ExposureRangeMapper : FlowCollector<BmdCamera?> {

    /**
     * Must be assigned before the first emit, or emit throws UninitializedPropertyAccessException.
     */
    lateinit var downstream: FlowCollector<Range<Float>>

    override suspend fun emit(value: BmdCamera?) {
        // Range(0f, 0f) is a valid empty range because lower equals upper.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value?.zoomRatioRange as Range<Float>? ?: Range(0f, 0f))
    }
}
