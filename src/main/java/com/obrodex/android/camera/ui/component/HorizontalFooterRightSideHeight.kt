package com.obrodex.android.camera.ui.component

import unnamed.Dp
import unnamed.SheetDimensions
import unnamed.UnaryFunction
import unnamed.ValueProvider2

fun HorizontalFooterRightSideHeight(
    onRightSideHeightChange: UnaryFunction<androidx.compose.ui.unit.Dp, Unit>,
    isDisplayAudioMetersEnabled: ValueProvider2<Boolean>
) {
                // Reports one button height plus item spacing while audio meters are displayed,
                // otherwise 0 dp.
                onRightSideHeightChange(
                    Dp.create(
                        if (isDisplayAudioMetersEnabled.getValue()) {
                            SheetDimensions.ButtonHeight + SheetDimensions.ItemSpacing
                        } else {
                            0.0f
                        }
                    )
                )
}
