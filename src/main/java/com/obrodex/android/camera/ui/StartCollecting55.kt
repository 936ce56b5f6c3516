/*
 * Copies a settings flow's values into the exposure state's lowGainTransitions flag.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting55() {
    // current() is called only once, when collection starts.
    settingsHolder.current().flow().collectLatest { enabled ->
        _exposureState.value = _exposureState.value.copy(lowGainTransitions = enabled)
    }
}
