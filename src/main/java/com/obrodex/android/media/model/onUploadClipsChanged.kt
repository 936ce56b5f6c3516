package com.obrodex.android.media.model

import com.obrodex.android.utils.entity.UploadClips

internal suspend fun UploadModel.onUploadClipsChanged(uploadClips: UploadClips) {
    // Stored for every value, before any enqueue is started.
    this.uploadClips = uploadClips

    // Other values only update the field; queued originals are not cancelled here.
    if (uploadClips == UploadClips.ORIGINALS_AND_PROXIES) {
        // Launches its own coroutine on the model's scope.
        enqueueAllPendingOriginalClips()
    }
}
