/*
 * Emits false for a null filter and true for any present one.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.hwcam.entity.NdFilter
import kotlinx.coroutines.flow.FlowCollector

class NdFilterPresenceMapper : FlowCollector<NdFilter?> {
    internal lateinit var downstream: FlowCollector<Boolean?>

    override suspend fun emit(value: NdFilter?) {
        var hasFilter = true
        if (value == null) {
            hasFilter = false
        }
        downstream.emit(hasFilter)
    }
}
