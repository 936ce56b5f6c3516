package com.obrodex.android.cloud.cache

import kotlinx.coroutines.withContext

/**
 * Writes the entity on ioContext so callers need not switch dispatcher themselves.
 */
internal suspend fun CloudRepository.insert(message: ChatCacheEntity) {
	return withContext(ioContext) {
		chatDao.insert(message)
	}
}
