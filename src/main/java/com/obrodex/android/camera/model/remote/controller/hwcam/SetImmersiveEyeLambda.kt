package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.HwCamState
import com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye

/**
 * Returns normally whatever setImmersiveEye throws, so callers get no failure signal.
 */
suspend fun HwCamState.setImmersiveEyeLambda(displayName: String, eye: ImmersiveEye.Eye) {
    // Failures are swallowed; the result is not used
    runCatching {
        this.setImmersiveEye(displayName, eye)
    }
}
