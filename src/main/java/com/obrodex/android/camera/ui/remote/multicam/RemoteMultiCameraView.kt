@file:JvmName("RemoteMultiCameraViewKt")

package com.obrodex.android.camera.ui.remote.multicam

import android.view.SurfaceHolder
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import java.util.UUID
import unnamed.AvailableCamerasState
import unnamed.ColorPalette
import unnamed.LocalWindowInfo
import unnamed.NavigatorLocals
import unnamed.SettingsNavigation
import unnamed.RemoteCameraState

// The remote multi-camera screen: every camera this phone controls in a grid of pages, each cell
// showing the camera's stream under its name. Opening a cell hands the camera to onOpenCamera and zooms into it.

/**
 * Root of the multi-camera screen. The grid size comes from the camera count and the window
 * (columns then rows); with no cameras it draws nothing. onEvent is kept for the callers that pass
 * one.
 */
@Composable
fun RemoteMultiCameraView(
    modifier: Modifier,
    onOpenCamera: (UUID) -> Unit,
    onEvent: (Any?, Any?) -> Unit = { _, _ -> },
    viewModel: RemoteMultiCamViewModel = viewModel(),
) {
    val windowInfo = LocalWindowInfo.current
    val cameras by viewModel.cameras.collectAsState()
    if (cameras.isEmpty()) return
    val (gridColumns, gridRows) = viewModel.calculateGridSize(cameras.size, windowInfo)
    val pageSize = gridRows * gridColumns
    // 0.5625 is 9/16, the portrait inverse of 1.7777 (16/9).
    val cellAspectRatio = if (windowInfo.isLandscape) 1.7777f else 0.5625f
    val selectedId by viewModel.cameraModel.currentCameraId.collectAsState()
    // The camera zoomed into, with its cell's place and size in this view (the zoomed view grows from them); the
    // grid leaves while the zoomed view shows, and comes back as it zooms out.
    var zoomed by remember { mutableStateOf<Triple<UUID, Offset, IntSize>?>(null) }
    var showGrid by remember { mutableStateOf(true) }
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val cells = remember { mutableMapOf<UUID, LayoutCoordinates>() }
    val onPositioned: (RemoteCameraState, LayoutCoordinates) -> Unit = { camera, cell -> cells[camera.info.identifier] = cell }
    // A tap on a cell selects its camera and zooms into it.
    val onSelect: (RemoteCameraState) -> Unit = {
        onOpenCamera(it.info.identifier)
        val cell = cells[it.info.identifier]?.takeIf { c -> c.isAttached }
        val root = coordinates.value?.takeIf { c -> c.isAttached }
        zoomed = Triple(it.info.identifier, if (cell != null && root != null) root.localPositionOf(cell, Offset.Zero) else Offset.Zero,
            cell?.size ?: IntSize.Zero)
    }
    Surface(Modifier.fillMaxSize().onPlaced { coordinates.value = it }) {
        BoxWithConstraints(modifier) {
            if (showGrid) {
                // Paging is used only when there are more cameras than fit on one page.
                if (pageSize < cameras.size) {
                    val pages = cameras.chunked(pageSize)
                    val pagerState = rememberPagerState(viewModel.currentPage.value) { pages.size }
                    LaunchedEffect(pagerState, viewModel) {
                        snapshotFlow { pagerState.currentPage }.collect { viewModel.onPageChanged(it) }
                    }
                    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                        CameraGrid(cellAspectRatio, pages[page], selectedId, gridRows, gridColumns, viewModel, onPositioned, onSelect)
                    }
                } else {
                    CameraGrid(cellAspectRatio, cameras, selectedId, gridRows, gridColumns, viewModel, onPositioned, onSelect)
                }
                GridPageInfo(Modifier.align(Alignment.TopStart), viewModel)
            }
            zoomed?.let { (id, startOffset, startSize) ->
                RemoteCamerasZoomedView(1.7777f, viewModel, cameras, id, startOffset, startSize, DpSize(maxWidth, maxHeight),
                    viewModel::onSurfaceHolderAvailable, onOpenCamera, { showGrid = false }, { showGrid = true }, { zoomed = null })
            }
        }
    }
}

/**
 * The zoomed view: the cameras in a pager over a scrim, opened on selectedId. The camera grows from its cell
 * (startOffset, startSize) to maxSize, and a tap on it zooms back out to the grid (GoToGridAction). onEnterEnd runs
 * once zoomed in, onExitStart as the zoom out starts and onDismiss once it ended; a swipe to another camera hands
 * that camera to onSelectCamera.
 */
