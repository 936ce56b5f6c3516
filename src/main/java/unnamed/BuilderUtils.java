package unnamed;

/** Steps of a toString() builder that lists its fields as "name=value" pairs. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** A builder holding prefix, first, separator, second and the next field's label. */
    public static StringBuilder start(String prefix, Object first, String separator, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /** Appends first, separator, second and the next field's label. */
    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String nextLabel) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
    }
}
