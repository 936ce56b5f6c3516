/*
 * Copies every value of the audiometer state flow into the given collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import audiometer.AudiometerStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun collectAudiometerState(audiometer: FlowCollector<Any?>, audiometerState: AudiometerStateHolder) {
    // Suspends the caller until that flow completes.
    audiometer.emitAll(
        audiometerState.audiometerState(),
    )
}
