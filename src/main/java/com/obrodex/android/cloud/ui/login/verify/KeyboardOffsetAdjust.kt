package com.obrodex.android.cloud.ui.login.verify

import kotlin.math.max
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun adjustKeyboardOffset(
    screenHeightPx: Float,
    keyboardHeight: State<Int>,
    textFieldBottom: MutableState<Float>,
    offset: MutableState<Float>
) {
    val textFieldBottomPadding = 120f
    // Example: screen 2000, field bottom 1500, keyboard 700 gives 700 - 500 - 120 = 80, so the
    // offset grows by 10.
    val remaining = keyboardHeight.value - (screenHeightPx - textFieldBottom.value) - textFieldBottomPadding
    // Shift the content in steps of 10 until the text field clears the keyboard, never below zero
    if (remaining > 0f) offset.value = offset.value + 10f
    else if (remaining < -10f) offset.value = max(offset.value - 10f, 0f)
}
