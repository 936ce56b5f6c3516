/*
 * Turns take auto-increment on or off for one camera's slate.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

internal suspend fun RemoteHwControllerSlateModel.updateIsTakeAutoIncrement(
    uuid: UUID,
    isTakeAutoIncrement: Boolean
) {
    val state = remote.getHwCamState(uuid) ?: return
    // Failures of the request are ignored
    runCatching {
        // A missing setting returns from the whole function, not only the block.
        val takeAutoIncrement = state.slateTakeAutoIncrement ?: return
        takeAutoIncrement.requestSet(isTakeAutoIncrement)
    }
}
