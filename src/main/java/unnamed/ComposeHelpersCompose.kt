/*
 * Lets Java code call Compose APIs that take Dp by accepting raw dp floats, and draws a storage
 * indicator panel. Dp is an inline class, so Java cannot call those APIs directly; each wrapper
 * here builds the Dp and forwards the call. The panel starts the view model's storage collection
 * when it enters composition and stops it on dispose. It reads total space, free space and
 * remaining time as state, derives the used percent, and shows that value as a bar and as text.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Java-callable form of ComposeHelpers' Compose call whose library API is mangled (StartOffset).
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

// Arrangement.spacedBy takes Dp (mangled for Java): raw dp here.
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

// Size modifiers take Dp (mangled for Java): raw dp here.
fun height(m: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    m.height(androidx.compose.ui.unit.Dp(height))

/**
 * Like height, this appends to the given modifier chain, so width(m, 12f) is the same as
 * m.width(12.dp).
 */
fun width(m: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
    m.width(androidx.compose.ui.unit.Dp(width))

/**
 * Sets width and height to the same dp value.
 */
fun size(m: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    m.size(androidx.compose.ui.unit.Dp(size))

// Storage indicator of the camera footer: device icon, used-space bar, used percent and remaining time.
// Called from ComposeHelpers.StorageIndicatorPanel (Java); without a view model the screen's one is used.
@androidx.compose.runtime.Composable
fun StorageIndicatorPanel(
    viewModel: com.obrodex.android.camera.ui.viewmodel.StorageViewModel?,
    iconFlag: Boolean,
    solidBackground: Boolean,
    scale: Float,
    cornerRadius: Float,
    modifier: androidx.compose.ui.Modifier,
) {
    // A passed view model is used as is; otherwise one is fetched from the current
    // ViewModelStoreOwner.
    val vm = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<com.obrodex.android.camera.ui.viewmodel.StorageViewModel>()
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on vm and context, so if either changes the old effect calls stopCollecting(false)
    // before the new one starts, and collection is never doubled.
    androidx.compose.runtime.DisposableEffect(vm, context) {
        vm.startCollecting(context)
        onDispose { vm.stopCollecting(false) }
    }
    // Each of these reads recomposes the panel when its flow emits.
    val total by vm.totalSpace.collectAsState()
    val free by vm.freeSpace.collectAsState()
    val remaining by vm.remainingTime.collectAsState()
    // An unknown total counts as 0 and yields 0%. An unknown free counts as 0, so a known total
    // then shows 100%.
    val totalBytes = total ?: 0L
    // Example: total 64e9 and free 16e9 give 100 * 48e9 / 64e9 = 75.
    val usedPercent = if (totalBytes > 0L) 100f * (totalBytes - (free ?: 0L)) / totalBytes else 0f
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // Both dimensions must meet their thresholds, so a 700 by 400 dp window is not large.
    val large = configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 480
    // The background is the 40% alpha dark color unless solidBackground is set or the window is large.
    val background = if (!solidBackground && !large) Color.Black.copy(alpha = 0.4f) else Color.Black
    // Corner radius, padding, bar height and font size are all multiplied by scale. For example,
    // cornerRadius 8 at scale 1.5 gives 12 dp.
    Row(
        modifier.clip(RoundedCornerShape((cornerRadius * scale).dp)).background(background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box and the column share the row width in proportion to their weights. The
        // graphicsLayer alpha, 1 or 0.5 by iconFlag, applies to the content drawn after it in the
        // chain.
        Box(
            Modifier.background(Color.Black.copy(alpha = 0.15f)).fillMaxSize()
                .graphicsLayer { alpha = if (iconFlag) 1f else 0.5f }
                .weight(0.43478262f),
        ) {
            // The icon fills 80% of the box and is centered in it.
            Image(
                painter = painterResource(2131231336),
                contentDescription = stringResource(2131886371),
                modifier = Modifier.fillMaxSize(0.8f).align(Alignment.Center),
            )
        }
        // The bar below turns red once usedPercent reaches 90.
        Column(Modifier.padding((5f * scale).dp).weight(1f)) {
            // The bar shows the used share.
            LinearProgressIndicator(
                progress = { usedPercent / 100f },
                modifier = Modifier.fillMaxWidth().height((3f * scale).dp),
                color = if (usedPercent >= 90f) Color.Red else Color.White,
                trackColor = Color.Gray,
            )
            Row(Modifier.padding(top = (6f * scale).dp)) {
                // The %.0f pattern rounds to a whole percent, so 74.6 prints as 75%.
                Text(String.format("%.0f%%", usedPercent), color = Color.White, fontSize = (8f * scale).sp, fontWeight = FontWeight.Bold)
                // The weighted spacer takes the free width, which pushes the remaining time to the
                // right edge.
                Spacer(Modifier.weight(1f))
                // The remaining-time text is shown exactly as the view model supplies it.
                Text(remaining, color = Color.White, fontSize = (8f * scale).sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
