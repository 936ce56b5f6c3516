/*
 * Mirrors the camera model's streaming flag into the view model's stream state: Live while
 * streaming, Off otherwise. The suspend call runs until the flow completes or its coroutine is
 * cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.LiveStreamState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class StreamStateSync(
    private val viewModel: LiveStreamViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.cameraModel.streamingFlow.collectLatest { isStreaming ->
            viewModel.streamState.update { currentState ->
                if (isStreaming) {
                    LiveStreamState.Live
                } else {
                    LiveStreamState.Off
                }
            }
        }
    }

}
