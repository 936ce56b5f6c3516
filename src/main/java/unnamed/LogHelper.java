/*
 * Static helpers that fold field hashes into a running hashCode and that join parts into a
 * StringBuilder for toString and log text. The hashCombine, mixHash and combineHash families
 * compute the same formula for each argument type. Each call takes the accumulator from the
 * previous call, adds one field's hash and multiplies, so the result depends on field order. The
 * builder helpers start or extend a builder that the caller finishes.
 */
package unnamed;

/**
 * Logging, hashCode and toString helpers.
 */
public final class LogHelper {
    /**
     * The class holds only static methods, and the private constructor keeps it from being
     * created.
     */
    private LogHelper() {
    }

    /**
     * A null value adds 0 but still multiplies: with acc 7 and multiplier 31, null gives (7 + 0) *
     * 31 = 217.
     */
    public static int hashCombine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with acc 0 and multiplier
        // 31, true gives 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, int value) {
        // Integer.hashCode is the value itself, and int arithmetic wraps on overflow without an
        // error.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, long value) {
        // Long.hashCode XORs the high and low 32 bits, so 1L and 1L << 32 both hash to 1.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, float value) {
        // Float.hashCode uses the bit pattern, so 0.0f and -0.0f hash differently.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        // StringBuilder.append(Object) writes "null" for a null part, so no part is skipped.
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // It appends to the caller's builder and returns that same builder, so calls can be
        // chained.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Logs the message followed by the value. */
    public static void logDebug(String message, Object value, Logger2 logger) {
        // String concatenation turns a null value into the text "null" before the logger gets it.
        logger.logDebug(message + value);
    }
}
