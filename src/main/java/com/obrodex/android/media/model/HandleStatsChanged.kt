package com.obrodex.android.media.model

// Handle statistics changed event
internal suspend fun UploadModel.handleStatsChanged(clipId: String?) {
    // Emit latest network statistics
    progressFlow.emit(uploadManager.networkClient2)
    // Exit if no clip id provided
    if (clipId == null) return
    // Retrieve clip information
    val clipInfo = uploadManager.getClipInfo(clipId) ?: return

    // Determine updated upload status
    val status = when {
        // First match wins: an active upload shows UPLOADING even if failure or pause flags are
        // set, and failure outranks pause.
        uploadManager.isUploading(clipInfo) -> BmdUploadStatus.UPLOADING
        clipInfo.isFailed() -> BmdUploadStatus.FAILED
        clipInfo.isPausedByUser() || clipInfo.isPausedByNetwork() || clipInfo.isPausedByError() -> BmdUploadStatus.PAUSED
        uploadManager.isPaused(clipInfo) -> BmdUploadStatus.PAUSED
        uploadManager.isQueued(clipInfo) -> BmdUploadStatus.PROCESSING
        else -> null
    }

    // Update status if one was determined
    if (status != null) {
        // When nothing matched, the stored status is left unchanged.
        mediaManager.updateMediaUploadStatus(
            clipId = clipId,
            status = status
        )
    }
}
