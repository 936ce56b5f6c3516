@file:JvmName("FocusComponents")

package com.obrodex.android.camera.ui.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel.FocusPanel
import unnamed.ColorPalette

// The buttons of the focus strip (manual focus control): the three transition points, the mark,
// the transition and time buttons and the play button. Each button is a square with rounded
// corners and a centred icon.

private val ButtonCorner = RoundedCornerShape(6.dp)

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The mark button: lit while the current focus distance is one of the three points. A tap stores
 * the current distance as the first unset point (the third when all are set).
 */
@Composable
fun FocusMarkButton(viewModel: FocusSliderViewModel, modifier: Modifier, values: List<Float>) {
    val focus by viewModel.focusValue.collectAsState()
    val active = values.take(3).any { it == focus }
    Box(
        modifier.aspectRatio(1f).clip(ButtonCorner)
            .clickable {
                if (!active) viewModel.updateFocusStep(values.indexOfFirst { it < 0f }.let { if (it < 0) 2 else it })
            }
            .padding(2.dp),
    ) {
        Image(painterResource(R.drawable.ic_focus_painter), null, Modifier.fillMaxSize().align(Alignment.Center))
    }
}

/** A square icon button whose background animates to the selected colour while [enabled]. */
@Composable
fun LensButton(modifier: Modifier, enabled: Boolean, iconRes: Int, onClick: () -> Unit) {
    val background by animateColorAsState(
        if (enabled) color(ColorPalette.SELECTED) else color(ColorPalette.PANEL_BACKGROUND),
        label = "lens-button-background",
    )
    Box(
        modifier.aspectRatio(1f).clip(ButtonCorner)
            .drawBehind { drawRect(background) }
            .clickable(onClick = onClick)
            .padding(2.dp),
    ) {
        Image(painterResource(iconRes), null, Modifier.fillMaxSize().align(Alignment.Center))
    }
}

/** Starts or stops the focus transition; the icon follows the view model's playing flag. */
@Composable
fun FocusPlayButton(viewModel: FocusSliderViewModel, enabled: Boolean) {
    val playing by viewModel.playing.collectAsState()
    // The Java pads by 2 dp.
    val pad = 2.dp
    Image(
        painterResource(if (playing) R.drawable.ic_remote_clip_item_view_painter else R.drawable.ic_clip_upload_status_theme_icon),
        stringResource(R.string.focus),
        Modifier.fillMaxSize().padding(start = pad, bottom = pad)
            .clickable(enabled = enabled, onClick = viewModel::toggleRunningState)
            .padding(4.dp),
    )
}

/** A point button: [selectedIcon] while the point is set ([enabled]), [icon] otherwise. */
@Composable
fun PresetButton(modifier: Modifier, icon: Int, selectedIcon: Int, enabled: Boolean, onClick: () -> Unit) {
    Box(modifier.aspectRatio(1f).clip(ButtonCorner).clickable(onClick = onClick).padding(2.dp)) {
        Image(painterResource(if (enabled) selectedIcon else icon), null, Modifier.fillMaxSize().align(Alignment.Center))
    }
}

/**
 * The focus strip: the three point buttons (a tap on a set point racks focus to it), then, when
 * [enabled], the mark, transition and time buttons; when not, the time, transition and mark
 * buttons in that order.
 */
@Composable
fun FocusStrip(viewModel: FocusSliderViewModel, modifier: Modifier, enabled: Boolean = true) {
    val values by viewModel.presetValues.collectAsState()
    val panel by viewModel.focusPanel.collectAsState()
    val transition by viewModel.transitionActive.collectAsState()
    val transitionIcon = if (transition) R.drawable.ic_focus_strip_icon else R.drawable.ic_focus_strip_icon_2
    if (!enabled) {
        TimeButton(viewModel, modifier, panel == FocusPanel.TIME)
        LensButton(modifier, panel == FocusPanel.TRANSITION, transitionIcon, viewModel::onTransitionButtonClicked)
        FocusMarkButton(viewModel, modifier, values)
    }
    val points = listOf(
        R.drawable.ic_focus to R.drawable.ic_reticle,
        R.drawable.ic_focus_2 to R.drawable.ic_reticle_2,
        R.drawable.ic_focus_3 to R.drawable.ic_reticle_3,
    )
    points.forEachIndexed { index, (icon, selectedIcon) ->
        val point = values.getOrElse(index) { -1f }
        PresetButton(modifier, icon, selectedIcon, point >= 0f) {
            if (point >= 0f) viewModel.selectFocus(point)
        }
    }
    if (enabled) {
        FocusMarkButton(viewModel, modifier, values)
        LensButton(modifier, panel == FocusPanel.TRANSITION, transitionIcon, viewModel::onTransitionButtonClicked)
        TimeButton(viewModel, modifier, panel == FocusPanel.TIME)
    }
}

/** Opens or closes the transition-time panel; the picked time is written in the corner (one node with the button). */
@Composable
fun TimeButton(viewModel: FocusSliderViewModel, modifier: Modifier, selected: Boolean) {
    val label by viewModel.timeLabel.collectAsState()
    Box(modifier.aspectRatio(1f).semantics(mergeDescendants = true) {}) {
        LensButton(Modifier.fillMaxSize(), selected, R.drawable.ic_vertical_lens_zoom_slider, viewModel::onTimeButtonClicked)
        Text(
            label.text,
            Modifier.align(Alignment.BottomEnd).padding(end = 2.dp, bottom = 5.dp),
            color = color(ColorPalette.TEXT),
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
