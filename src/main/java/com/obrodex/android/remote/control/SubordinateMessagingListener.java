/*
 * Handles pipeline events for one Subordinate session. Locally created ICE candidates always go
 * through the signaling server. SDP offers and answers are wrapped as protobuf messages for a
 * session coroutine once the data channel is open, and go through the signaling server before
 * that. Opening the channel publishes the controller as connected, rewrites the linked-source
 * store and may start a heartbeat. A closed channel, a missing controller or an unparsable
 * controller message stops the session with a named reason.
 */
package com.obrodex.android.remote.control;

import bmd.cam_app_control.v5.CameraControl;
import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.camera.model.DisconnectHandler;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.remote.GstreamerPipeline;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.model.GsPipelineMessaging;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppHelpers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CameraStateStore;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeUtils;
import unnamed.ControllerConnectionListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Logger2;
import kotlinx.coroutines.BuildersKt;
import unnamed.ObjectUtils;
import unnamed.RemoteCameraState;
import unnamed.SortComparator;
import unnamed.SubordinateStopReason;

public final class SubordinateMessagingListener implements GsPipelineMessaging {
    public Subordinate session;

    @Override
    public final void didCloseDataChannel() {
        Subordinate sc = this.session;
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCloseDataChannel");
        SubordinateStopReason nr = new SubordinateStopReason();
        nr.reason = "DidCloseDataChannel";
        // Orders the reason write before the stop call receives the object.
        VarHandle.storeStoreFence();
        Subordinate.stopWithDefaults(sc, nr, 6);
    }

    @Override
    public final void didCreateIceCandidate(String candidate, int sdpMLineIndex) {
        Subordinate sc = this.session;
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateIceCandidate " + candidate + ", sdpMLineIndex " + sdpMLineIndex);
        sc.getSignalingServer().sendIceCandidate(candidate);
    }

    /**
     * With the data channel open, the answer becomes a WebRtcSdpResponse handed to a coroutine in
     * the session scope's own context; otherwise the signaling server is the only path.
     */
    @Override
    public final void didCreateSdpAnswer(String sdp) {
        Subordinate sc = this.session;
        sc.logger.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpAnswer ".concat(sdp));
        GstreamerPipeline p = sc.pipeline;
        if (p.isDataChannelOpen()) {
            MainMessages.WebRtcSdpResponse ws = MainMessages.WebRtcSdpResponse.newBuilder().setData(sdp).build();
            BuildersKt.launch$default(sc.scope, null, null, new Subordinate$gsPipelineMessaging$1$didCreateSdpAnswer$1(sc, ws, null), 3, null);
        } else {
            sc.getSignalingServer().sendSdpAnswer(sdp);
        }
    }

    /**
     * Mirrors the answer path with a WebRtcSdpRequest. The channel state is read again for the
     * branch, so the logged flag and the path taken can differ if the channel changes between the
     * reads.
     */
    @Override
    public final void didCreateSdpOffer(String sdp) {
        Subordinate sc = this.session;
        Logger2 l = sc.logger;
        GstreamerPipeline p = sc.pipeline;
        boolean isDataChannelOpen = p.isDataChannelOpen();
        l.logDebug("remoteControl | Subordinate GsPipelineMessaging didCreateSdpOffer isDataChannelOpen " + isDataChannelOpen + " sdp " + sdp);
        if (p.isDataChannelOpen()) {
            MainMessages.WebRtcSdpRequest ws = MainMessages.WebRtcSdpRequest.newBuilder().setData(sdp).build();
            BuildersKt.launch$default(sc.scope, null, null, new Subordinate$gsPipelineMessaging$1$didCreateSdpOffer$1(sc, ws, null), 3, null);
        } else {
            sc.getSignalingServer().sendSdpOffer(sdp);
        }
    }

