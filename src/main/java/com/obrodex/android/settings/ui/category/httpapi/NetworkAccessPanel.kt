package com.obrodex.android.settings.ui.category.httpapi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.obrodex.android.settings.ui.category.SettingSwitchRow

/** The network access panel: the switch of the REST (HTTP) server that lets other devices control this camera. */
@Composable
fun networkAccessPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val serverEnabled by settings.isHttpServerEnabled.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth()) {
        SettingSwitchRow(stringResource(R.string.settings_http_server_enable), serverEnabled, enabled) { on ->
            settings.setIsHttpServerEnabled(on)
        }
        Text(
            stringResource(R.string.settings_http_server_description),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
