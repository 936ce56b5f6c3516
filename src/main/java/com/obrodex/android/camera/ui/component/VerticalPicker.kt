
/*
 * Shows a list of items as a vertically scrolled, canvas-drawn picker whose scroll position is
 * held in one pixel Animatable, offset, where row r sits at r times the row height. Drags move
 * offset directly and report the item under it through onValueChange. Releasing the drag projects
 * the fling, animates to that row and reports again. Once neither a drag nor an animation is
 * running, the settle effect reports the final item through onSettled. An outside change of value
 * animates offset to the matching row unless a drag or settle is under way. The draw pass places
 * each visible row relative to the canvas center and adds edge ticks, optional markers, sublabels
 * and a centered gradient band.
 */
package com.obrodex.android.camera.ui.component

import android.util.Range
import android.util.Size
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.ui.path.Paths
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.PickerMath
import unnamed.PickerPath
import unnamed.cy6
import unnamed.is0
import unnamed.ko6
import unnamed.p8
import unnamed.r62

// Scrollable vertical picker drawn on a canvas: items are laid out in rows of
// `columns`, dragged vertically and snapped to the nearest row.
@Composable
fun <T> BoxScope.VerticalPicker(
    modifier: Modifier,
    label: (T) -> String = { it.toString() },
    value: T,
    onValueChange: (T) -> Unit,
    items: List<T>,
    markedItems: List<T>? = null,
    subLabels: List<String>? = null,
    iconRes: Int? = null,
    path: Paths = Paths.NONE,
    fontSize: TextUnit = 10.sp,
    textStyle: TextStyle = cy6.a.current.k.copy(color = is0.d, fontSize = fontSize, fontWeight = r62.A),
    animateSelection: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    large: Boolean = true,
    overscroll: Boolean = false,
    columns: Int = 1,
    dragSensitivity: Float = 1f,
    onDragStart: () -> Unit = {},
    onSettled: (T) -> Unit = {},
    shouldSnap: () -> Boolean = { true },
    onSnap: () -> Unit = {},
) {
    // Every draw call below uses this alpha, so a disabled picker fades to 0.6 over an animation
    // instead of jumping.
    val alpha = animateFloatAsState(if (enabled) 1f else 0.6f, label = "vertical-picker-alpha")
    // Row height is 40 dp for the large style and 10 dp otherwise.
    val itemHeightPx = with(LocalDensity.current) { (if (large) 40f else 10f).dp.toPx() }
    val scope = rememberCoroutineScope()
    // Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
    val rowCount = (items.size + columns - 1) / columns

    val scrollRange = remember { mutableStateOf(Range(0f, 0f)) }
    // The start position is the value's position times the row height, so offset is measured in
    // pixels from the first row.
    val offset = remember { Animatable(PickerMath.positionOf(value, items) * itemHeightPx) }
    // Example with a 100 px row: large with 1 column and 5 rows gives 500 - 100 = 400, the offset
    // of the last row. Large with 3 columns and 3 rows gives 300 - 33.3. Not large with 1 column
    // also subtracts one row. Not large with several columns keeps the full rowCount * 100. The
    // result is never below 0.
    val maxOffset = max(
        rowCount * itemHeightPx + (if (large) -itemHeightPx / columns else if (columns == 1) -itemHeightPx else 0f),
        0f
    )
    // The settle effect clamps with this range, which never includes the overscroll margin.
    scrollRange.value = Range(0f, maxOffset)
    if (overscroll) {
        // Allow dragging a quarter row past either end
        val extra = itemHeightPx / 4f
        // With a 100 px row the margin is 25 px, so a drag can reach -25 or maxOffset + 25. The
        // settle effect still clamps back into scrollRange before choosing an item.
        offset.updateBounds(-extra, maxOffset + extra)
    } else {
        offset.updateBounds(0f, maxOffset)
    }

    val isDragging = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableIntStateOf(PickerMath.positionOf(value, items).roundToInt()) }
    val pendingValue = remember { mutableStateOf(value) }
    val targetValue = remember { mutableStateOf(value) }
    val isSettling = remember { mutableStateOf(false) }
    val haptics = LocalHapticFeedback.current

    // Worked with 1 column and a 100 px row: at offset 297 with centerIndex 3 the distance is 300
    // - 297 = 3, inside ±5, so the selection switches. At offset 270 the distance is 30, so it
    // waits.
    val centerIndex = PickerMath.indexAtOffset(items, offset.value, itemHeightPx)
    if (centerIndex != selectedIndex.intValue) {
        // Only switch once the row is within a few pixels of the center
        val distance = (centerIndex * itemHeightPx - abs(offset.value)).toInt()
        if (distance in -5..5) {
            selectedIndex.intValue = centerIndex
            // Haptic feedback is given only when isDfChecked(isDragging) holds, so animated snaps
            // that cross rows stay silent.
            if (isDfChecked(isDragging)) {
                haptics.performHapticFeedback(HapticFeedbackType(9))
            }
        }
    }

    // The effect is keyed on offset.value, so onSnap runs again for each new animated offset while
    // the snap animation moves.
    if (!isDfChecked(isDragging) && offset.isRunning && shouldSnap()) {
        LaunchedEffect(offset.value) {
            onSnap()
        }
    }

    // targetValue is always updated. The animation is skipped while a drag or settle is in
    // progress, so an outside value does not fight the user's gesture.
    LaunchedEffect(value, items) {
        targetValue.value = value
        if (isDragging.value || isSettling.value) return@LaunchedEffect
        offset.animateTo(PickerMath.positionOf(value, items) * itemHeightPx)
    }

    // The key flips only when motion starts or stops. The early return ignores the start, so the
    // body acts once each time motion ends.
    LaunchedEffect(offset.isRunning || isDragging.value) {
        if (offset.isRunning || isDragging.value) return@LaunchedEffect
        isSettling.value = false
        val range = scrollRange.value
        // Clamping is needed because overscroll lets offset rest outside the range. An offset of
        // -25 is read as 0, the first row.
        val index = PickerMath.indexAtOffset(items, offset.value.coerceIn(range.lower, range.upper), itemHeightPx)
        val item = items.getOrNull(index) ?: return@LaunchedEffect
        pendingValue.value = item
        // onSettled fires only when the settled item differs from the last target. Settling back
        // on the item that value already names reports nothing.
        if (item != targetValue.value) {
            targetValue.value = item
            onSettled(item)
        }
    }

    // The first brush has a zero-length axis. It is replaced in onSizeChanged once the height is
    // known.
    val gradientBrush = remember {
        mutableStateOf(
            Brush.linearGradient(
                0f to is0.h,
                0.5f to is0.d,
                1f to is0.h,
                start = Offset(0f, 0f),
                end = Offset(0f, 0f)
            )
        )
    }
    // One path is reused: onSizeChanged resets it to the canvas rectangle, and the draw pass clips
    // to it.
    val outlinePath = remember { Path() }
    val canvasSize = remember { mutableStateOf(Size(0, 0)) }
    val dragConfig = rememberUpdatedState(ko6.c.current.c)

    // A positive delta (finger moving down) lowers offset, which pulls earlier rows toward the
    // center. snapTo is still limited by the bounds set above.
    val draggableState = rememberDraggableState { delta ->
        if (!enabled) return@rememberDraggableState
        isDragging.value = true
        scope.launch { offset.snapTo(offset.value - delta) }
        val item = items.getOrNull(PickerMath.indexAtOffset(items, offset.value, itemHeightPx))
        // pendingValue suppresses repeated onValueChange calls while the finger stays within one
        // item.
        if (item != null && item != pendingValue.value) {
            pendingValue.value = item
            onValueChange(item)
        }
    }

    val canvasModifier = modifier
        .draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStarted = {
                if (enabled) {
                    // Clearing isSettling at drag start lets a new gesture take over from a
                    // previous fling.
                    isSettling.value = false
                    onDragStart()
                }
            },
            onDragStopped = { velocity ->
                isDragging.value = false
                if (enabled) {
                    // isSettling stays true until the settle effect runs, which blocks the value
                    // effect from starting a competing animation.
                    isSettling.value = true
                    // The landing point is the offset projected by the release velocity. At offset
                    // 200, velocity -300 and sensitivity 1, the item is looked up at 500.
                    val index = PickerMath.indexAtOffset(items, offset.value - velocity * dragSensitivity, itemHeightPx)
                    val item = items.getOrNull(index)
                    scope.launch {
                        if (shouldSnap()) {
                            // Integer division turns the item index into its row, and the row
                            // times the height gives that row's offset. The bounds clamp any
                            // projection past the ends.
                            offset.animateTo(index / columns * itemHeightPx)
                        }
                    }
                    // A projection past the list finds no item, so no value is reported, though
                    // the snap still runs.
                    if (item != null) {
                        pendingValue.value = item
                        onValueChange(item)
                    }
                }
            },
        )
        // Swallow horizontal drags and taps so they don't reach the parent
        .draggable(rememberDraggableState { }, Orientation.Horizontal)
        .pointerInput("vertical-picker-tap-gesture-consumer") { detectTapGestures { } }
        .padding(end = if (large && path == Paths.NONE) 3.dp else 0.dp)
        .onSizeChanged { size ->
            canvasSize.value = Size(size.width, size.height)
            // The gradient now spans the full height, so its middle stop falls on the canvas
            // center where the band is drawn.
            gradientBrush.value = Brush.linearGradient(
                0f to is0.h,
                0.5f to is0.d,
                1f to is0.h,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height.toFloat())
            )
            outlinePath.reset()
            outlinePath.addRect(Rect(0f, 0f, size.width.toFloat(), size.height.toFloat()))
        }

    // Empty lists give -1, so no row gets the end-tick rule.
    val lastIndex = remember(items.size) { items.size - 1 }
    val textMeasurer = rememberTextMeasurer()
    val spanStyle = remember { textStyle.toSpanStyle() }
    var lineWidth = with(LocalDensity.current) { 1.dp.toPx() }
    var tickLength = with(LocalDensity.current) { 4.dp.toPx() }
    val scratchPath = remember { Path() }

    // A negative inset turns the gradient band off (see indicatorInset > 0f below). Otherwise the
    // band is 0.6 of a row, for example 60 px for a 100 px row.
    val indicatorInset = when (path) {
        Paths.NONE -> -1f
        else -> itemHeightPx * 0.6f
    }
    val height = canvasSize.value.height
    // Rebuilt when the items, the path style or the canvas size change. A count of 1 stands in for an empty list.
    val pathShape = remember(items, height, path, canvasSize.value.width) {
        when (path) {
            Paths.NONE -> null
            else -> PickerPath(
                canvasSize.value.width.toFloat(),
                canvasSize.value.height.toFloat(),
                itemHeightPx,
                indicatorInset,
                if (items.isNotEmpty()) items.size else 1,
                false
            ).path
        }
    }

    // There is one Animatable per item, paired with its State for reads during drawing. New items
    // recreate them all at 0.
    val highlightAnimations = remember(items, animateSelection) {
        if (animateSelection) {
            Array(items.size) { Animatable(0f).let { it to it.asState() } }
        } else {
            emptyArray()
        }
    }
    if (animateSelection) {
        val highlightScope = rememberCoroutineScope()
        // Each change of centerIndex animates that item toward 1 and every other item toward 0,
        // each in its own coroutine so they run together.
        LaunchedEffect(centerIndex) {
            highlightAnimations.forEachIndexed { index, (animatable, _) ->
                highlightScope.launch { animatable.animateTo(if (index == centerIndex) 1f else 0f) }
            }
        }
    }

    // markerOffsets keeps, per marked item, the row top from the latest draw. It stays -1 for
    // items never drawn.
    var markerOffsets: Array<Float>? = null
    var markerPath: Path? = null
    if (markedItems != null) {
        markerOffsets = remember(markedItems) { Array(markedItems.size) { -1f } }
        markerPath = remember {
            Path().apply {
                moveTo(6.805f, 21.097f)
                cubicTo(6.525f, 20.179f, 6.594f, 19.154f, 7.08f, 18.24f)
                cubicTo(7.431f, 17.58f, 7.971f, 17.04f, 8.631f, 16.689f)
                lineTo(25.577f, 7.681f)
                cubicTo(26.491f, 7.195f, 27.516f, 7.126f, 28.434f, 7.406f)
                cubicTo(29.351f, 7.687f, 30.162f, 8.318f, 30.648f, 9.232f)
                cubicTo(30.936f, 9.774f, 31.087f, 10.378f, 31.087f, 10.992f)
                lineTo(31.087f, 29.008f)
                cubicTo(31.087f, 30.043f, 30.667f, 30.981f, 29.989f, 31.659f)
                cubicTo(29.31f, 32.338f, 28.373f, 32.758f, 27.337f, 32.758f)
                cubicTo(26.723f, 32.758f, 26.119f, 32.607f, 25.577f, 32.319f)
                lineTo(8.631f, 23.311f)
                cubicTo(7.717f, 22.825f, 7.086f, 22.015f, 6.805f, 21.097f)
                close()
                // Scale by 1.5 around the shape's center, then move it to the origin
                val matrix = Matrix()
                val bounds = getBounds()
                matrix.translate(-(bounds.right - bounds.left) / 2f, -(bounds.bottom - bounds.top) / 2f)
                matrix.scale(1.5f, 1.5f)
                val scaledBounds = getBounds()
                matrix.translate((scaledBounds.right - scaledBounds.left) / 2f, (scaledBounds.bottom - scaledBounds.top) / 2f)
                transform(matrix)
                val finalBounds = getBounds()
                // The translation moves the path's bounding box to the origin, so translate(left,
                // top) in the draw pass puts the marker at the row's top-left corner.
                translate(Offset(-finalBounds.left, -finalBounds.top))
            }
        }
    }

    Canvas(canvasModifier) {
        val scroll = offset.value
        val columnWidth = size.width / columns
        val centerY = size.height / 2f
        clipPath(outlinePath) {
            pathShape?.let { drawPath(it, color = spanStyle.color, alpha = alpha.value) }
            if (indicatorInset > 0f) {
                drawRect(
                    brush = gradientBrush.value,
                    topLeft = Offset(0f, centerY - indicatorInset / 2f),
                    size = size.copy(height = indicatorInset),
                    alpha = alpha.value
                )
            }
            scratchPath.reset()
            // The row top is placed relative to the center. With height 400, a 100 px row and
            // index 3 in 1 column at scroll 300, top = 200 - 50 + 300 - 300 = 150, so the row
            // spans 150 to 250 around the center.
            items.forEachIndexed { index, item ->
                val top = centerY - itemHeightPx / 2f + (index / columns) * itemHeightPx - scroll
                // Rows wholly above or below the canvas are skipped before any text is measured.
                if (top + itemHeightPx < 0f || top > size.height) return@forEachIndexed
                val left = (index % columns) * columnWidth
                val highlight = if (animateSelection) highlightAnimations[index].second.value else 0f

                val text = textMeasurer.measure(label(item), style = textStyle, maxLines = maxLines)
                drawText(
                    text,
                    topLeft = Offset(
                        left + (columnWidth - text.size.width) / 2f,
                        top + (itemHeightPx - text.size.height) / 2f
                    ),
                    alpha = alpha.value
                )
                // A sublabel starts at the column's left edge, directly under the main label's
                // height.
                subLabels?.getOrNull(index)?.let { subLabel ->
                    drawText(
                        textMeasurer,
                        subLabel,
                        topLeft = Offset(left, top + text.size.height),
                        style = textStyle,
                        maxLines = maxLines
                    )
                }

                // Rows other than the first and last get a tick that grows from lineWidth to
                // tickLength with the highlight: for 2 and 8 px at highlight 0.5, 2 + 6 × 0.5 = 5.
                // Without animateSelection the highlight is 0, so those ticks stay at lineWidth.
                val tick = if (index == 0 || index == lastIndex) tickLength else lineWidth + (tickLength - lineWidth) * highlight
                // Ticks run inward from the right edge at the row's vertical middle. They collect
                // in scratchPath and are stroked once after the loop.
                scratchPath.moveTo(size.width - tick, top + itemHeightPx / 2f)
                scratchPath.lineTo(size.width, top + itemHeightPx / 2f)

                // The marker match uses equality via indexOf, so the first equal entry in
                // markedItems receives this row's top.
                val markerIndex = markedItems?.indexOf(item) ?: -1
                if (markerIndex >= 0) {
                    markerOffsets?.set(markerIndex, top)
                    markerPath?.let { marker ->
                        translate(left, top) { drawPath(marker, color = spanStyle.color, alpha = alpha.value) }
                    }
                }
            }
            drawPath(scratchPath, color = spanStyle.color, alpha = alpha.value, style = Stroke(lineWidth))
        }
    }

    // The icon takes the canvas width, converted to dp, and is recomputed when the canvas size
    // changes.
    if (iconRes != null) {
        val density = LocalDensity.current
        val iconWidth = remember(canvasSize.value) { with(density) { canvasSize.value.width.toDp() } }
        Image(
            painterResource(iconRes),
            null,
            Modifier.width(iconWidth).align(p8.w)
        )
    }
}
