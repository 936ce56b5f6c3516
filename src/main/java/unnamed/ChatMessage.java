/*
 * Immutable value record for one chat message, holding an id, a server message id, the text
 * content, the sender's member id, a sent-at string and a chat cache id, with value equality over
 * all six fields and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final String content;
    public final long id;
    public final long chatCacheId;
    public final String memberId;
    public final String msgServerId;
    public final String sentAt;

    /**
     * Each getClass() call dereferences its argument, so a null msgServerId, content, memberId or
     * sentAt throws NullPointerException before any field is set; the two long ids accept any
     * value.
     */
    public ChatMessage(long id, String msgServerId, String content, String memberId, String sentAt, long chatCacheId) {
        msgServerId.getClass();
        content.getClass();
        memberId.getClass();
        sentAt.getClass();
        this.id = id;
        this.msgServerId = msgServerId;
        this.content = content;
        this.memberId = memberId;
        this.sentAt = sentAt;
        this.chatCacheId = chatCacheId;
    }

    public final long getChatCacheId() {
        return this.chatCacheId;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMsgServerId() {
        return this.msgServerId;
    }

    /**
     * Two messages are equal only when all six fields match; for example, the same id and
     * msgServerId but different content gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        return this.id == chatMessage.id && Intrinsics.areEqual(this.msgServerId, chatMessage.msgServerId) && Intrinsics.areEqual(this.content, chatMessage.content) && Intrinsics.areEqual(this.memberId, chatMessage.memberId) && Intrinsics.areEqual(this.sentAt, chatMessage.sentAt) && this.chatCacheId == chatMessage.chatCacheId;
    }

    public final String getSentAt() {
        return this.sentAt;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal messages hash
     * equally; no string field can be null here because the constructor rejects null.
     */
    public final int hashCode() {
        return (((((((((Long.hashCode(this.id) * 31) + this.msgServerId.hashCode()) * 31) + this.content.hashCode()) * 31) + this.memberId.hashCode()) * 31) + this.sentAt.hashCode()) * 31) + Long.hashCode(this.chatCacheId);
    }

    public final String toString() {
        long id = this.id;
        String msgServerId = this.msgServerId;
        String content = this.content;
        String memberId = this.memberId;
        String sentAt = this.sentAt;
        return "ChatMessage(id=" + id + ", msgServerId=" + msgServerId + ", content=" + content + ", memberId=" + memberId + ", sentAt=" + sentAt + ", chatCacheId=" + this.chatCacheId + ")";
    }
}
