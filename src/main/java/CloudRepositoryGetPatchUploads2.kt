package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Reads the cached patch uploads on ioContext, so callers may be on any dispatcher.
 */
internal suspend fun CloudRepository.getPatchUploads(): List<UploadClipEntity> {
	return withContext(ioContext) {
		uploadDao.getPatchUploads()
	}
}
