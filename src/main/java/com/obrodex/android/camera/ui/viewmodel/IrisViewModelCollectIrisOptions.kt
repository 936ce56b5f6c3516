package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the camera iris list values and converts them to an iris
 * slider item list.
 */
private suspend fun IrisViewModel.collectIrisOptions() {
    hwCamController.irisListFlow.collectLatest {
        // Each new list fully replaces the options, so an empty list clears them.
        irisSliderOptions.value = it.map { value -> IrisViewModel.toSliderItem(value) }
    }
}
