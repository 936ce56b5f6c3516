package unnamed

import androidx.lifecycle.ViewModel
import com.obrodex.android.settings.model.SettingsModel

/**
 * View model of the HDMI out choice: the selected [com.obrodex.android.utils.entity.HdmiOut]
 * goes to the settings model, which stores it and switches the output.
 */
class HdmiOutController(@JvmField val hdmiOutHandler: SettingsModel) : ViewModel() {
    /** The stored HDMI out choice. */
    @JvmField val hdmiOut = hdmiOutHandler.hdmiOut
}
