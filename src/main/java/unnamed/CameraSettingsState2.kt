package unnamed

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.Flow

abstract class CameraSettingsState2 {
    /**
     * Starts at HZ_50. The open flickerFreeShutterMode returns this flow unless a subclass
     * overrides it.
     */
    val flickerFreeShutterModeFlow = MutableStateFlow(FlickerFreeShutterMode.HZ_50)
    /**
     * Tint starts at -100 until something assigns a new value.
     */
    val tintValue = MutableStateFlow(-100)
    val tintStateFlow = kotlinx.coroutines.flow.d.c(tintValue)

    abstract val shutterSpeed: ValueHolder<*>
    abstract val iso: ValueHolder<*>
    abstract val tint: ValueHolder<*>
    abstract val whiteBalance: ValueHolder<*>
    open val flickerFreeShutterMode: ValueHolder<*>
        get() = flickerFreeShutterModeFlow
    abstract val aperture: ValueHolder<*>
    abstract val focusPosition: ValueHolder<*>
    abstract val zoomLevel: ValueHolder<*>
    abstract val gain: ValueHolder<*>
    abstract val iris: ValueHolder<*>
    abstract val exposureCompensation: ValueHolder<*>
    abstract val colorCorrection: ValueHolder<*>
    abstract val shutterMeasurement: ValueHolder<*>
    abstract val frameRate: ValueHolder<*>
    abstract val resolution: ValueHolder<*>

    abstract val tintState: Flow<*>

    abstract val formatState: Flow<*>
    abstract val isRecording: Boolean
    abstract val isConnected: Boolean
    abstract val batteryLevel: ValueHolder<*>
    abstract val storageRemaining: ValueHolder<*>
    abstract val temperature: ValueHolder<*>
    abstract val mediaFormat: ValueHolder<*>
    abstract val isAutoFocus: Boolean
    abstract val lensName: ValueHolder<*>

    /**
     * Compares against the enum constant, so a null or any other measurement gives false.
     */
    fun isShutterMeasuredInAngle(): Boolean {
        return shutterMeasurement.value == ShutterMeasurement.ANGLE
    }

    abstract suspend fun setWhiteBalancePreset(preset: WhiteBalancePreset)
    abstract fun setFlickerFreeEnabled(enabled: Boolean)
}
