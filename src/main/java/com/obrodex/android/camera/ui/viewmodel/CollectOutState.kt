/*
 * Recomputes the output state from the repository's camera state each time that state emits.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

private suspend fun HdmiOutViewModel.collectOutState() {
    cameraStateSource.repository().cameraState().collectLatest {
        updateOutStateFromCamera()
    }
}
