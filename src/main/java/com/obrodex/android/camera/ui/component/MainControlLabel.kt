/*
 * Lowers the target font size state to the given size only when that size is smaller. A larger or
 * equal size changes nothing.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit

private suspend fun animateTargetFontSize(
    fontSize: TextUnit,
    targetFontSize: MutableState<TextUnit>
) {
  if (fontSize < targetFontSize.value) {
    targetFontSize.value = fontSize
  }
}
