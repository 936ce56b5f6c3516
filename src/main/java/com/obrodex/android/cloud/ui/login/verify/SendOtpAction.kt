package com.obrodex.android.cloud.ui.login.verify

import unnamed.CloudViewModel

private class SendOtpAction(
    private val receiver: CloudViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Goes through the view model itself, not through its cloudModel.
        receiver.sendOtpButtonClicked()
    }
}
