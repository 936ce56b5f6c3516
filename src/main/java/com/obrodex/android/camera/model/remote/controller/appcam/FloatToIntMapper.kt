package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.FlowCollector

// Forwards each float value downstream truncated to an int.
class FloatToIntMapper() : FlowCollector<Float> {
    /**
     * Must be assigned before the first emit, or accessing it throws.
     */
    lateinit var downstream: FlowCollector<Int>

    /**
     * toInt truncates toward zero: 2.9f gives 2, -2.9f gives -2.
     */
    override suspend fun emit(value: Float) {
        downstream.emit(value.toInt())
    }
}
