/*
 * On each source flow emission, calls SourceObserver.onSourceChanged with the model, and a newer
 * emission cancels an unfinished call.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

object SourceFlowObserver {

    suspend fun execute(model: CameraModel) {
        model.sourceFlow.collectLatest {
            SourceObserver.onSourceChanged(model)
        }
    }

}
