/*
 * Immutable float rectangle given by its edges, with geometry helpers that read and write offsets
 * and sizes packed into a long. The x value or width is stored as float bits in the high 32 bits,
 * and the y value or height in the low 32 bits. Operations return new rectangles and never change
 * this one.
 */
package unnamed;

public final class Rect2 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Half-open test: points on the left or top edge are inside, but points on the right or bottom
     * edge are not, so x 10 is outside a rect whose right edge is 10.
     */
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    public final long center() {
        float left = this.left;
        // Example: left 10 and right 30 give centerX (30 - 10) / 2 + 10 = 20.
        float centerX = ((this.right - left) / 2.0f) + left;
        float top = this.top;
        // The y bits are masked to 32 bits so that sign extension from a negative float cannot
        // overwrite the x half.
        return ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(((this.bottom - top) / 2.0f) + top) & 4294967295L);
    }

    public final long size() {
        // Width and height are not clamped, so an inverted rect yields negative sizes.
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        return (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
    }

    public final long topCenter() {
        float left = this.left;
        return ((long) Float.floatToRawIntBits(((this.right - left) / 2.0f) + left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final long topLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        // Float.compare makes NaN edges compare equal and treats 0.0 and -0.0 as different.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    public final Rect2 intersect(Rect2 other) {
        // When the rects don't overlap, the result has left >= right or top >= bottom, which
        // isEmpty reports as empty; for example, x ranges [0,10] and [20,30] give left 20 and
        // right 10.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        // Non-short-circuit | evaluates both comparisons; a rect with zero width or zero height
        // counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 other) {
        // The comparisons are strict, so rects that only share an edge do not overlap.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final int hashCode() {
        int hashMix = TextUtils2.hashMix(TextUtils2.hashMix(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
        return Float.hashCode(this.bottom) + hashMix;
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translateByOffset(long offset) {
        // The offset's x is added to left and right and its y to top and bottom, so the size stays
        // the same.
        int xBits = (int) (offset >> 32);
        float newLeft = Float.intBitsToFloat(xBits) + this.left;
        int yBits = (int) (offset & 4294967295L);
        float newTop = Float.intBitsToFloat(yBits) + this.top;
        float newRight = Float.intBitsToFloat(xBits) + this.right;
        float newBottom = Float.intBitsToFloat(yBits) + this.bottom;
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    public final String toString() {
        return "Rect.fromLTRB(" + ComposeUtils4.formatFloat(this.left) + ", " + ComposeUtils4.formatFloat(this.top) + ", " + ComposeUtils4.formatFloat(this.right) + ", " + ComposeUtils4.formatFloat(this.bottom) + ")";
    }
}
