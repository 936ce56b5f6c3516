/*
 * Wraps the camera id and password in a CameraPassword and saves it through the repository.
 */
package com.obrodex.android.remote

import unnamed.CameraPassword

internal suspend fun RemoteControlManager.storePasswordJob(cameraId: String, password: String) {
    val camera = CameraPassword().apply {
        this.cameraId = cameraId
        this.password = password
    }
    repository.saveRemoteCameraPassword(camera)
}
