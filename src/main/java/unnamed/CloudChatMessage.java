/*
 * Chat message value with six string fields that converts one-to-one into ApiCloudChatMessage. The
 * shorter constructors fill in a random UUID as the app id, an empty message type and the current
 * time as sentAt; the two-argument one also leaves the server id empty. Server id and member id
 * can be replaced later through setters.
 */
package unnamed;

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage;

import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class CloudChatMessage {
    public final String msgAppId;
    /**
     * Mutable, yet part of equals and hashCode, so setting it changes how the message compares and
     * hashes, for example inside a hash set.
     */
    public String msgServerId;
    public final String content;
    public String memberId;
    public final String messageType;
    /**
     * When generated, it is formatted with ISO_INSTANT, which renders the instant in UTC with a
     * trailing Z.
     */
    public final String sentAt;

    public CloudChatMessage(String message, String memberId) {
        this(message, memberId, "");
    }

    public CloudChatMessage(String message, String memberId, String msgServerId) {
        this(UUID.randomUUID().toString(), msgServerId, message, memberId, "", DateTimeFormatter.ISO_INSTANT.format(new Date().toInstant()));
    }

    public CloudChatMessage(String msgAppId, String msgServerId, String content, String memberId, String messageType, String createdAt) {
        TextUtils2.requireNonNulls(msgAppId, msgServerId, content, memberId, messageType);

        this.msgAppId = msgAppId;
        this.msgServerId = msgServerId;
        this.content = content;
        this.memberId = memberId;
        this.messageType = messageType;
        this.sentAt = createdAt;
    }

    public final String getContent() {
        return content;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getMsgAppId() {
        return msgAppId;
    }

    public final String getMsgServerId() {
        return msgServerId;
    }

    public final String getSentAt() {
        return sentAt;
    }

    /**
     * Two messages are equal only if all six fields match; Intrinsics.areEqual treats two nulls as
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CloudChatMessage)) {
            return false;
        }
        CloudChatMessage other = (CloudChatMessage) obj;
        if (!Intrinsics.areEqual(msgAppId, other.msgAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(msgServerId, other.msgServerId)) {
            return false;
        }
        if (Intrinsics.areEqual(content, (Object) other.content)) {
            return Intrinsics.areEqual(memberId, (Object) other.memberId) && Intrinsics.areEqual(messageType, (Object) other.messageType) && Intrinsics.areEqual(sentAt, (Object) other.sentAt);
        } else return false;
    }

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final void setMsgServerId(String msgServerId) {
        this.msgServerId = msgServerId;
    }

    public final ApiCloudChatMessage toApiMessage() {
        // Fields are passed in declaration order, with sentAt in the last slot.
        return new ApiCloudChatMessage(msgAppId, msgServerId, content, memberId, messageType, sentAt);
    }

    public final int hashCode() {
        // Starts from msgAppId's hash times 31, folds in the next four fields through
        // DataHashUtil.combine with factor 31, then adds sentAt's hash, so it covers the same six
        // fields as equals.
        return sentAt.hashCode() + DataHashUtil.combine(DataHashUtil.combine(DataHashUtil.combine(DataHashUtil.combine(msgAppId.hashCode() * 31, 31, msgServerId), 31, content), 31, memberId), 31, messageType);
    }

    public final String toString() {
        String str = msgServerId;
        String str2 = memberId;
        StringBuilder sb = DataHashUtil.startBuilder("CloudChatMessage(msgAppId=", msgAppId, ", msgServerId=", str, ", content=");
        DataHashUtil.appendPair(sb, content, ", memberId=", str2, ", messageType=");
        return TextUtils2.appendFour(sb, messageType, ", sentAt=", sentAt, ")");
    }
}
