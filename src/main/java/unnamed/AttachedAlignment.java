/*
 * Value holder whose equality covers only its two alignment fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

/**
 * Attached sheet placement with the alignments used when minimized and when expanded.
 */
public final class AttachedAlignment {
    public Alignment minimizedAlignment;
    public Alignment expandedAlignment;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AttachedAlignment) {
                AttachedAlignment other = (AttachedAlignment) o;
                if (Intrinsics.areEqual(minimizedAlignment, other.minimizedAlignment) && Intrinsics.areEqual(expandedAlignment, other.expandedAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hash of a constant false and then folds in both alignments at
        // multiplier 31, matching toString, which always prints alwaysMinimize=false. Because that
        // seed is the same for every instance, it never changes which objects share a hash.
        int result = Boolean.hashCode(false) * 31;
        int result2 = (minimizedAlignment.hashCode() + result) * 31;
        return expandedAlignment.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment + ", expandedAlignment=" + expandedAlignment + ")";
    }
}
