/*
 * Sends the reel number to the next-clip slate's set-reel request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateReelNumber(reelNumber: Int) =
    requestSetReel(reelNumber)
