package com.obrodex.android.camera.domain;

import unnamed.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class VideoSessionCaptureListener implements FlowCollector {
    public VideoSession session;

    @Override
    public final Object emit(Object frameNumber, Continuation $completion) {
        // Each emitted value is the number of a failed frame.
        long failedFrame = ((Number)frameNumber).longValue();

        VideoSession videoSession;
        videoSession = this.session;
        // Reports the failure in a coroutine on mainScope, so emit returns without waiting for it.
        BuildersKt.launch$default(videoSession.scope, videoSession.mainScope, null, new VideoSession$onCaptureFailed$1(videoSession, failedFrame, null), 2, null);
        return Unit.INSTANCE;
    }
}
