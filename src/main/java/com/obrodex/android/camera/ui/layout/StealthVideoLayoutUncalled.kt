/*
 * Compose pieces of a camera video screen: crossfading overlay boxes, a multi-finger gesture area
 * that toggles a darkened preview, footer columns that stack the audio meter, upload status and
 * overlay info rows above the slider area, a fading top shade, rows of control buttons, a side
 * control strip, a record footer and the preview container. windowSizedLayout measures its own
 * content height and passes that height, and the space left below it, as offsets to
 * audiometerPopup on compact windows or TabletFooter otherwise. PreviewContainer sends taps and
 * drags to the screen view model and shows or hides the controls through LocalControlsVisibility.
 * DarkenPreviewArea, ControlStrip and the footers also read that shared visibility. Almost all
 * other inputs are view-model flows collected as Compose state.
 */
@file:JvmName("StealthVideoLayoutUncalled")

// Members of StealthVideoLayout.kt that nothing in the build calls, moved here as they were
// (out of the build); StealthVideoLayout.kt keeps PreviewContainer and animatedPanel.

package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.component.ControlPanel
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.component.EdgeGradient
import com.obrodex.android.camera.ui.component.MessageBanner
import com.obrodex.android.camera.ui.component.ModeSelector
import com.obrodex.android.camera.ui.component.RecordButton
import com.obrodex.android.camera.ui.component.TimecodeLabel
import com.obrodex.android.camera.ui.remote.RemoteSessionDialog
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.camera.ui.viewmodel.LutViewModel
import com.obrodex.android.ui.entity.Control
import com.obrodex.android.ui.theme.WindowInfo.Type
import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import unnamed.AudioMeter
import unnamed.BatteryIndicator
import unnamed.CameraPreview
import unnamed.CaptureMode
import unnamed.ConnectionIndicator
import unnamed.ControlButton
import unnamed.ControlListItem
import unnamed.ControlState
import unnamed.Dimens
import unnamed.DimOverlay
import unnamed.DragHandle
import unnamed.DragTracker
import unnamed.FooterInfoRow
import unnamed.HardwareKeyHandler
import unnamed.LocalControlsVisibility
import unnamed.LocalWindowInfo
import unnamed.LutControls
import unnamed.Palette
import unnamed.PreviewSurface
import unnamed.RecordingIndicator
import unnamed.RecordingInfo
import unnamed.SettingsOverlay
import unnamed.SideMeter
import unnamed.StatusIcons
import unnamed.TitleLabel
import unnamed.UploadStatus
import unnamed.UploadStatusBar
import unnamed.toControlInfo

/**
 * Shows either overlay or content and crossfades between them when the result of isOverlayVisible
 * flips. The predicate is called during composition, so the switch follows any Compose state it
 * reads. A plain value that changes without state is only seen on the next recomposition.
 */
@Composable
fun OverlayBox(
    modifier: Modifier,
    overlay: @Composable () -> Unit,
    isOverlayVisible: () -> Boolean,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Crossfade is keyed on the Boolean alone, so only a true/false flip starts a fade. While
        // the fade runs, both branches stay composed.
        Crossfade(
            targetState = isOverlayVisible(),
            modifier = Modifier.fillMaxSize(),
            label = "overlay",
        ) { showOverlay ->
            if (showOverlay) overlay() else content()
        }
    }
}

/**
 * Behaves exactly like OverlayBox. Only the order of the parameters differs: content comes before
 * the predicate and overlay comes last.
 */
@Composable
fun ContentOverlayBox(
    modifier: Modifier,
    content: @Composable () -> Unit,
    isOverlayVisible: () -> Boolean,
    overlay: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Crossfade(
            targetState = isOverlayVisible(),
            modifier = Modifier.fillMaxSize(),
            label = "overlay",
        ) { showOverlay ->
            if (showOverlay) overlay() else content()
        }
    }
}

/**
 * A full-size pointer area. A gesture that at some moment had two or more fingers down toggles the
 * darkened preview and hides the controls if they are shown. For example, one finger down, then a
 * second, then both lifted gives a peak count of 2 and toggles. A single tap peaks at 1 and only
 * resets the state.
 */
