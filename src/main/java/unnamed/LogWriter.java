package unnamed;


/**
 * Logging, hashCode and toString helpers.
 */
public final class LogWriter {
    private LogWriter() {
    }

    /** Adds the value's hash (0 for null) to acc, then multiplies. */
    public static int hashCombine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendLongAndChar(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendToString(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String finishCoordinate(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String appendIntAndChar(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String finishWith(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }


    /** The text prefix, value, end char. */
    public static String concat(String prefix, Object value, char end) {
        return prefix + value + end;
    }

    /** Appends first value, first label, second value, second label. */
    public static void appendPair(Object value1, Object value2, String label1, String label2, StringBuilder sb) {
        sb.append(value1);
        sb.append(label1);
        sb.append(value2);
        sb.append(label2);
    }

    /** Appends first value, first label, second value, second label. */
    public static void appendDimension(Object value1, Object value2, String label1, String label2, StringBuilder sb) {
        sb.append(value1);
        sb.append(label1);
        sb.append(value2);
        sb.append(label2);
    }

    /** Position of an entry in an array of fixed-size records counted from start. */
    public static int index(int index, int start, int stride, int offset) {
        return (index - start) * stride + offset;
    }

    /** Closes the resource: runtime exceptions are rethrown, checked ones ignored. */
    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** first, separator, second. */
    public static String join(char separator, String first, String second) {
        return first + separator + second;
    }

    /** first, separator, second. */
    public static String joinWith(char separator, String first, String second) {
        return first + separator + second;
    }
}
