/*
 * Builds camera-control UI: slate banner and label texts, timelapse preset chips and their section
 * and container, draw-scope helpers that paint a label over a rounded backdrop, the rule that
 * picks a control's alpha, the horizontal footer with its audio-meter and presets pop-ups, and the
 * FPS, interval and off-speed pickers. Most values come from CameraScreenViewModel,
 * FpsSliderViewModel or CameraControlsViewModel flows. HorizontalFooter, FpsPicker, ControlPanel
 * and getControlAlpha drive the Composer themselves: each opens a restart group, folds
 * per-parameter change bits, keeps values in remembered slots checked against Composer.Empty, and
 * on the way out registers a block that reruns it with the same arguments. Remembered slots are
 * positional, so the order of the rememberedValue and updateRememberedValue calls in each function
 * has to stay as it is.
 */
@file:JvmName("ControlOverlaysUncalled")

// Members of ControlOverlays that nothing in the build calls, moved here as they were
// (out of the build); ControlOverlays.kt keeps the members its callers use.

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
import android.view.ViewTreeObserver
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.utils.entity.TimelapseInterval
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.platform.CompositionLocalsKt
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.Control
import com.obrodex.android.ui.entity.EftOption
import unnamed.Alignments
import unnamed.AtomicHelper
import unnamed.Background
import unnamed.BoxContainer
import unnamed.BrushValue
import unnamed.ColorPalette
import unnamed.ColumnLayouts
import unnamed.CommonUtils
import unnamed.ComposableActionLambda
import unnamed.ComposableLambda3
import unnamed.ComposeHelpers
import androidx.compose.runtime.State
import unnamed.ComposeScopeHolder
import unnamed.ComposeUiHelpers
import unnamed.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import unnamed.ConditionCheck
import unnamed.ControlMatchLambda
import unnamed.ControlState
import unnamed.DensityConversions
import unnamed.DimensionPair
import unnamed.EditableText
import androidx.compose.runtime.MutableFloatState
import unnamed.FloatValueState
import unnamed.FpsPickerContent
import kotlin.jvm.functions.Function12
import unnamed.GraphicsUtils
import unnamed.HorizontalFooterUpdate
import unnamed.Insets
import unnamed.LabelLambda
import unnamed.Mp3Tables
import unnamed.OffsetModifiers
import unnamed.OutlineStroke
import unnamed.PresetsPopup
import unnamed.PropertySetterLambda
import unnamed.RemoteRoleVisibilityCheck
import unnamed.ScreenDefaults
import unnamed.SheetDimensions
import unnamed.SizeModifiers
import unnamed.TextMeasurer2
import unnamed.TextSpanBuilder
import unnamed.ThemeColors
import unnamed.UploadInfoState
import unnamed.ValueHolder
import unnamed.WindowSizeInfo
import android.util.Range
import android.util.Size
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import com.obrodex.android.ui.path.Paths
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.PickerTickPath
import unnamed.cy6
import unnamed.indexAtOffset
import unnamed.is0
import unnamed.ko6
import unnamed.p8
import unnamed.r62
import unnamed.valuePosition
import unnamed.w01
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextOverflow
import com.obrodex.android.camera.ui.viewmodel.CameraControlsViewModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import unnamed.ApplicationColor
import unnamed.Dimensions
import unnamed.HorizontalPicker
import unnamed.ParcelableIntState
import unnamed.ThemeColor
import unnamed.applicationFontFamily

/**
 * Lays out the slate banner: a small heavy title over a larger promotional line, with an optional
 * disc image at the far end.
 */
