package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * No delete happens here; any replacing of an existing row is left to uploadDao.insert.
 */
internal suspend fun CloudRepository.insertOrReplace(patchUploadClip: PatchUploadClip) {
	withContext(ioContext) {
		uploadDao.insert(patchUploadClip)
	}
}
