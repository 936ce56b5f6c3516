/*
 * Collects the connection flow, passing each nullable Resource<Unit> status to
 * handleConnectionStatus until cancelled or completed.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun CameraScreenViewModel.collectConnection() {
    val collector = object : FlowCollector<Resource<Unit>?> {
        override suspend fun emit(value: Resource<Unit>?) {
            handleConnectionStatus(value)
        }
    }
    connectionFlow.collect(collector)
}
