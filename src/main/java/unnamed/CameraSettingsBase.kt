/*
 * Declares an abstract camera settings controller on top of CameraController, where subclasses
 * provide the abstract StateFlows for exposure, focus, white balance, zoom and recording, plus the
 * setters that change them. Optional features default to one shared flow holding null and to
 * setters that do nothing, so a subclass overrides only what its camera reports. The base owns the
 * reticle state flow, which backs both the controller's state and the mutable reticleState, along
 * with the auto focus and auto white balance flags. It also filters the available values list down
 * to a maximum through a static helper.
 */
package unnamed

import android.graphics.PointF
import com.obrodex.android.camera.CameraController
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.rest.models.WhiteBalance
import com.obrodex.android.ui.entity.ReticleState
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the exposure setters are told about the change: the caller passes the origin of the setting.
 */
typealias OnExposureChanged = Any?

/**
 * Base for camera settings; subclasses supply the flows and setters, and the shared state here is
 * the reticle flow, the auto flags and value filtering. What a camera does not report (a remote
 * camera's properties carry no picture, overlay or output settings of the phone) is an empty flow,
 * and its setter does nothing, unless a subclass supplies it.
 */
abstract class CameraSettingsBase : CameraController() {
    // One flow is shared by every optional flow that a subclass does not override; it is typed as
    // a read-only StateFlow and nothing here writes it, so those flows all hold null.
    private val notReported: StateFlow<Any?> = MutableStateFlow(null)

    // Always true here; isSupported returns it unless a subclass overrides isSupported.
    val supported: Boolean = true

    open fun filteredValues(maximum: Int): ArrayList<Int> {
        // The cast needs availableValuesFlow to hold a List, and a null or non-list value throws;
        // the list's elements must be Numbers for filterValuesUpTo.
        return filterValuesUpTo(maximum, availableValuesFlow.value as List<*>)
    }

    open val isSupported: Boolean get() {
        return supported
    }

    var lastUpdateTime = 0L

    abstract val orientationFlow: StateFlow<*>

    abstract val exposureFlow: StateFlow<*>
    abstract val zoomRatio: Float
    /** The zoom ratio as a flow, like the other settings flows. */
    abstract val zoomFlow: StateFlow<Float>
    abstract val shutterFlow: StateFlow<*>
    abstract val isoFlow: StateFlow<*>

    abstract val isLocked: Boolean
    abstract val isAutoFocusEnabled: Boolean
    abstract val focusFlow: StateFlow<*>
    abstract val apertureFlow: StateFlow<*>
    open val meteringFlow: StateFlow<*> get() = notReported
    abstract val frameRateFlow: StateFlow<*>
    abstract val exposureBiasFlow: StateFlow<*>
    abstract val autoExposureLockFlow: StateFlow<*>
    abstract val focusLockFlow: StateFlow<*>
    // False by default, matching the no-op setHdrEnabled and setHdrEnabledAsync, so HDR support
    // means overriding the flag and the setters together.
    open val isHdrEnabled: Boolean get() = false
    abstract val whiteBalanceFlow: StateFlow<*>
    abstract val temperatureFlow: StateFlow<*>
    abstract val tintFlow: StateFlow<*>
    open val histogramFlow: StateFlow<*> get() = notReported
    open val zebraFlow: StateFlow<*> get() = notReported
    open val focusPeakingFlow: StateFlow<*> get() = notReported
    open val colorFlow: StateFlow<*> get() = notReported

    open val supportedResolutionsFlow: StateFlow<*> get() = notReported
    open val resolutionFlow: StateFlow<*> get() = notReported
    abstract val isRecording2: Boolean
    open val micFlow: StateFlow<*> get() = notReported
    open val codecFlow: StateFlow<*> get() = notReported

    abstract val modelName: String
    // Starts with a null first argument, false and the AEAF feature; reticleStateFlow, state and
    // reticleState all expose this same flow.
    val reticleStateMutable = MutableStateFlow(ReticleStateNormalized(null, false, ReticleState.Feature.AEAF))
    val reticleStateFlow: StateFlow<ReticleStateNormalized> = reticleStateMutable.asStateFlow()

    // The controller's state is the reticle flow, seen read-only.
    override val state: StateFlow<ReticleStateNormalized> get() = reticleStateFlow

    open val torchFlow: StateFlow<*> get() = notReported
    abstract val recordingFlow: StateFlow<*>
    abstract val stabilizationFlow: StateFlow<*>
    open val timelapseFlow: StateFlow<*> get() = notReported
    abstract val lensFlow: StateFlow<*>
    open val overlayFlow: StateFlow<*> get() = notReported
    open val audioLevelFlow: StateFlow<*> get() = notReported
    open val contrastFlow: StateFlow<*> get() = notReported
    open val saturationFlow: StateFlow<*> get() = notReported
    open val sharpnessFlow: StateFlow<*> get() = notReported
    open val brightnessFlow: StateFlow<*> get() = notReported
    open val colorProfileFlow: StateFlow<*> get() = notReported
    open val batteryFlow: StateFlow<*> get() = notReported
    open val flashFlow: StateFlow<*> get() = notReported
    open val storageFlow: StateFlow<*> get() = notReported

