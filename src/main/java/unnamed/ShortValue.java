/*
 * Constant literal holding a short. Equality and hashing depend only on that value.
 */
package unnamed;

public final class ShortValue extends ConstantLiteral {

    public short value;

    @Override
    public final Object getValue() {
        // Autoboxes, so callers receive a Short.
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ShortValue can be equal, so a Short with the same number is not.
        return (obj instanceof ShortValue) && this.value == ((ShortValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
