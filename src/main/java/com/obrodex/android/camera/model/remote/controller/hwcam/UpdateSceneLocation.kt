/*
 * Converts the interior flag to a SceneLocation and sets it on the next-clip slate; a null lookup
 * throws.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateClip
import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateSceneLocation(isInterior: Boolean) =
    requestSetSceneLocation(SlateClip.SceneLocation.get(isInterior)!!)
