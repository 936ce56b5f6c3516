/*
 * Two-argument callback that passes the OTP text and cursor position unchanged to the view model's
 * updateOtp.
 */
package com.obrodex.android.cloud.ui.login.verify


private class UpdateOtpHandler(
    private val receiver: CloudLoginVerifyViewModel
) : Function2<String, Int, Unit> {

    override fun invoke(otp: String, cursorPosition: Int) {
        receiver.updateOtp(otp, cursorPosition)
    }
}
