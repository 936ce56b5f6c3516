/*
 * Copies each emitted recording count into the InAppReview field and suspends while collecting.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

internal suspend fun InAppReview.observeSuccessfulRecordingCount() {
    repository.successfulRecordingCountFlow.collect {
        this.successfulRecordingCount = it
    }
}
