/*
 * Shows a histogram pop-up and works out how far a control panel is shifted upward.
 * HistogramPopUpScreen starts the view model's updates for as long as it is in composition. It
 * then stacks a dashed level line and the channel curves over a readout row that holds a slider
 * and three channel swatches. Every child reads the view model's histogram and level StateFlows as
 * Compose state, and slider moves go back through setLevel. applyControlPadding stands apart: it
 * turns the selected control, exposure lock, option and histogram visibility into an animated
 * vertical translation.
 */
package com.obrodex.android.camera.ui.component

import android.graphics.DashPathEffect
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import com.obrodex.android.ui.entity.Control
import com.obrodex.android.ui.entity.ControlHashMap
import com.obrodex.android.ui.entity.EftOption
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ChannelBlue
import unnamed.ChannelGreen
import unnamed.ChannelRed
import unnamed.ControlSelection
import unnamed.DividerColor
import unnamed.HistogramFont
import unnamed.HistogramState
import unnamed.LabelColor
import unnamed.LabelText
import unnamed.LocalWindowSizeInfo
import unnamed.PanelBackground
import unnamed.StrokeIndicatorStrokeWidth
import unnamed.buildHistogramPath
import unnamed.closeHistogramPath

@Composable
fun PercentageReadout(
    modifier: Modifier,
    direction: Direction,
    histogram: StateFlow<HistogramState>,
    level: StateFlow<Float>,
    onLevelChange: (Float) -> Unit,
) {
    // Collected here so the three swatches recompose when the channel visibility flags change.
    val histogramState by histogram.collectAsState()
    // With right-to-left direction the row gets 20dp horizontal padding and 12dp spacing; every
    // other direction gets 12dp and 6dp.
    Row(
        modifier = modifier.padding(
            horizontal = if (direction == Direction.RIGHT_TO_LEFT) 20.dp else 12.dp,
            vertical = 0.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(if (direction != Direction.RIGHT_TO_LEFT) 6.dp else 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val levelValue by level.collectAsState()
        // Uses the Material default 0..1 range. Changes are handed to the caller and not stored
        // here, so the thumb moves only after the level flow emits the new value.
        Slider(
            value = levelValue,
            onValueChange = onLevelChange,
            modifier = Modifier.weight(0.2f),
        )
        // Turns the fraction into a whole percent, e.g. level 0.456 gives 45.6, which rounds to 46
        // and shows as "46%".
        LabelText(
            String.format("%d%%", (levelValue * 100f).roundToInt()),
            14.sp,
            Modifier.width(40.dp),
            textAlign = TextAlign.End,
        )
        // Vertical divider between the slider and the channel swatches
        Spacer(
            modifier = Modifier
                .padding(horizontal = if (direction == Direction.RIGHT_TO_LEFT) 8.dp else 6.dp)
                .width(1.dp)
                .background(DividerColor, RectangleShape)
                .fillMaxHeight(1f),
        )
        // Each swatch shows the visibility flag of its own channel.
        LabelBox(ChannelRed, histogramState.showRed)
        LabelBox(ChannelGreen, histogramState.showGreen)
        LabelBox(ChannelBlue, histogramState.showBlue)
    }
}

@Composable
fun LabelBox(
    value: Color,
    showStroke: Boolean,
) {
    Box(
        modifier = Modifier
            .size(18.dp)
            .drawBehind {
                // True draws a filled disc; false draws only a 1dp outline ring in the channel
                // colour.
                if (showStroke) {
                    drawCircle(color = value)
                } else {
                    drawCircle(color = value, style = Stroke(width = 1.dp.toPx()))
                }
            },
    )
}

@Composable
fun DashedGuideLine(
    modifier: Modifier,
    level: StateFlow<Float>,
) {
    val labelPadding = with(LocalDensity.current) { 10.dp.toPx() }
    // Remembered so one effect object, 20px dashes with 10px gaps, is reused across
    // recompositions.
    val dashPathEffect = remember { DashPathEffect(floatArrayOf(20f, 10f), 0f).asComposePathEffect() }
    val strokeWidth = with(LocalDensity.current) { 0.7.dp.toPx() }
    val levelState = level.collectAsState()
    val windowSizeInfo = LocalWindowSizeInfo.current
    // The smaller 8sp label is used only when none of largeScreen, landscape or expanded is set.
    val fontSize = if (!windowSizeInfo.largeScreen && !windowSizeInfo.landscape && !windowSizeInfo.expanded) {
        8.sp
    } else {
        10.sp
    }
    val labelStyle = remember(fontSize) {
        TextStyle(
            color = LabelColor,
            fontSize = fontSize,
            fontFamily = HistogramFont,
            textAlign = TextAlign.Center,
        )
    }
    val textMeasurer = rememberTextMeasurer()
    // Height of a single digit, used to place the level label above the line
    val digitLayout = remember(labelStyle) { textMeasurer.measure("0", labelStyle) }
    Canvas(modifier = modifier) {
        // Level counts up from the bottom: level 0.25 on a 400px canvas gives y = 400 * 0.75 =
        // 300.
        val y = size.height * (1f - levelState.value)
        drawLine(
            color = LabelColor,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = strokeWidth,
            pathEffect = dashPathEffect,
        )
        // Measured inside the draw block because the number follows the level. The label carries
        // no percent sign.
        val label = textMeasurer.measure("${(levelState.value * 100f).roundToInt()}", labelStyle)
        drawText(
            textLayoutResult = label,
            topLeft = Offset(labelPadding, y - labelPadding - digitLayout.size.height),
        )
    }
}

@Composable
fun HistogramPopUpScreen(
    modifier: Modifier,
    viewModel: HistogramViewModel = hiltViewModel(),
    direction: Direction,
) {
    // Remembered so the clickable keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            // Swallows taps so they do not reach the preview underneath
            .clickable(interactionSource = interactionSource, indication = null, onClick = {})
            .clip(RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so updates start once when the pop-up enters composition and the job is
        // cancelled when it leaves.
        DisposableEffect(Unit) {
            val job = scope.launch { viewModel.startUpdates() }
            onDispose { job.cancel() }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The curve area takes the weight, and the readout below it keeps its fixed height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f, fill = true),
                contentAlignment = Alignment.Center,
            ) {
                // Drawn first so the channel curves paint over the guide line.
                DashedGuideLine(Modifier.fillMaxSize(), viewModel.level)
                StrokeIndicator(Modifier.fillMaxSize(), viewModel.histogram)
            }
            PercentageReadout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (direction == Direction.BOTTOM_TO_TOP) 62.dp else 50.dp)
                    .background(PanelBackground.copy(alpha = 0.75f), RectangleShape),
                direction = direction,
                histogram = viewModel.histogram,
                level = viewModel.level,
                onLevelChange = viewModel::setLevel,
            )
        }
    }
}

