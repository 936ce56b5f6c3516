package unnamed

import com.obrodex.android.camera.model.HardwareModel
import com.obrodex.android.utils.entity.DemandButtonParameter

/**
 * Tells what button [index] (0 to 3) of the zoom/focus demand controller does: the parameter the
 * settings assign to it, read when the button is pressed so a changed setting takes effect at
 * once.
 */
class HardwareButtonAction(private val index: Int, private val model: HardwareModel) : () -> DemandButtonParameter {
    override fun invoke(): DemandButtonParameter {
        val settings = model.settingsManager.cameraSettings.value
        return when (index) {
            0 -> settings.zoomButton1Parameter
            1 -> settings.zoomButton2Parameter
            2 -> settings.zoomButton3Parameter
            else -> settings.zoomButton4Parameter
        }
    }
}
