/*
 * Issues the next-clip slate's request to reset its lens data.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.resetLensData() = requestResetLensData()
