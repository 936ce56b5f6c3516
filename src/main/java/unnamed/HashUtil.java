/*
 * Folds field values into a running hash and builds toString text. Every family of fold overloads
 * computes the same step, whatever its name: the value's hash is added to acc and the sum is
 * multiplied by multiplier. Chaining the calls, with each result fed back as acc, folds all of a
 * class's fields, and field order changes the result. For text, newBuilder starts a StringBuilder,
 * the append helpers add labels and values, and appendWithSuffix or appendClassName returns the
 * finished String.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * hashCode folding and toString building helpers.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashBoolean(int acc, int multiplier, Object value) {
        // A null value adds 0. With acc 0, multiplier 31 and a value whose hash is 5, the result
        // is 155; int overflow wraps silently.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        // True hashes to 1231 and false to 1237.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, int value) {
        // Integer.hashCode returns the int itself, so acc 2, multiplier 31 and value 3 give 155.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, long value) {
        // Long.hashCode XORs the high and low 32 bits, so 1L << 32 hashes to 1, the same as the
        // long 1.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, float value) {
        // Float.hashCode uses floatToIntBits, so every NaN hashes alike, while 0.0f hashes to 0
        // and -0.0f to -2147483648.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, double value) {
        // Double.hashCode folds doubleToLongBits like a long. -0.0 has only the sign bit set and
        // hashes to -2147483648, while 0.0 hashes to 0.
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, double value) {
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

    public static int hashObject(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, int value) {
        // Here acc comes first, so three int arguments pick this overload and the third one is the
        // value.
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

    /** Adds the value's hash (0 for null) to acc, then multiplies. */
    public static int combineHash(Object value, int acc, int multiplier) {
        // Here the value comes first; a reference as the first argument selects this overload,
        // while three ints select the acc-first int overload.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds the list's hash (0 for null) to acc, then multiplies. */
    public static int mixList(int acc, int multiplier, Object value) {
        // Any object's hashCode is added, whether or not it is a list; a null adds 0.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends first label, first value, second label, second value. */
    public static void appendBooleans(String label1, String label2, StringBuilder sb, boolean value1, boolean value2) {
        sb.append(label1);
        // append(boolean) writes true or false as text. Nothing is put between the pairs, so any
        // separator has to be part of the labels.
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }

    /** Appends the label and then the value. */
    public static void appendValue(StringBuilder sb, String label, Object value) {
        sb.append(label);
        // A null value is written as null.
        sb.append(value);
    }

    /** Appends the label and then the packed color value. */
    public static void appendColor(StringBuilder sb, String label, Object value) {
        sb.append(label);
        // The value is appended through its own toString, exactly as appendValue does.
        sb.append(value);
    }

    /** Appends the Kotlin class of cls and returns the text. */
    public static String appendClassName(Object factory, Class cls, StringBuilder sb) {
        // getOrCreateKotlinClass gives the KClass of cls, and its toString text is appended; the
        // builder's whole text is returned, so this call ends a chain.
        sb.append(Reflection.getOrCreateKotlinClass(cls));
        return sb.toString();
    }

    /** Appends the value and then the suffix, and returns the text. */
    public static String appendWithSuffix(StringBuilder sb, String suffix, Object value) {
        sb.append(value);
        // The builder's whole text is returned, so this is the last call of a chain started by
        // newBuilder.
        sb.append(suffix);
        return sb.toString();
    }

    /** A new builder holding text and then the tail. */
    public static StringBuilder newBuilder(String text, String tail) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        // Both strings are appended in order; a null one is written as null.
        sb.append(tail);
        return sb;
    }
}
