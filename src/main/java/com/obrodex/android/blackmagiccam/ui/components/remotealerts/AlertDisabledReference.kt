/*
 * Acts as a one-argument callable bound to a RemoteAlertsViewModel that hides the shown alert and
 * suppresses later alerts of the same kind.
 */
package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RemoteCameraAlert

class AlertDisabledReference(
    private val viewModel: RemoteAlertsViewModel
) : Function1<RemoteCameraAlert, Any?>, FunctionReferenceImpl(
    1,
    viewModel,
    RemoteAlertsViewModel::class.java,
    "onAlertDisabled",
    "onAlertDisabled(Lcom/obrodex/android/ui/entity/RemoteCameraAlert;)V",
    0,
) {
    override operator fun invoke(alert: RemoteCameraAlert) {
        viewModel.alertState.value = null
        // Stores the alert's KClass rather than the instance, so the view model's collector drops
        // every later alert of that class.
        viewModel.dismissedAlertTypes.add(alert::class)
    }
}
