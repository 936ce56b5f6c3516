/*
 * If the time code height is reduced, validates the packed text size and writes a scaled size back
 * to the same state; otherwise nothing changes.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import helpers.ComposeHelpers
import unit.TextSize
import unit.TextSizeChecks

private fun fadeTimeCodeColor(
    isTimeCodeHeightReduced: Boolean,
    timeCodeSize: MutableState<TextSize>
) {
    if (isTimeCodeHeightReduced) {
        // Read once so the check, the scale and the mask all use the same value.
        val packedSize = timeCodeSize.value.packedValue
        TextSizeChecks.checkPacked(packedSize)
        // Scales the size to 90 %, keeping the type bits selected by 0xff00000000
        ComposeHelpers.setPackedValue(
            timeCodeSize,
            ComposeHelpers.scalePacked(packedSize, 0.9f, 0xff00000000L and packedSize)
        )
    }
}
