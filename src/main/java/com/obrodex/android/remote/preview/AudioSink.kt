package com.obrodex.android.remote.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AudioSink {

    /**
     * Stays true until the connection flow emits its first value.
     */
    private var isConnectedToCompatibleCamera = true

    // Keeps the flag in step with the latest value of the connection flow
    fun startCollecting(scope: CoroutineScope) {
        // Collection runs until the scope is cancelled, so each call adds another collector.
        scope.launch {
            isConnectedToCompatibleCameraFlow.collectLatest { isConnectedToCompatibleCamera ->
                this@AudioSink.isConnectedToCompatibleCamera = isConnectedToCompatibleCamera
            }
        }
    }
}