@Composable
fun StrokeIndicator(
    modifier: Modifier,
    histogram: StateFlow<HistogramState>,
) {
    val histogramState = histogram.collectAsState()
    val density = LocalDensity.current
    // Remembered without keys, so the pixel sizes come from the density at first composition.
    val strokeIndicatorStrokeWidth = remember { with(density) { StrokeIndicatorStrokeWidth.toPx() } }
    val bottomInset = remember { with(density) { 30.dp.toPx() } }
    // One Path object is passed to each visible channel in turn instead of allocating a path per
    // frame.
    val curvesPath = remember { Path() }
    Canvas(modifier = modifier) {
        val state = histogramState.value
        // The bottom 30dp is kept out of the curve area, so curves end above the readout overlap.
        val area = Size(size.width, size.height - bottomInset)
        // Channels are painted red, then green, then blue, so later channels overlay earlier ones.
        if (state.showRed) {
            drawGuideLine(strokeIndicatorStrokeWidth, ChannelRed, Offset.Zero, area, curvesPath, this, histogramState, state.red)
        }
        if (state.showGreen) {
            drawGuideLine(strokeIndicatorStrokeWidth, ChannelGreen, Offset.Zero, area, curvesPath, this, histogramState, state.green)
        }
        if (state.showBlue) {
            drawGuideLine(strokeIndicatorStrokeWidth, ChannelBlue, Offset.Zero, area, curvesPath, this, histogramState, state.blue)
        }
    }
}

