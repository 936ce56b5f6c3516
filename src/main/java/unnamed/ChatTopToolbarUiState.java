/*
 * Holds one immutable snapshot of what a chat toolbar shows: the room name, the user's avatar
 * bitmap and profile, other users' avatars, an optional count of extra users and a notes flag. The
 * no-argument constructor gives an empty name, null bitmap, profile and count, an empty list and
 * false. copy builds a new instance and takes each field either from an argument or from an
 * existing instance, as a bitmask selects. equals, hashCode and toString each cover all six
 * fields, so two states holding the same values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ChatTopToolbarUiState {
    public final String chatRoomName;
    public final Bitmap userAvatar;
    public final CloudProfile profile;
    public final List otherUsersAvatars;
    public final Integer additionalUsersCount;
    public final boolean isNotes;

    public ChatTopToolbarUiState() {
        // Delegates to the full constructor, using the shared EmptyList singleton for the avatar
        // list.
        this("", null, null, EmptyList.INSTANCE, null, false);
    }

    public ChatTopToolbarUiState(String chatRoomName, Bitmap userAvatar, CloudProfile profile, List otherUsersAvatars,
            Integer additionalUsersCount, boolean isNotes) {
        this.chatRoomName = chatRoomName;
        this.userAvatar = userAvatar;
        this.profile = profile;
        this.otherUsersAvatars = otherUsersAvatars;
        this.additionalUsersCount = additionalUsersCount;
        this.isNotes = isNotes;
    }

    /**
     * Each set bit in mask takes that field from other instead of the argument: 1 name, 2 avatar,
     * 4 profile, 8 avatar list, 16 count. For example, mask 29 (1+4+8+16) keeps everything from
     * other except the avatar bitmap, which comes from bitmap. No bit exists for isNotes, so it is
     * always taken from other.
     */
    public static ChatTopToolbarUiState copy(ChatTopToolbarUiState other, String str, Bitmap bitmap, CloudProfile cloudProfile, ArrayList arrayList, Integer num, int mask) {
        if ((mask & 1) != 0) {
            str = other.chatRoomName;
        }
        String chatRoomName = str;
        if ((mask & 2) != 0) {
            bitmap = other.userAvatar;
        }
        Bitmap userAvatar = bitmap;
        if ((mask & 4) != 0) {
            cloudProfile = other.profile;
        }
        CloudProfile profile = cloudProfile;
        List otherUsersAvatars = arrayList;
        if ((mask & 8) != 0) {
            otherUsersAvatars = other.otherUsersAvatars;
        }
        List otherUsersAvatars2 = otherUsersAvatars;
        if ((mask & 16) != 0) {
            num = other.additionalUsersCount;
        }
        Integer num2 = num;
        boolean isNotes = other.isNotes;
        return new ChatTopToolbarUiState(chatRoomName, userAvatar, profile, otherUsersAvatars2, num2, isNotes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatTopToolbarUiState)) {
            return false;
        }
        ChatTopToolbarUiState chatTopToolbarUiState = (ChatTopToolbarUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so null avatars, profiles or counts on
        // both sides still match.
        if (!Intrinsics.areEqual(this.chatRoomName, chatTopToolbarUiState.chatRoomName) || !Intrinsics.areEqual(this.userAvatar, chatTopToolbarUiState.userAvatar) || !Intrinsics.areEqual(this.profile, chatTopToolbarUiState.profile) || !Intrinsics.areEqual(this.otherUsersAvatars, chatTopToolbarUiState.otherUsersAvatars) || !Intrinsics.areEqual(this.additionalUsersCount, chatTopToolbarUiState.additionalUsersCount)) {
            return false;
        }
        return this.isNotes == chatTopToolbarUiState.isNotes;
    }

    @Override
    public final String toString() {
        return "ChatTopToolbarUiState(chatRoomName=" + this.chatRoomName + ", userAvatar=" + this.userAvatar
                + ", profile=" + this.profile + ", otherUsersAvatars=" + this.otherUsersAvatars
                + ", additionalUsersCount=" + this.additionalUsersCount + ", isNotes=" + this.isNotes + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chaining; nullable fields add 0 when null, while
        // chatRoomName is dereferenced with no null check and so must be non-null.
        int iHashCode = this.chatRoomName.hashCode() * 31;
        Bitmap bitmap = this.userAvatar;
        int iHashCode2 = (iHashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        CloudProfile cloudProfile = this.profile;
        int iCombine = HashUtil.combine((iHashCode2 + (cloudProfile == null ? 0 : cloudProfile.hashCode())) * 31, 31, this.otherUsersAvatars);
        Integer num = this.additionalUsersCount;
        return Boolean.hashCode(this.isNotes) + ((iCombine + (num != null ? num.hashCode() : 0)) * 31);
    }
}
