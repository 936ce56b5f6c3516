@file:JvmName("HdmiOutComposables")

package com.obrodex.android.camera.ui.hdmi

import android.util.Size
import android.view.Display
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.model.HdmiModel
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponent
import unnamed.AppEntryPoint

/**
 * The HDMI output screen that HdmiPresentation shows on the external display. The view models
 * come from the current ViewModelStoreOwner when the caller passes none.
 *
 * The output at [size]: the video, with the EFT overlay (grids) over it. The Java also hid it while
 * the overlay is off and its remote source is missing or stale; the phone's own camera, the source
 * here, is always there.
 */
@Composable
fun HdmiOutContent(
    size: Size,
    modifier: Modifier = Modifier,
    hdmiViewModel: HdmiOutViewModel = viewModel(),
    eftsViewModel: HdmiEftsViewModel = viewModel(),
) {
    val aspectRatio by hdmiViewModel.getAspectRatioFlow().collectAsState()
    // visible starts true; each finished animation sets it to whether it ended on the current ratio.
    val visible = remember { mutableStateOf(true) }
    // The outer frame follows the ratio over a 500 ms tween, clipped to a rectangle, while the
    // inner box takes the target ratio at once.
    val animatedAspect by animateFloatAsState(aspectRatio, tween(500), label = "") { visible.value = it == aspectRatio }
    Box(
        modifier.aspectRatio(animatedAspect).fillMaxSize()
            .layout { measurable, constraints ->
                // The width is the ratio times the height when it fits; otherwise the height is
                // the width over the ratio.
                val targetWidth = (animatedAspect * constraints.maxHeight).toInt()
                val placeable = if (constraints.maxWidth >= targetWidth) {
                    measurable.measure(constraints.copy(minWidth = targetWidth, maxWidth = targetWidth))
                } else {
                    val height = (constraints.maxWidth / animatedAspect).toInt()
                    measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                }
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            .clip(RectangleShape)
            .alpha(if (visible.value) 1f else 0f),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio).align(Alignment.Center)) {
            HdmiOutputView(size)
        }
        EftsOverlay(eftsViewModel, Modifier.fillMaxSize().aspectRatio(aspectRatio))
    }
}

/**
 * The EFT tools over the HDMI output: the frame grids (thirds) while the HDMI Grids setting is on
 * and the feed is not clean (HdmiEftsViewModel.isGridsOnFlow).
 */
@Composable
fun EftsOverlay(eftsViewModel: HdmiEftsViewModel, modifier: Modifier) {
    val gridsOn by eftsViewModel.isGridsOnFlow.collectAsState()
    if (gridsOn) {
        Canvas(modifier, contentDescription = stringResource(R.string.settings_hdmi_grids)) {
            val width = 2.dp.toPx()
            for (third in 1..2) {
                val x = size.width * third / 3
                val y = size.height * third / 3
                drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), width)
                drawLine(Color.White, Offset(0f, y), Offset(size.width, y), width)
            }
        }
    }
}

/**
 * A dark translucent row (black at 40% alpha) holding one centred LabelBadge. Its label
 * resource depends on outputActive, and its value is statusText.
 */
