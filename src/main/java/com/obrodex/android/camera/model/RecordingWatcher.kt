/*
 * Resumes recording after each recording state emission, but only while the recording flag is set.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal class RecordingWatcher(private val model: CameraModel) {
    suspend fun start() {
        model.recordingHolder.state.collectLatest {
            if (model.recordingFlag.value) {
                model.resumeRecordingIfNeeded()
            }
        }
    }
}
