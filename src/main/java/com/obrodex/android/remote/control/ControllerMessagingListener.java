/*
 * Keeps the owning Controller's per-subordinate map in step with signaling events on the
 * controller side. Authorization creates and registers a ControlledSubordinate. Undiscovery marks
 * a uuid in backgroundUuids, and a later discovery clears that mark and reconnects with the saved
 * password. A disconnect either stops the entry or notifies the manager. ICE and SDP messages go
 * to the matching entry's own coroutines, binary media-sync messages are answered through the
 * manager, and every handler dereferences the controller field at once, so it must be set before
 * any event arrives.
 */
package com.obrodex.android.remote.control;

import android.content.Context;

import bmd.cam_app_media_sync.v1.MediaSync;

import com.obrodex.android.camera.model.CameraModelCallback;
import com.obrodex.android.remote.GstreamerPipeline;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.model.GsPipelineStreamingSink;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.remote.signaling.client.SignalingClient;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CodecSelector;
import unnamed.ComposeUtils;
import unnamed.ConfigLambda;
import unnamed.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchTask;
import kotlinx.coroutines.BuildersKt;
import unnamed.OtherParticipantError;
import unnamed.ParticipantUndiscovered;
import unnamed.SubordinateEvents;
import kotlin.Unit;

/**
 * Handlers that take a continuation finish without suspending: they return Unit directly, and any
 * asynchronous work runs in coroutines they launch.
 */
public final class ControllerMessagingListener implements SignalingClient.SignalingClientActions {
    public Controller controller;

