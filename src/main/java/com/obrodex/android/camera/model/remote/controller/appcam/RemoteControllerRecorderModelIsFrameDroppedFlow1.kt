package com.obrodex.android.camera.model.remote.controller.appcam

import java.util.UUID

/**
 * A null uuid or one absent from the map counts as no dropped frame.
 */
private fun isFrameDroppedFor(
    uuid: UUID?,
    frameDroppedMap: Map<UUID, Boolean>,
) = uuid?.let { frameDroppedMap[it] } ?: false
