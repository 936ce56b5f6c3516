/*
 * Emits the filter's stop, or 0.0 when there is no filter; downstream must be set first.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.hwcam.entity.NdFilter
import kotlinx.coroutines.flow.FlowCollector

class NdFilterStopMapper : FlowCollector<NdFilter?> {
    internal lateinit var downstream: FlowCollector<Float>

    override suspend fun emit(value: NdFilter?) = downstream.emit(value?.stop ?: 0.0f)
}