// Draws one channel as an outlined curve, then closes the path and fills it translucently
fun drawGuideLine(
    strokeWidth: Float,
    color: Color,
    topLeft: Offset,
    areaSize: Size,
    curvesPath: Path,
    drawScope: DrawScope,
    histogram: State<HistogramState>,
    values: IntArray,
) {
    // Every channel is scaled against the same maxCount from the shared state, so curve heights
    // stay comparable between channels.
    buildHistogramPath(values, histogram.value.maxCount, topLeft, areaSize, curvesPath)
    drawScope.drawPath(curvesPath, color, style = Stroke(width = strokeWidth))
    // The open curve is stroked first. Only after closeHistogramPath changes the same path is the
    // fill drawn, at 40% alpha.
    closeHistogramPath(topLeft, areaSize, curvesPath)
    drawScope.drawPath(curvesPath, color.copy(alpha = 0.4f))
}

@Composable
fun Modifier.applyControlPadding(
    alwaysShowSlider: Boolean,
    padding: Float,
    expandedPadding: Float,
    showHistogram: MutableStateFlow<Boolean>,
    eftOption: StateFlow<EftOption?>,
    selectedControl: StateFlow<ControlSelection?>,
    controlDesc: ControlHashMap,
    onAdvanceExposureLockState: () -> Boolean,
): Modifier {
    val histogramEnabled by showHistogram.collectAsState()
    val windowSizeInfo = LocalWindowSizeInfo.current
    // The histogram counts toward the offset only on a large screen in portrait with the histogram
    // switched on.
    val histogramShown = windowSizeInfo.largeScreen && !windowSizeInfo.landscape && histogramEnabled
    val selectedEftOption by eftOption.collectAsState()
    val selection = selectedControl.collectAsState()
    // True when a control is selected and controlDesc has an entry for it. It is remembered
    // without keys, so it reads the controlDesc passed on first composition.
    val controlHasPanel = remember {
        derivedStateOf { selection.value?.let { controlDesc.containsKey(it.control) } == true }
    }

    val control = selection.value?.control
    // The base is 40dp for LUTS and 0 otherwise, plus 45dp while the histogram is shown.
    var offset = if (control == Control.LUTS) 40f else 0f
    if (histogramShown) {
        offset += 45f
    }

    val selected = selection.value
    // No selection or SLATE gives 0. Otherwise the expanded padding applies when the exposure-lock
    // callback returns true, an option is selected or the control has a panel, except for
    // STABILIZATION with the histogram shown. The padding is doubled while the histogram shows.
    // Example: LUTS with the histogram shown and expandedPadding 60 gives 40 + 45 + 60 + 60 =
    // 205dp.
    val totalOffset = if (selected != null && selected.control != Control.SLATE) {
        // The callback runs during composition, and only when a non-SLATE control is selected,
        // because the outer condition short-circuits.
        if ((onAdvanceExposureLockState() || selectedEftOption != null || controlHasPanel.value) &&
            (selected.control != Control.STABILIZATION || !histogramShown)
        ) {
            offset + expandedPadding + (if (histogramShown) expandedPadding else 0f)
        } else {
            offset + padding + (if (histogramShown) padding else 0f)
        }
    } else {
        0f
    }

    val offsetPx = with(LocalDensity.current) { totalOffset.dp.toPx() }
    // Half of the pixel offset is animated, and it eases back to 0 when the selection clears.
    val animatedOffset = animateFloatAsState(if (selection.value != null) offsetPx / 2f else 0f)

    return then(
        Modifier.graphicsLayer {
            // The shift is negative, moving content up, and is applied only when alwaysShowSlider
            // is set. Otherwise the animation still runs but leaves the layer in place.
            translationY = if (alwaysShowSlider) -animatedOffset.value else 0f
        },
    )
}
