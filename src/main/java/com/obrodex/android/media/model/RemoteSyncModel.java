/*
 * Drives syncing of clips from subordinate cameras and reports progress as flows. The model
 * registers itself once as a listener on the clip-sync session. requestMediaSync records the
 * chosen subordinates, maps the sync period to a list scope, clears the session's earlier
 * responses and asks for clip lists. Each listener callback launches an action on scope that is
 * given this model, so the session's thread is never held up. syncInfoState starts from whether
 * the device role is REMOTE_CONTROLLER.
 */
package com.obrodex.android.media.model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.obrodex.android.media.ui.media.entity.CameraSyncingState;
import com.obrodex.android.media.ui.media.entity.SyncPeriod;
import unnamed.RemoteCameraState;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.RemoteClipSyncManager;
import com.obrodex.android.remote.mediasync.MediaSyncListClipScope;
import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.collections.CollectionsKt;
import unnamed.ThrowHelpers;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import kotlinx.coroutines.flow.Flow;
import unnamed.FlowFactory;
import unnamed.FlowForwarder;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import unnamed.MediaSyncListener;
import unnamed.ScopedFlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RemoteSyncModel implements MediaSyncListener {

    public final CoroutineScope scope;
    public final RemoteClipSyncManager remoteSession;
    public final FlowForwarder syncConfig;
    public final StateFlow<Boolean> syncInfoState;
    public final Flow<List<RemoteCameraState>> connectionState;
    public final MutableSharedFlow<List<CameraSyncingState>> syncRequests;
    public final SharedFlow<List<CameraSyncingState>> syncRequestsFlow;
    public final MutableSharedFlow subordinateEvents;
    public final SharedFlow subordinateEventsFlow;
    public final ConcurrentHashMap mediaSyncStates;
    /** The subordinates picked for the current sync; replaced by each request. */
    public final Set<UUID> subordinateIds = new java.util.LinkedHashSet<>();
    /** Whether every picked subordinate has answered the current clip-list request. */
    public volatile boolean clipListComplete;

    public RemoteSyncModel(CoroutineScope scope, DeviceSupportChecker deviceSupportChecker, RemoteControlManager remoteControlManager, RemoteClipSyncManager remoteSession, FlowForwarder syncConfig) {
        this.scope = scope;
        this.remoteSession = remoteSession;
        this.syncConfig = syncConfig;
        StateFlow deviceRole = deviceSupportChecker.deviceRole;
        final ScopedFlowCollector scopedFlowCollector = new ScopedFlowCollector(28);
        scopedFlowCollector.upstream = deviceRole;
        // The fence keeps the write to upstream ordered before the collector is handed to stateIn,
        // which may collect it on another thread.
        VarHandle.storeStoreFence();
        // The initial value is true only if the role is REMOTE_CONTROLLER at construction; later
        // values come from the collector wrapping deviceRole, shared in scope under the start
        // policy from FlowFactory.createFlow().
        this.syncInfoState = FlowKt.stateIn(scopedFlowCollector, scope, FlowFactory.createFlow(), deviceRole.getValue() == AppState.DeviceRole.REMOTE_CONTROLLER);
        this.connectionState = remoteControlManager.getLinkedSourceStore().cameras;
        // Replay of one: new subscribers get the latest list, and with no extra buffer an emit
        // suspends while any subscriber has not yet taken the previous value.
        this.syncRequests = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // asSharedFlow hands out a read-only view, so only this class can emit into syncRequests.
        this.syncRequestsFlow = FlowKt.asSharedFlow(this.syncRequests);
        this.subordinateEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.subordinateEventsFlow = FlowKt.asSharedFlow(this.subordinateEvents);
        this.mediaSyncStates = new ConcurrentHashMap<>();
        // The contains check keeps this instance from being added twice, so each session event
        // reaches it once.
        if (!remoteSession.getListeners().contains(this)) {
            remoteSession.getListeners().add(this);
        }
    }

    public final void requestMediaSync(List subordinateIds, SyncPeriod syncPeriod) {
        RemoteClipSyncManager remoteSession = this.remoteSession;
        MediaSyncListClipScope mediaSyncListClipScope;

        // The set is cleared and refilled rather than replaced, so the final field keeps its
        // identity; the LinkedHashSet drops duplicate ids and keeps the request order.
        Set selectedIds = this.subordinateIds;
        selectedIds.clear();
        for (UUID id : (List<UUID>) subordinateIds) {
            selectedIds.add(id);
        }

        // Maps each period to a clip scope, with LAST_24_HOURS to LastDay and ANY_TIME to
        // LastAnyTime. A null period throws NullPointerException here, after the id set has
        // already been replaced; an unmatched constant goes to noWhenBranchMatched and returns
        // without touching the session.
        switch (syncPeriod) {
            case LAST_SESSION:
                mediaSyncListClipScope = MediaSyncListClipScope.LastSession;
                break;
            case LAST_HOUR:
                mediaSyncListClipScope = MediaSyncListClipScope.LastHour;
                break;
            case LAST_24_HOURS:
                mediaSyncListClipScope = MediaSyncListClipScope.LastDay;
                break;
            case ANY_TIME:
                mediaSyncListClipScope = MediaSyncListClipScope.LastAnyTime;
                break;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return;
        }

        remoteSession.setListClipScope(mediaSyncListClipScope);
        // Responses, clips and sync infos from any earlier request are cleared first, so they
        // cannot mix with the answers to this request.
        remoteSession.getSessionClipsResponses().clear();
        remoteSession.getRemoteClips().clear();
        remoteSession.getSubordinateSyncInfos().clear();
        // The request carries a copy of the id set and the scope that was just stored on the
        // session.
        remoteSession.requestClipList(CollectionsKt.toList(selectedIds), remoteSession.getListClipScope());
        this.clipListComplete = false;
    }

    @Override
    public final void onMediaSyncInfoUpdated(UUID mediaId) {
        // The mediaId is not passed on: MediaSyncClipsAction receives only this model.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new MediaSyncClipsAction(this).invoke((Continuation) c));
    }

    /**
     * Finish notifications trigger nothing here.
     */
    @Override
    public final void onMediaSyncFinished() {
    }

    @Override
    public final void onMediaSyncInfoUpdated() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new MediaSyncInfoUpdatedAction(this).invoke((Continuation) c));
    }

    /**
     * Messages from the session are dropped.
     */
    @Override
    public final void onMediaSyncMessage(String message) {
    }

    @Override
    public final void onSyncSubordinateConnectionLost(UUID subordinateId) {
        // subordinateId is handed to SubordinateConnectionLostAction in a launched coroutine, so
        // the session's calling thread does not wait for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new SubordinateConnectionLostAction(this, subordinateId).invoke((Continuation) c));
    }
}
