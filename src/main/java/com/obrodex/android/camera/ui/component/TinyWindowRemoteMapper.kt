/*
 * Draws one slate field row in Compose: a small label, a large one-line value between two tinted
 * icons, and an optional content slot underneath. The highlight comes from
 * SlateViewModel.selectedFieldType: the row whose type equals it swaps to accent label and
 * selected background colours. Tapping the value clears that selection in the view model before
 * the caller's onDismiss runs. The value's layout is reported back to the view model together with
 * the row's current selection flag.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import unnamed.AccentColors
import unnamed.AppFonts
import unnamed.ClickableIcon
import unnamed.ColorPalette
import unnamed.r62
import unnamed.trackSelection

/**
 * The class is abstract and holds no state of its own, so it is used only through its companion
 * function.
 */
abstract class TinyWindowRemoteMapper {

    companion object {

        @JvmStatic
        @Composable
        fun slateFieldRow(
            type: SlateTextFieldType,
            label: String,
            value: String,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier,
            viewModel: SlateViewModel,
            fieldContent: (@Composable () -> Unit)? = null
        ) {
            // Remembered so the same source survives recompositions; the value's clickable pairs
            // it with a null indication, so taps on the value show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Collected as state so every row recomposes whenever the view model's selected field
            // type changes.
            val activeType by viewModel.selectedFieldType.collectAsState()

            // Plain equality, so every row sharing the active type is highlighted, not just one.
            val isSelected = activeType == type
            val labelColor = if (isSelected) AccentColors.highlight else ColorPalette.foreground
            val containerColor = if (isSelected) ColorPalette.selectedBackground else AccentColors.background

            // After the 20dp top padding, the children split the height by weights 1, 3 and 1. For
            // example, 100dp of remaining height gives the label 20dp, the icon row 60dp and the
            // slot 20dp.
            Column(
                modifier = modifier.background(containerColor).padding(top = 20.dp, end = 8.dp),
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 10.dp).weight(1f),
                    style = TextStyle(
                        color = labelColor,
                        fontSize = 11.sp,
                        fontWeight = r62.z,
                        fontFamily = AppFonts.family
                    )
                )

                Row(
                    modifier = Modifier.weight(3f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val threeDotIconPainter = painterResource(id = R.drawable.state_camera)
                    val description = stringResource(id = R.string.slate_more_info)
                    ClickableIcon(
                        threeDotIconPainter,
                        description,
                        null,
                        ColorFilter.tint(ColorPalette.foreground),
                        onClick
                    )

                    // This is the only weighted child in the Row, so it takes all the width the
                    // two icons leave free.
                    Text(
                        text = value,
                        modifier = Modifier
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // The selection is cleared in the view model before the caller's
                                // callback runs.
                                viewModel.clearSelection()
                                onDismiss()
                            }
                            .fillMaxHeight()
                            .weight(3f)
                            .trackSelection { viewModel.onFieldLayout(isSelected, it) },
                        color = AccentColors.highlight,
                        fontSize = 42.sp,
                        fontFamily = AppFonts.family,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )

                    val secondIconPainter = painterResource(id = 2131230859)
                    val secondDescription = stringResource(id = 2131887221)
                    // onLongClick is passed as this icon's click handler, so it fires from this
                    // icon rather than from the value text.
                    ClickableIcon(
                        secondIconPainter,
                        secondDescription,
                        null,
                        ColorFilter.tint(ColorPalette.foreground),
                        onLongClick
                    )
                }

                // The Box is always laid out and keeps its 1/5 share of the height even when
                // fieldContent is null.
                Box(modifier = Modifier.weight(1f)) {
                    // Empty placeholder when no field content is supplied
                    if (fieldContent == null) {
                        Spacer(Modifier)
                    } else {
                        fieldContent()
                    }
                }
            }
        }
    }
}
