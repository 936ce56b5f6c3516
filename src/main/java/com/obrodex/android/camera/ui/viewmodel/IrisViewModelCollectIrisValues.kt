package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the camera iris value and converts it to a
 * UI slider item.
 */
private suspend fun IrisViewModel.collectIrisValues() {
    // collectLatest drops unfinished handling of an older iris value when a newer one arrives.
    hwCamController.irisFlow.collectLatest {
        irisSlider.value = IrisViewModel.toSliderItem(it)
    }
}
