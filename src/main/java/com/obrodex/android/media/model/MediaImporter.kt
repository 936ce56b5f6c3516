/*
 * Passes one URI, file name, date time and subordinate UUID to the media manager's importMedia
 * when run is called.
 */
package com.obrodex.android.media.model

import android.net.Uri
import java.util.UUID

class MediaImporter(
    private val remoteMediaModel: RemoteMediaModel,
    private val uri: Uri,
    private val fileName: String,
    private val dateTime: Long,
    private val subordinateUuid: UUID
) {

    suspend fun run() {
        remoteMediaModel.mediaManager.importMedia(uri, fileName, dateTime, subordinateUuid)
    }
}
