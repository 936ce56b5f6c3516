package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.viewmodel.CameraControlsViewModel
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import unnamed.ApplicationColor
import unnamed.Dimensions
import unnamed.HorizontalPicker
import unnamed.ParcelableIntState
import unnamed.ThemeColor
import unnamed.applicationFontFamily
import unnamed.r62

@Composable
fun OffSpeedPicker(
    modifier: Modifier,
    cameraControlsViewModel: CameraControlsViewModel,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val fps by cameraControlsViewModel.fps.collectAsState()
    // Remembered once with the first fps, so this holds the picker's own selection; a pick updates
    // it, and the text below, without going through the view model.
    val fpsState = remember { ParcelableIntState(fps) }

    // Keyed on fps, so each new fps from the view model overwrites any local pick and keeps the
    // label in step with the camera.
    LaunchedEffect(fps) {
        fpsState.setParcelableIntValue(fps)
    }

    val fpsRange by cameraControlsViewModel.fpsRange.collectAsState()
    val text = fpsState.parcelableIntValue().toString()
    HorizontalPicker(
        modifier = modifier,
        text = text,
        direction = Direction.RIGHT_TO_LEFT
    ) {
        // Uses fpsRange, while SettingsSlider lists offSpeedFpsRange; both mark the view model's
        // fps as selected, not the local pick.
        FpsPickerItems(
            items = fpsRange,
            selected = fps,
            onSelect = { fpsState.setParcelableIntValue(it) },
            viewModel = cameraControlsViewModel,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}

@Composable
fun PresetButton(
    title: Int,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: (Int) -> Unit
) {
    // Fades the yellow background in and out between 0 and 1 instead of switching it when the
    // selection changes.
    val alpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        label = "os-preset-background"
    )

    // Clipping comes before clickable and drawBehind, so both the press feedback and the yellow
    // fill stay inside the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(Dimensions.cornerRadius))
            .clickable { onClick(title) }
            .drawBehind { drawRect(ApplicationColor.Yellow, alpha = alpha) }
    ) {
        Text(
            text = title.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = ThemeColor.Text,
            fontSize = 16.sp,
            fontWeight = r62.z
        )
    }
}

@Composable
fun SettingsSlider(viewModel: CameraControlsViewModel, onSettingsClick: () -> Unit) {
    val fps by viewModel.fps.collectAsState()
    val offSpeedFpsRange by viewModel.offSpeedFpsRange.collectAsState()
    HorizontalPicker(
        modifier = Modifier.fillMaxSize(),
        text = null,
        direction = Direction.RIGHT_TO_LEFT
    ) {
        // No onSelect is passed, so a pick here changes no local state, and with text null the
        // picker shows no label.
        FpsPickerItems(
            items = offSpeedFpsRange,
            selected = fps,
            viewModel = viewModel,
            onClick = onSettingsClick
        )
    }
}

@Composable
fun CameraNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val cameraName by viewModel.cameraName.collectAsState()
    // showClear is read from the flow's current value while composing, not collected, so a later
    // change shows only when this recomposes for another reason.
    SlateTextField(
        type = SlateTextFieldType.CAMERA_NAME,
        label = stringResource(R.string.os_slate_camera_name_label),
        value = cameraName,
        onValueChange = viewModel::onCameraNameValueChange,
        modifier = modifier,
        viewModel = viewModel,
        showClear = viewModel.linkedSourceProvider.linkedSource.linkedSourceTypeFlow.value != LinkedSourceType.LOCAL
    )
}

@Composable
fun CameraOperatorNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val cameraOperatorName by viewModel.cameraOperatorName.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.CAMERA_OPERATOR_NAME,
        label = stringResource(R.string.os_slate_operator_name_label),
        value = cameraOperatorName,
        onValueChange = viewModel::onCameraOperatorNameValueChange,
        modifier = modifier,
        viewModel = viewModel
    )
}

@Composable
fun DirectorNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val directorName by viewModel.directorName.collectAsState()
    // Director and production fields are enabled only while proVersion is true.
    val proVersion by viewModel.proVersion.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.DIRECTOR_NAME,
        label = stringResource(R.string.os_slate_director_name_label),
        value = directorName,
        onValueChange = viewModel::onDirectorNameValueChange,
        modifier = modifier,
        viewModel = viewModel,
        enabled = proVersion
    )
}

@Composable
fun SlateTextField(
    type: SlateTextFieldType,
    label: String,
    value: String,
    onValueChange: () -> Unit,
    modifier: Modifier,
    viewModel: SlateViewModel,
    enabled: Boolean = false,
    showClear: Boolean = false,
    showBorder: Boolean = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusedField by viewModel.focusedField.collectAsState()
    val isTypeFocused = focusedField == type

    val fontFamily = applicationFontFamily
    val labelStyle = TextStyle(
        color = ApplicationColor.Label,
        fontSize = 9.sp,
        fontWeight = r62.z,
        fontFamily = fontFamily
    )
    val fieldHeight = Dimensions.slateFieldHeight
    // Width follows from height, e.g. a 30 dp field is 30 / 0.15 = 200 dp wide.
    val fieldWidth = fieldHeight / 0.15f

    // Given the same width as the field, so the label's start lines up with the box below it.
    Text(
        label,
        modifier = Modifier
            .width(fieldWidth)
            .padding(start = 4.dp, bottom = 6.dp),
        textAlign = TextAlign.Start,
        style = labelStyle
    )

    // With showClear set, the press shows no ripple, and the click below skips onValueChange.
    val indication = if (showClear) null else LocalIndication.current
    Row(
        modifier = modifier
            .border(
                2.dp,
                if (isTypeFocused) ApplicationColor.Yellow else ThemeColor.Border,
                RoundedCornerShape(20)
            )
            .clickable(interactionSource = interactionSource, indication = indication) {
                if (!showClear) {
                    onValueChange()
                }
                // Without a border there is no focus tracking below, so a click clears the focused
                // field directly.
                if (!showBorder) {
                    viewModel.clearFocusedField()
                }
            }
            .width(fieldWidth)
            .height(fieldHeight)
            .height(IntrinsicSize.Max)
            .padding(10.dp)
            .onFocusChanged { focusState ->
                if (showBorder && isTypeFocused && !focusState.isFocused) {
                    // Focus highlighting is cleared only for the field that owns it, and only when
                    // that field loses focus.
                    viewModel.clearFocusedField()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When enabled, the text keeps 85% of the row and leaves room for the clear icon.
        Text(
            value,
            modifier = Modifier.fillMaxWidth(if (enabled) 0.85f else 1f),
            fontSize = 12.sp,
            fontFamily = fontFamily,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = ThemeColor.Text)
        )

        // Shown only when enabled, so fields that keep the default, such as the operator name,
        // never show the clear icon.
        if (enabled) {
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = stringResource(R.string.os_slate_camera_name_clear_button_description),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}

@Composable
fun ProductionNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val productionName by viewModel.productionName.collectAsState()
    val proVersion by viewModel.proVersion.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.PRODUCTION_NAME,
        label = stringResource(R.string.os_slate_production_name_label),
        value = productionName,
        onValueChange = viewModel::onProductionNameValueChange,
        modifier = modifier,
        viewModel = viewModel,
        enabled = proVersion
    )
}
