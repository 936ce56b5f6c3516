package com.obrodex.android.blackmagiccam.ui.wear;

import java.io.OutputStream;
import java.lang.invoke.VarHandle;

import kotlinx.coroutines.d;

import unnamed.Channel2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

/**
 * Runs one frame-sending session to the given output stream, using the scope argument as the rate
 * limiter.
 */
public final class SendFramesAction implements UnaryFunction {
    public WearManager manager;
    public Channel2 scope;

    @Override
    public final Object invoke(Object outputStream) {
        WearManager wearManager = this.manager;
        Channel2 rateLimiter = this.scope;
        OutputStream stream = (OutputStream)outputStream;
        rateLimiter.getClass();
        stream.getClass();
        // Error handler passed into the send coroutine; it logs the failure and may restart
        // preview sending.
        PreviewErrorHandler lambda = new PreviewErrorHandler();
        lambda.manager = wearManager;
        // Makes the write of lambda.manager visible before the handler is published to the
        // coroutine.
        VarHandle.storeStoreFence();
        // Cancel the previous send job before starting a new one, so an old loop stops before the
        // new loop writes to this stream.
        d timerJob = wearManager.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        wearManager.timerJob = null;
        wearManager.timerJob = BuildersKt.launch(wearManager.scope, wearManager.sendContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new WearManager$sendFrames$1(wearManager, stream, lambda, rateLimiter, null));
        return Unit.INSTANCE;
    }
}
