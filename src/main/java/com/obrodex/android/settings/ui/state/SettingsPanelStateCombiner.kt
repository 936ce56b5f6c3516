package com.obrodex.android.settings.ui.state

import com.obrodex.android.remote.control.hwcam.HwCamRemoteState
import com.obrodex.android.settings.ui.RangeIndexHelper
import com.obrodex.android.settings.ui.state.remote.controller.hwcam.HwControllerState
import com.obrodex.android.utils.entity.RemoteCamControlType
import sections.AccessoryUiState
import sections.RemoteCamerasSection
import sections.SettingsItem
import sections.SettingsSection

/**
 * Assembles the section list of the settings side panel, appending the
 * remote-cameras section whenever a remote surface is available.
 */
internal fun combineSettingsSections(
    showRemote: Boolean,
    type: RemoteCamControlType,
    items: List<SettingsItem>,
    sections: List<SettingsSection>?,
    remoteState: HwCamRemoteState?,
    remoteCamerasSection: RemoteCamerasSection,
    baseSections: List<@JvmSuppressWildcards AccessoryUiState>,
    model: SettingsPanelState
): List<Any?> {
    // Branch order sets priority: a remote state wins over given sections, which win over
    // controller mode, so later branches run only when earlier ones don't match.
    return when {
        // A remote session is live: controller sections plus the remote-cameras list.
        remoteState != null -> {
            val remoteCamerasItems = RangeIndexHelper.collectItems(remoteCamerasSection)
            // Requires the controller state to be an HwControllerState whenever a remote state
            // exists, since any other type fails this cast.
            val controlSections = (model.controllerState.value as HwControllerState).sections
            controlSections + remoteCamerasItems
        }

        // Explicit sections are given: append the remote-cameras list to them.
        sections != null -> {
            val remoteCameraSections = RangeIndexHelper.collectItems(remoteCamerasSection)
            sections + remoteCameraSections
        }

        // Controller mode with items present: base sections plus the remote-cameras list.
        showRemote && type == RemoteCamControlType.CONTROLLER && items.isNotEmpty() -> {
            val remoteCamerasItems = RangeIndexHelper.collectItems(remoteCamerasSection)
            baseSections + remoteCamerasItems
        }

        // No remote surface available: keep the base section list.
        else -> baseSections
    }
}