    /**
     * The hello request's debug flag decides the heartbeat only when the request, its app info and
     * its debug info all exist. Otherwise the heartbeat is disabled unless a capture is pending:
     * for example, no hello request and hasPendingCapture false skips it. Without controller info
     * the session is stopped and nothing else runs.
     */
    @Override
    public final void didOpenDataChannel() {
        boolean isHeartbeatDisabled;
        CameraControl.AppInfo ai;
        CameraControl.DebugInfo di;
        Subordinate sc = this.session;
        Logger2 l = sc.logger;
        ParticipantInfo pi = sc.getControllerInfo2();
        RemoteControlManager subordinateActions = sc.remoteControl;
        l.logDebug("remoteControl | Subordinate GsPipelineMessaging didOpenDataChannel controllerInfo " + pi + " subordinateActions " + subordinateActions);
        MainMessages.HelloRequest helloRequest = sc.helloRequest;
        if (helloRequest != null) {
            ai = helloRequest.getAppInfo();
        } else {
            ai = null;
        }
        if (ai != null) {
            di = ai.getDebugInfo();
        } else {
            di = null;
        }
        if (di != null) {
            isHeartbeatDisabled = di.getIsHeartbeatDisabled();
        } else {
            isHeartbeatDisabled = !sc.hasPendingCapture;
        }
        ParticipantInfo pi2 = sc.getControllerInfo2();
        CoroutineDispatcher dispatcher = sc.dispatcher;
        CoroutineScope scope = sc.scope;
        if (pi2 != null) {
            // Not awaited, so it may run while the store updates below are made.
            BuildersKt.launch$default(scope, dispatcher, null, new Subordinate$gsPipelineMessaging$1$didOpenDataChannel$1$1(sc, pi2, null), 2, null);
            RemoteControlManager rc = sc.remoteControl;
            if (rc != null) {
                ControllerConnectionListener listener = rc.errorListener;
                if (listener != null) {
                    // The error listener must be a DisconnectHandler. Retry is enabled and the
                    // REMOTE_SUBORDINATE role is set before the controller is upserted as
                    // Available.
                    DisconnectHandler dh = (DisconnectHandler) listener;
                    RemoteModel remoteModel = dh.remoteModel;
                    remoteModel.logger.logDebug("remoteControl | RemoteModel controllerDidConnect " + pi2 + " ");
                    dh.shouldRetry.element = true;
                    remoteModel.appState.setDeviceRole(AppState.DeviceRole.REMOTE_SUBORDINATE);
                    CameraStateStore linkedSourceStore = remoteModel.linkedSourceStore;
                    linkedSourceStore.upsert(new RemoteCameraState(pi2.toCameraInfo(), true, RemoteCamera.Role.Controller,
                            RemoteCamera.ControlMode.FullControl, RemoteCamera.State.Available, null, false, false,
                            null, false, 4036));
                    RemoteControlManager remoteManager = remoteModel.remoteManager;
                    RemoteControl control = remoteManager.remoteControl;
                    if (control != null) {
                        RemoteCameraState pairing = control.pairing;
                        if (pairing != null) {
                            // Copies the pairing entry as Connected with the controller's camera
                            // info; one flag records whether the controller's uuid equals this
                            // device's own id.
                            RemoteCameraState newValue = RemoteCameraState.copy$default(pairing, null, false, false, null,
                                    RemoteCamera.State.Connected, pi2.toCameraInfo(),
                                    ObjectUtils.areEqual(pi2.getUuid(), AppHelpers.getDeviceId(remoteManager.context)),
                                    false, null, null, false, 3871);
                            // The compare-and-set loop swaps in this one-element list whatever the
                            // store held, so it drops the entry upserted above and any others; the
                            // sort is redone on every retry.
                            List newList = ComposeUtils.singletonList(newValue);
                            MutableStateFlow states = linkedSourceStore.states;
                            // Retry until the state flow accepts the new list.
                            Object expected;
                            do {
                                expected = states.getValue();
                            } while (!states.compareAndSet(expected, CollectionsKt.sortedWith(newList, new SortComparator(9))));
                            UUID uuid = newValue.info.uuid;
                            // Selection follows the replaced list, so the paired controller
                            // becomes the selected source.
                            linkedSourceStore.selection.select(uuid);
                        }
                    }
                }
            }
            if (!isHeartbeatDisabled) {
                // The job is kept in clientJob, and each callback is given the session.
                sc.clientJob = new Heartbeat(new Subordinate$gsPipelineMessaging$1$didOpenDataChannel$1$2(sc, null),
                        new Subordinate$gsPipelineMessaging$1$didOpenDataChannel$1$3(sc, null), scope, dispatcher);
            } else {
                sc.logger.logDebug("remoteControl | Subordinate skipping enabling heartbeat");
            }
        } else {
            SubordinateStopReason nr = new SubordinateStopReason();
            nr.reason = "DataChannelOpenedButNoControllerInfoIsAvailable";
            Subordinate.stopWithDefaults(sc, nr, 6);
        }
    }

    @Override
    public final void didReceiveDataChannelMessage(byte[] data) {
        Subordinate sc = this.session;
        // Parsing and dispatch share one try, so any exception here, not only a malformed payload,
        // stops the session. A parsed message is handled later in a coroutine in the session
        // scope's own context.
        try {
            MainMessages.ControllerMessages cm = MainMessages.ControllerMessages.parseFrom(data);
            sc.logger.logDebug("remoteControl | Subordinate didReceiveDataChannelMessage " + cm);
            BuildersKt.launch$default(sc.scope, null, null, new Subordinate$gsPipelineMessaging$1$didReceiveDataChannelMessage$1(sc, cm, null), 3, null);
        } catch (Exception e) {
            SubordinateStopReason nr = new SubordinateStopReason();
            nr.reason = "FailedToDeserializeControllerMessages";
            Subordinate.stopWithDefaults(sc, nr, 6);
        }
    }
}
