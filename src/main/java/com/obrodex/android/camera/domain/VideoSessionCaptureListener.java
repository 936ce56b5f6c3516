package com.obrodex.android.camera.domain;

import unnamed.Continuation;
import unnamed.FlowCollector2;
import unnamed.MediaCodecUtils;
import unnamed.Unit;

public final class VideoSessionCaptureListener implements FlowCollector2 {
    public VideoSession session;

    @Override
    public final Object emit(Object frameNumber, Continuation $completion) {
        // Each emitted value is the number of a failed frame.
        long failedFrame = ((Number)frameNumber).longValue();

        VideoSession videoSession;
        videoSession = this.session;
        // Reports the failure in a coroutine on mainScope, so emit returns without waiting for it.
        MediaCodecUtils.launch(videoSession.scope, videoSession.mainScope, null, new VideoSession$onCaptureFailed$1(videoSession, failedFrame, null), 2);
        return Unit.INSTANCE;
    }
}
