/*
 * Forwards each overlay state to statusLive with postValue as it arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState16() {
    overlay.state.collectLatest { state ->
        statusLive.postValue(state)
    }
}
