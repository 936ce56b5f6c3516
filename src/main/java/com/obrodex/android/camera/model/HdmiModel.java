package com.obrodex.android.camera.model;

import java.util.ArrayList;

import unnamed.CoroutineScope2;
import unnamed.Flow;
import unnamed.MediaCodecUtils;
import unnamed.MutableStateFlowKt;
import unnamed.SensorInfo;
import unnamed.ValueHolder;

/**
 * Holds HDMI state flows: selected input starts at 0 and connected at false. Most other flows are
 * taken directly from the settings manager or the constructor.
 */
public final class HdmiModel {
    public final CoroutineScope2 scope;
    public final ValueHolder hdmiStatusFlow;
    public final ValueHolder hdmiModeFlow;
    public final ValueHolder hdmiLinkFlow;
    public final ArrayList pendingEvents;
    public final Flow frameRateFlow;
    public final kotlinx.coroutines.flow.b0 selectedInputState;
    public final Flow selectedInputFlow;
    public final Flow colorSpaceFlow;
    public final Flow signalFlow;
    public final Flow rangeFlow;
    public final kotlinx.coroutines.flow.b0 connectedState;
    public final kotlinx.coroutines.flow.b0 connectedFlow;
    public com.obrodex.android.camera.domain.VideoSession hdmiSource;
    public int selectedPort;

    public HdmiModel(final CoroutineScope2 scope, final com.obrodex.android.settings.SettingsManager settingsManager, final SensorInfo sensorInfo, final Flow hdmiStatusFlow, final Flow hdmiModeFlow, final Flow hdmiLinkFlow) {
        scope.getClass();
        settingsManager.getClass();
        sensorInfo.getClass();
        hdmiStatusFlow.getClass();
        hdmiModeFlow.getClass();
        hdmiLinkFlow.getClass();
        this.scope = scope;
        this.hdmiStatusFlow = hdmiStatusFlow;
        this.hdmiModeFlow = hdmiModeFlow;
        this.hdmiLinkFlow = hdmiLinkFlow;
        this.pendingEvents = new ArrayList();
        this.frameRateFlow = settingsManager.setLensCorrection;
        this.selectedInputState = MutableStateFlowKt.MutableStateFlow(0);
        this.selectedInputFlow = kotlinx.coroutines.flow.d.c((kotlinx.coroutines.flow.b0)this.selectedInputState);
        this.colorSpaceFlow = settingsManager.colorSpace;
        this.signalFlow = settingsManager.signal;
        this.rangeFlow = settingsManager.setLutDisplayState;
        this.connectedState = MutableStateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The same object as connectedState, so a value written through either name is seen by
        // both.
        this.connectedFlow = this.connectedState;
        // Launched after every field is assigned, so the coroutine never sees a null flow.
        MediaCodecUtils.launchCoroutine(scope, null, null, new HdmiModel$1(this, null), 3);
    }
}
