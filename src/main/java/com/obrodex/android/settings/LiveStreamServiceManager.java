package com.obrodex.android.settings;

import kotlinx.coroutines.flow.b0;

import unnamed.CoroutineScope2;
import unnamed.Flow;
import unnamed.MediaCodecUtils;
import unnamed.MutableStateFlowKt;
import unnamed.ValueHolder;

public final class LiveStreamServiceManager {
    public final SettingsManager settings;
    public final Flow streamState;
    public final Flow serviceState;
    public final b0 mutableStreaming;
    public final ValueHolder streaming;

    /**
     * Each argument is checked up front; a null one throws NullPointerException.
     */
    public LiveStreamServiceManager(CoroutineScope2 scope, SettingsManager settings, ValueHolder streamState, ValueHolder serviceState) {
        scope.getClass();
        settings.getClass();
        streamState.getClass();
        serviceState.getClass();
        this.settings = settings;
        this.streamState = streamState;
        this.serviceState = serviceState;
        // Streaming starts out false.
        b0 mutableStreaming = MutableStateFlowKt.b(Boolean.FALSE);
        this.mutableStreaming = mutableStreaming;
        // read-only view of the streaming flag
        this.streaming = kotlinx.coroutines.flow.d.c(mutableStreaming);
        // Launched last, so the coroutine runs only after every field has been assigned.
        MediaCodecUtils.R(scope, null, null, new LiveStreamServiceManager$1(this, null), 3);
    }
}
