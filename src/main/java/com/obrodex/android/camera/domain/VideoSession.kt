/*
 * Runs one camera recording session. configureController turns the settings into a
 * RecordingConfig, then either reconfigures the existing recorder controller or builds a new
 * MediaCodecSession with its encoder threads, audio queues and condition variables, and posts its
 * prepare step. The encoders' input surfaces come back through onInputSurfaceReady into the shared
 * PipelineSurfaceManager. Outside a reconfiguration pass, each arrival calls startSession, which
 * opens the camera only once every required surface exists and then assembles the preview, record,
 * proxy, stream, HDMI, watch and histogram outputs. Rotation and frame-rate changes go through
 * attemptRecorderReconfiguration, which reuses the recorder when canReuseSession allows and
 * otherwise hands over to reloadRecorder. SessionState, mirrored into the holder's registry, and
 * lastOpenTime are how the asynchronous steps, release among them, learn about one another.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.camera.ui.hdmi.HdmiOutputSurface
import android.content.Context
import android.media.ImageReader
import android.media.MediaFormat
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.util.Size
import android.view.Surface
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.CloudModel
import com.obrodex.android.camera.model.HdmiModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.withCodec
import com.obrodex.android.camera.model.isRecorderReady
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.recorder.BaseRecorder.State
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.recorder.timecode.TimecodeRecorder
import com.obrodex.android.remote.LiveStreamManager
import com.obrodex.android.settings.LutManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState.DeviceRole
import com.obrodex.android.utils.StartupTimer.Event
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.StreamType
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.wear.WearFrameSender
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AspectRatioKt
import unnamed.FrameSource
import unnamed.HistogramManager
import unnamed.AudioRecorderController
import unnamed.TimestampConverter
import unnamed.FeatureStates
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.FileNameGenerator
import unnamed.CameraSessionItem
import unnamed.OpenedFileInfo
import unnamed.SensorInfo
import unnamed.CaptureStreamHandler
import unnamed.PipelineOutput
import unnamed.PipelineState
import unnamed.WearFrameSizes
import android.view.SurfaceHolder
import unnamed.PreviewSurfaceView
import unnamed.ProcessingRules
import unnamed.FinishedRecording
import com.obrodex.android.recorder.BaseRecorder
import unnamed.RemoteListener
import unnamed.RecordingInfo
import unnamed.RecordingStateFactory
import unnamed.RotationRules
import unnamed.SoundPoolHolder
import unnamed.RecordingConfig
import unnamed.MediaFileFinalizer
import unnamed.MultiTypeHolder
import com.obrodex.android.utils.StartupTimer
import unnamed.CaptureSettings
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Each MediaCodecSession built here receives this session as its third constructor argument; the
 * on… methods below react to recorder and surface events by updating the shared surfaces, the
 * stats and the file finalizer.
 */
class VideoSession : RemoteListener {
    /**
     * All collaborators are lateinit and must be assigned before any method runs; reading one that
     * is still unset throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var camera: CameraModel
    lateinit var recorderModel: RecorderModel
    lateinit var settings: SettingsManager
    lateinit var remoteState: RemoteModel
    lateinit var sessionStats: SessionModel
    lateinit var cloud: CloudModel
    lateinit var hdmi: HdmiModel
    lateinit var scope: CoroutineScope
    lateinit var sessionConfigurator: SessionConfigurator
    lateinit var surfaceCallback: SurfaceHolder.Callback
    lateinit var whiteBalance: WhiteBalanceState
    lateinit var fileHandler: MediaFileFinalizer
    lateinit var audioMetering: SoundPoolHolder
    lateinit var fileNameGenerator: FileNameGenerator
    lateinit var pipelineState: PipelineState
    lateinit var lutManager: LutManager
    lateinit var liveStreamManager: LiveStreamManager
    lateinit var timestampConverter: TimestampConverter
    lateinit var logger: Logger
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher
    lateinit var previewSize: Size
    /**
     * Passed to createSessionConfig, used as the preview output size, and the basis for the aspect
     * ratio and for the watch and histogram reader sizes.
     */
    lateinit var recordSize: Size
    /**
     * Shared between startSession, attemptRecorderReconfiguration, onInputSurfaceReady and
     * release; it holds the encoder input surfaces, the preview surface, the readers and the
     * session lock.
     */
    lateinit var surfaces: PipelineSurfaceManager
    lateinit var featureFlags: FeatureFlags
    lateinit var wearFrameSender: WearFrameSender
    lateinit var frameSource: FrameSource
    lateinit var locationClient: Lazy<FusedLocationProviderClient>
    lateinit var timecode: TimecodeRecorder
    lateinit var orientationSensor: SensorInfo
    lateinit var featureStates: FeatureStates
    lateinit var captureSettings: CaptureSettings
    /**
     * setState casts its value to VideoSessionManager, and reloadRecorder calls recreateSession on
     * it.
     */
    lateinit var recorderHolder: MultiTypeHolder
    lateinit var previewView: PreviewSurfaceView

    /**
     * Assigned by configureController; startSession returns at once while it is unset, and
     * canReuseSession treats it as absent.
     */
    lateinit var sessionConfig: RecordingConfig
    /**
     * Change it through setState so that the registry sees the same value.
     */
    @JvmField var state = SessionState.READY
    /**
     * Compared with surfaces.latestOpenedSession, so only a newer id can open the camera, and with
     * sessionStats.sessionId, so state events from another session are ignored.
     */
    @JvmField var sessionId = -1

    /**
     * -1 means no rotation has been seen yet, so the first updateDisplayRotation call only records
     * its value.
     */
    @JvmField var displayRotation = -1

    /**
     * Held by checkFpsConfiguration around a reconfiguration; release unlocks it if it is still
     * locked.
     */
    @JvmField var controllerMutex = Mutex()
    /**
     * Serializes attemptRecorderReconfiguration passes.
     */
    @JvmField var reconfigureMutex = Mutex()
    var reloadPending = false
    /**
     * When true, canReuseSession always answers false, so the next change rebuilds the recorder.
     */
    var forceReload = false
    /**
     * Set to the wall-clock time at the end of a running configureController and reset to -1 at
     * the start of each reconfiguration pass; reconfiguration and reloadRecorder poll it to know
     * that a configuration has finished.
     */
    @JvmField var lastOpenTime = -1L

