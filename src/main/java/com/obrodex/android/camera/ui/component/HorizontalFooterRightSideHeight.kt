/*
 * Reports the footer's right-side height to the callback, reserving one button height plus item
 * spacing while audio meters are displayed and zero otherwise.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.unit.Dp
import unnamed.SheetDimensions
import unnamed.UnaryFunction
import androidx.compose.runtime.State

fun HorizontalFooterRightSideHeight(
    onRightSideHeightChange: UnaryFunction<androidx.compose.ui.unit.Dp, Unit>,
    isDisplayAudioMetersEnabled: State<Boolean>
) {
                onRightSideHeightChange(
                    Dp(
                        if (isDisplayAudioMetersEnabled.value) {
                            // Both sheet dimensions are added as raw floats in dp units, then
                            // wrapped in Dp.
                            SheetDimensions.ButtonHeight + SheetDimensions.ItemSpacing
                        } else {
                            0.0f
                        }
                    )
                )
}
