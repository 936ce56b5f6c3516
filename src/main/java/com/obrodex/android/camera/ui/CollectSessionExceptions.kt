/*
 * Feeds each exception type from the session state's exception flow into handleSessionException,
 * with one counter shared by every emission.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.BmdExceptionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The caller owns this IntRef box, so counts build up across emissions and stay visible to the
 * caller.
 */
private suspend fun CameraScreenViewModel.collectSessionExceptions(exceptionsCaught: Ref.IntRef) {
    val collector = object : FlowCollector<BmdExceptionHandler.ExceptionType> {
        override suspend fun emit(value: BmdExceptionHandler.ExceptionType) {
            handleSessionException(value, exceptionsCaught)
        }
    }
    sessionState.exceptionFlow.collect(collector)
}
