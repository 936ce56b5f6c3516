package unnamed

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager

/**
 * What the camera of this phone offers, as the frame rate and zoom sliders see it: the camera
 * model with its settings, and the device's own information.
 */
class CameraCapabilities(
    @JvmField val cameraModel: CameraModel,
    @JvmField val deviceInfoModel: DeviceInfoModel,
) {
    /** The settings that the camera model reads and writes. */
    val settings: SettingsManager get() = cameraModel.settings
}
