/*
 * Holds a chat message exchanged with the cloud API and maps it to the cache type ChatMessage. The
 * secondary constructors build outgoing messages with a random UUID as app ID, an empty message
 * type and the current time as an ISO-8601 UTC string.
 */
package com.obrodex.android.cloud.api.model

import java.time.format.DateTimeFormatter
import unnamed.ChatMessage
import java.util.Date
import java.util.UUID

/**
 * Message info to send or received.
 */
data class ApiCloudChatMessage(
    val msgAppId: String,
    var msgServerId: String,
    val content: String,
    var memberId: String,
    val messageType: String,
    val sentAt: String,
) {
    constructor(content: String, memberId: String, msgServerId: String) :
            this(
                msgAppId = UUID.randomUUID().toString(),
                msgServerId = msgServerId,
                content = content,
                memberId = memberId,
                messageType = "",
                sentAt = DateTimeFormatter.ISO_INSTANT.format(Date().toInstant()),
            )

    constructor(content: String, memberId: String) :
            this(content, memberId, msgServerId = "")

    /**
     * Drops msgAppId and messageType, passes 0 first and puts the caller's timeStamp after sentAt.
     */
    fun toCacheChatMessage(timeStamp: Long): ChatMessage {
        return ChatMessage(
            0,
            msgServerId,
            content,
            memberId,
            sentAt,
            timeStamp,
        )
    }
}
