/*
 * Builds the media settings screen from two view models. The shared settings model supplies the
 * save target, naming, proxy, location and upload settings and receives every change.
 * MediaPanelViewModel supplies the on-device proxy clip count and size and controls the
 * confirmation dialog for clearing them. Choosing Files as the save target goes through a folder
 * picker: the permission grant, the folder URI and the choice are stored in that order, and only
 * after a folder has been picked.
 */
package com.obrodex.android.settings.ui.category.media

import android.content.Intent
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.SaveClipsTo
import kotlinx.coroutines.launch

/**
 * The media panel: where clips are saved (choosing Files asks for a folder first), the file name
 * convention, proxies (and, while there are any, the proxy clips on this device, which Clear
 * deletes), location data and cloud upload.
 */
@Composable
fun mediaPanel(modifier: Modifier?) {
    // viewModel() is resolved from the nearest owner, so this is the same model instance that the
    // other settings panels use.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    // The context provides the contentResolver that the folder picker's grant goes through.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Disables every control in the panel, including the proxy Clear button.
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val saveClipsTo by settings.saveClipsTo.collectAsState()
    val convention by settings.filenameConvention.collectAsState()
    val recordProxy by settings.recordProxy.collectAsState()
    val saveLocation by settings.saveLocationData.collectAsState()
    val uploadClips by settings.uploadClips.collectAsState()
    val autoUpload by settings.autoUpload.collectAsState()
    val overWifi by settings.uploadOverWifi.collectAsState()
    val liveSync by settings.liveSync.collectAsState()

    // Files needs a folder the app may keep writing to: the grant is made persistent before the
    // folder and the choice are stored.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // Only the read and write flags returned by OpenDocumentTree can be made persistent.
            // Without this step the stored folder URI would stop being writable after the process
            // restarts.
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
            // The folder URI is stored before the choice changes to FILES, so code that reacts to
            // FILES already finds the folder set. If the picker is cancelled (null uri), nothing
            // is stored and the previous choice stays.
            scope.launch {
                settings.settingsManager.setSaveClipsFolderUri(uri.toString())
                settings.selectSaveClipsTo(SaveClipsTo.FILES)
            }
        }
    }

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Selecting FILES does not store the choice directly; it opens the folder picker with no
        // starting location. Every other choice is stored straight away.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_save_clips_to),
            SaveClipsTo.entries, saveClipsTo, enabled, ::enumLabel,
        ) { choice ->
            if (choice == SaveClipsTo.FILES) folderPicker.launch(null) else settings.selectSaveClipsTo(choice)
        }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_filename_convention),
            FileNameConvention.entries, convention, enabled, ::enumLabel,
        ) { settings.selectFilenameConvention(it) }
        SettingSwitchRow(stringResource(R.string.settings_label_record_proxy), recordProxy, enabled) { on ->
            settings.setRecordProxy(on)
        }
        // The switch's new value is ignored; the toggle flips the stored flag, and the row then
        // shows whatever the flow emits.
        SettingSwitchRow(stringResource(R.string.settings_label_save_location_data), saveLocation, enabled) {
            settings.toggleSaveLocationData()
        }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_upload_clips),
            settings.uploadClipsOptions, uploadClips, enabled, ::enumLabel,
        ) { settings.selectUploadClips(it) }
        // Sits between the upload choice and the upload switches, and takes up no space while
        // there are no proxy clips.
        proxyClipManager(enabled)
        SettingSwitchRow(stringResource(R.string.settings_label_auto_upload_to_selected_project), autoUpload, enabled) { on ->
            settings.setAutoUpload(on)
        }
        SettingSwitchRow(stringResource(R.string.settings_label_upload_only_over_wifi), overWifi, enabled) { on ->
            settings.setUploadOverWifi(on)
        }
        SettingSwitchRow(stringResource(R.string.settings_label_growing_upload), liveSync, enabled) { on ->
            settings.setLiveSync(on)
        }
    }
}

/** The proxy clips on this device, shown while there are any: their number and size, and Clear, which asks before deleting them. */
@Composable
private fun proxyClipManager(enabled: Boolean) {
    // A separate view model from the settings one, and the only source of the proxy statistics and
    // the dialog state.
    val proxies = viewModel<MediaPanelViewModel>()
    // The stats value is destructured into a count and a size; the size goes to
    // formatShortFileSize, which expects bytes.
    val (count, size) = proxies.proxyClipStats.collectAsState().value
    val dialogVisible by proxies.deleteDialogVisibleFlow.collectAsState()
    // Both flows are collected before this return, so they stay subscribed while the count is
    // zero. Because the return comes before the dialog, an open dialog also disappears once the
    // count drops to zero.
    if (count == 0) return
    SettingsSection(stringResource(SettingsSubPanel.PROXY_CLIP_MANAGER.descriptionId)) {
        // Produces a short, locale-formatted size string such as "1.5 MB".
        val sizeText = Formatter.formatShortFileSize(LocalContext.current, size)
        // The count both picks the plural form and fills the number into it, then the size is
        // appended after a comma.
        Text("${pluralStringResource(R.plurals.media_panel_count_text, count, count)}, $sizeText", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        TextButton(onClick = proxies::toggleDeleteProxiesDialogVisibility, enabled = enabled, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.settings_clear_proxy_clips))
        }
    }
    // Dismissing and Cancel both call the same toggle, which closes the dialog. Confirm calls
    // onDeleteProxiesClicked, and any closing of the dialog after that happens in the view model.
    if (dialogVisible) {
        AlertDialog(
            onDismissRequest = proxies::toggleDeleteProxiesDialogVisibility,
            title = { Text(stringResource(R.string.settings_clear_proxy_clips_title)) },
            text = { Text(stringResource(R.string.settings_clear_proxy_clips_message)) },
            confirmButton = {
                TextButton(onClick = proxies::onDeleteProxiesClicked) { Text(stringResource(R.string.media_main_content_confirm_text_id)) }
            },
            dismissButton = {
                TextButton(onClick = proxies::toggleDeleteProxiesDialogVisibility) { Text(stringResource(R.string.media_main_content_cancel_text)) }
            },
        )
    }
}
