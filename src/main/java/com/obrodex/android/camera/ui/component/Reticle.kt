@file:JvmName("ReticleComposables")

package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import com.obrodex.android.ui.entity.ReticleState
import kotlinx.coroutines.delay

// The touch reticle on the preview, its feature label, and the focus slider panel shown beside an AF
// reticle.

/**
 * The reticle at the state's offset: a 78 by 103 layer whose lower square holds four corner brackets
 * around the touch point and whose top holds the feature label (WB, AE, AF, AE/AF). A tap shows it at
 * once; unless it is locked (a WB reticle always), it fades out over 2000 ms after 3000 ms. Without an
 * offset nothing is drawn. An AF reticle also shows the focus slider panel beside it.
 */
@Composable
fun Reticle(state: () -> ReticleState, modifier: Modifier = Modifier) {
    // state is invoked on every composition to read the current reticle.
    val reticleState = state()
    // Not keyed on the state, so it survives state changes.
    val visibleState = remember { mutableStateOf(false) }
    val position = reticleState.offset
    if (position != null) {
        // Relaunched for each new state instance.
        LaunchedEffect(reticleState) { showReticleBriefly(reticleState, visibleState) }
    } else {
        visibleState.value = false
    }
    val duration = if (position == null || visibleState.value) 0 else 2000
    val alphaState = animateFloatAsState(
        if (visibleState.value) 1f else 0f,
        tween(duration, if (duration == 0) 0 else 3000),
        label = "reticle-alpha",
    )
    if (alphaState.value <= 0f || position == null) return
    val path = remember { Path() }
    val textMeasurer = rememberTextMeasurer()
    val textColor = Color.White
    val labelStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    val labelRes = when (reticleState.feature) {
        ReticleState.Feature.WB -> R.string.reticle_5
        ReticleState.Feature.AE -> R.string.reticle
        ReticleState.Feature.AF -> R.string.reticle_4
        ReticleState.Feature.AEAF -> R.string.reticle_3
        else -> R.string.reticle_2
    }
    val labelText = stringResource(labelRes)
    val label = remember(labelText, labelStyle) {
        buildAnnotatedString { withStyle(labelStyle.toSpanStyle()) { append(labelText) } }
    }
    Canvas(
        modifier.size(78.dp, 103.dp).graphicsLayer {
            // The touch point is the centre of the lower square: (width / 2, height - width / 2).
            translationX = position.x - size.width / 2f
            translationY = position.y - (size.height - size.width / 2f)
            alpha = alphaState.value
        },
    ) {
        val half = size.width / 2f
        path.reset()
        addBracketPath(path, half, half, size.height - half)
        drawPath(path, textColor, style = Stroke(1.dp.toPx()))
        val layout = textMeasurer.measure(label)
        drawText(layout, topLeft = Offset((size.width - layout.size.width) / 2f, 0f))
    }
    if (reticleState.feature == ReticleState.Feature.AF) {
        // The panel lies in a row beside the reticle when the reticle is at least 143 dp from both
        // sides of the frame, else in a column. A null frame size throws for an AF reticle.
        val margin = with(LocalDensity.current) { 143.dp.toPx() }
        val frameSize = reticleState.containerSize!!.packedValue
        val frameWidth = Float.fromBits((frameSize shr 32).toInt())
        val frameHeight = Float.fromBits(frameSize.toInt())
        val fitsHorizontally = margin <= position.x && position.x <= frameWidth - margin
        FocusSliderPanel(
            Modifier.graphicsLayer {
                val x = position.x
                translationX = when {
                    x < margin -> x + 78.dp.roundToPx() / 2 + 30f
                    x > frameWidth - margin -> x - 78.dp.roundToPx() - 30f
                    else -> x - size.width / 2f
                }
                // Beside the reticle the panel sits below the point when there is room, else above.
                translationY = if (fitsHorizontally && position.y < frameHeight - margin) {
                    density * 103f / 2f + position.y + 30f
                } else {
                    position.y - size.height - 103.dp.roundToPx() / 2
                }
                alpha = alphaState.value
            },
            isRow = fitsHorizontally,
        )
    }
}

/** Shows the reticle, then hides it again at once unless it is locked (a WB reticle always hides). */
private suspend fun showReticleBriefly(state: ReticleState, isReticleVisible: MutableState<Boolean>) {
    isReticleVisible.value = true
    if (!state.isLock || state.feature == ReticleState.Feature.WB) {
        delay(50)
        isReticleVisible.value = false
    }
}

/**
 * The three focus panel buttons on a half-transparent black background (rounded 10): a 120 by 40 row
 * or a 40 by 120 column, 40 dp a button. Shown only while a focus panel is open.
 */
@Composable
fun FocusSliderPanel(modifier: Modifier, viewModel: FocusSliderViewModel = viewModel(), isRow: Boolean) {
    val panel = viewModel.focusPanel.collectAsState().value
    if (panel == FocusSliderViewModel.FocusPanel.NONE) return
    val background = Color.Black.copy(alpha = 0.5f)
    if (isRow) {
        Row(
            modifier.height(40.dp).width(120.dp).background(background, RoundedCornerShape(10.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val item = Modifier.weight(1f).fillMaxHeight()
            PainterIcon(item, R.drawable.ic_reticle) { viewModel.selectFocusMode(0) }
            PainterIcon(item, R.drawable.ic_reticle_2) { viewModel.selectFocusMode(1) }
            PainterIcon(item, R.drawable.ic_reticle_3) { viewModel.selectFocusMode(2) }
        }
    } else {
        Column(
            modifier.width(40.dp).height(120.dp).background(background, RoundedCornerShape(10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val item = Modifier.weight(1f).fillMaxWidth()
            PainterIcon(item, R.drawable.ic_reticle) { viewModel.selectFocusMode(0) }
            PainterIcon(item, R.drawable.ic_reticle_2) { viewModel.selectFocusMode(1) }
            PainterIcon(item, R.drawable.ic_reticle_3) { viewModel.selectFocusMode(2) }
        }
    }
}

/** One panel button: the icon, clipped round and clickable, inside 2 dp of padding. */
@Composable
fun PainterIcon(modifier: Modifier, icon: Int, onClick: () -> Unit) {
    Box(modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(2.dp)) {
        Image(painterResource(icon), null, Modifier.fillMaxSize().align(Alignment.Center))
    }
}

/**
 * Adds four rounded corner brackets of half-size f around the centre (cx, cy). Each bracket runs from
 * f/3 to f/1.7 from the centre along one edge, curves through the corner, and returns to f/3 on the
 * other edge; each starts with moveTo, so the four stay apart.
 */
fun addBracketPath(path: Path, f: Float, cx: Float, cy: Float) {
    val armStart = f / 3f
    val curveStart = f / 1.7f
    for ((sx, sy) in listOf(1f to 1f, -1f to 1f, -1f to -1f, 1f to -1f)) {
        path.moveTo(sx * f + cx, sy * armStart + cy)
        path.lineTo(sx * f + cx, sy * curveStart + cy)
        path.quadraticTo(sx * f + cx, sy * f + cy, sx * curveStart + cx, sy * f + cy)
        path.lineTo(sx * armStart + cx, sy * f + cy)
    }
}
