/*
 * Mutable builder for a tagged range over an item whose end may stay unset, marked by
 * Integer.MIN_VALUE, until it becomes known. toRange converts it into an ItemRange, taking a
 * fallback end when end is unset and failing when neither value is set. Equality, hashing and text
 * cover item, start, end and tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final ItemRange toRange(int defaultEnd) {
        int end = this.end;
        // A set end wins over the argument. For example, end 5 with argument 9 gives 5, and an
        // unset end with argument 9 gives 9.
        if (end != Integer.MIN_VALUE) {
            defaultEnd = end;
        }
        if (!(defaultEnd != Integer.MIN_VALUE)) {
            // Reached when both end and the fallback are Integer.MIN_VALUE; the message is
            // reported through PreconditionsKt.throwIllegalState.
            PreconditionsKt.throwIllegalState("Item.end should be set first");
        }
        return new ItemRange(this.item, this.tag, this.start, defaultEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!Intrinsics.areEqual(this.item, mutableRange.item) || this.start != mutableRange.start || this.end != mutableRange.end || !Intrinsics.areEqual(this.tag, mutableRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // A null item contributes 0. Start and end are folded in with a multiplier of 31, and the
        // tag hash is added last.
        return this.tag.hashCode() + CommonUtils.hashIntTimes(this.end, CommonUtils.hashIntTimes(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return CommonUtils.appendStringAndChar(sb, this.tag, ')');
    }

    public MutableRange(Object item, String tag, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(Annotation2 item, int start, int end, int mask) {
        // Bit 8 of mask selects an empty tag instead of the inline-content tag, and bit 4 leaves
        // end unset. For example, mask 4 keeps the inline-content tag with end Integer.MIN_VALUE.
        this(item, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent", start, (mask & 4) != 0 ? Integer.MIN_VALUE : end);
    }

    public final Object item;
    public final int start;
    public final String tag;
    /**
     * The only mutable field, so end can be filled in after construction.
     */
    public int end;
}
