/*
 * Forwards a recorded file's Uri and proxy flag to the media importer, passing null as the fourth
 * argument.
 */
package com.obrodex.android.media.manager

import android.content.Context
import android.net.Uri

suspend fun MediaManager.checkRecordedFile(context: Context, uri: Uri, isProxy: Boolean) {
    mediaImporter.checkForNewRecordedFile(
        context,
        uri,
        isProxy,
        null,
    )
}
