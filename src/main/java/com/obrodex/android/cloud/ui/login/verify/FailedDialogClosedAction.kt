package com.obrodex.android.cloud.ui.login.verify

import unnamed.CloudViewModel

/**
 * Wraps the failed-dialog close handler as a no-argument callback.
 */
private class FailedDialogClosedAction(
    private val receiver: CloudViewModel
) : Function0<Unit> {
    
    override fun invoke() {
        receiver.cloudModel.failedDialogClosed()
    }
}
