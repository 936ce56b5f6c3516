/*
 * While debouncing, waits one second before applying the level, then clears debouncing for later
 * values.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.delay

suspend fun EftsViewModel.startCollecting1_2_1(it: Float) {
    if (debouncing) {
        delay(1000)
    }
    debouncing = false
    applyValue(it)
}
