/*
 * Pushes each audioGain value onto the active recorder's audio session, with collectLatest so a
 * newer gain replaces a pending update.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.recorder.MediaCodecSession
import kotlinx.coroutines.flow.collectLatest

class AudioVolumeSync(private val session: VideoSession) {

    suspend fun run() {
        session.settings.audioGain.collectLatest { volume ->
            val active = session.activeRecorder ?: return@collectLatest
            val ms = active.recorderState
            // Only a MediaCodecSession state carries an audio session; with no recorder, another
            // state or no audio session, the value is ignored.
            if (ms is MediaCodecSession) {
                val audio = ms.audioSession
                if (audio != null) audio.gain = volume
            }
        }
    }
}
