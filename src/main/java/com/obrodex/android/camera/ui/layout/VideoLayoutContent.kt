package com.obrodex.android.camera.ui.layout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.camera.ui.CameraScreenViewModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.component.CameraSlate
import com.obrodex.android.camera.ui.component.ContainerPlacement
import com.obrodex.android.camera.ui.component.FnButtons
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.component.FocusPlayButton
import com.obrodex.android.camera.ui.component.FocusStrip
import com.obrodex.android.camera.ui.component.HistogramOverlay
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSlider
import com.obrodex.android.camera.ui.component.HorizontalPicker
import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraView
import com.obrodex.android.camera.ui.remote.multicam.remoteStatus
import com.obrodex.android.camera.ui.isRemoteGridOn
import com.obrodex.android.utils.AppState
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel

/**
 * The body shared by the landscape and vertical video layouts: the local camera preview (a tap
 * focuses and meters there, a spread or pinch zooms) and the record button, at the end edge in landscape and at the
 * bottom in the vertical layout.
 */
@Composable
internal fun VideoLayoutContent(screenViewModel: CameraScreenViewModel, vertical: Boolean) {
    val status by screenViewModel.recorderStatusFlow.collectAsState()
    val role by screenViewModel.deviceRoleState.collectAsState()
    val multiCam by screenViewModel.multiCamEnabledFlow.collectAsState()
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // As a controller (or in multi-cam), the remote cameras' grid takes the preview's place (drawCameraRemote): a
        // cell selects its camera, which the controls around it drive, and zooms into it (a tap on it goes back to the grid).
        if (isRemoteGridOn(role == AppState.DeviceRole.REMOTE_CONTROLLER, multiCam)) {
            RemoteMultiCameraView(Modifier.fillMaxSize(), { screenViewModel.remoteModel.selectCamera(it) })
        } else LocalCameraPreview(
            Modifier
                .fillMaxSize()
                .pointerInput(screenViewModel) {
                    detectTapGestures { offset -> screenViewModel.focusAt(size.toSize(), offset) }
                }
                // A spread or pinch zooms (CameraScreenViewModel.setPinchZoom).
                .pointerInput(screenViewModel) {
                    detectTransformGestures { _, _, zoom, _ -> if (zoom != 1f) screenViewModel.setPinchZoom(zoom) }
                },
        )
        RecordToggle(
            recording = status.isRecording(),
            onClick = { screenViewModel.toggleRecording() },
            onLongClick = OnPreRecordTriggeredReference(screenViewModel),
            modifier = Modifier
                .align(if (vertical) Alignment.BottomCenter else Alignment.CenterEnd)
                .padding(24.dp),
        )
        remoteStatus(Modifier.align(Alignment.BottomEnd).padding(24.dp))
        // The top bar; under it at the start (CameraControls) the zoom and MF buttons, the control row and the focus strip.
        CameraTopBar(screenViewModel)
        CameraControls(screenViewModel, vertical)
        CameraFooter(screenViewModel, vertical)
        FnButtons(screenViewModel)
        CameraSlate(screenViewModel)
        // The footer's slots (HorizontalFooter): in landscape the histogram and the audio meter stand above the storage
        // indicator, at the bottom end; in the vertical layout the footer is at the bottom start.
        HistogramOverlay(Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = if (vertical) 120.dp else 80.dp))
        AudioMeterPopUp(Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = if (vertical) 228.dp else 188.dp))
    }
}

/**
 * The focus and zoom controls over the preview, placed as the layouts' Java placed them: the lens
 * and zoom panel along the bottom, 100 dp high, sliding in while the zoom control is open
 * (StealthVideoLayoutContent3.java, HorizontalLensZoomSlider), and the focus strip and the focus slider
 * above the zoom panel while a focus panel is open (FocusSliderContent2.java). The two buttons at the
 * top start open them: the zoom label and MF (the manual focus button, FocusSliderViewModel.onManualButtonClicked).
 * Under them, the row of the other controls (ControlRow), the focus strip, and the open control's picker (OptionListControl).
 */
