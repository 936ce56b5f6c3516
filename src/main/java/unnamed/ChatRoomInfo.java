/*
 * Holds the mutable state of one chat room for a project: the unread count, the message, member
 * and pending lists, the paging cursors and the flags. The constructor creates the lists empty and
 * the getters return them directly, so callers add and remove items in place. updateCursors merges
 * the paging cursors of a fetched page, and equals, hashCode and toString all cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ChatRoomInfo {
    public final ProjectInfo projectInfo;
    public final UUID uuid;
    public int numUnreadMessages;
    public final List chatMessages;
    public final List membersInfo;
    public boolean hasFetchedOldestMessage;
    public String forwardCursor;
    public String backwardCursor;
    public final boolean isActive;
    public boolean isConnected;
    public final List pendingMessages;

    /**
     * Each room gets a fresh random UUID, and equals compares it, so two rooms built separately
     * for the same project compare unequal in practice.
     */
    public ChatRoomInfo(ProjectInfo projectInfo) {
        UUID uuidRandomUUID = UUID.randomUUID();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        this.projectInfo = projectInfo;
        this.uuid = uuidRandomUUID;
        this.numUnreadMessages = 0;
        this.chatMessages = arrayList;
        this.membersInfo = arrayList2;
        this.hasFetchedOldestMessage = false;
        this.forwardCursor = "";
        this.backwardCursor = "";
        // isActive is always true for rooms built here, and because it is final it cannot change.
        this.isActive = true;
        this.isConnected = false;
        this.pendingMessages = arrayList3;
    }

    public final String getBackwardCursor() {
        return this.backwardCursor;
    }

    public final List getChatMessages() {
        return this.chatMessages;
    }

    public final String getForwardCursor() {
        return this.forwardCursor;
    }

    public final boolean getHasFetchedOldestMessage() {
        return this.hasFetchedOldestMessage;
    }

    public final List getMembersInfo() {
        return this.membersInfo;
    }

    public final int getNumUnreadMessages() {
        return this.numUnreadMessages;
    }

    public final List getPendingMessages() {
        return this.pendingMessages;
    }

    public final ProjectInfo getProjectInfo() {
        return this.projectInfo;
    }

    public final void setConnected(boolean z) {
        this.isConnected = z;
    }

    public final void setHasFetchedOldestMessage(boolean z) {
        this.hasFetchedOldestMessage = z;
    }

    public final void setNumUnreadMessages(int i) {
        this.numUnreadMessages = i;
    }

    /**
     * With z true, a non-empty forwardCursor replaces the stored one, and backwardCursor is stored
     * only while the stored value is still empty; with z false the two roles swap. Example with z
     * true, starting from two empty cursors: ("f1", "b1") gives forward f1 and backward b1; ("f2",
     * "b2") then gives forward f2 while backward stays b1; ("", "b3") leaves both unchanged. With
     * z true a null forwardCursor throws at length(); with z false a null backwardCursor does.
     */
    public final void updateCursors(String forwardCursor, String backwardCursor, boolean z) {
        if (z) {
            if (forwardCursor.length() > 0) {
                this.forwardCursor = forwardCursor;
            }
            if (this.backwardCursor.length() == 0) {
                this.backwardCursor = backwardCursor;
                return;
            }
            return;
        }
        if (backwardCursor.length() > 0) {
            this.backwardCursor = backwardCursor;
        }
        if (this.forwardCursor.length() == 0) {
            this.forwardCursor = forwardCursor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRoomInfo)) {
            return false;
        }
        ChatRoomInfo chatRoomInfo = (ChatRoomInfo) obj;
        return Intrinsics.areEqual(this.projectInfo, chatRoomInfo.projectInfo) && Intrinsics.areEqual(this.uuid, chatRoomInfo.uuid) && this.numUnreadMessages == chatRoomInfo.numUnreadMessages && Intrinsics.areEqual(this.chatMessages, chatRoomInfo.chatMessages) && Intrinsics.areEqual(this.membersInfo, chatRoomInfo.membersInfo) && this.hasFetchedOldestMessage == chatRoomInfo.hasFetchedOldestMessage && Intrinsics.areEqual(this.forwardCursor, chatRoomInfo.forwardCursor) && Intrinsics.areEqual(this.backwardCursor, chatRoomInfo.backwardCursor) && this.isActive == chatRoomInfo.isActive && this.isConnected == chatRoomInfo.isConnected && Intrinsics.areEqual(this.pendingMessages, chatRoomInfo.pendingMessages);
    }

    @Override
    public final int hashCode() {
        // Folds all eleven fields in declaration order through the helpers at multiplier 31.
        // Because several of these fields can change after construction, the hash changes with
        // them, so a room mutated while inside a hashed collection may no longer be found there.
        return this.pendingMessages.hashCode() + HashUtil.mixBoolean(HashUtil.mixBoolean(DataHashUtil.mixString(DataHashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixList(HashUtil.mixList(CommonUtils.hashIntTimes(this.numUnreadMessages, (this.uuid.hashCode() + (this.projectInfo.hashCode() * 31)) * 31, 31), 31, this.chatMessages), 31, this.membersInfo), 31, this.hasFetchedOldestMessage), 31, this.forwardCursor), 31, this.backwardCursor), 31, this.isActive), 31, this.isConnected);
    }

    @Override
    public final String toString() {
        int i = this.numUnreadMessages;
        boolean z = this.hasFetchedOldestMessage;
        String str = this.forwardCursor;
        String str2 = this.backwardCursor;
        boolean z2 = this.isConnected;
        StringBuilder sb = new StringBuilder("ChatRoomInfo(projectInfo=");
        sb.append(this.projectInfo);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", numUnreadMessages=");
        sb.append(i);
        sb.append(", chatMessages=");
        sb.append(this.chatMessages);
        sb.append(", membersInfo=");
        sb.append(this.membersInfo);
        sb.append(", hasFetchedOldestMessage=");
        sb.append(z);
        sb.append(", forwardCursor=");
        // The helpers append the two cursors and the isActive and isConnected values with their
        // labels, which leaves the builder ready for pendingMessages.
        DataHashUtil.appendStrings(sb, str, ", backwardCursor=", str2, ", isActive=");
        TextUtils2.appendBooleans(", isConnected=", ", pendingMessages=", sb, this.isActive, z2);
        sb.append(this.pendingMessages);
        sb.append(")");
        return sb.toString();
    }
}
