package com.obrodex.android.cloud.model.upload

/**
 * Upload totals over every clip in the queue, and the state that the media screen shows for
 * them.
 */
data class OverallUploadInfo(
    var totalBytesUploaded: Long = 0L,
    var totalBytesToUpload: Long = 0L,
    var isPaused: Boolean = false,
) {
    /**
     * The overall upload state, the same states as a project's upload info: none queued,
     * uploading, paused by the user, paused because the network is gone, or failed.
     */
    enum class State {
        none,
        uploading,
        paused,
        disconnected,
        failed,
    }
}