@Composable
fun DarkenPreviewArea(cameraViewModel: CameraScreenViewModel) {
    val controlsVisibility = LocalControlsVisibility.current
    // (pressed, number of pointers down) of the current gesture
    val darkenGesture = remember { mutableStateOf(Pair(false, 0)) }
    // Keyed on the view model and the visibility object, so the lambda always calls the current
    // ones. It reads darkenGesture when it runs, not when it was created.
    val onGestureEnd: () -> Unit = remember(cameraViewModel, controlsVisibility) {
        {
            // The second value is the peak pointer count over the whole gesture. The count at
            // release would always be zero, because the loop ends only once every finger is up.
            if (darkenGesture.value.second > 1) {
                cameraViewModel.toggleDarkenPreview()
                if (controlsVisibility.isShown()) {
                    controlsVisibility.hide()
                }
            }
            // Reset so the next gesture starts again from (false, 0).
            darkenGesture.value = Pair(false, 0)
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput("darken-preview") {
                awaitEachGesture {
                    // requireUnconsumed = false lets this area start tracking even when another
                    // pointer handler has already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    darkenGesture.value = Pair(true, 1)
                    // Loops over pointer events until no pointer is pressed, keeping the highest
                    // number of fingers seen at once.
                    do {
                        val event = awaitPointerEvent()
                        val pressedCount = event.changes.count { it.pressed }
                        // The stored count only ever rises within a gesture, so lifting one of
                        // three fingers does not lower it.
                        if (pressedCount > darkenGesture.value.second) {
                            darkenGesture.value = Pair(true, pressedCount)
                        }
                    } while (event.changes.any { it.pressed })
                    // Runs once per gesture, after the last finger lifts.
                    onGestureEnd()
                }
            }
    )
}

/**
 * The compact footer. It stacks the audio meter, the upload bar and the overlay info row at the
 * bottom start. Each row is made transparent, but stays laid out, when its last measured height is
 * not below availableHeight.
 */
@Composable
fun audiometerPopup(
    cameraViewModel: CameraScreenViewModel,
    topOffsetTablet: Dp,
    topOffsetFooter: Dp,
    leftOffset: Float,
    modifier: Modifier,
) {
    val eftOption = cameraViewModel.eftOption.collectAsState()
    val selectedControl = cameraViewModel.selectedControl.collectAsState()
    val isSliderDocked = remember {
        derivedStateOf { selectedControl.value?.let { cameraViewModel.hasDockedSlider(it.control) } == true }
    }
    // The cases for sliderTop. No control selected, or SLATE selected, gives 0dp. An undocked
    // slider whose control is STABILIZATION or whose lens control is inactive, with no EFT option
    // open, gives topOffsetTablet. Every other case gives topOffsetFooter. For example, ISO
    // selected, not docked, lens inactive and no EFT option gives topOffsetTablet.
    val sliderTop = if (selectedControl.value != null) {
        if (selectedControl.value!!.control != Control.SLATE) {
            if (!isSliderDocked.value) {
                if ((selectedControl.value!!.control == Control.STABILIZATION || !cameraViewModel.isLensControlActive()) &&
                    eftOption.value == null
                ) {
                    topOffsetTablet
                } else {
                    topOffsetFooter
                }
            } else {
                topOffsetFooter
            }
        } else {
            0.dp
        }
    } else {
        0.dp
    }
    val sliderTopPx = with(LocalDensity.current) { sliderTop.toPx() }
    // Space left above the slider for the footer rows
    val availableHeight = with(LocalDensity.current) { Dimens.statusBarHeight.toPx() } + leftOffset + sliderTopPx
    // Each measured height starts at 0, so every row counts as fitting on the first frame. The
    // check only uses real sizes after onSizeChanged has reported them.
    val audioMeterHeight = remember { mutableFloatStateOf(0f) }
    val infoRowHeight = remember { mutableFloatStateOf(0f) }
    val uploadRowHeight = remember { mutableFloatStateOf(0f) }
    // The comparisons are strict, so a row exactly as tall as the available height is hidden.
    val audioMeterFits = audioMeterHeight.floatValue < availableHeight
    val infoRowFits = infoRowHeight.floatValue < availableHeight
    val uploadRowFits = uploadRowHeight.floatValue < availableHeight
    val recordingInfo = cameraViewModel.recordingInfo.collectAsState()
    val isAudioMonitorVisible = cameraViewModel.isAudioMonitorVisible.collectAsState()
    val isUploadStatusEnabled = cameraViewModel.isUploadStatusEnabled.collectAsState()
    val uploadStatus = cameraViewModel.uploadStatus.collectAsState(initial = null)
    // The upload row needs both the setting to be enabled and a status to have been emitted; the
    // status flow starts at null.
    val isUploadRowVisible = remember {
        derivedStateOf { isUploadStatusEnabled.value && uploadStatus.value != null }
    }
    val isFalseColorEnabled = cameraViewModel.isFalseColorEnabled.collectAsState()
    val isPeakingEnabled = cameraViewModel.isPeakingEnabled.collectAsState()
    val isZebraEnabled = cameraViewModel.isZebraEnabled.collectAsState()
    val isGuidesEnabled = cameraViewModel.isGuidesEnabled.collectAsState()
    val isInfoRowVisible = remember {
        derivedStateOf {
            isZebraEnabled.value || isFalseColorEnabled.value || isPeakingEnabled.value || isGuidesEnabled.value
        }
    }
    // Mirrors isUploadRowVisible exactly.
    val isUploadRowShown = remember { derivedStateOf { isUploadRowVisible.value } }
    // Animates between 0 and 1 as the audio pop-up visibility flips. The meter stays composed
    // while it is faded out.
    val popUpAlpha = animateFloatAsState(
        targetValue = if (cameraViewModel.isAudioPopUpVisible.collectAsState().value) 1f else 0f,
        label = "audiometer-pop-up-alpha",
    )
    BoxWithConstraints(modifier = modifier) {
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            if (isAudioMonitorVisible.value) {
                // The alpha combines the fit check with the pop-up fade. The size is still
                // reported while the meter is transparent, so the fit check keeps following its
                // real height.
                AudioMeter(
                    cameraViewModel = cameraViewModel,
                    modifier = Modifier
                        .graphicsLayer { alpha = if (audioMeterFits) popUpAlpha.value else 0f }
                        .onSizeChanged { audioMeterHeight.floatValue = it.height.toFloat() },
                )
            }
            if (isUploadRowShown.value) {
                // The upload bar's alpha comes only from its fit check and does not take part in
                // the pop-up fade.
                UploadStatusBar(
                    status = uploadStatus.value,
                    modifier = Modifier
                        .graphicsLayer { alpha = if (uploadRowFits) 1f else 0f }
                        .onSizeChanged { uploadRowHeight.floatValue = it.height.toFloat() },
                )
            }
            if (isInfoRowVisible.value) {
                FooterInfoRow(
                    info = recordingInfo.value,
                    modifier = Modifier
                        .graphicsLayer { alpha = if (infoRowFits) 1f else 0f }
                        .onSizeChanged { infoRowHeight.floatValue = it.height.toFloat() },
                )
            }
        }
    }
}

