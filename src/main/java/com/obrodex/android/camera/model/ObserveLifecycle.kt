package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

// Reconnects the live stream in the foreground and drops it in the background
internal suspend fun RecorderModel.observeLifecycle() {
    // collectLatest cancels a pending connect or disconnect when the lifecycle state changes
    // again.
    appState.lifecycleState.collectLatest {
        when (it) {
            AppState.AppLifecycleState.FOREGROUND -> connectToLiveStream()
            AppState.AppLifecycleState.BACKGROUND -> liveStream.disconnect()
        }
    }
}
