/*
 * Returns the directory's media ordered by date and time, calling the ascending or descending DAO
 * query according to isAscending.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal fun MediaRepository.getMediasStreamByDateTime(
  project: Pair<String, String>?,
  isAscending: Boolean,
  directoryLocation: String,
  filterName: String,
): List<MediaData> {
  // With no project, both identifiers become empty strings and isProjectNull is true, so the query
  // receives the null case as a flag.
  val volumeUuid = project?.first ?: ""
  val projectUuid = project?.second ?: ""
  val projectIsNull = project == null

  return if (isAscending) {
    mediaDao.getDiskLibraryByDateTime(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  } else {
    mediaDao.getDiskLibraryByDateTimeDesc(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  }
}
