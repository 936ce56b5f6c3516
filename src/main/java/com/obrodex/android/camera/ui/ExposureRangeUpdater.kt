/*
 * Enables the exposure range control only when the range's bounds differ.
 */
package com.obrodex.android.camera.ui

import android.util.Range

internal suspend fun CameraScreenViewModel.updateExposureRange(range: Range<Float>) {
    exposureRangeState.value = exposureRangeState.value.copy(enable = (range.upper != range.lower))
}
