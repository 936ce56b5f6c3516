/*
 * Copies each value from enabledProvider.observe() into enabledState, suspending until that flow
 * completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectEnabled() {
    enabledProvider.observe().collectLatest { enabled ->
        enabledState.value = enabled
    }
}
