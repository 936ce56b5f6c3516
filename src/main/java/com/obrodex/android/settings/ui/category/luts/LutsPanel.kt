/*
 * Builds the LUTs settings screen from the shared settings model: each StateFlow it reads is
 * collected into Compose state, so a change to a setting redraws the affected rows. User actions
 * go back the other way, either to plain select/set methods on the model or, for suspend calls on
 * settingsManager and lutManager, through a coroutine scope tied to this composition. One flag,
 * categoryEnabledFlow, enables or disables every control at once. The colour space tag section
 * appears only while the stored selection names a LUT that is in the current list.
 */
package com.obrodex.android.settings.ui.category.luts

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.enumLabel
import kotlinx.coroutines.launch

/**
 * The LUTs panel: display and record LUT switches, the LUT list (a LUT is selected by tapping its
 * row and turned on or off with its switch), the colour space tag of the selected LUT, removing
 * imported LUTs one at a time, importing .cube files and resetting the LUTs.
 */
@Composable
fun lutsPanel(modifier: Modifier?) {
    // viewModel() resolves against the nearest ViewModelStoreOwner, so panels under the same owner
    // get the same SettingsScreenViewModel and read and write one shared settingsModel.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    // When false, every row and button below stays visible but disabled.
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val displayLut by settings.displayLut.collectAsState()
    val recordLut by settings.recordLutClip.collectAsState()
    val luts by settings.luts.collectAsState()
    val selection by settings.lutSelection.collectAsState()
    // The tag whose state is on: the stored colour space tag, which follows the selected LUT's.
    val colorSpaceTag = settings.colorSpaceTagStates.filter { it.value.collectAsState().value }.keys.firstOrNull()
    // Coroutines started here are cancelled when the panel leaves composition, so a suspend setter
    // still running at that moment may not finish.
    val scope = rememberCoroutineScope()
    // The document picker returns an empty list when the user cancels, and the check skips the
    // import in that case; the picked URIs reach importLuts as strings.
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) {
            scope.launch { settings.lutManager.importLuts(uris.map { it.toString() }) }
        }
    }
    // A null modifier falls back to a plain Modifier. The column scrolls because its length grows
    // with the number of LUTs.
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The display switch writes through a suspend setter on settingsManager, while the record
        // switch below calls a plain method on the model.
        SettingSwitchRow(stringResource(R.string.settings_display_luts), displayLut, enabled) { on ->
            scope.launch { settings.settingsManager.setDisplayLut(on) }
        }
        SettingSwitchRow(stringResource(R.string.settings_record_lut), recordLut, enabled) { on ->
            settings.selectRecordLutClip(on)
        }
        SettingsSection(stringResource(R.string.settings_label_lut_selection)) {
            // Every LUT gets a switch row, and the selected one is marked with a check, so with
            // selection "A" and LUTs A and B the labels read "✓ A" and "B".
            luts.forEach { lut ->
                val selected = lut.name == selection
                SettingSwitchRow(
                    if (selected) "✓ ${lut.name}" else lut.name,
                    lut.isEnabled,
                    enabled,
                ) { on -> scope.launch { settings.setLutEnabled(lut.name, on) } }
                // The select button appears only for a LUT that is switched on and not already
                // selected, so an off LUT cannot be made the selection from this panel.
                if (lut.isEnabled && !selected) {
                    TextButton(
                        onClick = { settings.selectLutSelection(lut.name) },
                        enabled = enabled,
                        modifier = Modifier.padding(start = 16.dp),
                    ) { Text(stringResource(R.string.settings_lut)) }
                }
            }
        }
        // If the selection matches no LUT in the list, the colour space section is hidden; a tag
        // picked here is stored along with the current selection name.
        if (luts.any { it.name == selection }) {
            SettingChoiceSection(
                stringResource(R.string.settings_sub_panel_color_space_tag),
                settings.colorSpaceTags,
                colorSpaceTag,
                enabled,
                ::enumLabel,
            ) { settings.selectColorSpaceTagState(it, selection) }
        }
        SettingsSection(stringResource(R.string.settings_sub_panel_remove_luts)) {
            // Only LUTs whose isBmd is false are listed, so the others get no delete button.
            luts.filter { !it.isBmd }.forEach { lut ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(lut.name, Modifier.weight(1f))
                    TextButton(onClick = { settings.deleteLut(lut.name) }, enabled = enabled) {
                        Text(stringResource(R.string.settings_delete_action))
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            TextButton(onClick = { importer.launch(arrayOf("*/*")) }, enabled = enabled) {
                Text(stringResource(R.string.settings_luts_import_action))
            }
            // The reset runs as soon as the button is tapped; this panel asks for no confirmation
            // first.
            TextButton(onClick = { scope.launch { settings.lutManager.eraseLuts() } }, enabled = enabled) {
                Text(stringResource(R.string.settings_luts_reset_action))
            }
        }
    }
}
