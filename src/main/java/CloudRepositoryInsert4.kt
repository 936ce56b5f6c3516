package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import kotlinx.coroutines.withContext

internal suspend fun CloudRepository.insert(message: ApiCloudChatMessage, chatCacheId: Long) {
	return withContext(ioContext) {
		// Converts the message into a cache entity bound to the chat chatCacheId.
		insert(message.toCacheChatMessage(chatCacheId))
	}
}