    /**
     * Dereferenced with !! wherever outStreamType is not NONE, so it must be set whenever that
     * type is.
     */
    @JvmField var captureHandler: CaptureStreamHandler? = null
    /**
     * Null until configureController builds a controller, and null again after release.
     */
    var activeRecorder: AudioRecorderController? = null
    @JvmField val jobs = ArrayList<Job>()

    @JvmField var outStreamType = OutStreamSessionType.NONE
    @JvmField var keepScreenOn = false
    /**
     * True while attemptRecorderReconfiguration waits for surfaces; during that time
     * onInputSurfaceReady only stores the surface and does not call startSession.
     */
    var sessionRunning = false

    /**
     * Reconfigures when the capture rate or the project rate in settings differs from the primary
     * video config, e.g. settings at 24 fps against a config built for 30. Without a controller it
     * returns before locking.
     */
    suspend fun checkFpsConfiguration() {
        val recorder = activeRecorder ?: return
        controllerMutex.lock()
        try {
            val frameRate = settings.getFrameRate()
            val projectFrameRate = settings.projectFrameRate.state.value
            val videoConfig = recorder.recorderState.config.videoConfigs.first()
            if (videoConfig.captureFrameRate != frameRate || videoConfig.playbackFrameRate != projectFrameRate) {
                attemptRecorderReconfiguration(false)
            }
        } finally {
            // release may already have unlocked this mutex, and unlock on an unlocked Mutex throws
            // IllegalStateException; runCatching absorbs that case.
            runCatching {
                if (controllerMutex.isLocked) {
                    controllerMutex.unlock()
                }
            }
        }
    }

    /**
     * Decides from the current settings and orientation whether the GPU pipeline is required. The
     * sixth argument here is the need for vertical rotation, where startSession passes whether the
     * preview is cropped.
     */
    fun needsGpuProcessing(): Boolean {
        val stabilization = settings.isStabilizationEnabled()
        // No setting forces the GPU pipeline, and none mirrors the back camera.
        val gpuOverride = false
        val mirror = false
        // A missing sensor orientation is treated as 0.
        val sensorOrientation = camera.getSensorOrientation() ?: 0
        val orientationProvider = camera.orientationProvider
        val deviceOrientation = orientationProvider.getOrientation()
        // Yields the horizontal and vertical record mirroring from the sensor orientation, the
        // camera facing, the device orientation and the flip setting.
        val (recordMirrorHorizontal, recordMirrorVertical) = ProcessingRules.computeRecordMirroring(
            sensorOrientation, camera.isFrontCamera(), deviceOrientation, settings.flipImage.value, mirror
        )
        val proxyRecording = settings.recordProxy.value
        val verticalMode = settings.verticalMode.value
        return ProcessingRules.requiresGpuProcessing(
            recordMirrorHorizontal,
            recordMirrorVertical,
            stabilization,
            proxyRecording,
            mirror,
            RotationRules.needsVerticalRotation(
                orientationProvider.getOrientation(),
                camera.getSensorOrientation() ?: 0,
                verticalMode
            ),
            gpuOverride
        )
    }

    fun requestLocation() {
        try {
            // The client is created lazily on first use; the result arrives asynchronously, and
            // only a successful task updates the location the finalizer writes into the clip.
            val client: FusedLocationProviderClient = locationClient.value
            val task = client.lastLocation
            task.addOnCompleteListener { if (it.isSuccessful) fileHandler.location = it.result }
        } catch (e: SecurityException) {
            // Thrown when location permission is missing; the location is then simply not updated.
            e.printStackTrace()
        }
    }

    suspend fun triggerRecIndicator(): Boolean {
        // Returns false without sound or torch when the indicator is switched off, and true
        // otherwise.
        if (settings.triggerRecIndicator.value == TriggerRecIndicator.NONE) {
            return false
        }
        val audio = audioMetering
        if (audio.soundLoaded) {
            val soundId = audio.soundId
            // A negative id means no sound is loaded, so nothing is played; the play call uses
            // full volume on both channels, priority 0, no loop and normal rate.
            if (soundId >= 0) {
                audio.soundPool?.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
            }
        }
        if (settings.triggerRecIndicator.value == TriggerRecIndicator.BEEPER_FLASH) {
            // Blink the torch once and restore its previous state
            val torchOn = camera.torchEnabled.value
            camera.setTorch(!torchOn, 0.0f)
            delay(250.milliseconds)
            camera.setTorch(torchOn, 0.0f)
        }
        return true
    }

    fun updateRenderingMode() {
        val continuous = isStarted() || isRemoteCameraControl() || isLiveStreamEnabled() || isExternalTriggerEnabled()
    }

    /**
     * Records the state under sessionId in the shared registry. On READY, every pending
     * CameraSessionItem action in it is invoked.
     */
    fun setState(value: SessionState) {
        this.state = value
        // The holder's value must be a VideoSessionManager; the cast throws otherwise.
        val registry = recorderHolder.value as VideoSessionManager
        registry.sessions[sessionId] = value
        if (value == SessionState.READY) {
            val readyActions = registry.pendingActions.filterIsInstance<CameraSessionItem>()
            for (action in readyActions) {
                action.action.invoke()
            }
        }
    }

    suspend fun updateDisplayRotation(rotation: Int) {
        // With no earlier rotation recorded, nothing is compared.
        if (displayRotation >= 0) {
            val diff = rotation - displayRotation
            // Only a difference of exactly 2 either way, e.g. 1 → 3, reconfigures or reloads;
            // differences of 1 or 3 only update the stored value.
            if (diff == -2 || diff == 2) {
                // true asks for the longer 200 ms settle delay after the surfaces arrive.
                if (canReuseSession()) attemptRecorderReconfiguration(true)
                else reloadRecorder()
            }
        }
        displayRotation = rotation
    }

    fun onStateChangedFlag(state: Boolean, isActive: Boolean) {
        // Only the automatic built-in mic choice switches devices here: true clears the audio
        // device, and false restores the device of the first audio config when there is one.
        if (settings.selectedBuiltInMic.value == "auto") {
            val recorder = activeRecorder
            if (state) {
                recorder?.setAudioDevice(null)
            } else if (recorder != null) {
                val device = recorder.recorderState?.config?.audioConfigs?.firstOrNull()?.device
                if (device != null) {
                    activeRecorder?.setAudioDevice(device)
                }
            }
        }
    }

