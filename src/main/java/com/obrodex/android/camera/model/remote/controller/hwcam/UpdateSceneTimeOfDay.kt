/*
 * Converts the day flag to a SceneTime and sets it on the next-clip slate; a null lookup throws.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateClip
import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateSceneTimeOfDay(isDay: Boolean) =
    requestSetSceneTime(SlateClip.SceneTime.get(isDay)!!)
