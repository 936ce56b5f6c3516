package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import unnamed.CloudChatMessage

/**
 * Older-page counterpart of ChatNewMessagesUpdate: same field-by-field copy, but routed to
 * refreshOldMessages, which takes no prepend flag.
 */
internal class ChatOldMessagesUpdate(
    private val chatManager: ChatManager,
    private val roomId: String,
    private val chatMessages: List<ApiCloudChatMessage>,
    private val forwardCursor: String,
    private val backwardCursor: String
) {
    suspend operator fun invoke() {
        val oldCloudChatMessages = chatMessages.map { msg ->
            CloudChatMessage(
                msg.msgAppId,
                msg.msgServerId,
                msg.content,
                msg.memberId,
                msg.messageType,
                msg.sentAt
            )
        }

        // Both cursors are passed through unchanged; this class never alters them.
        chatManager.refreshOldMessages(
            roomId = roomId,
            oldMessages = oldCloudChatMessages,
            forwardCursor = forwardCursor,
            backwardCursor = backwardCursor
        )
    }
}
