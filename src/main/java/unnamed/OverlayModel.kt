package unnamed

import com.obrodex.android.camera.model.RemoteModel

/**
 * Picks the cloud state of the camera in use, the same way ValueResolver picks the recorder: this
 * phone's own model while the local camera is the source, the hardware camera's model while a
 * hardware camera is, and the remote phone's model otherwise.
 */
class OverlayModel(
    @JvmField val local: CameraSessionHolder,
    @JvmField val remote: dagger.Lazy<out CameraSessionHolder>,
    @JvmField val hardware: dagger.Lazy<out CameraSessionHolder>,
    @JvmField val mode: RemoteModel,
) {
    fun resolve(): CameraSessionHolder = when {
        mode.isLocalSource() -> local
        mode.isHwCamSource() -> hardware.get()
        else -> remote.get()
    }
}

/** The camera views' name for the same resolver (HdmiOutViewModel hands it on as an OverlayModel). */
typealias ModeProvider = OverlayModel
