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
                msgAppId = "",
                msgServerId = message.msgServerId,
                content = message.content,
                memberId = message.memberId,
                messageType = "",
                sentAt = message.sentAt
            )
        }

        // Replaces rather than merges, so roomState holds only the cached notes when notified.
        chatManager.roomState.messages.apply {
            clear()
            addAll(cloudChatMessages)
        }
        chatManager.notifier.notifyRoomState(chatManager.roomState)
    }
}
