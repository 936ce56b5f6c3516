/*
 * Runs the camera through GL renderers. A preview CameraRenderer composites outputs, and
 * FrameRenderers, each on its own HandlerThread, draw record outputs that need GL. The constructor
 * picks a vendor-specific session controller and, on Samsung devices, the vendor keys it may use.
 * configureOutputs releases the old renderers, splits the requested outputs by the camera's stream
 * limit, builds new record renderers and starts or restarts the camera session with the resulting
 * surfaces. The other methods push rate limits, flags and LUTs to the renderers through their
 * handlers or fields, and frameRate tracks the rate last asked of the session.
 */
package com.obrodex.android.camera.pipeline;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.obrodex.android.camera.CameraSessionController;
import com.obrodex.android.camera.StreamUseCase;
import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.utils.StartupTimer;
import com.obrodex.android.utils.entity.BmdCameraException;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.CameraOutputType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.ArraysKt;
import unnamed.Camera2ExposureController;
import unnamed.CameraExposureController;
import unnamed.CameraInfo;
import com.obrodex.android.camera.pipeline.CameraPipeline;
import unnamed.CameraRenderer;
import kotlin.collections.CollectionsKt;
import unnamed.ColorProfileParams;
import unnamed.GraphicsUtils;
import unnamed.ThrowHelpers;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceChecks;
import unnamed.DeviceFeatures;
import unnamed.DispatchRunnable2;
import unnamed.DispatchTask2;
import unnamed.EffectsConfig;
import unnamed.EglWindowSurface;
import com.obrodex.android.camera.manager.PipelineCallbacks;
import unnamed.FrameRenderer;
import unnamed.GlRenderHandler;
import unnamed.Logger2;
import unnamed.Lut3dEffect;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OutputComparator;
import unnamed.OutputsMessage;
import unnamed.PipelineOutput;
import kotlin.text.StringsKt;
import unnamed.VendorCaptureRequestHandler;

public final class GraphicCameraPipeline extends CameraPipeline {
    public int readbackStride;
    public int streamCount;
    /**
     * Record frame rate passed to the last configureOutputs call.
     */
    public Float targetFrameRate;
    public final Context context;
    public final ColorSpaceProfile colorSpace;
    public final ColorSpaceProfile outputColorSpace;
    public Float16Lut lut;
    /**
     * Rate last requested from the session. It starts at 24, is reset from the colour profile on
     * each configure, and is only raised by applyZoom.
     */
    public int frameRate;
    public final CameraRenderer previewRenderer;
    /**
     * One renderer per GL-drawn record output, rebuilt by configureOutputs. Each owns its own
     * thread until releaseRenderers quits it.
     */
    public FrameRenderer[] recordRenderers;

