/*
 * Shows one outlined button per SettingsResetSettings entry and confirms each one in a dialog
 * before calling the settings model's resetSettings. Pressing a button only stores its kind in
 * pending. The dialog shows while pending is non-null, and every way out of it clears pending, so
 * at most one confirmation is open at a time. Both gating flows are collected as state, so the
 * buttons enable again as soon as either condition changes.
 */
package com.obrodex.android.settings.ui.category.reset

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.settings.entity.SettingsResetSettings
import com.obrodex.android.settings.ui.SettingsScreenViewModel

/**
 * The reset panel: one button per kind of reset, each asking for confirmation first. Resetting is
 * possible while the settings can be changed and this phone isn't serving as a remote camera.
 */
@Composable
fun resetPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val categoryEnabled by settings.categoryEnabledFlow.collectAsState()
    val servingAsRemoteCamera by settings.servingAsRemoteCameraFlow.collectAsState()
    // Either condition alone disables every button. For example, category enabled but serving as a
    // remote camera gives false.
    val enabled = categoryEnabled && !servingAsRemoteCamera
    // Null means no dialog. Holding the kind itself lets the dialog show that kind's own
    // description.
    var pending by remember { mutableStateOf<SettingsResetSettings?>(null) }
    // A full reset asks the system to delete the clips through this launcher.
    val deleteClips = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        SettingsResetSettings.entries.forEach { kind ->
            OutlinedButton(
                onClick = { pending = kind },
                enabled = enabled,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            ) { Text(stringResource(kind.descriptionId)) }
        }
    }

    // Confirming clears pending, then passes the kind, a null second argument and the delete
    // launcher to resetSettings. Dismissing or pressing Cancel only clears pending.
    pending?.let { kind ->
        AlertDialog(
            onDismissRequest = { pending = null },
            text = { Text(stringResource(kind.descriptionId)) },
            confirmButton = {
                TextButton(onClick = {
                    pending = null
                    settings.resetSettings(kind, null, deleteClips)
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { pending = null }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
