@file:JvmName("CameraComposablesKt")

package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The shade behind a header or footer: a gradient from [color] (an ARGB value; black by default)
 * at the edge it starts from to transparent, running in [direction]; [inverted] runs it the other
 * way.
 */
@Composable
fun HeaderPanel(
    modifier: Modifier,
    direction: Direction,
    inverted: Boolean = false,
    color: Int? = null,
) {
    val edge = (if (color != null) Color(color) else Color.Black).copy(alpha = 0.6f)
    val colors = if (inverted) listOf(Color.Transparent, edge) else listOf(edge, Color.Transparent)
    val brush = when (direction) {
        Direction.TOP_TO_BOTTOM -> Brush.verticalGradient(colors)
        Direction.BOTTOM_TO_TOP -> Brush.verticalGradient(colors.reversed())
        Direction.LEFT_TO_RIGHT -> Brush.horizontalGradient(colors)
        Direction.RIGHT_TO_LEFT -> Brush.horizontalGradient(colors.reversed())
    }
    Box(modifier.background(brush))
}

/** The same shade, with the colour before the direction. */
@Composable
fun EdgeGradient(modifier: Modifier, color: Int?, direction: Direction) {
    HeaderPanel(modifier, direction, false, color)
}

/**
 * The record button: a red dot that turns into a red square while recording, ringed by the
 * [progress] (0..1) of the storage used. A long press goes to [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecordButton(
    progress: () -> Float,
    isRecording: Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(72.dp)
            .border(4.dp, Color.White, CircleShape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .semantics { contentDescription = if (isRecording) "Stop recording" else "Record" },
        contentAlignment = Alignment.Center,
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val sweep = 360f * progress().coerceIn(0f, 1f)
            if (sweep > 0f) {
                drawArc(Color.Red, -90f, sweep, false, style = Stroke(width = 4.dp.toPx()))
            }
        }
        Box(
            Modifier
                .size(if (isRecording) 28.dp else 56.dp)
                .background(Color.Red, if (isRecording) RoundedCornerShape(4.dp) else CircleShape),
        )
    }
}