    /**
     * Throws NullPointerException on a null cs, ocs or scope. It also starts a coroutine that
     * collects the pipeline's flow on the main dispatcher.
     */
    public GraphicCameraPipeline(Context context, CameraInfo cameraInfo, CameraAccessType useCase, ColorSpaceProfile cs, ColorSpaceProfile ocs, final EffectsConfig effectsConfig, final int pipelineOutputs, CoroutineScope scope, PipelineCallbacks pipelineCallbacks, Logger2 logger)
    {
        super();
        cs.getClass();
        ocs.getClass();
        scope.getClass();
        this.cameraInfo = cameraInfo;
        this.scope = scope;
        this.pipelineCallbacks = pipelineCallbacks;
        this.logger = logger;
        // Both state and mutableState refer to the same flow, starting at CLOSED.
        this.state = this.mutableState = StateFlowKt.MutableStateFlow(CameraPipeline.PipelineState.CLOSED);

        CameraSessionController session;
        // The vendor checks run in order, so a device matching Samsung never reaches the Xiaomi or
        // Sony branches.
        if (DeviceChecks.isSamsungDevice()) {
            Object pafAvailableKey = Camera2ExposureController.PAF_AVAILABLE_MODE;
            CaptureRequest.Key shootingModeKey = Camera2ExposureController.SHOOTING_MODE;
            CaptureRequest.Key drModeKey = Camera2ExposureController.RECORDING_DR_MODE;

            Camera2ExposureController ecc = new Camera2ExposureController(context, cameraInfo, useCase, scope);
            session = ecc;
            // Collects the names of the vendor request keys this model accepts, and is given to
            // the controller before being filled.
            HashSet supportedKeys = new HashSet<>();
            ecc.supportedKeys = supportedKeys;
            boolean pafEnabled = false;
            // Reading a vendor characteristic on a device that lacks the key throws
            // IllegalArgumentException, which leaves pafEnabled false.
            try {
                // The S22 family is enabled without consulting the characteristic.
                if (DeviceChecks.isSamsungGalaxyS22Family()) {
                    pafEnabled = true;
                } else {
                    pafEnabled = Intrinsics.areEqual(session.getCharacteristics().get(Camera2ExposureController.PAF_AVAILABLE_MODE), Boolean.TRUE);
                }
            } catch (IllegalArgumentException err) {
                // the vendor key is unknown on this device
            }
            ecc.setPafEnabled(pafEnabled);

            // The PAF mode key is offered only when the autofocus mode was found available.
            if (pafEnabled) {
                supportedKeys.add(Camera2ExposureController.PAF_MODE.getName());
            }

            // Models starting with SM-N970 or SM-N971 get only the DR mode key.
            if (DeviceChecks.isSamsungDevice() && (StringsKt.startsWith(DeviceChecks.model, "SM-N970", false) || StringsKt.startsWith(DeviceChecks.model, "SM-N971", false))) {
                supportedKeys.add(drModeKey.getName());
            } else if (!DeviceChecks.isSamsungGalaxyS20Family() && !DeviceChecks.isSamsungGalaxyNote20() && !DeviceChecks.isSamsungGalaxyS21Family() && (!DeviceChecks.isSamsungDevice() || !StringsKt.startsWith(DeviceChecks.model, "SM-A70", false)) && !DeviceChecks.isSamsungGalaxyA71()) {
                if (DeviceChecks.isSamsungGalaxyS22Family()) {
                    supportedKeys.add(drModeKey.getName());
                    supportedKeys.add(shootingModeKey.getName());
                } else if (!DeviceChecks.isSamsungGalaxyS23Family() && !DeviceChecks.isSamsungGalaxyS24Family()) {
                    if (DeviceChecks.isSamsungGalaxyS25Family()) {
                        supportedKeys.add(drModeKey.getName());
                        supportedKeys.add(Camera2ExposureController.RECORDING_MIN_FPS.getName());
                        supportedKeys.add(shootingModeKey.getName());
                    }
                } else {
                    supportedKeys.add(drModeKey.getName());
                }
            } else {
                supportedKeys.add(drModeKey.getName());
            }

            // Orders the stores to the controller and its key set before any later store that
            // publishes the session.
            VarHandle.storeStoreFence();
        } else if (DeviceChecks.isXiaomiDevice()) {
            session = new VendorCaptureRequestHandler(context, cameraInfo, useCase, scope);
        } else if (DeviceChecks.isSonyDevice()) {
            session = new CameraExposureController(context, cameraInfo, useCase, scope);
        } else {
            session = new CameraSessionController(context, cameraInfo, useCase, scope);
        }

        this.cameraSession = session;
        CoroutineScope launchScope = this.scope;
        BuildersKt.launch(launchScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CameraPipelineFlowCollectorKt.collectFlow(this, c));
        this.context = context;
        this.colorSpace = cs;
        this.outputColorSpace = ocs;
        this.lut = effectsConfig.lut;
        this.frameRate = 24;
        ReadbackBufferCallback onReadback = new ReadbackBufferCallback(pipelineCallbacks);
        FrameProcessedCallback onFrameProcessed = new FrameProcessedCallback(pipelineCallbacks);
        // The preview renderer reports readback buffers and processed frames to pipelineCallbacks.
        // The lambda adapts the readback callback to return Unit.
        CameraRenderer renderer = new CameraRenderer(context,
                effectsConfig, cs, ocs, "PreviewRenderer", pipelineOutputs,
                v -> { onReadback.invoke((java.nio.ByteBuffer) v); return kotlin.Unit.INSTANCE; }, onFrameProcessed, logger, 32);
        int stride = this.readbackStride;
        // The stride is clamped to the last output index when there are outputs. For example, a
        // stride of 3 with 2 outputs becomes 1, and with 0 outputs the stride is kept as is.
        renderer.readbackStride = pipelineOutputs > 0 ? Math.min(stride, pipelineOutputs - 1) : stride;

        this.previewRenderer = renderer;
        // An empty array makes every renderer loop a no-op until configureOutputs runs.
        this.recordRenderers = new FrameRenderer[0];
    }

