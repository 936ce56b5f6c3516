/*
 * Immutable span holding a snapshot of segments with start, duration and a precomputed end.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRange {
    public final long durationUs;
    public final long endTimeUs;
    public final long startTimeUs;
    public final ImmutableList segments;

    public TimeRange(List list, long startTimeUs, long durationUs) {
        // copyOf takes a snapshot, so later changes to list are not seen, and null elements are
        // rejected.
        this.segments = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either input is the sentinel -9223372036854775807 the end is that sentinel too;
        // otherwise e.g. start 1000000 and duration 500000 give 1500000.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
