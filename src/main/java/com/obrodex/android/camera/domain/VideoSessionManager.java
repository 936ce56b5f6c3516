/*
 * Keeps one camera video session at a time and replaces it on a dedicated handler thread. Work
 * reaches that thread through postToHandler, which drops it until started is set; stop and
 * restartSession expect to run on that thread. restartSession releases the current session and
 * waits until the sessions map shows every entry released and the old camera is closed. It then
 * builds a new VideoSession with the next id and wires its configurator, surfaces, stream handler
 * and file finalizer. Finally it publishes the chosen record size to sizeFlow and the camera's
 * published resolutions to itemsFlow, and assigns the session field last.
 */
package com.obrodex.android.camera.domain;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CloudModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.LiveStreamModel;
import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.ui.entity.WhiteBalanceState;
import com.obrodex.android.recorder.timecode.TimecodeRecorder;
import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.remote.livestream.LiveStreamTarget;
import com.obrodex.android.settings.LutManager;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.StartupTimer;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.ResolutionCategory;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.wear.WearFrameSender;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppComponent;
import unnamed.AppEntryPoint;
import unnamed.AppServiceProviders;
import unnamed.AspectRatioKt;
import unnamed.TimestampConverter;
import unnamed.BmdCamera;
import unnamed.CameraSessionItem;
import unnamed.CameraTabAction;
import unnamed.CaptureStreamHandler;
import kotlin.collections.CollectionsKt;
import unnamed.ConcurrentTask;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceChecks;
import unnamed.DeviceSupportChecker;
import dagger.hilt.android.EntryPointAccessors;
import unnamed.FileNameGenerator;
import unnamed.Logger2;
import unnamed.LoggerEntryPoint;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.MediaFileFinalizer;
import unnamed.MetadataSource;
import unnamed.MultiTypeHolder;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PipelineState;
import unnamed.PreviewSurfaceView;
import unnamed.ProtoPreconditions;
import unnamed.RequestQueueState;
import unnamed.SensorInfo;
import unnamed.ServiceEntryPoint;
import unnamed.SessionItem;
import unnamed.CoroutineDispatchers;
import unnamed.SoundPoolHolder;
import unnamed.StreamConfig2;
import unnamed.StreamTarget;
import unnamed.SurfaceCallback;
import unnamed.CaptureSettings;
import unnamed.RecordingFormats;
import unnamed.TextUtils2;
import kotlin.LazyKt;

/**
 * The coroutine scope, device checker and settings come in through the constructor. The handler,
 * handlerThread, context, surfaceView and started fields must be set before the methods that read
 * them run; otherwise those methods throw or, for postToHandler, do nothing.
 */
public final class VideoSessionManager {

    /**
     * Holds the latest list of resolutions taken from the camera's published stream configs; it
     * starts empty and is replaced at the end of each restartSession.
     */
    public MutableStateFlow itemsFlow;
    public CoroutineScope scope;
    public Context context;
    /**
     * Scanned by stop: while it is non-empty, the actions of its CameraSessionItem entries run
     * instead of the session being released.
     */
    public ArrayList pendingActions;
    public SessionItem stabilizationItem;
    public SessionItem hdmiItem;
    public SessionItem remoteSubordinateItem;
    public Handler handler;
    /**
     * Gates postToHandler: while this is false, posted work is dropped without error.
     */
    public boolean started;
    /**
     * Holds the jobs launched by startCollectors, so the four collectors stay reachable after
     * launch.
     */
    public ArrayList launchedJobs;
    /**
     * Holds the running session; it is replaced only at the very end of restartSession and cleared
     * by stop.
     */
    public VideoSession session;
    public Semaphore semaphore;
    /**
     * Maps a session id to its state. restartSession waits for every value to be RELEASED and
     * takes the next id from the largest key; nothing in this class writes to it.
     */
    public HashMap sessions;
    /**
     * assertOnThread compares against this thread by name, so it must be set before stop or
     * restartSession run.
     */
    public HandlerThread handlerThread;
    public State previewState;
    /**
     * restartSession writes the chosen record size here, reaching this manager through the
     * session's recorderHolder.
     */
    public MutableStateFlow sizeFlow;
    public State outputState;
    public PreviewSurfaceView surfaceView;
    /**
     * Its isSupported result becomes the new session's keepScreenOn, the configurator's
     * subordinate flag and the surface manager's naturalLandscape.
     */
    public DeviceSupportChecker appState;
    public State settingsState;
    /** The settings the sessions are configured from. */
    public SettingsManager settingsManager;

