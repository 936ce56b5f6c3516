/*
 * ViewModel exposing the settings model's remote-camera connected, remote-camera selected and
 * gimbal config flows, captured once at construction.
 */
package unnamed

import com.obrodex.android.settings.model.SettingsModel

class SettingsFlows(@JvmField val settings: SettingsModel) : androidx.lifecycle.ViewModel() {
    @JvmField val primaryFlow = settings.remoteCamConnectedFlow
    @JvmField val secondaryFlow = settings.remoteCamSelectedFlow
    @JvmField val tertiaryFlow = settings.gimbalConfigsFlow
}
