package unnamed;

/**
 * hashCode and toString helpers of data classes.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /** Adds the float's hash to acc, then multiplies. */
    public static int addFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Appends first label, first value, second label, second value. */
    public static void appendBooleans(String label1, String label2, StringBuilder sb, boolean value1, boolean value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }
}