    /**
     * The value is applied as a frame-rate limit. With no output type it sets the session rate and
     * every renderer's limit and returns true. With a type it limits that type's outputs and
     * raises the session rate only if some output now needs more, returning whether it did.
     */
    public final boolean applyZoom(float zoom, CameraOutputType outputType)
    {
        CameraSessionController session = this.cameraSession;
        CameraRenderer renderer = this.previewRenderer;
        if (outputType == null) {
            // A fractional value rounds the session rate up and keeps the exact value as the
            // limit. For example, 29.97 gives rate 30 with limit 29.97, while 30.0 gives rate 30
            // with no limit.
            boolean wholeRate = zoom % 1.0F == 0.0F;
            int rate = wholeRate ? (int) zoom : (int) (float) Math.ceil(zoom);
            Float limit;
            if (wholeRate) {
                limit = null;
            } else {
                limit = zoom;
            }

            // This path does not update frameRate.
            session.setFrameRate(rate, true);
            renderer.renderHandler.post(new DispatchTask2(null, 5, renderer, limit));
            for (FrameRenderer frm : this.recordRenderers) {
                frm.renderHandler.post(new DispatchRunnable2(frm, limit));
            }

            return true;
        }

        // The limit goes only to outputs of this type, and record renderers only change for
        // RECORD.
        Float limit = zoom;
        renderer.renderHandler.post(new DispatchTask2(outputType, 5, renderer, limit));
        if (outputType == CameraOutputType.RECORD) {
            for (FrameRenderer frm : this.recordRenderers) {
                Float recordLimit = zoom;
                frm.renderHandler.post(new DispatchRunnable2(frm, recordLimit));
            }
        }

        // Gathers the preview renderer's outputs and each record renderer's request to find the
        // highest rate needed.
        ArrayList<EglWindowSurface> surfaces = new ArrayList<>();
        surfaces.addAll(renderer.outputs);
        for (FrameRenderer frm : this.recordRenderers) {
            EglWindowSurface rr = frm.renderRequest;
            if (rr != null) {
                surfaces.add(rr);
            }
        }

        // the camera has to run at the highest rate any output asks for
        Iterator<EglWindowSurface> iter = surfaces.iterator();
        // An output with no limit counts as the current frameRate. For example, with frameRate 24
        // and limits null, 30 and 25, the maximum is 30, so the session goes to 30 and the method
        // returns true.
        if (iter.hasNext()) {
            Float firstLimit = iter.next().frameRateLimit;
            float max;
            if (firstLimit != null) {
                max = firstLimit;
            } else {
                max = this.frameRate;
            }

            while (iter.hasNext()) {
                Float currentLimit = iter.next().frameRateLimit;
                max = Math.max(max, currentLimit != null ? currentLimit.floatValue() : this.frameRate);
            }

            // The rate is only ever raised here. A maximum at or below frameRate returns false
            // without touching the session.
            if (max > this.frameRate) {
                int newRate = (int) (float) Math.ceil(max);
                session.setFrameRate(newRate, true);
                this.frameRate = newRate;
                return true;
            }

            return false;
        }

        // Having no surfaces to take the maximum of throws, as Kotlin's maxOf does on an empty list.
        throw new java.util.NoSuchElementException();
    }

