/*
 * Translates input from a gimbal, the TiltaManager's focus, zoom and record flows and a
 * BmdDemandManager demand into CameraModel, RecorderModel and SettingsManager calls. The first
 * init block registers a listener holding this model with the gimbal, and the second launches one
 * child coroutine per input flow on dispatcher inside scope. The position collectors use
 * collectLatest, so a new value cancels any unfinished handling of the previous one. Demand
 * positions run from -1 to 1, are shifted to 0..1 and are remapped into the camera's current
 * focus, zoom or exposure range, with settings choosing the direction and what each dial controls.
 * Rocker zoom-speed input drives startZoom, which keeps one zoomJob stepping the ratio every 20
 * ms, and the iris dial can scale that speed through zoomLevel.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.ZoomRockerDirection
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.HardwareButtonAction
import unnamed.LensState
import unnamed.UNIT_RANGE
import unnamed.emitFloat
import unnamed.remapValue
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.hardware.bmdemand.BmdDemandManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.DemandButtonParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.GimbalManager
import unnamed.MultiTypeHolder2
import unnamed.TiltaManager

/**
 * Runs hardware-triggered camera actions: button presses, focus points and zoom.
 */
class HardwareModel(
    val cameraModel: CameraModel,
    val recorderModel: RecorderModel,
    val settingsModel: SettingsModel,
    val settingsManager: SettingsManager,
    val demandDevice: BmdDemandManager,
    val tiltaManager: TiltaManager,
    gimbal: GimbalManager,
    val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    ) {
    var lastStabilizationMode: StabilizationMode? = null

    /**
     * Holds the one running zoom loop: startZoom cancels it before replacing it, and the rocker's
     * dead zone cancels it and sets it to null.
     */
    @JvmField var zoomJob: Job? = null
    /**
     * Scales the rocker's zoom speed; it starts at 1 and the iris dial sets it anywhere from 0 to
     * 2 in ZOOM_SPEED mode.
     */
    private var zoomLevel: Float = 1f
    /**
     * Init blocks run in declaration order, so the gimbal listener is registered before the
     * collectors in the later block start.
     */
    init {
        // Register this model as the gimbal's button listener
        val listener = MultiTypeHolder2(9, false)
        listener.payload = this
        gimbal.buttonListener = listener
        gimbal.device?.setCallback(listener)
        // The init block below launches the demand and slider collectors on dispatcher.
    }

    /**
     * Moves focus to the stored focus point at [index] if it exists and is not negative.
     *
     * [index] is the zero-based focus point index (0, 1, or 2).
     */
    fun applyFocusPoint(index: Int) {
        val points = cameraModel.focusMarkersState.value
        if (index in points.indices) {
            val relPos = points[index]
            // A null or negative entry means no usable point is stored, so the call does nothing.
            if (relPos != null && relPos >= 0f) {
                cameraModel.setFocusPosition(relPos)
            }
        }
    }

    companion object {
        suspend fun collectButtonRisingEdge(
            model: HardwareModel,
            pressedStates: kotlinx.coroutines.flow.Flow<Boolean>,
            buttonProvider: () -> DemandButtonParameter
        ) {
            // The BooleanRef starts false and is shared with the collector, so state from one
            // emission can be kept for the next; each call gets its own ref, so buttons never
            // share state.
            val prev = Ref.BooleanRef()
            val collector = ButtonEdgeCollector(
                state = prev,
                model = model,
                buttonProvider = buttonProvider
            )

            // Suspends for as long as the flow runs, which is why each button gets its own child
            // coroutine.
            pressedStates.collect(collector)
        }
    }


    init {
        scope.launch(dispatcher) {

            launch {
                tiltaManager.focusFlow.collectLatest { focusLevel ->
                    if (tiltaManager.flag == null) {
                        return@collectLatest
                    }

                    val remappedValue = focusLevel.remapValue(
                        inRange = UNIT_RANGE,
                        outRange = cameraModel.focusRange.flow.value
                    )
                    cameraModel.setFocusDistance(remappedValue)

                }
            }

            launch {
                tiltaManager.zoomFlow.collectLatest { processedZoomLevel ->
                    if (tiltaManager.flag != null) {
                        val level = processedZoomLevel.toDouble()
                        // Values outside 0..1 throw IllegalArgumentException from inside this
                        // collector. The cube flattens the low end: an input of 0.5 becomes 0.125
                        // before it is remapped, so the first half of the control's travel covers
                        // only the first eighth of the zoom range.
                        require(level in 0.0..1.0) { "Input must be between 0 and 1." }
                        // Cubic response curve before mapping into the zoom range
                        val remappedValue = level.pow(3.0).toFloat().remapValue(
                            inRange = UNIT_RANGE,
                            outRange = cameraModel.zoomRange.flow.value
                        )
                        cameraModel.setZoomRatio(remappedValue)
                    }
                }
            }

            launch {
                tiltaManager.recordFlow.collectLatest { isRecording ->
                    if (tiltaManager.flag == null) {
                        return@collectLatest
                    }
                    if (isRecording) {
                        // The flags are set before setRecording(true), so the start already sees a
                        // manual, held recording.
                        recorderModel.autoRecording = false
                        // Armed as the record button arms a start (RecorderModel.isReady).
                        recorderModel.keepRecording = true
                        recorderModel.setRecording(true)
                    } else {
                        recorderModel.setRecording(false)
                    }
                }
            }

            launch {
                demandDevice.zoomPosition.collectLatest { joystickPosition ->
                    val demandDialEnabled = demandDevice.dialEnabled.flow.value
                    if (demandDialEnabled) {
                        val settingsState = settingsManager.cameraSettingsState.value
                        // If reverse, invert the joystick position
                        val position = if (settingsState.zoomRockerDirection == ZoomRockerDirection.REVERSE) {
                            -joystickPosition
                        } else {
                            joystickPosition
                        }

                        // The rocker's meaning follows zoomDialParameter, after REVERSE has
                        // flipped its sign.
                        when (settingsState.zoomDialParameter) {
                            DemandDialParameter.ZOOM_SPEED -> {
                                val speed = (position * 100f * zoomLevel).roundToInt()
                                // Dead zone: with zoomLevel 1, any position with magnitude below
                                // about 0.025 rounds to -2..2 and stops zooming. With zoomLevel 0,
                                // every position lands here.
                                if (speed in -2..2) {
                                    zoomJob?.cancel()
                                    zoomJob = null
                                } else {
                                    // Example: position 0.5 and zoomLevel 1 give speed 50, so
                                    // expSpeed is 0.005, and each 20 ms step multiplies the zoom
                                    // by 1.005. Going from 1x to a 10x limit then takes about 462
                                    // steps, or roughly 9.2 s.
                                    val expSpeed = abs(speed) / 100f * 0.01f
                                    startZoom(speed > 0, expSpeed)
                                }
                            }

                            DemandDialParameter.EXPOSURE -> {
                                // (position + 1) / 2 turns -1..1 into 0..1, so a centred rocker
                                // maps to the middle of the exposure range.
                                val remappedValue = ((position + 1) / 2f).remapValue(
                                    inRange = UNIT_RANGE,
                                    outRange = cameraModel.exposureRange.flow.value
                                )
                                cameraModel.setExposureBias(remappedValue)
                            }

                            DemandDialParameter.AUDIO_MONITORING_LEVEL -> {
                                // The audio level is used in 0..1 directly, with no remapping.
                                val remappedValue = (position + 1) / 2f
                                emitFloat(remappedValue, settingsManager.audioMonitor, null)
                            }

                            DemandDialParameter.MIC_GAIN_LEVEL -> {
                                settingsManager.setGain((position + 1) / 2f)
                            }

                            DemandDialParameter.FOCUS -> {
                                val remappedValue = ((position + 1) / 2f).remapValue(
                                    inRange = UNIT_RANGE,
                                    outRange = cameraModel.focusRange.flow.value
                                )
                                // Unlike the focus wheel and the iris dial, this path leaves
                                // autofocus as it is.
                                cameraModel.setFocusDistance(remappedValue)
                            }
                        }
                    }
                }
            }

            launch {
                demandDevice.focusPosition.collectLatest { dialPosition ->
                    val demandDialEnabled = demandDevice.focusEnabled.flow.value
                    if (demandDialEnabled) {
                        val settingsState = settingsManager.cameraSettingsState.value
                        // The focus wheel has its own direction setting, separate from the
                        // rocker's.
                        val position = if (settingsState.focusDemandDirection == ZoomRockerDirection.REVERSE) {
                            -dialPosition
                        } else {
                            dialPosition
                        }
                        val remappedValue = ((position + 1) / 2f).remapValue(
                            inRange = UNIT_RANGE,
                            outRange = cameraModel.focusRange.flow.value
                        )
                        // Autofocus is turned off before the distance is set, so every wheel move
                        // switches the camera to manual focus.
                        cameraModel.setAutoFocusEnabled(false)
                        cameraModel.setFocusDistance(remappedValue)
                    }
                }
            }

            launch {
                demandDevice.irisPosition.collectLatest { dialPosition ->
                    val demandDialEnabled = demandDevice.exposureEnabled.flow.value
                    if (demandDialEnabled) {
                        val settingsState = settingsManager.cameraSettingsState.value

                        // Normalize the position from [-1, 1] to [0, 1]
                        val position = (dialPosition + 1) / 2f

                        // The iris dial follows the same zoomDialParameter as the rocker. In
                        // ZOOM_SPEED mode it does nothing itself and only sets zoomLevel:
                        // dialPosition -1 gives 0, 0 gives 1 and 1 gives 2.
                        when (settingsState.zoomDialParameter) {
                            DemandDialParameter.ZOOM_SPEED -> {
                                zoomLevel = position * 2f
                            }

                            DemandDialParameter.EXPOSURE -> {
                                // Exposure bias here is dialPosition times 3, which gives -3..3
                                // directly rather than a value remapped into exposureRange.
                                cameraModel.setExposureBias(dialPosition * 3f)
                            }

                            DemandDialParameter.FOCUS -> {
                                val remapped = position.remapValue(
                                    inRange = UNIT_RANGE,
                                    outRange = cameraModel.focusRange.flow.value
                                )
                                cameraModel.setAutoFocusEnabled(false)
                                cameraModel.setFocusDistance(remapped)
                            }

                            DemandDialParameter.AUDIO_MONITORING_LEVEL -> {
                                emitFloat(position, settingsManager.audioMonitor, null)
                            }

                            DemandDialParameter.MIC_GAIN_LEVEL -> {
                                settingsManager.setGain(position)
                            }
                        }
                    }
                }
            }

            // Each provider is called when a button is handled. The four HardwareButtonAction
            // instances carry the button indices 0 to 3, and the record flow always yields RECORD.
            val flowActionPairs = listOf(
                demandDevice.firstButton to HardwareButtonAction(0, this@HardwareModel),
                demandDevice.secondButton to HardwareButtonAction(1, this@HardwareModel),
                demandDevice.thirdButton to HardwareButtonAction(2, this@HardwareModel),
                demandDevice.fourthButton to HardwareButtonAction(3, this@HardwareModel),
                // The demand's record button starts and stops a clip whatever the buttons are set to.
                demandDevice.recordPressed to { DemandButtonParameter.RECORD }
            )

            flowActionPairs.forEach { (flow, paramProvider) ->
                launch {
                    collectButtonRisingEdge(this@HardwareModel, flow, paramProvider)
                }
            }
        }
    }

    /**
     * Launched on scope without the dispatcher, so the caller does not wait for the lens switch.
     */
    internal fun iterateLenses(nextLens: LensState) {
        scope.launch {
            cameraModel.setActiveLens(nextLens)
        }
    }

    /**
     * The zoom starts from the value read once at launch, and the loop then tracks its own
     * currentZoom. Any zoom changes made elsewhere during the loop are overwritten on the next
     * step.
     */
    fun startZoom(zoomIn: Boolean, zoomStep: Float) {
        zoomJob?.cancel()
        zoomJob = scope.launch {
            var currentZoom = cameraModel.zoomFactorState.value
            val range = cameraModel.zoomRange.flow.value
            val minZoom = range.lower
            val maxZoom = range.upper
            while (isActive) {
                val candidate = if (zoomIn) {
                    // Next zoom by multiplicative step
                    (currentZoom * (1f + zoomStep)).coerceAtMost(maxZoom)
                } else {
                    (currentZoom / (1f + zoomStep)).coerceAtLeast(minZoom)
                }
                // Once the clamp holds the candidate at the range limit, it equals currentZoom and
                // the loop ends by itself.
                if (candidate == currentZoom) break
                currentZoom = candidate
                cameraModel.setZoomRatio(currentZoom)
                delay(20)
            }
        }
    }

    /**
     * Focus lock is released first, and then AE lock is flipped from the current
     * cameraModel.isLocked value.
     */
    internal fun toggleOffSpeed() {
        scope.launch {
            val focusLockActive = cameraModel.focusLockFlow.value
            if (focusLockActive) {
                cameraModel.setFocusLockAsync(false, null)
            }

            // Toggle AE lock
            val isAeLockActive = cameraModel.isLocked
            val newAeValue = !isAeLockActive
            cameraModel.setAutoExposureLockAsync(newAeValue, null)
        }
    }

}

/*
 * The demand as this model reads it. A position counts while its demand is connected: the rocker
 * and the dial are the zoom demand's (both follow its dial parameter), the wheel is the focus
 * demand's.
 */
private val BmdDemandManager.dialEnabled get() = ModelState(zoomDemandState)
private val BmdDemandManager.focusEnabled get() = ModelState(focusDemandState)
private val BmdDemandManager.exposureEnabled get() = ModelState(zoomDemandState)

/*
 * The zoom demand's four buttons, numbered as the settings number their parameters
 * (zoomButton1..4Parameter). Nothing in the sources gives their order but the order in which the
 * manager declares its button states.
 */
private val BmdDemandManager.firstButton get() = focusButtonPressed
private val BmdDemandManager.secondButton get() = zoomButtonPressed
private val BmdDemandManager.thirdButton get() = irisButtonPressed
private val BmdDemandManager.fourthButton get() = functionButtonPressed

/** The audio monitoring level (0 to 1) that the demand dial sets. */
private val SettingsManager.audioMonitor get() = recorderVolume
