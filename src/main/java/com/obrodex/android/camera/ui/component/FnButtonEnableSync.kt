/*
 * Keeps a Compose enabled flag in step with the view model's Fn button stream by re-reading the
 * button's state after a delay.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectFnButtonEnabled(
    viewModel: CameraScreenViewModel,
    isEnabled: MutableState<Boolean>,
    fnNumber: Int
) {
    // collectLatest cancels a pending delayed update when a newer value arrives, so only the last
    // emission writes the state. The emitted value itself is ignored.
    viewModel.fnButtonEnabled.collectLatest {
        updateFnButtonEnabledAfterDelay(
            viewModel = viewModel,
            isEnabled = isEnabled,
            fnNumber = fnNumber
        )
    }
}
