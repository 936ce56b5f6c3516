/*
 * Renders the slate editor and binds every field to one SlateViewModel. Each field composable
 * collects a single view-model flow and draws one of three shapes: a stepper for the reel, scene
 * and take, a pair of toggle rows for interior/exterior and day/night, or a labelled field box for
 * the names. Tapping a field calls setActiveField, and SlatePanel shows the edit bar whenever
 * slateState is non-null. The bar writes keystrokes to editTextFlow, and Done hands the text to
 * applySlateText and then calls resetFieldFlows. CameraSlate shows the panel only while the
 * screen's slateVisible flow is true.
 */
package com.obrodex.android.camera.ui.component

// The slate's fields, the bar that edits the active field (SlateTextField) and the
// slate panel that the camera screen opens over the preview.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel

/** The height of a slate field's row and of the edit bar's field. */
private val SlateRowHeight = 40.dp

/**
 * Shows the project as a field that cannot be edited. Its type is NOT_EDITABLE and its click
 * action is empty, so a tap never sets an active field and never opens the edit bar. The label is
 * upper-cased here because SlateTextField prints labels exactly as given.
 */
@Composable
fun projectInfoSlate(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    val project by slateViewModel.projectState.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.NOT_EDITABLE,
        label = stringResource(R.string.slate_project).uppercase(),
        value = project,
        onValueChange = {},
        modifier = modifier,
        viewModel = slateViewModel,
    )
}