/**
 * Fades a top-to-bottom edge gradient in or out as the top shade visibility flips.
 */
@Composable
fun slideInFromTop(
    cameraViewModel: CameraScreenViewModel,
    modifier: Modifier,
) {
    val topShadeAlpha = animateFloatAsState(
        targetValue = if (cameraViewModel.isTopShadeVisible.collectAsState().value) 1f else 0f,
    )

    // The gradient is composed only while the alpha is above 0. During a fade-out it stays until
    // the animation reaches 0, and after that nothing is drawn.
    if (topShadeAlpha.value > 0f) {
        EdgeGradient(modifier.graphicsLayer { alpha = topShadeAlpha.value }, null, Direction.TOP_TO_BOTTOM)
    }
}

/**
 * A fixed-height row of control buttons read from the state map, with weighted spacers between
 * them. Buttons at index 2 and 5 get weight 1.4, index 6 gets 0.8 and the rest get 1. With eight
 * controls the weights are 1, 1, 1.4, 1, 1, 1.4, 0.8, 1, separated by seven spacers of weight
 * spacing.
 */
@Composable
fun controlRow(
    controls: Array<Control>,
    getState: () -> HashMap<Control, androidx.compose.runtime.MutableState<ControlState>>,
    onControlTap: (ControlState) -> Unit,
    modifier: Modifier,
) {
    val windowInfo = LocalWindowInfo.current
    // Remembered without a key, so the colour is taken from the first windowInfo only. Later
    // window changes do not update it.
    val backgroundColor = remember { mutableStateOf(Dimens.controlBackgroundColor(windowInfo)) }
    val baseColor = backgroundColor.value
    // The pressed colour keeps two thirds of the base alpha; for example, 0.6 becomes 0.4.
    val pressedColor = baseColor.copy(alpha = baseColor.alpha / 1.5f)
    val spacing = Dimens.controlSpacing(windowInfo)
    // Compact windows always use 42dp; other windows take their height from Dimens.
    val rowHeight = if (windowInfo.isCompact) 42.dp else Dimens.controlRowHeight(windowInfo)
    val states = getState()
    Row(
        modifier = modifier.height(rowHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        controls.forEachIndexed { index, control ->
            var controlState = states[control]!!.value
            if (control == Control.LENS) {
                // The lens control is highlighted together with zoom
                val isZoomHighlighted = states[Control.ZOOM]?.value?.isHighlighted == true
                // The copy changes only what is rendered and passed to the tap handler here; the
                // stored state for the lens is not modified.
                controlState = controlState.copy(isHighlighted = controlState.isHighlighted || isZoomHighlighted)
            }
            val weight = if (index != 2 && index != 5) {
                if (index != 6) 1f else 0.8f
            } else {
                1.4f
            }
            // The tap passes the merged state, so a lens tap carries the highlight it took from
            // zoom.
            ControlButton(
                state = { controlState },
                onClick = { onControlTap(controlState) },
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxHeight()
                    .weight(weight),
                pressedColor = pressedColor,
                backgroundColor = backgroundColor.value,
            )
            // Spacers go only between buttons, never after the last one.
            if (index != controls.size - 1) {
                Spacer(Modifier.weight(spacing))
            }
        }
    }
}

/**
 * A row with three parts: a side box with an optional tappable dim overlay, a square ControlPanel
 * in the middle, and a side box with an optional drag handle. The side boxes are scaled to the
 * height the strip actually gets. The start and end arrows are active while the scroll position is
 * above 0 or below 1.
 */
@Composable
fun ControlStrip(
    modifier: Modifier,
    scrollPosition: StateFlow<Float>,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    onStartLongClick: () -> Unit,
    onEndLongClick: () -> Unit,
    showHandle: Boolean,
    showScrim: Boolean,
    onValueClick: () -> Unit,
    onValueLongClick: () -> Unit,
    onHandleTap: () -> Unit,
    onScrimClick: () -> Unit,
) {
    // Both flags start false and stay false until the mapped flow emits. A position of 0.5 then
    // makes both ends active, 0 makes only the end active, and 1 makes only the start active.
    val isStartActive = remember(scrollPosition) { scrollPosition.map { it > 0f } }.collectAsState(initial = false)
    val isEndActive = remember(scrollPosition) { scrollPosition.map { it < 1f } }.collectAsState(initial = false)
    val controlsVisible = LocalControlsVisibility.current.isVisible.collectAsState()
    val density = LocalDensity.current
    // Scale starts at 1 and is updated after layout, which triggers a second pass with the scaled
    // sizes. For example, a strip 60dp high with a 40dp panel height gives a scale of 1.5.
    val scale = remember { mutableFloatStateOf(1f) }
    val sidePanelHeight = Dimens.panelHeight * scale.floatValue
    val sidePanelWidth = Dimens.rowHeight * scale.floatValue
    Row(
        modifier = modifier
            .padding(8.dp)
            .onGloballyPositioned { coordinates ->
                // Scale the side panels to the height the strip gets
                scale.floatValue = with(density) { coordinates.size.height.toDp() } / Dimens.panelHeight
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A graphicsLayer alpha of 0 hides this box while the controls are hidden, but it keeps
        // its space, so the centre panel does not move.
        Box(
            modifier = Modifier
                .size(sidePanelWidth, sidePanelHeight)
                .graphicsLayer { alpha = if (controlsVisible.value) 1f else 0f },
        ) {
            if (showScrim) {
                DimOverlay(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onScrimClick() },
                    enabled = true,
                )
            }
        }
        // No handler is wired for the presses of the start and end buttons; only clicks and long
        // clicks are passed through.
        ControlPanel(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .fillMaxHeight()
                .aspectRatio(1f),
            isStartActive = { isStartActive.value },
            onStartClick = onStartClick,
            onEndClick = onEndClick,
            onStartPress = {},
            onEndPress = {},
            onStartLongClick = onStartLongClick,
            onEndLongClick = onEndLongClick,
            isEndActive = { isEndActive.value },
            onValueClick = onValueClick,
            onValueLongClick = onValueLongClick,
        )
        Box(
            modifier = Modifier
                .size(sidePanelWidth, sidePanelHeight)
                .graphicsLayer { alpha = if (controlsVisible.value) 1f else 0f },
        ) {
            if (showHandle) {
                // Taps call onHandleTap. The separate drag detector consumes every drag change on
                // the handle, so handlers that respect consumption ignore drags that start there.
                DragHandle(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(5.dp))
                        .background(Palette.handleBackground)
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = { onHandleTap() })
                        }
                        .pointerInput(Unit) {
                            detectDragGestures { change, _ -> change.consume() }
                        },
                    scale = scale.floatValue,
                )
            }
        }
    }
}

