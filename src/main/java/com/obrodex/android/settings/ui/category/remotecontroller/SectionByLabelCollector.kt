/*
 * Forwards the section matching sectionLabel from each emitted list, or null.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import bmd.cam_app_control.v5.Settings
import kotlinx.coroutines.flow.FlowCollector

internal class SectionByLabelCollector(
    private val downstream: FlowCollector<Settings.SettingsSection?>,
    private val sectionLabel: String,
) : FlowCollector<List<Settings.SettingsSection>> {

    override suspend fun emit(value: List<Settings.SettingsSection>) {
        // If several sections share the label, the first wins. An empty list gives null.
        val foundSection = value.firstOrNull { it.label == sectionLabel }
        downstream.emit(foundSection)
    }
}