@Composable
fun slateReelNumberField(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    val reelState = slateViewModel.reelState.collectAsState()
    // Each lambda is remembered per view model and per State object, and reads reelState.value
    // when tapped rather than when created. So with a reel of 5, a tap on + sends setReel(6) even
    // if no recomposition happened after the lambda was built.
    val onUpReel = remember(slateViewModel, reelState) {
        {
            // setReel wraps the value within 1..999, so a reel of 1 stepped down gives 999.
            slateViewModel.setReel(reelState.value + 1)
        }
    }
    val onDownReel = remember(slateViewModel, reelState) {
        {
            slateViewModel.setReel(reelState.value - 1)
        }
    }

    // Making the reel the active field is what opens the edit bar, because SlatePanel shows the
    // bar whenever slateState is non-null.
    val onReelEdited = remember(slateViewModel) {
        {
            slateViewModel.setActiveField(SlateTextFieldType.REEL_NUMBER)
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

/**
 * The scene value is the clip name, and both buttons hand the stepping to stepClipName. How a
 * scene string moves up or down is decided there, not in this file.
 */
@Composable
fun slateSceneField(
    modifier: Modifier,
    slateViewModel: SlateViewModel
) {
    val sceneState = slateViewModel.clipNameState.collectAsState()
    val onSceneUp = remember(slateViewModel) {
        {
            slateViewModel.stepClipName(increase = true)
        }
    }
    val onSceneDown = remember(slateViewModel) {
        {
            slateViewModel.stepClipName(increase = false)
        }
    }

    val onSceneEdited = remember(slateViewModel) {
        {
            slateViewModel.setActiveField(SlateTextFieldType.SCENE)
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
fun slateNegatedTimecodeToggle(slateViewModel: SlateViewModel, modifier: Modifier) {
    val timecodeState = slateViewModel.dayState.collectAsState()
    val timecodeCheckedState = timecodeState.value

    // This toggle is checked while dayState is false. A tap always sends setDay(false), so tapping
    // it while it is already checked leaves the value unchanged; only the day toggle can switch it
    // back.
    val onNightChecked = remember(slateViewModel) {
        {
            slateViewModel.setDay(false)
        }
    }

    slateToggleRow(
        onClick = onNightChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_night),
        checked = !timecodeCheckedState
    )
}

@Composable
fun slateTimecodeToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
) {
    // This toggle is checked while dayState is true, which makes it the mirror of
    // slateNegatedTimecodeToggle on the same flow.
    val timecodeState = slateViewModel.dayState.collectAsState()
    val timecodeCheckedState = timecodeState.value

    // Sets true where the paired toggle sets false.
    val onDayChecked = remember(slateViewModel) {
        {
            slateViewModel.setDay(true)
        }
    }

    slateToggleRow(
        onClick = onDayChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_day),
        checked = timecodeCheckedState
    )
}

@Composable
fun slateSceneToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier
) {
    val sceneState = slateViewModel.interiorState.collectAsState()
    val sceneCheckedState = sceneState.value

    // A tap always sends true, so tapping this toggle while it is checked changes nothing. Only
    // the exterior toggle clears the flag.
    val onInteriorChecked = remember(slateViewModel) {
        {
            slateViewModel.setInterior(true)
        }
    }

    // This toggle and slateNegatedSceneToggle read the same flow with opposite polarity, so only
    // one of the pair shows as checked at a time.
    slateToggleRow(
        onClick = onInteriorChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_interior),
        checked = sceneCheckedState
    )
}

@Composable
fun slateNegatedSceneToggle(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
) {
    val sceneState = slateViewModel.interiorState.collectAsState()
    val sceneCheckedState = sceneState.value

    // Sets false where slateSceneToggle sets true.
    val onExteriorChecked = remember(slateViewModel) {
        {
            slateViewModel.setInterior(false)
        }
    }

    slateToggleRow(
        onClick = onExteriorChecked,
        modifier = modifier.fillMaxHeight(),
        label = stringResource(R.string.slate_exterior),
        checked = !sceneCheckedState
    )
}

// Single-line editor for the active slate field, shown as a bar that sits above the soft keyboard.
@Composable
fun SlateTextField(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    // This private source, paired with indication = null below, gives the bar a tap action that
    // draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The requester is attached to the text field and asked for focus once when the bar enters
    // composition, so the field takes input as soon as the bar appears.
    val focusRequester = remember { FocusRequester() }
    val activeField by slateViewModel.slateState.collectAsState()
    val textFieldValue by slateViewModel.editText.collectAsState()
    // While an edit is in progress its text wins; otherwise the text comes from the view-model
    // value of the active field.
    val displayedValue = textFieldValue
        ?: when (activeField) {
            // These values are read through .value rather than collected. The bar therefore
            // recomposes only when slateState or editText changes, and it takes the field's
            // current value at that moment.
            SlateTextFieldType.TAKE_NUMBER -> slateViewModel.takeState.value.toString()
            SlateTextFieldType.REEL_NUMBER -> slateViewModel.reelState.value.toString()
            SlateTextFieldType.SCENE -> slateViewModel.clipNameState.value
            SlateTextFieldType.PRODUCTION_NAME -> slateViewModel.projectState.value
            SlateTextFieldType.DIRECTOR_NAME -> slateViewModel.directorState.value
            SlateTextFieldType.CAMERA_OPERATOR_NAME -> slateViewModel.cameraOperatorState.value
            SlateTextFieldType.CAMERA_NAME -> slateViewModel.cameraState.value
            else -> ""
        }
    // Only the take and reel count as numeric. This choice affects nothing but the keyboard type
    // below.
    val isNumericField = activeField in listOf(
        SlateTextFieldType.TAKE_NUMBER,
        SlateTextFieldType.REEL_NUMBER
    )

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // These limits are character counts, checked in onValueChange. For example, with a take of
    // "12", typing "1234" is rejected because 4 > 3, while "123" is accepted. The null case never
    // matters in SlatePanel, which shows the bar only for a non-null field. The production, camera
    // and operator names have no cap.
    val maxLength = when (activeField) {
        null -> 0
        SlateTextFieldType.TAKE_NUMBER -> 3
        SlateTextFieldType.REEL_NUMBER -> 3
        SlateTextFieldType.SCENE -> 5
        SlateTextFieldType.DIRECTOR_NAME -> 16
        else -> Int.MAX_VALUE
    }
    // A tap anywhere on the bar outside the text field runs onClickAction. In SlatePanel that
    // action is resetFieldFlows, so the tap closes the edit without applying the text.
    Column(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onClickAction.invoke()
            }
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(
            thickness = 0.4.dp,
            color = ToggleUncheckedBackground
        )
        Row(
            modifier = Modifier.padding(vertical = 4.dp)
        ) {
            // The TextFieldValue is rebuilt on every composition with a collapsed selection at the
            // end of the text. This keeps the cursor after the last character, and any selection
            // the user makes is dropped on the next recomposition.
            BasicTextField(
                value = TextFieldValue(
                    text = displayedValue,
                    selection = TextRange(
                        start = displayedValue.length,
                        end = displayedValue.length
                    )
                ),
                onValueChange = {
                    if (it.text.length <= maxLength) {
                        // Accepted text goes to editTextFlow, while the displayed text is
                        // collected from editText. Once the edit text is non-null, it takes
                        // precedence over the field's stored value.
                        slateViewModel.editTextFlow.value = it.text
                    }
                },
                modifier = Modifier
                    .weight(8f)
                    .background(ToggleUncheckedBackground, RoundedCornerShape(20))
                    .align(Alignment.CenterVertically)
                    .height(SlateRowHeight)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = ValueTextColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SlateFontFamily
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isNumericField) {
                        // The phone keypad offers digits first, but it does not filter what is
                        // typed. Any checking of the characters is left to applySlateText.
                        KeyboardType.Phone
                    } else {
                        KeyboardType.Text
                    },
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        slateViewModel.applySlateText(displayedValue)
                        onClickAction.invoke()
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(ValueTextColor),
                decorationBox = { innerTextField -> innerTextField() }
            )
        }
    }

    // Clearing the edit text when the bar leaves composition means the next open starts from the
    // view-model value, not from leftover typing.
    DisposableEffect(Unit) {
        onDispose { slateViewModel.editTextFlow.value = null }
    }
}

