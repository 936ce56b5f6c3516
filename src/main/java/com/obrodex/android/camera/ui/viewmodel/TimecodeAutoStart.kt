/*
 * Turns the stream client live each time the timecode source emits true; false emissions change
 * nothing, so it never switches live off.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TimecodeAutoStart(
    private val viewModel: LiveStreamViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.timecodeSource.collectLatest { isOn ->
            if (isOn) {
                viewModel.cameraModel.controller.streamClient.setLive(true)
            }
        }
    }

}
