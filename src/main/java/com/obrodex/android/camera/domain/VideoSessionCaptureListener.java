/*
 * Receives failed capture frame numbers from a flow and, for each one, starts
 * onCaptureFailedAction for the owning VideoSession in that session's scope.
 */
package com.obrodex.android.camera.domain;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class VideoSessionCaptureListener implements FlowCollector {
    public VideoSession session;

    public VideoSessionCaptureListener(VideoSession session) {
        this.session = session;
    }

    @Override
    public final Object emit(Object frameNumber, Continuation $completion) {
        // The emitted value may be any Number and is narrowed to a long before the coroutine
        // captures it.
        long failedFrame = ((Number)frameNumber).longValue();

        VideoSession videoSession;
        videoSession = this.session;
        // Reports the failure in a coroutine on mainDispatcher, so emit returns without waiting for it.
        BuildersKt.launch(videoSession.scope, videoSession.mainDispatcher, CoroutineStart.DEFAULT, (s, c) -> OnCaptureFailedActionKt.onCaptureFailedAction(videoSession, failedFrame, c));
        return Unit.INSTANCE;
    }
}
