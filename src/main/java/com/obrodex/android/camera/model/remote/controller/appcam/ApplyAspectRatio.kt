package com.obrodex.android.camera.model.remote.controller.appcam

import android.util.Size
import unnamed.FrameSizeConfig

/**
 * Recalculates the wearable frame size from the current preview state, control-enabled flag,
 * and project resolution, then updates [WearFrameSender].
 *
 * Determines an appropriate wearable frame size based on the required aspect ratio.
 */
internal fun RemoteControllerCameraModel.applyAspectRatio() {
    // Nothing is sent while preview is off.
    if (!previewState.value) return
    if (!remoteManager.hwCam.controlEnabled.value) {
        remoteManager.wearFrameSender.updateFrameSize(FrameSizeConfig.defaultSize)
        return
    }

    // For example, a 1920x1080 resolution gives a ratio of about 1.78.
    val aspectRatio = settings.resolution.value.size.width.toFloat() / settings.resolution.value.size.height.toFloat()
    val defaultSize = FrameSizeConfig.defaultSize
    // Floating-point ratio of the default frame dimensions
    val defaultAspect = defaultSize.width.toFloat() / defaultSize.height.toFloat()

    // A wider default keeps the height and derives the width. Otherwise it keeps the width and
    // derives the height. For example, a 640x480 default gives a defaultAspect of about 1.33; with a ratio
    // of 0.5 the result is 240x480.
    val newSize = if (defaultAspect >= aspectRatio) {
        Size((defaultSize.height * aspectRatio).toInt(), defaultSize.height)
    } else {
        Size(defaultSize.width, (defaultSize.width / aspectRatio).toInt())
    }

    remoteManager.wearFrameSender.updateFrameSize(newSize)
}
