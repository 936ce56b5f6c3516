/*
 * Rebuilds the tint slider options with one item per integer in the range, then re-selects an item
 * when the selection no longer matches the camera's current tint.
 */
package com.obrodex.android.camera.ui

import android.util.Range

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.update

import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun CameraScreenViewModel.startCollecting43Action(range: Range<Int>) {
    // Multiples of 10 are marked, e.g. -15..15 marks -10, 0 and 10.
    tintOptions.update {
        (range.lower..range.upper).map { k ->
            SliderItem(k.toString(), k % 10 == 0, k.toFloat())
        }
    }

    // Re-select only when the selected item no longer matches the camera's tint.
    val currentTint = selectedTint.value.value
    if (currentTint == null || currentTint.roundToInt() != camera.currentTint().value) {
        val match = tintItems.value.firstOrNull { it.value?.roundToInt() == camera.currentTint().value }
        // When no item rounds to the camera's tint, the old selection stays.
        if (match != null) {
            _selectedTint.update { match }
        }
    }
}
