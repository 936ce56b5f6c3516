/*
 * Folds field values into a running hash and builds toString text. Each fold step adds the value's
 * hash to the accumulator and then multiplies by the multiplier. A data class's hash comes from
 * chaining these calls, passing each result as the next call's acc, so the order of the fields
 * changes the result. The builder helpers start a StringBuilder and append label and value pairs
 * to it.
 */
package unnamed;

/**
 * hashCode folding and toString building helpers of data classes.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addBoolean(int acc, int multiplier, Object value) {
        // A null value adds 0. With acc 0, multiplier 31 and a value whose hash is 5, the result
        // is 155; int overflow wraps without error.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so acc 0, multiplier 31 and
        // true give 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, long value) {
        // Long.hashCode XORs the high and low halves, so 1L << 32 hashes to 1.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds the int value to acc, then multiplies. */
    public static int mix(int value, int acc, int multiplier) {
        // The value comes first here, so a call with three int arguments resolves to this overload
        // and takes its first int as the value, not the accumulator.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Adds the value's hash (0 for null) to acc, then multiplies. */
    public static int mix(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the label and then the value. */
    public static void appendField(StringBuilder sb, String label, Object value) {
        sb.append(label);
        // StringBuilder.append writes null as text for a null value.
        sb.append(value);
    }

    /** A new builder holding text. */
    public static StringBuilder newStringBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }
}
