/*
 * Mutable holder of four integer edge insets, with value equality over all four fields.
 */
package unnamed;

public final class InsetsValues {
    public int left;

    public int top;

    public int right;

    public int bottom;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 give ((1*31+2)*31+3)*31+4 = 31810; large
        // values wrap around without error.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
