/*
 * Value type for a chat room member: name and email are compared by value, the profile bitmap is
 * compared with null allowed, and all three go into the hash and the text.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomMember {
    public String name;
    public String email;
    public Bitmap profileImage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRoomMember)) {
            return false;
        }
        ChatRoomMember other = (ChatRoomMember) obj;
        // This instance's name and email must be non-null, or the call throws.
        return this.name.equals(other.name) && this.email.equals(other.email) && Intrinsics.areEqual(this.profileImage, other.profileImage);
    }

    @Override
    public final int hashCode() {
        int combined = DataHashUtil.combine(this.name.hashCode() * 31, 31, this.email);
        Bitmap bitmap = this.profileImage;
        // A null bitmap contributes 0 to the hash.
        return combined + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        String email = this.email;
        Bitmap bitmap = this.profileImage;
        // Builds the text from the field labels, then appends the bitmap and the closing
        // parenthesis.
        StringBuilder description = DataHashUtil.describe("ChatRoomMember(name=", name, ", email=", email, ", profileImage=");
        description.append(bitmap);
        description.append(")");
        return description.toString();
    }
}
