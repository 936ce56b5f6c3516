/*
 * Rebuilds the focus readout when focusState or the repository preset flow emits, reading the
 * current values of both instead of the emitted item.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.merge

internal suspend fun CameraPreviewViewModel.collectState9() {
    merge(
        focusState,
        repository.presetFlow(),
    ).collect {
        updateFocusReadout(
            null,
            focusState.value?.value,
            focusState.value?.total,
            repository.presetFlow().value?.value,
            presetReadoutState(),
        )
    }
}
