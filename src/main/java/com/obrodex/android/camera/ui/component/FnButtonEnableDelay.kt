/*
 * Waits 500 ms, then reads from the view model whether Fn button fnNumber is enabled and writes
 * the result into the Compose state.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.delay

internal suspend fun updateFnButtonEnabledAfterDelay(
    viewModel: CameraScreenViewModel,
    isEnabled: MutableState<Boolean>,
    fnNumber: Int
) {
    delay(500)
    isEnabled.value = viewModel.isFnEnabled(fnNumber)
}
