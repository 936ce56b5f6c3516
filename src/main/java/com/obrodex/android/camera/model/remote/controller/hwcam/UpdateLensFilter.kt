/*
 * Sends the lens filter text to the next-clip slate's set-lens-filter request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateLensFilter(lensFilter: String) =
    requestSetLensFilter(lensFilter)
