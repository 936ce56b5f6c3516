package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Only projects cached for this userEmail under projectLibId; empty when none match.
 */
internal suspend fun CloudRepository.getProjects(userEmail: String, projectLibId: String): List<ProjectEntity> {
	return withContext(ioContext) {
		projectDao.getProjects(userEmail, projectLibId)
	}
}