    /**
     * Returns false and does nothing while the controller is attached. Returns true when there is
     * no controller, or after a pass that either reloads the recorder or reconfigures it and waits
     * for the new surfaces.
     */
    suspend fun attemptRecorderReconfiguration(pendingImages: Boolean): Boolean {
        if (isStarted()) {
            return false
        }
        if (activeRecorder == null) {
            return true
        }
        reconfigureMutex.lock()
        // Released however the pass ends, also when a caller's collectLatest cancels it on a newer
        // value: a lock left held would stop every later reconfiguration.
        try {
            var retry = 0
            // Waits up to 5 × 100 ms for the previous configureController to set lastOpenTime.
            while (lastOpenTime < 0L && retry < 5) {
                delay(100L)
                retry++
            }
            // Reset so that the next pass and reloadRecorder wait for the configuration this pass
            // starts.
            lastOpenTime = -1L

            if (!canReuseSession()) {
                reloadRecorder()
            } else {
                // Keeps onInputSurfaceReady from calling startSession while this pass is waiting.
                sessionRunning = true
                configureController()
                // Wait until every surface required by the new configuration has been delivered
                while (true) {
                    // Polls every 50 ms until the record surface exists, plus the proxy and stream
                    // surfaces when the new config has PROXY or LIVE_STREAM entries; it then waits
                    // another 200 or 100 ms before returning.
                    if (surfaces.recordSurface != null &&
                        (sessionConfig.videoConfigs.firstOrNull { it.streamType == StreamType.PROXY } == null ||
                            surfaces.proxySurface != null) &&
                        (sessionConfig.videoConfigs.firstOrNull { it.streamType == StreamType.LIVE_STREAM } == null ||
                            surfaces.streamSurface != null)
                    ) {
                        delay(if (pendingImages) 200L else 100L)
                        break
                    }
                    delay(50L)
                }
                sessionRunning = false
            }
        } finally {
            runCatching {
                if (reconfigureMutex.isLocked) {
                    reconfigureMutex.unlock()
                }
            }
        }
        return true
    }

