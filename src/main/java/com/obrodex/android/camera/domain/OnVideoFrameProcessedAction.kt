/*
 * Passes a processed frame's timestamp in ms and total file size to the stats tracker.
 */
package com.obrodex.android.camera.domain

internal suspend fun VideoSession.onVideoFrameProcessedAction(timeStampInMs: Long, totalFileSizeInBytes: Long) {
    this.statsTracker.onNewVideoRecordFrameProcessed(timeStampInMs, totalFileSizeInBytes)
}
