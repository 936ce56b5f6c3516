/*
 * Forwards true downstream only when the linked source type is HW_CAM; any other type and null
 * both give false.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector

class HwCamSourceCollector : FlowCollector<LinkedSourceType?> {
    lateinit var downstream: FlowCollector<Boolean?>

    override suspend fun emit(value: LinkedSourceType?) {
        downstream.emit(value == LinkedSourceType.HW_CAM)
    }
}
