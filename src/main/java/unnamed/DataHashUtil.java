/*
 * Gathers static helpers that carry no state: eight families of hash fold steps, twelve
 * StringBuilder helpers, a debug logger call, a stub exception and two kotlin.Result failure
 * wrappers. Every fold computes (acc + hash(value)) * multiplier for one of six value types, so a
 * hashCode is built by starting from one field's hash and chaining one call per remaining field.
 * The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.os.Parcel;
import kotlin.ResultKt;

/**
 * Helpers shared by data classes: hashCode folding, toString building and a few result/log helpers.
 */
public final class DataHashUtil {
    private DataHashUtil() {
    }

    /**
     * The Object overload adds 0 for null and value.hashCode() otherwise. Example: acc 10,
     * multiplier 31, value "x" (hash 120) gives 130 * 31 = 4030.
     */
    public static int addHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so acc 0 and multiplier 31 yield
     * 38161 or 38347.
     */
    public static int addHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself: acc 7, multiplier 31, value 5 gives 12 * 31 = 372.
     */
    public static int addHash(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so 1L << 32 and 1L both add 1.
     */
    public static int addHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /**
     * Float.hashCode works on the raw bits: 0.0f adds 0 but -0.0f adds Integer.MIN_VALUE, so the
     * two zeros hash apart while every NaN hashes alike.
     */
    public static int addHash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /**
     * Double.hashCode folds the 64-bit pattern like Long.hashCode, with the same split between 0.0
     * and -0.0.
     */
    public static int addHash(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * Despite the name, this family accepts every value type, not only strings, and matches the
     * addHash overloads result for result.
     */
    public static int addStringHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * Same formula again; a caller may use any of the eight family names and get identical hashes.
     */
    public static int hashString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * combineHash repeats the formula; the sum and the product wrap on int overflow without any
     * error.
     */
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

    /**
     * combine is one more identical family, so changing one family's formula changes hashes only
     * for the callers of that family.
     */
    public static int combine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * With multiplier 1 the step is a plain add: acc 4 and int value 6 give 10.
     */
    public static int mix(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * mixString, like addStringHash, takes any value type, and a null Object adds 0.
     */
    public static int mixString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /**
     * hashField is the eighth identical family; with multiplier 0 the result is 0 whatever acc and
     * value are.
     */
    public static int hashField(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashField(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashField(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashField(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashField(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashField(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        // Each part goes through StringBuilder.append(Object), which calls String.valueOf, so a
        // null part shows as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder describe(Object a, Object b, Object c, Object d, Object e) {
        // Identical to startBuilder; the name alone differs.
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder buildMessage(Object a, Object b, Object c, Object d, Object e) {
        // buildMessage also repeats startBuilder; its parts are appended exactly as given, with no
        // formatting.
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder joinParts(Object a, Object b, Object c, Object d, Object e) {
        // joinParts adds no separator between parts: "a", "=", 1, ",", "b" gives "a=1,b".
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder prefix(Object a, Object b, Object c, Object d, Object e) {
        // prefix, too, returns a fresh builder that the four-part appenders below can extend.
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Appends to the caller's builder and returns that same builder, so calls can be chained;
        // no new builder is made.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Same four appends as appendPairs, on the same caller-owned builder.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendSegments(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // A null part is appended as "null", as in the builders above.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendMessage(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // appendAll is the seventh identical appender.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Logs the message followed by the value. */
    public static void logWithValue(String message, Object value, Logger2 logger) {
        // Concatenation turns a null value into "null", so the logger always receives a non-null
        // message; a null logger throws NullPointerException.
        logger.logDebug(message + value);
    }

    /** The exception thrown for a binder call this stub does not serve. */
    public static UnsupportedOperationException unsupported(Parcel data) {
        // The parcel argument is never read, and the exception carries no message.
        return new UnsupportedOperationException();
    }

    /** Wraps the throwable as a failed kotlin.Result value. */
    public static Object createFailure(Throwable throwable) {
        // Nothing is thrown here; the throwable comes back wrapped in the Result failure form.
        return ResultKt.createFailure(throwable);
    }

    /** Wraps the throwable as a failed kotlin.Result value. */
    public static Object reportError(Throwable throwable) {
        // Same call as createFailure, so both wrap the throwable the same way and neither logs it.
        return ResultKt.createFailure(throwable);
    }
}
