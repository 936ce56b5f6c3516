/*
 * Folds one value into a running hash by adding the value's hash to acc and multiplying the sum by
 * multiplier. Every overload uses this formula, and a null object adds 0. The hashBoolean and
 * mixBoolean overloads give identical results and differ only by parameter type; combine takes the
 * value first.
 */
package unnamed;

/**
 * hashCode folding helpers.
 */
public final class HashCodes {
    /**
     * Only static helpers, so no instance is ever created.
     */
    private HashCodes() {
    }

    public static int hashBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * For example, acc 1, multiplier 31 and true give (1 + 1231) * 31 = 38192; the int product
     * wraps on overflow.
     */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32-bit halves.
     */
    public static int hashBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /**
     * Float.hashCode uses floatToIntBits, so every NaN hashes alike.
     */
    public static int hashBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** Adds the value's hash (0 for null) to acc, then multiplies. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
