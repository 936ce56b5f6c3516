/*
 * Marks the focus control active only when the given range's bounds differ.
 */
package com.obrodex.android.camera.ui

import android.util.Range

fun CameraScreenViewModel.collectFocusRange(range: Range<Float>) {
    _focusControlState.value = _focusControlState.value.copy(active = range.upper != range.lower)
}
