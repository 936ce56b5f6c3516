/*
 * Answers REST transport, record, playback and timecode queries by reading the current values of
 * flows in the app state, player model, recorder model and settings. Commands such as play, stop,
 * record and mode switches act on those models, or launch coroutines in the shared scope and
 * return a result without waiting. The constructor registers the instance with the property
 * subscription manager. After that, the first subscription to a property returns its current value
 * and launches a per-property coroutine kept in subscriptions, and unsubscribing cancels and
 * removes that coroutine.
 */
package com.obrodex.android.blackmagiccam.ui;

import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.AccessStatus;
import com.obrodex.android.rest.models.PlaybackStatus;
import com.obrodex.android.rest.models.ProxyRecording;
import com.obrodex.android.rest.models.RecordStatus;
import com.obrodex.android.rest.models.Timecode;
import com.obrodex.android.rest.models.TimecodeInputSourceType;
import com.obrodex.android.rest.models.TimecodeSource;
import com.obrodex.android.rest.models.TimecodeSourceType;
import com.obrodex.android.rest.models.TransportClipIndex;
import com.obrodex.android.rest.models.TransportMode;
import com.obrodex.android.rest.models.TransportPlay;
import com.obrodex.android.rest.models.TransportStatus;
import com.obrodex.android.rest.models.TransportStop;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.TabScreen;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimeCode;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CancellableJob;
import kotlin.collections.CollectionsKt;
import unnamed.ColorStateHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import unnamed.LaunchedJob;
import unnamed.MediaCodecUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import unnamed.RecordRequestHandler;
import unnamed.RecordingStateFactory;
import unnamed.RestResponse;
import unnamed.TableInfoReader;
import unnamed.TransportRequestHandler;
import unnamed.x95;
import kotlinx.coroutines.BuildersKt;

public final class TransportManager implements TransportRequestHandler, RecordRequestHandler, PropertySubscriptionListener {
    public final SettingsManager settings;
    public final PropertySubscriptionManager eventBus;
    public final PlayerModel mediaModel;
    public final DeviceSupportChecker appState;
    public final RecorderModel recorderModel;
    public final CoroutineScope scope;
    public final ColorStateHolder store;
    /**
     * Maps each EventProperty to the job launched on its first subscription. A present key stops a
     * second job from being launched for the same property.
     */
    public final LinkedHashMap subscriptions;

    public TransportManager(CoroutineScope scope, RecorderModel recorderModel, PlayerModel mediaModel, DeviceSupportChecker appState, PropertySubscriptionManager eventBus, SettingsManager settings, ColorStateHolder store) {
        scope.getClass();
        recorderModel.getClass();
        mediaModel.getClass();
        appState.getClass();
        eventBus.getClass();
        settings.getClass();
        store.getClass();
        this.scope = scope;
        this.recorderModel = recorderModel;
        this.mediaModel = mediaModel;
        this.appState = appState;
        this.eventBus = eventBus;
        this.settings = settings;
        this.store = store;
        this.subscriptions = new LinkedHashMap();
        // Registration with the listener list is the last step, after every field has been
        // assigned.
        eventBus.listeners.add(this);
    }

    /**
     * Mode is chosen by priority: recording gives INPUT_RECORD, otherwise an active camera gives
     * INPUT_PREVIEW, and everything else is OUTPUT.
     */
    public final RestResponse getTransportStatus() {
        DeviceSupportChecker appState = this.appState;
        return new RestResponse(RestResult.OK, new TransportStatus(((CoreRecordingState) appState.recordingState.c.getValue()).isRecording() ? TransportMode.INPUT_RECORD : appState.isCameraActive() ? TransportMode.INPUT_PREVIEW : TransportMode.OUTPUT));
    }

    public final RestResponse getTransportPlay() {
        // True only in media mode while transportPlayState is true, the same flag play() and stop() use
        // for playback.
        return new RestResponse(RestResult.OK, new TransportPlay(((Boolean) this.appState.mediaMode.c.getValue()).booleanValue() && ((Boolean) this.mediaModel.transportPlayState.c.getValue()).booleanValue()));
    }

    public final RestResponse getRecordStatus() {
        return new RestResponse(RestResult.OK, new RecordStatus(Boolean.valueOf(((CoreRecordingState) this.appState.recordingState.c.getValue()).isRecording()), null, 2, null));
    }

    /**
     * Reports stopped when previewing, or in OUTPUT while playback is not running. INPUT_RECORD
     * and OUTPUT during playback both give false.
     */
    public final RestResponse getTransportStop() {
        Object body = getTransportStatus().body();
        body.getClass();
        TransportMode mode = ((TransportStatus) body).getMode();
        return new RestResponse(RestResult.OK, new TransportStop(mode == TransportMode.INPUT_PREVIEW || (mode == TransportMode.OUTPUT && !((Boolean) this.mediaModel.transportPlayState.c.getValue()).booleanValue())));
    }

