/*
 * Wrapper around a SparseBooleanArray. keyAt is bounds-checked, and equality and hashing are
 * delegated to the array's own equals and hashCode.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {
    public SparseBooleanArray booleans;

    /** Returns the key at the given index after checking the index against the size. */
    public final int keyAt(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < size(); for a size of 3, index 3
        // fails.
        androidx.media3.common.util.Assertions.checkIndex(index, 0, booleans.size());
        return booleans.keyAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SparseBooleanSet)) {
            return false;
        } else {
            SparseBooleanSet that = (SparseBooleanSet) other;
            // The booleans field must be non-null here, as in hashCode, or a NullPointerException
            // follows.
            return this.booleans.equals(that.booleans);
        }
    }

    @Override
    public final int hashCode() {
        return booleans.hashCode();
    }

}
