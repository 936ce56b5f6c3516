/*
 * Reports whether the DAO finds media with this URI in the directory.
 */
package com.obrodex.android.library.repository

internal fun MediaRepository.isMediaUriExists(
  uri: String,
  directoryLocation: String,
): Boolean = mediaDao.checkMediaExists(
    uri,
    directoryLocation,
  )
