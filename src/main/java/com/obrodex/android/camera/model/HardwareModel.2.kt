package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.hardware.bmdemand.DemandController
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.DemandButtonParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CameraState
import unnamed.GimbalManager
import unnamed.MultiTypeHolder2
import unnamed.TiltaManager

/**
 * Runs hardware-triggered camera actions: button presses, focus points and zoom.
 */
class HardwareModel(
    val session: CameraModel,
    val camera: RecorderModel,
    val controls: SettingsModel,
    val settingsRepository: SettingsManager,
    val demandDevice: DemandController,
    val demandState: TiltaManager,
    gimbal: GimbalManager,
    val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    ) {
    /**
     * Written by the stabilization button handler with the mode active just before switching to
     * OFF.
     */
    var lastStabilizationMode: StabilizationMode? = null

    private var zoomJob: Job? = null
    private var zoomLevel: Float = 1f
    init {
        // Register this model as the gimbal's button listener
        val listener = MultiTypeHolder2(9, false)
        listener.owner = this
        gimbal.buttonListener = listener
        // The same listener is set on the manager and, when a device is present, as its callback.
        // With a null device the callback is skipped.
        gimbal.device?.setCallback(listener)
        scope.launch(dispatcher, block = HardwareModelInit(this))
    }

    /**
     * Moves focus to the stored focus point at [index] if it exists and is not negative.
     *
     * [index] is the zero-based focus point index (0, 1, or 2).
     */
    fun applyFocusPoint(index: Int) {
        val points = settingsRepository.setSharpening.value
        // Out-of-range indices and negative stored positions leave focus unchanged.
        if (index in points.indices) {
            val relPos = points[index]
            if (relPos >= 0f) {
                session.setFocusPosition(relPos)
            }
        }
    }

    fun startZoom(zoomIn: Boolean, speed: Float) {
        // Cancelling first keeps a single zoom job running. The new job runs in its own
        // CoroutineScope on dispatcher, so cancelling scope does not cancel it.
        zoomJob?.cancel()
        zoomJob = CoroutineScope(dispatcher).launch(
            block = HardwareModelStartZoom(this, zoomIn, speed)
        )
    }

    companion object {
        suspend fun collectButtonRisingEdge(
            model: HardwareModel,
            pressedStates: CameraState,
            buttonProvider: () -> DemandButtonParameter
        ) {
            // Starts false, so the first pressed emission triggers the button action.
            val prev = Ref.BooleanRef()
            val collector = ButtonEdgeCollector(
                state = prev,
                model = model,
                buttonProvider = buttonProvider
            )

            pressedStates.collect(collector)
        }
    }
}
