/*
 * An immutable value that pairs an optional string resource id with an optional name. Equality,
 * hashing and text are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaToolbarTitle {
    public final String name;
    public final Integer stringId;

    public MediaToolbarTitle(int i, Integer num, String str) {
        // Bit 1 of the mask forces stringId to null and bit 2 forces name to null, whatever was
        // passed. For example, mask 3 yields a title with both fields null.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaToolbarTitle)) {
            return false;
        }
        MediaToolbarTitle mediaToolbarTitle = (MediaToolbarTitle) obj;
        if (Intrinsics.areEqual(this.stringId, mediaToolbarTitle.stringId) && Intrinsics.areEqual(this.name, mediaToolbarTitle.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.stringId;
        int i = 0;
        int hashCode = num == null ? 0 : num.hashCode();
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        // Null fields hash as 0, so stringId 5 with a null name gives 5 * 31 + 0 = 155.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "MediaToolbarTitle(stringId=" + this.stringId + ", name=" + this.name + ")";
    }

    public MediaToolbarTitle(Integer num, String str) {
        this.stringId = num;
        this.name = str;
    }
}
