/*
 * Mirrors each boolean value into the focus control's active flag.
 */
package com.obrodex.android.camera.ui

class BooleanCollector(private val viewModel: CameraScreenViewModel) {
    suspend fun emit(it: Boolean) {
        viewModel.focusControl.value = viewModel.focusControl.value.copy(isActive = it)
    }
}
