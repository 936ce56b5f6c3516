/*
 * Forwards one import to the model's media manager when invoked: the URI, its file name, the
 * timestamp and the subordinate UUID.
 */
package com.obrodex.android.media.model

import android.net.Uri
import java.util.UUID

internal class ImportMediaAction(
    private val model: RemoteMediaModel,
    private val uri: Uri,
    private val fileName: String,
    private val dateTime: Long,
    private val subordinateUuid: UUID
) {

    suspend operator fun invoke() = model.mediaManager.importMedia(
        uri,
        fileName,
        dateTime,
        subordinateUuid
    )

}
