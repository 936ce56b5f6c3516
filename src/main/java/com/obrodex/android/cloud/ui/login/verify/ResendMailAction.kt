package com.obrodex.android.cloud.ui.login.verify

import unnamed.CloudViewModel

private class ResendMailAction(
    private val receiver: CloudViewModel
) : Function0<Unit> {

    /**
     * Each call forwards straight to resendMail, with no guard against repeats.
     */
    override fun invoke() {
        receiver.cloudModel.resendMail()
    }

}
