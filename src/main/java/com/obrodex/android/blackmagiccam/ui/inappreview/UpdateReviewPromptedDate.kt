/*
 * Stores the current epoch day as the last-prompted date.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview

import androidx.datastore.preferences.core.edit
import unnamed.InAppReviewPreferenceKeys

internal suspend fun InAppReview.runUpdateReviewPromptedDate() {
    repository.dataStore.edit {
        // Truncating division makes the day change at UTC midnight, so 172800000 ms gives day 2.
        @Suppress("MagicNumber")
        it[InAppReviewPreferenceKeys.lastPromptedDate] = System.currentTimeMillis() / 86400000 // Epoch days
    }
}
