/*
 * Waits two seconds, then notifies the view model; cancelling the calling coroutine skips the
 * notification.
 */
package com.obrodex.android.camera.ui.screen

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlinx.coroutines.delay

internal suspend fun resetAfterDelay(cameraScreenViewModel: CameraScreenViewModel) {
    delay(2000)  // Wait 2 seconds
    cameraScreenViewModel.onDelayElapsed()
}