    /**
     * Opens the camera's capture session once per session id. It checks the preconditions, waits
     * up to 500 ms for the session lock, computes rotation and mirroring, builds one
     * PipelineOutput per destination and calls createCaptureSession.
     */
    fun startSession() {
        val surfaces = this.surfaces
        // Without a config from configureController there is nothing to open.
        if (!::sessionConfig.isInitialized) return
        val config = sessionConfig
        val sessionId = this.sessionId
        val processor = captureHandler
        val outStreamType = this.outStreamType
        val remoteCamera = isRemoteCameraControl()
        val originalSize = recordSize
        val recording = isStarted()
        val externalTrigger = isExternalTriggerEnabled()
        val orientationProvider = surfaces.orientationProvider
        val naturalLandscape = surfaces.naturalLandscape
        val hdmiModel = surfaces.hdmi
        val isRunning = surfaces.isRunning
        val sessionLock = surfaces.sessionLock
        val sessionCamera = surfaces.camera
        val sessionSettings = surfaces.settings
        val videoConfigs = config.videoConfigs
        val streamConfig = videoConfigs.firstOrNull { it.streamType == StreamType.LIVE_STREAM }

        // The first failing condition is logged and the start is skipped; an empty string means
        // all checks passed. Because every encoder surface arrival calls back here, the last one
        // to arrive is the one that opens the camera.
        val error = when {
            !isRunning() -> "Session is not running"
            sessionCamera.cameraOpened.value -> "Camera is already opened"
            // Refuses any id not newer than the last opened one, e.g. session 3 after 3 was
            // opened.
            surfaces.latestOpenedSession >= sessionId ->
                "Camera session is $sessionId and latest opened is ${surfaces.latestOpenedSession}"
            surfaces.previewSurface == null -> "Preview surface is null"
            surfaces.recordSurface == null -> "Record surface is null"
            surfaces.proxySurface == null && videoConfigs.firstOrNull { it.streamType == StreamType.PROXY } != null ->
                "Proxy surface is null"
            surfaces.streamSurface == null && streamConfig != null -> "Stream surface is null"
            // With a port selected, every HDMI surface must already be pending, e.g. selectedPort
            // 2 with only 1 event waits.
            hdmiModel.selectedPort != 0 &&
                hdmiModel.selectedPort != hdmiModel.pendingEvents.size ->
                "HDMI surfaces pending (Total:${hdmiModel.selectedPort} vs Current:${hdmiModel.pendingEvents.size}"
            else -> ""
        }
        if (error.isNotEmpty()) {
            surfaces.logger.log("$error, do not start session.", false)
            return
        }

        // Proceeds even if the lock was not obtained in time, and releases only what it acquired.
        val acquired = sessionLock.tryAcquire(500L, TimeUnit.MILLISECONDS)
        // Rechecked after the wait because the session may have been stopped meanwhile.
        if (!isRunning()) {
            if (acquired) sessionLock.release()
            return
        }
        // Marked before the capture session is created, so a second call with the same id is
        // refused at the checks above.
        surfaces.latestOpenedSession = sessionId
        if (outStreamType != OutStreamSessionType.NONE) {
            processor!!.startSession(config)
        }
        // The pipeline mode of the previous capture session, compared after the new one is
        // created.
        val gpuProcessingBefore = sessionCamera.cameraManager.graphicProcessing
        if (!isRunning()) {
            if (acquired) sessionLock.release()
            return
        }

        val verticalMode = sessionSettings.verticalMode
        val bitDepth = sessionSettings.colorSpaceProfile.state.value.bitDepth
        val lutEnabled = sessionSettings.isDisplayLutEnabled.value
        val stabilization = sessionSettings.isStabilizationEnabled()
        val mirror = false
        val rotated180 = sessionSettings.flipImage.value
        val lutOnRecording = sessionSettings.isRecordLutEnabled.value
        val sensorOrientation = sessionCamera.getSensorOrientation() ?: 0
        val rotation = RotationRules.computeRelativeRotation(
            orientationProvider.getOrientation(), sensorOrientation, sessionCamera.isFrontCamera()
        )
        // The last argument is true only when both the sensor orientation and the device
        // orientation are 0.
        val (mirrorFlags, captureRotation) = ProcessingRules.computePreviewConfig(
            rotation,
            sessionCamera.isFrontCamera(),
            rotated180,
            mirror,
            sensorOrientation == 0 && orientationProvider.getOrientation() == 0
        )
        val recordMirrorVertical = mirrorFlags.recordMirrorVertical
        val recordMirrorHorizontal = mirrorFlags.recordMirrorHorizontal
        val previewMirrorVertical = mirrorFlags.previewMirrorVertical
        val previewMirrorHorizontal = mirrorFlags.previewMirrorHorizontal
        // A cropped preview carries the record size's aspect ratio, and a non-null ratio counts
        // toward requiring the GPU pipeline.
        val aspectRatio: Float? = if (surfaces.isPreviewCropped()) AspectRatioKt.computeAspectRatio(originalSize) else null
        val proxyRecording = sessionSettings.recordProxy.value
        val hasAspectRatio = aspectRatio != null
        val gpuProcessing = ProcessingRules.requiresGpuProcessing(
            recordMirrorHorizontal,
            recordMirrorVertical,
            stabilization,
            proxyRecording,
            mirror,
            hasAspectRatio,
            false
        )

        // Back camera in vertical mode at 270, or front camera in vertical mode at 90, rotates the
        // recording by -90. The back camera at 0 rotates it 180, since mirror is false here.
        // Everything else stays at 0.
        val recordRotation = if (!sessionCamera.isFrontCamera() && verticalMode.value && rotation == 270 ||
            sessionCamera.isFrontCamera() && verticalMode.value && rotation == 90
        ) {
            -90
        } else if (!sessionCamera.isFrontCamera() && rotation == 0 && !mirror) {
            180
        } else {
            0
        }

        // Live streaming keeps the stream unrotated. A cropped preview gives -90 under remote
        // camera control and 90 otherwise. The back camera in vertical mode on a device that is
        // not naturally landscape gives -90.
        val streamRotation = if (sessionSettings.liveStreamEnabled.state.value) {
            0
        } else if (surfaces.isPreviewCropped() && remoteCamera) {
            -90
        } else if (surfaces.isPreviewCropped()) {
            90
        } else if (!sessionCamera.isFrontCamera() && verticalMode.value && !naturalLandscape) {
            -90
        } else {
            0
        }

        val frameRateCap: Float? = null
        val outputs = ArrayList<PipelineOutput>()
        val previewSurface = surfaces.previewSurface!!
        val focusAssist = sessionSettings.focusAssistState.value
        val zebra = sessionSettings.zebraEnabled.value
        val falseColor = sessionSettings.falseColorEnabled.value
        outputs.add(
            PipelineOutput(
                CameraOutputType.PREVIEW, previewSurface, originalSize, true, true, bitDepth, null,
                falseColor, zebra, focusAssist, lutEnabled, previewMirrorHorizontal, previewMirrorVertical, 0, 0
            )
        )
        val recordSurface = surfaces.recordSurface
        if (recordSurface != null) {
            // The record size comes from the settings, not from the config.
            val size = Size(sessionSettings.getRecordWidth(), sessionSettings.getRecordHeight())
            outputs.add(
                PipelineOutput(
                    CameraOutputType.RECORD, recordSurface, size, false, gpuProcessing, bitDepth, frameRateCap,
                    false, false, false, lutEnabled && lutOnRecording,
                    recordMirrorHorizontal, recordMirrorVertical, recordRotation, 0
                )
            )
        }
        val proxySurface = surfaces.proxySurface
        if (proxySurface != null) {
            // The proxy's config is read from index 1, so the configurator must place it second.
            val size = Size(videoConfigs[1].resolutionWidth, videoConfigs[1].resolutionHeight)
            outputs.add(
                PipelineOutput(
                    CameraOutputType.RECORD, proxySurface, size, false, gpuProcessing, bitDepth, frameRateCap,
                    false, false, false, lutEnabled && lutOnRecording,
                    recordMirrorHorizontal, recordMirrorVertical, recordRotation, 0
                )
            )
        }
        if (surfaces.streamSurface != null) {
            // Relies on a stream surface existing only alongside a LIVE_STREAM config.
            val stream = streamConfig!!
            val size = Size(stream.resolutionWidth, stream.resolutionHeight)
            outputs.add(
                PipelineOutput(
                    CameraOutputType.EXTERNAL, surfaces.streamSurface!!, size, false, true, bitDepth, null,
                    false, false, false, lutEnabled && lutOnRecording,
                    previewMirrorHorizontal, previewMirrorVertical, streamRotation, 0
                )
            )
        }
        // One output per pending HDMI surface, using the HDMI-specific false colour, zebra, focus
        // assist and LUT settings; vertical mode on a device that is not naturally landscape turns
        // it by 270.
        for (hdmiOutput in hdmiModel.pendingEvents.filterIsInstance<HdmiOutputSurface>()) {
            val hdmiRotation = if (verticalMode.value && !naturalLandscape) 270 else 0
            outputs.add(
                PipelineOutput(
                    CameraOutputType.EXTERNAL, hdmiOutput.surface, hdmiOutput.size, true, true, bitDepth, null,
                    sessionSettings.isHdmiFalseColor.value,
                    sessionSettings.isHdmiZebra.value,
                    sessionSettings.isHdmiFocusAssist.value,
                    sessionSettings.isHdmiLut.value,
                    previewMirrorHorizontal, previewMirrorVertical, hdmiRotation, 0
                )
            )
        }
        if (externalTrigger) {
            // The watch handler thread is created once and kept across starts.
            if (surfaces.wearThread == null) {
                val thread = HandlerThread("WearPipeline")
                thread.start()
                surfaces.wearHandler = Handler(thread.looper)
                surfaces.wearThread = thread
            }
            // The old reader's listener is detached before it is closed, so no frame callback
            // reaches a closed reader.
            surfaces.wearReader?.setOnImageAvailableListener(null, null)
            surfaces.wearReader?.close()
            surfaces.wearReader = null
            val wearSize = WearFrameSizes.fitSize(originalSize.width, originalSize.height)
            // A fresh reader sized like the watch frames, holding at most two images.
            val reader = ImageReader.newInstance(wearSize.width, wearSize.height, 1, 2)
            surfaces.wearReader = reader
            if (reader != null) {
                outputs.add(
                    PipelineOutput(
                        CameraOutputType.EXTERNAL, reader.surface, Size(reader.width, reader.height), false, false,
                        8, 12.0f, false, false, false, lutEnabled,
                        previewMirrorHorizontal, previewMirrorVertical, 0, 0
                    )
                )
            }
        }
        // The histogram's frames: a small RGBA reader (the watch's frame size) that the preview
        // renderer draws at 10 fps; the frame source's histograms count each frame on the main looper.
        surfaces.histogramReader?.close()
        // The previous histogram reader is closed first and replaced by a new one at the watch
        // frame size.
        val histogramSize = WearFrameSizes.fitSize(originalSize.width, originalSize.height)
        val histogramReader = ImageReader.newInstance(histogramSize.width, histogramSize.height, 1, 2)
        surfaces.histogramReader = histogramReader
        // acquireLatestImage drops older queued frames, and use closes the image after the
        // histograms count it, so the two-image limit never stalls the reader.
        histogramReader.setOnImageAvailableListener({ reader ->
            reader.acquireLatestImage()?.use { image -> frameSource.consumers.filterIsInstance<HistogramManager>().forEach { it.onFrame(image) } }
        }, frameSource.handler)
        outputs.add(
            PipelineOutput(
                CameraOutputType.ANALYSIS, histogramReader.surface, histogramSize, false, false, 8, 10.0f,
                false, false, false, lutEnabled, previewMirrorHorizontal, previewMirrorVertical, 0, 0
            )
        )
        // While recording, a session that already ran on the GPU stays there even if the GPU is no
        // longer required, so the recording continues. Example: before = true, now false, the GPU
        // is kept; before = false, now true, the recording is stopped below.
        val keepGpuProcessing = recording && sessionCamera.cameraManager.graphicProcessing
        sessionCamera.createCaptureSession(
            outputs, captureRotation, aspectRatio, stabilization, gpuProcessing || keepGpuProcessing, proxyRecording
        )
        // A running recording cannot switch onto the GPU pipeline, so it is stopped
        if (recording && !gpuProcessingBefore && gpuProcessing) {
            surfaces.recorder.stopIfRecording()
        }
        // The lock is released before the watch listener is attached, once the capture session
        // exists.
        if (acquired) sessionLock.release()
        if (isExternalTriggerEnabled()) {
            val reader = surfaces.wearReader
            if (reader != null) {
                // The sender learns the new frame size before the first frame arrives.
                wearFrameSender.updateFrameSize(Size(reader.width, reader.height))
                reader.setOnImageAvailableListener({ imageReader ->
                    wearFrameSender.sendFrame(imageReader)
                }, surfaces.wearHandler)
            }
        }
    }