/**
 * A row of control items laid out from the last control to the first. A tap calls
 * onInfoIconLabelEnterAnimationStarted with the item's state. A long press, offered only for
 * expandable controls, calls onInfoIconLabelExitAnimationFinished. The zoom item's highlight
 * includes the lens item's highlight.
 */
@Composable
fun controlList(
    controls: Array<Control>,
    getState: () -> HashMap<Control, androidx.compose.runtime.MutableState<ControlState>>,
    isEnabled: Boolean,
    onInfoIconLabelEnterAnimationStarted: (ControlState) -> Unit,
    onInfoIconLabelExitAnimationFinished: (ControlState) -> Unit,
    modifier: Modifier,
) {
    val states = getState()
    val itemModifier = Modifier
        .fillMaxHeight()
        .aspectRatio(1f)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics { }
            .padding(if (!LocalWindowInfo.current.isCompact) 4.dp else 0.dp),
        horizontalArrangement = if (isEnabled) Arrangement.SpaceBetween else Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Controls are laid out last to first
        for (index in controls.indices.reversed()) {
            val control = controls[index]
            // Every control passed in must have an entry in the state map, or the !! throws.
            var controlState = states[control]!!.value
            // The control info is taken before the zoom state is merged, so whether an item is
            // expandable depends on its own state only.
            val controlInfo = controlState.toControlInfo(false)
            if (control == Control.ZOOM) {
                // The zoom control is highlighted together with the lens
                val isLensHighlighted = states[Control.LENS]?.value?.isHighlighted == true
                controlState = controlState.copy(isHighlighted = controlState.isHighlighted || isLensHighlighted)
            }
            // Non-expandable items get no long-click handler at all.
            val onLongClick: (() -> Unit)? = if (controlInfo.isExpandable) {
                { onInfoIconLabelExitAnimationFinished(controlState) }
            } else {
                null
            }
            ControlListItem(
                state = { controlState },
                onPress = {},
                onClick = { onInfoIconLabelEnterAnimationStarted(controlState) },
                onLongClick = onLongClick,
                modifier = itemModifier,
            )
        }
    }
}

