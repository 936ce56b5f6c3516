/*
 * Keeps the camera's settings as Kotlin state flows and turns calls from the app into camera work.
 * Most public setters only launch a coroutine on the single-worker dispatcher, so that work runs
 * one task at a time. The effect setters (zebra, focus assist, LUT, outputs) work differently:
 * they store the value in a field and write it straight into the live pipeline if there is one.
 * access$buildCameraInfoList turns the CameraInfo entries into BmdCamera descriptions.
 * access$buildSessionConfig merges either the given settings or the current flow values, clamps
 * them to the camera's ranges and returns a ColorProfileParams. access$initializePipeline tears
 * down the previous pipeline and builds a new one from the stored effect fields. cameraInfoList
 * must be assigned before findCameraInfo or either builder runs.
 */
package com.obrodex.android.camera.manager;

import android.content.Context;
import android.graphics.RectF;
import android.os.ConditionVariable;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.obrodex.android.camera.MirrorMode;
import com.obrodex.android.camera.SessionTemplate;
import com.obrodex.android.camera.SessionType;
import com.obrodex.android.camera.pipeline.GraphicCameraPipeline;
import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.CameraOutputType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.LensFacing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AspectRatioKt;
import unnamed.BmdCamera;
import unnamed.CameraInfo;
import unnamed.CameraKeyFactory;
import unnamed.CameraRenderer;
import unnamed.CameraSettings2;
import kotlin.collections.CollectionsKt;
import unnamed.ColorProfileParams;
import unnamed.CommonUtils;
import unnamed.ComposeUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ThrowHelpers;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EffectsConfig;
import unnamed.FlowValues;
import unnamed.FocusAssistEffect;
import unnamed.FrameRenderer;
import unnamed.LensTypeResolver;
import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RangeMathKt;
import unnamed.SessionCallback;
import unnamed.SharedUtils;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StreamConfig2;
import unnamed.ZebraEffect;

