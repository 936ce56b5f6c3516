/*
 * Sends the scene text to the next-clip slate's set-scene request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateScene(scene: String) = requestSetScene(scene)