@Composable
fun StatusLabel(viewModel: HdmiOutViewModel, modifier: Modifier, scale: Float) {
    val outputActive by viewModel.outputActive.collectAsState()
    val statusText by viewModel.statusText.collectAsState()
    Row(
        modifier.background(Color.Black.copy(alpha = 0.4f), RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelBadge(
            Modifier.padding(horizontal = 14.dp * scale),
            if (outputActive) R.string.hdmi_out else R.string.hdmi_out_2,
            statusText,
            scale,
        )
    }
}

/**
 * Hosts the HDMI screen on [display] (in [mode]): the output at [size] and, while the HDMI settings
 * show them (Status Text on, Clean Feed off), the status and info panel along its bottom. The
 * view model's status flows follow the models themselves.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DisplayPreview(
    mode: Display.Mode,
    display: Display,
    size: Size,
    hdmiViewModel: HdmiOutViewModel = viewModel(),
    eftsViewModel: HdmiEftsViewModel = viewModel(),
) {
    val showOverlay by hdmiViewModel.showOverlay.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        HdmiOutContent(size, Modifier, hdmiViewModel, eftsViewModel)
        if (showOverlay) {
            InfoPanel(hdmiViewModel, Modifier.align(Alignment.BottomCenter), size.height / 1080f)
        }
    }
}

/**
 * The compact bottom panel: one row of the panel's height, the status label at its start and the
 * resolution row at its end, each 28% of the width.
 */
@Composable
fun InfoPanel(viewModel: HdmiOutViewModel, modifier: Modifier, scale: Float) {
    val insets = 16.dp * scale
    // Padding and full width come first, and the caller's modifier is appended with then.
    Box(Modifier.padding(start = insets, end = insets, bottom = insets).fillMaxWidth().then(modifier)) {
        val rowHeight = 77.dp * scale
        val sideModifier = Modifier.fillMaxWidth(0.28f).height(rowHeight)
        Box(Modifier.fillMaxWidth().height(rowHeight)) {
            // The label is drawn at 0.75 × scale, and the resolution row at 0.8 × scale.
            StatusLabel(viewModel, sideModifier.align(Alignment.CenterStart), 0.75f * scale)
            ResolutionRow(viewModel, sideModifier.align(Alignment.CenterEnd), 0.8f * scale)
        }
    }
}

/**
 * A horizontally centred column with a bold label, taken from a string resource, above a
 * larger bold value string. The two are spaced 6 × scale apart.
 */
@Composable
fun LabelBadge(modifier: Modifier, labelRes: Int, value: String, scale: Float) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp * scale), horizontalAlignment = Alignment.CenterHorizontally) {
        // Text sizes are 14 and 32 × scale, each with a line height 6 larger.
        val labelSize = 14.sp * scale
        Text(stringResource(labelRes), fontSize = labelSize, fontWeight = FontWeight.Bold, maxLines = 1, lineHeight = (labelSize.value + 6).sp)
        val valueSize = 32.sp * scale
        Text(value, fontSize = valueSize, fontWeight = FontWeight.Bold, maxLines = 1, lineHeight = (valueSize.value + 6).sp)
    }
}

/**
 * The output's Android view: a container holding a surface whose buffer is fixed at [size]; the
 * surface becomes one of the camera session's HDMI outputs (HdmiOutputSurfaceCallback). Each
 * update asks the container for a new layout pass after a short delay (HdmiPreviewSurfaceUpdate).
 */
@Composable
fun HdmiOutputView(size: Size) {
    val context = LocalContext.current
    // The session manager reads the HDMI model from the app's component the same way.
    val hdmiModel = remember(context) {
        (EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java) as AppComponent).hdmiModel.get() as HdmiModel
    }
    val coroutineScope = rememberCoroutineScope()
    val update = remember(coroutineScope) { HdmiPreviewSurfaceUpdate().apply { scope = coroutineScope } }
    AndroidView(
        factory = { viewContext ->
            FrameLayout(viewContext).apply {
                addView(SurfaceView(viewContext).apply {
                    holder.setFixedSize(size.width, size.height)
                    holder.addCallback(HdmiOutputSurfaceCallback(hdmiModel, size))
                })
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { update.invoke(it) },
    )
}

/**
 * Three LabelBadges on a 40% black row. Resolution and bitrate appear as integers, and frame
 * rate as its string.
 */
@Composable
fun ResolutionRow(viewModel: HdmiOutViewModel, modifier: Modifier, scale: Float) {
    val resolution by viewModel.resolution.collectAsState()
    val frameRate by viewModel.frameRate.collectAsState()
    val bitrate by viewModel.bitrate.collectAsState()
    Row(
        modifier.background(Color.Black.copy(alpha = 0.4f), RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val padding = 5.dp * scale
        // The weights 0.3, 0.4 and 0.25 act relatively; the last badge is padded on both sides.
        LabelBadge(Modifier.padding(start = padding).weight(0.3f), R.string.hdmi_out_3, resolution.toString(), scale)
        LabelBadge(Modifier.padding(start = padding).weight(0.4f), R.string.hdmi_out_4, frameRate, scale)
        LabelBadge(Modifier.padding(horizontal = padding).weight(0.25f), R.string.hdmi_out_5, bitrate.toString(), scale)
    }
}
