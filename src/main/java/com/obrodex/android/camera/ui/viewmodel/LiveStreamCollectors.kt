package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.LiveStreamState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// The two collectors that LiveStreamViewModel launches in init (StreamStateSync, TimecodeAutoStart).

/** The stream state follows the live-stream model: Live while it streams, else Off. */
internal suspend fun collectStatus(viewModel: LiveStreamViewModel) {
    viewModel.cameraModel.streamingFlow.collectLatest { isStreaming ->
        viewModel.streamState.update { if (isStreaming as Boolean) LiveStreamState.Live else LiveStreamState.Off }
    }
}

/** When the auto-start source turns on, the live-stream switch is set, and the stream starts. */
internal suspend fun collectRecording(viewModel: LiveStreamViewModel) {
    viewModel.timecodeSource.collectLatest { isOn ->
        if (isOn) viewModel.cameraModel.setStreaming(true)
    }
}
