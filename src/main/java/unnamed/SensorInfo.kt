package unnamed

import android.view.Surface

import android.content.Context
import android.hardware.display.DisplayManager
import com.obrodex.android.utils.manager.OrientationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The display rotation (a Surface.ROTATION_* value) of display 0 as a state flow. Filled by
 * AppModelFactory.createSensorInfo; MainActivity registers [orientationManager] as the display
 * listener while its window is attached.
 */
class SensorInfo {
    lateinit var context: Context
    lateinit var scope: CoroutineScope
    lateinit var displayManager: Lazy<DisplayManager>
    lateinit var rotationState: MutableStateFlow<Int>
    lateinit var rotation: StateFlow<Int>

    /** The last rotation read; -1 until a display change has been seen. */
    @JvmField var lastRotation: Int = -1

    /** The display listener that updates [rotationState]. */
    lateinit var orientationManager: OrientationManager

    /** The device orientation in degrees (0, 90, 180 or 270) for the current [rotation]. */
    fun getOrientation(): Int = when (rotation.value) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
}