    /**
     * Builds the RecordingConfig for the current orientation, then reconfigures the reusable
     * controller or builds a new one. Finally it publishes the bitrate and frame rates and stamps
     * lastOpenTime.
     */
    suspend fun configureController() {
        var attempt = 0
        // Waits up to 5 × 50 ms for the pipeline to list its cameras.
        while (pipelineState.cameras.value.isEmpty() && attempt < 5) {
            delay(50L)
            attempt++
        }
        // Each check of running after a suspension stops the pass once release has moved the state
        // to RELEASING.
        if (!state.running) return

        val sensorOrientation = camera.getSensorOrientation() ?: 0
        var rotation = RotationRules.computeRelativeRotation(
            orientationSensor.getOrientation(), sensorOrientation, camera.isFrontCamera()
        )
        // Preview rotation maps 0 → 270, 180 → 90 and anything else to 0; a flip adds 180, so 0
        // with flip gives (270 + 180) % 360 = 90.
        var previewRotation = when (rotation) {
            0 -> 270
            180 -> 90
            else -> 0
        }
        if (settings.flipImage.value) {
            previewRotation = (previewRotation + 180) % 360
        }
        val pipeline = camera.cameraManager.pipeline
        if (pipeline != null) {
            val previewRenderer = pipeline.previewRenderer
            previewRenderer.rotationDegrees = previewRotation
            previewRenderer.updateTransforms()
        }
        // The HDMI input state takes the rotation before the flip is applied.
        hdmi.selectedInputState.value = rotation
        val verticalMode = settings.verticalMode
        // Vertical mode sets a 90 sensor rotation for the back camera at 270 and for the front
        // camera at 90.
        val sensorRotation = if (!camera.isFrontCamera() && verticalMode.value && rotation == 270) {
            90
        } else if (camera.isFrontCamera() && verticalMode.value && rotation == 90) {
            90
        } else {
            0
        }
        if (settings.flipImage.value) {
            rotation = (rotation + 180) % 360
        }
        val config = sessionConfigurator.createSessionConfig(sessionId, recordSize, sensorRotation, rotation)
        if (!state.running) return
        sessionConfig = config
        val resolution = NamedResolution.RES_4K_UHD
        // Formats wider or taller than RES_4K_UHD, or above 60 fps, get an extra 400 ms before the
        // recorder is set up.
        if (settings.getRecordWidth() > resolution.width ||
            settings.getRecordHeight() > resolution.height ||
            settings.getFrameRate() > 60.0f
        ) {
            delay(400L)
        }

        if (!state.running) return
        // A reusable controller only takes the new config.
        if (canReuseSession()) {
            val controller = activeRecorder!!
            controller.recorderState.configure(sessionConfig)
        } else {
            val context = context
            val timecode = timecode
            val currentConfig = sessionConfig
            val logger = logger
            val controller = AudioRecorderController()
            val recorder: BaseRecorder
            run {
                val audioConfigs = currentConfig.audioConfigs
                // Every per-stream array below is sized by the video config count, and index i
                // belongs to videoConfigs[i].
                val codecRecorder = MediaCodecSession(currentConfig, timecode, this)
                codecRecorder.logger = logger
                val videoConfigs = currentConfig.videoConfigs
                val streamCount = videoConfigs.size
                codecRecorder.streamCount = streamCount
                codecRecorder.streams = arrayOfNulls(streamCount)
                codecRecorder.videoEncoders = arrayOfNulls(streamCount)
                codecRecorder.inputSurfaces = arrayOfNulls(streamCount)
                // The control thread runs prepare, posted at the end of this setup.
                val thread = HandlerThread("recorder")
                thread.start()
                codecRecorder.controlThread = thread
                codecRecorder.controlHandler = Handler(thread.looper)
                // One encoder thread per stream, named after its stream type.
                codecRecorder.encodeThreads = Array(codecRecorder.streamCount) { index ->
                    HandlerThread("${videoConfigs[index].streamType.name}.Video.Encoder").apply { start() }
                }
                val encoderCount = codecRecorder.streamCount
                codecRecorder.encodeHandlers = Array(encoderCount) { index ->
                    Handler(codecRecorder.encodeThreads[index].looper)
                }
                // Ready conditions start closed.
                codecRecorder.readyConditions = Array(encoderCount) { ConditionVariable(false) }
                // Buffer conditions start closed; they are built closed and closed again.
                codecRecorder.bufferConditions = Array(codecRecorder.encodeHandlers.size) {
                    ConditionVariable(false).apply { close() }
                }
                // Idle and release conditions start open.
                codecRecorder.idleCondition = ConditionVariable(true)
                codecRecorder.releaseCondition = ConditionVariable(true)
                val hasAudio = audioConfigs.isNotEmpty()
                codecRecorder.audioEnabled = hasAudio
                codecRecorder.bufferCount = 50
                // One audio queue per channel across all audio configs, plus one when the first
                // config mixes down. Example: configs with 2 and 1 channels plus mixdown give 4
                // queues.
                var queueCount = 0
                if (hasAudio) {
                    for (audioConfig in audioConfigs) {
                        queueCount += audioConfig.channelCount
                    }
                    if (audioConfigs.first().mixdownEnabled) {
                        queueCount++
                    }
                }
                // Each queue is bounded at bufferCount, here 50 entries.
                codecRecorder.audioQueues = Array(queueCount) { LinkedBlockingQueue(codecRecorder.bufferCount) }
                // The capture is configured before prepare is posted, which waits for it.
                if (hasAudio) codecRecorder.configureAudioSession()
                codecRecorder.pendingSamples = ArrayList()
                codecRecorder.streamStarted = Array(videoConfigs.size) { false }
                codecRecorder.lastTimestamp = -1L
                codecRecorder.recorderState = State.INITIALIZING
                // prepare runs on the control thread after all fields above are set, not in this
                // coroutine.
                codecRecorder.controlHandler.post { codecRecorder.prepare() }
                recorder = codecRecorder
            }
            controller.recorderState = recorder
            val gain = settings.audioGain.state.value
            // Gain only reaches recorders that have an audio session, i.e. those with audio
            // configs.
            if (recorder is MediaCodecSession) {
                val capture = recorder.audioSession
                if (capture != null) {
                    capture.gain = gain
                }
            }
            activeRecorder = controller
        }

        val stats = sessionStats
        val currentConfig = sessionConfig
        // Bitrates are summed as Long so several large streams cannot overflow Int. Example:
        // 100,000,000 record plus 10,000,000 proxy plus 256,000 audio gives 110,256,000.
        stats.totalBitrate = 0L
        val videoConfigs = currentConfig.videoConfigs
        for (videoConfig in videoConfigs) {
            stats.totalBitrate += videoConfig.targetVideoBitrate.toLong()
        }
        for (audioConfig in currentConfig.audioConfigs) {
            stats.totalBitrate += audioConfig.bitrate.toLong()
        }
        val primary = videoConfigs.first()
        stats.projectFrameRate = primary.playbackFrameRate
        stats.targetFrameRate = primary.captureFrameRate
        // The UI shows the primary stream's codec and bitrate.
        stats.updateState(stats.uiState.value.withCodec(primary.codecFormat.name, primary.targetVideoBitrate))

        if (state.running) {
            // Called with the total channel count of all audio configs.
            audioMetering(sessionConfig.audioConfigs.sumOf { it.channelCount })
            // Marks this configuration as finished for attemptRecorderReconfiguration and
            // reloadRecorder.
            lastOpenTime = System.currentTimeMillis()
        }
    }

