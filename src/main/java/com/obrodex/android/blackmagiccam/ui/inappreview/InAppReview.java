package com.obrodex.android.blackmagiccam.ui.inappreview;

import android.content.Context;

import unnamed.AppCoroutineScope;
import unnamed.CoroutineLauncher;
import unnamed.DebugLogger;
import unnamed.IoDispatcher;

/**
 * Construction launches two tasks on the given dispatcher and returns without waiting for them.
 */
public final class InAppReview {

    public final IoDispatcher dispatcher;
    public final InAppReviewRepository repository;
    /**
     * Fixed at construction, so a session running past midnight keeps its start day; e.g.
     * 129600000 ms gives day 1.
     */
    public final long sessionDay;
    public boolean reviewPrompted;
    public long lastPromptedDay;
    public int successfulRecordingCount;
    public final AppCoroutineScope scope;

    public InAppReview(Context context, AppCoroutineScope scope, IoDispatcher dispatcher, InAppReviewRepository inAppReviewRepository, DebugLogger debugLogger) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.repository = inAppReviewRepository;
        // Whole days since the epoch.
        this.sessionDay = System.currentTimeMillis() / 86400000;
        CoroutineLauncher.launch(scope, dispatcher, null, new InAppReview$1(this, null), 2);
        CoroutineLauncher.launch(scope, dispatcher, null, new InAppReview$2(this, null), 2);
    }

    /**
     * Both update methods return without waiting for the launched work.
     */
    public final void updateReviewPromptedDate() {
        CoroutineLauncher.launch(this.scope, this.dispatcher, null, new InAppReview$updateReviewPromptedDate$1(this, null), 2);
    }

    public final void incrementSuccessfulRecording() {
        CoroutineLauncher.launch(this.scope, this.dispatcher, null, new InAppReview$incrementSuccessfulRecording$1(this, null), 2);
    }
}
