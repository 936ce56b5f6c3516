/*
 * Starts the Play in-app review flow when the review state is true and an activity exists.
 */
package com.obrodex.android.blackmagiccam.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import unnamed.ReviewRequestListener
import androidx.compose.runtime.State

internal fun requestInAppReview(inAppReviewState: State<Boolean>, activity: Activity?,activityViewModel: MainActivityViewModel ) {
    if (inAppReviewState.value) {
        activity ?: return
        val manager = ReviewManagerFactory.create(activity)
        // Manager, activity and view model are set before the request starts, so onComplete has
        // them.
        val listener = ReviewRequestListener().apply { reviewManager = manager; this.activity = activity; uiHost = activityViewModel }
        manager.requestReviewFlow().addOnCompleteListener { task -> listener.onComplete(task) }
    }
}
