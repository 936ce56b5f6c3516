package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** Collects the percent flow and writes each value to [percentFlow]. */
internal suspend fun StorageViewModel.collectPercent() {
    // A newer value cancels an unfinished block at its next suspension point.
    storageState.h.collectLatest { value: Float -> percentFlow.m(null, value) }
}
