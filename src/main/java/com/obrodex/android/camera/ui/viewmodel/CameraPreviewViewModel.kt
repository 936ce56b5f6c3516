/*
 * The view model copies camera, settings, battery and recorder flows into its own state flows, so
 * the preview screen reads one set of values that does not change source under it. It resolves the
 * source objects at construction and again in startCollecting. startCollecting launches collectors
 * and keeps their jobs, and stopCollecting cancels those jobs. A one-permit semaphore stops start
 * and stop from interleaving on the job list. Frame-rate and shutter changes also write formatted
 * text into the FPS and SHUTTER entries of the control map, and buildTimecodeState turns recorder
 * status into a timecode string.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerRecorderModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.ui.entity.Control
import com.obrodex.android.ui.entity.ControlHashMap
import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.TimelapseInterval
import java.text.DecimalFormat
import java.util.concurrent.Semaphore
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.CameraSessionHolder
import unnamed.OverlayModel
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsModel
import unnamed.CameraSettingsState
import unnamed.CameraValueHelper
import unnamed.CameraValueResolver
import unnamed.CommonUtils
import unnamed.ControlState
import unnamed.LensState
import unnamed.ModelSourceSelector
import unnamed.RecorderModel
import unnamed.RecordingStateFactory
import unnamed.RecordingUiState
import unnamed.ResolutionData
import unnamed.StringBuilderUtils
import unnamed.TextLabel
import unnamed.ThresholdState
import unnamed.ValueResolver

open class CameraPreviewViewModel(
    sessionModel: SessionModel,
    private val cameraDomain: VideoSessionManager,
    val cameraProvider: CameraValueResolver,
    private val batteryResolver: ModelSourceSelector,
    private val recorderSource: ValueResolver,
    private val overlayModel: OverlayModel,
    private val settingsState: CameraSettingsState,
) : ViewModel() {
    /**
     * Public and reassigned by the init collector and by startCollecting, so computeAspectRatio,
     * setShutterValue and isCameraReady read whichever source is current when they run.
     */
    var cameraModel: CameraSettingsBase = cameraProvider.resolve()
    private var captureSettings: CameraSettingsModel = settingsState.resolve()
    private var recorder: RecorderModel = recorderSource.resolve()
    private var batterySource: ThresholdState = batteryResolver.resolve()
    /**
     * sourceSettings supplies frame rate and ISO, while captureSettings supplies preview size,
     * timelapse interval, capture frame rate and battery level; startCollecting re-resolves both
     * from settingsState.
     */
    private var sourceSettings: unnamed.CameraSettingsState2 = settingsState.selectSource()
    private val deviceModel: CameraModel = cameraProvider.defaultValue
    val settings: SettingsManager = settingsState.settings
    val cameraFlow = deviceModel.cameraFlow
    val shutterMeasurement = settings.shutterMeasurement
    val isWhiteBalanceAuto = settings.repository.isWhiteBalanceAuto
    val tintValue = settings.repository.tintValue
    val isoValue = settings.repository.isoValue

    /**
     * Each state flow is seeded from its source's current value, so getters return something
     * before startCollecting runs; the paired asStateFlow is the read-only view handed out.
     */
    private val frameRateState = MutableStateFlow(sourceSettings.frameRate.value)
    private val frameRateFlow = frameRateState.asStateFlow()

    private val isoState = MutableStateFlow(sourceSettings.iso.value)
    private val isoFlow = isoState.asStateFlow()

    private val previewSizeState = MutableStateFlow(captureSettings.getPreviewSize().value)
    private val previewSizeFlow = previewSizeState.asStateFlow()

    /**
     * Battery is kept as text, e.g. a state value of 57 is stored as "57%".
     */
    private val batteryPercentState = MutableStateFlow("${batterySource.state.value}%")
    private val batteryPercentFlow = batteryPercentState.asStateFlow()

    /**
     * Starts as not recording and not paused, with a zero timecode.
     */
    private val recordingTimeState = MutableStateFlow(RecordingUiState(false,
        "00:00:00:00",
        false,
        null,
        false))
    private val recordingTimeFlow = recordingTimeState.asStateFlow()

    /**
     * The first half is the interval's short description and the second is the immediate-mode
     * timecode; two separate collectors each replace one half and keep the other through update.
     */
    private val intervalState = MutableStateFlow(Pair((captureSettings.getTimelapseInterval().value as TimelapseInterval).shortDescription, "00:00:00:00"))
    private val intervalFlow = intervalState.asStateFlow()

    /**
     * The capture frame rate, which is read when formatting the FPS text, the shutter text and the
     * timecode frame field.
     */
    val fpsState = MutableStateFlow(captureSettings.getFrameRate().value)
    private val fpsFlow = fpsState.asStateFlow()

    private val contrastState = MutableStateFlow(cameraModel.getContrastFlow().value)
    private val contrastFlow = contrastState.asStateFlow()

    private val saturationState = MutableStateFlow(cameraModel.getSaturationFlow().value)
    private val saturationFlow = saturationState.asStateFlow()

    private val valueFormatter = CameraValueHelper(0)

    private val shutterTextState = MutableStateFlow(TextLabel("", 6))
    private val shutterTextFlow = shutterTextState.asStateFlow()

    /**
     * Only the first half is rewritten, on each shutterMeasurement change; the second stays true.
     */
    private val toggleState = MutableStateFlow(Pair(false, true))
    private val toggleFlow = toggleState.asStateFlow()

    private val cameraOpenState = MutableStateFlow(false)
    private val cameraOpenFlow = cameraOpenState.asStateFlow()

    private val offSpeedEnabledState = MutableStateFlow(settings.offSpeedEnabled.value)
    private val offSpeedEnabledFlow = offSpeedEnabledState.asStateFlow()

    private val batteryLevelState = MutableStateFlow(captureSettings.getBatteryLevel().value)
    private val batteryLevelFlow = batteryLevelState.asStateFlow()

    /**
     * Fixed 16:9 ratio returned by getPreviewAspectRatio, independent of the computed
     * aspectRatioState.
     */
    val previewAspectRatio = 1.7777f

    /**
     * Computed once here and recomputed in startCollecting whenever the de-squeeze factor or the
     * video mode changes.
     */
    private val aspectRatioState = MutableStateFlow(computeAspectRatio(deviceModel.anamorphicLens.isEnabled(),
        (settings.lensDeSqueeze.value as AnamorphicLensDeSqueezeFactor).factor))
    private val aspectRatioFlow = aspectRatioState.asStateFlow()

    @JvmField val controlMap = ControlHashMap(0)

    val jobs = ArrayList<Job>()
    /**
     * One permit; startCollecting and stopCollecting take it around changes to jobs and block the
     * calling thread while waiting, hence the InterruptedException.
     */
    val semaphore = Semaphore(1)
    private var scopeJob: Job? = null

    /**
     * The linked-source collector is not added to jobs, so stopCollecting leaves it running for
     * the life of viewModelScope.
     */
    init {
        MutableStateFlow(true)
        // The camera model follows the linked source (this phone, a remote phone or a hardware camera) as
        // startCollecting resolves it, also while a controller's screen starts no collectors.
        viewModelScope.launch { cameraProvider.modeState.linkedSourceFlow.collect { cameraModel = cameraProvider.resolve() } }
    }

    fun getBatteryPercent(): Flow<String> = batteryPercentFlow
    open fun getControlMap(): ControlHashMap = controlMap
    fun isCameraReady(): Boolean = cameraModel.isAnamorphicFormatEnabled()
    @JvmName("previewAspectRatioValue")
    fun getPreviewAspectRatio(): Float = previewAspectRatio

    /**
     * Uses the capture preview size, not the arguments, for the base dimensions. At 1920x1080,
     * anamorphic with de-squeeze 1.33 gives 1920 / (1080 / 1.33) ≈ 2.36, de-squeeze 1 gives 1.78,
     * and a non-anamorphic vertical mode gives 1080 / 1920 = 0.5625.
     */
    open fun computeAspectRatio(
        isAnamorphic: Boolean,
        deSqueeze: Float,
    ): Float {
        val width = (captureSettings.getPreviewSize().value as ResolutionData).size.width.toFloat()
        val height = (captureSettings.getPreviewSize().value as ResolutionData).size.height.toFloat()
        return if (isAnamorphic) {
            if (deSqueeze == 1f) {
                width / height
            } else {
                (width / (height / deSqueeze))
            }
        } else if (cameraModel.getVideoMode().value == VideoMode.VERTICAL) {
            height / width
        } else {
            width / height
        }
    }

    fun getIsoFlow(): StateFlow<*> = isoFlow
    fun getRecordingTimeFlow(): StateFlow<*> = recordingTimeFlow
    fun getPreviewSizeFlow(): StateFlow<*> = previewSizeFlow
    fun getIntervalFlow(): StateFlow<*> = intervalFlow
    fun getFrameRateFlow(): StateFlow<*> = frameRateFlow
    fun getCameraOpenFlow(): StateFlow<*> = cameraOpenFlow
    fun getAspectRatioFlow(): StateFlow<Float> = aspectRatioFlow
    open fun isSupported(): Boolean = true

    private fun updateFpsControl() {
        // Up to two decimals with no trailing zeros, e.g. 23.976 gives "23.98" and 25.0 gives
        // "25".
        var fpsText = DecimalFormat("#.##").format(fpsFlow.value)
        // When off-speed recording is on, the rounded off-speed rate is prefixed, e.g. 47.6 and 23.976
        // give "48/23.98".
        if (settings.offSpeedEnabled.value) {
            fpsText = settings.offSpeedFrameRate.value.toFloat().roundToInt().toString() + "/" + fpsText
        }
        (getControlMap()[Control.FPS]?.value as ControlState?)?.displayText?.update { fpsText }
    }

    /**
     * A null value means the camera model's current shutter is used. The text depends on the frame
     * rate (rounded, e.g. 29.97 to 30) and on whether shutter is shown as an angle, which is why
     * the frame-rate collector calls this with null.
     */
    fun setShutterValue(value: Float?) {
        val shutterValue = value ?: (cameraModel.getShutter().value as Number).toFloat()
        val formatted = valueFormatter.formatShutter(
            shutterValue,
            (fpsFlow.value as Number).toFloat().roundToInt(),
            captureSettings.isShutterMeasuredInAngle()
        )
        shutterTextState.update { TextLabel(formatted, true, shutterValue) }
        (getControlMap()[Control.SHUTTER]?.value as ControlState?)?.displayText?.update { formatted }
    }

    @Throws(InterruptedException::class)
    open fun startCollecting() {
        // Sources are re-resolved before any collector starts, so every new collector subscribes
        // to the currently linked source.
        cameraModel = cameraProvider.resolve()
        batterySource = batteryResolver.resolve()
        recorder = recorderSource.resolve()
        captureSettings = settingsState.resolve()
        sourceSettings = settingsState.selectSource()
        (recorder as? RemoteControllerRecorderModel)?.restartTimer(true)
        (recorder as? RemoteHwControllerRecorderModel)?.restartFrameTimer(true)
        semaphore.acquire()
        jobs.add(viewModelScope.launch { sourceSettings.frameRate.collect { frameRateState.value = it } })
        jobs.add(viewModelScope.launch { sourceSettings.iso.collect { isoState.value = it } })
        jobs.add(viewModelScope.launch { captureSettings.getPreviewSize().collect { previewSizeState.value = it } })
        jobs.add(viewModelScope.launch { batterySource.state.collect { batteryPercentState.value = "$it%" } })
        jobs.add(viewModelScope.launch {
            captureSettings.getTimelapseInterval().collect { interval ->
                intervalState.update { Pair((interval as TimelapseInterval).shortDescription, it.second) }
            }
        })
        // fpsState is set before the two calls because updateFpsControl and setShutterValue both
        // read fpsFlow.
        jobs.add(viewModelScope.launch {
            captureSettings.getFrameRate().collect {
                fpsState.value = it
                updateFpsControl()
                setShutterValue(null)
            }
        })
        jobs.add(viewModelScope.launch {
            settings.offSpeedEnabled.collect {
                offSpeedEnabledState.value = it
                updateFpsControl()
            }
        })
        // Only triggers a re-render; updateFpsControl reads the new off-speed rate itself.
        jobs.add(viewModelScope.launch { settings.offSpeedFrameRate.collect { updateFpsControl() } })
        jobs.add(viewModelScope.launch { captureSettings.getBatteryLevel().collect { batteryLevelState.value = it } })
        jobs.add(viewModelScope.launch { cameraModel.getContrastFlow().collect { contrastState.value = it } })
        jobs.add(viewModelScope.launch { cameraModel.getSaturationFlow().collect { saturationState.value = it } })
        jobs.add(viewModelScope.launch { cameraModel.getShutter().collect { setShutterValue((it as Number).toFloat()) } })
        jobs.add(viewModelScope.launch {
            settings.lensDeSqueeze.collect {
                aspectRatioState.value = computeAspectRatio(deviceModel.anamorphicLens.isEnabled(),
                    (it as AnamorphicLensDeSqueezeFactor).factor)
            }
        })
        jobs.add(viewModelScope.launch {
            cameraModel.getVideoMode().collect {
                aspectRatioState.value = computeAspectRatio(deviceModel.anamorphicLens.isEnabled(),
                    (settings.lensDeSqueeze.value as AnamorphicLensDeSqueezeFactor).factor)
            }
        })
        // Both recordingStatus collectors read the frame rate at emit time. This one uses the
        // non-immediate formatter and replaces the whole recording state.
        jobs.add(viewModelScope.launch {
            recorder.recordingStatus.collect { status ->
                recordingTimeState.value = buildTimecodeState(status, (fpsFlow.value as Number).toFloat(), false, false)
            }
        })
        // This one uses the immediate formatter and keeps only the timecode, stored as the
        // interval pair's second half.
        jobs.add(viewModelScope.launch {
            recorder.recordingStatus.collect { status ->
                val timecode = buildTimecodeState(status, (fpsFlow.value as Number).toFloat(), false, true).timecode
                intervalState.update { Pair(it.first, timecode) }
            }
        })
        // The camera counts as open whenever cameraFlow holds a non-null value.
        jobs.add(viewModelScope.launch { deviceModel.cameraFlow.collect { cameraOpenState.value = it != null } })
        jobs.add(viewModelScope.launch {
            settings.shutterMeasurement.collect {
                toggleState.update { pair -> Pair(cameraModel.isAnamorphicFormatEnabled(), pair.second) }
            }
        })
        semaphore.release()
    }

    /**
     * Cancels a copy of the job list before clearing it, then stops the remote timers that
     * startCollecting restarted; the finally block returns the permit even if cancelling throws.
     */
    open fun stopCollecting(immediate: Boolean) {
        semaphore.acquire()
        try {
            jobs.toList().forEach { it.cancel() }
            jobs.clear()
            (recorder as? RemoteControllerRecorderModel)?.restartTimer(false)
            (recorder as? RemoteHwControllerRecorderModel)?.restartFrameTimer(false)
        } finally {
            semaphore.release()
        }
    }

    companion object {
        fun buildTimecodeState(
            status: RecordingStateFactory,
            frameRate: Float,
            threeDigitFrames: Boolean,
            immediate: Boolean,
        ): RecordingUiState {
            val state = status.state
            // A non-null formatter takes precedence and its output is used as is, with the frame
            // rate truncated to Int, e.g. 29.97 is passed as 29.
            val formatter = if (immediate) status.timecodeB else status.timecodeA
            val timecode: String
            if (formatter != null) {
                timecode = formatter.format(frameRate.toInt())
                return RecordingUiState(state.isRecording(), timecode, false, null, state == CoreRecordingState.PAUSED)
            }
            // A negative elapsed time falls back to durationMillis in immediate mode and to
            // startMillis otherwise.
            var elapsed = status.elapsedMillis.toInt()
            if (elapsed < 0) {
                elapsed = if (immediate) status.durationMillis.toInt() else status.startMillis.toInt()
            }
            // Integer division splits milliseconds, e.g. 3723500 gives 1 hour, 2 minutes and 3
            // seconds, with the remaining 500 ms dropped.
            val hours = elapsed / 3600000
            val minutes = (elapsed - hours * 3600000) / 60000
            val seconds = (elapsed - hours * 3600000 - minutes * 60000) / 1000
            val hoursText = if (hours < 10) { CommonUtils.concatIntString(hours, "0") } else { hours.toString() }
            val minutesText = if (minutes < 10) { CommonUtils.concatIntString(minutes, "0") } else { minutes.toString() }
            val secondsText = if (seconds < 10) { CommonUtils.concatIntString(seconds, "0") } else { seconds.toString() }
            // The frame field is (frameCount - 1) modulo the frame rate, rounded and floored at 0.
            // For example, frame 50 at 24 fps gives 49 % 24 = 1, and frame 0 gives -1, which is
            // clamped to 0.
            var frameValue = maxOf(0, (((status.frameCount - 1L).toFloat()) % frameRate).roundToInt())
            val frameText: String
            // The two-digit form is used unless threeDigitFrames is set or the frame value exceeds
            // 99; the calls in this class pass false, so three digits appear only at frame rates
            // high enough to produce such values.
            if (!threeDigitFrames && frameValue <= 99) {
                frameText = if (frameValue < 10) { CommonUtils.concatIntString(frameValue, "0") } else { frameValue.toString() }
            } else {
                frameText = if (frameValue < 10) {
                    CommonUtils.concatIntString(frameValue, "00")
                } else if (frameValue < 100) {
                    CommonUtils.concatIntString(frameValue, "0")
                } else {
                    frameValue.toString()
                }
            }
            timecode = StringBuilderUtils.appendTwo(StringBuilder().append(hoursText).append(":").append(minutesText).append(":").append(secondsText), ":", frameText)
            return RecordingUiState(state.isRecording(), timecode, false, null, state == CoreRecordingState.PAUSED)
        }

    }
}
