package com.obrodex.android.settings;

import kotlinx.coroutines.flow.b0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import unnamed.MutableStateFlowKt;
import unnamed.ValueHolder;
import kotlinx.coroutines.flow.FlowKt;

public final class LiveStreamServiceManager {
    public final SettingsManager settings;
    public final Flow streamState;
    public final Flow serviceState;
    public final b0 mutableStreaming;
    public final ValueHolder streaming;

    /**
     * Each argument is checked up front; a null one throws NullPointerException.
     */
    public LiveStreamServiceManager(CoroutineScope scope, SettingsManager settings, ValueHolder streamState, ValueHolder serviceState) {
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
        this.streaming = FlowKt.asStateFlow(mutableStreaming);
        // Launched last, so the coroutine runs only after every field has been assigned.
        BuildersKt.launch$default(scope, null, null, new LiveStreamServiceManager$1(this, null), 3, null);
    }
}
