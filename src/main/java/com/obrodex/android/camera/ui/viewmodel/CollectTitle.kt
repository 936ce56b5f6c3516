package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** Collects the name flow and writes it to [titleState]. */
internal suspend fun StorageViewModel.collectTitle() {
    // Does not return until the flow completes; cancel the coroutine to stop it.
    storageState.d.collectLatest { value: String -> titleState.l(value) }
}
