/*
 * Holds the controller-side view of a remote subordinate's settings. It registers itself as the
 * manager's settings listener and receives settings pushes, change events and write responses.
 * Incoming settings replace the current value in a state flow, and the previous value is kept for
 * rollback. Write requests built from the pending messages go only to requesterUuid, and a failed
 * write either asks for confirmation or restores the previous settings.
 */
package com.obrodex.android.settings.model;

import bmd.cam_app_control.v5.MainMessages;
import bmd.cam_app_control.v5.Settings;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.settings.SettingsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.ClipSettingsViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class RemoteControllerSettingsModel {
    public final RemoteControlManager remoteController;
    public final CoroutineScope scope;
    public final SettingsManager settingsManager;
    public final MutableStateFlow mutableSettings;
    public final Flow settings;
    /**
     * Queued setting writes; they are drained only by sendPendingMessages, and only when a
     * requester is known.
     */
    public final ArrayList pendingMessages;
    public final MutableStateFlow mutableConnected;
    public final Flow connected;
    /**
     * No replay and no buffer with SUSPEND, so an emitter waits until a collector takes each
     * request.
     */
    public final MutableSharedFlow requests;
    /**
     * Recipient of write requests and rollbacks; while null, sends and rollbacks are skipped.
     */
    public UUID requesterUuid;
    /**
     * Sender of the last accepted settings; change events from any other UUID are ignored.
     */
    public UUID targetUuid;
    /**
     * The settings shown before the latest replacement, restored when a write is rejected without
     * a confirmation message.
     */
    public Settings.AvailableSettings lastSettings;

    public RemoteControllerSettingsModel(CoroutineScope scope, ClipSettingsViewModel clipViewModel, RemoteControlManager remoteControllerManager, SettingsManager settingsManager) {
        remoteControllerManager.getClass();
        scope.getClass();
        settingsManager.getClass();
        clipViewModel.getClass();
        this.remoteController = remoteControllerManager;
        this.scope = scope;
        this.settingsManager = settingsManager;
        this.mutableSettings = StateFlowKt.MutableStateFlow(null);
        this.settings = FlowKt.asStateFlow(this.mutableSettings);
        this.pendingMessages = new ArrayList();
        this.mutableConnected = StateFlowKt.MutableStateFlow(false);
        this.connected = FlowKt.asStateFlow(this.mutableConnected);
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Registration happens before the collector starts, so callbacks can arrive during
        // construction.
        this.remoteController.setControllerSettingsListener(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> RemoteControllerSettingsModelCollectorsKt.collectRemoteUuids(this, continuation));
    }

    public final void onSettingsReceived(UUID uuid, Settings.AvailableSettings settings) {
        uuid.getClass();
        this.targetUuid = uuid;
        MutableStateFlow mutable = this.mutableSettings;
        // The previous value is saved before replacing, so a single failed write rolls back only
        // one step.
        this.lastSettings = (Settings.AvailableSettings) mutable.getValue();
        mutable.setValue(settings);
    }

    /**
     * The subordinate's answer to a start-edit request: its settings, or null when it refused
     * (then the settings shown become empty).
     */
    public final void onStartSettingsEditResponse(UUID uuid, Settings.AvailableSettings settings) {
        onSettingsReceived(uuid, settings);
    }

    public final void onSettingsChanged(UUID uuid, MainMessages.SettingsChangedEvent event) {
        // Before any settings arrive, targetUuid is null and every event is dropped.
        if (!uuid.equals(this.targetUuid)) {
            return;
        }
        MutableStateFlow mutable = this.mutableSettings;
        this.lastSettings = (Settings.AvailableSettings) mutable.getValue();
        mutable.setValue(event.getAvailableSettings());
    }

    public final void onWriteSettingsResponse(MainMessages.WriteSettingsResponse response) {
        List<MainMessages.WriteSettingStatus> statuses = response.getStatusList();
        statuses.getClass();
        // Counts OKAY statuses; e.g. three statuses with two OKAY gives 2 against size 3, which
        // triggers the failure handling. An empty list gives 0 against 0 and is treated as
        // success.
        int okCount = 0;
        if (!statuses.isEmpty()) {
            Iterator<MainMessages.WriteSettingStatus> iterator = statuses.iterator();
            while (iterator.hasNext()) {
                MainMessages.WriteSettingStatus status = (MainMessages.WriteSettingStatus)iterator.next();
                if (status != MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_OKAY) continue;
                ++okCount;
                if (okCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (okCount != response.getStatusList().size()) {
            if (response.hasConfirmationMessage()) {
                String confirmationMessage = response.getConfirmationMessage();
                UUID uuid = this.requesterUuid;
                if (uuid != null) {
                    RemoteControlManager manager = this.remoteController;
                    Boolean preview = (Boolean)manager.previewEnabledFlow.getValue();
                    // With preview enabled, the write is confirmed at once; otherwise the
                    // confirmation message is emitted for the user to decide.
                    if (preview) {
                        manager.confirmWriteSettings(uuid, true);
                    } else {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> RemoteControllerSettingsModelWriteResponseKt.emitWriteSettingsEvent(this, confirmationMessage, uuid, continuation));
                    }
                }
            } else {
                UUID uuid = this.requesterUuid;
                if (uuid != null) {
                    Settings.AvailableSettings settings = this.lastSettings;
                    // The rollback goes through onSettingsReceived, which also sets targetUuid to
                    // the requester and records the rejected settings as lastSettings.
                    this.onSettingsReceived(uuid, settings);
                }
            }
        }
    }

    public final void sendPendingMessages() {
        UUID uuid = this.requesterUuid;
        if (uuid != null) {
            ArrayList pending = this.pendingMessages;
            List list = CollectionsKt.toList(pending);
            RemoteControlManager manager = this.remoteController;
            manager.getClass();
            list.getClass();
            // The request is built from a snapshot, and the pending list is cleared even when no
            // message could be built, so those writes are dropped.
            MainMessages.ControllerMessage message = manager.createWriteSettingsRequest(list, false);
            if (message != null) {
                List to = CollectionsKt.listOf(uuid);
                manager.sendControllerMessage(message, to);
            }
            pending.clear();
        }
    }

    /**
     * Sends an empty write-settings request, and only when the UUID belongs to a current
     * participant; unknown or null UUIDs do nothing.
     */
    public final void notifyParticipant(UUID uuid) {
        if (uuid == null) return;
        RemoteControlManager manager = this.remoteController;
        List participants = manager.getParticipants();
        Object target = null;
        for (Object item : participants) {
            ParticipantInfo info = (ParticipantInfo)item;
            if (!Intrinsics.areEqual(info.getUuid(), uuid)) continue;
            target = item;
            break;
        }
        if (((ParticipantInfo)target) != null) {
            EmptyList empty = EmptyList.INSTANCE;
            MainMessages.ControllerMessage message = manager.createWriteSettingsRequest(empty, false);
            if (message != null) {
                List to = CollectionsKt.listOf(uuid);
                manager.sendControllerMessage(message, to);
            }
        }
    }
}
