package com.obrodex.android.camera.ui.remote

import com.obrodex.android.remote.RemoteCameraAlert

/**
 * Action used to remove the presented alert once it has been dismissed.
 *
 * @property receiver The view model which owns the presented alert.
 */
private class AlertDismissedAction(
    private val receiver: RemoteAlertsViewModel,
) : (RemoteCameraAlert) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") remoteAlert: RemoteCameraAlert) {
        // Clears whichever alert is shown; the dismissed alert is not compared against it.
        receiver.alertState.setAlert(alert = null)
    }
}
