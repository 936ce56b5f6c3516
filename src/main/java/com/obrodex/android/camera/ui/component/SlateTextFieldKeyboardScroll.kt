/*
 * Waits 500 ms, then works out how far the slate must shift so the text field sits above the
 * keyboard, and passes that offset with fieldOffsetFlow to emitFloat.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.State
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import kotlinx.coroutines.delay
import kotlin.math.max
import unnamed.emitFloat

internal suspend fun scrollSlateForKeyboard(
    screenHeightPx: Float,
    slateViewModel: SlateViewModel,
    textFieldHeightPx: Float,
    slateElementYPosition: State<Float>,
    keyboardHeight: State<Int>
) {
    delay(500)
    val textFieldEndPosition = screenHeightPx - slateElementYPosition.value
    val distanceToScroll = keyboardHeight.value + textFieldHeightPx
    // For example, a screen of 2000, y 1600, keyboard 800 and field 100 give 900 − 400 = 500; with
    // enough room the result is clamped to 0.
    val slateScroll = max(0f, distanceToScroll - textFieldEndPosition)
    emitFloat(slateScroll, slateViewModel.fieldOffsetFlow, null)
}
