/*
 * Returns the directory's media ordered by scene, using the ascending DAO query when isAscending
 * is true and the descending one otherwise.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal fun MediaRepository.getMediasStreamBySceneTake(
  project: Pair<String, String>?,
  isAscending: Boolean,
  directoryLocation: String,
  filterName: String,
): List<MediaData> {
  // With no project, volume and project identifiers fall back to empty strings and isProjectNull
  // tells the query to treat the project as absent.
  val volumeUuid = project?.first ?: ""
  val projectUuid = project?.second ?: ""
  val projectIsNull = project == null

  return if (isAscending) {
    mediaDao.getDiskLibraryByScene(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  } else {
    mediaDao.getDiskLibraryBySceneDesc(
      locationPath = directoryLocation,
      isProjectNull = projectIsNull,
      volumeUUID = volumeUuid,
      projectUUID = projectUuid,
      filterName = filterName,
    )
  }
}
