/*
 * Builds the zebra overlay by applying lut's current Float16Lut to incoming bitmaps, but only
 * while the zebra is visible.
 */
package com.obrodex.android.media.ui.player

import android.graphics.Bitmap
import com.obrodex.android.colorutils.luts.Float16Lut
import unnamed.applyLut

internal suspend fun VideoPlayerViewModel.handleBitmaps(bitmaps: List<Bitmap>) {
    // If no LUT is loaded yet, the bitmaps are dropped and _zebraBitmap keeps its old value.
    val lut: Float16Lut = lut.lutFlow.value ?: return
    if (isZebraVisible.value && bitmaps.isNotEmpty()) {
        _zebraBitmap.value = bitmaps.applyLut(lut)
    }
}
