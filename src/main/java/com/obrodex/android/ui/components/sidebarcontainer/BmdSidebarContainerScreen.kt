@file:JvmName("BmdSidebarContainerScreenKt")

package com.obrodex.android.ui.components.sidebarcontainer

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obrodex.android.media.ui.media.SidebarController
import unnamed.LocalWindowInfo

/*
 * A screen with a sidebar that slides open to MAX_WIDTH: beside the content in landscape, over
 * it (with a scrim that closes it) otherwise. The sidebar follows the controller's visibility and
 * can be dragged open or closed.
 */

/** The open sidebar's width. */
private const val MAX_WIDTH = 280f

/** Released below this width, an open sidebar closes. */
private const val CLOSE_THRESHOLD = 126f

/** Released above this width, a closed sidebar opens. */
private const val OPEN_THRESHOLD = 154f

/** A fling faster than this (px/s) opens or closes the sidebar whatever its width. */
private const val FLING_VELOCITY = 500f

/**
 * The content lambdas return Any? so that Java callers can pass Compose's ComposableLambda.
 * [header] spans the top; below it the sidebar ([body]) and the content ([footer], told the
 * sidebar's current width) share the rest. A switch to portrait closes the sidebar.
 */
@Composable
fun BmdSidebarContainerScreen(
    scope: SidebarController,
    header: @Composable (Modifier) -> Any?,
    body: @Composable (Modifier) -> Any?,
    footer: @Composable (Dp, Modifier) -> Any?,
    modifier: Modifier?,
) {
    val isLandscape = LocalWindowInfo.current.isLandscape
    LaunchedEffect(isLandscape) { if (!isLandscape) scope.hide() }
    Box((modifier ?: Modifier).fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(Modifier.fillMaxSize()) {
            header(Modifier.fillMaxWidth())
            SidebarContainer(scope, footer, body, Modifier.weight(1f))
        }
    }
}

/** Landscape: the sidebar, [panelWidth] wide, stands before the content in a row. */
@Composable
fun SidebarTrack(
    scope: SidebarController,
    panelWidth: Float,
    body: @Composable (Dp, Modifier) -> Any?,
    closeable: @Composable (Modifier) -> Any?,
    modifier: Modifier,
) {
    Row(modifier) {
        Box(Modifier.width(panelWidth.dp).fillMaxHeight().clipToBounds()) {
            // The panel keeps its full width and slides in from the start as the track widens.
            closeable(
                Modifier.width(MAX_WIDTH.dp).fillMaxHeight()
                    .graphicsLayer { translationX = (panelWidth - MAX_WIDTH).dp.toPx() },
            )
        }
        body(panelWidth.dp, Modifier)
    }
}

/**
 * Portrait: the content fills the box; while the sidebar is open or closing, a scrim covers the
 * content (a tap on it closes the sidebar) and the panel slides in at the end.
 */
@Composable
fun SidebarPanel(
    scope: SidebarController,
    panelWidth: Float,
    body: @Composable (Dp, Modifier) -> Any?,
    closeable: @Composable (Modifier) -> Any?,
    modifier: Modifier,
) {
    val visible by scope.isVisible().collectAsState()
    val fraction = panelWidth / MAX_WIDTH
    Box(modifier) {
        body(panelWidth.dp, Modifier)
        if (visible || panelWidth > 0f) {
            Box(
                Modifier.fillMaxSize()
                    .graphicsLayer { alpha = fraction }
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(remember { MutableInteractionSource() }, null) { scope.hide() },
            ) {
                closeable(
                    Modifier.align(Alignment.CenterEnd).width(MAX_WIDTH.dp).fillMaxHeight()
                        // Taps on the panel stay on it instead of reaching the scrim.
                        .clickable(remember { MutableInteractionSource() }, null) {}
                        .graphicsLayer { translationX = (MAX_WIDTH - panelWidth).dp.toPx() },
                )
            }
        }
    }
}

/**
 * Owns the sidebar width: it animates to 0 or MAX_WIDTH with the controller's visibility, follows
 * a horizontal drag, and on release snaps open or closed by the thresholds or springs back.
 */
@Composable
fun SidebarContainer(
    scope: SidebarController,
    body: @Composable (Dp, Modifier) -> Any?,
    closeable: @Composable (Modifier) -> Any?,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    val isLandscape = LocalWindowInfo.current.isLandscape
    val visible by scope.isVisible().collectAsState()
    val targetWidth = if (visible) MAX_WIDTH else 0f
    val widthState = remember { mutableStateOf(targetWidth.dp) }
    var isDragging by remember { mutableStateOf(false) }
    var isReleased by remember { mutableStateOf(false) }
    val animatedWidth by animateDpAsState(
        if (isDragging) getSidebarWidth(widthState).dp else targetWidth.dp,
        label = "chat-landscape-sidebar-width",
        finishedListener = {
            // A snap after a release ends the drag once the width has arrived.
            if (isReleased) {
                isReleased = false
                isDragging = false
            }
        },
    )
    LaunchedEffect(visible) { setSidebarWidth(widthState, targetWidth) }
    val dragState = rememberDraggableState { delta ->
        val width = getSidebarWidth(widthState) + with(density) { delta.toDp().value }
        setSidebarWidth(widthState, width.coerceIn(0f, MAX_WIDTH))
    }
    val draggable = modifier.draggable(
        dragState,
        Orientation.Horizontal,
        reverseDirection = !isLandscape,
        onDragStarted = { isDragging = true },
        onDragStopped = { velocity ->
            val width = getSidebarWidth(widthState)
            when {
                visible && (velocity < -FLING_VELOCITY || width <= CLOSE_THRESHOLD) -> {
                    isReleased = true
                    setSidebarWidth(widthState, 0f)
                    scope.hide()
                }
                !visible && (velocity > FLING_VELOCITY || width >= OPEN_THRESHOLD) -> {
                    isReleased = true
                    setSidebarWidth(widthState, MAX_WIDTH)
                    scope.show()
                }
                else -> {
                    setSidebarWidth(widthState, targetWidth)
                    isDragging = false
                }
            }
        },
    )
    if (isLandscape) {
        SidebarTrack(scope, animatedWidth.value, body, closeable, draggable)
    } else {
        SidebarPanel(scope, animatedWidth.value, body, closeable, draggable)
    }
}

/** The width (in dp) held in the container's width state. */
fun getSidebarWidth(mutableWidth: MutableState<Dp>): Float = mutableWidth.value.value

fun setSidebarWidth(mutableWidth: MutableState<Dp>, value: Float) {
    mutableWidth.value = value.dp
}
