/*
 * Shows the current remote-camera alert as a dialog whose title and message depend on the alert's
 * kind. RemoteAlerts reads the alert from the given or the screen-scoped view model. It hands
 * RemoteAlertDialog two remembered references, one for disabling and one for dismissing. A null
 * alert, or a kind the dialog does not match, shows nothing.
 */
@file:JvmName("RemoteAlertsKt")

package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import unnamed.CameraConnectionAlert
import unnamed.CameraStatusAlert
import unnamed.ControllerConnectionLost
import unnamed.RemoteCameraAlert
import unnamed.WrongPasswordFailure

/** Shows the remote-camera alert the view model holds; null takes the screen's view model. */
@Composable
fun RemoteAlerts(viewModel: RemoteAlertsViewModel?) {
    // Without an argument, composeViewModel returns the view model scoped to the current
    // ViewModelStoreOwner, so recompositions get the same instance.
    val vm = viewModel ?: composeViewModel<RemoteAlertsViewModel>()
    // collectAsState is called with no initial value, which it accepts only for a StateFlow, so
    // the flow's current value shows at once.
    val alert by vm.alertFlow.collectAsState()
    val current = alert ?: return
    val disable = remember(vm) { AlertDisabledReference(vm) }
    val dismiss = remember(vm) { AlertDismissedReference(vm) }
    RemoteAlertDialog(current, { disable.invoke(it) }, { dismiss.invoke(it) })
}

/**
 * One alert: OK dismisses it (the same kind may come again), "don't show again" disables its kind
 * for the rest of the session.
 */
@Composable
fun RemoteAlertDialog(
    alert: RemoteCameraAlert,
    onDisable: (RemoteCameraAlert) -> Any?,
    onDismiss: (RemoteCameraAlert) -> Any?,
) {
    // Every matched branch assigns both values, and the else branch returns, so Kotlin sees them
    // set before the dialog reads them.
    val title: String
    val message: String
    when (alert) {
        is CameraStatusAlert -> {
            title = stringResource(R.string.remote_alert_status_title)
            message = stringResource(R.string.remote_alert_status_message, alert.cameraName, alert.status)
        }
        is CameraConnectionAlert -> {
            title = stringResource(R.string.remote_alert_connection_title)
            message = stringResource(R.string.remote_alert_connection_message, alert.cameraName)
        }
        is ControllerConnectionLost -> {
            // A lost controller link shares the connection title but uses its own message, filled
            // with the alert's camera.
            title = stringResource(R.string.remote_alert_connection_title)
            message = stringResource(R.string.remote_alert_lost_message, alert.camera)
        }
        is WrongPasswordFailure -> {
            title = stringResource(R.string.remote_alert_password_title)
            message = stringResource(R.string.remote_alert_password_message, alert.cameraName)
        }
        else -> return
    }
    // Back or tapping outside is handled like OK: a dismissal, not a disable.
    AlertDialog(
        onDismissRequest = { onDismiss(alert) },
        confirmButton = { TextButton(onClick = { onDismiss(alert) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = {
            TextButton(onClick = { onDisable(alert) }) { Text(stringResource(R.string.remote_alert_dont_show_again)) }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}
