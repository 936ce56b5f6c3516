package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/** Collects the visibility flow of [repository] and writes it to [visibleState]. */
internal suspend fun StorageViewModel.collectVisible() {
    // repository.i() is called once; only the flow it returns is collected.
    repository.i().collectLatest { value: Boolean -> androidx.compose.runtime.collection.c_2.D(value, visibleState, null) }
}
