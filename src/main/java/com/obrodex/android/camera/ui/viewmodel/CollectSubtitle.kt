package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** Collects the subtitle flow and writes it to [subtitleState]. */
internal suspend fun StorageViewModel.collectSubtitle() {
    // Suspends the caller until the flow completes or its coroutine is cancelled.
    storageState.j.collectLatest { value: String -> subtitleState.l(value) }
}
