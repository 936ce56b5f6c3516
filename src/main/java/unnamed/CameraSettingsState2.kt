/*
 * Abstract model of a camera's settings and status, exposed mostly as flows that subclasses
 * supply. Only the flicker-free mode and the tint get concrete backing state here; everything else
 * is left abstract. The connection, recording and autofocus flags are plain Booleans rather than
 * flows, so callers read them directly. Subclasses also supply the white-balance and flicker-free
 * setters.
 */
package unnamed

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class CameraSettingsState2 {
    /**
     * Starts at HZ_50 until a subclass or caller writes a different mode.
     */
    val flickerFreeShutterModeFlow = MutableStateFlow(FlickerFreeShutterMode.HZ_50)
    /**
     * The tint starts at -100, and tintStateFlow exposes it read-only so outside code cannot write
     * to it.
     */
    val tintValue = MutableStateFlow(-100)
    val tintStateFlow = tintValue.asStateFlow()

    abstract val shutterSpeed: StateFlow<*>
    abstract val iso: StateFlow<*>
    abstract val tint: StateFlow<*>
    abstract val whiteBalance: StateFlow<*>
    /**
     * By default this exposes the mutable backing flow typed as a StateFlow; a subclass may
     * override it with its own source.
     */
    open val flickerFreeShutterMode: StateFlow<*>
        get() = flickerFreeShutterModeFlow
    abstract val aperture: StateFlow<*>
    abstract val focusPosition: StateFlow<*>
    abstract val zoomLevel: StateFlow<*>
    abstract val gain: StateFlow<*>
    abstract val iris: StateFlow<*>
    abstract val exposureCompensation: StateFlow<*>
    abstract val colorCorrection: StateFlow<*>
    abstract val shutterMeasurement: StateFlow<*>
    abstract val frameRate: StateFlow<*>
    abstract val resolution: StateFlow<*>

    abstract val tintState: Flow<*>

    abstract val formatState: Flow<*>
    abstract val isRecording: Boolean
    abstract val isConnected: Boolean
    abstract val batteryLevel: StateFlow<*>
    abstract val storageRemaining: StateFlow<*>
    abstract val temperature: StateFlow<*>
    abstract val mediaFormat: StateFlow<*>
    abstract val isAutoFocus: Boolean
    abstract val lensName: StateFlow<*>
    abstract val flickerFreeState: StateFlow<*>
    abstract val timeCode: StateFlow<*>
    abstract val timelapseInterval: StateFlow<*>

    /**
     * Reads the current value only once, so the result does not follow later changes to
     * shutterMeasurement.
     */
    fun isShutterMeasuredInAngle(): Boolean {
        return shutterMeasurement.value == ShutterMeasurement.ANGLE
    }

    abstract suspend fun setWhiteBalancePreset(preset: WhiteBalancePreset)
    abstract fun setFlickerFreeEnabled(enabled: Boolean)
}
