package com.obrodex.android.camera.ui.remote

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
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

/**
 * The overlay over a remote camera's preview: a
 * 3 dp border in the colour [remoteBorderColorProvider] gives (none when it gives null) over a
 * background that blinks each time [blinkFlow] emits.
 */
@Composable
fun CameraPreviewRemoteOverlay(blinkFlow: Flow<Unit>, remoteBorderColorProvider: () -> Color?) {
    // Created once; it starts with no colour and survives recompositions.
    val blinkingColor = remember { mutableStateOf(Color.Unspecified) }
    val animatedColor = animateColorAsState(blinkingColor.value)
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        scope.startBlink(blinkFlow, blinkingColor)
    }
    // The provider is read on every composition.
    val borderColor = remoteBorderColorProvider() ?: Color.Unspecified
    Box(
        Modifier
            .fillMaxSize()
            .border(3.dp, borderColor, RectangleShape)
            .background(animatedColor.value, RectangleShape),
    )
}