    /**
     * Outside media mode, the first clip in the list is handed to a launched onPlay coroutine, and
     * an empty list does nothing. In media mode, playback starts only if not already playing.
     * Every path returns NO_CONTENT.
     */
    public final RestResult play() {
        PlayerModel playerModel = this.mediaModel;
        if (!((Boolean) this.appState.mediaMode.c.getValue()).booleanValue()) {
            BmdMediaItem bmdMediaItem = (BmdMediaItem) CollectionsKt.firstOrNull((List) playerModel.clipListState.c.getValue());
            if (bmdMediaItem != null) {
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onPlay$1(this, bmdMediaItem, null));
                return RestResult.NO_CONTENT;
            }
        } else if (!((Boolean) playerModel.transportPlayState.c.getValue()).booleanValue()) {
            playerModel.setClipPlaybackState(true);
        }
        return RestResult.NO_CONTENT;
    }

    /**
     * Outside media mode there is no playback status, so the response is NOT_FOUND with no body.
     */
    public final RestResponse getPlaybackStatus() {
        if (!((Boolean) this.appState.mediaMode.c.getValue()).booleanValue()) {
            return new RestResponse(RestResult.NOT_FOUND);
        }
        PlayerModel playerModel = this.mediaModel;
        long longValue = ((Number) playerModel.playheadFrameState.getValue()).longValue();
        // The frame index is playhead / 1000 × frameRate, truncated. For example, a playhead of
        // 2500 at frameRate 25 gives 62.5, reported as 62. Non-positive playheads give 0.
        return new RestResponse(RestResult.OK, new PlaybackStatus("Play", false, true, 1.0d, (int) (longValue > 0 ? (long) ((longValue / 1000.0d) * playerModel.frameRate) : 0L)));
    }

    public final RestResponse getProxyRecording() {
        // The proxy-recording flag is read from the settings flow setGuidesOpacity.
        return new RestResponse(RestResult.OK, new ProxyRecording(((Boolean) this.settings.setGuidesOpacity.c.getValue()).booleanValue()));
    }

    /**
     * The new value is applied in a launched coroutine, so NO_CONTENT is returned before the
     * setting changes.
     */
    public final RestResult putProxyRecording(boolean enabled) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onPutProxyRecording$1(this, enabled, null));
        return RestResult.NO_CONTENT;
    }

    /**
     * INPUT_PREVIEW switches to the CAMERA tab and OUTPUT keeps the MEDIA default. Any other mode,
     * such as INPUT_RECORD, is rejected with BAD_REQUEST.
     */
    public final RestResult putTransportMode(TransportMode transportMode) {
        transportMode.getClass();
        TabScreen tabScreen = TabScreen.MEDIA;
        switch (transportMode) {
            case INPUT_PREVIEW:
                tabScreen = TabScreen.CAMERA;
                // falls through to switch to the chosen tab
            case OUTPUT:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onPutTransportMode$1$1(this, tabScreen, null));
                return RestResult.NO_CONTENT;
            default:
                return RestResult.BAD_REQUEST;
        }
    }

    /**
     * Stop applies to one thing by priority: an active recording is stopped first, otherwise
     * running playback in media mode is paused. The result is NO_CONTENT even when nothing was
     * running.
     */
    public final RestResult stop() {
        DeviceSupportChecker deviceSupportChecker = this.appState;
        if (((CoreRecordingState) deviceSupportChecker.recordingState.c.getValue()).isRecording()) {
            this.recorderModel.stopIfRecording();
            return RestResult.NO_CONTENT;
        }
        if (((Boolean) deviceSupportChecker.mediaMode.c.getValue()).booleanValue()) {
            PlayerModel playerModel = this.mediaModel;
            if (((Boolean) playerModel.transportPlayState.c.getValue()).booleanValue()) {
                playerModel.setClipPlaybackState(false);
                return RestResult.NO_CONTENT;
            }
        }
        return RestResult.NO_CONTENT;
    }

    public final RestResponse getTimecode() {
        String timecode;
        // The settings frame rate is truncated to a whole number of frames per second for the
        // recorder timecode.
        int fps = (int) this.settings.timecodeFrameRate();
        DeviceSupportChecker deviceSupportChecker = this.appState;
        // On the media tab in media mode, the timecode comes from the player's own frame rate at
        // durationUs plus the cacheState value.
        if (((Boolean) deviceSupportChecker.mediaMode.c.getValue()).booleanValue() && deviceSupportChecker.currentTab.c.getValue() == TabScreen.MEDIA) {
            PlayerModel playerModel = this.mediaModel;
            timecode = TableInfoReader.timecodeFromTime((int) playerModel.frameRate, playerModel.durationUs + ((Number) playerModel.cacheState.c.getValue()).longValue()).format((int) playerModel.frameRate);
        } else {
            RecordingStateFactory recordingStateFactory = (RecordingStateFactory) this.recorderModel.recordingStatusFlow.c.getValue();
            long frames = recordingStateFactory.frameCount;
            // The index of the last recorded frame is clamped so an empty recording still formats.
            // For example, 250 frames gives 249, and 0 frames gives 0 instead of -1.
            long lastFrame = frames - 1;
            if (lastFrame < 0) {
                lastFrame = 0;
            }
            timecode = TableInfoReader.timecodeFromFrames(fps, lastFrame).format(fps);
        }
        // The same formatted string fills both timecode fields.
        return new RestResponse(RestResult.OK, new Timecode(timecode, timecode));
    }

    public final RestResponse getTimecodeSource() {
        DeviceSupportChecker deviceSupportChecker = this.appState;
        boolean booleanValue = ((Boolean) deviceSupportChecker.mediaMode.c.getValue()).booleanValue();
        SettingsManager settingsManager = this.settings;
        // The source is TIMELINE only outside media mode when the timecode setting is not
        // TIME_OF_DAY, otherwise CLIP. The input is TIME_OF_DAY in media mode or with that
        // setting, LAST_CLIP when not recording, and otherwise EXTERNAL or INTERNAL according to
        // the recorder's externalTimecode flag.
        return new RestResponse(RestResult.OK, new TimecodeSource(!booleanValue && settingsManager.setIsShutterLocked.c.getValue() != TimeCode.TIME_OF_DAY ? TimecodeSourceType.TIMELINE : TimecodeSourceType.CLIP, ((Boolean) deviceSupportChecker.mediaMode.c.getValue()).booleanValue() ? TimecodeInputSourceType.TIME_OF_DAY : settingsManager.setIsShutterLocked.c.getValue() == TimeCode.TIME_OF_DAY ? TimecodeInputSourceType.TIME_OF_DAY : !((CoreRecordingState) deviceSupportChecker.recordingState.c.getValue()).isRecording() ? TimecodeInputSourceType.LAST_CLIP : ((RecordingStateFactory) this.recorderModel.recordingStatusFlow.c.getValue()).externalTimecode ? TimecodeInputSourceType.EXTERNAL : TimecodeInputSourceType.INTERNAL));
    }

    public final RestResult triggerRecord(RecordStatus recordStatus) {
        DeviceSupportChecker deviceSupportChecker = this.appState;
        // When the camera is not active, onTriggerRecord is run through runBlockingEmpty first.
        // The camera check is then repeated, so the request does nothing if the camera is still
        // inactive.
        if (!deviceSupportChecker.isCameraActive()) {
            MediaCodecUtils.runBlockingEmpty(new TransportManager$onTriggerRecord$1(this, null));
        }
        if (deviceSupportChecker.isCameraActive()) {
            x95 flow = deviceSupportChecker.recordingState;
            RecorderModel recorderModel = this.recorderModel;
            // Only an explicit FALSE is treated as a stop request, so a null recording value
            // counts as start. Because toggleRecording flips the state, each branch toggles only
            // when the current state differs, so repeating a request changes nothing.
            if (Intrinsics.areEqual(recordStatus.getRecording(), Boolean.FALSE)) {
                if (((CoreRecordingState) flow.c.getValue()).isRecording()) {
                    recorderModel.toggleRecording();
                }
            } else if (!((CoreRecordingState) flow.c.getValue()).isRecording()) {
                recorderModel.toggleRecording();
            }
            return RestResult.NO_CONTENT;
        }
        return RestResult.NO_CONTENT;
    }

    @Override
    public final kotlin.Pair onSubscribedToProperty(EventProperty eventProperty, String str) {
        LaunchedJob job;
        Object value;
        boolean containsKey = this.subscriptions.containsKey(eventProperty);
        switch (eventProperty) {
            case TRANSPORT_MODE:
                value = getTransportStatus().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$1(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case TRANSPORT_STOP:
                value = getTransportStop().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$2(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case TRANSPORT_PLAY:
                value = getTransportPlay().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$3(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case PLAYBACK_STATUS:
                value = getPlaybackStatus().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$4(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case RECORD_STATUS:
                value = getRecordStatus().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$5(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case TIMECODE:
                value = getTimecode().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$6(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case TIMECODE_SOURCE:
                value = getTimecodeSource().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$7(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            case TRANSPORT_CLIP_INDEX:
                // The clip index is always reported as null, and no watcher is started for it.
                value = new RestResponse(RestResult.OK, new TransportClipIndex(null)).body();
                job = null;
                break;
            case ACCESS_INFO:
                // Access info is a fixed value returned straight away, so nothing is stored in
                // subscriptions.
                return new kotlin.Pair(eventProperty, new AccessStatus("control-and-monitor"));
            case PROXY_RECORDING:
                value = getProxyRecording().body();
                if (!containsKey) {
                    job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransportManager$onSubscribedToProperty$isValid$8(this, eventProperty, null));
                    break;
                } else {
                    job = null;
                    break;
                }
            default:
                return null;
        }
        // Only a newly launched job is stored, so an existing entry is never replaced.
        if (job != null) {
            this.subscriptions.put(eventProperty, job);
        }
        return new kotlin.Pair(eventProperty, value);
    }

    @Override
    public final void onUnsubscribedFromProperty(EventProperty eventProperty, String str) {
        LinkedHashMap linkedHashMap = this.subscriptions;
        CancellableJob job = (CancellableJob) linkedHashMap.get(eventProperty);
        if (job != null) {
            job.cancel(null);
            linkedHashMap.remove(eventProperty);
        }
    }
}
