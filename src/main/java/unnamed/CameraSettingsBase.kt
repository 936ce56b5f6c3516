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
 * Base for camera settings; subclasses supply every flow and setter, and the shared state here is
 * the reticle flow, the auto flags and value filtering.
 */
abstract class CameraSettingsBase : CameraController() {
    val supported: Boolean = true

    /**
     * availableValuesFlow.value must be a List of Numbers; anything else makes the cast or
     * conversion throw.
     */
    open fun filteredValues(maximum: Int): ArrayList<Int> {
        return filterValuesUpTo(maximum, availableValuesFlow.value as List<*>)
    }

    /**
     * Always true unless a subclass overrides it, since supported is fixed at true.
     */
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
    abstract val meteringFlow: StateFlow<*>
    abstract val frameRateFlow: StateFlow<*>
    abstract val exposureBiasFlow: StateFlow<*>
    abstract val autoExposureLockFlow: StateFlow<*>
    abstract val focusLockFlow: StateFlow<*>
    abstract val isHdrEnabled: Boolean
    abstract val whiteBalanceFlow: StateFlow<*>
    abstract val temperatureFlow: StateFlow<*>
    abstract val tintFlow: StateFlow<*>
    abstract val histogramFlow: StateFlow<*>
    abstract val zebraFlow: StateFlow<*>
    abstract val focusPeakingFlow: StateFlow<*>
    abstract val colorFlow: StateFlow<*>

    abstract val supportedResolutionsFlow: StateFlow<*>
    abstract val resolutionFlow: StateFlow<*>
    abstract val isRecording2: Boolean
    abstract val micFlow: StateFlow<*>
    abstract val codecFlow: StateFlow<*>

    abstract val modelName: String
    /**
     * Starts with no point, false, and the AEAF feature; writes go through this mutable flow.
     */
    val reticleStateMutable = MutableStateFlow(ReticleStateNormalized(null, false, ReticleState.Feature.AEAF))
    /**
     * Read-only view of the same flow, so outside readers cannot emit.
     */
    val reticleStateFlow: StateFlow<ReticleStateNormalized> = reticleStateMutable.asStateFlow()

    override val state: StateFlow<ReticleStateNormalized> get() = reticleStateFlow

    abstract val torchFlow: StateFlow<*>
    abstract val recordingFlow: StateFlow<*>
    abstract val stabilizationFlow: StateFlow<*>
    abstract val timelapseFlow: StateFlow<*>
    abstract val lensFlow: StateFlow<*>
    abstract val overlayFlow: StateFlow<*>
    abstract val audioLevelFlow: StateFlow<*>
    abstract val contrastFlow: StateFlow<*>
    abstract val saturationFlow: StateFlow<*>
    abstract val sharpnessFlow: StateFlow<*>
    abstract val brightnessFlow: StateFlow<*>
    abstract val colorProfileFlow: StateFlow<*>
    abstract val batteryFlow: StateFlow<*>
    abstract val flashFlow: StateFlow<*>
    abstract val storageFlow: StateFlow<*>

    abstract val availableValuesFlow: StateFlow<*>
    open val reticleState: MutableStateFlow<ReticleStateNormalized> get() = reticleStateMutable
    abstract val exposurePriorityFlow: StateFlow<*>

    // A remote camera model has a setAutoFocusEnabled(Boolean) of its own (RemoteCameraModel).
    @set:JvmName("setAutoFocusEnabledFlag")
    var autoFocusEnabled: Boolean = true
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

    abstract suspend fun setHdrEnabledAsync(newValue: Boolean, onExposureChanged: OnExposureChanged)

    abstract suspend fun setWhiteBalanceAsync(newValue: WhiteBalance, onExposureChanged: OnExposureChanged, verticalOrientation: Function1<*, *>)

    abstract fun setTint2(newValue: Float)
    abstract fun setSharpness(newValue: Float)

    abstract fun setHdrEnabled(newValue: Boolean)

    /**
     * Default does nothing, so subclasses override only when needed.
     */
    open fun onStart() {}

    abstract fun setResolution(width: Int, height: Int)

    abstract fun setFrameRate(newValue: Int)

    // Switches between automatic and manual white balance
    open fun toggleWhiteBalanceMode() {
        // Only AUTO maps to MANUAL; MANUAL, any other value, or null all map to AUTO.
        val value = whiteBalanceFlow.value
        val auto = WhiteBalanceState.AUTO
        setWhiteBalanceState(if (value == auto) WhiteBalanceState.MANUAL else auto)
    }

    abstract fun setShowHistogram(newValue: Boolean)

    abstract fun setZoomCenter(newValue: PointF)
    abstract fun setTouchPoint(newValue: PointF)
    abstract fun setPanPoint(point: PointF)

    abstract fun setGridVisible(newValue: Boolean)

    abstract fun setReticleVisible(newValue: Boolean)

    abstract fun setWhiteBalanceState(newValue: WhiteBalanceState)

    abstract fun setStabilizationMode(newValue: StabilizationMode)

    abstract suspend fun setTimelapseIntervalAsync(interval: TimelapseInterval, onFinish: OnExposureChanged, onStarted: Function0<*>)

    abstract fun startCapture()

    abstract fun clearFocusPoint()

    abstract fun resetSettings()

    abstract fun setBrightness(newValue: Float)

    abstract fun setPresets(preSets: List<*>)

    abstract fun updateSetting(enabled: Boolean, value: Float): Boolean

    abstract val currentProfileName: String

    companion object {
        @JvmStatic
        fun filterValuesUpTo(stops: Int, list: List<*>): ArrayList<Int> {
            // The bound is inclusive and toInt truncates; e.g. [100, 200, 399.9, 800] with stops
            // 400 gives [100, 200, 399]. An empty list gives an empty result.
            return list.map { (it as Number).toInt() }.filterTo(ArrayList()) { it <= stops }
        }
    }
}
