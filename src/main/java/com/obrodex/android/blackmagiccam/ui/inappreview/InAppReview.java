/*
 * Holds in-app review state for the current session. The constructor fixes today's day number and
 * starts two coroutines that observe the successful-recording count and the last prompted date.
 * The two public methods launch suspend helpers that update the prompted date or increment the
 * count. All work runs on the given scope and dispatcher, and every helper receives this instance,
 * so they share its mutable fields.
 */
package com.obrodex.android.blackmagiccam.ui.inappreview;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Logger2;

public final class InAppReview {

    public final CoroutineDispatcher dispatcher;
    public final InAppReviewRepository repository;
    public final long sessionDay;
    public boolean reviewPrompted;
    public long lastPromptedDay;
    public int successfulRecordingCount;
    public final CoroutineScope scope;

    public InAppReview(Context context, CoroutineScope scope, CoroutineDispatcher dispatcher, InAppReviewRepository inAppReviewRepository, Logger2 debugLogger) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.repository = inAppReviewRepository;
        // Whole days since the epoch.
        this.sessionDay = System.currentTimeMillis() / 86400000;
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT,
                (s, continuation) -> ObserveSuccessfulRecordingCountKt.observeSuccessfulRecordingCount(this, continuation));
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT,
                (s, continuation) -> ObserveLastPromptedDateKt.observeLastPromptedDate(this, continuation));
    }

    public final void updateReviewPromptedDate() {
        BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT,
                (s, continuation) -> UpdateReviewPromptedDateKt.runUpdateReviewPromptedDate(this, continuation));
    }

    public final void incrementSuccessfulRecording() {
        BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT,
                (s, continuation) -> IncrementSuccessfulRecordingKt.runIncrementSuccessfulRecording(this, continuation));
    }
}
