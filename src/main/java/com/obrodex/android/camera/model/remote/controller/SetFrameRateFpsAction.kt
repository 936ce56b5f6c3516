/*
 * Forwards a requested frame rate to the camera model, passing the integer as a Number.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel

internal class SetFrameRateFpsAction(private val cameraModel: CameraModel, private val fpsInt: Int) {
    suspend operator fun invoke() {
        cameraModel.setFrameRate(fpsInt as Number)
    }
}
