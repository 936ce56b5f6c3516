package com.obrodex.android.blackmagiccam.module

import com.obrodex.android.utils.AppState.AppLifecycleState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that receives [AppLifecycleState] values and
 * emits a `Boolean` indicating whether the application is in the foreground.
 *
 *  This requires a FlowCollector<Boolean> instance to be set on `downstream` before `emit` is called.
 */
class ForegroundStateCollector: FlowCollector<AppLifecycleState> {
    /**
     * Assign this before the first emit, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: AppLifecycleState) {
        // Any state other than FOREGROUND emits false, and repeated states are not deduplicated.
        downstream.emit(value == AppLifecycleState.FOREGROUND)
    }
}
