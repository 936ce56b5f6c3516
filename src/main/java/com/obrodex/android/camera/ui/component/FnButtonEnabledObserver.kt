package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Re-evaluates whether the function assigned to this button is enabled, shortly after each change
internal suspend fun observeFunctionEnabled(
    viewModel: CameraScreenViewModel,
    isEnabled: MutableState<Boolean>,
    fnNumber: Int
) {
    // collectLatest cancels a pending delay on each new value, so only a change left unchanged for
    // 500 ms is evaluated.
    viewModel.functionFlow.collectLatest {
        delay(500)
        // fnNumber is 1-based: button 1 reads element 0.
        val descriptor = viewModel.functionSource.descriptors.state.value[fnNumber - 1]
        isEnabled.value = viewModel.isFunctionEnabled(descriptor.function, descriptor.name)
    }
}
