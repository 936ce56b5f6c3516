/*
 * Returns the directory's media ordered by title, choosing the ascending or descending DAO query
 * from isAscending.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal fun MediaRepository.getMediasStreamByDisplayName(
  project: Pair<String, String>?,
  isAscending: Boolean,
  directoryLocation: String,
  filterName: String,
): List<MediaData> {
  // A null project is sent as two empty identifiers plus isProjectNull true, so the flag, not the
  // strings, marks the missing project.
  val volumeUuid = project?.first ?: ""
  val projectUuid = project?.second ?: ""
  val projectIsNull = project == null

  return if (isAscending) {
    mediaDao.getDiskLibraryByTitle(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  } else {
    mediaDao.getDiskLibraryByTitleDesc(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  }
}