    /**
     * The record size starts at 1920x1080 with no camera resolutions; one session runs at a time
     * (a single semaphore permit). The handler thread, context and preview view are set later.
     */
    public VideoSessionManager(CoroutineScope scope, DeviceSupportChecker deviceSupportChecker, SettingsManager settingsManager) {
        this.scope = scope;
        this.appState = deviceSupportChecker;
        this.settingsManager = settingsManager;
        this.itemsFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.sizeFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Size(1920, 1080));
        this.pendingActions = new ArrayList();
        // The session's users beside the camera screen, each its own item of pendingActions: the
        // settings state (processor), the HDMI connection (dispatcher) and the remote subordinate
        // role (listener).
        this.stabilizationItem = new SessionItem.RecordItem();
        this.hdmiItem = new SessionItem.StopItem();
        this.remoteSubordinateItem = new SessionItem.FocusItem();
        this.launchedJobs = new ArrayList();
        this.semaphore = new Semaphore(1);
        this.sessions = new HashMap();
    }

    /**
     * Wraps the item in a kind-0 CameraTabAction bound to this manager and hands it to
     * postToHandler, so the item is dropped while started is false. The fence makes both field
     * writes visible before the runnable reaches the handler thread.
     */
    public final void postAction(SessionItem param) {
        CameraTabAction runnable = new CameraTabAction(0);
        runnable.sessionManager = this;
        runnable.sessionItem = param;
        VarHandle.storeStoreFence();
        postToHandler(runnable);
    }

    /**
     * The check goes by thread name only, so another thread with the same name also passes. A
     * mismatch goes to ProtoPreconditions.warn rather than throwing here; only an unset
     * handlerThread throws.
     */
    public final void assertOnThread() {
        Thread handlerThread = this.handlerThread;
        Thread handlerThread2;
        String expectedThreadName;
        if (handlerThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thread");
            throw null;
        }
        if (!Intrinsics.areEqual(handlerThread.getName(), Thread.currentThread().getName())) {
            String currentThreadName = Thread.currentThread().getName();
            handlerThread2 = this.handlerThread;
            if (handlerThread2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thread");
                throw null;
            }
            expectedThreadName = handlerThread2.getName();
            ProtoPreconditions.warn(TextUtils2.concatFive("Wrong thread: is ", currentThreadName, " but ", expectedThreadName, " was expected."));
        }
    }

    /**
     * Runs pending actions or tears down. With pendingActions non-empty and no session, it builds
     * a new one through restartSession(-1), which still sleeps the 50 ms minimum. With a session
     * present, it runs the CameraSessionItem actions and leaves the session running. With nothing
     * pending, it releases the session and clears the field; this does nothing when there is no
     * session.
     */
    public final void stop() {
        this.assertOnThread();
        ArrayList list = this.pendingActions;
        boolean empty = list.isEmpty();
        VideoSession session;
        if (!empty) {
            session = this.session;
            if (session == null) {
                this.restartSession(-1L);
                return;
            }

            // Only CameraSessionItem entries carry an action to invoke; other SessionItem kinds in
            // the list are skipped. The actions then run in list order over this separate copy.
            ArrayList actionItems = new ArrayList();
            Iterator items = list.iterator();
            while (items.hasNext()) {
                Object item = items.next();
                if (item instanceof CameraSessionItem) {
                    actionItems.add(item);
                }
            }
            Iterator iterator2 = actionItems.iterator();
            while (iterator2.hasNext()) {
                Object actionItem = iterator2.next();
                ((CameraSessionItem) actionItem).action.invoke();
            }
            return;
        }

        session = this.session;
        if (session != null) {
            session.release();
        }
        this.session = null;
    }

    /**
     * Launches four coroutines in scope with the default start: one each for the settings state,
     * video mode, device role and connection state. Their jobs are kept in launchedJobs; a second
     * call launches a second set beside the first.
     */
    public final void startCollectors() {
        ArrayList list = this.launchedJobs;
        CoroutineScope scope = this.scope;
        list.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsStateCollectorKt.collectSettingsState(this, c)));
        list.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> VideoModeCollectorKt.collectVideoMode(this, c)));
        list.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DeviceRoleCollectorKt.collectDeviceRole(this, c)));
        list.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ConnectionStateCollectorKt.collectConnectionState(this, c)));
    }

    /**
     * Returns silently when not started and throws when started with no handler set. Otherwise it
     * wraps the function in a kind-8 ConcurrentTask that targets this manager and posts it.
     */
    public final void postToHandler(kotlin.jvm.functions.Function0 param) {
        if (!this.started) return;
        Handler handlerObj = this.handler;
        if (handlerObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }

        ConcurrentTask handlerAction = new ConcurrentTask(8);
        handlerAction.target = this;
        handlerAction.argument = param;
        // Publishes the task's fields before the handler thread can pick the task up.
        VarHandle.storeStoreFence();
        handlerObj.post(handlerAction);
    }

    // Releases the current session, waits for all sessions to be released and starts a new one.
    public final void restartSession(long param) {
        // Every step here blocks the calling thread: the sleeps, the polling loops and the camera
        // wait. The main-thread check comes only inside the synchronized block further down, after
        // the session is already registered with the remote model and the timecode recorder.
        try {
            this.assertOnThread();
            VideoSession previous = this.session;
            if (previous != null) {
                previous.release();
            }

            // Small or negative delays are raised to 50 ms: stop passes -1, which gives 50 ms,
            // while 200 gives 200 ms.
            Thread.sleep(Math.max(param, 50L));

            // wait until all sessions released
            while (true) {
                // Each pass copies the entries that are not yet released into a fresh map; an
                // empty copy means every session reached RELEASED, and an empty sessions map
                // passes at once. There is no timeout, so a session that never reaches RELEASED
                // keeps this loop polling every 50 ms.
                Map sessionsTmpMap = new LinkedHashMap();
                Iterator iter = this.sessions.entrySet().iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    if (entry.getValue() != VideoSession.SessionState.RELEASED) {
                        sessionsTmpMap.put(entry.getKey(), entry.getValue());
                    }
                }

                if (sessionsTmpMap.isEmpty()) {
                    break;
                }

                Thread.sleep(50L);
            }
            // The released session's camera closes on the camera manager's thread, and a session
            // started while it is still open does not open it: wait until it is closed too.
            CameraManager2 released = previous != null ? previous.camera.cameraManager : null;
            while (released != null) {
                // Read once: the camera manager's thread may drop the pipeline between two reads.
                com.obrodex.android.camera.pipeline.GraphicCameraPipeline pipeline = released.pipeline;
                // Done when the pipeline is gone or inactive and the camera reports closed; with
                // no previous session the loop is skipped entirely.
                if ((pipeline == null || !pipeline.active) && !(Boolean) released.cameraOpenState.getValue()) {
                    break;
                }

                Thread.sleep(50L);
            }

            // Finds the entry with the largest key; on equal keys the first one met is kept.
            Object maxEntry = null;

            Iterator entries = ((Iterable) this.sessions.entrySet()).iterator();
            if (entries.hasNext()) {
                maxEntry = entries.next();
                if (entries.hasNext()) {
                    int maxKey = ((Number) ((Map.Entry) maxEntry).getKey()).intValue();
                    while (true) {
                        Object nextEntry = entries.next();
                        int nextKey = ((Number) ((Map.Entry) nextEntry).getKey()).intValue();
                        if (maxKey < nextKey) {
                            maxEntry = nextEntry;
                            maxKey = nextKey;
                        }
                        if (!entries.hasNext()) {
                            break;
                        }
                    }
                }
            }

            Map.Entry maxPair = (Map.Entry) maxEntry;
            int maxKey = maxPair != null ? ((Number) maxPair.getKey()).intValue() : 0;

            // The new id is one past the largest known id: keys 1, 3 and 7 give 8, and an empty
            // map gives 1. Ids still in the map are therefore not handed out again.
            int retryIndex = maxKey + 1;

            DeviceSupportChecker appState = this.appState;

            PreviewSurfaceView surfaceView = this.surfaceView;
            // getClass works as a null check here: a missing preview view or context throws
            // NullPointerException before anything is built.
            surfaceView.getClass();
            Context context = this.context;
            context.getClass();

            boolean supported = appState.isSupported();
            CoroutineScope scope = this.scope;

            // The holder's value points back at this manager; later steps reach sizeFlow and
            // itemsFlow through it rather than through this.
            MultiTypeHolder holder = new MultiTypeHolder(24, false);
            holder.value = this;
            VarHandle.storeStoreFence();
            appState.getClass();
            scope.getClass();

            // The fields are filled one by one. Each dependency comes from the application's Hilt
            // entry points, and the entry point is looked up again for each field.
            VideoSession session = new VideoSession();
            session.context = context;
            session.scope = scope;
            session.sessionId = retryIndex;
            session.previewView = surfaceView;
            session.keepScreenOn = supported;
            session.recorderHolder = holder;
            session.previewSize = new Size(1920, 1080);
            session.recordSize = new Size(1920, 1080);
            CameraModel model = (CameraModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).cameraModel.get();
            session.camera = model;
            session.recorderModel = (RecorderModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).recorderModel.get();
            session.orientationSensor = (SensorInfo) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).sensorInfo.get();
            session.settings = (SettingsManager) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).settingsManager.get();
            session.fileNameGenerator = (FileNameGenerator) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).fileNameGenerator.get();
            session.sessionStats = (SessionModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).sessionModel.get();
            session.ioDispatcher = ((CoroutineDispatchers) ((AppComponent) (ServiceEntryPoint) EntryPointAccessors.fromApplication(context, ServiceEntryPoint.class)).coroutineDispatchersProvider.get()).io;
            session.mainDispatcher = ((CoroutineDispatchers) ((AppComponent) (ServiceEntryPoint) EntryPointAccessors.fromApplication(context, ServiceEntryPoint.class)).coroutineDispatchersProvider.get()).main;
            session.logger = ((LoggerManager) ((AppComponent) (LoggerEntryPoint) EntryPointAccessors.fromApplication(context, LoggerEntryPoint.class)).loggerManager.get()).getCategoryLogger(LoggerManager.Category.RECORDER);
            session.pipelineState = (PipelineState) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).pipelineState.get();
            session.hdmi = (HdmiModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).hdmiModel.get();
            session.cloud = (CloudModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).cloudModel.get();
            session.remoteState = (RemoteModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).remoteModel.get();
            session.lutManager = (LutManager) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).lutManager.get();
            session.liveStreamManager = (LiveStreamManager) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).liveStreamManager.get();
            session.timestampConverter = (TimestampConverter) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).audioRouter.get();
            session.timecode = (TimecodeRecorder) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).timecodeRecorder.get();
            LiveStreamModel liveStream = (LiveStreamModel) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).liveStreamModel.get();
            ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).getClass();
            session.featureFlags = AppServiceProviders.provideFeatureFlags();
            session.wearFrameSender = (WearFrameSender) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).wearFrameSender.get();
            session.frameSource = (unnamed.FrameSource) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context, AppEntryPoint.class)).frameSourceProvider.get();
            // The external output is the watch preview: on while a watch app is linked.
            session.featureStates = ((com.obrodex.android.blackmagiccam.ui.wear.WearManager) session.wearFrameSender).featureStates;

            // The session starts INITIALIZING; the surface manager later asks state.getRunning()
            // to decide whether the session is still set up or running.
            session.state = VideoSession.SessionState.INITIALIZING;
            session.displayRotation = -1;
            // This is a copy of the camera's white balance taken at build time, not a live link to
            // it.
            session.whiteBalance = (WhiteBalanceState) model.getWhiteBalanceStateHolder().getValue();
            // The location client is made on first use.
            kotlin.jvm.functions.Function0 locationClientFactory = () -> com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(session.context);
            VarHandle.storeStoreFence();
            session.locationClient = LazyKt.lazy(locationClientFactory);
            // Both mutexes start unlocked.
            kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
            session.reconfigureMutex = mutex;
            kotlinx.coroutines.sync.Mutex mutex2 = kotlinx.coroutines.sync.MutexKt.Mutex(false);
            session.controllerMutex = mutex2;
            session.lastOpenTime = -1L;
            session.outStreamType = VideoSession.OutStreamSessionType.NONE;
            VideoSession sessionItem = session;
            // The flip and orientation providers take the session itself and so read it only when
            // they are called.
            var hFlipProvider = new ShouldFlipVideoHorizontallyProvider(sessionItem);
            var vFlipProvider = new ShouldFlipVideoVerticallyProvider(sessionItem);
            OrientationProvider orientationProvider = new OrientationProvider(sessionItem);

            // The stream handler's live values, as the session's capture video property providers
            // give them: stealth mode (the configurator's "stealth?": the device turned 90 degrees),
            // the aspect ratio (the record size), recording, record-run timecode, audio present, the
            // audio sample rate, timelapse and off-speed (then the capture rate drives the timecode).
            kotlin.jvm.functions.Function0 stealthModeProvider = () -> sessionItem.sessionConfigurator.isFlipRequired();
            // Each lambda reads the session when called, so the stream handler sees current
            // settings and sizes rather than build-time values. The stealth-mode and audio-present
            // lambdas dereference sessionConfigurator, which is assigned further down, so they
            // must not be called before that.
            kotlin.jvm.functions.Function0 aspectRatioProvider = () -> sessionItem.recordSize;
            kotlin.jvm.functions.Function0 isRecordingProvider = () -> sessionItem.isStarted();
            kotlin.jvm.functions.Function0 recordRunProvider = () -> sessionItem.settings.getTimecodeSettings().getValue() == TimeCode.RECORD_RUN;
            kotlin.jvm.functions.Function0 audioPresentProvider = () -> sessionItem.sessionConfigurator.isAudioAvailable();
            kotlin.jvm.functions.Function0 audioSampleRateProvider = () -> RecordingFormats.getSamplingRateValue((SampleRate) sessionItem.settings.getSampleRate().state.getValue());
            kotlin.jvm.functions.Function0 isTimelapseProvider = () -> sessionItem.settings.getTimelapseRecording().getValue();
            kotlin.jvm.functions.Function0 useCaptureFpsProvider = () -> sessionItem.settings.getOffSpeedEnabled().state.getValue();

            // In the providers' order: isHFlip, isVFlip, orientation, isStealthMode, aspectRatio,
            // (isBakedLUT), isRecording, isRecordRun, (isCompressed, playbackFPS, captureFPS),
            // isAudioPresent, audioSampleRate, isTimelapse, isOffspeed.
            CaptureSettings captureSettings = new CaptureSettings();
            captureSettings.hFlip = hFlipProvider;
            captureSettings.vFlip = vFlipProvider;
            captureSettings.orientation = orientationProvider;
            captureSettings.stealthMode = stealthModeProvider;
            captureSettings.aspectRatio = aspectRatioProvider;
            captureSettings.isRecording = isRecordingProvider;
            captureSettings.recordRun = recordRunProvider;
            captureSettings.audioPresent = audioPresentProvider;
            captureSettings.audioSampleRate = audioSampleRateProvider;
            captureSettings.isTimelapse = isTimelapseProvider;
            captureSettings.useCaptureFps = useCaptureFpsProvider;
            sessionItem.captureSettings = captureSettings;
            Context context2 = sessionItem.context;
            SettingsManager settings = sessionItem.settings;
            CameraModel cameraModel = sessionItem.camera;
            PipelineState pipelineState = sessionItem.pipelineState;
            CloudModel cloudModel = sessionItem.cloud;
            RemoteModel remoteModel = sessionItem.remoteState;
            Logger2 log = sessionItem.logger;
            boolean keepScreenOn = sessionItem.keepScreenOn;
            // The configurator's fallback, run after it has switched the features OpenGL would need
            // off in settings; createSessionConfig then builds the configs from those settings. The
            // session's own step (SessionAction kind 2) is not in the tree: it does nothing more.
            kotlin.jvm.functions.Function0<kotlin.Unit> openerCallback = () -> kotlin.Unit.INSTANCE;

            // More null checks: any missing dependency fails here, before the configurator exists.
            context2.getClass();
            settings.getClass();
            cameraModel.getClass();
            pipelineState.getClass();
            cloudModel.getClass();
            remoteModel.getClass();
            log.getClass();

            var executor = new SessionConfigurator();
            executor.context = context2;
            executor.settings = settings;
            executor.cameraModel = cameraModel;
            executor.audioDeviceProvider = (MetadataSource) ((AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(context2, AppEntryPoint.class)).metadataSourceProvider.get();
            executor.cloudModel = cloudModel;
            executor.remoteModel = remoteModel;
            executor.logger = log;
            // Receives the same isSupported value as keepScreenOn.
            executor.setSubordinate(keepScreenOn);
            executor.onFallback = openerCallback;

            kotlinx.coroutines.flow.StateFlow flow = settings.getSelectedServiceFlow();
            // hwCamSource is set when the selected service is of RTMP type, and localSource when
            // its name equals the fixed built-in service name.
            executor.setHwCamSource(((LiveStreamService) flow.getValue()).type == LiveStreamService.Type.RTMP);
            executor.setLocalSource(Intrinsics.areEqual(((LiveStreamService) flow.getValue()).name, "Blackmagic Cam App"));
            // shouldShowLive needs live streaming on and a selected service that is not enabled
            // (a custom, imported one).
            // Each of these flags reads the current setting value separately.
            executor.setLiveStreamActive(executor.isLiveStreamEnabled() && !((LiveStreamService) flow.getValue()).enabled);
            VarHandle.storeStoreFence();
            sessionItem.sessionConfigurator = executor;
            Context recorderContext = sessionItem.context;
            CameraModel recorderCamera = sessionItem.camera;
            SettingsManager recorderSettings = sessionItem.settings;
            HdmiModel recorderFlow = sessionItem.hdmi;
            RemoteModel recorderRemote = sessionItem.remoteState;
            RecorderModel recorderState = sessionItem.recorderModel;
            SensorInfo recorderSensor = sessionItem.orientationSensor;
            Logger2 recorderLogger = sessionItem.logger;
            CoroutineScope recorderScope = sessionItem.scope;
            boolean recorderKeepScreenOn = sessionItem.keepScreenOn;

            // The surfaces ask whether the session is still set up or running.
            kotlin.jvm.functions.Function0<Boolean> action = () -> sessionItem.state.getRunning();
            VarHandle.storeStoreFence();

            recorderContext.getClass();
            recorderCamera.getClass();
            recorderSettings.getClass();
            recorderFlow.getClass();
            recorderRemote.getClass();
            recorderState.getClass();
            recorderSensor.getClass();
            recorderLogger.getClass();
            recorderScope.getClass();

            // The surface manager gets its own single-permit lock and the session's running check.
            // latestOpenedSession starts at -1, below any id that restartSession assigns, since
            // those start at 1.
            PipelineSurfaceManager pipelineSurfaces = new PipelineSurfaceManager();
            pipelineSurfaces.camera = recorderCamera;
            pipelineSurfaces.settings = recorderSettings;
            pipelineSurfaces.hdmi = recorderFlow;
            pipelineSurfaces.remoteModel = recorderRemote;
            pipelineSurfaces.recorder = recorderState;
            pipelineSurfaces.orientationProvider = recorderSensor;
            pipelineSurfaces.logger = recorderLogger;
            pipelineSurfaces.scope = recorderScope;
            // naturalLandscape reuses the isSupported value.
            pipelineSurfaces.naturalLandscape = recorderKeepScreenOn;
            pipelineSurfaces.isRunning = action;
            pipelineSurfaces.mainDispatcher = ((CoroutineDispatchers) ((AppComponent) (ServiceEntryPoint) EntryPointAccessors.fromApplication(recorderContext, ServiceEntryPoint.class)).coroutineDispatchersProvider.get()).main;
            pipelineSurfaces.sessionLock = new Semaphore(1);
            pipelineSurfaces.latestOpenedSession = -1;
            VarHandle.storeStoreFence();
            sessionItem.surfaces = pipelineSurfaces;
            Context audioMetadata = sessionItem.context;
            SettingsManager audioSettings = sessionItem.settings;
            SessionModel audioCamera = sessionItem.sessionStats;
            CoroutineScope audioScope = sessionItem.scope;
            audioMetadata.getClass();
            audioSettings.getClass();
            audioCamera.getClass();
            audioScope.getClass();
            // The sound holder shares the session's context, settings, session model and scope;
            // soundId starts at -1.
            SoundPoolHolder audioRef = new SoundPoolHolder();
            audioRef.context = audioMetadata;
            audioRef.settings = audioSettings;
            audioRef.cameraModel = audioCamera;
            audioRef.audioState = audioScope;
            audioRef.soundId = -1;
            VarHandle.storeStoreFence();
            sessionItem.audioMetering = audioRef;
            Context timecodeContext = sessionItem.context;
            RecorderModel timecodeRecorder = sessionItem.recorderModel;
            SettingsManager timecodeSettings = sessionItem.settings;
            FileNameGenerator timecodeFile = sessionItem.fileNameGenerator;
            CloudModel timecodeController = sessionItem.cloud;
            CameraModel timecodeCamera = sessionItem.camera;
            CoroutineScope timecodeScope = sessionItem.scope;

            timecodeContext.getClass();
            timecodeRecorder.getClass();
            timecodeSettings.getClass();
            timecodeFile.getClass();
            timecodeController.getClass();
            timecodeCamera.getClass();
            timecodeScope.getClass();

            // The file finalizer runs its work on the IO dispatcher. It queues that work through a
            // RequestQueueState that starts with an empty queue and a single-permit semaphore.
            MediaFileFinalizer mediaFinalizer = new MediaFileFinalizer();
            mediaFinalizer.context = timecodeContext;
            mediaFinalizer.recorderModel = timecodeRecorder;
            mediaFinalizer.settings = timecodeSettings;
            mediaFinalizer.mediaRepository = timecodeFile;
            mediaFinalizer.cloudModel = timecodeController;
            mediaFinalizer.cameraModel = timecodeCamera;
            mediaFinalizer.scope = timecodeScope;
            mediaFinalizer.ioDispatcher = ((CoroutineDispatchers) ((AppComponent) (ServiceEntryPoint) EntryPointAccessors.fromApplication(timecodeContext, ServiceEntryPoint.class)).coroutineDispatchersProvider.get()).io;
            timecodeRecorder.config.getClass();

            RequestQueueState queueState = new RequestQueueState();
            queueState.context = timecodeContext;
            queueState.queue = new ArrayList();
            queueState.semaphore = new Semaphore(1);
            VarHandle.storeStoreFence();
            mediaFinalizer.fileController = queueState;
            VarHandle.storeStoreFence();
            sessionItem.fileHandler = mediaFinalizer;
            // The surface callback holds the session and is added to the preview's holder further
            // down.
            SurfaceCallback captureCallback = new SurfaceCallback();
            captureCallback.session = sessionItem;
            VarHandle.storeStoreFence();
            sessionItem.surfaceCallback = captureCallback;
            StartupTimer.logEvent("VideoSession", StartupTimer.Event.START);
            // From here on the session is known outside itself: first as a listener of the remote
            // model, then in the timecode recorder's session list.
            sessionItem.remoteState.addListener(sessionItem);
            TimecodeRecorder timecodeSource = sessionItem.timecode;
            ArrayList sourceList = timecodeSource.getSessionList();
            ReentrantLock lock = timecodeSource.getLock();
            // The list is checked and extended under the recorder's own lock, so the same session
            // is not added twice.
            lock.lock();
            try {
                if (!sourceList.contains(sessionItem)) {
                    sourceList.add(sessionItem);
                }
            } finally {
                lock.unlock();
            }

            // Synchronizing on the session keeps the stream-type choice and the handler swap
            // together against other code that locks the same session.
            synchronized (sessionItem) {
                // check(thread != thread.getMainThread()) — main thread is invalid for this init.
                Thread mainThread = Looper.getMainLooper().getThread();
                if (Intrinsics.areEqual(Thread.currentThread().getName(), mainThread.getName())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // Choosing the stream type: with live streaming on, a cloud service gives
                // BMD_CLOUD and any other service gives LIVE_STREAM. With it off, remote camera
                // control gives REMOTE and otherwise the type is NONE.
                boolean remoteOn = (Boolean) sessionItem.settings.getLiveStreamEnabled().state.getValue();
                boolean cloudService = ((LiveStreamService) sessionItem.settings.getSelectedServiceFlow().getValue()).isCloudService;
                VideoSession.OutStreamSessionType newStreamType;
                if (remoteOn) {
                    newStreamType = cloudService
                            ? VideoSession.OutStreamSessionType.BMD_CLOUD
                            : VideoSession.OutStreamSessionType.LIVE_STREAM;
                } else {
                    newStreamType = sessionItem.isRemoteCameraControl()
                            ? VideoSession.OutStreamSessionType.REMOTE
                            : VideoSession.OutStreamSessionType.NONE;
                }

                CaptureStreamHandler existing = sessionItem.captureHandler;
                // an existing handler is kept when the stream type is unchanged
                if (existing == null || newStreamType != sessionItem.outStreamType) {
                    if (existing != null) {
                        existing.stopCapture();
                    }
                    sessionItem.outStreamType = newStreamType;
                    if (newStreamType != VideoSession.OutStreamSessionType.NONE) {
                        CaptureStreamHandler streamHandler;
                        if (remoteOn) {
                            // wait up to 20 x 100 ms for a stream target to become available
                            int attempts = 0;
                            LiveStreamManager streamManager;
                            StreamTarget target;
                            // The loop sleeps at most 20 times for 100 ms each, about 2 s in
                            // total; the target is read again before each check.
                            while (true) {
                                streamManager = sessionItem.liveStreamManager;
                                target = streamManager.getActiveTarget();
                                if (target != null || attempts >= 20) {
                                    break;
                                }
                                Thread.sleep(100L);
                                // Turning live streaming off during the wait sets attempts to 20,
                                // and the increment makes it 21. The next check then ends the loop
                                // without another sleep, though the target is still read once
                                // more.
                                if (!(Boolean) sessionItem.settings.getLiveStreamEnabled().state.getValue()) {
                                    attempts = 20;
                                }
                                attempts++;
                            }
                            if (target != null) {
                                boolean liveOutput;
                                // liveOutput is true for a LiveStreamTarget. For any other target
                                // it is true unless the current service exists and is enabled.
                                if (!(target instanceof LiveStreamTarget)) {
                                    LiveStreamService service = streamManager.getCurrentService();
                                    liveOutput = !(service != null ? service.enabled : false);
                                } else {
                                    liveOutput = true;
                                }
                                streamHandler = new CaptureStreamHandler(target, sessionItem.captureSettings, liveOutput, sessionItem.timestampConverter);
                            } else {
                                // With no target after the wait, the handler is built on the
                                // remote manager with liveOutput false.
                                streamHandler = new CaptureStreamHandler(sessionItem.remoteState.getRemoteManager(), sessionItem.captureSettings, false, sessionItem.timestampConverter);
                            }
                        } else {
                            sessionItem.isRemoteCameraControl();
                            // The remote check is made again here. If it no longer holds, an
                            // enabled external trigger still gets a remote-manager handler;
                            // otherwise the handler is null.
                            if (sessionItem.isRemoteCameraControl()) {
                                streamHandler = new CaptureStreamHandler(sessionItem.remoteState.getRemoteManager(), sessionItem.captureSettings, false, sessionItem.timestampConverter);
                            } else if (sessionItem.isExternalTriggerEnabled()) {
                                streamHandler = new CaptureStreamHandler(sessionItem.remoteState.getRemoteManager(), sessionItem.captureSettings, false, sessionItem.timestampConverter);
                            } else {
                                streamHandler = null;
                            }
                        }
                        sessionItem.captureHandler = streamHandler;
                    }
                }
            }

            sessionItem.sessionStats.setSessionId(sessionItem.sessionId);

            // recordSize first takes the 1920x1080 preview size. A 16:9 resolution setting keeps
            // that size, while any other aspect ratio picks from the camera's supported HD sizes
            // of that ratio.
            Size previewSize = sessionItem.previewSize;
            sessionItem.recordSize = previewSize;
            PreviewSurfaceView preview = sessionItem.previewView;
            Size selected = Intrinsics.areEqual(AspectRatioKt.aspectRatioOf((Size) sessionItem.settings.getResolution().state.getValue()), "16:9")
                    ? previewSize
                    : null;

            if (selected == null) {
                Iterable sizes = sessionItem.camera.supportedSizes();
                // filter
                var filtered = new ArrayList();
                for (Object o : sizes) {
                    Size s = (Size) o;
                    if (Intrinsics.areEqual(AspectRatioKt.aspectRatioOf(s), AspectRatioKt.aspectRatioOf((Size) sessionItem.settings.getResolution().state.getValue()))
                            && AspectRatioKt.categoryOf(s) == ResolutionCategory.RES_HD) {
                        filtered.add(o);
                    }
                }
                // above 30 fps the smallest HD size is used, otherwise the largest
                final boolean high = sessionItem.settings.getFrameRate() > 30.0f;
                Iterator it = filtered.iterator();
                // If no HD size has the requested aspect ratio, this throws (as Kotlin's maxBy on an
                // empty list) before this.session is assigned. this.session then still refers
                // to the session released above, and the registrations already made for the new
                // session remain.
                if (!it.hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                Object best = it.next();
                if (it.hasNext()) {
                    int bestH = ((Size) best).getHeight();
                    do {
                        Object next = it.next();
                        int nh = ((Size) next).getHeight();
                        // With filtered heights 1080 and 720, 60 fps ends on 720 and 24 fps on
                        // 1080. On equal heights the earlier size stays, because both comparisons
                        // are strict.
                        if (high ? bestH > nh : bestH < nh) {
                            best = next;
                            bestH = nh;
                        }
                    } while (it.hasNext());
                }
                selected = (Size) best;
            }

            sessionItem.recordSize = selected;

            MultiTypeHolder holderRef = sessionItem.recorderHolder;
            selected.getClass();
            // The loop retries compareAndSet until it succeeds, so the flow ends holding selected
            // whatever it held before; the old value is read but not used.
            MutableStateFlow sizeStateFlow = ((VideoSessionManager) holderRef.value).sizeFlow;
            Object oldValue;
            do {
                oldValue = sizeStateFlow.getValue();
                Size current = (Size) oldValue;
            } while (!sizeStateFlow.compareAndSet(oldValue, selected));

            // Posts a kind-7 task with the session to the preview view. It then attaches the
            // surface callback and passes the preview's current surface, tagged with the session
            // id, to the surface manager.
            ConcurrentTask surfaceTask = new ConcurrentTask(7);
            surfaceTask.target = preview;
            surfaceTask.argument = sessionItem;
            VarHandle.storeStoreFence();
            preview.post(surfaceTask);
            preview.getHolder().addCallback(sessionItem.surfaceCallback);
            PipelineSurfaceManager pipeline = sessionItem.surfaces;
            Surface previewSurface = preview.getHolder().getSurface();
            previewSurface.getClass();
            pipeline.setPreviewSurface(previewSurface, sessionItem.sessionId);
            // From here the HDMI model refers to this session as its source.
            sessionItem.hdmi.hdmiSource = sessionItem;

            MultiTypeHolder camRef = sessionItem.recorderHolder;
            CameraManager2 cameraMgr = sessionItem.camera.cameraManager;
            // Called before the camera state is read; a null state leads to an empty resolution
            // list below.
            cameraMgr.awaitReady();
            BmdCamera cameraInfo = cameraMgr.currentCameraState.getValue();
            Iterable streams = cameraInfo != null ? cameraInfo.streamConfigs : null;
            List resolutions;
            // Only stream configs marked as published contribute their resolution.
            if (streams != null) {
                var filtered2 = new ArrayList();
                for (Object o : streams) {
                    if (((StreamConfig2) o).isPublished) {
                        filtered2.add(o);
                    }
                }
                // collectionSizeOrDefault sizes the new list from filtered2, falling back to 10
                // only for iterables that are not collections.
                var mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered2, 10));
                for (Object o : filtered2) {
                    mapped.add(((StreamConfig2) o).resolution);
                }
                resolutions = mapped;
            } else {
                resolutions = EmptyList.INSTANCE;
            }

            resolutions.getClass();
            MutableStateFlow cameraFlow = ((VideoSessionManager) camRef.value).itemsFlow;
            Object oldList;
            do {
                oldList = cameraFlow.getValue();
                List current = (List) oldList;
            } while (!cameraFlow.compareAndSet(oldList, resolutions));

            ArrayList collectors = sessionItem.jobs;

            // The session's own collectors go into its jobs list before the session becomes
            // current.
            VideoSessionCollectorsKt.launchCollectors(sessionItem, collectors);
            // The fence and this final assignment publish the fully built session. Any exception
            // before this point leaves session pointing at the previous, already released one.
            VarHandle.storeStoreFence();
            this.session = sessionItem;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, so an InterruptedException from the sleeps comes
            // out undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like postAction but with a kind-1 CameraTabAction; both go through postToHandler, so
     * both are dropped until started is set.
     */
    public final void postDeferredAction(SessionItem param) {
        CameraTabAction runnable = new CameraTabAction(1);
        runnable.sessionManager = this;
        runnable.sessionItem = param;
        VarHandle.storeStoreFence();
        this.postToHandler(runnable);
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into no check at all, so the original throwable is thrown as is.
        // The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
