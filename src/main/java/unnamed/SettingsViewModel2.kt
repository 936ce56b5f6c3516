package unnamed

import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel

class SettingsViewModel2(
    @JvmField val settingsModel: RemoteHwControllerSettingsModel
) : ClassBase() {
    /**
     * Read once from settingsModel when the object is constructed.
     */
    @JvmField
    val settingsFlow: ObservableSetting = settingsModel.connectionFlow
}
