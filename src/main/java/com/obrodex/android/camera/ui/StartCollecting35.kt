package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the exposure range.
 * The slider is shown only when the range is not a single value.
 */
internal class StartCollecting35(private val viewModel: CameraScreenViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer exposure range cancels the previous handler call if it is still running.
        viewModel.repository.exposureRange().collectLatest(
            StartCollecting35Block(viewModel)::emit
        )
    }
}
