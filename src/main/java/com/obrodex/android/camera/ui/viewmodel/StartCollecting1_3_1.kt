/*
 * Sets zebraGray to the ZebraMidGray entry at the given index, after a one-second wait while
 * debouncing.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.ZebraMidGray
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun EftsViewModel.startCollecting1_3_1(it: Int) {
    if (debouncing) {
        delay(1000)
    }
    debouncing = false
    // An index outside entries throws.
    zebraGray.update { _ ->
        ZebraMidGray.entries[it]
    }
}
