/*
 * Stores each direct-camera list; collectLatest cancels an unfinished store when a newer list
 * arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteModel.observeDirectCameras() {
    remoteSession.directCameras.collectLatest { cameras ->
        storeDirectCameras(cameras)
    }
}
