package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import com.obrodex.android.utils.entity.TimelapseInterval

// Composables that draw the slate take-number field, the timelapse interval slider, the timelapse
// preset chip, the timelapse section and its container.

@Composable
fun drawTakeNumberField(modifier: Modifier, viewModel: SlateViewModel) {
    val value by viewModel.takeState.collectAsState()
    val value1 by viewModel.toggleState.collectAsState()
    val type = SlateTextFieldType.TAKE_NUMBER
    val takeNumberString = stringResource(R.string.slateTakeNumber)
    val valueString = "$value"
    // No bounds are applied here; next and previous pass value plus or minus one straight to
    // setTakeNumber.
    SlateTextField(
        type = type,
        label = takeNumberString,
        value = valueString,
        next = { viewModel.setTakeNumber(value + 1) },
        previous = { viewModel.setTakeNumber(value - 1) },
        toggle = { viewModel.toggleGoodTake() },
        modifier = modifier,
        viewModel = viewModel,
    ) {
        SlateToggleIndicator(isActive = { value1 })
    }
}

@Composable
fun drawIntervalSlider(modifier: Modifier, viewModel: FpsSliderViewModel, onPrevious: () -> Unit, onNext: () -> Unit) {
    val interval by viewModel.timelapseValueState.collectAsState()
    // Seeded with the current label so the first frame is not blank before the effect runs.
    var description by remember {
        mutableStateOf(interval.shortDescription)
    }
    // Keeps the shown label in step with the selected interval
    LaunchedEffect(interval) {
        description = interval.shortDescription
    }
    val enabled by viewModel.timelapseListState.collectAsState()

    drawLabeledSwitch(
        modifier = modifier,
        label = description,
        direction = Direction.RIGHT_TO_LEFT,
    ) {
        TimelapseIntervalStepper(
            label = description,
            interval = interval,
            enabled = enabled,
            onPrevious = onPrevious,
            onNext = onNext,
            onSelect = { viewModel.setTimeLapseInterval(it) },
        )
    }
}

@Composable
fun drawPresetChip(interval: TimelapseInterval, selected: Boolean, modifier: Modifier, action: (TimelapseInterval) -> Unit) {
    // Fades from 0 to 1 when selected; an unselected chip draws no background but stays clickable.
    val backgroundAlpha by animateFloatAsState(targetValue = if (selected) 1f else 0f, label = "timelapse-preset-background")

    // Clip comes before clickable and drawBehind, so the press feedback and background stay inside
    // the rounded square.
    Box(modifier = modifier
        .aspectRatio(1f)
        .clip(RoundedCornerShape(8.dp))
        .clickable { action(interval) }
        .drawBehind { drawRect(Color.DarkGray, alpha = backgroundAlpha) }) {
        Text(
            text = interval.shortDescription,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun drawTimelapseSection(viewModel: FpsSliderViewModel, onClose: () -> Unit) {
    val list by viewModel.intervalOptionsState.collectAsState()
    val interval by viewModel.timelapseValueState.collectAsState()
    drawLabeledSwitch(
        modifier = Modifier.fillMaxWidth(),
        label = null,
        direction = Direction.RIGHT_TO_LEFT,
    ) {
        list.forEach {
            // Only the chip equal to the current interval is marked selected; with no match, none
            // is.
            drawPresetChip(interval = it, selected = (it == interval), modifier = Modifier) { selectedInterval ->
                viewModel.setTimeLapseInterval(selectedInterval)
                // The interval is stored before onClose runs, so the choice is recorded even if
                // closing removes this section.
                onClose()
            }
        }
    }
}

@Composable
fun drawTimelapseContainer(viewModel: FpsSliderViewModel = hiltViewModel(), modifier: Modifier, isVisible: Boolean, placement: ContainerPlacement, onDismiss: () -> Unit, enabled: Boolean) {
    val modeState by viewModel.timelapseOptionsState.collectAsState()
    val activeState by viewModel.timelapseActiveState.collectAsState()
    val value by viewModel.timelapseSelectionFlow.collectAsState()
    // Options show when timelapseOptionsState is true, or when both the selection flag and the
    // active flag are true; selection true with active false gives false.
    val showOptions = (value && activeState) || modeState
    drawPlacementContent(isVisible, modifier, Direction.RIGHT_TO_LEFT, onDismiss, enabled) {
        drawTimelapsePanel(placement, showOptions, viewModel, activeState, value)
    }
    // Runs again each time isVisible changes and reports the new value to the view model; the null
    // key never changes, and nothing is undone on dispose.
    DisposableEffect(isVisible, null) {
        viewModel.setTimelapseContainerVisible(isVisible)
        onDispose { }
    }
}
