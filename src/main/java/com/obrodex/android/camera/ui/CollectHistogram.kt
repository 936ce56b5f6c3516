/*
 * Collects the histogram flow, passing each nullable Resource<FloatArray> to handleHistogram until
 * collection ends.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun CameraScreenViewModel.collectHistogram() {
    val collector = object : FlowCollector<Resource<FloatArray>?> {
        override suspend fun emit(value: Resource<FloatArray>?) {
            handleHistogram(value)
        }
    }
    histogramFlow.collect(collector)
}
