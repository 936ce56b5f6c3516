/*
 * ViewModel exposing the settings model's connectionFlow, a state flow of string lists, as
 * settingsFlow.
 */
package unnamed

import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel

class SettingsViewModel2(
    @JvmField val settingsModel: RemoteHwControllerSettingsModel
) : androidx.lifecycle.ViewModel() {
    @JvmField
    val settingsFlow: kotlinx.coroutines.flow.StateFlow<List<String>> = settingsModel.connectionFlow
}
