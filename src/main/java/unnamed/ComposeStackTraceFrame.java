/*
 * Holds one frame of a composition stack trace: a group key plus an optional offset within that
 * group. Equality, hashing and text form depend on those two fields only.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    // The source info argument is not kept; it always reads as null.
    public ComposeStackTraceFrame(int groupKey, AppHelpers sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        // The source-info term compares two nulls, so it always passes. Equality therefore rests
        // on groupKey and groupOffset.
        return this.groupKey == composeStackTraceFrame.groupKey && kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null) && kotlin.jvm.internal.Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The middle 0 is the source info's share of the hash. For example, key 5 with a null
        // offset gives (5*31+0)*31 + 0 = 4805.
        int hashCode = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
