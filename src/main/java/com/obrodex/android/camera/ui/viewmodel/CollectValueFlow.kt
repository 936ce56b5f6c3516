/*
 * Passes every value from valueFlow to valueCollector in order, without cancelling earlier
 * handling.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun EftViewModel.collectValueFlow() {
    eftsViewModel.valueFlow.collect(valueCollector())
}
