/*
 * Sends the given name to the next-clip slate through its set-director request.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip

internal suspend fun SlateNextClip.updateDirectorName(directorName: String) =
    requestSetDirector(directorName)