    fun isLiveStreamEnabled(): Boolean = settings.liveStreamEnabled.state.value

    /**
     * True only when the opened pipeline fits, stabilization is either off or already on the GPU,
     * the recorder is a MediaCodecSession, forceReload is off, and resolution and frame rate still
     * match the config.
     */
    fun canReuseSession(): Boolean {
        val config = if (::sessionConfig.isInitialized) sessionConfig else null
        val opener = sessionConfigurator
        val forceReload = forceReload
        val recorder = activeRecorder
        // Without a config, the settings are compared with themselves, so only the pipeline,
        // recorder type and forceReload decide.
        val isCodecRecorder = recorder != null && recorder.recorderState is MediaCodecSession
        val wasOpen = isStarted()
        val openerSettings = opener.settings
        val openerCamera = opener.cameraModel

        // The processing pipeline of the opened camera has to fit the one the new configuration needs
        val pipelineMatches = if (wasOpen) {
            // While attached, a GPU pipeline serves either need, but a non-GPU one only when GPU
            // is not required; while not attached, the two must match exactly.
            openerCamera.cameraManager.graphicProcessing || !opener.isOpenGlRequired()
        } else {
            openerCamera.cameraManager.graphicProcessing == opener.isOpenGlRequired()
        }

        if ((!openerSettings.isStabilizationEnabled() || openerCamera.cameraManager.graphicProcessing) && pipelineMatches) {
            val frameRate = openerSettings.getFrameRate()
            val width = openerSettings.getRecordWidth()
            val height = openerSettings.getRecordHeight()
            var configFrameRate = frameRate
            var configWidth = width
            var configHeight = height
            if (config != null) {
                val primary = config.videoConfigs.firstOrNull()
                configFrameRate = primary?.captureFrameRate ?: frameRate
                configWidth = primary?.resolutionWidth ?: width
                configHeight = primary?.resolutionHeight ?: height
            }

            // Same resolution, and the frame rate stays on the same side of 30 fps
            if (width == configWidth && height == configHeight &&
                (frameRate == configFrameRate ||
                    !(frameRate > 30.0f) && (!(configFrameRate > 30.0f) || !(frameRate <= 30.0f))) &&
                isCodecRecorder && !forceReload
            ) {
                // The rate test passes for equal rates or when both are at or below 30: 24 against
                // 30 reuses, while 60 against 50 and 30 against 60 do not.
                return true
            }
        }
        return false
    }

