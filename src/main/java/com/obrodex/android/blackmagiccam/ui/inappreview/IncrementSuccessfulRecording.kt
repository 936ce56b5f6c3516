/*
 * Persists the successful-recording count, incremented by one.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.edit
import unnamed.InAppReviewPreferenceKeys

internal suspend fun InAppReview.runIncrementSuccessfulRecording() {
    // The base value is the cached field, not a value read inside the edit transaction.
    val videosRecorded = successfulRecordingCount + 1
    repository.dataStore.edit {
        it[InAppReviewPreferenceKeys.successfulRecordingCount] = videosRecorded
    }
}
