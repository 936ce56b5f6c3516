/*
 * Indexes a list of segments by key, recording each segment's list index, start offset and length.
 * Offsets are laid end to end from 0. resizeSegment changes one segment's length and moves the
 * offsets of segments that start at or after it. A lazily computed index with this object as its
 * owner is set up during construction.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.LazyKt;

public final class SegmentIndex {
    public int totalLength;
    public final ArrayList segments;
    public final int startIndex;
    public final ArrayList offsets;
    public final MutableIntKeyedMap segmentsByOffset;
    public final Lazy lazyIndex;

    public SegmentIndex(int i, ArrayList segments) {
        this.segments = segments;
        this.startIndex = i;
        // A negative start index is reported through Checks.fail. Construction continues only if
        // that call returns.
        if (i < 0) {
            Checks.fail("Invalid start index");
        }
        this.offsets = new ArrayList<>();
        MutableIntKeyedMap map = new MutableIntKeyedMap();
        int size = segments.size();
        int offset = 0;
        // Offsets accumulate: lengths 3, 5 and 2 give offsets 0, 3 and 8.
        for (int index = 0; index < size; index++) {
            SegmentInfo segment = (SegmentInfo) this.segments.get(index);
            int key = segment.key;
            int length = segment.length;
            map.put(key, new SegmentPosition(index, offset, length));
            offset += length;
        }
        this.segmentsByOffset = map;
        SegmentIndexLambda initializer = new SegmentIndexLambda(0);
        initializer.owner = this;
        // The fence orders the write of the initializer's owner field before the initializer is
        // handed to LazyKt.lazy.
        VarHandle.storeStoreFence();
        this.lazyIndex = LazyKt.lazy(initializer);
    }

    /**
     * Returns false for an unknown key. Otherwise it stores the new size and returns true, moving
     * other segments only when the size actually changed.
     */
    public final boolean resizeSegment(int key, int newSize) {
        IntKeyedMap map = this.segmentsByOffset;
        SegmentPosition position = (SegmentPosition) map.get(key);
        if (position != null) {
            int offset = position.offset;
            int delta = newSize - position.size;
            position.size = newSize;
            if (delta != 0) {
                // Shift every segment at or after this one by the size change.
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Occupied slots have a control byte below 128. The last group
                                // scans 7 slots and then ends the loop.
                                if ((0xffL & slots) < 128L) {
                                    SegmentPosition other = (SegmentPosition) values[(group << 3) + slot];
                                    int otherOffset = other.offset;
                                    // With offsets 0, 3 and 8, resizing the second segment from 5
                                    // to 7 gives delta 2 and moves offset 8 to 10. The resized
                                    // segment itself never moves.
                                    if (otherOffset >= offset && other != position) {
                                        int shifted = otherOffset + delta;
                                        // A shift that would go negative leaves that offset
                                        // unchanged.
                                        if (shifted >= 0) {
                                            other.offset = shifted;
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                return true;
                            }
                        }
                        if (group == lastGroup) {
                            return true;
                        }
                        group++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
