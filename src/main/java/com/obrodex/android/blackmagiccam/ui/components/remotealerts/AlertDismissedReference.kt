/*
 * Acts as a one-argument callable bound to a RemoteAlertsViewModel that hides the current alert
 * and stops any camera-connection watcher; unlike AlertDisabledReference it remembers nothing
 * about the alert, so the same kind can still appear later.
 */
package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RemoteCameraAlert

class AlertDismissedReference(
    private val viewModel: RemoteAlertsViewModel
) : Function1<RemoteCameraAlert, Any?>, FunctionReferenceImpl(
    1,
    viewModel,
    RemoteAlertsViewModel::class.java,
    "onAlertDismissed",
    "onAlertDismissed(Lcom/obrodex/android/ui/entity/RemoteCameraAlert;)V",
    0,
) {
    override operator fun invoke(alert: RemoteCameraAlert) {
        viewModel.alertState.value = null
        
        // Cancel any running connection monitoring
        viewModel.connectionJob?.cancel()
        // Nulling the field marks that no watcher is running.
        viewModel.connectionJob = null
    }
}
