package com.obrodex.android.settings.ui.category

import bmd.cam_app_control.v5.Settings

suspend fun SettingsCategoryViewModel.onAvailableSettings(settings: Settings.AvailableSettings) {
    // Remote categories refresh only while capabilities are enabled and a selector is present.
    if (capabilities.isEnabled() && settingsModel.selectorSection.state.value != null) {
        setRemoteCategories()
    }
}
