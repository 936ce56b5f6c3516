/*
 * Shows at most one dialog for the latest live-stream error from the view model, and nothing while
 * there is none. A LiveStreamRestartError offers reconnect or disable. Any other error offers OK,
 * which only dismisses, or disable. In both cases, back or tapping outside dismisses. The button
 * actions are reference objects remembered per view model, so recomposition reuses them.
 */
@file:JvmName("LiveStreamAlertsKt")

package com.obrodex.android.blackmagiccam.ui.components.livestreamalerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.remote.livestream.LiveStreamRestartError

/**
 * The live-stream error the view model reports: an interrupted stream offers to reconnect; an
 * error that outlasted the retries offers to turn the live stream off.
 */
@Composable
fun LiveStreamAlerts(viewModel: MainActivityViewModel) {
    // Starts from null, so no dialog shows until the flow emits an error.
    val error by viewModel.liveStreamErrors.collectAsState(initial = null)
    val current = error ?: return
    // Keyed on the view model: the same reference survives recompositions, and a new one is built
    // only if a different view model is passed.
    val dismiss = remember(viewModel) { DismissLiveStreamErrorReference(viewModel) }
    if (current is LiveStreamRestartError) {
        val reconnect = remember(viewModel) { ReconnectLiveStreamReference(viewModel) }
        val disable = remember(viewModel) { DisableLiveStreamReference(viewModel) }
        AlertDialog(
            onDismissRequest = { dismiss() },
            confirmButton = { TextButton(onClick = { reconnect() }) { Text(stringResource(R.string.live_stream_alert_reconnect)) } },
            dismissButton = { TextButton(onClick = { disable() }) { Text(stringResource(R.string.live_stream_alert_disable)) } },
            title = { Text(stringResource(R.string.live_stream_alert_restart_title)) },
            text = { Text(stringResource(R.string.live_stream_alert_restart_message)) },
        )
    } else {
        // This branch builds its own disable reference, a different type from the restart
        // branch's.
        val disable = remember(viewModel) { DisableLiveStreamFromAlertReference(viewModel) }
        AlertDialog(
            onDismissRequest = { dismiss() },
            confirmButton = { TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = { disable() }) { Text(stringResource(R.string.live_stream_alert_disable)) } },
            title = { Text(stringResource(R.string.live_stream_alert_title)) },
            text = { Text(stringResource(R.string.live_stream_alert_message)) },
        )
    }
}
