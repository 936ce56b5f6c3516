package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Overload keyed by dbId alone; null when no cached project has it.
 */
internal suspend fun CloudRepository.getProject(dbId: Long): ProjectEntity? {
	return withContext(ioContext) {
		projectDao.getProject(dbId)
	}
}
