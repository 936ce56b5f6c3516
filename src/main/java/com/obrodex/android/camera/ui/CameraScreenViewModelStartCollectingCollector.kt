/*
 * Collects exception types from the events flow and passes each one, with the shared counter, to
 * the handler.
 */
package com.obrodex.android.camera.ui

import kotlin.jvm.internal.Ref

internal suspend fun CameraScreenViewModel.startCollectingCollector(exceptionsCaught: Ref.IntRef) {
    events.flow.collect { exception ->
        this.startCollectingHandler(exception, exceptionsCaught)
    }
}
