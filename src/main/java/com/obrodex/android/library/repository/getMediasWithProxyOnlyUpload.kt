/*
 * Passes the directory straight to the DAO query for media with proxy-only uploads.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal fun MediaRepository.getMediasWithProxyOnlyUpload(
  directoryLocation: String,
): List<MediaData> = mediaDao.getMediasWithProxyOnlyUpload(directoryLocation)
