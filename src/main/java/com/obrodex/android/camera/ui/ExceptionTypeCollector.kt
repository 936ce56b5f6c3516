/*
 * Hands each exception type to the retry routine in a new coroutine on the view model's scope, so
 * emit returns without waiting for it.
 */
package com.obrodex.android.camera.ui

import androidx.lifecycle.viewModelScope
import com.obrodex.android.utils.BmdExceptionHandler.ExceptionType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ExceptionTypeCollector : FlowCollector<ExceptionType> {

    lateinit var viewModel: CameraScreenViewModel

    /**
     * One shared counter object, so every launched retry reads and updates the same count.
     */
    lateinit var retryCounter: Ref.IntRef

    override suspend fun emit(value: ExceptionType) {
        viewModel.viewModelScope.launch {
            collectExceptionRetry(
                exceptionType = value,
                retryCounter = retryCounter,
                viewModel = viewModel
            )
        }
    }
}
