/*
 * Shows a dialog that asks for a remote camera's password. It points the view model at the camera
 * by id and shows the view model's camera and password flows in the message and the text field.
 * Only the show/hide toggle is local state. Typing writes straight back into the password flow, so
 * connect() sees what the field last held.
 */
package com.obrodex.android.camera.ui.remote.connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import java.util.UUID
import unnamed.PasswordDialogViewModel

/**
 * A remote camera's password dialog (the camera graph's
 * cameraPassword/{cameraId} route): its message names the camera, the password field hides the password unless shown,
 * then cancel and OK; OK connects the camera with the password (stored for it), and both close the dialog.
 */
@Composable
fun RemoteCameraPasswordDialog(cameraId: UUID, onClose: () -> Unit, viewModel: PasswordDialogViewModel = viewModel()) {
    // This reruns when cameraId or the view model changes, so a reused dialog loads the new
    // camera. Until that load lands, camera may be null.
    LaunchedEffect(viewModel, cameraId) { viewModel.setCamera(cameraId) }
    val camera by viewModel.cameraFlow.collectAsState()
    val password by viewModel.passwordFlow.collectAsState()
    // remember keeps the toggle across recompositions but not after the dialog leaves composition,
    // so a reopened dialog starts masked.
    var visible by remember { mutableStateOf(false) }
    Surface(shape = RoundedCornerShape(14.dp)) {
        Column(Modifier.padding(horizontal = 26.dp, vertical = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.remote_camera_password_dialog_2), style = MaterialTheme.typography.titleMedium)
            // While no camera is loaded, the message gets an empty name instead of failing.
            Text(stringResource(R.string.remote_camera_password_dialog_string, camera?.info?.name ?: ""))
            TextField(
                password, { viewModel.passwordFlow.value = it },
                label = { Text(stringResource(R.string.remote_camera_password_dialog)) },
                visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { visible = !visible }) { Text(stringResource(R.string.settings_live_stream_show)) }
                TextButton(onClick = { viewModel.cancel(); onClose() }) { Text(stringResource(android.R.string.cancel)) }
                // connect() only starts the attempt. onClose follows at once, so the dialog closes
                // whatever the connection's outcome.
                TextButton(onClick = { viewModel.connect(); onClose() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