    /**
     * Started means a controller exists and is attached.
     */
    fun isStarted(): Boolean {
        val recorder = activeRecorder
        return recorder != null && recorder.isAttached
    }

    fun isRemoteCameraControl(): Boolean {
        return settings.isRemoteCamEnabled.value &&
            settings.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA
    }

    /**
     * Remote camera control counts only on a REMOTE_SUBORDINATE device, while live streaming or
     * the external trigger counts on its own.
     */
    fun isRemoteControlled(): Boolean {
        return isRemoteCameraControl() && recorderModel.appState.deviceRole.value == DeviceRole.REMOTE_SUBORDINATE ||
            isLiveStreamEnabled() || isExternalTriggerEnabled()
    }

    fun isExternalTriggerEnabled(): Boolean = featureStates.wearEnabled.flow.value

    fun onOutputFormatChanged(format: MediaFormat, type: StreamType) {
        // Formats are forwarded only when frames also go out to a stream.
        if (outStreamType != OutStreamSessionType.NONE) {
            captureHandler!!.onVideoFormatChanged(format, type)
        }
    }

    fun createOutputFile(type: StreamType): OpenedFileInfo? {
        // Returns null when the finalizer has no file for this stream type; the name generator
        // advances only after a file was obtained.
        val fileInfo = fileHandler.retrieveFileInfo(type) ?: return null
        fileNameGenerator.updateFileName()
        return fileInfo
    }

    fun onNumSurfacesChanged() {
        // With the camera already open, the session is reloaded (forceReload), so that it takes the
        // surfaces it has now, an HDMI output plugged in among them. Otherwise the view's
        // preview surface is adopted before the session starts.
        if (camera.cameraOpened.value) {
            // The reload runs as a coroutine on the main dispatcher.
            scope.launch(mainDispatcher) { onNumSurfacesChangedAction() }
            return
        }
        val surfaces = surfaces
        // Only the first preview surface is adopted; an existing one is kept.
        if (surfaces.previewSurface == null) {
            val surface = previewView.holder.surface
            surfaces.setPreviewSurface(surface, sessionId)
        }
        startSession()
    }

    fun onRecordingStarted(descriptor: ParcelFileDescriptor, type: StreamType) {
        fileHandler.handleRecordingStarted(descriptor, type)
    }

    /**
     * Compares the previous status with the new one before storing it, because after
     * updateRecordingStatus the two would always be equal. A start assigns and publishes a new
     * clip name, and a stop clears it.
     */
    fun onRecordingStateChanged(status: RecordingStateFactory) {
        val handler = fileHandler
        // The model's status must be a RecordingStateFactory; the cast throws otherwise.
        val wasRec = (handler.recorderModel.recordingStatus.value as RecordingStateFactory).recordingState.isRecording()
        if (!wasRec && status.recordingState.isRecording()) {
            val clipName = handler.mediaRepository.generateFileName(
                handler.settings.fileNameConvention.state.value,
                handler.settings.cameraNumber.state.value,
                handler.settings.filePrefix.state.value,
                true
            )
            handler.clipName = clipName
            handler.mediaRepository.mediaManager.currentClipName.update { clipName }
        }
        if ((handler.recorderModel.recordingStatus.value as RecordingStateFactory).recordingState.isRecording() && !status.recordingState.isRecording()) {
            handler.clipName = null
        }
        handler.recorderModel.updateRecordingStatus(status)
        // The off-speed flag is true only when off-speed is enabled below the project rate, e.g.
        // 12 against 24, not 48 against 24.
        handler.statusNotifier.update(
            status.durationMillis,
            handler.settings.recordProxy.value,
            handler.settings.offSpeedEnabled.state.value &&
                handler.settings.offSpeedFrameRate.state.value < handler.settings.projectFrameRate.state.value
        )
    }

    fun saveRecording(clip: FinishedRecording) {
        // The keepScreenOn flag goes with the finished clip to the finalizer.
        fileHandler.finishRecording(clip, keepScreenOn)
    }

    /**
     * Live streaming always recreates the whole session. A reusable recorder is reconfigured
     * asynchronously. Otherwise release is launched and the holder is asked to recreate the
     * session.
     */
    fun reloadRecorder() {
        val mainDispatcher = mainDispatcher
        val scope = scope
        val host = recorderHolder
        if (isLiveStreamEnabled()) {
            host.recreateSession()
            return
        }
        val sessionId = this.sessionId
        if (canReuseSession()) {
            this.sessionId = sessionId
            // Keeps the stats on this id so that onStateChanged accepts the events of the
            // reconfigured recorder.
            sessionStats.sessionId = sessionId
            scope.launch(mainDispatcher) { attemptRecorderReconfiguration(false) }
            return
        }
        scope.launch(mainDispatcher) { release() }
        // Give the controller up to one second to have been configured for at least 500 ms
        var attempt = 0
        // Blocks the calling thread in 100 ms steps until lastOpenTime is set and at least 500 ms
        // old, giving up after 10 steps.
        while (attempt < 10 && (lastOpenTime < 0L || System.currentTimeMillis() - lastOpenTime < 500L)) {
            attempt++
            Thread.sleep(100L)
        }
        // Set before recreateSession is called.
        reloadPending = true
        host.recreateSession()
    }

    fun onStateChanged(recorderState: State) {
        // Events from a session other than the one the stats follow are ignored.
        if (sessionStats.sessionId == sessionId) {
            val ready = recorderState == State.READY
            if (ready) recorderModel.isRecorderReady()
            if (ready) {
                // READY also runs the registry's pending actions through setState.
                setState(SessionState.READY)
                // The clip's metadata (MediaFileFinalizer.location) takes the last known location.
                if (settings.saveLocationData.value) requestLocation()
                StartupTimer.logEvent("VideoSession", Event.END)
                scope.launch(mainDispatcher) { updateRenderingMode() }
            }
        }
    }

