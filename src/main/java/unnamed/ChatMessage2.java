/*
 * Holds one chat message together with its display data for a conversation list: the formatted
 * time, date, sender name and picture, and flags for sender info, date divider and new divider.
 * equals, hashCode and toString cover all nine fields, so two instances match only when every
 * display detail matches.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage2 {
    /**
     * chatMessage, time, date and senderUserName are dereferenced in equals and hashCode, so they
     * must be non-null before either is called; the image may be null.
     */
    public CloudChatMessage chatMessage;
    public String time;
    public Date date;
    public String senderUserName;
    public Bitmap senderProfileImage;
    /**
     * The fields are public and mutable and all feed hashCode, so changing one while the instance
     * sits in a hash-based collection makes it unfindable there.
     */
    public boolean isSentByCurrentUser;
    public boolean showSenderInfo;
    public boolean showDateDivider;
    public boolean showNewDivider;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChatMessage2) {
            final ChatMessage2 chatMessage2 = (ChatMessage2) other;
            // The image goes through a null-safe comparison; the other object fields rely on their
            // own equals.
            return this.chatMessage.equals(chatMessage2.chatMessage) && this.time.equals(chatMessage2.time)
                    && this.date.equals(chatMessage2.date) && this.senderUserName.equals(chatMessage2.senderUserName)
                    && Intrinsics.areEqual(this.senderProfileImage, chatMessage2.senderProfileImage)
                    && this.isSentByCurrentUser == chatMessage2.isSentByCurrentUser
                    && this.showSenderInfo == chatMessage2.showSenderInfo
                    && this.showDateDivider == chatMessage2.showDateDivider
                    && this.showNewDivider == chatMessage2.showNewDivider;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, a null image
        // counting as 0, then adds the fixed value Boolean.hashCode(false); equal instances
        // therefore always give equal hashes.
        return Boolean.hashCode(false) + HashUtil.mix(HashUtil.mix(HashUtil.mix(HashUtil.mix((DataHashUtil.mixString((DataHashUtil.mixString(this.chatMessage.hashCode() * 31, 31, this.time) + this.date.hashCode()) * 31, 31, this.senderUserName) + ((this.senderProfileImage == null) ? 0 : this.senderProfileImage.hashCode())) * 31, 31, this.isSentByCurrentUser), 31, this.showSenderInfo), 31, this.showDateDivider), 31, this.showNewDivider);
    }

    @Override
    public final String toString() {
        final CloudChatMessage chatMessage = this.chatMessage;
        final String time = this.time;
        final Date date = this.date;
        final String senderUserName = this.senderUserName;
        final Bitmap senderProfileImage = this.senderProfileImage;
        final boolean isSentByCurrentUser = this.isSentByCurrentUser;
        final boolean showSenderInfo = this.showSenderInfo;
        final boolean showDateDivider = this.showDateDivider;
        final boolean showNewDivider = this.showNewDivider;
        // The text starts with ChatMessage( rather than the class name; the remaining flag labels
        // and values are passed to TextUtils2 helpers in the same order as the fields.
        final StringBuilder sb = new StringBuilder("ChatMessage(chatMessage=");
        sb.append(chatMessage);
        sb.append(", time=");
        sb.append(time);
        sb.append(", date=");
        sb.append(date);
        sb.append(", senderUserName=");
        sb.append(senderUserName);
        sb.append(", senderProfileImage=");
        sb.append(senderProfileImage);
        sb.append(", isSentByCurrentUser=");
        sb.append(isSentByCurrentUser);
        sb.append(", showSenderInfo=");
        TextUtils2.appendBooleans(", showDateDivider=", ", showNewDivider=", sb, showSenderInfo, showDateDivider);
        return TextUtils2.appendBoolAndString(sb, showNewDivider, ", groupMessage=false)");
    }
}
