package com.obrodex.android.cloud.cache.db.upload

/**
 * State of a clip in the UploadClip table, stored as its name (TEXT column `state`).
 */
enum class UploadState {
    QUEUED,
    UPLOADING,
    PAUSED,
}
