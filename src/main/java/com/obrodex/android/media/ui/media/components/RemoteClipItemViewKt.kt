/*
 * Renders the media screen body: a grid of the view model's items followed by remote clips, an
 * optional upload progress view, and long-press drag multi-selection while editing.
 * MediaBodyContent collects the view model's flows and shows either an empty-state box or the grid
 * plus the upload view. MediaGridContainer draws items through MediaItemView and the other clips
 * through RemoteClipItem, whose overlay depends on the clip's state. In edit mode a pointer
 * handler maps drag positions to item keys with findGridItemAt, applies one selection value for
 * the whole drag, and sets a speed that an effect loop uses to scroll the grid. The in-progress
 * overlay estimates remaining time from ticks driven by EverySecond.
 */
@file:JvmName("RemoteClipItemViewKt")

package com.obrodex.android.media.ui.media.components

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.cloud.model.upload.OverallUploadInfo
import com.obrodex.android.media.ui.media.MediaScreenAction
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.remote.mediasync.RemoteClip
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import unnamed.LoadingSpinner
import unnamed.LocalScreenInfo
import unnamed.MediaItemView
import unnamed.MutedTextColor
import unnamed.ProgressBar
import unnamed.SmallText
import unnamed.SmallTextRes
import unnamed.UploadProgressView
import unnamed.decodeSampledBitmap
import unnamed.verticalScrollbar

// Runs onTick every 1 second for as long as this item is composed (visible).
// LaunchedEffect(Unit) keeps the coroutine alive even when progress/date don't change.
@Composable
fun EverySecond(onTick: () -> Unit) {
    // The loop captures the onTick passed on first composition, so a new lambda from a later
    // recomposition is never called; the loop stops only when the caller leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            onTick()
            // Waiting after the tick makes the first tick run at once rather than one second in.
            delay(1_000)
        }
    }
}

@Composable
fun InProgressStateOverlay(clip: RemoteClip) {
    // The tick lambda is the one captured on the first composition, so it reads the clip through
    // this holder, which the effect below refreshes whenever a new clip arrives.
    val currentClip = remember { mutableStateOf(clip) }
    // A start time of 0 means no tick has run yet; the first tick stores the baseline time and
    // progress.
    val startTime = remember { mutableLongStateOf(0L) }
    val startProgress = remember { mutableDoubleStateOf(0.0) }
    val remainingSeconds = remember { mutableDoubleStateOf(0.0) }

    LaunchedEffect(clip) {
        currentClip.value = clip
    }
    // Estimates the remaining time from the progress made since the first tick.
    EverySecond {
        val now = System.currentTimeMillis()
        val progress = currentClip.value.progress
        if (startTime.longValue == 0L) {
            startTime.longValue = now
            startProgress.doubleValue = progress
        }
        // Elapsed seconds and progress gained are measured from the first tick, not from when the
        // upload began.
        val elapsed = (now - startTime.longValue) / 1000.0
        val done = progress - startProgress.doubleValue
        // Treats progress as a fraction of 1 and extrapolates the current rate. For example, after
        // 20 s with progress going from 0.2 to 0.4, done is 0.2 and the remaining time is 20 * 0.6
        // / 0.2 = 60 s. Until progress moves, it shows 0.
        remainingSeconds.doubleValue = if (done > 0.0) elapsed * (1.0 - progress) / done else 0.0
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f), RectangleShape)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(2131231342), contentDescription = null)
            val seconds = remainingSeconds.doubleValue
            // Truncates to whole minutes and seconds: 125.7 s gives "02:05". Minutes are not
            // capped, so 100 minutes or more prints three digits.
            SmallText(String.format("%02d:%02d", (seconds / 60.0).toInt(), (seconds % 60.0).toInt()), 11.sp)
        }
        Spacer(modifier = Modifier.size(7.dp))
        // The bar reads progress from the clip parameter, through a lambda, rather than from the
        // held copy.
        ProgressBar({ clip.progress.toFloat() })
        Spacer(modifier = Modifier.size(12.dp))
        SmallTextRes(2131887145, 11.sp)
    }
}

@Composable
fun showErrorState(clip: RemoteClip) {
    // Uses the same 75% black backdrop and padding as the other two state overlays, so they line
    // up over the thumbnail.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f), RectangleShape)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231276),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.size(4.dp))
        SmallTextRes(2131887148, 11.sp)
    }
}

