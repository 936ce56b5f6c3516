/*
 * Emits null to clear the live-stream error, then has the stream manager reconnect.
 */
package com.obrodex.android.blackmagiccam.ui

internal class ReconnectLiveStream(
    private val viewModel: MainActivityViewModel,
) {
    suspend fun run() {
        viewModel.liveStreamErrors.emit(null)
        viewModel.liveStreamManager.reconnect(null)
    }
}
