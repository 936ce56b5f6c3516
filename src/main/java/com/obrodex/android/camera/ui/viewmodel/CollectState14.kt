/*
 * Posts each lens emitted by the repository to modeLive.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraPreviewViewModel.collectState14() {
    repository.lensFlow().collectLatest { lens ->
        modeLive.postValue(lens)
    }
}
