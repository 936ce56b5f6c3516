package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

// Java-callable form of ComposeHelpers' Compose call whose library API is mangled (StartOffset).
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

// Arrangement.spacedBy takes Dp (mangled for Java): raw dp here.
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

// Size modifiers take Dp (mangled for Java): raw dp here.
fun height(m: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    m.height(androidx.compose.ui.unit.Dp(height))

fun width(m: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
    m.width(androidx.compose.ui.unit.Dp(width))

fun size(m: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    m.size(androidx.compose.ui.unit.Dp(size))
