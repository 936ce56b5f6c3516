/*
 * When the flag is set, replaces the time code size with one whose height is 10% smaller and whose
 * width is unchanged; otherwise the size is not touched.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import unnamed.Dimension

internal fun reduceTimeCodeSize(
    isTimeCodeHeightReduced: Boolean,
    timeCodeSize: MutableState<Dimension>
) {
    if (isTimeCodeHeightReduced) {
        // Each call with the flag set shrinks the height again: 100 becomes 90, then 81.
        timeCodeSize.value = timeCodeSize.value.let {
            Dimension.create(it.width, it.height * 0.9f)
        }
    }
}
