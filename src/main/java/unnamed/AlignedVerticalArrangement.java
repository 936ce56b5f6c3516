/*
 * Computes a vertical offset for content of a given size inside the space carried in the low 32
 * bits of a packed size. When the content cannot fit between two equal margins it is centered in
 * the whole space. Otherwise the bias alignment places it, and the result is clamped so the
 * content stays inside the margins. Equality and hashing cover the alignment and the margin.
 */
package unnamed;

public final class AlignedVerticalArrangement implements AxisPositioner {
    public final BiasAlignment alignment;
    public final int margin;

    public AlignedVerticalArrangement(BiasAlignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int arrange(BoundsRect bounds, long packedSize, int size) {
        // Only the low 32 bits of packedSize are read as the available space; the high half plays
        // no part here.
        int space = (int) (packedSize & 4294967295L);
        // Example with space 100 and margin 10: size 90 meets 90 >= 80 and gives round((100 - 90)
        // / 2) = 5, while size 20 takes the aligned offset clamped to [10, 70].
        int margin = this.margin;
        // Center when the content does not fit between the margins, otherwise align and keep it inside them
        return size >= space - (margin * 2) ? Math.round(((space - size) / 2.0f) * 1.0f) : Preconditions.coerceIn(this.alignment.align(size, space), margin, (space - margin) - size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlignedVerticalArrangement) {
                AlignedVerticalArrangement other = (AlignedVerticalArrangement) obj;
                if (this.alignment.equals(other.alignment) && this.margin == other.margin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Margin is combined with the bias hash times 31, covering the same two fields that equals
        // compares.
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return LogWriter.appendIntAndChar(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
