package com.obrodex.android.blackmagiccam.ui.inappreview

/**
 * Suspends while the flow is collected, copying each emitted count into successfulRecordingCount.
 */
internal suspend fun InAppReviewManager.observeSuccessfulRecordingCount() {
    repository.successfulRecordingCountFlow.collect {
        this.successfulRecordingCount = it
    }
}
