/*
 * Draws the main control's clickable background with its centred icon. The colour animates to
 * white when selected and back to the inactive grey. JvmName fixes the Java class name for
 * callers.
 */
@file:JvmName("MainControlBackgroundKt")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The background of the main control: white while selected, the inactive grey otherwise (animated),
 * clickable, with the control's icon centred on it (AppUtils2.MainControlBackground calls it).
 */
@Composable
fun MainControlBackground(selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The colour animates on every change of selected. The label names the animation in tooling.
    val containerColor by animateColorAsState(
        if (selected) Color.White else Color(ColorPalette.inactive.toULong()),
        label = "main-control-background-color",
    )
    // The colour is read inside drawBehind, so each animation frame repaints without recomposing
    // the Box.
    Box(modifier.fillMaxSize().drawBehind { drawRect(containerColor) }.clickable(onClick = onClick)) {
        Image(
            painterResource(2131231088),
            stringResource(2131886614),
            Modifier.fillMaxSize().align(Alignment.Center),
        )
    }
}