@Composable
fun showPendingState(clip: RemoteClip) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f), RectangleShape)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pending clips show a spinner with centered text instead of an icon.
        LoadingSpinner(modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.size(12.dp))
        SmallTextRes(2131886956, 11.sp, textAlign = TextAlign.Center)
    }
}

// ── Card ──────────────────────────────────────────────────────────────────────
@Composable
fun RemoteClipItem(
    clip: RemoteClip,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This is a 16:9 box with rounded corners. The thumbnail is drawn first, so any state
        // overlay stacks above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777f)
                .clip(RoundedCornerShape(6.dp))
        ) {
            val clipThumbnail = clip.thumbnail
            if (clipThumbnail != null) {
                // Decoding runs during composition. A null thumbnail or a failed decode leaves the
                // box empty, but the state overlay is still drawn.
                val thumbnailBitmap = decodeSampledBitmap(reqWidth = -1, imageBytes = clipThumbnail)
                if (thumbnailBitmap != null) {
                    Image(
                        bitmap = thumbnailBitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // States other than these three show only the thumbnail.
            when (clip.state) {
                RemoteClip.State.Pending -> showPendingState(clip)
                RemoteClip.State.InProgress -> InProgressStateOverlay(clip)
                RemoteClip.State.Error -> showErrorState(clip)
                else -> Unit
            }
        }
        // The name is fixed to a 16 dp, single-line slot and ellipsized, so every card has the
        // same height.
        SmallText(
            clip.name,
            13.sp,
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// ── Body content ─────────────────────────────────────────────────────────────
@Composable
fun MediaBodyContent(
    modifier: Modifier,
    viewModel: MediaScreenViewModel,
    onAction: (MediaScreenAction) -> Unit
) {
    val uploadInfo = viewModel.uploadInfo
    val isWide = LocalScreenInfo.current.isWide
    val items by viewModel.items.collectAsState()
    val otherItems by viewModel.otherItems.collectAsState(initial = emptyList())
    // The derived state reads both delegated states, so it recomputes when either list changes
    // even though remember has no keys.
    val isEmpty by remember { derivedStateOf { items.isEmpty() && otherItems.isEmpty() } }
    val loadingCount by viewModel.loadingCount.collectAsState()

    if (isEmpty) {
        Box(modifier = modifier.fillMaxSize()) {
            // While loading is still counted, an empty result shows a blank box instead of the
            // empty message.
            if (loadingCount == 0) {
                Text(
                    text = stringResource(2131886872),
                    modifier = Modifier.align(Alignment.Center),
                    color = MutedTextColor
                )
            }
        }
    } else {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The grid takes all remaining height through weight, which keeps the upload view
            // pinned below it.
            MediaGridContainer(Modifier.weight(1f), items, otherItems, onAction)

            val isUploading by uploadInfo.map { it.isActive }.collectAsState(initial = false)
            // Progress and state are collected only while an upload is active. Both start from
            // neutral values until their flows emit.
            if (isUploading) {
                val uploadProgress by uploadInfo.map { it.progress }.collectAsState(initial = 0)
                val uploadState by uploadInfo.map { it.state }
                    .collectAsState(initial = OverallUploadInfo.State.none)
                // Wide screens get 62 dp side padding, others 20 dp; 20 dp is always added below.
                UploadProgressView(
                    { uploadProgress },
                    { uploadState },
                    { viewModel.onUploadAction(it) },
                    { viewModel.cancelUpload() },
                    Modifier
                        .padding(horizontal = if (isWide) 62.dp else 20.dp)
                        .padding(bottom = 20.dp)
                )
            }
        }
    }
}

// ── Media grid ───────────────────────────────────────────────────────────────

@Composable
fun MediaGridContainer(
    modifier: Modifier,
    items: List<RemoteClip>,
    otherItems: List<RemoteClip>,
    onAction: (MediaScreenAction) -> Unit,
    viewModel: MediaScreenViewModel = viewModel(),
) {
    // The grid state comes from the view model rather than being remembered here. The auto-scroll
    // loop below scrolls it too.
    val gridState = viewModel.gridState
    val selectedItems by viewModel.selectedItems.collectAsState()
    val thumbnailSize: Size = viewModel.mediaSettings.thumbnailSize
    val isEditing by viewModel.isEditing.collectAsState()

    var draggedKey: String? = remember { null }
    // Holds the keys already set during the current drag, so each item is changed at most once per
    // drag. It is cleared when a drag starts, ends or is cancelled.
    val visitedKeys = remember { LinkedHashSet<String>() }
    var selectTarget: Boolean? = remember { null }
    // Holds the scroll step in pixels per loop pass. A negative value scrolls up, a positive one
    // down, and 0 stops the loop.
    val autoScrollSpeed = remember { mutableFloatStateOf(0f) }

    // Keeps scrolling the grid while a drag rests near its top or bottom edge.
    LaunchedEffect(autoScrollSpeed.floatValue) {
        // The effect is keyed on the speed, so each change restarts it. The loop exits as soon as
        // the speed returns to 0.
        while (autoScrollSpeed.floatValue != 0f) {
            gridState.scrollBy(autoScrollSpeed.floatValue)
            // 16 ms is about one frame at 60 Hz, so the scroll speed is roughly this many pixels
            // per frame.
            delay(16)
        }
    }

    // Converts the 30 dp edge zone to pixels for the current density; at density 3 it is 90 px.
    val edgeThreshold = with(LocalDensity.current) { 30.dp.toPx() }
    // The modifier is rebuilt only when editing toggles. Outside edit mode no drag handler is
    // attached.
    val gestureModifier = remember(isEditing) {
        if (isEditing) {
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset ->
                            val key = findGridItemAt(gridState, offset) as? String
                            draggedKey = key
                            visitedKeys.clear()
                            if (key != null) {
                                visitedKeys.add(key)
                                // The drag sets every item it sweeps to the opposite of the
                                // pressed item's state, so a drag that starts on a selected item
                                // deselects.
                                val target = !viewModel.isSelected(key)
                                selectTarget = target
                                viewModel.setSelected(key, target)
                            }
                        },
                        onDrag = { change, _ ->
                            change.consume()
                            val y = change.position.y
                            autoScrollSpeed.floatValue = when {
                                // The speed grows with depth into the edge zone. With a 90 px
                                // zone, y = 30 gives -60 (scroll up), and with a 2000 px height, y
                                // = 1980 gives 1980 - 1910 = 70 (scroll down).
                                y < edgeThreshold -> -(edgeThreshold - y)
                                y > size.height - edgeThreshold -> y - (size.height - edgeThreshold)
                                else -> 0f
                            }
                            val key = findGridItemAt(gridState, change.position) as? String
                            val target = selectTarget
                            if (key != null && target != null && visitedKeys.add(key)) {
                                viewModel.setSelected(key, target)
                            }
                        },
                        onDragEnd = {
                            draggedKey = null
                            selectTarget = null
                            visitedKeys.clear()
                            autoScrollSpeed.floatValue = 0f
                        },
                        onDragCancel = {
                            draggedKey = null
                            selectTarget = null
                            visitedKeys.clear()
                            autoScrollSpeed.floatValue = 0f
                        }
                    )
                }
        } else {
            Modifier
        }
    }

    val playingItem by viewModel.playingItem.collectAsState()
    val thumbnails by viewModel.thumbnails.collectAsState()

    // Fits as many columns of at least 144 dp as the width allows. At 328 dp of usable width with
    // 16 dp spacing, (328 + 16) / (144 + 16) = 2.15, which gives 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(144.dp),
        modifier = modifier
            .verticalScrollbar(gridState)
            .then(gestureModifier),
        state = gridState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are keyed by clipId, the same key the drag handler reads back through
        // findGridItemAt and passes to setSelected.
        items(items, key = { it.clipId }) { item ->
            MediaItemView(
                item = item,
                thumbnailSize = thumbnailSize,
                isSelected = item in selectedItems,
                isPlaying = item == playingItem,
                thumbnail = thumbnails[item],
                onAction = onAction,
                viewModel = viewModel
            )
        }
        // Remote clips get the grid's default keys, which are not Strings. The drag handler's cast
        // therefore yields null over them, so they cannot be drag-selected.
        items(otherItems) { clip ->
            RemoteClipItem(clip)
        }
    }
}

/**
 * Finds the first visible item whose bounds contain the offset, using inclusive edges, and returns
 * its key. Points in the 16 dp gaps between items, or outside every visible item, return null.
 */
fun findGridItemAt(gridState: LazyGridState, offset: Offset): Any? {
    return gridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
        val left = item.offset.x.toFloat()
        val top = item.offset.y.toFloat()
        val right = left + item.size.width
        val bottom = top + item.size.height
        offset.x in left..right && offset.y in top..bottom
    }?.key
}
