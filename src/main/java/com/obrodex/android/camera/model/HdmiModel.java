/*
 * Gathers the HDMI-related flows for one session. The status, mode and link flows are passed in,
 * while output mode, color-space profile and resolution are taken from the settings manager. The
 * selected input starts at 0 in a mutable state and is exposed read-only. Connection state starts
 * false. Construction launches collectConnected in the given scope.
 */
package com.obrodex.android.camera.model;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SensorInfo;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HdmiModel {
    public final CoroutineScope scope;
    public final Flow hdmiStatusFlow;
    public final Flow hdmiModeFlow;
    public final Flow hdmiLinkFlow;
    public final ArrayList pendingEvents;
    public final Flow frameRateFlow;
    public final MutableStateFlow selectedInputState;
    public final Flow selectedInputFlow;
    public final Flow colorSpaceFlow;
    public final Flow signalFlow;
    public Flow rangeFlow;
    public final MutableStateFlow connectedState;
    public final MutableStateFlow connectedFlow;
    public com.obrodex.android.camera.domain.VideoSession hdmiSource;
    public int selectedPort;

    public HdmiModel(final CoroutineScope scope, final com.obrodex.android.settings.SettingsManager settingsManager, final SensorInfo sensorInfo, final Flow hdmiStatusFlow, final Flow hdmiModeFlow, final Flow hdmiLinkFlow) {
        // Each required argument is null-checked before any field is assigned, so a null argument
        // throws NullPointerException with the object left unbuilt.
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
        this.frameRateFlow = settingsManager.getHdmiOut(); // the HDMI output mode (HdmiOut)
        this.selectedInputState = StateFlowKt.MutableStateFlow(0);
        // A read-only view of selectedInputState: holders of selectedInputFlow see changes but
        // cannot write the value.
        this.selectedInputFlow = FlowKt.asStateFlow((MutableStateFlow)this.selectedInputState);
        this.colorSpaceFlow = settingsManager.getColorSpaceProfile();
        this.signalFlow = settingsManager.getResolutionData(); // the recorded resolution (ResolutionData: size)
        this.connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // connectedFlow is the mutable state itself, not a read-only view, so anyone holding it
        // can also change the connection flag.
        this.connectedFlow = this.connectedState;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> HdmiModelKt.collectConnected(this, c));
    }
}
