/*
 * Turns each settings-apply result into a camera list state and forwards it downstream; both
 * lateinit fields must be set before the first emit.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

class CameraListsMapper : FlowCollector<SettingsApplyResult> {

    lateinit var downstream: FlowCollector<CameraListsState>
    lateinit var viewModel: CameraScreenViewModel

    override suspend fun emit(value: SettingsApplyResult) {
        // Both setting lists keep their input order, and the dismiss callback passes through
        // unchanged.
        val state = CameraListsState(
            triggerSettings = value.triggerSettings.map { CameraScreenViewModel.toCameraSetting(viewModel, it) },
            resultingSettings = value.affectedSettings.map { CameraScreenViewModel.toCameraSetting(viewModel, it) },
            action = UnsupportedLocalSettingsAction(viewModel, value),
            onDismiss = value.onDismiss
        )
        downstream.emit(state)
    }
}
