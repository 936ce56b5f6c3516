/*
 * Sets the good-take flag on one camera's last-clip slate.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

internal suspend fun RemoteHwControllerSlateModel.updateGoodTake(uuid: UUID, isGoodTake: Boolean) {
    val state = remote.getHwCamState(uuid) ?: return
    // Failures of the request are ignored
    runCatching {
        // This return exits the whole function, as runCatching is inline.
        val slateLastClip = state.slateLastClip ?: return
        slateLastClip.requestSet(isGoodTake)
    }
}