/**
 * The full window layout. It chooses a portrait top padding by window type, or 10dp in landscape,
 * then places the preview container, the footer for the window size, the LUT controls while
 * controls are visible, and the settings overlay.
 */
@Composable
fun windowSizedLayout(
    cameraViewModel: CameraScreenViewModel,
    viewModel: CameraViewModel,
    lutModel: LutViewModel,
) {
    val windowInfo = LocalWindowInfo.current
    // The when covers every window type, so adding a new type requires a new branch here.
    val topPadding = when (windowInfo.type) {
        Type.PHONE_COMPACT -> 10.dp
        Type.PHONE, Type.PHONE_LARGE -> 50.dp
        Type.FOLDABLE, Type.FOLDABLE_LARGE, Type.TABLET, Type.TABLET_COMPACT -> 60.dp
        Type.TABLET_LARGE, Type.DESKTOP, Type.DESKTOP_LARGE -> 64.dp
    }
    val controlsVisible = LocalControlsVisibility.current.isVisible.collectAsState()
    // Measured after the padding, so the measured height is the same space that maxHeight
    // describes inside the box. It starts at 0, so on the first frame footerOffset is 0dp and the
    // second offset is the full maxHeight. Once measured, footerOffset equals maxHeight and the
    // second offset falls to about 0dp.
    val contentHeight = remember { mutableFloatStateOf(0f) }
    // Hardware key events go straight to the screen view model.
    HardwareKeyHandler(Unit, null) { event -> cameraViewModel.onHardwareKeyEvent(event) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = if (windowInfo.isPortrait) topPadding else 10.dp)
            .onGloballyPositioned { contentHeight.floatValue = it.size.height.toFloat() },
        contentAlignment = Alignment.TopCenter,
    ) {
        val footerOffset = with(LocalDensity.current) { contentHeight.floatValue.toDp() }
        PreviewContainer(cameraViewModel, viewModel, Modifier.align(Alignment.TopCenter))
        // Compact windows pass 0f as the pixel leftOffset to audiometerPopup. Larger windows use
        // TabletFooter with a 0dp start padding.
        if (windowInfo.isCompact) {
            audiometerPopup(cameraViewModel, footerOffset, maxHeight - footerOffset, 0f, Modifier.fillMaxSize())
        } else {
            TabletFooter(cameraViewModel, footerOffset, maxHeight - footerOffset, 0.dp, Modifier.fillMaxSize())
        }
        if (controlsVisible.value) {
            LutControls(lutModel, Modifier.align(Alignment.BottomCenter))
        }
    }
    // Composed after the box, so it draws above the preview and the footers.
    SettingsOverlay(cameraViewModel, null)
}

/**
 * The large-window footer. It is a column of the audio meter, the upload bar and the info row,
 * moved vertically by an animated offset tied to the selected control's slider. The upload bar
 * slides between -140dp and 0dp as a status appears or clears.
 */
