/*
 * Lays out the permissions screen on a black background in a dark theme: a title, a message, one
 * row per request in the view model's order, and a full-width Continue button. Each row's Allow
 * button asks the view model to request permissions through the current activity, and a granted
 * row shows a green label instead. On every resume a refresh callback runs with the view model and
 * activity, so the rows and the button follow grants made outside the app. The button's label and
 * enabled state come from the collected ContinueState, and a click hands that state to onContinue.
 */
package com.obrodex.android.blackmagiccam.ui.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.utils.entity.AccessPermissionType
import com.obrodex.android.utils.entity.ContinueState
import com.obrodex.android.utils.entity.PermissionStatus
import android.app.Activity
import unnamed.PermissionRequest

/**
 * First-run permissions screen: one row per request (camera and microphone required; media,
 * location and Bluetooth optional) with its state and an Allow button, then Continue, whose
 * action follows the view model's ContinueState (go on, or open the system settings).
 */
@Composable
fun PermissionsScreen(viewModel: PermissionsViewModel, onContinue: (ContinueState) -> Unit) {
    val continueState by viewModel.continueButtonStateFlow.collectAsState()
    // Requires the composition's context to be an Activity; the cast throws otherwise.
    val activity = LocalContext.current as Activity
    // Back from the system settings page (or any resume): the rows and Continue follow what was granted there.
    LifecycleResumeEffect(Unit) {
        // A new callback is built on each resume and invoked with the effect scope. Its result is
        // cast to the pause-or-dispose result that the effect must return.
        PermissionRefreshCallback().also { it.viewModel = viewModel; it.activity = activity }.invoke(this) as LifecyclePauseOrDisposeEffectResult
    }
    MaterialTheme(colorScheme = darkColorScheme()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.permissions_title),
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.permissions_message),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.LightGray,
            )
            Spacer(Modifier.height(24.dp))
            // Every row's Allow passes the same call, requestPermissions(activity), whichever
            // request the row shows.
            for (request in viewModel.models) {
                PermissionRow(request) { viewModel.requestPermissions(activity) }
            }
            Spacer(Modifier.height(24.dp))
            // The click passes the state read at the latest recomposition. A DISABLED state greys
            // the button out instead.
            Button(
                onClick = { onContinue(continueState) },
                enabled = continueState != ContinueState.DISABLED,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    stringResource(
                        if (continueState == ContinueState.ANY_MANDATORY_PERMISSION_DENIED) {
                            R.string.permissions_open_settings
                        } else {
                            R.string.permissions_continue
                        }
                    )
                )
            }
        }
    }
}

/**
 * One request: its title, whether it is required or optional, and either a granted label or an
 * Allow button.
 */
@Composable
private fun PermissionRow(request: PermissionRequest, onAllow: () -> Unit) {
    val status = request.status.value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 fills the width left over, which pushes the label or button to the row's end.
        Column(Modifier.weight(1f)) {
            Text(stringResource(titleOf(request.accessType)), color = Color.White)
            Text(
                stringResource(if (request.required) R.string.permissions_required else R.string.permissions_optional),
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray,
            )
        }
        if (status == PermissionStatus.GRANTED) {
            Text(stringResource(R.string.permissions_granted), color = Color(0xFF4CAF50))
        } else {
            OutlinedButton(onClick = onAllow) {
                Text(stringResource(R.string.permissions_allow))
            }
        }
    }
}

/**
 * The when has no else, so it compiles only while it covers every AccessPermissionType value.
 */
private fun titleOf(type: AccessPermissionType): Int = when (type) {
    AccessPermissionType.CAMERA -> R.string.permissions_camera
    AccessPermissionType.MICROPHONE -> R.string.permissions_microphone
    AccessPermissionType.PHOTO_LIBRARY -> R.string.permissions_media
    AccessPermissionType.LOCATION -> R.string.permissions_location
    AccessPermissionType.BLUETOOTH -> R.string.permissions_bluetooth
}
