package com.obrodex.android.cloud.manager

import unnamed.CloudChatMessage

internal class ChatNotesInfoLoader(
    private val chatManager: ChatManager,
    private val email: String
) {
    suspend operator fun invoke() {
        // No notes entry for this email: return without touching roomState or notifying.
        val notesKey = chatManager.cache.getNotesCache(email) ?: return
        val cachedChatMessages = chatManager.cache.getChatCacheMessages(notesKey)
        val cloudChatMessages = cachedChatMessages.map { message ->
            CloudChatMessage(
                "",
                message.msgServerId,
                message.content,
                message.memberId,
                "",
                message.sentAt
            )
        }

        // Replaces rather than merges, so roomState holds only the cached notes when notified.
        @Suppress("UNCHECKED_CAST")
        (chatManager.roomState.notes as MutableList<CloudChatMessage>).apply {
            clear()
            addAll(cloudChatMessages)
        }
        chatManager.notifier.onChatNotesUpdated(chatManager.roomState)
    }
}
