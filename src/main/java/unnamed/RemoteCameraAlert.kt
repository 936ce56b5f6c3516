package unnamed

/** An alert about a remote camera, shown by the remote alerts banner until dismissed. */
abstract class RemoteCameraAlert

/**
 * A remote camera's status changed. A newer status of the same camera replaces the shown one
 * through copyOf(alert).
 */
open class CameraStatusAlert(
    @JvmField val cameraId: String,
    @JvmField val cameraName: String,
    @JvmField val status: String,
) : RemoteCameraAlert() {
    override fun equals(other: Any?): Boolean =
        other is CameraStatusAlert && other.cameraId == cameraId && other.cameraName == cameraName && other.status == status

    override fun hashCode(): Int = (cameraId.hashCode() * 31 + cameraName.hashCode()) * 31 + status.hashCode()

    override fun toString(): String = "CameraStatusAlert(cameraId=$cameraId, cameraName=$cameraName, status=$status)"

    companion object {
        /** A copy of the alert, so that the banner shows it as a new value. */
        @JvmStatic
        fun copyOf(alert: CameraStatusAlert): CameraStatusAlert = CameraStatusAlert(alert.cameraId, alert.cameraName, alert.status)
    }
}

/**
 * The connection to a remote camera was lost. The alert clears itself once a
 * camera with that id is in the camera list again.
 */
open class CameraConnectionAlert(@JvmField val cameraId: String, @JvmField val cameraName: String) : RemoteCameraAlert() {
    override fun equals(other: Any?): Boolean = other is CameraConnectionAlert && other.cameraId == cameraId && other.cameraName == cameraName

    override fun hashCode(): Int = cameraId.hashCode() * 31 + cameraName.hashCode()

    override fun toString(): String = "CameraConnectionAlert(cameraId=$cameraId, cameraName=$cameraName)"
}
