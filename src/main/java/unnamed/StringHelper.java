package unnamed;

import java.util.Objects;

/**
 * Small string steps shared by the generated hashCode and toString bodies and by log messages.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** One step of a data-class hash: adds the string's hash to acc, then multiplies by factor. */
    public static int addString(int acc, int factor, String value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendPair(StringBuilder builder, String value, String label, String next, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(next);
        builder.append(nextLabel);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
