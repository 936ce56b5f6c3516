package com.obrodex.android.cloud.ui.login.verify

import unnamed.CloudViewModel
import unnamed.UiState

private class UpdateOtpHandler(
    private val receiver: CloudViewModel
) : Function2<String, Int, Unit> {

    override fun invoke(otp: String, cursorPosition: Int) {
        // Replaces the whole state, so the code and cursor always change together.
        receiver.uiState.value = UiState(otp, cursorPosition)
    }
}
