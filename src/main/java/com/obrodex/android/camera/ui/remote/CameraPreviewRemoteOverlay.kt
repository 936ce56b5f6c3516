package com.obrodex.android.camera.ui.remote

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ColorPalette

private fun CoroutineScope.startBlink(
    blinkFlow: Flow<Unit>,
    blinkingColor: MutableState<Color>,
) {
    launch {
        // A new blink cancels the running sequence and starts over, skipping the reset below.
        blinkFlow.collectLatest { // 4 blink cycles
            // Eight toggles 500 ms apart make four on/off cycles, about four seconds.
            repeat(8) {
                blinkingColor.value =
                    if (blinkingColor.value == Color.Unspecified) ColorPalette.blinkHighlight.copy(alpha = 0.28f) else Color.Unspecified
                delay(500)
            }
            // reset blinking color
            blinkingColor.value = Color.Unspecified
        }
    }
}
