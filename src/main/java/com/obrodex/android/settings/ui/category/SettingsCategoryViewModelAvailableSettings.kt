package com.obrodex.android.settings.ui.category

import bmd.cam_app_control.v5.Settings

suspend fun SettingsCategoryViewModel.onAvailableSettings(settings: Settings.AvailableSettings) {
    // Remote categories refresh only while capabilities are enabled, a selector is present and no
    // hardware is connected; with hardware, the selector handler's hardware categories stay.
    if (capabilities.isEnabled() && settingsModel.selectorSection.state.value != null &&
        !(remoteControllerSettingsModel.hwConnected.state.value as Boolean)) {
        setRemoteCategories()
    }
}
