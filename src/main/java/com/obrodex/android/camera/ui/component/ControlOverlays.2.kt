package com.obrodex.android.camera.ui.component

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel

// Single-line editor for the active slate field, shown as a bar that sits above the soft keyboard.
@Composable
fun SlateTextField(
    slateViewModel: SlateViewModel,
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    val activeFieldFlow = slateViewModel.activeFieldState
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val view = LocalView.current
    val keyboardVisibleState = remember { mutableStateOf(false) }
    // Keyed on the window layout so the listener is re-registered when that changes. It is removed
    // on dispose so the view tree does not keep it.
    DisposableEffect(LocalWindowLayout.current) {
        // Tracks whether the soft keyboard is currently shown
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            keyboardVisibleState.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    val isKeyboardVisible by rememberUpdatedState(keyboardVisibleState.value)
    val keyboardHeight by keyboardHeightAsState()
    val activeField by activeFieldFlow.collectAsState()
    val slateLayout by slateViewModel.slateLayoutState.collectAsState()
    val textFieldValue by slateViewModel.textFieldValueState.collectAsState()
    // While an edit is in progress its TextFieldValue wins; otherwise the text comes from the
    // view-model value of the active field. Both notes types read the same notes state.
    val displayedValue = textFieldValue?.text
        ?: when (activeFieldFlow.value) {
            SlateTextFieldType.TAKE_NUMBER -> slateViewModel.takeNumberState.value.toString()
            SlateTextFieldType.REEL_NUMBER -> slateViewModel.reelNumberState.value.toString()
            SlateTextFieldType.SCENE -> slateViewModel.sceneState.value
            SlateTextFieldType.PROJECT_NAME -> slateViewModel.projectNameState.value
            SlateTextFieldType.DIRECTOR -> slateViewModel.directorState.value
            SlateTextFieldType.CAMERA_OPERATOR -> slateViewModel.cameraOperatorState.value
            SlateTextFieldType.CAMERA_NOTES -> slateViewModel.notesState.value
            SlateTextFieldType.SLATE_NOTES -> slateViewModel.notesState.value
            SlateTextFieldType.LENS_TYPE -> slateViewModel.lensState.value?.lensType ?: ""
            SlateTextFieldType.FOCAL_LENGTH -> slateViewModel.lensState.value?.focalLength ?: ""
            null -> ""
        }
    val isNumericField = activeField in listOf(
        SlateTextFieldType.TAKE_NUMBER,
        SlateTextFieldType.REEL_NUMBER
    )

    // Focus is requested once on first composition, so the field is ready for input as soon as the
    // bar appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val density = LocalDensity.current
    val rowHeightPx = with(density) { SlateRowHeight.toPx() }
    val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    val contentHeightPx = with(LocalDensity.current) { LocalContentSize.current.height.toPx() }
    // This runs only when visibility flips. It uses the keyboard height read at that moment, so a
    // height change alone does not re-run it.
    LaunchedEffect(isKeyboardVisible) {
        slateViewModel.onKeyboardLayoutChanged(screenHeightPx, rowHeightPx, slateLayout, keyboardHeight)
    }
    // Split layouts only lift the bar by the keyboard height; otherwise it is placed from the content bottom
    val anchorAboveKeyboard = LocalWindowLayout.current.isSplit && LocalWindowLayout.current.isTopHalf
    // In the top half of a split window the bar moves up by the keyboard height. Otherwise it
    // moves down by content height minus keyboard height, e.g. 2000px content with an 800px
    // keyboard gives +1200px.
    val keyboardOffset = if (anchorAboveKeyboard) {
        -keyboardHeight.toFloat()
    } else {
        contentHeightPx - keyboardHeight
    }
    // A null field gets 0, so only empty text is accepted. Int.MAX_VALUE means there is no length
    // limit.
    val maxLength = when (activeField) {
        null -> 0
        SlateTextFieldType.TAKE_NUMBER -> 3
        SlateTextFieldType.REEL_NUMBER -> 2
        SlateTextFieldType.SCENE -> 5
        SlateTextFieldType.PROJECT_NAME,
        SlateTextFieldType.CAMERA_OPERATOR,
        SlateTextFieldType.CAMERA_NOTES -> Int.MAX_VALUE
        SlateTextFieldType.DIRECTOR -> 16
        SlateTextFieldType.SLATE_NOTES -> 79
        SlateTextFieldType.LENS_TYPE,
        SlateTextFieldType.FOCAL_LENGTH -> 28
    }
    // Taps on the bar outside its controls close it, with no ripple.
    Column(
        modifier = modifier
            .height(50.dp)
            .graphicsLayer { translationY = keyboardOffset }
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onClickAction.invoke()
            }
            .background(AppColors.panelBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(
            thickness = 0.4.dp,
            color = SlateColors.fieldBackground
        )
        Row(
            modifier = Modifier.padding(vertical = 4.dp)
        ) {
            Box(
                modifier = Modifier
                    .weight(1.5f)
                    .height(SlateRowHeight),
                contentAlignment = Alignment.Center
            ) {
                // The toggle appears only for TAKE_NUMBER. The weighted Box is always present, so
                // the text field keeps the same width and position.
                if (activeField == SlateTextFieldType.TAKE_NUMBER) {
                    val letterColor = if (slateViewModel.takeLetterActiveState.collectAsState().value) {
                        SlateColors.accent
                    } else {
                        SlateColors.inactive
                    }
                    Box(
                        modifier = Modifier
                            .size(SlateRowHeight)
                            .padding(5.dp)
                            .border(
                                width = 1.dp,
                                color = letterColor,
                                shape = RoundedCornerShape(23.dp)
                            )
                            .clickable {
                                slateViewModel.toggleTakeLetter()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "A",
                            style = TextStyle(
                                color = letterColor,
                                fontWeight = FontWeight.Bold,
                                fontFamily = SlateFontFamily
                            )
                        )
                    }
                }
            }
            // A rebuilt value puts the cursor at the end, e.g. "12" gets selection 2..2, so typing
            // appends.
            BasicTextField(
                value = textFieldValue ?: TextFieldValue(
                    text = displayedValue,
                    selection = TextRange(
                        start = displayedValue.length,
                        end = displayedValue.length
                    )
                ),
                onValueChange = {
                    if (it.text.length <= maxLength) {
                        // Only edits within maxLength reach the view model. A longer edit is
                        // dropped whole, so the field keeps its previous text, e.g. a fourth digit
                        // in TAKE_NUMBER.
                        slateViewModel.onTextFieldValueChange(activeField, it)
                    }
                },
                modifier = Modifier
                    .onFocusChanged {
                        // Losing focus closes the bar, except while the take letter is active.
                        if (!it.isFocused && !slateViewModel.takeLetterActiveState.value) onClickAction.invoke()
                    }
                    .weight(8f)
                    .background(SlateColors.fieldBackground, RoundedCornerShape(20))
                    .align(Alignment.CenterVertically)
                    .height(SlateRowHeight)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = AppColors.primaryText,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SlateFontFamily
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isNumericField) {
                        // Take and reel numbers get the phone keypad. Length is still enforced
                        // only by maxLength.
                        KeyboardType.Phone
                    } else {
                        KeyboardType.Text
                    },
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        slateViewModel.onKeyboardButtonPress(displayedValue)
                        onClickAction.invoke()
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(SlateColors.accent),
                decorationBox = { innerTextField -> innerTextField() }
            )
            Box(
                modifier = Modifier.weight(1.5f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.shuffle),
                    contentDescription = stringResource(R.string.global_shuffle),
                    modifier = Modifier
                        .size(SlateRowHeight)
                        .padding(5.dp)
                        .border(
                            width = 1.dp,
                            color = SlateColors.accent,
                            shape = RoundedCornerShape(23.dp)
                        )
                        .padding(5.dp)
                        .clickable {
                            // This does the same as the Done action: hand the current text to the
                            // view model, then close.
                            slateViewModel.onKeyboardButtonPress(displayedValue)
                            onClickAction.invoke()
                        },
                    colorFilter = ColorFilter.tint(
                        color = SlateColors.accent
                    )
                )
            }
        }
    }

    // Clearing the in-progress value on leaving composition means the next time the bar opens, the
    // text is rebuilt from the stored field value rather than a stale edit.
    DisposableEffect(Unit) {
        onDispose { slateViewModel.clearTextFieldValue() }
    }
}
