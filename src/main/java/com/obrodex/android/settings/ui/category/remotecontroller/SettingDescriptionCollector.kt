/*
 * Looks up, for each emitted list, one setting description by section label and key, and forwards
 * it or null.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import bmd.cam_app_control.v5.Settings
import kotlinx.coroutines.flow.FlowCollector

internal class SettingDescriptionCollector(
    private val downstream: FlowCollector<Settings.SettingDescription?>,
    private val sectionLabel: String,
    private val settingKey: String,
) : FlowCollector<List<Settings.SettingsSection>> {

    override suspend fun emit(value: List<Settings.SettingsSection>) {
        // Looks up the setting by key inside the section with the given label
        val foundDescription = value
            .firstOrNull { it.label == sectionLabel }
            ?.settingsDescriptionsList
            ?.firstOrNull { it.settingKey == settingKey }

        // Null is also sent when nothing matches.
        downstream.emit(foundDescription)
    }
}