@Composable
fun slateBannerWithIcon(
    modifier: Modifier,
    showProjectBanner: Boolean
) {
    // The 10dp horizontal padding is added to whatever the caller's modifier already carries.
    Row(
        modifier = modifier.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxHeight lets the column take the row's full height, so the two lines sit against
        // the top.
        Column(modifier = Modifier.fillMaxHeight()) {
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

        // The spacer and image are added only for the project banner; without it the row holds
        // just the text column.
        if (showProjectBanner) {
            // A weight of 1 takes up all the free width, which pushes the image to the end of the
            // row.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.is_disk_centred),
                contentDescription = stringResource(R.string.desc_slated),
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }
}

/**
 * Shows the fixed slate info title above one line that joins label and value with a single space;
 * for label "Scene" and value "12" it reads "Scene 12".
 */
@Composable
fun slateLabelPair(
    modifier: Modifier,
    label: String,
    value: String
) {
    // Padding goes on the start side only, so the text lines up 10dp in from the caller's edge.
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
        Text(
            text = "$label $value",
            color = ValueTextColor,
            fontSize = 20.sp,
            fontFamily = SlateFontFamily,
        )
    }
}


// Composables that draw the timelapse interval slider, the timelapse preset chip, the timelapse
// section and its container (the slate's fields are in SlateFields.kt).

@Composable
fun drawPresetChip(interval: TimelapseInterval, selected: Boolean, modifier: Modifier, action: (TimelapseInterval) -> Unit) {
    // Moves between 0 and 1 as the selection changes, so the dark-grey square fades in or out
    // rather than switching at once.
    val backgroundAlpha by animateFloatAsState(targetValue = if (selected) 1f else 0f, label = "timelapse-preset-background")

    // aspectRatio(1f) makes the chip square. Clip comes before clickable and drawBehind, so both
    // the ripple area and the grey fill follow the 8dp rounded corners.
    Box(modifier = modifier
        .aspectRatio(1f)
        .clip(RoundedCornerShape(8.dp))
        .clickable { action(interval) }
        .drawBehind { drawRect(Color.DarkGray, alpha = backgroundAlpha) }) {
        // The short description is the only content and is centred in the square.
        Text(
            text = interval.shortDescription,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Lists every interval option as a chip and marks the chip equal to the current timelapse value as
 * selected.
 */
@Composable
fun drawTimelapseSection(viewModel: FpsSliderViewModel, onClose: () -> Unit) {
    // Both flows are collected, so the chips recompose when either the option list or the chosen
    // interval changes.
    val list by viewModel.intervalOptionsState.collectAsState()
    val interval by viewModel.timelapseValueState.collectAsState()
    drawLabeledSwitch(
        modifier = Modifier.fillMaxWidth(),
        label = null,
        direction = Direction.RIGHT_TO_LEFT,
    ) {
        // Chips are drawn in list order. An empty list gives an empty panel.
        list.forEach {
            // Selection uses equality, so at most the chips equal to the current value show as
            // selected; if no option equals it, none do.
            drawPresetChip(interval = it, selected = (it == interval), modifier = Modifier) { selectedInterval ->
                viewModel.setTimeLapseInterval(selectedInterval)
                // The interval is set before onClose runs, so the panel closes only after the
                // choice is stored.
                onClose()
            }
        }
    }
}

/**
 * Wraps the timelapse panel in a placement container and reports the caller's visibility to the
 * view model.
 */
@Composable
fun drawTimelapseContainer(viewModel: FpsSliderViewModel = hiltViewModel(), modifier: Modifier, isVisible: Boolean, placement: ContainerPlacement, onDismiss: () -> Unit, enabled: Boolean) {
    val modeState by viewModel.timelapseOptionsState.collectAsState()
    val activeState by viewModel.timelapseActiveState.collectAsState()
    val value by viewModel.timelapseSelectionFlow.collectAsState()
    // The options show when selection and active are both true, or whenever timelapseOptionsState
    // is true. For example, value=true and active=false with mode=false hides them, while
    // mode=true shows them whatever the other two are.
    val showOptions = (value && activeState) || modeState
    // isVisible, modifier, direction, onDismiss and enabled go straight through to
    // drawPlacementContent; the panel inside gets the placement and the values worked out above.
    drawPlacementContent(isVisible, modifier, Direction.RIGHT_TO_LEFT, onDismiss, enabled) {
        drawTimelapsePanel(placement, showOptions, viewModel, activeState, value)
    }
    // The keys are isVisible and a constant null, so the effect reruns only when visibility
    // changes and pushes the new value each time.
    DisposableEffect(isVisible, null) {
        viewModel.setTimelapseContainerVisible(isVisible)
        // Disposal does nothing, so the last reported visibility stays in the view model after
        // this container leaves composition.
        onDispose { }
    }
}


// Part of the control overlay helpers: draws the label text and the
// directional labels, computes the control alpha, and builds the
// FPS picker, the control panel, and the horizontal footer.
// Members used here and declared elsewhere in this class:
// drawIntervalSlider(Modifier2, FpsSliderViewModel, Function0, Function0, Composer, Int)
// OffSpeedPicker(Modifier2, FpsSliderViewModel, Function0, Function0, Composer, Int)
fun BrushValue.drawTextLabel(
    text: String,
    textMeasurer: TextMeasurer2,
    textStyle: EditableText,
    background: Background,
    alpha: Float,
    borderPx: Float,
    cornerRadius: Float,
    position: Long,
    backgroundAlpha: Float,
) {
    // size is a packed Long: the whole-number width sits in the high 32 bits and the height in the
    // low 32 bits.
    val textSize = textStyle.size

    // Rounded box behind the label, 20px larger than the text on every side.
    if (backgroundAlpha > 0f) {
        // The backdrop colour is the neutral palette colour, with backgroundAlpha used as its
        // alpha.
        val adjustedUnitColor = ColorPalette.withAlpha(ColorPalette.NEUTRAL, backgroundAlpha)
        // A positive borderPx replaces the height outright. Otherwise the height is the text
        // height plus 40, for example 30 + 40 = 70.
        val boxHeight = if (borderPx > 0f) borderPx else (textSize and 0xffffffffL).toInt() + 40f
        // position packs x and y as float bit patterns in the high and low halves. Taking 20 from
        // each puts the box 20px up and to the left of the text origin.
        val topLeft = DimensionPair.of(
            Float.fromBits((position shr 32).toInt()) - 20f,
            Float.fromBits((position and 0xffffffffL).toInt()) - 20f,
        )
        // Width is text width plus 40, packed in the high half with the height in the low half. A
        // 100x30 text with borderPx = 0 gives a 140x70 box starting at (x-20, y-20).
        val boxSize = (((textSize shr 32).toInt() + 40f).toRawBits().toLong() shl 32) or
                (boxHeight.toRawBits().toLong() and 0xffffffffL)
        // Both halves hold 10f, so each corner is rounded with a radius of 10 on both axes.
        val corner = (10f.toRawBits().toLong() shl 32) or (10f.toRawBits().toLong() and 0xffffffffL)
        // The first call passes an OutlineStroke and the second passes null, so the backdrop is
        // drawn as an outline and then again as a fill with the same colour, rectangle and
        // corners.
        BrushValue.drawOvalWithDefaults(
            this,
            adjustedUnitColor,
            topLeft,
            boxSize,
            corner,
            OutlineStroke(4f, 0f, 0, 0, 30),
            0f,
            224,
        )
        // Only the final numeric argument differs from the outline call besides the missing
        // stroke.
        BrushValue.drawOvalWithDefaults(this, adjustedUnitColor, topLeft, boxSize, corner, null, 0f, 240)
    }

    // The label is built as a one-span annotated string so the tinted style covers exactly the
    // text.
    val builder = TextSpanBuilder()
    // The foreground colour's alpha is set to alpha multiplied by cornerRadius. For alpha 0.5 and
    // cornerRadius 0.8 the text is drawn at 0.4.
    val styleIndex = builder.pushStyle(
        Background.copyWithColor(
            background,
            ColorPalette.withAlpha(background.foreground.color, alpha * cornerRadius),
            65534,
        )
    )
    // pop sits in finally, so the pushed style is closed even if append throws, and the builder
    // stays balanced.
    try {
        builder.append(text)
    } finally {
        builder.pop(styleIndex)
    }

    // The text is drawn at the unshifted position, which puts it inside the backdrop's 20px
    // margin.
    GraphicsUtils.drawMeasuredText(this, textMeasurer, builder.toAnnotatedString(), position)
}

/**
 * Paints a label like drawTextLabel, but its backdrop colour, second fill and y come from the
 * direction and fixedOffset. The text is measured with labelStyle and drawn only while it lies
 * near the visible width.
 */
fun BrushValue.drawDirectionalLabel(
    text: String,
    type: Direction,
    textMeasurer: TextMeasurer2,
    textStyle: EditableText,
    background: Background,
    labelStyle: TextStyle,
    alpha: Float,
    cornerRadius: Float,
    fixedOffset: Float,
    position: Long,
    backgroundAlpha: Float,
) {
    // Read once and used both for the backdrop size and for the visibility bounds below.
    val textSize = textStyle.size

    // With backgroundAlpha at zero or below, no backdrop is drawn and only the text is considered.
    if (backgroundAlpha > 0f) {
        // TOP_TO_BOTTOM uses the theme highlight with backgroundAlpha divided by 0.3, so a
        // backgroundAlpha of 0.3 gives a highlight alpha of 1. Every other direction uses the
        // neutral colour at backgroundAlpha.
        val adjustedUnitColor = if (type == Direction.TOP_TO_BOTTOM) {
            ColorPalette.withAlpha(ThemeColors.highlight, backgroundAlpha / 0.3f)
        } else {
            ColorPalette.withAlpha(ColorPalette.NEUTRAL, backgroundAlpha)
        }
        // x follows the label position, but y comes from fixedOffset. Every directional label's
        // backdrop therefore shares one row whatever y the position carries.
        val topLeft = DimensionPair.of(Float.fromBits((position shr 32).toInt()) - 20f, fixedOffset - 20f)
        // Unlike drawTextLabel, the height is always text height plus 40, with no override.
        val boxSize = (((textSize shr 32).toInt() + 40f).toRawBits().toLong() shl 32) or
                (((textSize and 0xffffffffL).toInt() + 40f).toRawBits().toLong() and 0xffffffffL)
        val outline = OutlineStroke(4f, 0f, 0, 0, 30)
        // The halves are packed in the opposite order from drawTextLabel, but both hold 10f, so
        // the radius comes out the same.
        val corner = (10f.toRawBits().toLong() and 0xffffffffL) or (10f.toRawBits().toLong() shl 32)
        // Every direction gets the outlined backdrop.
        BrushValue.drawOvalWithDefaults(this, adjustedUnitColor, topLeft, boxSize, corner, outline, 0f, 224)
        // Only BOTTOM_TO_TOP also gets the filled pass, so the other directions show an outline
        // alone.
        if (type == Direction.BOTTOM_TO_TOP) {
            BrushValue.drawOvalWithDefaults(this, adjustedUnitColor, topLeft, boxSize, corner, null, 0f, 240)
        }
    }

    // Only draw the text while its x position lies within the visible range.
    val visibleLeft = -((textSize shr 32).toInt().toFloat()) * 2f
    // The right bound is half the text width plus the draw area's width, read from the float bits
    // in the high half of size. For a 100px text on a 1080px canvas, labels with x from -200 to
    // 1130 are drawn.
    val visibleRight = (textSize shr 32).toInt() / 2f + Float.fromBits((size shr 32).toInt())
    // Only x is tested; y plays no part in whether the label is drawn.
    val labelX = Float.fromBits((position shr 32).toInt())
    // Labels outside the range skip the span building and text measuring as well as the drawing.
    if (visibleLeft <= labelX && labelX <= visibleRight) {
        // The span is built as in drawTextLabel, with the foreground alpha scaled by alpha times
        // cornerRadius.
        val builder = TextSpanBuilder()
        val styleIndex = builder.pushStyle(
            Background.copyWithColor(
                background,
                ColorPalette.withAlpha(background.foreground.color, alpha * cornerRadius),
                65534,
            )
        )
        // pop in finally keeps the style stack balanced if append fails.
        try {
            builder.append(text)
        } finally {
            builder.pop(styleIndex)
        }

        // Measured here with labelStyle and the current layoutDirection, then drawn as a layout.
        // drawTextLabel instead hands the annotated string straight to the text drawer.
        val textLayout = TextMeasurer2.measureText(
            textMeasurer,
            builder.toAnnotatedString(),
            labelStyle,
            3,
            true,
            1,
            null,
            Insets.build(0, 0, 0, 0, 15),
            layoutDirection,
            this,
            null,
            1568,
        )
        // The text is drawn at the full position, so its y comes from position while the
        // backdrop's y comes from fixedOffset.
        GraphicsUtils.drawTextLayout(this, textLayout, position)
    }
}

/**
 * Picks an alpha for the selected control. It returns 0 with no control or with SLATE. It returns
 * maxAlpha when auto lens is active, an effect option is set or the remembered matcher is true,
 * unless the control is STABILIZATION in manual stabilization mode. Every other case gets
 * focusPeakingAlpha.
 */
fun getControlAlpha(cameraState: CameraScreenViewModel, focusPeakingAlpha: Float, maxAlpha: Float, widthSizeClass: Composer): Float {
    val autoLensState = SnapshotStateKt.b(cameraState.autoLensEnabled, widthSizeClass, 0)
    // widthSizeClass carries the Composer, and the window-size info and remembered slot below are
    // read through it.
    val composer = widthSizeClass as ComposerImpl
    val loadingWindowInfo = composer.consume(ScreenDefaults.loadingSpec) as WindowSizeInfo
    // Manual stabilization mode needs a tall, non-landscape window with auto lens on; all three
    // must hold for it to be 1.
    val isManualStabilizationMode =
        if (loadingWindowInfo.isTall && !loadingWindowInfo.isLandscape && autoLensState.value as Boolean) 1 else 0
    val selectedControl = SnapshotStateKt.b(cameraState.selectedControl, composer, 0)
    val focusPeakingState = SnapshotStateKt.b(cameraState.eftOption, composer, 0)
    // The matcher's derived state is created once, on the first composition that finds this slot
    // empty. Later calls reuse it with the cameraState and selectedControl it captured then.
    var remembered = composer.rememberedValue()
    if (remembered == Composer.Empty) {
        val matcher = ControlMatchLambda(1).also {
            it.cameraState = cameraState
            it.target = selectedControl
        }
        remembered = SnapshotStateKt.derivedStateOf(matcher)
        composer.updateRememberedValue(remembered)
    }
    val isControlMatched = remembered as State<*>

    // A null selected control falls through to 0, which hides the control.
    if (selectedControl.value as ControlState? != null) {
        val currentControl = selectedControl.value as ControlState
        // SLATE also falls through to 0.
        if (currentControl.control != Control.SLATE) {
            // Any one of the three conditions is enough to consider maxAlpha.
            if (cameraState.isAutoLensActive() || focusPeakingState.value as EftOption? != null ||
                isControlMatched.value as Boolean
            ) {
                val activeControl = selectedControl.value as ControlState
                // For example, STABILIZATION with a tall portrait window and auto lens on skips
                // maxAlpha and gets focusPeakingAlpha. The same control in landscape gets
                // maxAlpha.
                if (activeControl.control != Control.STABILIZATION || isManualStabilizationMode == 0) {
                    return maxAlpha
                }
            }
            return focusPeakingAlpha
        }
    }
    return 0f
}


/**
 * Draws the camera footer. It works out the control alpha and upload and remote visibility, fades
 * the audio-meter and presets pop-ups, and hands everything to HorizontalFooterContent inside a
 * box. backgroundWidth and indicatorSize are passed to getControlAlpha as its two alphas.
 */
fun HorizontalFooter(
    cameraState: CameraScreenViewModel,
    backgroundWidth: Float,
    indicatorSize: Float,
    indicatorStyle: Function0<Unit>,
    maxControlAlpha: Modifier,
    minControlAlpha: Modifier,
    normalizedAlpha: Function12<*>,
    isRemoteVisible: Composer,
    varargs: Int,
) {
    val composer = isRemoteVisible as ComposerImpl
    composer.startRestartGroup(105642474)
    // Each parameter has a 3-bit slot in varargs. Where the caller left a slot at zero, the
    // parameter is compared here, and the slot gets 4 (or the matching shifted bit) when it
    // changed and 2 when it is the same.
    var footerFlags = if ((varargs and 6) == 0) {
        (if (composer.changedInstance(cameraState)) 4 else 2) or varargs
    } else {
        varargs
    }
    // The same rule repeats for each later parameter, one slot up each time: 32/16, 256/128,
    // 2048/1024, 16384/8192, 131072/65536, 1048576/524288.
    if ((varargs and 0x30) == 0) {
        footerFlags = footerFlags or if (composer.changed(backgroundWidth)) 32 else 16
    }
    if ((varargs and 0x180) == 0) {
        footerFlags = footerFlags or if (composer.changed(indicatorSize)) 256 else 128
    }
    if ((varargs and 0xc00) == 0) {
        footerFlags = footerFlags or if (composer.changedInstance(indicatorStyle)) 2048 else 1024
    }
    if ((varargs and 0x6000) == 0) {
        footerFlags = footerFlags or if (composer.changed(maxControlAlpha)) 16384 else 8192
    }
    if ((varargs and 0x30000) == 0) {
        footerFlags = footerFlags or if (composer.changed(minControlAlpha)) 131072 else 65536
    }
    if ((varargs and 0x180000) == 0) {
        footerFlags = footerFlags or if (composer.changedInstance(normalizedAlpha)) 1048576 else 524288
    }

    // 599186 is 0x92492, the "same" bit of all seven slots (2+16+128+1024+8192+65536+524288). The
    // second argument is false only when every parameter reports unchanged; otherwise the body
    // runs and the else branch skips to the group end.
    if (composer.S(footerFlags and 1, (footerFlags and 0x92493) != 599186)) {
        val autoLensState = SnapshotStateKt.b(cameraState.autoLensEnabled, composer, 0)
        val contentModifierCtx = composer.consume(ScreenDefaults.loadingSpec) as WindowSizeInfo
        val isTall = contentModifierCtx.isTall
        val isLandscape = contentModifierCtx.isLandscape
        // This is the same tall, portrait, auto-lens rule that getControlAlpha uses for manual
        // stabilization.
        val isStabilizationOverlay = isTall && !isLandscape && autoLensState.value as Boolean
        val selectedControl = SnapshotStateKt.b(cameraState.selectedControl, composer, 0)
        val isStorageVisible = SnapshotStateKt.b(cameraState.storageVisible, composer, 0)
        val controlAlpha = getControlAlpha(cameraState, backgroundWidth, indicatorSize, composer)

        val footerInfo = SnapshotStateKt.b(cameraState.footerInfo, composer, 0)
        val footerLeading = SnapshotStateKt.b(cameraState.footerLeading, composer, 0)
        val footerTrailing = SnapshotStateKt.b(cameraState.footerTrailing, composer, 0)
        val footerExtra = SnapshotStateKt.b(cameraState.footerExtra, composer, 0)
        val uploadInfoFlowState = SnapshotStateKt.a(cameraState.uploadInfo, null, null, composer, 48, 2)

        // This derived state uses ControlMatchLambda(0), where getControlAlpha uses
        // ControlMatchLambda(1). It is built on first composition only.
        var newAlpha = composer.rememberedValue()
        if (newAlpha == Composer.Empty) {
            val action = ControlMatchLambda(0).also {
                it.cameraState = cameraState
                it.target = selectedControl
            }
            newAlpha = SnapshotStateKt.derivedStateOf(action)
            composer.updateRememberedValue(newAlpha)
        }
        val target = newAlpha as State<*>

        // A true match fades the LUT control to 0; otherwise it animates back to 1.
        val lutTargetAlpha = if (target.value as Boolean) {
            0f
        } else {
            1f
        }
        val lutAlpha = AnimateAsStateKt.b(lutTargetAlpha, null, "lut-control-effect", null, composer, 3072, 22)

        // The graphicsLayer modifier is built once and keeps reading the animated lutAlpha state,
        // so it needs no rebuilding as the value moves.
        var effectModifier = composer.rememberedValue()
        val modifier = Modifier.Companion
        if (effectModifier == Composer.Empty) {
            val setter = PropertySetterLambda(11).also { propertySetter ->
                propertySetter.state = lutAlpha
            }
            effectModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, setter)
            composer.updateRememberedValue(effectModifier)
        }
        val lutModifier = effectModifier as Modifier

        // A local upload-info state starts from a default UploadInfoState and survives
        // recomposition.
        var rememberedUpload = composer.rememberedValue()
        if (rememberedUpload == Composer.Empty) {
            rememberedUpload = SnapshotStateKt.f(UploadInfoState())
            composer.updateRememberedValue(rememberedUpload)
        }
        val uploadInfo = rememberedUpload as State<*>

        val currentUpload = uploadInfoFlowState.value as UploadInfoState
        // The effect object is rebuilt when the flow-backed state changes. The launched effect is
        // keyed on the current upload value, so it restarts when that value differs.
        val uploadChanged = composer.changed(uploadInfoFlowState)
        var uploadEffect = composer.rememberedValue()
        if (uploadChanged || uploadEffect == Composer.Empty) {
            uploadEffect = HorizontalFooterEffect(uploadInfoFlowState, uploadInfo, null)
            composer.updateRememberedValue(uploadEffect)
        }
        Mp3Tables.launchedEffect(composer, uploadEffect as Function2<*, *, *>, currentUpload)

        val uploadEnabled = SnapshotStateKt.b(cameraState.uploadEnabled, composer, 0)
        var rememberedActive = composer.rememberedValue()
        // Upload activity is derived from the enabled flag and the upload info, once per
        // composition lifetime.
        if (rememberedActive == Composer.Empty) {
            val check = ValueHolder(1).also {
                it.enabledState = uploadEnabled
                it.infoState = uploadInfoFlowState
            }
            rememberedActive = SnapshotStateKt.derivedStateOf(check)
            composer.updateRememberedValue(rememberedActive)
        }
        val isUploadActive = rememberedActive as State<*>

        val remoteMonitor = SnapshotStateKt.b(cameraState.remoteMonitorActive, composer, 0)
        val remoteRole = SnapshotStateKt.b(cameraState.remoteRole, composer, 0)
        val remoteSession = SnapshotStateKt.b(cameraState.remoteSessionActive, composer, 0)
        val remoteControl = SnapshotStateKt.b(cameraState.remoteControlActive, composer, 0)
        var rememberedRole = composer.rememberedValue()
        // Remote-role visibility combines session, monitor, role, upload activity and
        // remote-control state into one derived value.
        if (rememberedRole == Composer.Empty) {
            val check = RemoteRoleVisibilityCheck(0).also {
                it.sessionState = remoteSession
                it.monitorState = remoteMonitor
                it.roleState = remoteRole
                it.uploadActiveState = isUploadActive
                it.controlState = remoteControl
            }
            rememberedRole = SnapshotStateKt.derivedStateOf(check)
            composer.updateRememberedValue(rememberedRole)
        }
        val remoteRoleVisible = rememberedRole as State<*>

        // This combines upload activity with remote-role visibility. It depends on the two derived
        // states above, so it has to be created after them.
        var rememberedVisibility = composer.rememberedValue()
        if (rememberedVisibility == Composer.Empty) {
            val check = ConditionCheck(0).also {
                it.first = isUploadActive
                it.second = remoteRoleVisible
            }
            rememberedVisibility = SnapshotStateKt.derivedStateOf(check)
            composer.updateRememberedValue(rememberedVisibility)
        }
        val remoteVisibility = rememberedVisibility as State<*>

        val dropTargetEntry = SnapshotStateKt.b(cameraState.dropTarget, composer, 0)
        val itemSpacing = SheetDimensions.ItemSpacing
        // ItemSpacing is applied to the start, end and bottom, with 0 on top, and the row then
        // fills the full width.
        val rowModifier = ComposeUtils.paddingEdgesDefaults(modifier, itemSpacing, 0f, itemSpacing, itemSpacing, 2)
            .fillMaxWidth(1f)
        val panelWidth = SheetDimensions.PanelWidth
        val height = SheetDimensions.ButtonHeight
        // The button is both sized and required-sized to PanelWidth by ButtonHeight, so parent
        // constraints cannot shrink or stretch it.
        val buttonModifier = SizeModifiers.requiredSize(SizeModifiers.size(modifier, panelWidth, height), panelWidth, height)

        val audioMeterVisible = SnapshotStateKt.b(cameraState.audioMeterPopUpVisible, composer, 0)
        val audioMeterAlpha = AnimateAsStateKt.b(
            if (audioMeterVisible.value as Boolean) 1f else 0f,
            null,
            "audio-meter-pop-up-alpha",
            null,
            composer,
            3072,
            22,
        )
        // The pop-up stays in composition while its alpha is above zero, so it remains visible
        // through the fade-out and is dropped only once fully transparent.
        if ((audioMeterAlpha.value as Number).toFloat() > 0f) {
            // Each branch opens a replace group with its own key, including the empty else branch.
            // This keeps the slot table aligned when the pop-up appears or disappears.
            composer.startReplaceGroup(-1012358057)
            val heightModifier = minControlAlpha.fillMaxHeight(0.6f)
            val alphaChanged = composer.changed(audioMeterAlpha)
            var alphaSetter = composer.rememberedValue()
            // The layer setter is rebuilt when the animated alpha state object changes, and also
            // on first use.
            if (alphaChanged || alphaSetter == Composer.Empty) {
                alphaSetter = PropertySetterLambda(12).also {
                    it.state = audioMeterAlpha
                }
                composer.updateRememberedValue(alphaSetter)
            }
            AudioMeterPopUp.render(
                GraphicsLayerModifierKt.graphicsLayer(heightModifier, alphaSetter as Function12<*>),
                false,
                null,
                composer,
                0,
                6,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1012172584)
            composer.end(false)
        }

        val presetsVisible = SnapshotStateKt.b(cameraState.presetsPopUpVisible, composer, 0)
        val presetsPopupAlpha = AnimateAsStateKt.b(
            if (presetsVisible.value as Boolean) 1f else 0f,
            null,
            "presets-pop-up-alpha",
            null,
            composer,
            3072,
            22,
        )
        if ((presetsPopupAlpha.value as Number).toFloat() > 0f) {
            composer.startReplaceGroup(-1011885369)
            // In landscape the pop-up is raised by half the gap between 74 and the header height.
            // A header of 54 gives (74 - 54) / 2 = 10, and the box moves 10 up. Portrait uses no
            // shift.
            val offsetY = if (isLandscape) {
                (74f - SheetDimensions.getHeaderHeight(contentModifierCtx)) / 2f
            } else {
                0f
            }
            val boxModifier = OffsetModifiers.offset(modifier.fillMaxHeight(0.67f), 0f, -offsetY, 1)
            val alphaChanged = composer.changed(presetsPopupAlpha)
            var alphaSetter = composer.rememberedValue()
            if (alphaChanged || alphaSetter == Composer.Empty) {
                alphaSetter = PropertySetterLambda(13).also {
                    it.state = presetsPopupAlpha
                }
                composer.updateRememberedValue(alphaSetter)
            }
            PresetsPopup.render(
                boxModifier.then(GraphicsLayerModifierKt.graphicsLayer(minControlAlpha, alphaSetter as Function12<*>)),
                2,
                false,
                null,
                composer,
                48,
                12,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1011161736)
            composer.end(false)
        }

        // The caller's maxControlAlpha modifier comes first, then the padded full-width row.
        val res = maxControlAlpha.then(rowModifier)
        // Every state and modifier the footer content needs is handed over in one holder, which
        // rememberLambda keeps under a fixed key.
        val footerContent = HorizontalFooterContent().also {
            it.cameraState = cameraState
            it.controlAlpha = controlAlpha
            it.stabilizationActive = isStabilizationOverlay
            it.buttonModifier = buttonModifier
            it.windowInfo = contentModifierCtx
            it.onIndicatorClick = indicatorStyle
            it.leadingState = footerLeading
            it.remoteVisibility = remoteVisibility
            it.remoteRoleVisible = remoteRoleVisible
            it.trailingState = footerTrailing
            it.uploadEnabled = uploadEnabled
            it.remoteMonitor = remoteMonitor
            it.storageVisible = isStorageVisible
            it.selectedControl = selectedControl
            it.lutModifier = lutModifier
            it.onLayerUpdate = normalizedAlpha
            it.dropTarget = dropTargetEntry
            it.controlMatched = target
            it.footerInfo = footerInfo
            it.footerExtra = footerExtra
            it.uploadInfo = uploadInfo
            it.uploadActive = isUploadActive
        }
        BoxContainer.render(res, null, ComposeUtils.rememberLambda(-1980551872, footerContent, composer), composer, 3072, 6)
    } else {
        // Skipping keeps the previous output when the flags show nothing changed.
        composer.skipToGroupEnd()
    }

    // When a scope comes back, its block reruns HorizontalFooter with the same arguments and the
    // caller's original flag bits.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        HorizontalFooterUpdate().also {
            it.cameraState = cameraState
            it.backgroundWidth = backgroundWidth
            it.indicatorSize = indicatorSize
            it.indicatorStyle = indicatorStyle
            it.maxControlAlpha = maxControlAlpha
            it.minControlAlpha = minControlAlpha
            it.normalizedAlpha = normalizedAlpha
            it.changedFlags = varargs
        }.also { block ->
            scopeUpdate.block = block
        }
    }
}

/**
 * Reads the state's value as a Boolean and throws if it holds anything else. The four functions
 * below do the same.
 */
fun isStateChecked(target: State<*>): Boolean = target.value as Boolean


fun isDerivedStateChecked(target: State<*>): Boolean = target.value as Boolean


fun isDerivedStateActive(target: State<*>): Boolean = target.value as Boolean


fun isStateActive(target: State<*>): Boolean = target.value as Boolean


fun isStateVisible(target: State<*>): Boolean = target.value as Boolean


/**
 * A square preset button showing its number. A yellow fill fades in while selected, and a click
 * passes the number back.
 */
@Composable
fun PresetButton(
    title: Int,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: (Int) -> Unit
) {
    // Animates between 0 and 1, so the yellow fill fades rather than snapping.
    val alpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        label = "os-preset-background"
    )

    // The clip comes before clickable and drawBehind, so both follow the rounded corners.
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

/**
 * Shows the off-speed FPS range as pick items in a full-size picker with no label text, marking
 * the current fps as selected.
 */
@Composable
fun SettingsSlider(viewModel: CameraControlsViewModel, onSettingsClick: () -> Unit) {
    // Both flows are collected, so the picker recomposes when either the fps or the range changes.
    val fps by viewModel.fps.collectAsState()
    val offSpeedFpsRange by viewModel.offSpeedFpsRange.collectAsState()
    HorizontalPicker(
        modifier = Modifier.fillMaxSize(),
        text = null,
        direction = Direction.RIGHT_TO_LEFT
    ) {
        FpsPickerItems(
            items = offSpeedFpsRange,
            selected = fps,
            viewModel = viewModel,
            onClick = onSettingsClick
        )
    }
}

/**
 * Shows the current timelapse interval's short description as the switch label, with a stepper
 * that moves to the previous or next interval or selects one directly.
 */
@Composable
fun drawIntervalSlider(modifier: Modifier, viewModel: FpsSliderViewModel, onPrevious: () -> Unit, onNext: () -> Unit) {
    val interval by viewModel.timelapseValueState.collectAsState()
    // Remembered from the first interval, so the label is correct on the first frame before the
    // effect below has run.
    var description by remember {
        mutableStateOf(interval.shortDescription)
    }
    // Keeps the shown label in step with the selected interval
    LaunchedEffect(interval) {
        description = interval.shortDescription
    }
    // Whether the stepper is enabled comes from timelapseListState.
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

/**
 * Shows an overlay panel labelled with the formatted FPS and holding the FPS list. A remembered
 * float, seeded from the view model's fps, tracks the selection.
 */
fun FpsPicker(modifier: Modifier, viewModel: FpsSliderViewModel, varargs: Composer, flags: Int) {
    val composer = varargs as ComposerImpl
    composer.startRestartGroup(-601423344)
    // The modifier takes the first slot (4 changed, 2 same) and the view model the second (32 or
    // 16).
    var baseAdjustedFlags = if ((flags and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or flags
    } else {
        flags
    }
    if ((flags and 0x30) == 0) {
        baseAdjustedFlags = baseAdjustedFlags or if (composer.changedInstance(viewModel)) 32 else 16
    }
    // 18 is 16 + 2, the "same" bit of both slots. The body runs unless both are unchanged.
    if (composer.S(baseAdjustedFlags and 1, (baseAdjustedFlags and 0x13) != 18)) {
        val fpsListState = SnapshotStateKt.b(viewModel.fpsFloatState, composer, 0)
        val newScrollState = composer.rememberedValue()
        // Created once from the fps value at first composition; later fps changes reach it only
        // through the effect below.
        val fpsListState2 = (
            if (newScrollState == Composer.Empty) {
                CommonUtils.createFloatHolder((fpsListState.value as Number).toFloat(), composer)
            } else {
                newScrollState
            }
        ) as FloatValueState

        // Restart the effect whenever the FPS value changes.
        val fpsListState3 = (fpsListState.value as Number).toFloat()
        // Only a change of the state object rebuilds the effect. The launch itself is keyed on the
        // float value.
        val fpsChanged = composer.changed(fpsListState)
        var newJob = composer.rememberedValue()
        if (fpsChanged || newJob == Composer.Empty) {
            newJob = FpsPickerEffect(fpsListState, fpsListState2, null)
            composer.updateRememberedValue(newJob)
        }
        Mp3Tables.launchedEffect(composer, newJob as Function2<*, *, *>, fpsListState3)

        val fpsList = SnapshotStateKt.b(viewModel.fpsListFlow, composer, 0)
        // The panel label comes from the remembered float, not straight from the view model's fps.
        val step = viewModel.formatFpsLabel((fpsListState2 as MutableFloatState).floatValue)
        val panelDirection = Direction.RIGHT_TO_LEFT
        val content = FpsPickerContent(9).also {
            it.fpsList = fpsList
            it.viewModel = viewModel
            it.fpsValue = fpsListState
            it.selectedFps = fpsListState2
        }

        // (flags and 0xe) forwards the modifier's own change bits as the first slot of the panel
        // call.
        ComposeUiHelpers.drawOverlayPanel(
            modifier,
            step,
            panelDirection,
            false,
            0L,
            null,
            false,
            false,
            false,
            ComposeUtils.rememberLambda(2125718241, content, composer),
            composer,
            (baseAdjustedFlags and 0xe) or 0x30000180,
            504,
        )
    } else {
        composer.skipToGroupEnd()
    }

    // The registered block reruns FpsPicker with the same modifier, view model and flags.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        ComposableLambda3(12).also {
            it.cameraState = modifier
            it.target = viewModel
            it.changedBits = flags
        }.also { block ->
            scopeUpdate.block = block
        }
    }
}

/**
 * Stacks a label panel over one picker in a full-size column. Speed-enabled mode shows the
 * off-speed picker, remote mode shows the interval slider, and otherwise the FPS picker appears.
 * An extra label panel follows while remoteModeState is true.
 */
fun ControlPanel(viewModel: FpsSliderViewModel, modifier: Function0<Unit>, maxAlpha: Function0<Unit>, alpha: Composer, varargs: Int) {
    val composer = alpha as ComposerImpl
    composer.startRestartGroup(1227154046)
    // Only the view model's slot is computed here (4 changed, 2 same); the other slots are taken
    // from varargs as the caller set them.
    val isDrawingCacheEnabled = varargs or if (composer.changedInstance(viewModel)) 4 else 2
    // 146 is 0x92, the "same" bit of the first three slots. The body is skipped only when all
    // three report unchanged.
    if (composer.S(isDrawingCacheEnabled and 1, (isDrawingCacheEnabled and 0x93) != 146)) {
        val isEnabled = SnapshotStateKt.b(viewModel.speedEnabledState, composer, 0)
        val remoteMode = SnapshotStateKt.b(viewModel.remoteModeFlow, composer, 0)
        val remoteModeState = SnapshotStateKt.b(viewModel.remoteModeState, composer, 0)

        val currentDensity = composer.consume(CompositionLocalsKt.LocalDensity) as DensityConversions
        // A value of 2 converted to pixels with the current density, passed to both label panels.
        val transformOriginY = currentDensity.toPx(2.0f)

        val baseMod = Modifier.Companion
        val fullSizeModifier = baseMod.fillMaxSize(1f)

        // Column node holding the panels.
        val outerBox = ColumnLayouts.measurePolicy(
            AtomicHelper.createSpacingModifier(0f),
            Alignments.horizontalAlignment,
            composer,
            54,
        )
        val i3 = composer.T.hashCode()
        val sw = composer.currentCompositionLocalMap
        val applier = ComposedModifierKt.materializeModifier(composer, fullSizeModifier)
        val factory = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        // A node is created only while inserting. On recomposition the existing node is reused,
        // and only its slots are updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateSlot(composer, androidx.compose.ui.node.d.e, outerBox)
        ComposeHelpers.updateSlot(composer, androidx.compose.ui.node.d.d, sw)
        ComposeHelpers.updateSlot(composer, androidx.compose.ui.node.d.f, i3)
        ComposeHelpers.setNodeUpdate(composer, androidx.compose.ui.node.d.g)
        ComposeHelpers.updateSlot(composer, androidx.compose.ui.node.d.c, applier)

        // Full width at a 1.2 width-to-height ratio, the same shape as the overlay panel lower
        // down.
        val panelModifier = baseMod.fillMaxWidth(1f).aspectRatio(1.2f, false)
        val panelDirection = Direction.RIGHT_TO_LEFT
        val label = LabelLambda(0).also {
            it.cameraState = transformOriginY
            it.target = viewModel
            it.onSecond = isEnabled
        }
        val labelContent = ComposeUtils.rememberLambda(2133466967, label, composer)
        ComposeUiHelpers.drawOverlayPanel(
            panelModifier,
            null,
            panelDirection,
            false,
            0L,
            null,
            false,
            false,
            false,
            labelContent,
            composer,
            805306806,
            504,
        )

        // Created once and passed to whichever picker is shown.
        var rememberedModifier = composer.rememberedValue()
        if (rememberedModifier == Composer.Empty) {
            rememberedModifier = ComposeScopeHolder(true, 1.0f)
            composer.updateRememberedValue(rememberedModifier)
        }
        val visibleModifier = rememberedModifier as Modifier

        // Speed-enabled is checked first, so it wins over remote mode when both are true.
        if (isEnabled.value as Boolean) {
            composer.startReplaceGroup(105049362)
            // shl 3 masked with 0x70 moves the view model's bits from the first slot into the
            // second, where the pickers take it. A changed bit 4 becomes 32.
            OffSpeedPicker(visibleModifier, viewModel, modifier, maxAlpha, composer, ((isDrawingCacheEnabled shl 3) and 0x70) or 0xd86)
            composer.end(false)
        } else if (remoteMode.value as Boolean) {
            composer.startReplaceGroup(105057779)
            drawIntervalSlider(visibleModifier, viewModel, modifier, maxAlpha, composer, ((isDrawingCacheEnabled shl 3) and 0x70) or 0xd86)
            composer.end(false)
        } else {
            composer.startReplaceGroup(105065827)
            // FpsPicker gets 6 in its first slot, and the view model's bits move to the second
            // slot as above.
            FpsPicker(visibleModifier, viewModel, composer, ((isDrawingCacheEnabled shl 3) and 0x70) or 6)
            composer.end(false)
        }

        // This panel comes after the picker, so it sits below it in the column.
        if (remoteModeState.value as Boolean) {
            composer.startReplaceGroup(-1037790846)
            val overlayModifier = baseMod.fillMaxWidth(1f).aspectRatio(1.2f, false)
            val overlayLabel = LabelLambda(1).also {
                it.cameraState = transformOriginY
                it.target = viewModel
                it.onSecond = remoteMode
            }
            ComposeUiHelpers.drawOverlayPanel(
                overlayModifier,
                null,
                panelDirection,
                false,
                0L,
                null,
                false,
                false,
                false,
                ComposeUtils.rememberLambda(-1327037476, overlayLabel, composer),
                composer,
                805306806,
                504,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1036752966)
            composer.end(false)
        }

        // Ending with true closes the column node opened above.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    // The registered block reruns ControlPanel with the same view model and both callbacks.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        ComposableActionLambda(1).also {
            it.cameraState = viewModel
            it.target = modifier
            it.onFirst = maxAlpha
        }.also { block ->
            scopeUpdate.block = block
        }
    }
}



/**
 * Shows the current fps as text over a picker of the fps range. A remembered holder backs the
 * text, so a pick changes the label before the view model's fps changes.
 */
@Composable
fun OffSpeedPicker(
    modifier: Modifier,
    cameraControlsViewModel: CameraControlsViewModel,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val fps by cameraControlsViewModel.fps.collectAsState()
    // Seeded once from the fps at first composition.
    val fpsState = remember { ParcelableIntState(fps) }

    // Each new fps from the view model overwrites the holder, replacing any value picked locally.
    LaunchedEffect(fps) {
        fpsState.setParcelableIntValue(fps)
    }

    val fpsRange by cameraControlsViewModel.fpsRange.collectAsState()
    // The label comes from the holder rather than from fps, so it shows a just-picked value.
    val text = fpsState.parcelableIntValue().toString()
    HorizontalPicker(
        modifier = modifier,
        text = text,
        direction = Direction.RIGHT_TO_LEFT
    ) {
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
