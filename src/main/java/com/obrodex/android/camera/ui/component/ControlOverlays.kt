/*
 * Provides two Compose controls for the camera UI: a clickable toggle row and a generic horizontal
 * picker drawn on a Canvas. The toggle row takes its background, text colour and selected
 * semantics from `checked`. The picker keeps its scroll position in one `Animatable` offset. Drags
 * move that offset directly; when a drag stops, it flings to a target item and reports it through
 * `onSelected`. When no drag, animation or external settle is running, it reports the value under
 * the centre through `onSettled`. Changes to `selected` from outside animate the offset back to
 * that value, and the Canvas redraws labels or ticks, markers and an optional tick path from the
 * current offset.
 */
@file:JvmName("ControlOverlays")

package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import android.util.Range
import android.util.Size
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import com.obrodex.android.ui.path.Paths
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.width

@Composable
fun slateToggleRow(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same interaction source survives recomposition; with `indication = null`,
    // clicks show no ripple and only the colours change.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .background(if (checked) ToggleCheckedBackground else ToggleUncheckedBackground)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .semantics { selected = checked },
    ) {
        // The label fills the row's width and is centred; its colour follows `checked` in the same
        // way as the background.
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = if (checked) ValueTextColor else LabelTextColor,
            fontSize = 20.sp,
            fontFamily = SlateFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
/**
 * Horizontal value picker: a canvas of labels or ticks that scrolls with drag gestures
 * and settles on the nearest value.
 */
@Composable
fun <T> BoxScope.HorizontalPicker(
    modifier: Modifier,
    labelFor: (T) -> String = { it.toString() },
    selected: T,
    onSelected: (T) -> Unit,
    values: List<T>,
    markedValues: List<T>? = null,
    highlightedValues: List<T>? = null,
    iconRes: Int? = null,
    paths: Paths = Paths.NONE,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Medium),
    enabled: Boolean = true,
    labelled: Boolean = true,
    extendBounds: Boolean = false,
    animateItems: Boolean = false,
    maxLabelLength: Int = Int.MAX_VALUE,
    direction: Direction = Direction.TOP_TO_BOTTOM,
    rows: Int = 1,
    tickScale: Float = 0.2f,
    flingFactor: Float = 1f,
    onDragStart: () -> Unit = {},
    onSettled: (T) -> Unit = {},
    canAnimate: () -> Boolean = { false },
    onAnimating: () -> Unit = {},
) {
    // Disabled pickers fade to 60% alpha over an animation rather than instantly; values in
    // `highlightedValues` ignore this and stay at full alpha.
    val alpha = animateFloatAsState(
        targetValue = if (enabled) 1f else 0.6f, label = "horizontal-picker-alpha"
    )
    val density = LocalDensity.current
    // Labelled items are a fixed 40dp wide; tick-only items are 50dp scaled by `tickScale`, so the
    // default 0.2 gives 10dp per tick.
    val itemWidthDp = if (labelled) 40.dp else 50.dp * tickScale
    val itemWidthPx = with(LocalDensity.current) { itemWidthDp.toPx() }
    val scope = rememberCoroutineScope()
    // Ceiling division: 10 values in 3 rows gives (10 + 2) / 3 = 4 columns.
    val columns = (values.size + rows - 1) / rows

    val bounds = remember { mutableStateOf(Range(0f, 0f)) }
    // Offsets are zero or negative: item i sits at the centre when the offset is -i * itemWidthPx.
    // The Animatable is created only once, so a later `selected` reaches it through the effect on
    // `selected` and `values`.
    val offset = remember { Animatable(-valuePosition(selected, values) * itemWidthPx) }
    val firstOffset = if (labelled) {
        itemWidthPx / rows
    } else {
        if (rows == 1) itemWidthPx else 0f
    }
    // The offset range runs from this value up to 0. Example: labelled, one row, 100px items, 5
    // values gives 100 - 5 * 100 = -400, which is -4 * 100 and centres the last item. An empty
    // list pins the offset at 0.
    val lowerBound = if (values.isNotEmpty()) firstOffset + -columns * itemWidthPx else 0f
    bounds.value = Range(lowerBound, 0f)
    // Overscroll lets the offset pass each end by a quarter of an item, 25px for 100px items.
    if (extendBounds) {
        val overscroll = itemWidthPx / 4f
        offset.updateBounds(lowerBound - overscroll, overscroll)
    } else {
        offset.updateBounds(lowerBound, 0f)
    }

    val isDragging = remember { mutableStateOf(false) }
    val currentIndex = remember { mutableIntStateOf(valuePosition(selected, values).roundToInt()) }
    val haptic = LocalHapticFeedback.current
    // Recomputed on every composition because reading `offset.value` recomposes on each frame of a
    // drag or animation.
    val index = indexAtOffset(values, offset.value, itemWidthPx)
    if (index != currentIndex.intValue) {
        // Tick only once the offset is within a few pixels of the new item.
        val distance = (index * itemWidthPx - abs(offset.value)).toInt()
        if (distance in -5..5) {
            currentIndex.intValue = index
            // Haptics fire only during a user drag, never while the offset animates on its own.
            if (stateAsBoolean(isDragging)) {
                haptic.performHapticFeedback(HapticFeedbackType(9))
            }
        }
    }

    // The last value reported through `onSettled`; `onSelected` at drag stop is skipped when the
    // fling target equals it.
    val lastSelected = remember { mutableStateOf(selected) }
    val targetSelected = remember { mutableStateOf(selected) }
    // True while animating to an externally supplied `selected`, which stops the settle effect
    // from reporting intermediate values.
    val settling = remember { mutableStateOf(false) }

    // While the offset animates without a drag and `canAnimate()` returns true, the effect is
    // keyed on `offset.value`, so it restarts and calls `onAnimating` on every new offset.
    if (!stateAsBoolean(isDragging) && offset.isRunning && canAnimate()) {
        LaunchedEffect(offset.value) {
            onAnimating()
        }
    }

    // Skipped mid-drag so an outside change does not fight the finger. If this animation is
    // cancelled, `settling` stays true until a new run or a drag start clears it.
    LaunchedEffect(selected, values) {
        if (!isDragging.value) {
            targetSelected.value = selected
            settling.value = true
            offset.animateTo(-valuePosition(selected, values) * itemWidthPx)
            settling.value = false
        }
    }

    // The key changes whenever motion starts or stops. Once both animation and drag have ended,
    // and no external settle is running, the value under the centre is reported if it differs from
    // the last one.
    LaunchedEffect(offset.isRunning || stateAsBoolean(isDragging)) {
        if (!offset.isRunning && !isDragging.value && !settling.value) {
            val value = values.getOrNull(indexAtOffset(values, offset.value, itemWidthPx))
            if (value != null && value != lastSelected.value) {
                lastSelected.value = value
                onSettled(value)
            }
        }
    }

    val fadePath = remember { Path() }
    val canvasSize = remember { mutableStateOf(Size(0, 0)) }
    val dragConfig = rememberUpdatedState(LocalViewConfiguration.current.touchSlop)
    // `isDragging` is set on the first delta, not at drag start. `snapTo` keeps the offset inside
    // the bounds set above.
    val dragState = rememberDraggableState { delta ->
        if (enabled) {
            isDragging.value = true
            scope.launch { offset.snapTo(offset.value + delta) }
        }
    }

    val fadeBrush = remember {
        mutableStateOf(
            Brush.linearGradient(
                0f to Color.Transparent,
                0.5f to Color.White,
                1f to Color.Transparent,
                start = Offset(0f, 0f),
                end = Offset(0f, 0f),
            )
        )
    }

    val canvasModifier = modifier
        .onSizeChanged { canvasSize.value = Size(it.width, it.height) }
        .draggable(
            state = dragState,
            orientation = Orientation.Horizontal,
            onDragStarted = {
                if (enabled) {
                    // Clearing `settling` here stops an interrupted external animation from
                    // blocking `onSettled` after this drag.
                    settling.value = false
                    onDragStart()
                }
            },
            onDragStopped = { velocity ->
                isDragging.value = false
                if (enabled) {
                    // The target is found from the offset projected by velocity times
                    // `flingFactor`; a larger factor flings further for the same release speed. An
                    // index outside the list skips `onSelected`, but the offset still animates
                    // toward it within the bounds.
                    val target = indexAtOffset(values, offset.value + velocity * flingFactor, itemWidthPx)
                    values.getOrNull(target)?.let { value ->
                        if (value != lastSelected.value) {
                            onSelected(value)
                        }
                    }
                    // Runs in the drag-stop coroutine. When it ends, `offset.isRunning` turns
                    // false, and the settle effect reports the final value.
                    offset.animateTo(-target * itemWidthPx)
                }
            },
        )
        .draggable(rememberDraggableState { }, Orientation.Vertical)
        .pointerInput("vertical-picker-tap-gesture-consumer") {
            detectTapGestures { }
        }
        .onSizeChanged { size ->
            fadePath.reset()
            fadePath.addRect(Rect(0f, 0f, size.width.toFloat(), size.height.toFloat()))
            fadeBrush.value = Brush.linearGradient(
                0f to Color.Transparent,
                0.5f to Color.White,
                1f to Color.Transparent,
                start = Offset(0f, 0f),
                end = Offset(size.width.toFloat(), 0f),
            )
        }

    val lastIndex = remember(values.size) { values.lastIndex }
    val textMeasurer = rememberTextMeasurer()
    val spanStyle = remember { textStyle.toSpanStyle() }
    var lineWidth: Float
    var markerHeight: Float
    // `markerHeight` is used both as the marker's top edge and as the greatest upward lift of an
    // animated label.
    with(LocalDensity.current) {
        lineWidth = 1.dp.toPx()
        markerHeight = 4.dp.toPx()
    }
    val markerPath = remember { Path() }
    var markerOffsets: Array<Float>? = null
    var markerShape: Path? = null
    var pathWidth = -1f

    if (markedValues != null) {
        // Each entry holds the last drawn x of the matching marked value; -1 means it has not been
        // drawn yet.
        markerOffsets = remember(markedValues) { Array(markedValues.size) { -1f } }
        markerShape = remember {
            Path().apply {
                moveTo(17.767f, 7.941f)
                cubicTo(18.685f, 7.66f, 19.71f, 7.73f, 20.624f, 8.216f)
                cubicTo(20.982f, 8.876f, 21.522f, 9.416f, 21.782f, 10.076f)
                lineTo(30.79f, 26.022f)
                cubicTo(31.276f, 26.936f, 31.346f, 27.961f, 31.066f, 28.879f)
                cubicTo(30.785f, 29.797f, 30.155f, 30.607f, 29.24f, 30.89f)
                cubicTo(28.698f, 31.178f, 28.094f, 31.329f, 27.48f, 31.329f)
                lineTo(9.856f, 31.329f)
                cubicTo(8.82f, 31.329f, 7.883f, 30.909f, 7.205f, 30.231f)
                cubicTo(6.527f, 29.552f, 6.107f, 28.615f, 6.107f, 27.579f)
                cubicTo(6.107f, 26.965f, 6.258f, 26.361f, 6.546f, 25.819f)
                lineTo(15.553f, 9.767f)
                cubicTo(16.039f, 8.853f, 16.85f, 8.222f, 17.767f, 7.941f)
                close()
                // Scale the shape by 1.5 and move it to the origin.
                val shapeBounds = getBounds()
                val matrix = Matrix()
                matrix.translate(-shapeBounds.width / 2f, -shapeBounds.height / 2f)
                matrix.scale(1.5f, 1.5f)
                val scaledBounds = getBounds()
                matrix.translate(scaledBounds.width / 2f, scaledBounds.height / 2f)
                transform(matrix)
                val finalBounds = getBounds()
                translate(Offset(-finalBounds.left, -finalBounds.top))
            }
        }
    }

    // Any path style makes the path width 60% of an item, 60px for 100px items; with `Paths.NONE`
    // it stays -1.
    when (paths) {
        Paths.NONE -> {}
        else -> pathWidth = itemWidthPx * 0.6f
    }

    // Rebuilt only when `values` or the canvas width change; a change of height alone keeps the
    // old path. The count is at least 1, so an empty list still builds a path.
    val tickPath = remember(values, stateAsSize(canvasSize).width) {
        when (paths) {
            Paths.NONE -> null
            else -> {
                val count = if (values.isNotEmpty()) values.size else 1
                val topToBottom = direction == Direction.TOP_TO_BOTTOM
                val builder = PickerTickPath(
                    stateAsSize(canvasSize).height.toFloat(),
                    stateAsSize(canvasSize).width.toFloat(),
                    itemWidthPx,
                    pathWidth,
                    count,
                    topToBottom,
                )
                val matrix = Matrix()
                matrix.rotateZ(90f)
                if (topToBottom) {
                    // Example: a 200px-high canvas and 60px path width give (200 - 79.8) / 2 / 2 ≈
                    // 30px of extra upward shift before the width shift.
                    matrix.translate(y = -((stateAsSize(canvasSize).height - pathWidth * 1.33f) / 2f) / 2f)
                }
                matrix.translate(y = -stateAsSize(canvasSize).width.toFloat())
                builder.path.apply { transform(matrix) }
            }
        }
    }

    // One Animatable per value, recreated whenever `values` changes; the array is empty when item
    // animation is off, so the draw code finds no lift.
    val itemAnimations = remember(values) {
        if (animateItems) {
            Array(values.size) {
                val animatable = Animatable(0f)
                animatable to animatable.asState()
            }
        } else {
            emptyArray<Pair<Animatable<Float, AnimationVector1D>, State<Float>>>()
        }
    }

    if (animateItems) {
        val itemScope = rememberCoroutineScope()
        // On each index change, the centred item animates to 1 and every other item to 0; the
        // Canvas reads these as label lift.
        LaunchedEffect(index) {
            itemAnimations.forEachIndexed { position, (animatable, _) ->
                itemScope.launch { animatable.animateTo(if (position == index) 1f else 0f) }
            }
        }
    }

    // Centre offset and width of each label, one item width apart to match the scroll offset.
    val labelBounds = remember(values, stateAsSize(canvasSize).width, animateItems) {
        // Only the first element of each pair is read when drawing, and it equals position *
        // itemWidthPx, the same fallback used when the array is empty.
        if (animateItems) {
            val result = arrayOfNulls<Pair<Float, Float>>(values.size)
            for (position in values.indices) {
                var label = labelFor(values[position])
                // Example: with `maxLabelLength` 4, "Auto mode" becomes "Auto...".
                if (label.length > maxLabelLength) {
                    label = label.substring(0, maxLabelLength) + "..."
                }
                val labelWidth = textMeasurer.measure(label, textStyle).size.width.toFloat()
                val width = max(labelWidth + 80f, itemWidthPx)
                result[position] = position * itemWidthPx to width
            }
            result
        } else {
            arrayOfNulls(0)
        }
    }

    Canvas(modifier = canvasModifier) {
        // Each item's x is the centre plus the offset plus its own slot, so the selected item
        // lands at the centre.
        val centerX = size.width / 2f
        values.forEachIndexed { position, value ->
            val x = centerX + offset.value +
                (labelBounds.getOrNull(position)?.first ?: (position * itemWidthPx))
            val itemAlpha = if (highlightedValues?.contains(value) == true) 1f else alpha.value
            if (labelled) {
                var label = labelFor(value)
                if (label.length > maxLabelLength) {
                    label = label.substring(0, maxLabelLength) + "..."
                }
                val layout = textMeasurer.measure(label, textStyle)
                // A fully animated label rises by `markerHeight`; without animation, the lift is
                // 0.
                val lift = itemAnimations.getOrNull(position)?.second?.value ?: 0f
                drawText(
                    layout,
                    topLeft = Offset(
                        x - layout.size.width / 2f,
                        (size.height - layout.size.height) / 2f - lift * markerHeight,
                    ),
                    alpha = itemAlpha,
                )
            } else {
                // Unlabelled items are drawn as full-height vertical lines in the text colour, at
                // the same x as labels would be.
                drawLine(
                    textStyle.color,
                    Offset(x, 0f),
                    Offset(x, size.height),
                    strokeWidth = lineWidth,
                    alpha = itemAlpha,
                )
            }
        }
        val shape = markerShape
        if (shape != null && markedValues != null) {
            markerPath.reset()
            markedValues.forEachIndexed { markerIndex, marked ->
                val position = values.indexOf(marked)
                if (position >= 0) {
                    val x = centerX + offset.value + position * itemWidthPx
                    markerOffsets?.set(markerIndex, x)
                    // Each marker is centred horizontally on its item, with its top at
                    // `markerHeight`; all markers share one path and one draw call.
                    markerPath.addPath(shape, Offset(x - shape.getBounds().width / 2f, markerHeight))
                }
            }
            drawPath(markerPath, textStyle.color, alpha = alpha.value)
        }
        // Drawn without the scroll offset, so the tick path stays fixed while items scroll past
        // it.
        tickPath?.let { drawPath(it, textStyle.color, alpha = alpha.value) }
    }

    // The icon is a square as tall as the canvas, pinned to the start edge and turned 180° unless
    // the direction is top to bottom.
    if (iconRes != null) {
        val iconDensity = LocalDensity.current
        // Recomputed only when the measured canvas size changes.
        val iconSize = remember(stateAsSize(canvasSize)) {
            with(iconDensity) { stateAsSize(canvasSize).height.toDp() }
        }
        val painter = painterResource(iconRes)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.CenterStart)
                .graphicsLayer {
                    rotationZ = if (direction == Direction.TOP_TO_BOTTOM) 0f else 180f
                },
            contentScale = ContentScale.Fit,
        )
    }
}