@Composable
internal fun BoxScope.CameraControls(screenViewModel: CameraScreenViewModel, vertical: Boolean) {
    val zoomViewModel: ZoomSliderViewModel = viewModel()
    val focusViewModel: FocusSliderViewModel = viewModel()
    val zoom by zoomViewModel.currentZoom.collectAsState()
    val focusPanel by focusViewModel.focusPanel.collectAsState()
    var zoomOpen by rememberSaveable { mutableStateOf(false) }
    val selectedControl by screenViewModel.selectedControl.collectAsState()
    // Under the top bar: the two buttons, then the other controls' buttons and the open control's picker under them.
    Column(Modifier.align(Alignment.TopStart).padding(top = 40.dp, start = 16.dp, end = 16.dp)) {
        ControlButton(zoom.label, zoomOpen) { zoomOpen = !zoomOpen }
        ControlButton("MF", focusPanel != FocusSliderViewModel.FocusPanel.NONE, focusViewModel::onManualButtonClicked)
        ControlRow(pickerControls, selectedControl, OnControlClickedReference(screenViewModel), Modifier)
        // While a focus panel is open, the focus strip (marks and points) under the row.
        if (focusPanel != FocusSliderViewModel.FocusPanel.NONE) Row(Modifier.padding(top = 8.dp).height(40.dp)) {
            FocusStrip(focusViewModel, Modifier.fillMaxHeight())
            // The play button runs the focus transition through the marks (FocusSliderContent2: enabled on the slider panel).
            Box(Modifier.fillMaxHeight().aspectRatio(1f)) { FocusPlayButton(focusViewModel, focusPanel == FocusSliderViewModel.FocusPanel.SLIDER) }
        }
        selectedControl?.let { OptionListControl(it, screenViewModel, Modifier.padding(top = 8.dp)) }
    }
    if (focusPanel != FocusSliderViewModel.FocusPanel.NONE) {
        // While the control shows, its collectors follow the camera's focus (the marks store it).
        DisposableEffect(focusViewModel) {
            focusViewModel.launchCollectors()
            onDispose { focusViewModel.dismiss(false) }
        }
        // The focus slider (FocusSliderContent2: a horizontal picker of positions in the focus range), above the zoom panel;
        // in landscape beside the audio meter, above the histogram, which a half-width slider reaches on a phone.
        var focusPosition by remember(focusViewModel) { mutableStateOf(focusViewModel.pickerItems.first()) }
        HorizontalPicker(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(if (vertical) 1f else 0.5f)
                .padding(bottom = if (vertical) 236.dp else 188.dp)
                .height(48.dp)
                .clipToBounds()
                .semantics { contentDescription = "Focus slider" },
            selected = focusPosition,
            onSelected = { label -> focusPosition = label; focusViewModel.applyLabel(label) },
            values = focusViewModel.pickerItems,
        )
    }
    // The panel's previous and next buttons step through the zoom presets.
    val presets = ZoomSliderViewModel.PRESETS
    fun preset(value: Float) = SliderItem("${value.toInt()}x", true, value)
    HorizontalLensZoomSlider(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth(if (vertical) 1f else 0.5f)
            .padding(bottom = if (vertical) 120.dp else 0.dp)
            .height(100.dp),
        enabled = zoomOpen,
        containerPlacement = ContainerPlacement.Floating,
        orientation = Direction.BOTTOM_TO_TOP,
        lensOptions = emptyList(),
        activeLensLabel = zoom.label,
        onLensSelected = {},
        showRemoteLensButton = false,
        onIncreaseZoom = { presets.firstOrNull { it > zoom.value }?.let { zoomViewModel.onZoomSelected(preset(it), true) } },
        onDecreaseZoom = { presets.lastOrNull { it < zoom.value }?.let { zoomViewModel.onZoomSelected(preset(it), true) } },
        viewModel = zoomViewModel,
        onClick = { zoomOpen = false },
    )
}

/** A control button over the preview: its label, white while its control is open. */
@Composable
internal fun ControlButton(label: String, open: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (open) Color.White else Color.Gray,
        modifier = Modifier
            .padding(vertical = 4.dp)
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
    )
}

/**
 * The local camera's preview surface: MainActivity hands the same cached surface (key "") to the
 * video session manager, so the session draws into it once it is shown here.
 */
@Composable
internal fun LocalCameraPreview(modifier: Modifier) {
    val activity = LocalContext.current.findMainActivity()
    AndroidView(
        factory = { context ->
            val frame = FrameLayout(context)
            if (activity != null) {
                val surface = activity.getOrCreatePreviewSurface(activity, "")
                // A view has one parent: the surface leaves an earlier container first.
                (surface.parent as? ViewGroup)?.removeView(surface)
                frame.addView(surface)
            }
            frame
        },
        modifier = modifier,
    )
}

/** A round record button: a red dot that turns into a red square while recording; held, it starts the pre-record. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RecordToggle(recording: Boolean, onClick: () -> Unit, onLongClick: () -> Unit = {}, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(72.dp)
            .border(4.dp, Color.White, CircleShape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .semantics { contentDescription = if (recording) "Stop recording" else "Record" },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .size(if (recording) 28.dp else 56.dp)
                .background(Color.Red, if (recording) RoundedCornerShape(4.dp) else CircleShape),
        )
    }
}

private fun Context.findMainActivity(): MainActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is MainActivity) return context
        if (context is Activity) return null
        context = context.baseContext
    }
    return null
}