@Composable
fun RemoteCamerasZoomedView(
    aspectRatio: Float,
    viewModel: RemoteMultiCamViewModel,
    cameras: List<RemoteCameraState>,
    selectedId: UUID,
    startOffset: Offset,
    startSize: IntSize,
    maxSize: DpSize,
    onSurfaceAvailable: (SurfaceHolder, UUID) -> Unit,
    onSelectCamera: (UUID) -> Unit,
    onEnterEnd: () -> Unit,
    onExitStart: () -> Unit,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val (startWidth, startHeight) = with(LocalDensity.current) { startSize.width.toDp() to startSize.height.toDp() }
    // Without a start size there is nothing to animate from, so the view starts expanded.
    val isZoomIn = remember { mutableStateOf(startSize == IntSize.Zero) }
    val transition = updateTransition(isZoomIn.value, "Zoom transition")
    val offsetX by transition.animateFloat({ tween(300) }) { if (it) 0f else startOffset.x }
    val offsetY by transition.animateFloat({ tween(300) }) { if (it) 0f else startOffset.y }
    val width by transition.animateDp({ tween(300) }) { if (it) maxSize.width else startWidth }
    val height by transition.animateDp({ tween(300) }) { if (it) maxSize.height else startHeight }
    val scrimAlpha by transition.animateFloat({ tween(300) }) { if (it) 0.8f else 0f }
    val globalAlpha = remember { Animatable(0f) }
    LaunchedEffect(Unit) { scope.animatedZoomIn(globalAlpha, 300L, onEnterEnd, isZoomIn) }
    val pagerState = rememberPagerState(cameras.indexOfFirst { it.info.identifier == selectedId }) { cameras.size }
    LaunchedEffect(pagerState.currentPage) { observePagerStateChanges(pagerState, cameras, onSelectCamera) }
    LaunchedEffect(selectedId) { scrollToInitialCamera(cameras, pagerState, onSelectCamera, selectedId) }
    LaunchedEffect(cameras) { jumpToInitialCamera(cameras, pagerState, selectedId) }
    val goToGrid = remember(scope, onExitStart, onDismiss) {
        GoToGridAction().apply {
            this.scope = scope
            onGoToGrid = onExitStart
            this.globalAlpha = globalAlpha
            onComplete = onDismiss
            isZoomed = isZoomIn
        }
    }
    HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = cameras.size > 1) { page ->
        val camera = cameras[page]
        Box(Modifier.fillMaxSize().clipToBounds().background(Color.Black.copy(alpha = scrimAlpha))) {
            Box(
                Modifier.graphicsLayer { alpha = globalAlpha.value; translationX = offsetX; translationY = offsetY }
                    .size(width, height).border(3.dp, Color(ColorPalette.activeBorder.toULong()), RectangleShape)
                    .clickable { goToGrid.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                ZoomedCameraPage(Modifier, camera, true, maxSize, maxSize.width / maxSize.height, aspectRatio, onSurfaceAvailable)
                CameraLabel(camera.info.name ?: "", Modifier.align(Alignment.TopStart).padding(4.dp))
            }
        }
    }
}

/**
 * One camera of the zoomed view, its stream fitted into maxSize by the container's and the stream's ratios.
 */
@Composable
fun ZoomedCameraPage(
    modifier: Modifier,
    camera: RemoteCameraState,
    isSelected: Boolean,
    maxSize: DpSize,
    containerAspectRatio: Float,
    targetRatio: Float,
    onTap: (SurfaceHolder, UUID) -> Unit,
) {
    // Fit the stream into the available size depending on container and stream aspect ratios.
    val size = when {
        containerAspectRatio > 1f && targetRatio > 1.7777f -> Modifier.size(maxSize.width, maxSize.width / targetRatio)
        containerAspectRatio > 1f -> Modifier.size(maxSize.height * targetRatio, maxSize.height)
        containerAspectRatio < 1f && targetRatio <= 1.7777f -> Modifier.size(maxSize.width, maxSize.width * targetRatio)
        else -> Modifier.size(maxSize.height / targetRatio, maxSize.height)
    }
    Box(size.then(modifier)) {
        val isLandscape = LocalWindowInfo.current.isLandscape
        RemoteStreamView(Modifier.align(Alignment.Center), camera.info.identifier, if (isLandscape) targetRatio else 1f / targetRatio,
            isSelected, onTap)
    }
}

