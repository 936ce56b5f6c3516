package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Null means no cached project matches userEmail, id and volume together.
 */
internal suspend fun CloudRepository.getProject(userEmail: String, id: String, volume: String): ProjectEntity? {
	return withContext(ioContext) {
		projectDao.getProject(userEmail, id, volume)
	}
}
