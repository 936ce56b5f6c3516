package com.obrodex.android.media.model

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment

/**
 * Asks the system media scanner to index the camera folder (DCIM) at start, so that recordings
 * written there while the app was away are in MediaStore when the library reads it.
 */
class MediaScanner(private val context: Context) {

    fun scan() {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        MediaScannerConnection.scanFile(context, arrayOf(dcim.absolutePath), null, null)
    }
}
