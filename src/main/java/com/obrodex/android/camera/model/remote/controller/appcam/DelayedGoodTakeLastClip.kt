package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.delay

/**
 * Waits 250 ms and then applies [slateProperty], but only if
 * [RemoteControllerSlateModel.goodTakeLastClipPending] is still set.
 */
internal suspend fun RemoteControllerSlateModel.delayedGoodTakeLastClip(slateProperty: CameraControl.SlateProperty) {
    // The flag is read only after the delay, so clearing it within 250 ms stops the apply.
    delay(250)
    if (goodTakeLastClipPending.get()) {
        applySlateProperty(slateProperty)
    }
}
