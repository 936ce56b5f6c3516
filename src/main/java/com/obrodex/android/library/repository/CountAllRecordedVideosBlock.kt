/*
 * Counts the media rows stored under the given directory by loading the whole list.
 */
package com.obrodex.android.library.repository

public suspend fun MediaRepository.countAllRecordedVideosBlock(appDirectory: String): Int {
    val mediaDataList = mediaDao.getMediaDataList(
        directoryLocation = appDirectory,
    )

    return mediaDataList.size
}
