/*
 * Maps the lens type onto the next-clip slate's lens-name request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateLensType(lensType: String) =
    requestSetLensName(lensType)
