package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build

/**
 * What the app knows of this phone: its maker and model, and the ids of the cameras Camera2
 * offers. Shared (one instance, made by the app component) by the camera and settings models.
 */
class DeviceInfoModel(@JvmField val context: Context) {
    @JvmField val manufacturer: String = Build.MANUFACTURER

    @JvmField val model: String = Build.MODEL

    /** The Camera2 ids of this phone's cameras, read once. */
    val cameraIds: List<String> by lazy {
        (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.toList()
    }
}
