package com.obrodex.android.media.ui.media.entity

import java.util.UUID

/**
 * Sync state of one remote camera in the sync panel: clips to pull, bytes pulled so far and the
 * progress in percent.
 */
data class CameraSyncingState(
    @JvmField val subordinateUuid: UUID,
    @JvmField val cameraName: String,
    @JvmField val clipCount: Int,
    @JvmField val totalSize: Long,
    @JvmField val downloadedSize: Long,
    @JvmField val status: Status,
    @JvmField val progress: Float,
) {
    enum class Status { downloaded, downloading, cancelled, error }
}
