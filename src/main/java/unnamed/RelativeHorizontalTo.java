/*
 * A path command holding one relative horizontal offset dx, with equality and hashing based on dx
 * alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
    public float dx;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeHorizontalTo)) return false;

        RelativeHorizontalTo other = (RelativeHorizontalTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx, other.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeHorizontalTo(dx=");
        return TextFormat.appendWithClosing(builder, dx, ')');
    }

    public RelativeHorizontalTo(int i) {
        super(i);
    }
}
