/*
 * Handles recording requests from REST calls, the record button, linked sources and a controller.
 * A start must first be armed through keepRecording. setRecording then checks storage and camera
 * readiness, writes the core state and updates the subordinate success flag. updateRecordingStatus
 * stores the recorder's reported status and, on a subordinate device, fires a record-state event
 * when it changes. The constructor registers the model with the remote manager and launches
 * collectors for device role, lifecycle and the live-stream setting.
 */
package com.obrodex.android.camera.model;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.model.LinkedSourceType;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import unnamed.ThrowHelpers;
import unnamed.LinkedSourceListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.RecorderConfig;
import unnamed.RecordingStateFactory;
import unnamed.SensorInfo;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.StateHolder6;
import unnamed.StorageVolumeChecker;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Drives local recording from REST calls and linked sources. Start and stop checks read
 * recordingStatus, but changes are written to appState's core state, not to recordingStatus.
 */
public final class RecorderModel extends StateHolder6 implements LinkedSourceListener {
    /**
     * Scope for every coroutine this model launches: collectors, event emissions and the storage
     * retry.
     */
    public final CoroutineScope scope;
    /**
     * Used only for the storage retry and the successful-recording emission; the other launches
     * use the scope's own context.
     */
    public final CoroutineDispatcher dispatcher;
    public final StorageVolumeChecker recorder;
    public final RemoteControlManager remoteManager;
    public final LiveStreamManager liveStreamManager;
    public final DeviceSupportChecker appState;
    public final SettingsManager settings;
    public final RecorderConfig config;
    /**
     * Called together with isCameraReady before a start; both must return true.
     */
    public final Function0 isStorageReady;
    public final Function0 isCameraReady;
    public final SharedFlow recordingEvents;
    public final StateFlow recordingStateFlow;
    public final MutableStateFlow recordingStatus;
    public final StateFlow recordingStatusFlow;
    /**
     * No replay and no buffer with SUSPEND: an emit suspends until collectors take the value and
     * is lost when none are subscribed.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow propertyEvents;
    public final SharedFlow eventFlow;
    /**
     * Written only on a subordinate device: true after a successful start while autoRecording is
     * on, false on any other success update.
     */
    public final MutableStateFlow pendingSuccess;
    public final StateFlow pendingSuccessFlow;
    /**
     * Exposed by getMuted; it starts false and nothing here writes it.
     */
    public final MutableStateFlow recordingFlag;
    public final StateFlow recordingFlagFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow subordinateEvents;
    public final SharedFlow subordinateEventFlow;
    /**
     * Arms a start. setRecording begins recording only while this is true and clears it once the
     * start succeeds.
     */
    public boolean keepRecording;
    /** Set by a controller's StartRecordingRequest before the recording starts: dim the screen while it runs. */
    public boolean dimScreen;
    /**
     * Read by updateSuccessState to decide whether a successful start reports pending success.
     */
    public boolean autoRecording;
    /** Is reconnecting */
    public boolean reconnecting;
    /** App is in the background */
    public boolean inBackground;
    /** Connect to the live stream once the recorder is ready */
    public boolean connectOnReady;
    /** Reset when the device takes the local role */
    public boolean localSessionActive;

    @Override
    public final void onLinkedRecordState(LinkedSourceType sourceType, boolean isARecording) {
        // Reports from the LOCAL source are ignored.
        sourceType.getClass();
        if (sourceType != LinkedSourceType.LOCAL) {
            // A remote start arms keepRecording only while this device is not recording; a stop
            // needs no arming.
            if (isARecording && !((RecordingStateFactory) recordingStatus.getValue()).recordingState.isRecording()) {
                keepRecording = true;
            }
            setRecording(isARecording);
        }
    }

    @Override
    public final void onLinkedSourceConnected(LinkedSourceType sourceType) {
        sourceType.getClass();
        // Only with record-state sync on does a newly linked source flip recording and paused here
        // and report the change.
        if (sourceType != LinkedSourceType.LOCAL && (Boolean) settings.getSyncRecordState().getValue()) {
            togglePause();
            fireRecordStateChanged();
        }
    }

    @Override
    public final StateFlow getStatus() {
        return recordingStateFlow;
    }

    @Override
    public final StateFlow getProgress() {
        return recordingStatusFlow;
    }

    public final StateFlow getMuted() {
        return recordingFlagFlow;
    }

    @Override
    public final boolean isActive() {
        // togglePause runs on every call, so each call swaps RECORDING and PAUSED.
        togglePause();
        if (appState.deviceRole.getValue() == AppState.DeviceRole.REMOTE_CONTROLLER) {
            RemoteControlManager remoteManager = this.remoteManager;
            if (RecorderModelLinksKt.isControllerConnected(remoteManager)) {
                LinkedSourceType sourceType = LinkedSourceType.LOCAL;
                // This model is in previewListeners itself, added by the constructor, and its own
                // onLinkedSourceConnected ignores LOCAL.
                for (LinkedSourceListener listener : (CopyOnWriteArrayList<LinkedSourceListener>) (CopyOnWriteArrayList) remoteManager.previewListeners) {
                    listener.onLinkedSourceConnected(sourceType);
                }
            }
        }
        // Returns true in every case.
        return true;
    }

