package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LensState

/** Forwards the [LensState.isLogical] flag of each lens state downstream, `false` when there is no lens. */
class FlagMapCollector(var downstream: FlowCollector<Boolean>) : FlowCollector<LensState?> {
    override suspend fun emit(value: LensState?) {
        // A null lens and a null flag both give false, because the safe call yields null and null
        // == true is false.
        downstream.emit(value?.isLogical == true)
    }
}
