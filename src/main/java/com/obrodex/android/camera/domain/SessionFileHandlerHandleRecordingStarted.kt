/*
 * Reports a recording start to recordingTracker with the URI of the open file matching the
 * descriptor and the current ISO as a Float; an unmatched descriptor reports nothing.
 */
package com.obrodex.android.camera.domain

import android.os.ParcelFileDescriptor

internal suspend fun SessionFileHandler.handleRecordingStarted(fileDescriptor: ParcelFileDescriptor) {
    fileRegistry.openFiles.find { it.fileDescriptor == fileDescriptor }?.uri?.let {
        val currentIso = settings.iso.value.toFloat()
        recordingTracker.recordingStarted(it, currentIso)
    }
}