@Composable
fun TabletFooter(
    cameraViewModel: CameraScreenViewModel,
    anamorphicPopupVerticalOffset: Dp,
    topOffset: Dp,
    leftOffset: Dp,
    modifier: Modifier,
) {
    val recordingInfo = cameraViewModel.recordingInfo.collectAsState()
    val isAudioMonitorVisible = cameraViewModel.isAudioMonitorVisible.collectAsState()
    val isUploadStatusEnabled = cameraViewModel.isUploadStatusEnabled.collectAsState()
    val isFalseColorEnabled = cameraViewModel.isFalseColorEnabled.collectAsState()
    val popUpAlpha = animateFloatAsState(
        targetValue = if (cameraViewModel.isAudioPopUpVisible.collectAsState().value) 1f else 0f,
        label = "audiometer-pop-up-alpha",
    )
    val uploadStatus = cameraViewModel.uploadStatus.collectAsState(initial = null)
    // Keeps the last status so the bar can animate out with its content
    val lastUploadStatus = remember { mutableStateOf(UploadStatus()) }
    val isPeakingEnabled = cameraViewModel.isPeakingEnabled.collectAsState()
    val isZebraEnabled = cameraViewModel.isZebraEnabled.collectAsState()
    val isGuidesEnabled = cameraViewModel.isGuidesEnabled.collectAsState()
    val isInfoRowVisible = remember {
        derivedStateOf {
            isZebraEnabled.value || isFalseColorEnabled.value || isPeakingEnabled.value || isGuidesEnabled.value
        }
    }
    // Keeps the last non-null status, so the bar still shows its content while it slides out after
    // the status becomes null.
    LaunchedEffect(uploadStatus.value) {
        uploadStatus.value?.let { lastUploadStatus.value = it }
    }
    // Targets -140dp while there is no status and 0dp once a status arrives.
    val uploadStatusOffset = animateDpAsState(
        targetValue = if (uploadStatus.value == null) (-140).dp else 0.dp,
        label = "stealth-video-layout-upload-status-y-offset",
    )
    // The bar stays composed while it is enabled and has not fully reached -140dp. It remains
    // during the slide-out and is dropped when the animation ends.
    val isUploadStatusShown = isUploadStatusEnabled.value && uploadStatusOffset.value != (-140).dp
    // Counts the rows that will show, and reserves Dimens.rowHeight for each. With three rows and
    // a row height of 40dp, rowsHeight is 120dp.
    val visibleRows = listOf(isAudioMonitorVisible.value, isUploadStatusShown, isInfoRowVisible.value).count { it }
    val rowsHeight = visibleRows * Dimens.rowHeight
    val hasMultipleRows = visibleRows > 1
    val eftOption = cameraViewModel.eftOption.collectAsState()
    val selectedControl = cameraViewModel.selectedControl.collectAsState()
    val isSliderDocked = remember {
        derivedStateOf { selectedControl.value?.let { cameraViewModel.hasDockedSlider(it.control) } == true }
    }
    // The cases for sliderOffset. No control selected, or SLATE selected, gives -topOffset. An
    // undocked slider whose control is STABILIZATION or whose lens control is inactive, with no
    // EFT option open, gives anamorphicPopupVerticalOffset minus topOffset; for example, 300dp
    // minus 100dp is 200dp. Every other case gives 0dp.
    val sliderOffset = if (selectedControl.value != null) {
        if (selectedControl.value!!.control != Control.SLATE) {
            if (!isSliderDocked.value) {
                if ((selectedControl.value!!.control == Control.STABILIZATION || !cameraViewModel.isLensControlActive()) &&
                    eftOption.value == null
                ) {
                    anamorphicPopupVerticalOffset - topOffset
                } else {
                    0.dp
                }
            } else {
                0.dp
            }
        } else {
            -topOffset
        }
    } else {
        -topOffset
    }
    val footerHeight = remember { mutableFloatStateOf(0f) }
    val animatedSliderOffset = animateDpAsState(
        targetValue = sliderOffset,
        label = "stealth-video-layout-slider-associated-offset",
    )
    BoxWithConstraints(modifier = modifier) {
        // With more than one visible row, the column is raised by an extra rowsHeight on top of
        // the animated slider offset. A single row uses only the slider offset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = leftOffset)
                .offset(y = if (hasMultipleRows) animatedSliderOffset.value - rowsHeight else animatedSliderOffset.value)
                .onSizeChanged { footerHeight.floatValue = it.height.toFloat() },
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (isAudioMonitorVisible.value) {
                AudioMeter(
                    cameraViewModel = cameraViewModel,
                    modifier = Modifier.graphicsLayer { alpha = popUpAlpha.value },
                )
            }
            if (isUploadStatusShown) {
                UploadStatusBar(
                    status = lastUploadStatus.value,
                    modifier = Modifier.offset(y = uploadStatusOffset.value),
                )
            }
            // Uses the target sliderOffset, not the animated one. The info row turns transparent
            // immediately whenever the target is negative, for example -topOffset with no control
            // selected.
            if (isInfoRowVisible.value) {
                FooterInfoRow(
                    info = recordingInfo.value,
                    modifier = Modifier.graphicsLayer { alpha = if (sliderOffset < 0.dp) 0f else 1f },
                )
            }
        }
    }
}

/**
 * The record footer. It has an optional mode selector above a full-width box. Caller-supplied
 * start and end content sit at the edges, and a fixed-width centre row holds a left slot, the
 * record button and a right slot. Recording counts as active while the progress is above 0.
 */