    abstract val availableValuesFlow: StateFlow<*>
    // Hands out the mutable flow itself, so a caller can write reticle state that readers of state
    // and reticleStateFlow then observe.
    open val reticleState: MutableStateFlow<ReticleStateNormalized> get() = reticleStateMutable
    abstract val exposurePriorityFlow: StateFlow<*>

    // A remote camera model has a setAutoFocusEnabled(Boolean) of its own (RemoteCameraModel).
    @set:JvmName("setAutoFocusEnabledFlag")
    var autoFocusEnabled: Boolean = true
    // The setter of autoFocusEnabled above is renamed for the JVM to setAutoFocusEnabledFlag,
    // while this property keeps the default setAutoWhiteBalanceEnabled name.
    var autoWhiteBalanceEnabled: Boolean = true

    abstract suspend fun setAutoExposureLockAsync(newValue: Boolean, onExposureChanged: OnExposureChanged)
    abstract fun setZoomLevel(zoomRatio: Float)
    abstract fun setExposureBias(newValue: Float)
    abstract suspend fun setShutterAsync(newValueMicroFourThirdsValue: Int, onExposureChanged: OnExposureChanged, verticalOrientation: Function0<*>)
    abstract suspend fun setIsoAsync(newValue: Number, onExposureChanged: OnExposureChanged, verticalOrientation: Function0<*>)
    abstract fun setAutoExposurePriority(newPriority: AutoExposurePriority)
    abstract override fun setAutoFocus(newValue: Boolean)
    abstract fun setFocusDistance(newValue: Float)
    abstract suspend fun setFocusLockAsync(newValue: Boolean, onExposureChanged: OnExposureChanged)
    abstract fun setMeteringPoint(newValue: PointF)

    abstract fun setFocusPoint(newValue: PointF)

    abstract fun setAperture2(newValueF: Float)

    open suspend fun setHdrEnabledAsync(newValue: Boolean, onExposureChanged: OnExposureChanged) {}

    abstract suspend fun setWhiteBalanceAsync(newValue: WhiteBalance, onExposureChanged: OnExposureChanged, verticalOrientation: Function1<*, *>)

    abstract fun setTint2(newValue: Float)
    open fun setSharpness(newValue: Float) {}

    open fun setHdrEnabled(newValue: Boolean) {}

    open fun onStart() {}

    open fun setResolution(width: Int, height: Int) {}

    abstract fun setFrameRate(newValue: Int)

    // Switches between automatic and manual white balance
    open fun toggleWhiteBalanceMode() {
        // Any value other than AUTO, null included, leads to AUTO, so only AUTO turns into MANUAL;
        // the change goes through setWhiteBalanceState rather than writing whiteBalanceFlow.
        val value = whiteBalanceFlow.value
        val auto = WhiteBalanceState.AUTO
        setWhiteBalanceState(if (value == auto) WhiteBalanceState.MANUAL else auto)
    }

    open fun setShowHistogram(newValue: Boolean) {}

    open fun setZoomCenter(newValue: PointF) {}
    abstract fun setTouchPoint(newValue: PointF)
    open fun setPanPoint(point: PointF) {}

    open fun setGridVisible(newValue: Boolean) {}

    open fun setReticleVisible(newValue: Boolean) {}

    abstract fun setWhiteBalanceState(newValue: WhiteBalanceState)

    abstract fun setStabilizationMode(newValue: StabilizationMode)

    abstract suspend fun setTimelapseIntervalAsync(interval: TimelapseInterval, onFinish: OnExposureChanged, onStarted: Function0<*>)

    open fun startCapture() {}

    abstract fun clearFocusPoint()

    open fun resetSettings() {}

    open fun setBrightness(newValue: Float) {}

    open fun setPresets(preSets: List<*>) {}

    /** Applies [value] as the exposure bias while [enabled]; the result says whether it did. */
    open fun updateSetting(enabled: Boolean, value: Float): Boolean {
        if (!enabled) return false
        setExposureBias(value)
        return true
    }

    abstract val currentProfileName: String

    companion object {
        @JvmStatic
        fun filterValuesUpTo(stops: Int, list: List<*>): ArrayList<Int> {
            // Each element is cast to Number and truncated by toInt before the comparison, with
            // order and duplicates kept: with stops 4, [1, 2.5, 5, 4.9] gives [1, 2, 4]; an empty
            // list gives an empty ArrayList and a non-Number element throws ClassCastException.
            return list.map { (it as Number).toInt() }.filterTo(ArrayList()) { it <= stops }
        }
    }
}
