package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.appcam.AppCamController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the write requests of the [AppCamController] and forwards them to the view model.
 */
internal class StartCollecting4(private val viewModel: CameraScreenViewModel) :
    suspend CoroutineScope.() -> Unit {
    /**
     * The cast throws ClassCastException unless the controller is an AppCamController. A request
     * still being emitted is cancelled when a newer one arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.appCamProvider.controller.get() as AppCamController).writeRequests.collectLatest(
            StartCollecting4Block(viewModel)::emit
        )
    }
}
