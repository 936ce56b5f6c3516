/*
 * Maps the production name onto the next-clip slate's project-name request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateProductionName(productionName: String) =
    requestSetProjectName(productionName)
