/*
 * Holds only static fold steps and one builder helper, with a private constructor so it is never
 * instantiated. Each fold adds the value's hash to acc and multiplies the sum, so chaining one
 * call per field builds up a hashCode.
 */
package unnamed;

/**
 * hashCode folding and toString helpers of data classes.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /**
     * Despite the name, this set of six overloads takes any value, and a null Object adds 0.
     * Example: acc 0, multiplier 31, true adds Boolean.hashCode 1231, giving 38161.
     */
    public static int hashBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, float value) {
        // Float.hashCode uses the float's bits, so 0.0f adds 0 while -0.0f adds Integer.MIN_VALUE.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * These six overloads repeat the hashBoolean ones exactly; int arithmetic wraps silently on
     * overflow.
     */
    public static int hashObject(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** A new builder holding text and then the label. */
    public static StringBuilder builderOf(String text, String label) {
        // A null text or label is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(label);
        return sb;
    }
}