@Composable
fun StatusFooter(
    recordingProgress: StateFlow<Float>,
    mode: CaptureMode?,
    onRecordClick: () -> Unit,
    isModeEnabled: Boolean,
    modifier: Modifier,
    title: String,
    subtitle: String,
    isTitleHighlighted: Boolean,
    timecode: Long,
    footerHeight: Dp,
    onRecordLongClick: () -> Unit = {},
    isTimecodeVisible: Boolean,
    timecodeLabel: String,
    startContent: (@Composable BoxScope.(Modifier) -> Unit)?,
    endContent: (@Composable BoxScope.(Modifier) -> Unit)?,
) {
    val progress = recordingProgress.collectAsState()
    val isRecording = remember { derivedStateOf { progress.value > 0f } }
    Column(
        modifier = modifier.padding(bottom = if (!LocalWindowInfo.current.isCompact) 8.dp else 0.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (mode != null) {
            ModeSelector(mode, isModeEnabled)
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            startContent?.invoke(this, Modifier.align(Alignment.CenterStart))
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(Dimens.centerRowWidth),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each side slot is 40% of footerHeight tall and 1.9 times as wide as it is tall;
                // a 100dp footer gives 40dp by 76dp.
                val sideModifier = Modifier
                    .padding(bottom = 2.5.dp)
                    .height(0.4f * footerHeight)
                    .aspectRatio(1.9f, matchHeightConstraintsFirst = true)
                // Portrait puts an empty slot on the left. Landscape puts the title and subtitle
                // block there instead.
                if (LocalWindowInfo.current.isPortrait) {
                    Spacer(sideModifier)
                } else {
                    RecordingInfo(
                        title = title,
                        subtitle = subtitle,
                        isHighlighted = isTitleHighlighted,
                        modifier = Modifier.padding(bottom = 2.5.dp),
                    )
                }
                RecordButton(
                    progress = { progress.value },
                    isRecording = isRecording.value,
                    onLongClick = onRecordLongClick,
                    onClick = onRecordClick,
                )
                // The timecode shows only in landscape and only when it is enabled. Otherwise a
                // slot of the same size keeps the record button centred.
                if (!LocalWindowInfo.current.isPortrait && isTimecodeVisible) {
                    TimecodeLabel(timecodeLabel, timecode, sideModifier, true)
                } else {
                    Spacer(sideModifier)
                }
            }
            endContent?.invoke(this, Modifier.align(Alignment.CenterEnd))
        }
    }
}