/**
 * These lambdas are not remembered; each one captures the value from the current composition. With
 * a take of 7, + sends setTakeNumber(8) and - sends setTakeNumber(6). Any limits on the take are
 * applied by setTakeNumber.
 */
@Composable
fun drawTakeNumberField(modifier: Modifier, viewModel: SlateViewModel) {
    val value by viewModel.takeState.collectAsState()
    val type = SlateTextFieldType.TAKE_NUMBER
    val takeNumberString = stringResource(R.string.slateTakeNumber)
    SlateStepperTextField(
        type,
        takeNumberString,
        "$value",
        { viewModel.setTakeNumber(value + 1) },
        { viewModel.setTakeNumber(value - 1) },
        { viewModel.setActiveField(type) },
        modifier,
        viewModel,
    )
}

/**
 * A slate field that steps: its label, then the value between a down and an up button; a tap on
 * the value edits it in the bar (SlateTextField).
 */
@Composable
private fun SlateStepperTextField(
    type: SlateTextFieldType,
    label: String,
    value: String,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier,
    viewModel: SlateViewModel,
) {
    // The value's border turns yellow only while this field's type is the active field. All the
    // steppers share slateState, so at most one of them is highlighted at a time.
    val focusedField by viewModel.slateState.collectAsState()
    Column(modifier) {
        Text(label.uppercase(), style = TextStyle(color = LabelTextColor, fontSize = 9.sp, fontFamily = SlateFontFamily))
        Row(Modifier.height(SlateRowHeight), verticalAlignment = Alignment.CenterVertically) {
            // The minus sign sits left of the value and calls onDown; the plus sign on the right
            // calls onUp. Both use 12 dp of horizontal padding as their touch area.
            Text("-", Modifier.clickable(onClick = onDown).padding(horizontal = 12.dp), color = ValueTextColor, fontSize = 20.sp)
            // The label is set as the value's content description, so a screen reader announces
            // the field's name rather than a bare number.
            Text(
                value,
                modifier = Modifier
                    .weight(1f)
                    .border(2.dp, if (focusedField == type) Color.Yellow else LabelTextColor, RoundedCornerShape(20))
                    .clickable(onClick = onEdit)
                    .semantics { contentDescription = label }
                    .padding(8.dp),
                color = ValueTextColor,
                fontSize = 16.sp,
                fontFamily = SlateFontFamily,
                textAlign = TextAlign.Center,
            )
            Text("+", Modifier.clickable(onClick = onUp).padding(horizontal = 12.dp), color = ValueTextColor, fontSize = 20.sp)
        }
    }
}

