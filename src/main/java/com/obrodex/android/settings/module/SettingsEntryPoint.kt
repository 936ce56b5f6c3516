package com.obrodex.android.settings.module

import com.obrodex.android.settings.model.RemoteControllerSettingsModel

/**
 * Entry point of the app graph for the settings side of a controlled app camera: asking for the
 * store creates the graph's RemoteControllerSettingsModel when the connection starts.
 */
interface SettingsEntryPoint {
    fun provideSettingsStore(): RemoteControllerSettingsModel
}
