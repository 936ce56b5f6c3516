package unnamed;

/** Last steps of toString and message builders: append the final parts and build the string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the value and the closing character, and returns the built string. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the four parts in order; the caller finishes the message. */
    public static void appendAll(StringBuilder builder, String first, Object second, String third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