    /**
     * Stores the encoder's input surface by stream type. startSession refuses until all required
     * surfaces exist, so calling it on each arrival opens the camera with the last one.
     */
    fun onInputSurfaceReady(surface: Surface, type: StreamType) {
        val surfaces = surfaces
        when (type) {
            StreamType.ORIGINAL -> surfaces.recordSurface = surface
            StreamType.PROXY -> surfaces.proxySurface = surface
            StreamType.LIVE_STREAM -> surfaces.streamSurface = surface
        }
        if (!sessionRunning) {
            startSession()
        }
    }

    fun onVideoFrameProcessed(frameNumber: Long, frameTime: Long, streamType: StreamType) {
        // Only frames of the original stream update the stats, on the main dispatcher.
        if (streamType == StreamType.ORIGINAL) {
            scope.launch(mainDispatcher) { sessionStats.onNewVideoRecordFrameProcessed(frameNumber, frameTime) }
        }
    }

    /**
     * Tears the session down in order: recording and saves, sound, recorder, jobs, clip files,
     * surfaces, camera, then the timecode registry. Blocking waits bound each step.
     */
    fun release() {
        val controllerMutex = controllerMutex
        val hdmi = hdmi
        val jobs = jobs
        val camera = camera
        val handler = fileHandler
        // Only INITIALIZING or READY may release; a second call returns at once.
        if (!state.shouldRelease) return
        // Moving to RELEASING first makes concurrent configureController passes stop at their next
        // running check.
        setState(SessionState.RELEASING)

        previewView.holder.removeCallback(surfaceCallback)

        if (isStarted()) {
            // One save is expected per video stream, e.g. 2 with a proxy.
            handler.pendingSaves = sessionConfig.videoConfigs.size
            recorderModel.stopIfRecording()
            // Wait up to a second for the pending clips to be saved
            val start = System.currentTimeMillis()
            // Waits in 100 ms steps until the saves finish or a second has passed.
            while (handler.pendingSaves > 0) {
                Thread.sleep(100L)
                if (System.currentTimeMillis() - start > 1000L) break
            }
        }

        val audio = audioMetering
        audio.volumeSettings?.enabled = false
        audio.soundPool?.release()
        audio.soundPool = null
        audio.soundLoaded = false

        val controller = activeRecorder
        if (controller != null) {
            val recorder = controller.recorderState
            // Only an attached recorder is stopped; every existing one is released.
            if (controller.isAttached) {
                controller.isAttached = false
                recorder.stop()
            }
            recorder.release()
        }
        var attempt = 0
        while (true) {
            // activeRecorder is still set here, so this polls its state for RELEASED, up to 20 ×
            // 50 ms.
            if (activeRecorder?.recorderState?.getState() == State.RELEASED || attempt >= 20) break
            Thread.sleep(50L)
            attempt++
        }

        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
        // The HDMI source is cleared only if it still points at this session.
        if (hdmi.hdmiSource == this) {
            hdmi.hdmiSource = null
        }

        // Close the clip files and delete the ones that stayed (nearly) empty
        val clipFiles = handler.fileController
        val files = clipFiles.queue
        val lock = clipFiles.semaphore
        val fileContext = clipFiles.context
        // The busy flag and the semaphore keep the clip queue from being processed twice.
        if (!clipFiles.busy) {
            clipFiles.busy = true
            lock.acquire()
            for (file in files.filterIsInstance<OpenedFileInfo>()) {
                file.descriptor.close()
                // Queries the MediaStore _size column for each open clip after closing its
                // descriptor.
                fileContext.contentResolver.query(file.uri, arrayOf("_size"), null, null)?.use { cursor ->
                    val sizeColumn = cursor.getColumnIndexOrThrow("_size")
                    while (cursor.moveToNext()) {
                        var size = cursor.getLong(sizeColumn)
                        // A reported size of 0 is checked against the file's real size through a
                        // freshly opened descriptor.
                        if (size == 0L) {
                            val descriptor = fileContext.contentResolver.openFileDescriptor(file.uri, "r")
                            size = descriptor?.statSize ?: 0L
                            descriptor?.close()
                        }
                        // Files under 500 bytes are deleted, e.g. a reported 0 with a real size of
                        // 320.
                        if (size < 500L) {
                            fileContext.contentResolver.delete(file.uri, null, null)
                        }
                    }
                }
            }
            files.clear()
            lock.release()
        }

        activeRecorder = null
        val closeCamera = camera.closeOnRelease.value
        val surfaces = surfaces
        // The encoder surfaces belonged to the released recorder, so they are cleared and
        // startSession waits for new ones.
        surfaces.recordSurface = null
        surfaces.proxySurface = null
        surfaces.streamSurface = null
        // The preview texture is released only when both the session's camera and the surface
        // manager's camera close on release.
        if (closeCamera && surfaces.camera.closeOnRelease.value) {
            surfaces.previewTexture?.release()
            surfaces.previewTexture = null
        }
        captureHandler?.stopCapture()
        if (closeCamera) {
            camera.setCameraActive(false)
            camera.cameraManager.closeCamera()
        }
        // Frees the mutex if a checkFpsConfiguration pass was left holding it.
        if (controllerMutex.isLocked) {
            controllerMutex.unlock()
        }
        val timecode = timecode
        // Removed under the timecode recorder's lock, since other sessions share its list.
        timecode.lock.withLock {
            timecode.sessionList.remove(this)
        }
        setState(SessionState.RELEASED)
    }

    /** Where the session sends its frames besides the recording: nowhere, a live stream, the cloud or a remote controller. */
    enum class OutStreamSessionType {
        /**
         * captureHandler is never used while the type is NONE.
         */
        NONE,
        LIVE_STREAM,
        BMD_CLOUD,
        REMOTE,
    }

    /** The session's own lifecycle, kept in the recorder holder's registry. */
    enum class SessionState {
        /**
         * INITIALIZING already counts as running, so configuration proceeds before the recorder
         * reports READY.
         */
        INITIALIZING,
        READY,
        /**
         * Once RELEASING or RELEASED, both running and shouldRelease are false.
         */
        RELEASING,
        RELEASED;

        /** Set up or running; in RELEASING and RELEASED every pending step of the session stops. */
        val running: Boolean get() = this == INITIALIZING || this == READY

        /** release() runs only from a state that is not already releasing or released. */
        val shouldRelease: Boolean get() = running
    }
}
