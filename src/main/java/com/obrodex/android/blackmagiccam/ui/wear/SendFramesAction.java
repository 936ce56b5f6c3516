/*
 * Starts a frame-sending session for one channel: given the channel's output stream, it builds a
 * PreviewErrorHandler bound to the same WearManager, cancels the job held in appContextReady and
 * stores in its place a new coroutine on messageDispatcher that runs sendFrames with the stream,
 * the handler and the channel.
 */
package com.obrodex.android.blackmagiccam.ui.wear;

import com.google.android.gms.wearable.ChannelClient;

import java.io.OutputStream;
import java.lang.invoke.VarHandle;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

/**
 * Runs one frame-sending session (WearManager.sendFrames) to the given output stream of the
 * channel.
 */
public final class SendFramesAction implements UnaryFunction {
    public WearManager manager;
    public ChannelClient.Channel channel;

    @Override
    public final Object invoke(Object outputStream) {
        WearManager wearManager = this.manager;
        ChannelClient.Channel channel = this.channel;
        OutputStream stream = (OutputStream)outputStream;
        channel.getClass();
        stream.getClass();
        PreviewErrorHandler lambda = new PreviewErrorHandler();
        lambda.manager = wearManager;
        VarHandle.storeStoreFence();
        Job timerJob = wearManager.getAppContextReady();
        // Cancelling first means an earlier session's job is told to stop before the next one is
        // launched.
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        wearManager.setAppContextReady(null);
        wearManager.setAppContextReady(BuildersKt.launch(wearManager.scope, wearManager.messageDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> wearManager.sendFrames(stream, lambda, channel, c)));
        return Unit.INSTANCE;
    }
}