/**
 * Lays out rows by columns cells over a black background, filling cells from cameras in row order
 * and leaving the remainder empty. In landscape the grid sits at the top centre, else the centre.
 */
@Composable
fun CameraGrid(
    aspectRatio: Float,
    cameras: List<RemoteCameraState>,
    selectedId: UUID?,
    rows: Int,
    columns: Int,
    viewModel: RemoteMultiCamViewModel,
    onPositioned: (RemoteCameraState, LayoutCoordinates) -> Unit,
    onSelect: (RemoteCameraState) -> Unit,
) {
    val isLandscape = LocalWindowInfo.current.isLandscape
    Box(
        Modifier.fillMaxSize().background(Color.Black, RectangleShape),
        contentAlignment = if (isLandscape) Alignment.TopCenter else Alignment.Center,
    ) {
        Column(Modifier.height(IntrinsicSize.Max)) {
            for (row in 0 until rows) {
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    for (column in 0 until columns) {
                        val camera = cameras.getOrNull(row * columns + column)
                        GridItem(camera, selectedId != null && selectedId == camera?.info?.identifier, viewModel,
                            Modifier.weight(1f), aspectRatio, onPositioned, onSelect)
                    }
                }
            }
        }
    }
}

/**
 * One grid cell: the camera's stream with its name, clickable to open it. The selected camera gets
 * the active border (3 wide), the others the idle one (2 wide). A missing camera still gets a box
 * with the caller's modifier, so the cell keeps its weight in the row.
 */
@Composable
fun GridItem(
    camera: RemoteCameraState?,
    isSelected: Boolean,
    viewModel: RemoteMultiCamViewModel,
    modifier: Modifier,
    aspectRatio: Float,
    onPositioned: (RemoteCameraState, LayoutCoordinates) -> Unit,
    onSelect: (RemoteCameraState) -> Unit,
) {
    if (camera == null) {
        Box(modifier)
        return
    }
    Box(modifier) {
        val borderColor = Color((if (isSelected) ColorPalette.activeBorder else ColorPalette.idleBorder).toULong())
        Surface(
            Modifier.fillMaxSize().clickable { onSelect(camera) }.onPlaced { onPositioned(camera, it) }.aspectRatio(aspectRatio)
                .border(if (isSelected) 3.dp else 2.dp, borderColor, RectangleShape),
            color = Color.Transparent,
        ) {
            Box {
                RemoteStreamView(Modifier.align(Alignment.Center), camera.info.identifier, aspectRatio, isSelected,
                    viewModel::onSurfaceHolderAvailable)
                CameraLabel(camera.info.name ?: "", Modifier.align(Alignment.TopStart).padding(4.dp))
            }
        }
    }
}

/**
 * Hosts the camera's preview surface (one cached surface per camera, kept by the activity), sized
 * by the stream ratio and the window orientation. onSurfaceAvailable receives the holder once its
 * surface exists.
 */
@Composable
fun RemoteStreamView(
    modifier: Modifier,
    cameraId: UUID,
    aspectRatio: Float,
    isSelected: Boolean,
    onSurfaceAvailable: (SurfaceHolder, UUID) -> Unit,
) {
    val activity = LocalActivity.current as MainActivity
    val isLandscape = LocalWindowInfo.current.isLandscape
    val viewModifier = if (isLandscape && aspectRatio >= 1.7777f || !isLandscape && aspectRatio > 0.5625f) {
        Modifier.fillMaxWidth().aspectRatio(aspectRatio, false)
    } else {
        Modifier.fillMaxHeight().aspectRatio(aspectRatio, true)
    }.then(modifier)
    // One surface per camera, cached by the activity, so a cell shown again reuses it.
    val view = remember(activity, cameraId) { activity.getOrCreatePreviewSurface(activity, cameraId.toString()) }
    AndroidView(
        factory = {
            // A cached surface may still sit in the cell it was shown in before.
            (view.parent as? ViewGroup)?.removeView(view)
            view
        },
        modifier = viewModifier,
    )
    DisposableEffect(view, cameraId, isSelected, onSurfaceAvailable) {
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = onSurfaceAvailable(holder, cameraId)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        }
        view.holder.addCallback(callback)
        if (view.holder.surface?.isValid == true) onSurfaceAvailable(view.holder, cameraId)
        onDispose { view.holder.removeCallback(callback) }
    }
}

/**
 * Shows the visible camera range, the camera count and "page n of m", but only when the cameras do
 * not fit on one page; every size is multiplied by scale.
 */
