/*
 * Calls onChange on every exposure-options emission and ignores the value; newer emissions cancel
 * unfinished calls.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting16() {
    exposureOptionsFlow().collectLatest { onChange() }
}
