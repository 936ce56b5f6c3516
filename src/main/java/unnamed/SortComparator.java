package unnamed;

import java.util.Comparator;

/**
 * The sort orders the session checker and the remote models use, chosen by kind:
 * 9, remote camera states by camera name (case-insensitive);
 * 11, lens items by their order index, lowest first;
 * 16, stream configurations by frame rate, highest first;
 * 17 and 18, stream configurations by resolution, largest (width, then height) first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return Integer.compare(((LensState) first).index, ((LensState) second).index);
            case 16:
                return Integer.compare(((StreamConfig2) second).frameRate, ((StreamConfig2) first).frameRate);
            case 17:
            case 18: {
                android.util.Size left = ((StreamConfig2) first).resolution;
                android.util.Size right = ((StreamConfig2) second).resolution;
                int byWidth = Integer.compare(right.getWidth(), left.getWidth());
                return byWidth != 0 ? byWidth : Integer.compare(right.getHeight(), left.getHeight());
            }
            default:
                throw new IllegalArgumentException("No sort order of kind " + kind);
        }
    }
}
