/*
 * Builds the remote camera settings from the settings model's flows, each collected as Compose
 * state, and sends every change back to the model. Switches and most choices call the model's
 * methods directly, while the control type is written through the settings manager inside a
 * coroutine. Every row after the main switch is enabled only while both the category and remote
 * control are on. The two sections at the end take their cameras from a separate RemoteViewModel:
 * one lists them with CSV export and import, the other deletes them one at a time.
 */
package com.obrodex.android.settings.ui.category.remotecontroller

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.RemoteViewModel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import kotlinx.coroutines.launch

/**
 * The remote camera control panel: remote control on or off, whether this phone controls other
 * cameras or serves as one, who may connect, the multi-view layout and the recording options,
 * and the saved remote cameras (REMOTE_CAMERAS_MANAGER), exported to and imported from CSV, and
 * removed one by one (REMOVE_REMOTE_CAMERAS).
 */
@Composable
fun remoteCameraControlPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val scope = rememberCoroutineScope()
    // categoryEnabledFlow gates the whole panel. The main switch depends on it alone, and every
    // other row also needs remoteEnabled.
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val remoteEnabled by settings.isRemoteCamEnabled.collectAsState()
    val controlType by settings.remoteCamControlType.collectAsState()
    val availableFor by settings.remoteCamAvailableFor.collectAsState()
    val angles by settings.remoteCamMultiViewAngles.collectAsState()
    val syncRecord by settings.remoteCamSyncRecord.collectAsState()
    val hideFeed by settings.remoteCamHideVideoFeed.collectAsState()
    val dim by settings.remoteCamDimOnRecord.collectAsState()
    val syncAfter by settings.remoteCamSyncToController.collectAsState()

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The switch only calls the toggle; the state it shows changes when isRemoteCamEnabled
        // emits the new value.
        SettingSwitchRow(stringResource(R.string.settings_remote_cam_enable), remoteEnabled, enabled) {
            settings.toggleRemoteCam()
        }
        // The control type is written in a coroutine launched in the remembered scope, which
        // Compose cancels when the panel leaves the composition.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_use_this_phone_as),
            RemoteCamControlType.entries, controlType, enabled && remoteEnabled, ::enumLabel,
        ) { type -> scope.launch { settings.settingsManager.setRemoteCamControlType(type) } }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_camera_available_for),
            RemoteCameraAvailableFor.entries, availableFor, enabled && remoteEnabled, ::enumLabel,
        ) { settings.selectRemoteCamAvaFor(it) }
        // The multi-view layout row is left out entirely, not just disabled, for any control type
        // other than CONTROLLER, though angles is still collected.
        if (controlType == RemoteCamControlType.CONTROLLER) {
            SettingChoiceSection(
                stringResource(R.string.settings_sub_panel_multi_view_angles),
                RemoteCameraMultiViewAngles.entries, angles, enabled && remoteEnabled, ::enumLabel,
            ) { settings.selectRemoteCamMultiViewAngles(it) }
        }
        // These four switches share one enabled condition, so turning remote control off greys
        // them all out at once.
        SettingSwitchRow(stringResource(R.string.settings_remote_cam_sync_record), syncRecord, enabled && remoteEnabled) {
            settings.toggleRemoteCamSyncRecord()
        }
        SettingSwitchRow(stringResource(R.string.settings_remote_cam_hide_feed), hideFeed, enabled && remoteEnabled) {
            settings.toggleRemoteCamHideVideoFeed()
        }
        SettingSwitchRow(stringResource(R.string.settings_remote_cam_dim), dim, enabled && remoteEnabled) {
            settings.toggleRemoteCamDimOnRecord()
        }
        SettingSwitchRow(stringResource(R.string.settings_remote_cam_sync_after), syncAfter, enabled && remoteEnabled) {
            settings.toggleRemoteCamSyncToControllerAfterRecord()
        }
        // The two sections below are not gated by enabled or remoteEnabled, so the saved cameras
        // can be exported, imported and deleted while remote control is off.
        remoteCamerasManager()
        removeRemoteCameras()
    }
}

/** The saved remote cameras, each removed with its Delete. */
@Composable
private fun removeRemoteCameras() {
    // viewModel() returns one instance per type and ViewModelStoreOwner, so this section and the
    // manager above share the same remote camera list.
    val viewModel = viewModel<RemoteViewModel>()
    val cameras by viewModel.remoteCameras.collectAsState()
    SettingsSection(stringResource(SettingsSubPanel.REMOVE_REMOTE_CAMERAS.descriptionId)) {
        // Deletion is keyed on each camera's uuid, and the row disappears once the flow emits the
        // shortened list.
        cameras.forEach { camera ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the label take the row's spare width, which keeps the Delete
                // button at the end.
                Text("${camera.name} (${camera.ip})", Modifier.weight(1f))
                TextButton(onClick = { viewModel.delete(camera.uuid) }) { Text(stringResource(R.string.settings_delete_action)) }
            }
        }
    }
}

/** The saved remote cameras; the export shares their CSV file, the import saves the cameras of the CSV files picked. */
@Composable
private fun remoteCamerasManager() {
    val viewModel = viewModel<RemoteViewModel>()
    val cameras by viewModel.remoteCameras.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The picker accepts several files; an empty result, such as a cancelled picker, imports
    // nothing.
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) viewModel.importCameras(uris)
    }
    SettingsSection(stringResource(SettingsSubPanel.REMOTE_CAMERAS_MANAGER.descriptionId)) {
        cameras.forEach { camera ->
            Text("${camera.name} (${camera.ip})", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        Row(Modifier.padding(horizontal = 8.dp)) {
            // Export is disabled while the list is empty, so the click handler always has at least
            // one uuid to pass.
            TextButton(onClick = {
                scope.launch {
                    // The uuids of all listed cameras go to the view model. Only the first URI it
                    // returns is shared, and if it returns none the export stops without any
                    // message.
                    val uri = viewModel.getSelectedItemsUris(cameras.map { it.uuid }).firstOrNull() ?: return@launch
                    // The read grant lets the receiving app open the URI passed in EXTRA_STREAM.
                    val send = Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The chooser has no title and offers the apps that accept a text/csv send.
                    context.startActivity(Intent.createChooser(send, null))
                }
            }, enabled = cameras.isNotEmpty()) {
                Text(stringResource(R.string.view_model_factories_export_dialog))
            }
            TextButton(onClick = { importer.launch(arrayOf("text/*")) }) {
                Text(stringResource(R.string.settings_remote_cameras_import_action))
            }
        }
    }
}
