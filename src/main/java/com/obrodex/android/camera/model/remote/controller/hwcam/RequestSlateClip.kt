/*
 * Fetches one camera's state by UUID and passes its next-clip slate to the suspending callback.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.SlateNextClip
import java.util.UUID

internal suspend fun RemoteHwControllerSlateModel.requestSlateClip(
    uuid: UUID,
    callback: suspend (SlateNextClip) -> Unit
) {
    // Missing state or slate returns without calling the callback.
    val state = remote.getHwCamState(uuid) ?: return
    val slateNextClip = state.slateNextClip ?: return
    // Failures of the request are ignored
    runCatching {
        callback.invoke(slateNextClip)
    }
}
