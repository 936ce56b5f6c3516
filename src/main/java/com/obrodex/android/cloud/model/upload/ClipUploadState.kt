package com.obrodex.android.cloud.model.upload

/**
 * Upload state of one clip in the upload queue.
 */
enum class ClipUploadState {
    none,
    inUploadQueue,
    pausedInUploadQueue,
    waitingToUpload,
    uploading,
    paused,
    liveSync,
    failed,
}
