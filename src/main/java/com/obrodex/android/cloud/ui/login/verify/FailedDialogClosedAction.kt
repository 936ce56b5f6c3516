/*
 * No-argument callback that forwards each call to the view model's failedDialogClosed.
 */
package com.obrodex.android.cloud.ui.login.verify


private class FailedDialogClosedAction(
    private val receiver: CloudLoginVerifyViewModel
) : Function0<Unit> {
    
    override fun invoke() {
        receiver.failedDialogClosed()
    }
}
