/*
 * Rescans recorded videos for the current project against its stored media. The scan is given an
 * action that forwards each media data to the manager's updateRecordingOnceMediaDataFromDatabase
 * and returns its Result.
 */
package com.obrodex.android.media.manager

import android.content.Context
import unnamed.MediaData
import unnamed.Result

internal class RecordedVideoScanner(
    private val mediaManager: MediaManager,
    private val context: Context
) {


    suspend fun run() {
        val mediaRepository = mediaManager.mediaRepository
        val project = mediaManager.getCurrentProject()
        val dbScans = mediaRepository.getAllMedias(project)
        val mediaUtils = mediaManager.mediaImporter

        val action = object : CheckMediaDatabaseAction {
            override suspend fun action(mediaData: MediaData): Result<MediaData> {
                return mediaManager.updateRecordingOnceMediaDataFromDatabase(mediaData)
            }
        }

        // A valid recording path selects the URI-based scan; otherwise the path-based scan runs,
        // with the same stored media and action.
        if (mediaUtils.recordingConfig.isPathValid()) {
            mediaUtils.scanRecordedVideosByUri(context, dbScans, action)
        } else {
            mediaUtils.scanRecordedVideosByPath(context, dbScans, action)
        }
    }
}
