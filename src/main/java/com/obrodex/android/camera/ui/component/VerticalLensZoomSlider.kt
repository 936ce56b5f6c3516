@file:JvmName("VerticalLensZoomSliderKt")

package com.obrodex.android.camera.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel.ZoomSection
import com.obrodex.android.utils.entity.LensFacing
import unnamed.ColorPalette
import unnamed.LensState

// The lens and zoom slider of the camera screen (vertical variant; the horizontal one is in
// HorizontalLensZoomSlider.kt), driven by ZoomSliderViewModel: a panel that slides in from its edge with the lens buttons (when lenses
// can be picked) and the zoom controls of the shown section (slider, presets or dolly speed).

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The vertical zoom panel: shown while [expanded], sliding in from the right. [lenses] are the
 * camera's lenses (logical lenses get no button), [currentLabel] the selected lens.
 */
@Composable
fun ZoomSliderContainer(
    modifier: Modifier,
    expanded: Boolean,
    position: ContainerPlacement,
    onToggleExpand: () -> Unit,
    enabled: Boolean,
    lenses: List<LensState>,
    currentLabel: String,
    onLensSelected: (LensState) -> Unit,
    lensesEnabled: Boolean,
    onNextLens: () -> Unit,
    onPreviousLens: () -> Unit,
    viewModel: ZoomSliderViewModel = viewModel(),
    onSelectLens: () -> Unit,
) {
    ZoomPanelFrame(modifier, expanded, Direction.RIGHT_TO_LEFT, position) {
        Column(Modifier.fillMaxWidth()) {
            if (lensesEnabled) {
                LensStepper(currentLabel, enabled, onPreviousLens, onNextLens, onSelectLens)
                LensButtons(lenses, enabled, onLensSelected)
            }
            ZoomControls(currentLabel, viewModel, enabled)
        }
    }
}

/** Slides [content] in from the edge that [direction] starts at while [visible]. */
@Composable
internal fun ZoomPanelFrame(
    modifier: Modifier,
    visible: Boolean,
    direction: Direction,
    position: ContainerPlacement,
    content: @Composable () -> Unit,
) {
    val horizontal = direction == Direction.LEFT_TO_RIGHT || direction == Direction.RIGHT_TO_LEFT
    val sign = if (direction == Direction.RIGHT_TO_LEFT || direction == Direction.BOTTOM_TO_TOP) 1 else -1
    AnimatedVisibility(
        visible,
        modifier,
        enter = if (horizontal) slideInHorizontally { it * sign } else slideInVertically { it * sign },
        exit = if (horizontal) slideOutHorizontally { it * sign } else slideOutVertically { it * sign },
    ) {
        val shape = if (position == ContainerPlacement.Floating) RoundedCornerShape(10.dp) else RoundedCornerShape(0.dp)
        Box(Modifier.clip(shape).background(color(ColorPalette.PANEL_BACKGROUND)).padding(4.dp)) { content() }
    }
}

/** The selected lens's label between the previous and next buttons; a tap on the label picks. */
@Composable
internal fun LensStepper(label: String, enabled: Boolean, onPrevious: () -> Unit, onNext: () -> Unit, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(46.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        ZoomText("<", enabled, false, onPrevious)
        ZoomText(label, enabled, true, onClick)
        ZoomText(">", enabled, false, onNext)
    }
}

/**
 * A button for each lens that is not logical; with [backLensLocked] the back lenses are disabled,
 * and every lens while not [enabled].
 */
@Composable
internal fun LensButtons(lenses: List<LensState>, enabled: Boolean, onSelect: (LensState) -> Unit, backLensLocked: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        for (lens in lenses) {
            if (lens.isLogical) continue
            val lensEnabled = (lens.lensFacing != LensFacing.BACK || !backLensLocked) && enabled
            ZoomText(lens.zoomFactor ?: "", lensEnabled, lens.isSelected) { onSelect(lens) }
        }
    }
}

/**
 * The controls of the section the view model shows: the zoom slider (1.0x to 10.0x), the zoom
 * presets (a move over the dolly time), or the dolly speeds. The two buttons switch sections.
 */
@Composable
internal fun ZoomControls(lens: String, viewModel: ZoomSliderViewModel, enabled: Boolean) {
    val section by viewModel.zoomSection.collectAsState()
    val zoom by viewModel.currentZoom.collectAsState()
    val controlsEnabled by viewModel.controlsEnabled.collectAsState()
    val active = enabled && controlsEnabled
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().height(46.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            ZoomText(zoom.label, active, true) {}
            ZoomText("DOLLY", active, section == ZoomSection.presets, viewModel::onDolleyButtonClicked)
            ZoomText("SPEED", active, section == ZoomSection.speed, viewModel::onSpeedButtonClicked)
        }
        when (section) {
            ZoomSection.slider -> {
                val levels = ZoomSliderViewModel.ZOOM_LEVELS
                val index = levels.indexOfFirst { it >= zoom.value }.coerceAtLeast(0)
                Slider(
                    value = index.toFloat(),
                    onValueChange = { position ->
                        val ratio = levels[position.toInt().coerceIn(0, levels.lastIndex)]
                        viewModel.onZoomSelected(SliderItem("${ratio}x", false, ratio), false)
                    },
                    enabled = active,
                    valueRange = 0f..levels.lastIndex.toFloat(),
                    steps = (levels.size - 2).coerceAtLeast(0),
                )
            }
            ZoomSection.presets -> SliderItemRow(viewModel.zoomOptions, zoom.value, active) { viewModel.onZoomSelected(it, true) }
            ZoomSection.speed -> {
                val speed by viewModel.sliderValue.collectAsState()
                SliderItemRow(viewModel.sliderLabels.filter { it.isMajor }, speed.value, active, viewModel::onSpeedSelected)
            }
        }
    }
}

@Composable
private fun SliderItemRow(items: List<SliderItem>, selected: Float, enabled: Boolean, onSelect: (SliderItem) -> Unit) {
    Row(Modifier.fillMaxWidth().height(46.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        for (item in items) {
            ZoomText(item.label, enabled, item.value == selected) { onSelect(item) }
        }
    }
}

@Composable
private fun ZoomText(text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        color = when {
            !enabled -> color(ColorPalette.SUB_TEXT)
            selected -> color(ColorPalette.SELECTED)
            else -> color(ColorPalette.TEXT)
        },
        fontSize = 12.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
