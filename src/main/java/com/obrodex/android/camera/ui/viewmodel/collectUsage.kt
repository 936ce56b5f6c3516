/*
 * Copies each usage value from storageInfo.usage into usageState, suspending until that flow
 * completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectUsage() {
    storageInfo.usage.collectLatest { usage ->
        usageState.value = usage
    }
}
