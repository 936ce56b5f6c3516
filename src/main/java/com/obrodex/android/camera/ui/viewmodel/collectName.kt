/*
 * Copies each name from storageInfo.name into nameState, suspending until that flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectName() {
    storageInfo.name.collectLatest { name ->
        nameState.value = name
    }
}
