package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CloudRepository.insertNote(message: ApiCloudChatMessage, userEmail: String) {
	withContext(ioContext) {
		val notesId = async { getNotesCache(userEmail) }
		// Create the notes chat when none is cached yet
		val id = notesId.await()?.id ?: createNotesChat(userEmail)

		// Either branch yields the notes chat id, so the note always joins that chat.
		insert(message, id)
	}
}
