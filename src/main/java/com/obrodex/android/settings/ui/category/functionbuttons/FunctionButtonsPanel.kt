/*
 * Builds the function-button settings list. One switch turns the buttons on. For each stored
 * button there is a row with its current function, followed by a horizontally scrolling row of
 * option buttons. A tap passes the option and its value to FunctionButtonsViewModel.bindOption
 * using the button's zero-based index. Option buttons are enabled only while both the category and
 * the buttons switch are on.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import unnamed.DescriptorName
import unnamed.FNSettingDao
import unnamed.FunctionButtonsViewModel

/**
 * The function buttons panel: the switch that turns the buttons on, then one row per stored
 * button (F1, F2 ...) with the function it has and the functions it can be mapped to
 * (FunctionButtonsViewModel.bindOption), none among them.
 */
@Composable
fun fnButtonsPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val categoryEnabled by settings.categoryEnabledFlow.collectAsState()
    val buttonsEnabled by settings.areFnButtonsEnabled.collectAsState()
    val buttons by settings.fnButtonFunctions.collectAsState()
    val functions = viewModel<FunctionButtonsViewModel>()

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingSwitchRow(
            stringResource(R.string.settings_category_fn_buttons),
            buttonsEnabled,
            categoryEnabled,
        ) { settings.setAreFnButtonsEnabled(it) }

        SettingsSection(stringResource(R.string.settings_sub_panel_fn_button_action)) {
            // Button numbers start at 1 and bindOption takes an index from 0, so F1 binds at index
            // 0.
            buttons.forEach { button ->
                FnButtonRow(button, categoryEnabled && buttonsEnabled) { function, value ->
                    functions.bindOption(button.number - 1, function, value)
                }
            }
        }
    }
}

/** One button: "Fn N", its function (or none) and the functions it can be mapped to. */
@Composable
private fun FnButtonRow(button: FNSettingDao.FnSetting, enabled: Boolean, onSelect: (DescriptorName, String) -> Unit) {
    // An empty setting and the NONE key both count as no function.
    val hasFunction = button.setting.isNotEmpty() && button.setting != DescriptorName.NONE.key
    val function = if (hasFunction) {
        // Empty parts are skipped, so a setting with an empty value shows the setting alone with
        // no trailing space.
        stringResource(R.string.settings_fn_button_function_label, listOf(button.setting, button.value).filter { it.isNotEmpty() }.joinToString(" "))
    } else {
        stringResource(R.string.settings_fn_button_none)
    }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${stringResource(R.string.settings_fn_button_prefix)} ${button.number}", Modifier.weight(1f))
        Text(function, Modifier.weight(2f))
    }
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        // The options are NONE with an empty value, then TOGGLE paired with each entry of TOGGLES.
        val options = listOf(DescriptorName.NONE to "") + DescriptorName.TOGGLES.map { DescriptorName.TOGGLE to it }
        options.forEach { (option, value) ->
            val current = option.key == button.setting && value == button.value
            // The current option is disabled, so tapping it cannot bind the same mapping again.
            androidx.compose.material3.TextButton(onClick = { onSelect(option, value) }, enabled = enabled && !current) {
                // NONE has an empty value, so it is labelled with the none string.
                Text(value.ifEmpty { stringResource(R.string.settings_fn_button_none) })
            }
        }
    }
}
