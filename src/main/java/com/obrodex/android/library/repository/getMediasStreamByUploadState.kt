/*
 * Returns the directory's media ordered by upload state, with isAscending choosing between the
 * ascending and descending DAO queries.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal fun MediaRepository.getMediasStreamByUploadState(
  project: Pair<String, String>?,
  isAscending: Boolean,
  directoryLocation: String,
  filterName: String,
): List<MediaData> {
  // A null project pair becomes empty volume and project identifiers together with isProjectNull
  // true, which the query receives alongside them.
  val volumeUuid = project?.first ?: ""
  val projectUuid = project?.second ?: ""
  val projectIsNull = project == null

  return if (isAscending) {
    mediaDao.getDiskLibraryByUploadState(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  } else {
    mediaDao.getDiskLibraryByUploadStateDesc(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  }
}
