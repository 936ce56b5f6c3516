/*
 * Re-runs updateNdFilterState on every ND filter state emission, ignoring the emitted value.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun NdFilterViewModel.collectNdFilterState() {
    this.cameraState.ndFilterState.collect {
        this@collectNdFilterState.updateNdFilterState()
    }
}