/**
 * A tap makes CAMERA_NAME the active field. The edit bar then shows cameraState and, under the
 * else branch of maxLength, sets no length cap.
 */
@Composable
fun CameraNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val cameraName by viewModel.cameraState.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.CAMERA_NAME,
        label = stringResource(R.string.os_slate_camera_name_label),
        value = cameraName,
        onValueChange = { viewModel.setActiveField(SlateTextFieldType.CAMERA_NAME) },
        modifier = modifier,
        viewModel = viewModel,
    )
}

@Composable
fun CameraOperatorNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    val cameraOperatorName by viewModel.cameraOperatorState.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.CAMERA_OPERATOR_NAME,
        label = stringResource(R.string.os_slate_operator_name_label),
        value = cameraOperatorName,
        onValueChange = { viewModel.setActiveField(SlateTextFieldType.CAMERA_OPERATOR_NAME) },
        modifier = modifier,
        viewModel = viewModel
    )
}

@Composable
fun DirectorNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    // A director name is capped at 16 characters in the edit bar, the only name field with a
    // limit.
    val directorName by viewModel.directorState.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.DIRECTOR_NAME,
        label = stringResource(R.string.os_slate_director_name_label),
        value = directorName,
        onValueChange = { viewModel.setActiveField(SlateTextFieldType.DIRECTOR_NAME) },
        modifier = modifier,
        viewModel = viewModel,
    )
}

/**
 * A labelled read-only box for one slate field, which has no text input of its own. Its click runs
 * onValueChange, and for the name fields that action sets the active field and opens the edit bar.
 */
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
    val focusedField by viewModel.slateState.collectAsState()
    val isTypeFocused = focusedField == type

    val labelStyle = TextStyle(
        color = LabelTextColor,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SlateFontFamily
    )
    val fieldHeight = SlateRowHeight
    // The width follows the row height: 40 dp / 0.15 ≈ 266.7 dp. The label above uses the same
    // width so it lines up with the box.
    val fieldWidth = fieldHeight / 0.15f

    Column(modifier) {
        Text(
            label,
            modifier = Modifier
                .width(fieldWidth)
                .padding(start = 4.dp, bottom = 6.dp),
            textAlign = TextAlign.Start,
            style = labelStyle
        )

        // With showClear set, the click below skips onValueChange.
        Row(
            modifier = Modifier
                .border(
                    2.dp,
                    if (isTypeFocused && showBorder) Color.Yellow else LabelTextColor,
                    RoundedCornerShape(20)
                )
                .clickable(interactionSource = interactionSource, indication = null) {
                    // None of the callers in this file pass showClear, so here a tap always runs
                    // onValueChange.
                    if (!showClear) {
                        onValueChange()
                    }
                }
                .width(fieldWidth)
                .height(fieldHeight)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When enabled, the text keeps 85% of the row and leaves room for the clear action.
            Text(
                value,
                modifier = Modifier.fillMaxWidth(if (enabled) 0.85f else 1f),
                fontSize = 12.sp,
                fontFamily = SlateFontFamily,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = ValueTextColor)
            )
        }
    }
}