    /**
     * Record renderers change only for RECORD, and the preview renderer applies the flag to
     * outputs of the given type.
     */
    public final void setRecordingFlag(boolean record, CameraOutputType outputType) {
        if (outputType == CameraOutputType.RECORD) {
            FrameRenderer[] renderers = this.recordRenderers;
            int count = renderers.length;

            for(int index = 0; index < count; ++index) {
                FrameRenderer frm = renderers[index];
                EglWindowSurface it = frm.renderRequest;
                if (it != null) {
                    it.luminanceEnabled = record;
                }
            }
        }

        this.previewRenderer.setLuminanceEnabled(record, outputType);
    }

    /**
     * Same split as setRecordingFlag, but toggles whether outputs are drawn.
     */
    public final void setOutputEnabled(boolean enabled, CameraOutputType outputType) {
        if (outputType == CameraOutputType.RECORD) {
            for (FrameRenderer frm : this.recordRenderers) {
                EglWindowSurface it = frm.renderRequest;
                if (it != null) {
                    it.enabled = enabled;
                }
            }
        }

        this.previewRenderer.setEnabled(enabled, outputType);
    }

    /**
     * Throws NullPointerException on a null outputs list. The calling thread blocks while old
     * renderers are released and each new renderer reports its outputs. With no camera output
     * left, it ends in ThrowHelpers.error.
     */
    public final void configureOutputs(List<PipelineOutput> outputs, int recordStreamCount,
                       Float recordFrameRate, boolean optimiseResolution, ColorProfileParams colorProfile)
    {
        Logger2 logger = this.logger;
        outputs.getClass();
        ColorSpaceProfile profileColorSpace = colorProfile.getColorSpace();
        StartupTimer.logEvent("GraphicCameraPipeline", StartupTimer.Event.START);
        this.streamCount = recordStreamCount;
        this.targetFrameRate = recordFrameRate;
        this.frameRate = colorProfile.frameRate;
        // Old renderers must be torn down before new ones claim the surfaces. This call waits
        // until they are.
        releaseRenderers();
        boolean previewOnly = colorProfile.previewOnly;
        CameraInfo cameraInfo = this.cameraInfo;
        int availableStreams;
        // One stream is kept for the preview renderer. For example, with 4 streaming surfaces
        // there are 3 record streams, but previewOnly caps that to min(2, 4) - 1 = 1.
        if (previewOnly) {
            availableStreams = Math.min(2, cameraInfo.maxStreamingSurfaces);
        } else {
            availableStreams = cameraInfo.maxStreamingSurfaces;
        }
        // one camera stream is kept for the preview renderer
        availableStreams--;

        ArrayList<PipelineOutput> cameraOutputs = new ArrayList<>();
        ArrayList<PipelineOutput> glRecordOutputs = new ArrayList<>();
        ArrayList<PipelineOutput> compositeOutputs = new ArrayList<>();
        ArrayList<PipelineOutput> nonRecordOutputs = new ArrayList<>();
        // Non-record outputs never get a camera stream of their own; the preview renderer always
        // composites them.
        for (PipelineOutput element : outputs) {
            if (element.outputType != CameraOutputType.RECORD) {
                nonRecordOutputs.add(element);
            }
        }

        compositeOutputs.addAll(nonRecordOutputs);
        ArrayList<PipelineOutput> recordOutputs = new ArrayList<>();
        Iterator<PipelineOutput> iterator = outputs.iterator();
        while (iterator.hasNext()) {
            PipelineOutput element = iterator.next();
            if (element.outputType == CameraOutputType.RECORD) {
                recordOutputs.add(element);
            }
        }

        // record outputs beyond the stream limit are drawn by the preview renderer
        for (PipelineOutput output : (List<PipelineOutput>) CollectionsKt.sortedWith(recordOutputs, new OutputComparator(11))) {
            // Sorted record outputs take the free streams in order: GL-required ones get a
            // FrameRenderer, the rest feed the camera directly. For example, 3 free streams and 4
            // record outputs leave the fourth composited.
            if (availableStreams > 0) {
                if (output.isGlRequired) {
                    glRecordOutputs.add(output);
                } else {
                    cameraOutputs.add(output);
                }

                availableStreams--;
                continue;
            }

            compositeOutputs.add(output);
        }

        int compositeCount = CollectionsKt.collectionSizeOrDefault(compositeOutputs, 10);
        ArrayList<EglWindowSurface> compositeSurfaces = new ArrayList<>(compositeCount);
        for (PipelineOutput output : compositeOutputs) {
            output.getClass();
            CameraOutputType type = output.outputType;
            // Each composited output becomes a window surface, flagged as record when its type is
            // RECORD.
            compositeSurfaces.add(new EglWindowSurface(type, output.surface, output.surfaceSize, type == CameraOutputType.RECORD,
                    output.bitDepth, output.frameRateLimiter, output.isFalseColorVisible, output.isZebrasVisible,
                    output.isFocusAssistVisible, output.isLutVisible, output.isHorizontalFlip, output.isVerticalFlip,
                    output.rotation, 8192));
        }

        CameraRenderer prm = this.previewRenderer;
        // A null camera surface after setOutputs means the preview renderer could not create
        // resources, so no preview stream is requested.
        prm.setOutputs(compositeSurfaces, recordStreamCount, recordFrameRate, optimiseResolution);
        Surface pcs = prm.getCameraSurface();
        if (pcs != null) {
            CameraOutputType previewType = CameraOutputType.PREVIEW;
            // Waits until the renderer has its camera surface ready before reading mainOutput's
            // size.
            prm.cameraSurfaceReady.block();
            EglWindowSurface previewOutput = prm.mainOutput;
            if (previewOutput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                throw null;
            }

            Size previewSize = previewOutput.surfaceSize;
            int bitDepth = profileColorSpace.getBitDepth();
            // The preview stream uses the composited main output's size and the profile's bit
            // depth.
            cameraOutputs.add(new PipelineOutput(previewType, pcs, previewSize,
                    false, false, bitDepth, null,
                    false, false, false, false, false, false, 0,
                    32704));
        } else {
            int logLevel = Logger2.level;
            logger.log("CompositeRenderer failed to create resources. Preview output skipped.", false);
        }

        // One FrameRenderer per GL record output. The first gets thread priority 10 and the rest
        // 5, for example "RecordRenderer-0-priority_10".
        int rendererCount = glRecordOutputs.size();
        FrameRenderer[] renderers = new FrameRenderer[rendererCount];
        for (int i = 0; i < rendererCount; i++) {
            int priority;
            if (i == 0) {
                priority = 10;
            } else {
                priority = 5;
            }

            String rendererName = "RecordRenderer-" + i + "-priority_" + priority;
            Float16Lut lut = this.lut;
            Context context = this.context;
            context.getClass();
            ColorSpaceProfile colorSpace = this.colorSpace;
            colorSpace.getClass();
            logger.getClass();
            FrameRenderer frameRenderer = new FrameRenderer();
            frameRenderer.context = context;
            frameRenderer.colorSpace = colorSpace;
            frameRenderer.logger = logger;
            frameRenderer.colorConfig = GraphicsUtils.toColorTransfer(colorSpace);
            // HDR output needs 10 bits, device support, and a colour space other than REC709 or
            // SRGB.
            frameRenderer.useHdrOutput = colorSpace.getBitDepth() == 10 && DeviceFeatures.isTenBitSupported()
                    && !ArraysKt.toList(new ColorSpaceProfile[]{ColorSpaceProfile.REC709, ColorSpaceProfile.SRGB}).contains(colorSpace);
            colorSpace.getBitDepth();
            // All conditions start closed, so each block waits until the render thread opens it.
            ConditionVariable outputsReady = frameRenderer.outputsReady = new ConditionVariable(false);
            frameRenderer.drawCondition = new ConditionVariable(false);
            frameRenderer.releaseCondition = new ConditionVariable(false);
            frameRenderer.resizeCondition = new ConditionVariable(false);
            frameRenderer.isActive = true;
            String threadName = "Renderer.HandlerThread.".concat(rendererName);
            HandlerThread thread = new HandlerThread(threadName);
            // The thread is started before getLooper, which waits for the looper to exist.
            thread.start();
            thread.getLooper().getThread().setPriority(priority);
            frameRenderer.renderThread = thread;
            Looper looper = thread.getLooper();
            GlRenderHandler callback = new GlRenderHandler();
            callback.renderer = frameRenderer;
            // Orders the renderer's field stores before the handler that the render thread will
            // use is published.
            VarHandle.storeStoreFence();
            Handler handler = new Handler(looper, callback);
            frameRenderer.renderHandler = handler;
            // With no LUT set, the renderer falls back to the identity LUT.
            if (lut == null) {
                Float16Lut.Companion.getClass();
                lut = Float16Lut.IDENTITY_3D_LUT;
            }

            // With no LUT set, the identity LUT is used.
            frameRenderer.frameListener = new Lut3dEffect(lut);
            VarHandle.storeStoreFence();
            PipelineOutput output = glRecordOutputs.get(i);
            output.getClass();
            CameraOutputType outputType = output.outputType;
            CameraOutputType recordType = CameraOutputType.RECORD;
            List singleOutput = CollectionsKt.listOf(new EglWindowSurface(outputType, output.surface, output.surfaceSize,
                    outputType == recordType, output.bitDepth, output.frameRateLimiter, output.isFalseColorVisible,
                    output.isZebrasVisible, output.isFocusAssistVisible, output.isLutVisible, output.isHorizontalFlip,
                    output.isVerticalFlip, output.rotation, 8192));
            // Message 0 hands this renderer its single output. The loop then blocks until the
            // render thread opens outputsReady.
            handler.sendMessage(handler.obtainMessage(0, new OutputsMessage(singleOutput, recordStreamCount, recordFrameRate, optimiseResolution)));
            outputsReady.block();
            // A null surface after setup means the renderer could not create resources. The output
            // is logged and skipped.
            Surface recordSurface = frameRenderer.surface;
            if (recordSurface == null) {
                recordSurface = null;
            }

            if (recordSurface != null) {
                // The condition is already open here, so this block returns at once.
                outputsReady.block();
                EglWindowSurface request = frameRenderer.renderRequest;
                request.getClass();
                Size recordSize = request.surfaceSize;
                int bitDepth = profileColorSpace.getBitDepth();
                cameraOutputs.add(new PipelineOutput(recordType, recordSurface, recordSize,
                        false, false, bitDepth, null,
                        false, false, false, false, false, false, 0,
                        32704));
            } else {
                logger.log("RecordRenderer-" + i + " failed to create resources. Record output skipped.", false);
            }

            // The renderer is stored even when its output was skipped, so releaseRenderers still
            // tears it down.
            renderers[i] = frameRenderer;
        }

        this.recordRenderers = renderers;
        StartupTimer.logEvent("GraphicCameraPipeline", StartupTimer.Event.END);
        MutableStateFlow state = this.state;
        PipelineCallbacks reporter = this.pipelineCallbacks;
        // Only reached with at least one camera output; an empty list falls through to
        // ThrowHelpers.error.
        if (!cameraOutputs.isEmpty()) {
            try {
                ArrayList<Pair<Surface, StreamUseCase>> streams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cameraOutputs, 10));
                boolean recordAssigned = false;
                for (PipelineOutput element : cameraOutputs) {
                    StreamUseCase useCase;
                    // only the first record output gets the record use case
                    if (previewOnly) {
                        useCase = StreamUseCase.PREVIEW;
                    } else if (element.outputType == CameraOutputType.RECORD && !recordAssigned) {
                        useCase = StreamUseCase.RECORD;
                        recordAssigned = true;
                    } else {
                        useCase = StreamUseCase.PREVIEW;
                    }

                    streams.add(new Pair<>(element.surface, useCase));
                }

                // The first successful configure starts the camera, and later ones restart the
                // running session with the new streams.
                boolean started = this.started;
                CameraSessionController ccs = this.cameraSession;
                if (started) {
                    ccs.restartSession(colorProfile, streams);
                } else {
                    ccs.startCamera(colorProfile, streams);
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                reporter.report((CameraPipeline.PipelineState) state.getValue(), 102, ex);
            } catch (SecurityException ex) {
                ex.printStackTrace();
                reporter.report((CameraPipeline.PipelineState) state.getValue(), 103, ex);
            } catch (Exception ex) {
                // The camera's own failure (a checked exception Kotlin does not declare) is
                // reported with its reason; anything else is rethrown.
                if (!(ex instanceof BmdCameraException)) throw ex;
                ex.printStackTrace();
                reporter.report((CameraPipeline.PipelineState) state.getValue(), ((BmdCameraException) ex).getReason(), ex);
            }

            // Set even after a reported failure, so the next configure calls restartSession.
            this.started = true;
            return;
        }

