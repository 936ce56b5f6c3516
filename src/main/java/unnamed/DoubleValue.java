/*
 * Boxes a single double as a ValueBase with value-based equality.
 */
package unnamed;

public final class DoubleValue extends ValueBase {
    public double value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        DoubleValue that = (DoubleValue) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(value);
    }
}