@Composable
fun ProductionNameField(
    modifier: Modifier,
    viewModel: SlateViewModel
) {
    // This field reads the same projectState as the project line at the top of the panel, so both
    // always show the same text.
    val productionName by viewModel.projectState.collectAsState()
    SlateTextField(
        type = SlateTextFieldType.PRODUCTION_NAME,
        label = stringResource(R.string.os_slate_production_name_label),
        value = productionName,
        onValueChange = { viewModel.setActiveField(SlateTextFieldType.PRODUCTION_NAME) },
        modifier = modifier,
        viewModel = viewModel,
    )
}

/**
 * The slate over the preview: the project, reel, scene and take, interior or exterior, day or
 * night, and the production, director, camera and operator names; while a field is being edited,
 * the bar that edits it. [onClose]: the panel's close action.
 */
@Composable
fun SlatePanel(slateViewModel: SlateViewModel, modifier: Modifier, onClose: () -> Unit) {
    // The active field decides whether the edit bar is shown. The field composables change it
    // through setActiveField, and resetFieldFlows closes it.
    val activeField by slateViewModel.slateState.collectAsState()
    // The background is applied before the scroll, so it covers the visible panel rather than
    // scrolling with the content. The padding is applied after the scroll, so it lies inside the
    // scrolled content.
    Column(modifier.background(Color.Black.copy(alpha = 0.85f)).verticalScroll(rememberScrollState()).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            projectInfoSlate(Modifier.weight(1f), slateViewModel)
            Text(
                stringResource(R.string.slate_close),
                Modifier.clickable(onClick = onClose).padding(12.dp),
                color = ValueTextColor,
            )
        }
        Row {
            slateReelNumberField(Modifier.weight(1f).padding(4.dp), slateViewModel)
            slateSceneField(Modifier.weight(1f).padding(4.dp), slateViewModel)
            drawTakeNumberField(Modifier.weight(1f).padding(4.dp), slateViewModel)
        }
        Row(Modifier.height(SlateRowHeight).padding(vertical = 2.dp)) {
            slateSceneToggle(slateViewModel, Modifier.weight(1f))
            slateNegatedSceneToggle(slateViewModel, Modifier.weight(1f))
            slateTimecodeToggle(slateViewModel, Modifier.weight(1f))
            slateNegatedTimecodeToggle(slateViewModel, Modifier.weight(1f))
        }
        Row {
            ProductionNameField(Modifier.weight(1f).padding(4.dp), slateViewModel)
            DirectorNameField(Modifier.weight(1f).padding(4.dp), slateViewModel)
        }
        Row {
            CameraNameField(Modifier.weight(1f).padding(4.dp), slateViewModel)
            CameraOperatorNameField(Modifier.weight(1f).padding(4.dp), slateViewModel)
        }
        // The bar is placed at the bottom of the scrolling column. resetFieldFlows is passed as
        // its only action, so it runs both after Done has applied the text and on a tap outside
        // the field.
        if (activeField != null) {
            SlateTextField(slateViewModel, Modifier, slateViewModel::resetFieldFlows)
        }
    }
}

/**
 * The camera screen's slate: the slate panel while the screen's slate is open (the control row's
 * SLATE, CameraScreenViewModel.slateVisible).
 */
@Composable
fun BoxScope.CameraSlate(screenViewModel: CameraScreenViewModel) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. The slate's values
    // therefore persist when the panel is closed and reopened, while the owner lives.
    val slateViewModel: SlateViewModel = viewModel()
    val open by screenViewModel.slateVisible.collectAsState()
    // The panel is 90 % of the box width and centred. toggleSlate is passed as its close action,
    // the same call that flips slateVisible.
    if (open) {
        SlatePanel(slateViewModel, Modifier.align(Alignment.Center).fillMaxWidth(0.9f), screenViewModel::toggleSlate)
    }
}
