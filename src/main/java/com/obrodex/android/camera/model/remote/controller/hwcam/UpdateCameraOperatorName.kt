/*
 * Sends the given name to the next-clip slate through its set-camera-operator request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateCameraOperatorName(cameraOperatorName: String) =
    requestSetCameraOperator(cameraOperatorName)