        ThrowHelpers.error("At least one output needs to be provided.");
    }

    /**
     * Blocks the caller on each renderer's conditions. It must not run on any renderer's own
     * thread, because each wait needs that thread to handle the message just sent.
     */
    public final void releaseRenderers()
    {
        CameraRenderer prm = this.previewRenderer;

        // For the preview renderer, message 2 is answered through frameSignal and message 3
        // through outputsReady.
        Handler handler = prm.renderHandler;
        handler.sendMessage(handler.obtainMessage(2));
        prm.frameSignal.block();
        Handler hlr = prm.renderHandler;
        hlr.sendMessage(hlr.obtainMessage(3));
        prm.outputsReady.block();

        FrameRenderer[] renderers = this.recordRenderers;
        int count = renderers.length;

        // Each record renderer gets messages 2 and 3, waiting on releaseCondition and
        // resizeCondition, before its thread is quit. The array itself is left for
        // configureOutputs to replace.
        for (int index = 0; index < count; ++index) {
            FrameRenderer rndr = renderers[index];
            ConditionVariable releaseCondition = rndr.releaseCondition;
            Handler frendhandler = rndr.renderHandler;
            frendhandler.sendMessage(frendhandler.obtainMessage(2));
            releaseCondition.block();

            ConditionVariable resizeCondition = rndr.resizeCondition;
            frendhandler.sendMessage(frendhandler.obtainMessage(3));
            resizeCondition.block();
            rndr.renderThread.quitSafely();
        }
    }

    /**
     * Applies the LUT to the preview renderer and every record renderer. A null LUT also turns off
     * the LUT flag (luminance) of every preview output and record request. Renderers built
     * later fall back to the identity LUT.
     */
    public final void setLut(Float16Lut lt) {
        this.lut = lt;
        CameraRenderer prm = this.previewRenderer;
        prm.lutEffect.setLut(lt);
        if (lt == null) {
            prm.setLuminanceEnabled(false, null);
        }


        FrameRenderer[] renderers = this.recordRenderers;
        int count = renderers.length;

        for (int index = 0; index < count; ++index) {
            FrameRenderer rndr = renderers[index];
            // Record renderers swap their LUT in place, and the stored lut feeds renderers built
            // later.
            rndr.frameListener.setLut(lt);
            if (lt == null) {
                EglWindowSurface rr = rndr.renderRequest;
                if (rr != null) {
                    rr.luminanceEnabled = false;
                }
            }
        }

    }
}
