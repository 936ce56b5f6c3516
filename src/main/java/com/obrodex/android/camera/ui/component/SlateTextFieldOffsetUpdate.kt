/*
 * After 500 ms, computes the text field's keyboard overlap and stores it in the view model.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.State
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import kotlinx.coroutines.delay
import kotlin.math.max

private suspend fun updateSlateTextFieldOffset(
    screenHeightPx: Float,
    slateViewModel: SlateViewModel,
    textFieldHeightPx: Float,
    slateElementYPosition: State<Number>,
    keyboardHeight: State<Number>
) {
    delay(500)
    val remainHeight = screenHeightPx - slateElementYPosition.value.toFloat()
    // E.g. a screen of 2000 with the element at 1500 leaves 500; keyboard 800 plus field 100 gives
    // 400; negatives clamp to 0.
    val yOffset =
        max(0f, keyboardHeight.value.toInt() + textFieldHeightPx - remainHeight)
    slateViewModel.textFieldYOffset.value = yOffset
}
