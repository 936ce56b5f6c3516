/*
 * No-argument callback that forwards each call to the view model's resendMail.
 */
package com.obrodex.android.cloud.ui.login.verify


private class ResendMailAction(
    private val receiver: CloudLoginVerifyViewModel
) : Function0<Unit> {

    override fun invoke() {
        receiver.resendMail()
    }

}
