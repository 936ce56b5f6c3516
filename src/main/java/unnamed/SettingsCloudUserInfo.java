/*
 * Immutable value holding a cloud user's avatar, name, email and profile, with equality, hashing
 * and text built from all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class SettingsCloudUserInfo {
    public final Bitmap avatar;
    public final CloudProfile profile;

    public SettingsCloudUserInfo(CloudProfile profile, Bitmap avatar, String name, String email) {
        this.avatar = avatar;
        this.name = name;
        this.email = email;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsCloudUserInfo) {
                SettingsCloudUserInfo info = (SettingsCloudUserInfo) other;
                // Avatar and profile are compared through Intrinsics.areEqual, which accepts
                // nulls, but name and email are compared with equals, so they must be non-null in
                // this object.
                if (Intrinsics.areEqual(this.avatar, info.avatar) && this.name.equals(info.name) && this.email.equals(info.email) && Intrinsics.areEqual(this.profile, info.profile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.avatar;
        // The avatar hash, or 0 when there is no avatar, is multiplied by 31 and combined with
        // name and then email; the profile hash, or 0, is then added without scaling.
        int combined = DataHashUtil.combineHash(DataHashUtil.combineHash((bitmap == null ? 0 : bitmap.hashCode()) * 31, 31, this.name), 31, this.email);
        CloudProfile cloudProfile = this.profile;
        return combined + (cloudProfile != null ? cloudProfile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsCloudUserInfo(avatar=" + this.avatar + ", name=" + this.name + ", eEmail=" + this.email + ", profile=" + this.profile + ")";
    }
    public final String email;
    public final String name;
}
