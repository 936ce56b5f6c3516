/*
 * When a recording starts, finds the recording file with that descriptor and saves its URI with
 * the current zoom level; if no file matches, nothing is saved.
 */
package com.obrodex.android.camera.domain

import android.os.ParcelFileDescriptor

import unnamed.SessionFileHandler

suspend fun SessionFileHandler.handleRecordingStarted(fileDescriptor: ParcelFileDescriptor) {
    recordingFiles.files
        .firstOrNull { file -> file.descriptor == fileDescriptor }
        ?.let { file ->
            mediaSaver.save(file.uri, session.zoomState.level.value)
        }
}
