/*
 * Builds the presets screen from the shared settings model and its presetManager. The list, the
 * current selection and the enabled flag come from model StateFlows. Applying, saving and
 * importing are suspend calls on presetManager run in a composition-scoped coroutine, while delete
 * and overwrite are plain model methods. The typed name and the name waiting to be overwritten are
 * local remembered state: a non-null overwrite value shows a confirmation dialog, and clearing it
 * hides the dialog.
 */
package com.obrodex.android.settings.ui.category.presets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.launch

/**
 * The presets panel: the stored presets (tapping one applies it), saving the current settings as
 * a new preset (a name already stored overwrites that preset, once confirmed), importing preset
 * files and deleting a preset.
 */
@Composable
fun presetsPanel(modifier: Modifier?) {
    // This is the same model instance that the other settings panels obtain from the nearest
    // ViewModelStoreOwner.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val presetManager = settings.presetManager
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val presets by settings.presets.collectAsState()
    val selection by settings.presetSelection.collectAsState()
    val scope = rememberCoroutineScope()
    // Uses remember rather than rememberSaveable, so a half-typed name is lost if the activity is
    // recreated.
    var newName by remember { mutableStateOf("") }
    // Holds a name that matches an existing preset while overwriting it awaits confirmation; it is
    // null when no dialog is showing.
    var overwrite by remember { mutableStateOf<String?>(null) }
    // The picked URIs go to importPresets unchanged. A cancelled pick returns an empty list, and
    // no import is started.
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) scope.launch { presetManager.importPresets(uris) }
    }
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The hint appears only when there are no presets; the save row and import button below
        // are shown either way.
        if (presets.isEmpty()) {
            Text(
                stringResource(R.string.settings_empty_presets_hint),
                modifier = Modifier.padding(16.dp),
            )
        }
        // Tapping anywhere on a row applies that preset. The radio button has a null onClick, so
        // it only displays the selection and passes taps to the row.
        presets.forEach { preset ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled) {
                        // Which radio button is marked follows the presetSelection flow, not the
                        // tap, so it changes only when the model updates the selection.
                        scope.launch {
                            presetManager.applyPreset(preset.name, emptyList<Any>(), FlickerFreeShutterMode.entries, emptyList<Any>())
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = preset.name == selection, onClick = null, enabled = enabled)
                Text(preset.name, Modifier.weight(1f).padding(start = 8.dp))
                // The delete button handles its own click, so tapping it deletes the preset
                // without also applying it.
                TextButton(onClick = { settings.deletePreset(preset.name) }, enabled = enabled) {
                    Text(stringResource(R.string.settings_delete_action))
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = newName,
                onValueChange = { newName = it },
                label = { Text(stringResource(R.string.settings_presets_name_hint)) },
                singleLine = true,
                enabled = enabled,
                modifier = Modifier.weight(1f),
            )
            // The name is trimmed and the field cleared before either path runs. For example, "
            // Day " becomes "Day": if a preset named exactly "Day" exists (case-sensitive match),
            // the dialog opens; otherwise it is saved straight away. Because the button needs a
            // non-blank field, the trimmed name is never empty.
            TextButton(
                onClick = {
                    val name = newName.trim()
                    newName = ""
                    if (presets.any { it.name == name }) overwrite = name else scope.launch { presetManager.saveAsPreset(name, name) }
                },
                enabled = enabled && newName.isNotBlank(),
            ) { Text(stringResource(R.string.settings_presets_save_action)) }
        }
        // The picker shows files of every MIME type.
        TextButton(
            onClick = { importer.launch(arrayOf("*/*")) },
            enabled = enabled,
            modifier = Modifier.padding(horizontal = 8.dp),
        ) { Text(stringResource(R.string.settings_presets_import_action)) }
    }
    // The dialog is drawn outside the column. Confirm clears overwrite and then calls updatePreset
    // with the held name, while dismissing or Cancel only clear it, so nothing is saved.
    overwrite?.let { name ->
        AlertDialog(
            onDismissRequest = { overwrite = null },
            title = { Text(stringResource(SettingsSubPanel.PRESET_OVERWRITE.descriptionId)) },
            text = { Text(name) },
            confirmButton = {
                TextButton(onClick = {
                    overwrite = null
                    settings.updatePreset(name)
                }) { Text(stringResource(R.string.media_main_content_confirm_text_id)) }
            },
            dismissButton = {
                TextButton(onClick = { overwrite = null }) { Text(stringResource(R.string.media_main_content_cancel_text)) }
            },
        )
    }
}
