/*
 * Sends the take number to the next-clip slate's set-take request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateTakeNumber(takeNumber: Int) =
    requestSetTake(takeNumber)
