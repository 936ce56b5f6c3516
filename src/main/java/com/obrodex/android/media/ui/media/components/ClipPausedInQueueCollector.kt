/*
 * Maps each nullable clip to whether it is paused in the upload queue, forwarding one Boolean per
 * clip.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClipItem

internal class ClipPausedInQueueCollector(
    val downstream: FlowCollector<Boolean?>
) : FlowCollector<ClipItem?> {
    override suspend fun emit(value: ClipItem?) {
        // The safe call makes a null clip compare null with the enum value, giving false, not
        // null.
        val pausedInQueueClip = value?.uploadState == ClipUploadState.pausedInUploadQueue
        downstream.emit(pausedInQueueClip)
    }
}
