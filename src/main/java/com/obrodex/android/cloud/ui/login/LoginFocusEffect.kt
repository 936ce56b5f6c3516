/*
 * Moves keyboard focus to the email or password field named by the focused-field state. With None
 * it does nothing, so focus stays wherever it already is.
 */
package com.obrodex.android.cloud.ui.login

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel.FocusedField

suspend fun LoginFocusEffect(
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    focusedField: State<FocusedField>,
) {
    when (focusedField.value) {
        FocusedField.Email -> {
            emailFocusRequester.requestFocus()
        }
        FocusedField.Password -> {
            passwordFocusRequester.requestFocus()
        }
        FocusedField.None -> {}
    }
}
