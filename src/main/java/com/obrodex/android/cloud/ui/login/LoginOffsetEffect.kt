/*
 * Shifts the login form by one 10-unit step per call, based on how far the keyboard covers the
 * focused field plus a 120-unit margin, so repeated calls settle the offset.
 */
package com.obrodex.android.cloud.ui.login

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel.FocusedField
import kotlin.math.max

suspend fun LoginOffsetEffect(
    screenHeightPx: Float,
    focusedField: State<FocusedField>,
    emailFieldBottom: MutableFloatState,
    passwordFieldBottom: MutableFloatState,
    keyboardHeight: State<Int>,
    offset: MutableFloatState,
) {
    if (focusedField.value != FocusedField.None) {
        val fieldBottom = when (focusedField.value) {
            FocusedField.Email -> emailFieldBottom.floatValue
            FocusedField.Password -> passwordFieldBottom.floatValue
            FocusedField.None -> 0.0f
        }
        // Shift the form step by step so the focused field stays clear of the keyboard.
        val overlap = keyboardHeight.value - (screenHeightPx - fieldBottom) - 120.0f
        if (overlap > 0.0f) {
            offset.floatValue = offset.floatValue + 10.0f
        } else if (overlap < -10.0f) {
            offset.floatValue = max(offset.floatValue - 10.0f, 0.0f)
        }
    }
}
