package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import unnamed.CloudChatMessage

/**
 * Copies API messages field by field into CloudChatMessage and hands them to the manager with both
 * paging cursors.
 */
internal class ChatNewMessagesUpdate(
    private val chatManager: ChatManager,
    private val roomId: String,
    private val chatMessages: List<ApiCloudChatMessage>,
    private val forwardCursor: String,
    private val backwardCursor: String
) {
    suspend operator fun invoke() {
        val cloudChatMessages = chatMessages.map { msg ->
            CloudChatMessage(
                msg.msgAppId,
                msg.msgServerId,
                msg.content,
                msg.memberId,
                msg.messageType,
                msg.sentAt
            )
        }

        // prepend = false keeps these newer messages from being placed before the existing ones.
        chatManager.refreshNewMessages(
            roomId = roomId,
            newMessages = cloudChatMessages,
            forwardCursor = forwardCursor,
            backwardCursor = backwardCursor,
            prepend = false
        )
    }
}
