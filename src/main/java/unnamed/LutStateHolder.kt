package unnamed

import com.obrodex.android.camera.model.LutModel
import com.obrodex.android.camera.model.RemoteModel

/**
 * Gives the LUT state of the source shown now. The view models follow [current] again each time
 * the remote model's linked source changes; this phone's [LutModel] holds the state for the
 * local camera and mirrors it to and from linked cameras.
 */
class LutStateHolder(
    @JvmField val lutModel: LutModel,
    @JvmField val remoteModel: RemoteModel,
) : LutStateProvider, LutSelectionUseCase {
    /**
     * This phone's LUT model while the local camera shows; the LUT state of the controlled camera
     * (kept by the remote-control manager's LUT listener) while another camera is the source.
     */
    override fun current(): LutModelBase =
        if (remoteModel.isLocalSource()) lutModel else remoteModel.remoteManager.controllerLutListener ?: lutModel

    override fun invoke(): LutModelBase = current()
}

/** The wear manager names the holder by what it does: it selects the LUT model of the source. */
typealias LutModelSelector = LutStateHolder