// The members that StealthVideoLayout.kt held until PreviewContainer was written from the camera
// screen content (they name members the view models don't have).
@Composable
fun PreviewContainer(
    cameraViewModel: CameraScreenViewModel,
    viewModel: CameraViewModel,
    modifier: Modifier,
) {
    LocalWindowInfo.current
    // The controls visibility shared with the footers and strips. This container shows and hides
    // it and reports its window bounds to it.
    val controlsVisibility = LocalControlsVisibility.current
    // Collects the drag amounts from the drag's start point, so that when the drag ends it can
    // tell whether the drag was a vertical swipe.
    val dragTracker = remember { DragTracker() }
    val isRemoteSubordinate =
        cameraViewModel.deviceRole.collectAsState().value == DeviceRole.REMOTE_SUBORDINATE
    val areControlsRequested by cameraViewModel.areControlsRequested.collectAsState()
    var isDragging by remember { mutableStateOf(false) }
    // Set by a local vertical swipe. It stops the remote-subordinate sync at the end from undoing
    // the swipe.
    var isControlsLocked by remember { mutableStateOf(false) }
    val previewScale = cameraViewModel.previewScale.collectAsState()
    var previewSize by remember { mutableStateOf(IntSize.Zero) }
    // Relaunches whenever the measured size or the scale changes and pushes both to the view
    // model. The first run sends IntSize.Zero, before the preview has been measured.
    LaunchedEffect(previewSize, previewScale.value) {
        cameraViewModel.updatePreviewLayout(previewSize, previewScale.value)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(cameraViewModel.previewAspectRatio)
            .semantics { }
            .pointerInput("tap-gesture") {
                // Tap offsets are in the preview box's local pixel coordinates.
                detectTapGestures(onTap = { offset -> cameraViewModel.onPreviewTap(offset) })
            }
            .pointerInput("drag-gestures") {
                // A drag start clears the tracker at the start point. A drag end always calls
                // onPreviewDragEnd, and a vertical swipe also toggles the controls. A cancelled
                // drag only clears isDragging and does not call onPreviewDragEnd.
                detectDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        dragTracker.reset(offset)
                    },
                    onDragEnd = {
                        isDragging = false
                        if (dragTracker.isVerticalSwipe()) {
                            // The lock is set before the toggle, so the subordinate sync below
                            // sees it on the next recomposition and leaves the new visibility
                            // alone.
                            isControlsLocked = true
                            if (controlsVisibility.isShown()) controlsVisibility.hide() else controlsVisibility.show()
                        }
                        cameraViewModel.onPreviewDragEnd()
                    },
                    onDragCancel = { isDragging = false },
                ) { change, dragAmount ->
                    change.consume()
                    // Each drag change is consumed, then its amount is added to the tracker.
                    dragTracker.add(dragAmount)
                }
            }
            .onSizeChanged { previewSize = it }
            .onGloballyPositioned { coordinates ->
                controlsVisibility.updatePreviewBounds(coordinates.boundsInWindow())
            }
    ) {
        val isPreviewActive by cameraViewModel.isPreviewActive.collectAsState()
        val controlsVisible = LocalControlsVisibility.current.isVisible.collectAsState()
        val remoteSession by cameraViewModel.remoteSession.collectAsState()
        // The live preview and any remote-session dialog appear only while the preview is active.
        if (isPreviewActive) {
            CameraPreview(
                frames = cameraViewModel.previewFrames,
                scale = previewScale.value,
                modifier = Modifier.align(Alignment.Center),
                isLive = true,
            )
            val session = remoteSession
            if (session != null) {
                // The dialog shows only while the session is pending. Its response carries whether
                // a remote connection was present when the user answered.
                if (session.isPending()) {
                    val remoteConnection = cameraViewModel.remoteConnection
                    // Remembered per connection flow, so the mapped flow is not rebuilt on every
                    // recomposition.
                    val isRemoteConnected = remember(remoteConnection) {
                        remoteConnection.map { it != null }
                    }.collectAsState(initial = false)
                    RemoteSessionDialog(
                        cameraViewModel.remoteEvents,
                        { session.respond(isRemoteConnected.value) },
                    )
                }
            }
        }
        // The preview surface is composed whether or not the preview is active.
        PreviewSurface(viewModel, Modifier.fillMaxSize())
        val sideMeterWidth = remember { mutableFloatStateOf(0f) }
        val topRowHeight = remember { mutableFloatStateOf(0f) }
        // While the controls are hidden, the meter is shifted by its own width and by the measured
        // top row height. Both measurements start at 0, so there is no shift until they are
        // reported.
        SideMeter(
            viewModel,
            Modifier
                .padding(start = 15.dp)
                .size(50.dp)
                .align(Alignment.CenterStart)
                .graphicsLayer {
                    // Slide the side meter and top row out while the controls are hidden
                    if (!controlsVisible.value) {
                        translationX = -sideMeterWidth.floatValue
                        translationY = -topRowHeight.floatValue
                    }
                }
                .onGloballyPositioned { sideMeterWidth.floatValue = it.size.width.toFloat() },
        )
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title, recording indicator and battery indicator show only while the controls
            // are hidden. Otherwise a 1dp spacer holds the column's top.
            if (!controlsVisible.value) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (cameraViewModel.isTitleVisible.collectAsState().value) {
                        val title = cameraViewModel.title.collectAsState()
                        val first = title.value.first
                        TitleLabel(title.value.second, first)
                    }
                    RecordingIndicator(null)
                    BatteryIndicator()
                }
            } else {
                Spacer(Modifier.requiredHeight(1.dp))
            }
            if (cameraViewModel.isLogoVisible.collectAsState().value) {
                Image(painter = painterResource(2131230912), contentDescription = null)
            }
        }
        // The status row is opaque only while the controls are hidden. Its measured height drives
        // the side meter's vertical shift.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .graphicsLayer { alpha = if (controlsVisible.value) 0f else 1f }
                .onGloballyPositioned { topRowHeight.floatValue = it.size.height.toFloat() },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatusIcons()
        }
        ConnectionIndicator(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 12.dp)
                .graphicsLayer { alpha = if (controlsVisible.value) 0f else 1f },
        )
        val message = cameraViewModel.message.collectAsState()
        // The banner is given a lambda, so it reads the message state itself.
        MessageBanner({ message.value }, null)
        animatedPanel(cameraViewModel, Modifier.align(Alignment.BottomEnd))
    }
    // A remote subordinate's controls follow areControlsRequested, except while a drag is in
    // progress or after a local vertical swipe. The lock set by a swipe is cleared only once
    // areControlsRequested changes.
    if (isRemoteSubordinate) {
        LaunchedEffect(areControlsRequested) {
            isControlsLocked = false
        }
        // The check runs during composition. When the visibility differs from areControlsRequested
        // and no drag or lock blocks it, show or hide is called. For example, a hidden state with
        // areControlsRequested true calls show.
        if (!isDragging && !isControlsLocked) {
            val isShown = controlsVisibility.isShown()
            if (!isShown && areControlsRequested) {
                controlsVisibility.show()
            } else if (isShown && !areControlsRequested) {
                controlsVisibility.hide()
            }
        }
    }
}

/**
 * Fades the audio meter in and out at the position set by the caller's modifier. The meter shows
 * only while audio is available and the meter setting is on. It is padded from the bottom by the y
 * value of Dimens.audioMeterOffset and from the end by its x value.
 */
@Composable
fun animatedPanel(
    cameraViewModel: CameraScreenViewModel,
    modifier: Modifier,
) {
    val isAudioMeterEnabled = cameraViewModel.isAudioMeterEnabled.collectAsState()
    val isVisible = cameraViewModel.isAudioAvailable.collectAsState().value && isAudioMeterEnabled.value
    val offset = Dimens.audioMeterOffset
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.padding(bottom = offset.y, end = offset.x),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        AudioMeter(cameraViewModel = cameraViewModel, modifier = Modifier)
    }
}
