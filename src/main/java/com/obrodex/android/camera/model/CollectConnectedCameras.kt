/*
 * Stops previews each time the connected-camera list arrives empty; non-empty lists are ignored.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

private suspend fun RemoteModel.collectConnectedCameras() {
    connectedCamerasState
        .collectLatest { list ->
            if (list.isEmpty()) {
                stopPreviews()
            }
        }
}
