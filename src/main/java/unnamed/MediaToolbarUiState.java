/*
 * Immutable value describing a media toolbar. It holds a title, an optional user avatar bitmap, an
 * optional cloud profile, a list of other users' avatars and an optional count of additional
 * users. equals, hashCode and toString cover all five fields, so two states with equal fields
 * compare equal and hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class MediaToolbarUiState {
    public final Integer additionalUsersCount;
    public final List otherUsersAvatars;
    public final CloudProfile profile;
    public final MediaToolbarTitle title;
    public final Bitmap userAvatar;

    /**
     * title must be non-null, because equals and hashCode dereference it; any other argument may
     * be null.
     */
    public MediaToolbarUiState(MediaToolbarTitle title, Bitmap bitmap, CloudProfile cloudProfile, List otherUsersAvatars, Integer num) {
        this.title = title;
        this.userAvatar = bitmap;
        this.profile = cloudProfile;
        this.otherUsersAvatars = otherUsersAvatars;
        this.additionalUsersCount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaToolbarUiState)) {
            return false;
        }
        MediaToolbarUiState mediaToolbarUiState = (MediaToolbarUiState) obj;
        return this.title.equals(mediaToolbarUiState.title) && java.util.Objects.equals(this.userAvatar, mediaToolbarUiState.userAvatar) && java.util.Objects.equals(this.profile, mediaToolbarUiState.profile) && java.util.Objects.equals(this.otherUsersAvatars, mediaToolbarUiState.otherUsersAvatars) && java.util.Objects.equals(this.additionalUsersCount, mediaToolbarUiState.additionalUsersCount);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, and a null
        // field counts as 0. A title hash of 1 and a null avatar give (1 * 31 + 0) * 31 = 961
        // before the profile is added.
        int iHashCode = this.title.hashCode() * 31;
        Bitmap bitmap = this.userAvatar;
        int iHashCode2 = (iHashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        CloudProfile cloudProfile = this.profile;
        int iCombined = ((iHashCode2 + (cloudProfile == null ? 0 : cloudProfile.hashCode())) * 31 + java.util.Objects.hashCode(this.otherUsersAvatars)) * 31;
        Integer num = this.additionalUsersCount;
        return iCombined + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaToolbarUiState(title=" + this.title + ", userAvatar=" + this.userAvatar + ", profile=" + this.profile + ", otherUsersAvatars=" + this.otherUsersAvatars + ", additionalUsersCount=" + this.additionalUsersCount + ")";
    }
}
