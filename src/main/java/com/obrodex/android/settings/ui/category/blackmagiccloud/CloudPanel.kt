/*
 * Builds the cloud settings list from the settingsModel of the SettingsScreenViewModel. While
 * there is no signed-in user it stops after one message. Otherwise it shows the account, a project
 * choice that writes through cloudProjectsModel, two upload switches and the upload-clips option.
 * All controls share the category-enabled flag.
 */
package com.obrodex.android.settings.ui.category.blackmagiccloud

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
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
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.enumLabel

/**
 * The cloud panel: the signed-in account, the project clips upload to, and the upload options.
 * Signed out, it says so and shows nothing else.
 */
@Composable
fun cloudPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val user by settings.userInfo.collectAsState()
    val projects by settings.cloudProjects.collectAsState()
    val activeProject by settings.activeCloudProject.collectAsState()
    val autoUpload by settings.autoUpload.collectAsState()
    val uploadOverWifi by settings.uploadOverWifi.collectAsState()
    val uploadClips by settings.uploadClips.collectAsState()

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Copied to a local because a delegated property cannot be smart-cast. Once account has
        // passed the null check below it is known to be non-null.
        val account = user
        if (account == null) {
            Text(
                stringResource(R.string.settings_cloud_signed_out),
                modifier = Modifier.padding(16.dp),
            )
            return@Column
        }
        SettingsSection(stringResource(R.string.settings_cloud_account)) {
            // A missing name or email shows as empty text rather than "null".
            Text(account.name.orEmpty(), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(horizontal = 16.dp))
            Text(account.email.orEmpty(), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
        }
        // Projects without an id are left out of the options. With no active project nothing is
        // marked. A project with no name is labelled by its id.
        SettingChoiceSection(
            stringResource(R.string.settings_cloud_project),
            projects.mapNotNull { it.id },
            activeProject?.id,
            enabled,
            { id -> projects.firstOrNull { it.id == id }?.name ?: id },
        ) { settings.cloudProjectsModel.setCurrentProject(it) }
        // Both switches pass their new value to setters rather than toggling.
        SettingSwitchRow(stringResource(R.string.settings_label_auto_upload_to_selected_project), autoUpload, enabled) {
            settings.setAutoUpload(it)
        }
        SettingSwitchRow(stringResource(R.string.settings_label_upload_only_over_wifi), uploadOverWifi, enabled) {
            settings.setUploadOverWifi(it)
        }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_upload_clips),
            settings.uploadClipsOptions, uploadClips, enabled, ::enumLabel,
        ) { settings.selectUploadClips(it) }
    }
}