    /**
     * Wires the new subordinate to the controller's logger, signaling client, manager, scope, send
     * dispatcher, model and streaming sink. It also gets a DispatchTask(19) aimed at the
     * controller with this uuid, a pipeline on the send dispatcher, an unlocked mutex and a
     * listener pointing back at it. It starts with isStopping true and isReady copied from
     * isStarted, and it replaces any earlier entry for the same uuid. Its startup coroutine is
     * launched in the scope's own context only after the put.
     */
    @Override
    public final Object didAuthorizeWithSubordinate(UUID uuid, ParticipantInfo subordinateInfo, CoroutineContinuation continuation) {
        Controller controller = this.controller;
        controller.logger.logDebug("remoteControl | Controller GsPipelineMessaging didAuthorizeWithSubordinate " + uuid);
        ControlledSubordinate cs;
        Context ctx = controller.context;
        SignalingClient sc = controller.getSignalingClient();
        RemoteControlManager rc = controller.remoteManager;
        DispatchTask dt = new DispatchTask(19);
        dt.target = controller;
        dt.argument = uuid;
        // Store-store fence, so the task's target and argument writes cannot be reordered after
        // the store that hands the task to the new subordinate.
        VarHandle.storeStoreFence();
        CoroutineScope scope = controller.scope;
        CoroutineDispatcher dispatcher = controller.sendDispatcher;
        CodecSelector cs2 = controller.remoteModel;
        GsPipelineStreamingSink ss = controller.streamingSink;
        cs = new ControlledSubordinate();
        cs.logger = controller.logger;
        cs.subordinateUuid = uuid;
        cs.signalingClient = sc;
        cs.remoteManager = rc;
        cs.connectionCallback = dt;
        cs.scope = scope;
        cs.dispatcher = dispatcher;
        cs.info = subordinateInfo;
        cs.remoteModel = cs2;
        cs.streamingSink = ss;
        cs.isReady = controller.isStarted;
        cs.pipeline = new GstreamerPipeline(dispatcher, ctx);
        cs.isStopping = true;
        cs.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        SubordinatePipelineListener sl = new SubordinatePipelineListener();
        sl.controlledSubordinate = cs;
        // Orders the listener's back reference before the listener is published through
        // stunListener.
        VarHandle.storeStoreFence();
        cs.stunListener = sl;
        // Orders every field write on cs before the put publishes it in the shared map.
        VarHandle.storeStoreFence();
        controller.controllers.put(uuid, cs);
        BuildersKt.launch$default(scope, null, null, new Controller$start$1$didAuthorizeWithSubordinate$2(cs, null), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * A tracked entry that is not pending is stopped with the DisconnectedBeforeDataChannelOpened
     * reason; an unknown or pending uuid is reported to the manager instead, if there is one.
     * Separately, only the messages FailedToConnect, UnableToConnectError and
     * UnableToConnectPassword reset discovery, so a null error, a null message or any other text
     * leaves discovery as it is.
     */
    @Override
    public final Object didDisconnectFromSubordinate(UUID uuid, Error error, CoroutineContinuation continuation) {
        Unit unit = Unit.INSTANCE;
        Controller owner = this.controller;
        RemoteControlManager manager = owner.remoteManager;
        String errorMessage = error != null ? error.getMessage() : null;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didDisconnectFromSubordinate " + uuid + ", error " + errorMessage);
        ControlledSubordinate controlled = (ControlledSubordinate) owner.controllers.get(uuid);
        if (controlled != null && !controlled.isPending) {
            OtherParticipantError reason = new OtherParticipantError();
            reason.reason = "DisconnectedBeforeDataChannelOpened";
            controlled.stop(reason, true, false);
        } else if (manager != null) {
            manager.subordinateDidDisconnect(uuid, error);
        }
        String message = null;
        if (error != null) {
            message = error.getMessage();
        }
        if (message != null) {
            // String switch: the hash code only picks a branch and equals confirms it, so a
            // different message with a colliding hash still does nothing.
            int hashCode = message.hashCode();
            if (hashCode != -1314485742) {
                if (hashCode != 1130502092) {
                    if (hashCode == 1770221143) {
                        if (message.equals("UnableToConnectPassword")) {
                            owner.resetControllerDiscovery();
                        }
                    }
                } else {
                    if (message.equals("UnableToConnectError")) {
                        owner.resetControllerDiscovery();
                    }
                }
            } else {
                if (message.equals("FailedToConnect")) {
                    owner.resetControllerDiscovery();
                }
            }
        }
        return unit;
    }

    /**
     * remove both tests and clears the background mark. For example, after uuid A is undiscovered,
     * the next discovery of A calls connect(A, password), and a second discovery skips it. Nothing
     * is tried when no password is stored, and the discovery coroutine runs on the send dispatcher
     * either way.
     */
    @Override
    public final Object didDiscoverSubordinate(ParticipantInfo subordinateInfo, ParticipantInfo controllerInfo, CoroutineContinuation continuation) {
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didDiscoverSubordinate info " + subordinateInfo
                + ", controllerInfo " + controllerInfo);
        if (owner.backgroundUuids.remove(subordinateInfo.getUuid())) {
            String password = (String) owner.passwords.get(subordinateInfo.getUuid());
            if (password != null) {
                owner.connect(subordinateInfo.getUuid(), password);
            }
        }
        BuildersKt.launch$default(owner.scope, owner.sendDispatcher, null, new Controller$start$1$didDiscoverSubordinate$3(owner, subordinateInfo, controllerInfo, null), 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Runs with no continuation, on the caller's thread. A payload that is not a valid RootMessage
     * is dropped silently. A reply goes back only to the sender's uuid, and only when the manager
     * exists, returns a reply and that reply holds at least one message.
     */
    @Override
    public final void didReceiveBinaryData(UUID uuid, ByteBuffer data) {
        Controller owner = this.controller;
        MediaSync.RootMessage msg1;
        try {
            msg1 = MediaSync.RootMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        MediaSync.RootMessage msg2 = null;
        RemoteControlManager manager = owner.remoteManager;
        if (manager != null) {
            msg2 = manager.handleMediaSyncResponse(uuid, msg1);
        }
        if (msg2 != null) {
            Collection c = msg2.getMessagesList();
            if (c != null) {
                if (!c.isEmpty()) {
                    owner.sendMessage(msg2, ComposeUtils.singletonList(uuid), new ConfigLambda(16));
                }
            }
        }
    }

    /**
     * Candidates for a uuid not in controllers are dropped. Known ones are processed on that
     * subordinate's own scope and dispatcher, so this returns before the candidate is applied.
     */
    @Override
    public final Object didReceiveIceCandidate(UUID participantUuid, String iceCandidate, CoroutineContinuation continuation) {
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveIceCandidate " + participantUuid + ", candidate " + iceCandidate);
        ControlledSubordinate subordinate = (ControlledSubordinate) owner.controllers.get(participantUuid);
        if (subordinate != null) {
            BuildersKt.launch$default(subordinate.scope, subordinate.dispatcher, null, new ControlledSubordinate$processIceCandidate$1(subordinate, iceCandidate, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same routing as ICE candidates: an answer for an untracked uuid is ignored, otherwise it is
     * handled asynchronously by its subordinate.
     */
    @Override
    public final Object didReceiveSdpAnswer(UUID participantUuid, String sdp, CoroutineContinuation continuation) {
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveSdpAnswer " + participantUuid + ", sdp " + sdp);
        ControlledSubordinate subordinate = (ControlledSubordinate) owner.controllers.get(participantUuid);
        if (subordinate != null) {
            BuildersKt.launch$default(subordinate.scope, subordinate.dispatcher, null, new ControlledSubordinate$processSdpAnswer$1(subordinate, sdp, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Offers follow the same rule, processed on the subordinate's dispatcher or dropped when the
     * uuid is not tracked.
     */
    @Override
    public final Object didReceiveSdpOffer(UUID participantUuid, String sdp, CoroutineContinuation continuation) {
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didReceiveSdpOffer " + participantUuid + ", sdp " + sdp);
        ControlledSubordinate subordinate = (ControlledSubordinate) owner.controllers.get(participantUuid);
        if (subordinate != null) {
            BuildersKt.launch$default(subordinate.scope, subordinate.dispatcher, null, new ControlledSubordinate$processSdpOffer$1(subordinate, sdp, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * While the controller is in the background, the entry stays in controllers; otherwise it is
     * removed before stop runs. The callback is told whenever the manager and callback exist, even
     * for an untracked uuid, and it must be a CameraModelCallback for the cast to succeed.
     */
    @Override
    public final Object didUndiscoverSubordinate(UUID uuid, String subordinateId, CoroutineContinuation continuation) {
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging didUndiscoverSubordinate " + uuid);
        LinkedHashMap controllers = owner.controllers;
        ControlledSubordinate subordinate = (ControlledSubordinate) controllers.get(uuid);
        if (subordinate != null) {
            owner.backgroundUuids.add(uuid);
            boolean isControllerInBackground = owner.isControllerInBackground;
            if (!isControllerInBackground) {
                controllers.remove(uuid);
            }
            subordinate.stop(new ParticipantUndiscovered(), false, false);
        }
        RemoteControlManager rc = owner.remoteManager;
        if (rc != null) {
            RemoteCamera.RemoteCameraType model = RemoteCamera.RemoteCameraType.BmdCamApp;
            SubordinateEvents callback = rc.subordinateCallback;
            if (callback != null) {
                ((CameraModelCallback) callback).onSubordinateUndiscovered(uuid, subordinateId, model);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only forwards both infos and leaves controllers unchanged; a missing manager or callback
     * makes this a no-op.
     */
    @Override
    public final Object subordinateInfoDidChange(ParticipantInfo subordinateInfo, ParticipantInfo controllerInfo, CoroutineContinuation continuation) {
        Unit unit = Unit.INSTANCE;
        Controller owner = this.controller;
        owner.logger.logDebug("remoteControl | Controller GsPipelineMessaging subordinateInfoDidChange info " + subordinateInfo
                + ", controllerInfo " + controllerInfo);
        RemoteControlManager rc = owner.remoteManager;
        if (rc != null) {
            SubordinateEvents callback = rc.subordinateCallback;
            if (callback != null) {
                ((CameraModelCallback) callback).onSubordinateInfoChanged(subordinateInfo, controllerInfo);
            }
        }
        return unit;
    }
}
