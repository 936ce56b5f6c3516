/*
 * Runs requestSlateClip for each camera UUID in its own coroutine in the model's scope, returning
 * after launching without waiting for callbacks.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip
import kotlinx.coroutines.launch
import java.util.UUID

internal fun RemoteHwControllerSlateModel.requestSlateClips(
    targetSubordinates: List<UUID>,
    callback: suspend (SlateNextClip) -> Unit
) = targetSubordinates.forEach {
    coroutineScope.launch { requestSlateClip(it, callback) }
}
