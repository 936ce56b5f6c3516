/*
 * Shows the compatible cameras from the settings model's remote camera list as one choice between
 * their ids. The picked id is written back to the model's selected-id flow. Both flows are
 * collected as Compose state, so when the list or the selection changes, the panel recomposes.
 */
package com.obrodex.android.settings.ui.category.remotecamera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import java.util.UUID

/**
 * The camera selection panel: the cameras found on the network, one to pick; the settings panels
 * then act on the picked camera. Compatible cameras only; none found says so.
 */
@Composable
fun remoteCameraSelectionPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val cameras by settings.remoteCameras.collectAsState()
    val selectedId by settings.selectedRemoteCameraId.collectAsState()
    // Incompatible cameras are dropped before anything is shown. A list that holds only
    // incompatible cameras therefore counts as empty and gets the not-found text.
    val compatible = cameras.filter { it.isCompatible }

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (compatible.isEmpty()) {
            Text(stringResource(R.string.settings_remote_cameras_none_found), Modifier.padding(16.dp))
            // Returning from the Column lambda skips the choice section, so an empty list never
            // reaches it.
            return@Column
        }
        // The choices are UUIDs. Each label looks its id up in the compatible list and falls back
        // to the id's text when no name is found. For example, a camera whose info is null shows
        // as its UUID string.
        SettingChoiceSection<UUID>(
            stringResource(R.string.settings_sub_panel_remote_cameras_manager),
            compatible.map { it.id },
            selectedId,
            true,
            { id -> compatible.firstOrNull { it.id == id }?.info?.name ?: id.toString() },
        ) { settings.selectedRemoteCameraId.value = it }
    }
}
