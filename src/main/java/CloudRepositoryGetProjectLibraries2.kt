package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Only libraries cached for this userEmail and organizationId; empty when none match.
 */
internal suspend fun CloudRepository.getProjectLibraries(userEmail: String, organizationId: String): List<ProjectLibraryEntity> {
	return withContext(ioContext) {
		projectLibraryDao.getProjectLibraries(userEmail, organizationId)
	}
}
