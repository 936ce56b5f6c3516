/*
 * Copies each label from storageInfo.label into labelState, suspending until that flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectLabel() {
    storageInfo.label.collectLatest { label ->
        labelState.value = label
    }
}
