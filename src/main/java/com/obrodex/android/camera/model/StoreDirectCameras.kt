/*
 * Keeps camera lists as pending, then forwards them to remote control if present.
 */
package com.obrodex.android.camera.model

import unnamed.DirectCamera

internal suspend fun RemoteModel.storeDirectCameras(cameras: List<DirectCamera>) {
    remoteManager.pendingList = cameras
    remoteManager.remoteControl?.updateDirectCamerasList(cameras)
}
