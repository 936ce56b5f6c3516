/*
 * Given a recording's file descriptor, finds the matching queued file and starts its cloud upload,
 * using the current upload-progress setting as a Float.
 */
package com.obrodex.android.camera.domain

import android.os.ParcelFileDescriptor
import unnamed.MediaFileFinalizer

suspend operator fun MediaFileFinalizer.invoke(fileDescriptor: ParcelFileDescriptor) {
    // The first entry whose descriptor equals the argument is used; no match or a null uri starts
    // no upload.
    val entry = fileController.queue.find { it.descriptor == fileDescriptor }
    entry?.uri?.let {
        val uploadProgressSetting = settings.uploadProgress.state.value
        cloudModel.startUpload(
            uri = it,
            progress = uploadProgressSetting.toFloat()
        )
    }
}
