package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import unnamed.LabelTextColor
import unnamed.SlateFontFamily
import unnamed.ToggleCheckedBackground
import unnamed.ToggleUncheckedBackground
import unnamed.ValueTextColor

@Composable
fun projectInfoSlate(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    SlateTextField(
        slateTextFieldType = SlateTextFieldType.NOT_EDITABLE,
        label = stringResource(R.string.slate_project).uppercase(),
        value = stringResource(R.string.slate_project),
        onSlateProjectInfo = slateViewModel::resetProjectInfo,
        modifier = modifier,
        slateViewModel = slateViewModel,
    )
}

@Composable
fun slateReelNumberField(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    val reelState = slateViewModel.clipNameState.collectAsState()
    // The lambda is remembered but reads reelState.value only when tapped, so each step starts
    // from the latest collected value rather than the one from the first composition.
    val onUpReel = remember(slateViewModel, reelState) {
        {
            // The value is passed on without clamping; for example, a reel of 1 stepped down sends
            // 0 to setReel.
            slateViewModel.setReel(reelState.value + 1)
        }
    }
    val onDownReel = remember(slateViewModel, reelState) {
        {
            slateViewModel.setReel(reelState.value - 1)
        }
    }

    val onReelEdited = remember(slateViewModel) {
        {
            slateViewModel.resetFieldFlows()
        }
    }
    SlateStepperTextField(
        SlateTextFieldType.REEL_NUMBER,
        stringResource(R.string.slate_reel),
        reelState.value.toString(),
        onUpReel,
        onDownReel,
        onReelEdited,
        modifier,
        slateViewModel,
    )
}

@Composable
fun slateSceneField(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    val sceneState = slateViewModel.slateValueState.collectAsState()
    val onSceneUp = remember(slateViewModel) {
        {
            // Stepping is left to stepClipName because the scene value is shown as text as it
            // stands, not as a number.
            slateViewModel.stepClipName(isUp = true)
        }
    }
    val onSceneDown = remember(slateViewModel) {
        {
            slateViewModel.stepClipName(isUp = false)
        }
    }

    val onSceneEdited = remember(slateViewModel) {
        {
            slateViewModel.resetFieldFlows()
        }
    }
    SlateStepperTextField(
        SlateTextFieldType.SCENE,
        stringResource(R.string.slate_scene),
        sceneState.value,
        onSceneUp,
        onSceneDown,
        onSceneEdited,
        modifier,
        slateViewModel,
    )
}

@Composable
fun slateToggleRow(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // A remembered source with no indication lets the row take taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .background(if (checked) ToggleCheckedBackground else ToggleUncheckedBackground)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .semantics { selected = checked },
    ) {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = if (checked) ValueTextColor else LabelTextColor,
            fontSize = 20.sp,
            fontFamily = SlateFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun slateNegatedTimecodeToggle(slateViewModel: SlateViewModel, modifier: Modifier) {
    val timecodeState = slateViewModel.timecodeState.collectAsState()
    val timecodeCheckedState = timecodeState.value

    val onMakeGoodChecked = remember(slateViewModel) {
        {
            slateViewModel.setRecordingState(fetchedState = true)
        }
    }

    // This toggle and slateTimecodeToggle read the same flow with opposite polarity, so only one
    // of the pair shows as checked at a time.
    slateToggleRow(
        onClick = onMakeGoodChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_make_good),
        checked = !timecodeCheckedState
    )
}

@Composable
fun slateTimecodeToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
) {
    val timecodeState = slateViewModel.timecodeState.collectAsState()
    val timecodeCheckedState = timecodeState.value

    // Sets false where the paired toggle sets true.
    val onCircleTakeChecked = remember(slateViewModel) {
        {
            slateViewModel.setRecordingState(fetchedState = false)
        }
    }

    slateToggleRow(
        onClick = onCircleTakeChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_circle_take),
        checked = timecodeCheckedState
    )
}

@Composable
fun slateSceneToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier
) {
    val sceneState = slateViewModel.sceneState.collectAsState()
    val sceneCheckedState = sceneState.value

    val onScanChecked = remember(slateViewModel) {
        {
            slateViewModel.setRecordingState(false)
        }
    }

    // This toggle and slateNegatedSceneToggle read sceneState with opposite polarity, so only one
    // of the pair shows as checked at a time.
    slateToggleRow(
        onClick = onScanChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_not_scan),
        checked = sceneCheckedState
    )
}

@Composable
fun slateNegatedSceneToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
) {
    val sceneState = slateViewModel.sceneState.collectAsState()
    val sceneCheckedState = sceneState.value

    // Sets true where slateSceneToggle sets false.
    val onScanChecked = remember(slateViewModel) {
        {
            slateViewModel.setRecordingState(true)
        }
    }

    slateToggleRow(
        onClick = onScanChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_scan),
        checked = !sceneCheckedState
    )
}

@Composable
fun slateBannerWithIcon(
    modifier: Modifier,
    showProjectBanner: Boolean
) {
    Row(
        modifier = modifier.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = modifier.fillMaxHeight()) {
            Text(
                text = stringResource(id = R.string.slate_banner_title),
                style = TextStyle(
                    color = LabelTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = SlateFontFamily,
                ),
            )

            Text(
                text = stringResource(id = R.string.slate_promotional),
                color = ValueTextColor,
                fontSize = 20.sp,
                fontFamily = SlateFontFamily,
            )
        }

        if (showProjectBanner) {
            // The weighted spacer takes the leftover width, which pushes the icon to the end edge
            // of the row.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.is_disk_centred),
                contentDescription = stringResource(R.string.desc_slated),
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }
}

@Composable
fun slateLabelPair(
    modifier: Modifier,
    label: String,
    value: String
) {
    Column(modifier = modifier.padding(start = 10.dp)) {
        Text(
            text = stringResource(id = R.string.slate_info_title),
            style = TextStyle(
                color = LabelTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
                fontFamily = SlateFontFamily,
            ),
        )
        // Label and value are joined with a single space; label "A" and value "12" give "A 12".
        // The heading above uses a fixed string and ignores label.
        Text(
            text = "$label $value",
            color = ValueTextColor,
            fontSize = 20.sp,
            fontFamily = SlateFontFamily,
        )
    }
}
