/*
 * Keeps the recording and timecode state of remote subordinate cameras and sends them start, stop
 * and pause requests through the RemoteControlManager. The constructor registers the object as the
 * manager's recording controller and as a preview listener, starts the eagerly shared
 * frame-dropped flow, and launches observeDeviceRole. Recording properties and timecode states are
 * kept per camera UUID, while recordingStateFlow and timecodeStateFlow mirror only the selected
 * subordinate. updateRecordingState starts or cancels a Timer that runs RecordingPollTask.
 * updateTimecodeState derives elapsed time and frame numbers from the stored recording property
 * and the wall clock.
 */
package com.obrodex.android.camera.model.remote.controller.appcam;

import bmd.cam_app_control.v5.CameraControl;
import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.model.LinkedSourceType;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TimelapseIntervalType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Triple;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Mp3Tables;
import unnamed.LinkedSourceListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ClipSettingsViewModel;
import unnamed.DeviceSupportChecker;
import unnamed.RecordingStateFactory;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StateHolder6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteControllerRecorderModel extends StateHolder6 implements LinkedSourceListener {

    @NotNull
    public final CoroutineScope scope;

    @NotNull
    public final RemoteControlManager remoteController;

    @NotNull
    public final DeviceSupportChecker appState;

    @NotNull
    public final ClipSettingsViewModel cameraSettings;

    @NotNull
    public final MutableStateFlow recordingStateFlow;

    @NotNull
    public final StateFlow recordingState;

    @NotNull
    public final MutableStateFlow timecodeStateFlow;

    @NotNull
    public final StateFlow timecodeState;

    /**
     * Timecode state per camera UUID. sendRecordRequest stores a snapshot here for the selected
     * camera, and updateRecordingState rewrites an entry's recording state, creating a zeroed
     * entry when none exists.
     */
    @NotNull
    public final LinkedHashMap timecodeStates;

    /**
     * Latest RecordingStateProperty per camera UUID. getElapsedSeconds and getFrameCount return 0
     * for a camera without an entry, and updateTimecodeState then changes nothing.
     */
    @NotNull
    public final LinkedHashMap recordingProperties;

    /**
     * Starts as an empty list and is combined with the remote controller by frameDroppedFlow to
     * produce isFrameDroppedFlow.
     */
    @NotNull
    public final MutableStateFlow droppedFrameIdsFlow;

    @NotNull
    public final StateFlow isFrameDroppedFlow;

    public boolean isBusy;
    /** Set while this device is a remote controller, so a later switch back to local clears remote control. */
    public boolean wasRemoteController;

    /**
     * Written only inside the synchronized restartTimer, which cancels the old timer before
     * creating a new one, so at most one timer from this object is scheduled at a time.
     */
    @Nullable
    public Timer timer;

    public RemoteControllerRecorderModel(@NotNull CoroutineScope scope, @NotNull RemoteControlManager remoteController, @NotNull DeviceSupportChecker appState, @NotNull ClipSettingsViewModel cameraSettings) {
        this.scope = scope;
        this.remoteController = remoteController;
        this.appState = appState;
        this.cameraSettings = cameraSettings;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(CoreRecordingState.NOT_RECORDING);
        this.recordingStateFlow = stateFlow;
        this.recordingState = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow timecodeFlow = StateFlowKt.MutableStateFlow(new RecordingStateFactory(0.0, 0.0, 0, 0L, 0L, 2047));
        this.timecodeStateFlow = timecodeFlow;
        this.timecodeState = FlowKt.asStateFlow(timecodeFlow);
        this.timecodeStates = new LinkedHashMap();
        this.recordingProperties = new LinkedHashMap();
        MutableStateFlow droppedFramesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.droppedFrameIdsFlow = droppedFramesFlow;
        // Shared eagerly in the given scope, so the flow is collected from construction on and
        // reads false until its first value arrives.
        this.isFrameDroppedFlow = FlowKt.stateIn(RemoteControllerRecorderModelIsFrameDroppedFlowKt.frameDroppedFlow(remoteController, droppedFramesFlow), scope, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        remoteController.setRecordingController(this);
        CopyOnWriteArrayList copyOnWriteArrayList = remoteController.previewListeners;
        // The contains check keeps a repeated registration from adding this listener twice.
        if (!copyOnWriteArrayList.contains(this)) {
            copyOnWriteArrayList.add(this);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RemoteControllerRecorderModelDeviceRoleKt.observeDeviceRole(this, c));
    }

    /**
     * Seconds elapsed in the current recording, for the given camera or for the selected
     * subordinate when null. While recording with a non-zero system timecode, the timecode is
     * treated as the start time on the same clock as System.currentTimeMillis. When stopped, the
     * recorded duration's seconds are returned. Any other case, including a missing property,
     * gives 0.
     */
    public final double getElapsedSeconds(UUID cameraUuid) {
        CameraControl.RecordingStateProperty recordingStateProperty;
        if (cameraUuid == null) {
            cameraUuid = this.remoteController.getSelectedSubordinateUuid();
        }
        if (cameraUuid != null && (recordingStateProperty = (CameraControl.RecordingStateProperty) this.recordingProperties.get(cameraUuid)) != null) {
            if (recordingStateProperty.getIsRecording()) {
                if (recordingStateProperty.hasSystemTimecode() && recordingStateProperty.getSystemTimecode().getSeconds() != 0) {
                    int systemTimecodeSeconds = recordingStateProperty.getSystemTimecode().getSeconds();
                    int systemTimecodeFrameCount = recordingStateProperty.getSystemTimecode().getFrameCount();
                    double currentTimeMillis = System.currentTimeMillis() / 1000.0d;
                    double floor = Math.floor(currentTimeMillis) - systemTimecodeSeconds;
                    ClipSettingsViewModel clipSettingsViewModel = this.cameraSettings;
                    // Frames come from the fraction of the current second times the active value,
                    // which is used as frames per second, minus the timecode's frame count.
                    int activeValue = ((int) (clipSettingsViewModel.getActiveValue() * (currentTimeMillis - ((long) currentTimeMillis)))) - systemTimecodeFrameCount;
                    // Borrows one second when the frame difference is negative. Example: active
                    // value 25, now 1000.4 s, timecode 990 s at frame 15. The floor gives 10 s and
                    // the frames 10 - 15 = -5, so the result is 20 frames and 9 s, returning 20 /
                    // 25 + 9 = 9.8.
                    if (activeValue < 0) {
                        activeValue += (int) clipSettingsViewModel.getActiveValue();
                        floor += -1.0d;
                    }
                    return Math.max(0.0d, (((double) activeValue) / clipSettingsViewModel.getActiveValue()) + floor);
                }
            } else if (recordingStateProperty.hasRecordedDuration()) {
                return recordingStateProperty.getRecordedDuration().getSeconds();
            }
        }
        return 0.0d;
    }

    /**
     * Frame number for the given camera or for the selected subordinate when null; it is 0 without
     * a recording property or system timecode. While recording it is the frame within the current
     * second relative to the timecode's frame count. When stopped it depends on the timecode mode,
     * and modes other than record run and tentacle sync give 0.
     */
    public final int getFrameCount(UUID cameraUuid) {
        int frames = 0;
        if (cameraUuid == null) {
            cameraUuid = this.remoteController.getSelectedSubordinateUuid();
        }
        if (cameraUuid != null) {
            CameraControl.RecordingStateProperty recordingStateProperty = (CameraControl.RecordingStateProperty) this.recordingProperties.get(cameraUuid);
            if (recordingStateProperty != null && recordingStateProperty.hasSystemTimecode()) {
                int systemTimecodeFrameCount = recordingStateProperty.getSystemTimecode().getFrameCount();
                boolean isRecording = recordingStateProperty.getIsRecording();
                ClipSettingsViewModel clipSettingsViewModel = this.cameraSettings;
                if (isRecording) {
                    double currentTimeMillis = System.currentTimeMillis() / 1000.0d;
                    frames = (int) (clipSettingsViewModel.getActiveValue() * (currentTimeMillis - ((long) currentTimeMillis))) - systemTimecodeFrameCount;
                } else if (recordingStateProperty.getTimecodeMode() == CameraControl.TimeCodeMode.TIME_CODE_MODE_RECORD_RUN) {
                    // Record run reports the recorded duration's frame count plus one, so a frame
                    // count of 0 reads as 1; without a recorded duration it is 0.
                    return recordingStateProperty.hasRecordedDuration() ? recordingStateProperty.getRecordedDuration().getFrameCount() + 1 : 0;
                } else if (recordingStateProperty.getTimecodeMode() == CameraControl.TimeCodeMode.TIME_CODE_MODE_TENTACLE_SYNC) {
                    return recordingStateProperty.hasTentacleSyncTimecode() ? recordingStateProperty.getTentacleSyncTimecode().getFrameCount() : 0;
                }
                // Wraps by adding the active value once. Example: active value 25, 0.4 of a second
                // on the clock and timecode frame 15 give 10 - 15 = -5, which wraps to 20.
                if (frames < 0) {
                    frames += (int) clipSettingsViewModel.getActiveValue();
                }
            }
        }
        return frames;
    }

    /**
     * When starting, the live timecode state is reset and a snapshot is stored for the selected
     * subordinate before the listener check. These changes remain even when a missing listener
     * raises IllegalStateException. A null message builder sends nothing.
     */
    public final void sendRecordRequest(List<UUID> uuidList, boolean start) {
        RemoteControlManager remoteControlManager = this.remoteController;
        LinkedHashMap linkedHashMap = this.timecodeStates;
        if (start) {
            MutableStateFlow stateFlow = this.timecodeStateFlow;
            Object value;
            // Loops until the state flow accepts a copy rebuilt from the latest value read, so a concurrent
            // update is not overwritten.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, RecordingStateFactory.copy((RecordingStateFactory) value, null, 0L, 0L, 0.0d, 0.0d, -1, 0L, 0L, null, null, false, 1025)));
            UUID selectedSubordinateUuid = remoteControlManager.getSelectedSubordinateUuid();
            if (selectedSubordinateUuid != null) {
                // Read after the reset above, so the stored snapshot is the reset state.
                Object timecode = this.timecodeState.getValue();
                linkedHashMap.put(selectedSubordinateUuid, timecode);
            }
        }
        if (remoteControlManager.getRemoteDataRequestsListener() == null) {
            Intrinsics.throwIllegalState("Remote Data Requests listener must be set.");
            return;
        }
        MainMessages.ControllerMessage.Builder createControllerMessageBuilder = remoteControlManager.createControllerMessageBuilder(null);
        if (createControllerMessageBuilder != null) {
            RemoteModel listener = remoteControlManager.getRemoteDataRequestsListener();
            // The start request asks the cameras to dim their screens only when the listener's
            // dim-on-record setting is true; the stop request carries no fields.
            MainMessages.ControllerMessage build = start ? createControllerMessageBuilder.setStartRecordingRequest(MainMessages.StartRecordingRequest.newBuilder().setDimScreen(listener != null && ((Boolean) listener.getSettings().getDimOnRecordState().getValue()).booleanValue()).build()).build() : createControllerMessageBuilder.setStopRecordingRequest(MainMessages.StopRecordingRequest.newBuilder().build()).build();
            remoteControlManager.sendControllerMessage(build, uuidList);
        }
    }

    /**
     * Uses the same listener check as sendRecordRequest: a missing listener raises
     * IllegalStateException, and a null builder sends nothing.
     */
    public final void sendPauseRequest(List<UUID> uuidList) {
        RemoteControlManager remoteControlManager = this.remoteController;
        if (remoteControlManager.getRemoteDataRequestsListener() == null) {
            Intrinsics.throwIllegalState("Remote Data Requests listener must be set.");
            return;
        }
        MainMessages.ControllerMessage.Builder createControllerMessageBuilder = remoteControlManager.createControllerMessageBuilder(null);
        if (createControllerMessageBuilder != null) {
            MainMessages.ControllerMessage build = createControllerMessageBuilder.setPauseRecordingRequest(MainMessages.PauseRecordingRequest.newBuilder().build()).build();
            remoteControlManager.sendControllerMessage(build, uuidList);
        }
    }

    /**
     * Cancels any running timer. With restart true, it schedules RecordingPollTask at once and
     * then every 1000 / min(60, active value) milliseconds, truncated: 25 gives 40 ms, and 120 is
     * capped at 60, giving 16 ms. An active value of 0 gives an infinite period, which the long
     * cast turns into Long.MAX_VALUE.
     */
    public final synchronized void restartTimer(boolean restart) {
        Timer timer = this.timer;
        if (timer != null) {
            // A cancelled Timer cannot schedule again, which is why a fresh Timer is created for
            // every restart.
            timer.cancel();
        }
        this.timer = null;
        if (restart) {
            this.timer = new Timer();
            long min = (long) (1000.0f / (Math.min(60.0f, this.cameraSettings.getActiveValue()) * 1.0f));
            Timer timer2 = this.timer;
            if (timer2 != null) {
                timer2.schedule(new RecordingPollTask(this), 0L, min);
            }
        }
    }

    public final StateFlow getTimecodeState() {
        return this.timecodeState;
    }

    public final StateFlow getFrameDroppedState() {
        return this.isFrameDroppedFlow;
    }

    /**
     * Launches sendTogglePause and returns true at once, without waiting for the request's
     * outcome.
     */
    public final boolean togglePauseState() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RemoteControllerRecorderModelTogglePauseStateKt.sendTogglePause(this, c));
        return true;
    }

    /**
     * Launches sendToggleRecord and returns true at once, without waiting for the request's
     * outcome.
     */
    public final boolean toggleRecordState() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RemoteControllerRecorderModelToggleRecordStateKt.sendToggleRecord(this, c));
        return true;
    }

    /**
     * Cancels polling and stops preview callbacks to this object.
     */
    public final void release() {
        restartTimer(false);
        this.remoteController.previewListeners.remove(this);
    }

    /**
     * The source type is not used. The request goes to the registry's targetUuids(false), and an
     * empty list sends nothing, so the listener check in sendRecordRequest is not reached.
     */
    @Override
    public final void onRecordRequested(LinkedSourceType type, boolean start) {
        ArrayList subordinates = this.remoteController.getCameraRegistry().targetUuids(false);
        if (!subordinates.isEmpty()) {
            sendRecordRequest(subordinates, start);
        }
    }

    /**
     * The source type is not used; an empty target list sends no pause request.
     */
    @Override
    public final void onPauseRequested(LinkedSourceType type) {
        ArrayList subordinates = this.remoteController.getCameraRegistry().targetUuids(false);
        if (!subordinates.isEmpty()) {
            sendPauseRequest(subordinates);
        }
    }

    public final StateFlow getRecordingState() {
        return this.recordingState;
    }

    // The recorder API under the names the shared recorder base gives it.
    @Override
    public final StateFlow getStatus() {
        return getRecordingState();
    }

    @Override
    public final StateFlow getProgress() {
        return getTimecodeState();
    }

    @Override
    public final boolean isActive() {
        return togglePauseState();
    }

    @Override
    public final boolean isReady() {
        return toggleRecordState();
    }

    @Override
    public final void reset() {
        restartTimer(false);
    }

    /** Recording is driven from this device, which needs a camera. */
    @Override
    public final boolean isSupported() {
        return this.appState.isSupported();
    }

    /**
     * Stores the new recording state in the camera's timecode entry, starting from a zeroed entry
     * when none exists. Only when the camera is the selected subordinate are the live flows
     * updated and the timer restarted. The state is forwarded to the hardware camera repository in
     * every case.
     */
    public final void updateRecordingState(boolean isRecording, boolean isPaused, UUID cameraUuid) {
        LinkedHashMap linkedHashMap = this.timecodeStates;
        Object state = linkedHashMap.get(cameraUuid);
        if (state == null) {
            state = new RecordingStateFactory(0.0d, 0.0d, 0, 0L, 0L, 2047);
        }
        // Paused takes precedence: isPaused true together with isRecording true gives PAUSED.
        CoreRecordingState coreRecordingState = isPaused ? CoreRecordingState.PAUSED : isRecording ? CoreRecordingState.RECORDING : CoreRecordingState.NOT_RECORDING;
        linkedHashMap.put(cameraUuid, RecordingStateFactory.copy((RecordingStateFactory) state, coreRecordingState, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0L, null, null, false, 2046));
        if (Intrinsics.areEqual(this.remoteController.getSelectedSubordinateUuid(), cameraUuid)) {
            this.recordingStateFlow.setValue(coreRecordingState);
            MutableStateFlow stateFlow = this.timecodeStateFlow;
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, RecordingStateFactory.copy((RecordingStateFactory) value, coreRecordingState, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0L, null, null, false, 2046)));
            // Polling runs while recording and is cancelled when recording stops.
            restartTimer(isRecording);
        }
        this.remoteController.hwCamRepository.updateRecordingState(cameraUuid, coreRecordingState);
    }

    /**
     * Recomputes the live timecode state from the stored recording property of the given camera,
     * or of the selected subordinate when null; with no property, nothing changes.
     */
    public final void updateTimecodeState(UUID cameraUuid) {
        CameraControl.RecordingStateProperty recordingStateProperty;
        Object obj;
        Object obj2;
        if (cameraUuid == null) {
            cameraUuid = this.remoteController.getSelectedSubordinateUuid();
        }
        if (cameraUuid != null && (recordingStateProperty = (CameraControl.RecordingStateProperty) this.recordingProperties.get(cameraUuid)) != null) {
            boolean isRecording = recordingStateProperty.getIsRecording();
            CoreRecordingState coreRecordingState = recordingStateProperty.getIsRecordingPaused() ? CoreRecordingState.PAUSED : isRecording ? CoreRecordingState.RECORDING : CoreRecordingState.NOT_RECORDING;
            // Timecode seconds are scaled to milliseconds with a long multiply; without a system
            // timecode, the previous value is kept.
            long seconds = recordingStateProperty.hasSystemTimecode() ? recordingStateProperty.getSystemTimecode().getSeconds() * 1000L : ((RecordingStateFactory) this.timecodeStateFlow.getValue()).timecodeMillis;
            // The start time is taken only while recording and is 0 otherwise.
            long currentTimeMillis = isRecording ? System.currentTimeMillis() : 0L;
            // Without a system timecode, only the state, the timecode milliseconds and the start
            // time are updated.
            if (!recordingStateProperty.hasSystemTimecode()) {
                MutableStateFlow stateFlow = this.timecodeStateFlow;
                do {
                    obj2 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(obj2, RecordingStateFactory.copy((RecordingStateFactory) obj2, coreRecordingState, seconds, currentTimeMillis, 0.0d, 0.0d, 0, 0L, 0L, null, null, false, 2040)));
            } else {
                CameraControl.TimeCodeMode timecodeMode = recordingStateProperty.getTimecodeMode();
                Triple triple;
                // Each mode yields elapsed seconds, a frame count and an int. The int is -1 for
                // record run, the tentacle sync seconds as rounded milliseconds for tentacle sync,
                // or the value of Mp3Tables.currentTimecodeMillis otherwise.
                if (timecodeMode == CameraControl.TimeCodeMode.TIME_CODE_MODE_RECORD_RUN) {
                    triple = new Triple(Double.valueOf(getElapsedSeconds(cameraUuid)), Long.valueOf(getFrameCount(cameraUuid)), -1);
                } else if (timecodeMode == CameraControl.TimeCodeMode.TIME_CODE_MODE_TENTACLE_SYNC) {
                    triple = new Triple(Double.valueOf(0.0d), Long.valueOf(getFrameCount(cameraUuid)), Integer.valueOf(ComposeUtils.roundToInt(recordingStateProperty.getTentacleSyncTimecode().getSeconds() * 1000.0d)));
                } else {
                    double elapsedSeconds = getElapsedSeconds(cameraUuid);
                    // Frame within the second comes from the fractional elapsed time times the
                    // active value rounded with rint, plus one: 9.8 s at 23.976 gives 0.8 * 24 =
                    // 19.2, truncated to 19, then 20.
                    triple = new Triple(Double.valueOf(elapsedSeconds), Long.valueOf(((long) ((elapsedSeconds - (int) elapsedSeconds) * (float) Math.rint(this.cameraSettings.getActiveValue()))) + 1L), Integer.valueOf(Mp3Tables.currentTimecodeMillis()));
                }
                double doubleValue = ((Number) triple.getFirst()).doubleValue() * 1000.0d;
                ClipSettingsViewModel clipSettingsViewModel = this.cameraSettings;
                // With timelapse on, the elapsed real time is turned into a position within the
                // captured footage.
                if (((Boolean) clipSettingsViewModel.getTimelapseEnabledFlow().getValue()).booleanValue()) {
                    double elapsed = ((Number) triple.getFirst()).doubleValue();
                    float fps = ((Number) clipSettingsViewModel.getFpsFlow().getValue()).floatValue();
                    TimelapseInterval interval = (TimelapseInterval) clipSettingsViewModel.getTimelapseIntervalFlow().getValue();
                    TimelapseIntervalType intervalType = interval.getIntervalType();
                    // Length of one timelapse interval, expressed in frames
                    float intervalFrames;
                    // Interval length in frames: ordinal 0 uses the count as it is, ordinal 1
                    // multiplies it by fps, and any other type multiplies it by fps and 60.
                    switch (intervalType.ordinal()) {
                        case 0:
                            intervalFrames = interval.getCount();
                            break;
                        case 1:
                            intervalFrames = interval.getCount() * fps;
                            break;
                        default:
                            intervalFrames = interval.getCount() * fps * 60.0f;
                            break;
                    }
                    // Example: 10 s elapsed at 24 fps with a count of 2 and ordinal 1 gives 48
                    // frames per interval. That makes 240 / 48 = 5 captured frames, frame 5 % 24 +
                    // 1 = 6, and a position of 5 / 24 s, about 208 ms.
                    int capturedFrames = (int) (elapsed * fps / intervalFrames);
                    int frameInSecond = Math.max(0, capturedFrames % (int) fps) + 1;
                    Pair timelapsePosition = new Pair(Float.valueOf(capturedFrames / fps), Integer.valueOf(frameInSecond));
                    double doubleValue2 = ((Number) timelapsePosition.getFirst()).doubleValue() * 1000.0d;
                    int intValue = ((Number) timelapsePosition.getSecond()).intValue();
                    MutableStateFlow stateFlow = this.timecodeStateFlow;
                    do {
                        obj = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(obj, RecordingStateFactory.copy((RecordingStateFactory) obj, coreRecordingState, seconds, currentTimeMillis, doubleValue2, doubleValue, ((Number) triple.getThird()).intValue(), intValue, ((Number) triple.getSecond()).longValue(), null, null, false, 1024)));
                } else {
                    MutableStateFlow stateFlow = this.timecodeStateFlow;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, RecordingStateFactory.copy((RecordingStateFactory) value, coreRecordingState, seconds, currentTimeMillis, doubleValue, doubleValue, ((Number) triple.getThird()).intValue(), ((Number) triple.getSecond()).longValue(), ((Number) triple.getSecond()).longValue(), null, null, false, 1024)));
                }
            }
        }
    }
}
