/*
 * An immutable selection of track indices within a bs6 group. The constructor checks that every
 * index is at least 0 and below the group's a count, and equality covers both the group and the
 * indices. The two static strings are short keys.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackSubset {
    public final bs6 trackGroup;
    public final ImmutableList trackIndices;
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;

    static {
        String ignored = n17.a;
        // Integer.toString in base 36 gives the keys "0" and "1".
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
    }

    public TrackSubset(bs6 trackGroup, List trackIndices) {
        // An empty list skips the range check, so selecting no tracks is allowed. With a=3, the
        // list [0, 2] passes, while [0, 3] or [-1] throw IndexOutOfBoundsException.
        if (!trackIndices.isEmpty()) {
            if (((Integer) Collections.min(trackIndices)).intValue() < 0 || ((Integer) Collections.max(trackIndices)).intValue() >= trackGroup.a) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.trackGroup = trackGroup;
        // copyOf stores an immutable copy that keeps order and duplicates, so later changes to the
        // caller's list have no effect here.
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSubset.class != obj.getClass()) {
            return false;
        }
        TrackSubset trackSubset = (TrackSubset) obj;
        if (this.trackGroup.equals(trackSubset.trackGroup)) {
            return this.trackIndices.equals(trackSubset.trackIndices);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both the hash and equals combine the indices and the group, so equal subsets hash alike.
        return (this.trackIndices.hashCode() * 31) + this.trackGroup.hashCode();
    }
}