    @Override
    public final boolean isReady() {
        final boolean isRecording = ((RecordingStateFactory) this.recordingStatus.getValue()).recordingState.isRecording();
        // A start asked for here (REST, Wear, a demand button, a controller) is armed as the record
        // button's changeRecordState arms it; setRecording starts only when keepRecording is set.
        if (!isRecording) {
            keepRecording = true;
        }
        // False when nothing changed, for example a start while storage or the camera is not
        // ready.
        final boolean recording = this.setRecording(!isRecording);
        // Only a change made on a controller with its controller link up is passed on as a LOCAL
        // linked-source change carrying the new value.
        if (recording && this.appState.deviceRole.getValue() == AppState.DeviceRole.REMOTE_CONTROLLER && RecorderModelLinksKt.isControllerConnected(this.remoteManager)) {
            RecorderModelLinksKt.notifyLinkedSourceChanged(this.remoteManager, LinkedSourceType.LOCAL, !isRecording);
        }
        return recording;
    }

    /** Starts or stops recording; returns whether the state changed. */
    public final boolean toggleRecording() {
        return isReady();
    }

    /** Recording needs a camera on this device. */
    @Override
    public final boolean isSupported() {
        return this.appState.isSupported();
    }

    @Override
    public final void reset() {
    }

    public final boolean setRecording(final boolean isRecording) {
        // Compares against recordingStatus, not the core state, so a request matching the last
        // reported status returns false and changes nothing.
        if (isRecording == ((RecordingStateFactory) recordingStatus.getValue()).recordingState.isRecording()) {
            return false;
        }

        if (!isRecording) {
            // A stop needs neither arming nor a readiness check.
            appState.setCoreRecordingState(CoreRecordingState.NOT_RECORDING);
            updateSuccessState(false);
            return true;
        }

        final boolean ready = (Boolean) isStorageReady.invoke() && (Boolean) isCameraReady.invoke();
        // Example: keepRecording true and both checks true gives RECORDING, clears the flag and
        // returns true. If the camera is not ready, keepRecording stays true, so a later call can
        // start without re-arming.
        if (keepRecording && ready) {
            appState.setCoreRecordingState(CoreRecordingState.RECORDING);
            keepRecording = false;
            updateSuccessState(true);
            return true;
        } else {
            // Only missing storage schedules changeRecordState on the dispatcher; a camera that is
            // not ready just returns false.
            if (!(Boolean) isStorageReady.invoke()) {
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.changeRecordState(this, c));
            }
        }
        return false;
    }

    public final void updateSuccessState(boolean value) {
        // Other roles leave pendingSuccess unchanged.
        if (appState.deviceRole.getValue() == AppState.DeviceRole.REMOTE_SUBORDINATE) {
            if (autoRecording && value) {
                CommonUtils.emitBoolean(true, pendingSuccess, null);
            } else {
                CommonUtils.emitBoolean(false, pendingSuccess, null);
            }
        }
    }

    public final void fireRecordStateChanged() {
        // Only a subordinate device sends record-state events; in other roles the call does
        // nothing.
        if (appState.deviceRole.getValue() == AppState.DeviceRole.REMOTE_SUBORDINATE) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.fireRecordStateChangedEvent(this, c));
        }
    }

    public final void stopIfRecording() {
        if (((RecordingStateFactory) recordingStatus.getValue()).recordingState.isRecording()) {
            appState.setCoreRecordingState(CoreRecordingState.NOT_RECORDING);
        }
    }

    /**
     * Built from the core state, not recordingStatus. PAUSED gives isRecording false and paused
     * true, and writing-to-storage always equals isRecording.
     */
    public final CameraControl.Property buildRecordingStateProperty() {
        final boolean recording = appState.coreRecordingState.getValue() == CoreRecordingState.RECORDING;
        final boolean paused = appState.coreRecordingState.getValue() == CoreRecordingState.PAUSED;
        final CameraControl.RecordingStateProperty build = CameraControl.RecordingStateProperty.newBuilder().setIsRecording(recording).setIsRecordingPaused(paused).setIsWritingToStorage(recording).build();
        final CameraControl.Property build2 = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE).setRecordingState(build).build();
        build2.getClass();
        return build2;
    }

    public final void incrementSuccessfulRecordings() {
        // Launched on the dispatcher, so it returns before the emission happens.
        BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.emitSuccessfulRecording(this, c));
    }

    public final void updateRecordingStatus(RecordingStateFactory recordingStatus) {
        recordingStatus.getClass();
        // Read before the swap, so the change test below compares against the status this call
        // replaces.
        RecordingStateFactory previous = (RecordingStateFactory) this.recordingStatus.getValue();
        RecordingStateFactory updated = recordingStatus;
        // While stopped, the previous values are carried over unless linked recording is enabled.
        if (!recordingStatus.recordingState.isRecording() && !(Boolean) settings.getSyncRecordState().getValue()) {
            // The previous storage remaining and total, and the last clip name and size, are
            // passed into the copy.
            updated = RecordingStateFactory.copy(recordingStatus, null, 0L, 0L, previous.storageRemaining,
                    previous.storageTotal, 0, previous.lastClipName, previous.lastClipSize, null, null, false, 1063);
        }

        MutableStateFlow statusState;
        Object value;
        // Retries until the swap succeeds; the net effect is a plain set to updated.
        do {
            statusState = this.recordingStatus;
            value = statusState.getValue();
            ((RecordingStateFactory) value).getClass();
        } while (!statusState.compareAndSet(value, updated));

        // A subordinate reports only changes in recording state, elapsed time or clip count; an
        // update touching only storage sends nothing.
        if (this.appState.deviceRole.getValue() == AppState.DeviceRole.REMOTE_SUBORDINATE &&
                (previous.recordingState != updated.recordingState || previous.elapsedTime != updated.elapsedTime || previous.clipCount != updated.clipCount)) {
            fireRecordStateChanged();
        }
    }

    /** The record button (a volume or camera key): stops a recording, else asks for one to start. */
    public final void changeRecordState() {
        // Reads recordingStatus, so the press acts on the last reported status.
        final boolean recording = ((RecordingStateFactory) recordingStatus.getValue()).recordingState.isRecording();
        if (!recording) {
            keepRecording = true;
        }
        setRecording(!recording);
    }

    /** The recorder's events (the recordingEvents the graph hands in). */
    public final SharedFlow getRecorderEvents() {
        return recordingEvents;
    }

    public final void togglePause() {
        // NOT_RECORDING maps to itself and is still written; RECORDING and PAUSED swap.
        final CoreRecordingState value = ((RecordingStateFactory) recordingStatus.getValue()).recordingState;
        CoreRecordingState next;
        switch (value) {
            case NOT_RECORDING:
                next = CoreRecordingState.NOT_RECORDING;
                break;
            case RECORDING:
                next = CoreRecordingState.PAUSED;
                break;
            case PAUSED:
                next = CoreRecordingState.RECORDING;
                break;
            default:
                // A state outside the three known constants throws here.
                ThrowHelpers.noWhenBranchMatched();
                return;
        }
        this.appState.setCoreRecordingState(next);
    }

    public RecorderModel(
            final CoroutineScope scope,
            final CoroutineDispatcher dispatcher,
            final StorageVolumeChecker recorder,
            final RemoteControlManager remoteManager,
            final LiveStreamManager liveStreamManager,
            final DeviceSupportChecker appState,
            final SettingsManager settings,
            final RecorderConfig config,
            final SensorInfo sensorInfo,
            final Function0 isStorageReady,
            final Function0 isCameraReady,
            final SharedFlow recordingEvents) {
        super();
        // Null checks cover most arguments; dispatcher, config and the two readiness functions are
        // not checked.
        scope.getClass();
        recorder.getClass();
        remoteManager.getClass();
        liveStreamManager.getClass();
        appState.getClass();
        settings.getClass();
        sensorInfo.getClass();
        recordingEvents.getClass();
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.recorder = recorder;
        this.remoteManager = remoteManager;
        this.liveStreamManager = liveStreamManager;
        this.appState = appState;
        this.settings = settings;
        this.config = config;
        this.isStorageReady = isStorageReady;
        this.isCameraReady = isCameraReady;
        this.recordingEvents = recordingEvents;
        // The same flow object as appState's core state, so getStatus reflects every
        // setCoreRecordingState call.
        this.recordingStateFlow = appState.coreRecordingState;
        this.recordingStatus = StateFlowKt.MutableStateFlow(new RecordingStateFactory(0.0, 0.0, 0, 0L, 0L, 2047));
        this.recordingStatusFlow = FlowKt.asStateFlow(this.recordingStatus);
        this.propertyEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.propertyEvents);
        final Boolean false1 = Boolean.FALSE;
        this.pendingSuccess = StateFlowKt.MutableStateFlow(false1);
        this.pendingSuccessFlow = FlowKt.asStateFlow(this.pendingSuccess);
        this.recordingFlag = StateFlowKt.MutableStateFlow(false1);
        this.recordingFlagFlow = FlowKt.asStateFlow(this.recordingFlag);
        this.subordinateEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.subordinateEventFlow = FlowKt.asSharedFlow(this.subordinateEvents);
        // Registration comes after every flow exists, so a callback from the remote manager finds
        // them initialised.
        remoteManager.setSubordinateRecordingListener(this);
        final CopyOnWriteArrayList<LinkedSourceListener> previewListeners = (CopyOnWriteArrayList) remoteManager.previewListeners;
        // The contains check keeps the model from being added to previewListeners twice.
        if (!previewListeners.contains(this)) {
            previewListeners.add(this);
        }
        // The three collectors are launched on scope in this order; launch returns at once, so the
        // constructor does not wait for them.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.collectDeviceRole(this, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.collectLifecycle(this, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RecorderModelKt.collectLiveStreamEnabled(this, c));
    }
}
