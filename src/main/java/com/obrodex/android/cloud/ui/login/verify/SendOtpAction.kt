/*
 * No-argument callback that runs the view model's verifyOtp on each call.
 */
package com.obrodex.android.cloud.ui.login.verify


private class SendOtpAction(
    private val receiver: CloudLoginVerifyViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.verifyOtp()
    }
}
