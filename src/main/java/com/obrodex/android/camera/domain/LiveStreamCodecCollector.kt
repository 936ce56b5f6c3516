/*
 * Reacts to each codec change after the current value, and collectLatest cancels the handling of
 * an older codec when a newer one arrives.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.remote.livestream.BmdLiveStreamManager
import com.obrodex.android.utils.entity.Codec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * Reacts to codec changes: stops an active live stream or reconfigures a ready recorder.
 */
internal suspend fun VideoSession.observeCodec(scope: CoroutineScope) {
    settings.codec.drop(1).collectLatest { videoCodec: Codec ->
        if (liveStreamManager.isConnected() && liveStreamManager.activeStreamer is BmdLiveStreamManager) {
            // The live-stream branch wins: a connected BmdLiveStreamManager streamer is
            // disconnected, and the recorder is left untouched.
            liveStreamManager.disconnect()
        } else if (activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY) {
            attemptRecorderReconfiguration(false)
        }
    }
}