@Composable
fun GridPageInfo(modifier: Modifier, viewModel: RemoteMultiCamViewModel, scale: Float = 1f) {
    val windowInfo = LocalWindowInfo.current
    val cameras by viewModel.cameras.collectAsState()
    val (gridColumns, gridRows) = viewModel.calculateGridSize(cameras.size, windowInfo)
    val pageSize = gridRows * gridColumns
    if (pageSize >= cameras.size) return
    val pages = cameras.chunked(pageSize)
    val page by viewModel.currentPage.collectAsState()
    // Pages are zero-based: page 2 of 14 cameras on pages of 6 shows 13 to 14.
    val first = page * pageSize + 1
    val last = minOf(page * pageSize + pageSize, cameras.size)
    val horizontalPadding = (10f * scale).dp
    Box(modifier.padding(horizontalPadding, (11f * scale).dp, horizontalPadding, horizontalPadding)) {
        Column(verticalArrangement = Arrangement.spacedBy((4f * scale).dp)) {
            val range = if (first != last) {
                stringResource(R.string.remote_multi_camera_view_range, first.toString(), last.toString())
            } else {
                last.toString()
            }
            Text(stringResource(R.string.remote_multi_camera_view_title, range), fontSize = (12f * scale).sp,
                fontWeight = FontWeight.Bold)
            HorizontalDivider(thickness = 1.dp, color = Color(ColorPalette.divider.toULong()).copy(alpha = 0.75f))
            Row(Modifier.fillMaxWidth().padding(top = (2.5f * scale).dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.remote_multi_camera_view_count_text, cameras.size.toString()),
                    fontSize = (8f * scale).sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                val pageOf = stringResource(R.string.remote_multi_camera_view, (page + 1).toString(), pages.size.toString())
                Text(stringResource(R.string.remote_multi_camera_view_page_text, pageOf), fontSize = (8f * scale).sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Draws a 22 by 14 battery image with the level written over it. level may be an Int, a Float, a
 * text such as "85%" or anything else; what cannot be read as a whole number is shown as its own
 * text. Below 20 percent the low-battery image and red text are used.
 */
@Composable
fun BatteryIndicator(level: Any, modifier: Modifier) {
    Box(modifier.size(22.dp, 14.dp), contentAlignment = Alignment.Center) {
        val percent: Int? = when (level) {
            is Int -> level
            // Floats are truncated, so 19.9 becomes 19 and counts as low.
            is Float -> level.toInt()
            is String -> level.replace("%", "").toIntOrNull()
            else -> null
        }
        val isLow = percent != null && percent < 20
        Image(
            painterResource(if (isLow) R.drawable.ic_remote_multi_camera_view_2 else R.drawable.ic_remote_multi_camera_view),
            "", Modifier.fillMaxSize(), contentScale = ContentScale.Fit,
        )
        val label = percent?.toString() ?: level.toString()
        // Labels of up to three characters use 8 sp and longer ones 6 sp.
        Text(label, Modifier.offset((-1).dp, 0.dp), fontSize = if (label.length <= 3) 8.sp else 6.sp,
            fontWeight = FontWeight.SemiBold, color = if (isLow) Color.Red else Color.Black)
    }
}

/** A label 15 high with 10 sp medium text and 4 of horizontal padding. */
@Composable
fun CameraLabel(text: String, modifier: Modifier) {
    Box(modifier.height(15.dp), contentAlignment = Alignment.Center) {
        Text(text, Modifier.padding(horizontal = 4.dp), fontSize = 10.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * The remote status that the camera screen's footer shows (RemoteMultiCameraViewKt.remoteStatus): while this phone controls other cameras, the number of cameras
 * connected; a tap opens their connection dialog (the camera graph's availableCameras route) through the
 * main screen's navigator, as a main-screen category opens.
 */
@Composable
fun remoteStatus(modifier: Modifier, viewModel: RemoteConnectionViewModel = viewModel()) {
    val isController by viewModel.isController.collectAsState()
    if (!isController) return
    val connected by viewModel.repository.connectedCamerasState.collectAsState()
    val navigator = NavigatorLocals.LOCAL_NAVIGATOR.current as SettingsNavigation
    Row(
        modifier
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
            .clickable { navigator.openCategory(AvailableCamerasState.availableCameras) }
            .semantics { contentDescription = AvailableCamerasState.availableCameras.route }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_remote_connection_dialogs_camera_icon), null, Modifier.size(20.dp))
        Text(connected.size.toString(), Modifier.padding(start = 6.dp), color = Color.White)
    }
}
