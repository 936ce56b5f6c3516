package unnamed;

/**
 * String building helpers of the generated toString and name code.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends first, then firstLabel, then second, then secondLabel. */
    public static void appendPair(String firstLabel, String secondLabel, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    /** Appends value and suffix and returns the whole text. */
    public static String appendLast(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix followed by value, e.g. "audio-track-" and 2 give "audio-track-2". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