public final class CameraManager2 {
    /**
     * Read-only view of recordingState, built in the constructor with asStateFlow.
     */
    public StateFlow recording;
    /**
     * Resolution that selectFps and resolveCropMode look for in the camera's stream configs; it
     * starts at 1920x1080.
     */
    public Size previewSize;
    /**
     * Overwritten by access$buildSessionConfig with the resolved auto-exposure choice, but only
     * when settings are passed to it.
     */
    public boolean autoExposureEnabled;
    public kotlinx.coroutines.sync.Mutex mutex;
    /**
     * Each ...State field is the writable flow behind the StateFlow declared near it. The
     * constructor builds both halves together with asStateFlow, so readers of the StateFlow see
     * every update but cannot write through it.
     */
    public MutableStateFlow frameRateState;
    /**
     * Added to the context of every coroutine this class launches, so a failure in one camera task
     * is passed to this handler.
     */
    public kotlinx.coroutines.CoroutineExceptionHandler exceptionHandler;
    public StateFlow frameRate;
    /**
     * Bounded queue created in the constructor with room for a single element; an offer while it
     * is full fails rather than growing the queue.
     */
    public LinkedBlockingQueue commandQueue;
    public MutableStateFlow shutterState;
    public SessionCallback sessionCallback;
    public StateFlow shutter;
    /**
     * Copied into each new pipeline by access$initializePipeline, which also derives the preview
     * renderer's readbackStride from it.
     */
    public int analysisInterval;
    public MutableStateFlow apertureState;
    /**
     * Set by startCameraSession before its task launches. resolveCropMode reads it to choose which
     * stabilization support flag of a stream config counts.
     */
    public boolean graphicProcessing;
    public StateFlow aperture;
    public MutableStateFlow isoState;
    public StateFlow iso;
    public MutableStateFlow exposureCompState;
    public StateFlow exposureComp;
    public MutableStateFlow flickerFreeState;
    public StateFlow flickerFree;
    public MutableStateFlow lutState;
    public StateFlow lut;
    public MutableStateFlow focusDistanceState;
    public StateFlow focusDistance;
    public MutableStateFlow temperatureState;
    public StateFlow temperature;
    public MutableStateFlow tintState;
    public StateFlow tint;
    public MutableStateFlow zoomRatioState;
    public StateFlow zoomRatio;
    public MutableStateFlow colorSpaceState;
    public StateFlow colorSpace;
    public Context context;
    public MutableStateFlow distortionState;
    /**
     * Scope that owns every coroutine launched here, so cancelling it stops pending camera tasks.
     */
    public CoroutineScope scope;
    public StateFlow distortion;
    /**
     * At most one coroutine runs on this dispatcher at a time. A task that suspends can still let
     * another task run before it resumes.
     */
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public MutableStateFlow noiseReductionState;
    /**
     * IO dispatcher; the camera-list refresh runs on it instead of the serial camera dispatcher.
     */
    public kotlinx.coroutines.CoroutineDispatcher workerDispatcher;
    public StateFlow noiseReduction;
    public Logger2 logger;
    public MutableStateFlow sharpeningState;
    public MutableStateFlow cameraOpenState;
    public StateFlow sharpening;
    /**
     * Checked by awaitReady, which returns at once while this holds true.
     */
    public MutableStateFlow readyState;
    public MutableStateFlow torchState;
    /**
     * Null until a camera is chosen; getAspectRatio falls back to 4:3 while it is null.
     */
    public MutableStateFlow<BmdCamera> currentCameraState;
    public StateFlow torch;
    public StateFlow<BmdCamera> currentCamera;
    /**
     * Event stream with no replay and room for 64 buffered events; once full, the oldest event is
     * dropped, so emitters never suspend.
     */
    public MutableSharedFlow eventsFlow;
    public MutableStateFlow whiteBalanceLockState;
    public StateFlow whiteBalanceLock;
    public boolean falseColorEnabled;
    public MutableStateFlow exposureLockState;
    /**
     * setZebra$default never changes this flag; it keeps whatever value it already has.
     */
    public boolean zebraEnabled;
    public StateFlow exposureLock;
    /**
     * Zebra threshold, default 0.75. setZebra$default changes it, and access$initializePipeline
     * copies it into the next pipeline's EffectsConfig.
     */
    public float zebraLevel;
    public MutableStateFlow focusLockState;
    public int zebraColor;
    public StateFlow focusLock;
    public boolean overlaysEnabled;
    public MutableStateFlow autoExposureState;
    public float focusAssistLevel;
    public StateFlow autoExposure;
    public boolean focusAssistEnabled;
    public MutableStateFlow autoFocusState;
    public int focusAssistColor;
    public StateFlow autoFocus;
    /**
     * Together with recordingDisabled it decides whether the record output is enabled, both in
     * setOutputsEnabled and in the EffectsConfig of a new pipeline.
     */
    public boolean outputsEnabled;
    public MutableStateFlow autoWhiteBalanceState;
    public boolean recordingDisabled;
    public StateFlow autoWhiteBalance;
    /**
     * Last LUT passed to setLut; null until then. It is handed to each new pipeline through
     * EffectsConfig.
     */
    public Float16Lut lutTable;
    public MutableStateFlow opticalStabilizationState;
    /**
     * Set by startCameraSession. access$buildSessionConfig picks a TIMELAPSE session from it, but
     * only when the frame rate is below 120.
     */
    public boolean timelapseOn;
    /** The camera settings last applied through setCameraSettings; null before the first. */
    public CameraSettings2 cameraSettings;
    public StateFlow opticalStabilization;
    /**
     * Acts as a late-initialised property: findCameraInfo and access$buildCameraInfoList throw
     * UninitializedPropertyAccessException while it is null.
     */
    public List cameraInfoList;
    public MutableStateFlow cropModeState;
    /**
     * Returned as is, not copied, by getCameraList.
     */
    public ArrayList<BmdCamera> cameraList;
    public StateFlow cropMode;
    /**
     * Null until access$initializePipeline first runs. The effect setters check it and skip the
     * live update while it is null.
     */
    public GraphicCameraPipeline pipeline;
    public MutableStateFlow recordingState;
    public ArrayList outputs;
    /** Whether the aperture follows auto exposure; a manual aperture turns it off. */
    public final MutableStateFlow autoApertureState = StateFlowKt.MutableStateFlow(true);
    /**
     * Starts true, matching autoApertureState.
     */
    public boolean isAutoAperture = true;
    /** The capture settings the current pipeline's session last applied. */
    public final MutableStateFlow sessionSettingsState = StateFlowKt.MutableStateFlow(null);
    /** Effect flags kept for the next pipeline, like the other effect settings above. */
    public boolean exposureLocked;
    public boolean videoStabilizationOn;
    public boolean noiseReductionOn;
    /** The outputs of the running session, published when a session starts. */
    public final MutableStateFlow<java.util.List<unnamed.PipelineOutput>> outputsFlow = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    /**
     * The state starts as the camera app's defaults: 24 fps with a 1/48 shutter, f/1.8, ISO 100,
     * 6500 K with no tint, zoom 1.0, Rec.709, everything auto and nothing locked. Camera work runs
     * one task at a time on dispatcher; the camera list is read on workerDispatcher.
     */
    public CameraManager2(Context context, CoroutineScope scope, Logger2 logger) {
        this.context = context;
        this.scope = scope;
        this.logger = logger;
        // The mutex starts unlocked.
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.dispatcher = kotlinx.coroutines.Dispatchers.getDefault().limitedParallelism(1, null);
        this.workerDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.exceptionHandler = CameraManager2Kt.printingExceptionHandler();
        // At most one frame waits for the analysis.
        this.commandQueue = new LinkedBlockingQueue(1);
        this.cameraList = new ArrayList();
        this.outputs = new ArrayList();
        this.previewSize = new Size(1920, 1080);
        // Buffer of 64 with DROP_OLDEST, so emit never suspends and a slow collector misses the
        // oldest events.
        this.eventsFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        this.frameRate = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.frameRateState = StateFlowKt.MutableStateFlow(24));
        // The shutter is held as the denominator of a 1/x second exposure;
        // access$buildSessionConfig turns 48 into 1e9 / 48 ≈ 20833333 ns.
        this.shutter = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.shutterState = StateFlowKt.MutableStateFlow(48.0f));
        this.aperture = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.apertureState = StateFlowKt.MutableStateFlow(1.8f));
        this.iso = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.isoState = StateFlowKt.MutableStateFlow(100));
        this.exposureComp = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.exposureCompState = StateFlowKt.MutableStateFlow(0.0f));
        this.flickerFree = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.flickerFreeState = StateFlowKt.MutableStateFlow(FlickerFreeShutterMode.OFF));
        this.lut = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.lutState = StateFlowKt.MutableStateFlow(null));
        // Focus distance 0 is also the value used when no settings are given and the camera
        // reports a focus range starting at 0.
        this.focusDistance = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.focusDistanceState = StateFlowKt.MutableStateFlow(0.0f));
        this.temperature = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.temperatureState = StateFlowKt.MutableStateFlow(6500));
        this.tint = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.tintState = StateFlowKt.MutableStateFlow(0));
        this.zoomRatio = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.zoomRatioState = StateFlowKt.MutableStateFlow(1.0f));
        this.colorSpace = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.colorSpaceState = StateFlowKt.MutableStateFlow(ColorSpaceProfile.REC709));
        this.distortion = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.distortionState = StateFlowKt.MutableStateFlow(false));
        this.noiseReduction = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.noiseReductionState = StateFlowKt.MutableStateFlow(false));
        this.sharpening = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.sharpeningState = StateFlowKt.MutableStateFlow(false));
        this.cameraOpenState = StateFlowKt.MutableStateFlow(false);
        this.readyState = StateFlowKt.MutableStateFlow(false);
        this.torch = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.torchState = StateFlowKt.MutableStateFlow(false));
        this.currentCamera = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.currentCameraState = StateFlowKt.MutableStateFlow(null));
        this.whiteBalanceLock = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.whiteBalanceLockState = StateFlowKt.MutableStateFlow(false));
        this.exposureLock = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.exposureLockState = StateFlowKt.MutableStateFlow(false));
        this.focusLock = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.focusLockState = StateFlowKt.MutableStateFlow(false));
        this.autoExposure = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.autoExposureState = StateFlowKt.MutableStateFlow(true));
        this.autoFocus = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.autoFocusState = StateFlowKt.MutableStateFlow(true));
        this.autoWhiteBalance = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.autoWhiteBalanceState = StateFlowKt.MutableStateFlow(true));
        this.opticalStabilization = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.opticalStabilizationState = StateFlowKt.MutableStateFlow(false));
        // Crop mode 0 is what resolveCropMode returns when video stabilization is not used; the
        // only other value it returns is 1.
        this.cropMode = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.cropModeState = StateFlowKt.MutableStateFlow(0));
        this.recording = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.recordingState = StateFlowKt.MutableStateFlow(false));
        this.autoExposureEnabled = true;
        this.outputsEnabled = true;
        this.overlaysEnabled = true;
        // Zebra and focus-assist thresholds both start at 0.75, and zebraColor keeps Java's
        // default of 0.
        this.zebraLevel = 0.75f;
        this.focusAssistLevel = 0.75f;
        // Opaque red (0xFFFF0000) as an ARGB int.
        this.focusAssistColor = -65536;
    }

    // Default-argument bridge: bit 1 of the mask selects the default for the first flag.
    public static void updateCameraList$default(CameraManager2 manager, boolean refresh, int mask) {
        // With bit 1 set, forceRefresh is false whatever value was passed.
        boolean forceRefresh = (mask & 1) != 0 ? false : refresh;
        // This method takes no second flag, so notify is true unless bit 2 is set.
        boolean notify = (mask & 2) == 0;
        // Runs on the IO dispatcher rather than the serial camera dispatcher, so a list refresh
        // does not wait behind queued camera tasks.
        BuildersKt.launch(manager.scope, manager.workerDispatcher.plus(manager.exceptionHandler), CoroutineStart.DEFAULT,
                (s, c) -> UpdateCameraListKt.updateCameraList(manager, forceRefresh, notify, c));
    }

    /**
     * Mask bits 1, 2 and 4 replace enabled, level and color with the manager's current values, so
     * a caller can change one field and keep the rest. The values are stored even with no
     * pipeline; access$initializePipeline copies them into the next EffectsConfig. Synchronized: the focus-assist type and
     * colour observers call it at once from the app scope's threads, and one's stale read undid the other's change.
     */
    public static synchronized void setFocusAssist$default(CameraManager2 manager, boolean enabled, float level, int color, int mask) {
        if ((mask & 1) != 0) {
            enabled = manager.focusAssistEnabled;
        }
        if ((mask & 2) != 0) {
            level = manager.focusAssistLevel;
        }
        if ((mask & 4) != 0) {
            color = manager.focusAssistColor;
        }
        manager.focusAssistEnabled = enabled;
        manager.focusAssistLevel = level;
        manager.focusAssistColor = color;
        // The pipeline is read once into a local, so the null check and the writes below use the
        // same object even if the field is replaced meanwhile.
        GraphicCameraPipeline cameraPipeline = manager.pipeline;
        if (cameraPipeline != null) {
            // The effect's fields are changed in place and no camera task is launched, so the
            // preview picks the change up on its next frame.
            FocusAssistEffect focusAssistEffect = cameraPipeline.previewRenderer.focusAssistEffect;
            focusAssistEffect.coloredLines = enabled;
            focusAssistEffect.peakingThreshold = level;
            focusAssistEffect.lineColor = color;
        }
    }

    /**
     * The enabled state is always copied from zebraEnabled, so bit 1 of the mask has no effect;
     * only level (bit 2) and color (bit 4) can take the manager's stored values. For example, mask
     * 4 with level 0.9 stores 0.9 and keeps the old color.
     */
    public static void setZebra$default(CameraManager2 manager, float level, int color, int mask) {
        boolean enabled = manager.zebraEnabled;
        if ((mask & 2) != 0) {
            level = manager.zebraLevel;
        }
        if ((mask & 4) != 0) {
            color = manager.zebraColor;
        }
        manager.zebraEnabled = enabled;
        manager.zebraLevel = level;
        manager.zebraColor = color;
        // As in setFocusAssist$default, the stored values are written first, and a live pipeline
        // is updated only if one exists.
        GraphicCameraPipeline cameraPipeline = manager.pipeline;
        if (cameraPipeline != null) {
            ZebraEffect zebraEffect = cameraPipeline.previewRenderer.zebraEffect;
            zebraEffect.level = level;
            zebraEffect.color = color;
            // opaque black
            zebraEffect.backgroundColor = -16777216;
        }
    }

    /**
     * The picked LUT: kept for the next pipeline, as the effect settings above, and set on a live
     * one (its preview and record renderers).
     */
    public final void setLut(Float16Lut lut) {
        this.lutTable = lut;
        GraphicCameraPipeline cameraPipeline = this.pipeline;
        if (cameraPipeline != null) {
            cameraPipeline.setLut(lut);
        }
    }

    /**
     * Replaces the current pipeline. The old one, if any, is torn down fully before the new one is
     * built: its preview renderer is asked to release, each record renderer is stopped in turn,
     * then the renderers are released and the session controller is destroyed. The new pipeline
     * takes the current color space, the override (or the current one again when the override is
     * null), the stored effect fields and the current frame rate. It is stored in manager.pipeline
     * only after its two collectors are launched.
     */
    public static final void access$initializePipeline(CameraManager2 manager, BmdCamera camera, ColorSpaceProfile colorSpaceProfile) {
        CoroutineScope coroutineScope = manager.scope;
        kotlinx.coroutines.CoroutineExceptionHandler handler = manager.exceptionHandler;
        StateFlow colorSpace = manager.colorSpace;
        GraphicCameraPipeline oldPipeline = manager.pipeline;
        if (oldPipeline != null) {
            oldPipeline.previewRenderer.requestRelease();
            for (FrameRenderer worker : oldPipeline.recordRenderers) {
                ConditionVariable doneCondition = worker.drawCondition;
                Handler workerHandler = worker.renderHandler;
                // Message 1 is posted to each record renderer's own handler. block() then holds
                // the calling thread until that renderer opens its drawCondition, so the renderers
                // stop one after another.
                workerHandler.sendMessage(workerHandler.obtainMessage(1));
                doneCondition.block();
            }
            oldPipeline.releaseRenderers();
            oldPipeline.getSessionController().destroy();
            // Marked inactive only after its session controller is destroyed.
            oldPipeline.active = false;
        }
        PipelineCallbacks callback = new PipelineCallbacks();
        callback.manager = manager;
        callback.camera = camera;
        // The record output is enabled in the config only when outputs are on and recording is not
        // disabled, the same rule setOutputsEnabled applies.
        EffectsConfig effectsConfig = new EffectsConfig(manager.zebraLevel, manager.focusAssistEnabled,
                manager.focusAssistLevel, manager.focusAssistColor, manager.lutTable,
                manager.outputsEnabled && !manager.recordingDisabled, 32);
        GraphicCameraPipeline cameraPipeline = new GraphicCameraPipeline(manager.context, manager.findCameraInfo(camera),
                camera.accessType, (ColorSpaceProfile) colorSpace.getValue(),
                colorSpaceProfile == null ? (ColorSpaceProfile) colorSpace.getValue() : colorSpaceProfile,
                effectsConfig, ((Number) manager.frameRate.getValue()).intValue(), manager.scope, callback,
                manager.logger);
        int interval = manager.analysisInterval;
        cameraPipeline.analysisInterval = interval;
        CameraRenderer cameraRenderer = cameraPipeline.previewRenderer;
        int period = cameraRenderer.readbackPeriod;
        // The stride is capped just below the readback period when that period is positive. For
        // example, interval 5 with period 4 gives min(5, 3) = 3; with period 0 the stride is the
        // interval itself.
        cameraRenderer.readbackStride = period > 0 ? Math.min(interval, period - 1) : interval;
        // The state collector runs on the scope's own context, while the configuration collector
        // runs on the serial camera dispatcher, alongside the other camera tasks.
        BuildersKt.launch(coroutineScope, handler, CoroutineStart.DEFAULT,
                (s, c) -> CameraManager2Kt.collectPipelineState(manager, cameraPipeline, c));
        BuildersKt.launch(coroutineScope, manager.dispatcher.plus(handler), CoroutineStart.DEFAULT,
                (s, c) -> CameraManager2Kt.collectPipelineConfiguration(manager, cameraPipeline, c));
        // Published last, so findCameraInfo and the constructor of the pipeline have already run
        // without error.
        manager.pipeline = cameraPipeline;
    }

    /**
     * Builds the capture parameters for a camera. Each value comes from settings when settings are
     * non-null, otherwise from the manager's current flows, and is then clamped to the camera's
     * own range. Only when settings are given are the resolved values written back into the state
     * flows, including a frame rate chosen by selectFps. Every field the session needs is filled
     * in, and the five key maps start empty.
     */
    public static final ColorProfileParams access$buildSessionConfig(CameraManager2 manager, BmdCamera camera, CameraSettings2 settings) {
        StateFlow frameRate = manager.frameRate;
        List profiles = manager.findCameraInfo(camera).colorSpaceProfiles;
        StateFlow colorSpace = manager.colorSpace;
        // Keeps the current color space when settings are given, for the fallback below, or when
        // this camera's info lists it; otherwise REC709.
        ColorSpaceProfile profile = settings != null || profiles.contains(colorSpace.getValue())
                ? (ColorSpaceProfile) colorSpace.getValue()
                : ColorSpaceProfile.REC709;
        float zoom;
        if (settings != null) {
            zoom = settings.zoomFactor;
        } else {
            zoom = ((Number) manager.zoomRatio.getValue()).floatValue();
        }
        Range relativeZoomRange = manager.findCameraInfo(camera).relativeZoomRange;
        Range zoomRange = manager.findCameraInfo(camera).zoomRange;
        // The requested zoom is remapped from the camera info's relative zoom range onto its zoom
        // range, then clamped, so the session never gets a ratio outside what the device reports.
        Comparable clampedZoom = zoomRange.clamp(RangeMathKt.remapValue(zoom, relativeZoomRange, zoomRange));
        float sensorZoom = ((Number) clampedZoom).floatValue();
        // Exposure lock and the priority mode come only from settings; with null settings the lock
        // is false and the priority is SHUTTER_AND_ISO.
        boolean exposureLocked = settings != null ? settings.isShutterLocked : false;
        AutoExposurePriority priority = settings != null ? settings.autoExposureMode : AutoExposurePriority.SHUTTER_AND_ISO;
        List apertures = camera.apertures;
        Range focusRange = camera.focusDistanceRange;
        List colorSpaceProfiles = camera.colorSpaceProfiles;
        boolean autoExposure;
        // A camera without manual exposure is always in auto exposure. With manual support, a
        // locked exposure forces auto off, even if settings asked for auto.
        if (camera.isManualExposureSupported) {
            if (settings != null) {
                autoExposure = settings.isExposureAuto;
            } else {
                autoExposure = (Boolean) manager.autoExposure.getValue();
            }
            if (exposureLocked) {
                autoExposure = false;
            }
        } else {
            autoExposure = true;
        }
        boolean autoFocus;
        // A camera without manual focus is always in auto focus; there is no lock override here.
        if (camera.isManualFocusSupported) {
            if (settings != null) {
                autoFocus = settings.isFocusAuto;
            } else {
                autoFocus = (Boolean) manager.autoFocus.getValue();
            }
        } else {
            autoFocus = true;
        }
        boolean whiteBalanceLocked = settings != null ? settings.isWhiteBalanceLocked : false;
        boolean autoWhiteBalance;
        if (camera.isManualWhiteBalanceSupported) {
            if (settings != null) {
                autoWhiteBalance = settings.isWhiteBalanceAuto;
            } else {
                autoWhiteBalance = (Boolean) manager.autoWhiteBalance.getValue();
            }
            // As with exposure, a white-balance lock turns auto white balance off.
            if (whiteBalanceLocked) {
                autoWhiteBalance = false;
            }
        } else {
            autoWhiteBalance = true;
        }
        float focus;
        if (settings != null) {
            // The settings hold focus as a 0..1 fraction, remapped onto the camera's focus range;
            // the flow value is already a distance and is used as is. Both are clamped next.
            focus = RangeMathKt.remapValue(settings.normalizedFocusDistance, new Range<>(0.0F, 1.0F), focusRange);
        } else {
            focus = ((Number) manager.focusDistance.getValue()).floatValue();
        }
        Float focusDistance = (Float) focusRange.clamp(focus);
        // OIS needs both the request and camera support; either one false turns it off.
        boolean opticalStabilization = (settings != null ? settings.isOisEnabled
                : ((Boolean) manager.opticalStabilization.getValue()).booleanValue())
                && camera.isOpticalStabilizationSupported;
        int cropMode;
        if (settings != null) {
            // With settings, the crop mode is worked out again from the EIS request; without them,
            // the last published crop mode is reused.
            cropMode = manager.resolveCropMode(settings.isEisEnabled, camera);
        } else {
            cropMode = ((Number) manager.cropMode.getValue()).intValue();
        }
        Integer iso = (Integer) camera.isoRange.clamp(settings != null ? settings.iso
                : ((Number) manager.iso.getValue()).intValue());
        float requestedAperture = settings != null ? settings.aperture
                : ((Number) manager.aperture.getValue()).floatValue();
        // nearest supported aperture
        Iterator iterator = apertures.iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDifference = Math.abs(requestedAperture - ((Number) closest).floatValue());
                do {
                    Object candidate = iterator.next();
                    float difference = Math.abs(requestedAperture - ((Number) candidate).floatValue());
                    if (Float.compare(minDifference, difference) > 0) {
                        minDifference = difference;
                        closest = candidate;
                    }
                } while (iterator.hasNext());
            }
        }
        Float closestAperture = (Float) closest;
        float aperture;
        if (closestAperture != null) {
            aperture = closestAperture;
        } else {
            aperture = 1.8F;
        }
        // The shutter denominator becomes an exposure time in nanoseconds, then is clamped to the
        // camera's range. For example, 48 becomes 1e9 / 48 ≈ 20833333 ns.
        Long exposureTime = (Long) camera.exposureTimeRange.clamp(ComposeUtils.roundToLong(1E09F
                / (settings != null ? settings.shutter : ((Number) manager.shutter.getValue()).floatValue())));
        Float exposureCompensation = (Float) camera.evRange.clamp(settings != null ? settings.exposureCompensation
                : ((Number) manager.exposureComp.getValue()).floatValue());
        FlickerFreeShutterMode requestedMode;
        // A null flicker mode in the settings falls back to the current flow value before the
        // camera's supported list is checked.
        if (settings == null || (requestedMode = settings.flickerFreeMode) == null) {
            requestedMode = (FlickerFreeShutterMode) manager.flickerFree.getValue();
        }
        FlickerFreeShutterMode flickerMode = access$chooseFlickerFreeShutter(camera, requestedMode);
        Integer temperature = (Integer) camera.wbTemperatureRange.clamp(settings != null ? settings.temperature
                : ((Number) manager.temperature.getValue()).intValue());
        Integer tint = (Integer) camera.wbTintRange.clamp(settings != null ? settings.tint
                : ((Number) manager.tint.getValue()).intValue());
        boolean flashSupported = camera.isFlashSupported;
        int torchStrength;
        // A strength of -1 is passed when the camera has no flash or no settings are given; the
        // torch is on only with both settings and flash support.
        if (flashSupported && settings != null) {
            torchStrength = settings.lightStrength;
        } else {
            torchStrength = -1;
        }
        boolean torchOn = (settings != null ? settings.isLightOn : false) && flashSupported;
        // Writing back happens only with settings, so calls with null settings leave every flow
        // untouched.
        if (settings != null) {
            manager.autoExposureEnabled = autoExposure;
            // frameRate is the read-only view of frameRateState, so the session type and frame
            // rate chosen below already use this newly selected value.
            Integer fps = manager.selectFps(camera, settings.captureRate);
            manager.frameRateState.setValue(fps);
            CommonUtils.emitBoolean(autoExposure, manager.autoExposureState, null);
            CommonUtils.emitBoolean(autoFocus, manager.autoFocusState, null);
            CommonUtils.emitBoolean(autoWhiteBalance, manager.autoWhiteBalanceState, null);
            manager.isoState.setValue(iso);
            // The shutter is recomputed from the clamped time so the flow shows what the camera
            // will use. For example, a clamp to 10000000 ns publishes 100. A time of 0, from the
            // [0, 0] range given to cameras without manual exposure, keeps the requested shutter.
            Float shutter = exposureTime.longValue() > 0L ? 1E09F / exposureTime.longValue() : settings.shutter;
            manager.shutterState.setValue(shutter);
            FlowValues.emitFloat(aperture, manager.apertureState, null);
            manager.exposureCompState.setValue(exposureCompensation);
            manager.flickerFreeState.setValue(flickerMode);
            manager.temperatureState.setValue(temperature);
            manager.tintState.setValue(tint);
            manager.focusDistanceState.setValue(focusDistance);
            FlowValues.emitFloat(zoom, manager.zoomRatioState, null);
            CommonUtils.emitBoolean(opticalStabilization, manager.opticalStabilizationState, null);
            Integer cropModeValue = cropMode;
            manager.cropModeState.setValue(cropModeValue);
            // fall back to the best HDR profile the camera supports, else REC709
            if (!colorSpaceProfiles.contains(profile)) {
                switch (profile) {
                    case BT2020_HLG10:
                    case BT2020_HDR10:
                    case BT2020_HDR10_PLUS:
                    case BT2020_DOLBY_VISION:
                        profile = ColorSpaceProfile.BT2020_DOLBY_VISION;
                        if (colorSpaceProfiles.contains(profile)) {
                            break;
                        }
                        profile = ColorSpaceProfile.BT2020_HDR10_PLUS;
                        if (colorSpaceProfiles.contains(profile)) {
                            break;
                        }
                        profile = ColorSpaceProfile.BT2020_HDR10;
                        if (colorSpaceProfiles.contains(profile)) {
                            break;
                        }
                        profile = ColorSpaceProfile.BT2020_HLG10;
                        if (colorSpaceProfiles.contains(profile)) {
                            break;
                        }
                        profile = ColorSpaceProfile.REC709;
                        break;
                    default:
                        profile = ColorSpaceProfile.REC709;
                        break;
                }
            }
            manager.colorSpaceState.setValue(profile);
            CommonUtils.emitBoolean(torchOn, manager.torchState, null);
        }
        SessionTemplate template = SessionTemplate.RECORD;
        SessionType type;
        // 120 fps or more always gives a high-speed session, even with timelapse on.
        if (((Number) frameRate.getValue()).intValue() >= 120) {
            type = SessionType.HIGH_SPEED_FPS;
        } else if (manager.timelapseOn) {
            type = SessionType.TIMELAPSE;
        } else {
            type = SessionType.REGULAR;
        }
        ColorSpaceProfile sessionProfile = profile;
        MirrorMode mirrorMode = MirrorMode.NONE;
        int sessionFrameRate = ((Number) frameRate.getValue()).intValue();
        // In auto exposure the manual exposure time, ISO and aperture are all left null, so only
        // exposure compensation and priority reach the session.
        if (autoExposure) {
            exposureTime = null;
        }
        Integer manualIso = !autoExposure ? iso : null;
        Float manualAperture;
        // The aperture is sent only when it is in the camera's list. The 1.8 fallback for an empty
        // list therefore never reaches the session.
        if (!autoExposure && apertures.contains(aperture)) {
            manualAperture = aperture;
        } else {
            manualAperture = null;
        }
        Float manualFocusDistance = !autoFocus ? focusDistance : null;
        // Distortion correction, noise reduction and edge mode are each 1 only when both the
        // camera supports it and the flow is on, otherwise 0.
        int distortionMode = camera.isDistortionCorrectionSupported
                && ((Boolean) manager.distortion.getValue()).booleanValue() ? 1 : 0;
        int noiseReductionMode = camera.isNoiseReductionSupported
                && ((Boolean) manager.noiseReduction.getValue()).booleanValue() ? 1 : 0;
        int edgeMode = camera.isSharpeningSupported
                && ((Boolean) manager.sharpening.getValue()).booleanValue() ? 1 : 0;
        ColorProfileParams config = new ColorProfileParams();
        config.template = template;
        config.sessionType = type;
        config.colorSpaceProfile = sessionProfile;
        config.mirrorMode = mirrorMode;
        config.frameRate = sessionFrameRate;
        config.autoWhiteBalance = autoWhiteBalance;
        config.whiteBalanceLocked = whiteBalanceLocked;
        config.whiteBalanceTemperature = temperature;
        config.whiteBalanceTint = tint;
        config.zoomRatio = sensorZoom;
        config.autoExposure = autoExposure;
        config.autoExposurePriority = priority;
        config.exposureLocked = exposureLocked;
        config.exposureCompensation = exposureCompensation;
        config.exposureTime = exposureTime;
        config.iso = manualIso;
        config.aperture = manualAperture;
        config.flickerFreeShutterMode = flickerMode;
        config.autoFocus = autoFocus;
        config.focusDistance = manualFocusDistance;
        config.opticalStabilization = opticalStabilization;
        config.videoStabilizationMode = cropMode;
        config.distortionCorrectionMode = distortionMode;
        config.noiseReductionMode = noiseReductionMode;
        config.edgeMode = edgeMode;
        config.torchEnabled = torchOn;
        config.torchStrength = torchStrength;
        // These two flags repeat the session type, so only one of them can be true.
        config.highSpeed = type == SessionType.HIGH_SPEED_FPS;
        config.timelapse = type == SessionType.TIMELAPSE;
        config.previewKeys = new HashMap<>();
        config.recordKeys = new HashMap<>();
        config.analysisKeys = new HashMap<>();
        config.captureKeys = new HashMap<>();
        config.sessionKeys = new HashMap<>();
        return config;
    }

    /**
     * Turns the camera infos into BmdCamera entries. The logical back camera with the lowest
     * numeric id comes first, then the cameras returned by CameraKeyFactory.filterCameras, in that
     * order.
     */
    public static ArrayList<BmdCamera> access$buildCameraInfoList(CameraManager2 manager) {
        Long zeroLong = 0L;
        Integer zero = 0;
        ArrayList cameras = new ArrayList<>();
        ArrayList<CameraInfo> infos = new ArrayList<>();
        List cameraInfoList = manager.cameraInfoList;
        if (cameraInfoList == null) {
            // Acts like reading an unset lateinit property: the call throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("cameraInfoList");
            throw null;
        }
        // the logical back camera with the lowest id goes first
        ArrayList logicalBackCameras = new ArrayList<>();
        for (Object item : cameraInfoList) {
            CameraInfo info = (CameraInfo) item;
            if (info.isLogical && info.isBackCamera) {
                logicalBackCameras.add(item);
            }
        }
        Iterator iterator = logicalBackCameras.iterator();
        Object lowest;
        if (!iterator.hasNext()) {
            lowest = null;
        } else {
            lowest = iterator.next();
            if (iterator.hasNext()) {
                // Ids are compared as integers, so "10" sorts after "2". A non-numeric id makes
                // parseInt throw NumberFormatException, but only when two or more candidates are
                // compared.
                int lowestId = Integer.parseInt(((CameraInfo) lowest).cameraId);
                do {
                    Object candidate = iterator.next();
                    int candidateId = Integer.parseInt(((CameraInfo) candidate).cameraId);
                    if (lowestId > candidateId) {
                        lowest = candidate;
                        lowestId = candidateId;
                    }
                } while (iterator.hasNext());
            }
        }
        CameraInfo primary = (CameraInfo) lowest;
        if (primary != null) {
            infos.add(primary);
        }
        List allCameraInfos = manager.cameraInfoList;
        if (allCameraInfos == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraInfoList");
            throw null;
        }
        infos.addAll(CameraKeyFactory.filterCameras(allCameraInfos));
        for (CameraInfo cameraInfo : infos) {
            List accessTypes = cameraInfo.accessTypes;
            Range relativeZoomRange = cameraInfo.relativeZoomRange;
            Range isoRange = cameraInfo.isoRange;
            Range exposureTimeRange = cameraInfo.exposureTimeRange;
            Range focusRange = cameraInfo.focusDistanceRange;
            // Preference order is THROUGH_LOGICAL, then DIRECT, then DIRECT_ZOOMED. The last is
            // used even when the info does not list it.
            CameraAccessType accessType = CameraAccessType.THROUGH_LOGICAL;
            if (!accessTypes.contains(accessType)) {
                accessType = CameraAccessType.DIRECT;
                if (!cameraInfo.accessTypes.contains(accessType)) {
                    accessType = CameraAccessType.DIRECT_ZOOMED;
                }
            }
            String parentId;
            // Cameras reached through a logical camera, or directly zoomed, get the parent with
            // the lowest numeric id. DIRECT cameras get no parent, as does a camera whose parent
            // set is empty.
            switch (accessType) {
                case DIRECT_ZOOMED:
                case THROUGH_LOGICAL:
                    {
                        Iterator parents = ((Iterable) cameraInfo.parentCameraIds).iterator();
                        Object lowestParent;
                        if (!parents.hasNext()) {
                            lowestParent = null;
                        } else {
                            lowestParent = parents.next();
                            if (parents.hasNext()) {
                                int lowestId = Integer.parseInt((String) lowestParent);
                                do {
                                    Object candidate = parents.next();
                                    int candidateId = Integer.parseInt((String) candidate);
                                    if (lowestId > candidateId) {
                                        lowestId = candidateId;
                                        lowestParent = candidate;
                                    }
                                } while (parents.hasNext());
                            }
                        }
                        parentId = (String) lowestParent;
                        break;
                    }
                default:
                    parentId = null;
                    break;
            }
            String cameraId = cameraInfo.cameraId;
            Set physicalIds = cameraInfo.childrenCameraIds;
            LensFacing lensFacing;
            // External takes precedence over front; anything that is neither counts as back.
            if (cameraInfo.isExternalCamera) {
                lensFacing = LensFacing.EXTERNAL;
            } else if (cameraInfo.isFrontCamera) {
                lensFacing = LensFacing.FRONT;
            } else {
                lensFacing = LensFacing.BACK;
            }
            // Manual exposure needs both an exposure-time range and an ISO range, and a non-zero
            // maximum frame duration.
            boolean manualExposure = exposureTimeRange != null && isoRange != null && cameraInfo.maxFrameDuration != 0L;
            // White balance counts as manually adjustable only when the info's awbModes include 0.
            boolean manualWhiteBalance = cameraInfo.awbModes.contains(zero);
            // Manual focus is possible only when the focus range spans more than one value; a
            // fixed-focus lens reports lower == upper.
            boolean manualFocus = ((Number) focusRange.getLower()).floatValue() < ((Number) focusRange.getUpper()).floatValue();
            Size activeArraySize = cameraInfo.activeArraySize;
            // Kotlin's first throws NoSuchElementException on an empty list, so every listed
            // camera must report at least one focal length.
            float focalLength = (Float) CollectionsKt.first(cameraInfo.fullSensorFocalLengths);
            // Logical cameras start at zoom 1.0; physical ones start at the lower end of their
            // relative zoom range.
            float minZoomRatio = cameraInfo.isLogical ? 1.0F : (Float) relativeZoomRange.getLower();
            float relativeZoomRatio = cameraInfo.relativeZoomRatio;
            boolean opticalStabilization = cameraInfo.isOpticalStabilizationSupported;
            // Each of these features counts as supported only when more than one mode is listed,
            // so a single listed mode means it cannot be switched.
            boolean videoStabilization = cameraInfo.videoStabilizationModes.size() > 1;
            boolean distortionCorrection = cameraInfo.distortionCorrectionModes.size() > 1;
            boolean noiseReduction = cameraInfo.noiseReductionModes.size() > 1;
            boolean edgeEnhancement = cameraInfo.edgeModes.size() > 1;
            boolean flashSupported = cameraInfo.isFlashSupported;
            int maxTorchStrength = cameraInfo.maxStrengthFlashSupported;
            List apertures = cameraInfo.apertures;
            // Missing ranges become [0, 0]. access$buildSessionConfig then clamps any exposure
            // time or ISO to 0 for such cameras.
            Range exposureTimes = exposureTimeRange == null ? new Range<>(zeroLong, zeroLong) : exposureTimeRange;
            Range isoValues = isoRange == null ? new Range<>(zero, zero) : isoRange;
            Range evRange = cameraInfo.evRange;
            List flickerFreeShutterModes = cameraInfo.aeAntibandingModes;
            Range wbTemperatureRange = cameraInfo.wbTemperatureRange;
            Range wbTintRange = cameraInfo.wbTintRange;
            List colorSpaceProfiles = cameraInfo.colorSpaceProfiles;
            List nativeResolutions = cameraInfo.nativeResolutions;
            List streamConfigs = cameraInfo.streamConfigs;
            List aePriorityModes = cameraInfo.aePriorityModes;
            int maxStreamingSurfaces = cameraInfo.maxStreamingSurfaces;
            Integer sensorOrientation = cameraInfo.sensorOrientation;
            BmdCamera bmdCamera = new BmdCamera();
            bmdCamera.cameraId = cameraId;
            bmdCamera.parentCameraId = parentId;
            bmdCamera.childrenCameraIds = physicalIds;
            bmdCamera.accessType = accessType;
            bmdCamera.lensFacing = lensFacing;
            bmdCamera.isManualExposureSupported = manualExposure;
            bmdCamera.isManualWhiteBalanceSupported = manualWhiteBalance;
            bmdCamera.isManualFocusSupported = manualFocus;
            bmdCamera.activeArraySize = activeArraySize;
            bmdCamera.focalLength = focalLength;
            bmdCamera.defaultZoomRatio = minZoomRatio;
            bmdCamera.relativeZoomRatio = relativeZoomRatio;
            bmdCamera.zoomRatioRange = relativeZoomRange;
            bmdCamera.focusDistanceRange = focusRange;
            bmdCamera.isOpticalStabilizationSupported = opticalStabilization;
            bmdCamera.isVideoStabilizationSupported = videoStabilization;
            bmdCamera.isDistortionCorrectionSupported = distortionCorrection;
            bmdCamera.isFlashSupported = flashSupported;
            bmdCamera.maxStrengthFlashSupported = maxTorchStrength;
            bmdCamera.isNoiseReductionSupported = noiseReduction;
            bmdCamera.isSharpeningSupported = edgeEnhancement;
            bmdCamera.apertures = apertures;
            bmdCamera.exposureTimeRange = exposureTimes;
            bmdCamera.isoRange = isoValues;
            bmdCamera.evRange = evRange;
            bmdCamera.aePriorityModes = aePriorityModes;
            bmdCamera.flickerFreeModes = flickerFreeShutterModes;
            bmdCamera.wbTemperatureRange = wbTemperatureRange;
            bmdCamera.wbTintRange = wbTintRange;
            bmdCamera.colorSpaceProfiles = colorSpaceProfiles;
            bmdCamera.resolutions = nativeResolutions;
            bmdCamera.streamConfigs = streamConfigs;
            bmdCamera.maxStreamingSurfaces = maxStreamingSurfaces;
            bmdCamera.sensorOrientation = sensorOrientation;
            // Only a camera with physical children and no parent is marked supported; it gets the
            // fixed label "LensAuto". All others are labelled from the rounded focal length, with
            // a separate prefix for front cameras.
            boolean autoLens = !physicalIds.isEmpty() && parentId == null;
            bmdCamera.isSupported = autoLens;
            int roundedFocalLength = ComposeUtils.roundToIntFloat(focalLength);
            bmdCamera.label = autoLens ? "LensAuto"
                    : lensFacing == LensFacing.FRONT ? CommonUtils.concatIntStrings(roundedFocalLength, "LensFront", "mm")
                            : CommonUtils.concatIntStrings(roundedFocalLength, "Lens", "mm");
            LensTypeResolver.fromFocalLength(focalLength);
            cameras.add(bmdCamera);
        }
        return cameras;
    }

    /**
     * Returns the requested mode if the camera lists it. Otherwise it tries AUTO, then HZ_50, then
     * OFF, then the first listed mode, and returns AUTO if the list is empty.
     */
    public static FlickerFreeShutterMode access$chooseFlickerFreeShutter(BmdCamera bmdCamera, FlickerFreeShutterMode flickerFreeShutterMode) {
        List list = bmdCamera.flickerFreeModes;
        if (list.contains(flickerFreeShutterMode)) {
            return flickerFreeShutterMode;
        }
        FlickerFreeShutterMode flickerFreeShutterMode2 = FlickerFreeShutterMode.AUTO;
        if (list.contains(flickerFreeShutterMode2)) {
            return flickerFreeShutterMode2;
        }
        FlickerFreeShutterMode flickerFreeShutterMode3 = FlickerFreeShutterMode.HZ_50;
        if (list.contains(flickerFreeShutterMode3)) {
            return flickerFreeShutterMode3;
        }
        FlickerFreeShutterMode flickerFreeShutterMode4 = FlickerFreeShutterMode.OFF;
        if (list.contains(flickerFreeShutterMode4)) {
            return flickerFreeShutterMode4;
        }
        FlickerFreeShutterMode flickerFreeShutterMode5 = (FlickerFreeShutterMode) CollectionsKt.firstOrNull(list);
        return flickerFreeShutterMode5 == null ? flickerFreeShutterMode2 : flickerFreeShutterMode5;
    }

    public final void setAutoExposure(boolean enabled, AutoExposurePriority autoExposurePriority, boolean locked, Float shutter, Integer iso, Float exposureCompensation) {
        setAutoExposure$default(this, enabled, autoExposurePriority, locked, shutter, iso, exposureCompensation, 0);
    }

    /**
     * Mask bits 2, 4, 8, 16 and 32 reset the priority to SHUTTER_AND_ISO, the lock to false, and
     * the shutter, ISO and compensation to null. Bit 1 is not read, so enabled is always taken as
     * passed.
     */
    public static void setAutoExposure$default(CameraManager2 manager, boolean enabled, AutoExposurePriority autoExposurePriority, boolean locked, Float shutter, Integer iso, Float exposureCompensation, int mask) {
        if ((mask & 2) != 0) {
            autoExposurePriority = AutoExposurePriority.SHUTTER_AND_ISO;
        }
        if ((mask & 4) != 0) {
            locked = false;
        }
        if ((mask & 8) != 0) {
            shutter = null;
        }
        if ((mask & 16) != 0) {
            iso = null;
        }
        if ((mask & 32) != 0) {
            exposureCompensation = null;
        }
        // The parameters are copied into final locals so the lambda can capture them, since the
        // mask handling above reassigns them.
        final AutoExposurePriority priority = autoExposurePriority;
        final boolean lock = locked;
        final Float shutterValue = shutter, compensation = exposureCompensation;
        final Integer isoValue = iso;
        BuildersKt.launch(manager.scope, manager.dispatcher.plus(manager.exceptionHandler), CoroutineStart.DEFAULT,
                (s, c) -> CameraManager2SetAutoExposureKt.setAutoExposure(manager, enabled, compensation, shutterValue, priority, lock, isoValue, c));
    }

    /**
     * Preview and analysis follow the flag alone; the record output also stays off while
     * recordingDisabled is set. The flag is stored even with no pipeline and used by the next one.
     */
    public final void setOutputsEnabled(boolean enabled) {
        this.outputsEnabled = enabled;
        GraphicCameraPipeline cameraPipeline = this.pipeline;
        if (cameraPipeline != null) {
            cameraPipeline.setOutputEnabled(enabled, CameraOutputType.PREVIEW);
            cameraPipeline.setOutputEnabled(enabled, CameraOutputType.ANALYSIS);
            cameraPipeline.setOutputEnabled(enabled && !recordingDisabled, CameraOutputType.RECORD);
        }
    }

    /**
     * Like the other launching setters below, this returns at once. The work runs later on the
     * serial dispatcher, so calls take effect in the order they are made.
     */
    public final void setManualWhiteBalance(int temperature, int tint) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetManualWhiteBalanceKt.applyManualWhiteBalance(this, temperature, tint, c));
    }

    public final void setNoiseReduction(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetNoiseReductionKt.applyNoiseReduction(this, enabled, c));
    }

    public final void setSharpening(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetSharpeningKt.applySharpening(this, enabled, c));
    }

    public final void setShutter(float shutter) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetShutterKt.applyShutter(this, shutter, c));
    }

    public final void setStabilization(boolean opticalStabilization, boolean videoStabilization) {
        // The helper takes video stabilization before optical stabilization, the reverse of this
        // method's parameter order.
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> SetStabilizationKt.setStabilization(this, videoStabilization, opticalStabilization, c));
    }

    public final void setTimelapse(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> SetTimelapseKt.setTimelapse(this, enabled, c));
    }

    public final void setTorchLevel(int level, boolean enabled) {
        // The helper's argument order is enabled then level, the reverse of this method's.
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> SetTorchKt.setTorch(this, enabled, level, c));
    }

    public final void setTorch(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> SetTorchKt.setTorch(this, enabled, c));
    }

    public final void setZoomRatio(float ratio) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> SetZoomRatioKt.setZoomRatio(this, ratio, c));
    }

    public final void startCameraSession(ArrayList outputs, int rotation, Float cropAspectRatio, boolean isLutRequired, CameraSettings2 settings, ColorSpaceProfile colorSpaceProfile, boolean graphicProcessing, boolean timelapse) {
        // The timelapse and processing flags are stored before the launch, so session building and
        // resolveCropMode inside the task already see them. An empty output list launches nothing
        // and goes to ThrowHelpers.error.
        if (!outputs.isEmpty()) {
            this.timelapseOn = timelapse;
            this.graphicProcessing = graphicProcessing;
            BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> StartCameraSessionKt.startCameraSession(this, outputs, settings, colorSpaceProfile, rotation, cropAspectRatio, isLutRequired, c));
            return;
        }
        ThrowHelpers.error("At least one output is required.");
    }

    public final void triggerAfAe(RectF region, boolean lock) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> TriggerAfAeKt.triggerAfAe(this, region, lock, c));
    }

    public final void triggerAutoExposure(RectF region) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> TriggerAutoExposureKt.triggerAutoExposure(this, region, c));
    }

    public final void triggerAutoFocus(RectF region) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> TriggerAutoFocusKt.triggerAutoFocus(this, region, c));
    }

    public final void triggerAutoWhiteBalance(RectF region) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> TriggerAutoWhiteBalanceKt.triggerAutoWhiteBalance(this, region, c));
    }

    /**
     * Blocks the calling thread with runBlocking until the ready wait completes, unless the state
     * is already true. An interrupt ends the wait and sets the thread's interrupt flag again so
     * callers can still see it.
     */
    public final void awaitReady() {
        if (!(Boolean) this.readyState.getValue()) {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> CameraManager2Kt.awaitReadyBlock(this, c));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void closeCamera() {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2Kt.closeCameraBlock(this, c));
    }

    public final void disableAudioRestrictions() {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2Kt.disableAudioRestrictionsBlock(this, c));
    }

    public final void enableAudioRestrictions() {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2Kt.enableAudioRestrictionsBlock(this, c));
    }

    /**
     * Returns the first info whose id equals the camera's id. When none matches, found stays null
     * and the getClass call throws NullPointerException, so the camera must come from the current
     * info list.
     */
    public final CameraInfo findCameraInfo(BmdCamera bmdCamera) {
        List infos = this.cameraInfoList;
        Object found = null;
        if (infos == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraInfoList");
            throw null;
        }
        for (Object item : infos) {
            if (Intrinsics.areEqual(((CameraInfo) item).cameraId, bmdCamera.cameraId)) {
                found = item;
                break;
            }
        }
        found.getClass();
        return (CameraInfo) found;
    }

    public final List<BmdCamera> getCameraList() {
        ArrayList list = this.cameraList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraList");
            throw null;
        }
        return list;
    }

    /**
     * Picks the frame rate nearest the request among the stream configs at previewSize. If there
     * are none, the configs of the native resolution whose height is nearest the preview height
     * are used instead. If closestInteger returns null, 30 is returned.
     */
    public final int selectFps(BmdCamera bmdCamera, int frameRate) {
        Iterable streamConfigs = bmdCamera.streamConfigs;
        Iterator iterator = streamConfigs.iterator();
        Object match;
        // This loop only checks whether any config matches previewSize; the matching configs are
        // gathered again afterwards.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(((StreamConfig2) match).resolution, previewSize));
        if (match != null) {
            ArrayList matching = new ArrayList<>();
            for (Object item : streamConfigs) {
                if (Intrinsics.areEqual(((StreamConfig2) item).resolution, previewSize)) {
                    matching.add(item);
                }
            }
            ArrayList rates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            for (StreamConfig2 config : (ArrayList<StreamConfig2>) matching) {
                rates.add(Integer.valueOf(config.frameRate));
            }
            Integer closest = SharedUtils.closestInteger(frameRate, rates);
            if (closest != null) {
                return closest;
            }
        } else {
            // no config at the preview size: use the native resolution with the nearest height
            int bestDifference = previewSize.getHeight();
            Size nearest = previewSize;
            for (Size size : (List<Size>) bmdCamera.resolutions) {
                int difference = Math.max(size.getHeight(), previewSize.getHeight()) - Math.min(size.getHeight(), previewSize.getHeight());
                if (difference < bestDifference) {
                    nearest = size;
                    bestDifference = difference;
                }
            }
            ArrayList matching = new ArrayList<>();
            for (Object item : streamConfigs) {
                if (Intrinsics.areEqual(((StreamConfig2) item).resolution, nearest)) {
                    matching.add(item);
                }
            }
            ArrayList rates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            for (StreamConfig2 config : (ArrayList<StreamConfig2>) matching) {
                rates.add(Integer.valueOf(config.frameRate));
            }
            Integer closest = SharedUtils.closestInteger(frameRate, rates);
            if (closest != null) {
                return closest;
            }
        }
        return 30;
    }

    /**
     * Aspect ratio of the current camera's active array, or "4:3" when there is no camera or no
     * ratio can be formed.
     */
    public final String getAspectRatio() {
        BmdCamera value = (BmdCamera) currentCamera.getValue();
        if (value != null) {
            String ratio = AspectRatioKt.toAspectRatio(value.activeArraySize);
            if (ratio != null) {
                return ratio;
            }
        }
        return "4:3";
    }

    /**
     * Returns 1 only when all of these hold: EIS was requested, the camera supports video
     * stabilization, a stream config at previewSize supports it for the current processing mode,
     * and the camera info lists stabilization mode 1. Otherwise it returns 0.
     */
    public final int resolveCropMode(boolean eisEnabled, BmdCamera bmdCamera) {
        Iterator iterator = bmdCamera.streamConfigs.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            StreamConfig2 config = (StreamConfig2) match;
            if (!Intrinsics.areEqual(config.resolution, previewSize)) {
                continue;
            }
            boolean processing = graphicProcessing;
            // Without graphic processing, the plain stabilization flag decides; with it, the
            // graphic-processing flag decides.
            if (!processing && config.isVideoStabilizationSupported || processing && config.isVideoStabilizationGraphicProcessingSupported) {
                break;
            }
        }
        boolean supported = match != null;
        if (eisEnabled && bmdCamera.isVideoStabilizationSupported && supported && findCameraInfo(bmdCamera).videoStabilizationModes.contains(1)) {
            return 1;
        }
        return 0;
    }

    public final void replacePreviewSurface(Surface surface) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2Kt.replacePreviewSurfaceBlock(this, surface, c));
    }

    /**
     * Only sets the live pipeline's cancelled flag, at once on the caller's thread; with no
     * pipeline it does nothing.
     */
    public final void cancelPending() {
        GraphicCameraPipeline cameraPipeline = this.pipeline;
        if (cameraPipeline != null) {
            cameraPipeline.cancelled = true;
        }
    }

    public final void setAperture(float aperture) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2Kt.setApertureBlock(this, aperture, c));
    }

    public final void setAutoFocus(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetAutoFocusKt.setAutoFocus(this, enabled, c));
    }

    public final void setAutoWhiteBalance(boolean enabled, boolean locked) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetAutoWhiteBalanceKt.setAutoWhiteBalance(this, enabled, locked, c));
    }

    public final void setCameraSettings(CameraSettings2 settings) {
        // Stored synchronously before the task launches, so the field holds the latest settings
        // even while earlier tasks are still queued.
        this.cameraSettings = settings;
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetCameraSettingsKt.setCameraSettings(this, settings, c));
    }

    /**
     * The camera change itself runs on the serial dispatcher, behind any camera tasks already
     * queued.
     */
    public final void setCurrentCamera(String cameraId, boolean force) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetCurrentCameraKt.setCurrentCamera(this, cameraId, force, c));
    }

    public final void setDistortionCorrection(boolean enabled) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetDistortionCorrectionKt.setDistortionCorrection(this, enabled, c));
    }

    public final void setFlickerFreeShutter(FlickerFreeShutterMode flickerFreeShutterMode) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetFlickerFreeShutterKt.setFlickerFreeShutter(this, flickerFreeShutterMode, c));
    }

    public final void setFocusDistance(float distance) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetFocusDistanceKt.applyFocusDistance(this, distance, c));
    }

    public final void setFrameRate(float frameRate, CameraOutputType cameraOutputType) {
        // The helper takes the output type before the frame rate, the reverse of this method's
        // parameter order.
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetFrameRateKt.applyFrameRate(this, cameraOutputType, frameRate, c));
    }

    public final void setIso(int iso) {
        BuildersKt.launch(this.scope, this.dispatcher.plus(this.exceptionHandler), CoroutineStart.DEFAULT, (s, c) -> CameraManager2SetIsoKt.applyIso(this, iso, c));
    }
}
