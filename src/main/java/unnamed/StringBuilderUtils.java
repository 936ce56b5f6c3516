package unnamed;

/** Finishing steps of toString and text builders: append the last parts and build the string. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends first and then second, and returns the built string. */
    public static String appendTwo(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the value and the closing character, and returns the built string. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }
}
