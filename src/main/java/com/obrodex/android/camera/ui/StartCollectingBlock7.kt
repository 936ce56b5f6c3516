/*
 * Copies each unsupported local settings result into the snackbar state, suspending while
 * collecting.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CameraScreenViewModel.startCollectingBlock7(scope: CoroutineScope) {
    unsupportedLocalSettingsResult.collect {
        _showUnsupportedSettingsSnackbar.value = it
    }
}
