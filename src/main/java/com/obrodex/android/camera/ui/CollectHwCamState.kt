/*
 * Passes each hardware camera controller state to hwCamStateCollector, dropping stale handling.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.collectHwCamState() {
    hwCamControllerProvider.get().stateFlow.collectLatest { hwCamStateCollector(it) }
}
