/*
 * Rebuilds the Kelvin slider options from a given range, then re-applies the selected Kelvin so it
 * resolves against the new list.
 */
package com.obrodex.android.camera.ui

import android.util.Range

import kotlinx.coroutines.flow.update

import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun CameraScreenViewModel.startCollecting42Action(range: Range<Int>) {
    // Steps by 50 from the lower bound and marks multiples of 500, e.g. 2800..3100 gives 2800
    // through 3100 with only 3000 marked.
    kelvinOptions.update {
        (range.lower..range.upper step 50)
            .map { k ->
                SliderItem(k.toString() + "K", k % 500 == 0, k.toFloat())
            }
    }

    // Re-apply the selected Kelvin against the new list.
    applyKelvin(selectedKelvin.value)
}
