/*
 * Static helpers that build strings from mixed values, fold floats into hash codes, and wrap a few
 * Compose, coroutine flow and logging calls. The append helpers write into the caller's
 * StringBuilder in an order fixed by each helper. The helpers that return a String give the
 * builder's whole content, not just the part they appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class TextUtils2 {
    /**
     * Output order is firstValue, delimiter, secondValue, then the text named prefix; for example
     * ",", ")", true, false gives "true,false)".
     */
    public static void appendBooleans(String delimiter, String prefix, StringBuilder appendable, boolean firstValue, boolean secondValue) {
        appendable.append(firstValue);
        appendable.append(delimiter);
        appendable.append(secondValue);
        appendable.append(prefix);
    }

    /**
     * Writes firstDelimiter, the decimal value, then secondDelimiter, and returns nothing because
     * the caller keeps the builder.
     */
    public static void appendLong(StringBuilder appendable, String firstDelimiter, long value, String secondDelimiter) {
        appendable.append(firstDelimiter);
        appendable.append(value);
        appendable.append(secondDelimiter);
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String buildThree(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    /**
     * Adds the float's bit-based hash to the running hash, then multiplies. For example, 10 with
     * 0.0f gives (0 + 10) * 31 = 310. Overflow wraps, as with any int arithmetic.
     */
    public static int hashMix(int initialHash, float value, int multiplier) {
        return (Float.hashCode(value) + initialHash) * multiplier;
    }


    /**
     * Passes alpha and active to LayoutWeightElement in that order and chains it after everything
     * already in modifier via then.
     */
    public static Modifier applyTransform(float alpha, Modifier modifier, boolean active) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(alpha, active));
    }

    /**
     * Wraps cause in a Result.Failure and returns it typed as Object.
     */
    public static Object failureResult(Throwable cause) {
        return new Result.Failure(cause);
    }

    /**
     * For example, 3 and "px" give "3px".
     */
    public static String concatIntString(int id, String text) {
        return id + text;
    }

    /**
     * Opens a replace group keyed by value on composer, reads through fallbackComposer and index,
     * then closes the group; the start and end calls must stay paired to keep the group structure
     * balanced.
     */
    public static String readString(Composer composer, int value, int index, Composer fallbackComposer, boolean checkFallback) {
        composer.startReplaceGroup(value);
        String result = ComposeUiUtils.getString(fallbackComposer, index);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * text comes first even though obj is the first parameter; for example, 5 and "n=" give "n=5".
     */
    public static String appendObject(Object obj, String text) {
        return new StringBuilder(text).append(obj).toString();
    }

    public static String concatLong(String text, long value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatTwo(String text1, String text2) {
        return new StringBuilder(text1).append(text2).toString();
    }

    public static String concatThree(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    public static String concatFive(String text1, String text2, String text3, String text4, String text5) {
        return new StringBuilder(text1).append(text2).append(text3).append(text4).append(text5).toString();
    }

    /**
     * Returns the builder's full content, including anything it held before this call.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String text1, String text2, String text3, String text4) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
        return builder.toString();
    }

    public static String appendBoolAndString(StringBuilder builder, boolean flag, String text) {
        builder.append(flag);
        builder.append(text);
        return builder.toString();
    }

    /** Appends first, text1, second, text2 to builder, as a toString() lists two int fields. */
    public static StringBuilder appendIntFields(int first, int second, String text1, String text2, StringBuilder builder) {
        return builder.append(first).append(text1).append(second).append(text2);
    }

    /** text1, value1, text2, value2, text3 in that order, as a toString() starts its fields. */
    public static StringBuilder newBuilder(String text1, String text2, String text3, Object value1, Object value2) {
        return new StringBuilder(text1).append(value1).append(text2).append(value2).append(text3);
    }

    public static StringBuilder newBuilder(String text1, String text2, String text3) {
        return new StringBuilder(text1).append(text2).append(text3);
    }




    /**
     * With a null kind, the value is set unconditionally. Otherwise compareAndSet writes only if
     * the flow currently holds kind, and its boolean result is discarded. A null flow throws
     * NullPointerException before either write.
     */
    public static void emitFloat(float value, MutableStateFlow access, Object kind) {
        Float floatObj = Float.valueOf(value);
        access.getClass();

        if (kind == null) access.setValue(floatObj); else access.compareAndSet(kind, floatObj);
    }

    /**
     * Order is separator, firstValue, suffix, secondValue; for example "(", ",", 1, 2 give "(1,2".
     */
    public static void appendIntPair(int firstValue, int secondValue, String separator, String suffix, StringBuilder appendable) {
        appendable.append(separator);
        appendable.append(firstValue);
        appendable.append(suffix);
        appendable.append(secondValue);
    }

    /**
     * Logs at debug level under tag, with value appended after format.
     */
    public static void logFormatted(int value, String format, String tag) {
        android.util.Log.d(tag, new StringBuilder(format).append(value).toString());
    }


    /**
     * Restores the canvas before resizing; that restore must balance an earlier save on the same
     * canvas.
     */
    public static void resetAndSeek(androidx.compose.ui.graphics.drawscope.DrawContext context, long value) {
        context.getCanvas().restore();
        TextUtils2ComposeKt.setDrawSize(context, value);
    }


    /**
     * Throws NullPointerException at the first null, checking from first to fifth.
     */
    public static void requireNonNulls(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    /** Appends firstValue, delimiter, secondValue, then suffix, as a toString() lists two flags. */
    public static void appendBooleanPair(String delimiter, String suffix, StringBuilder appendable, boolean firstValue, boolean secondValue) {
        appendBooleans(delimiter, suffix, appendable, firstValue, secondValue);
    }

    /** Appends the last flag and the closing text, and returns the built string. */
    public static String appendLast(StringBuilder builder, boolean flag, String text) {
        return appendBoolAndString(builder, flag, text);
    }
}
