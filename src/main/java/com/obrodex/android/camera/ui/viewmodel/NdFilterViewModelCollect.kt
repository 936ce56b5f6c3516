package com.obrodex.android.camera.ui.viewmodel

// Never returns: the state flow is collected for as long as the coroutine runs.
internal suspend fun collectNdFilterState(viewModel: NdFilterViewModel) {
    viewModel.controller.stateFlow.collect { state ->
        val isConnected = state.connected
        // Copying keeps the other fields; visible only when connected and the feature is enabled.
        viewModel.mutableState.emit(viewModel.state.value.copy(
            visible = isConnected && viewModel.currentFeatureRepository.isEnabled(),
            maxValue = state.maxValue,
            selected = state.selected,
            intermediate = state.isoOptions,
        ))
    }
}
