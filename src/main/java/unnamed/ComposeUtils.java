/*
 * Static helpers in one abstract class, mostly thin forwarders to Kotlin collection functions,
 * Compose padding and draw modifiers, Compose lambda memoisation and ComposeUtilsComposeKt.
 * Several padding and button methods take an int mask in which each set bit replaces one argument
 * with a fixed default before forwarding, so callers can ask for defaults without supplying
 * values. Rounding and range helpers check their input first and throw on NaN or out-of-range
 * indices. The one piece of mutable state is an atomic counter that hands out message ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeUtils {
    public static final int zeroS = 0;
    public static final int zeroT = 0;
    public static final int zeroU = 0;
    public static final int zeroV = 0;
    public static final int zeroW = 0;
    public static final int zeroX = 0;
    public static final Object placeholder = new Object();
    /**
     * CIE xy chromaticity pairs of the standard illuminants named by each field.
     */
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    public static final float[] whiteRefValues = {0.964212f, 1.0f, 0.825188f};
    public static final Object lockObject = new Object();
    public static final long[] emptyLongArray = new long[0];
    /**
     * An empty list gives -1; nothing here checks for that.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * The returned list is immutable and has exactly one element, which may be null.
     */
    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * Empty input returns Kotlin's shared EmptyList instead of a new list. Otherwise Arrays.asList
     * wraps the caller's array, so the size is fixed and set() writes through to that array.
     */
    public static List listOfVarargs(Object... values) {
        if (values.length > 0) {
            List list = Arrays.asList(values);
            return list;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    public static ArrayList arrayListOf(Object... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * The same value goes to all four sides, and mask 0 means no side is replaced by a default.
     */
    public static final Modifier padding(Modifier modifier, float padding) {
        return ComposeUtilsComposeKt.paddingSides(modifier, padding, padding, padding, padding, 0);
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical. For example, mask 3 gives no padding
     * whatever values are passed.
     */
    public static Modifier paddingHorizontalVerticalDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingHorizontalVertical(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static final Modifier paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order. For example, mask 5 with
     * (8, 4, 8, 4) keeps only top 4 and bottom 4.
     */
    public static Modifier paddingEdgesDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static final Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, 0);
    }

    /**
     * toIndex must lie in [0, totalSize], and equal to totalSize is allowed as an exclusive end.
     * With size 3, toIndex 4 throws IndexOutOfBoundsException, and toIndex -1 fails the negative
     * check first.
     */
    public static final void checkRange(int totalSize, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= totalSize) {
                return;
            }
            throw new IndexOutOfBoundsException(CommonUtils.messageWithTwoValues("toIndex (", ") is greater than size (", ").", toIndex, totalSize));
        }
        // A negative toIndex is reported as if fromIndex were 0, matching the message text.
        Intrinsics.throwIllegalState(CommonUtils.messageWithValue(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    /**
     * Keeps one lambda instance per call site across recompositions, so its identity stays stable
     * and only the wrapped block is swapped. Composer.Companion.getEmpty() marks a slot where nothing has
     * been remembered yet.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /**
     * Alias of rememberLambda with the same key, block and composer.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /**
     * Second alias, kept with identical behaviour, so either name remembers the same way.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static final Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, block);
    }

    /**
     * Gives the real size for a Collection and defaultSize for any other Iterable.
     */
    public static final int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static final List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static final java.util.Map mapOf(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /**
     * NaN throws. Values outside the int range clamp, so 3e9 gives Integer.MAX_VALUE. Inside the
     * range Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double v) {
        if (Double.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0;
        }

        if (v > 2.147483647E9) {
            return Integer.MAX_VALUE;
        }

        if (v < -2.147483648E9) {
            return Integer.MIN_VALUE;
        }

        return (int)Math.round(v);
    }

    /**
     * No clamping step is needed here, because Math.round(float) already saturates at the int
     * limits.
     */
    public static int roundToIntFloat(float v) {
        if (Float.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0;
        }

        return Math.round(v);
    }

    /**
     * Math.round(double) saturates at the long limits, so only NaN needs a check.
     */
    public static long roundToLong(double v) {
        if (Double.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0L;
        }

        return Math.round(v);
    }

    /**
     * Always throws ArithmeticException and never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * When bit 1 is set, the value becomes 0. The value goes into the first and third arguments of
     * paddingValuesOf and the other two are 0, so all = 8 with mask 0 gives (8, 0, 8, 0).
     */
    public static androidx.compose.foundation.layout.PaddingValues paddingAll(float all, int mask) {
        if ((mask & 1) != 0) {
            all = 0.0f;
        }
        return ComposeUtilsComposeKt.paddingValuesOf(all, 0.0f, all, 0.0f);
    }

    /**
     * Only mask bit 2 is read: it turns the fixed top of 4 into 0. Start and end pass through
     * unchanged, and the bottom is always 0.
     */
    public static androidx.compose.foundation.layout.PaddingValues paddingHV(float start, float end, int mask) {
        float top = (mask & 2) != 0 ? 0.0f : 4.0f;
        return ComposeUtilsComposeKt.paddingValuesOf(start, top, end, 0.0f);
    }

    /**
     * The start and end sides are resolved against the layout direction, so in right-to-left
     * layouts start means the right edge.
     */
    public static final float startPadding(androidx.compose.foundation.layout.PaddingValues paddingValues, LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(paddingValues, layoutDirection);
    }

    public static final float endPadding(androidx.compose.foundation.layout.PaddingValues paddingValues, LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(paddingValues, layoutDirection);
    }

    /**
     * Same result as collectionSizeOrDefault, but computed here with an instanceof check instead
     * of the Kotlin call.
     */
    public static int collectionSizeOr(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection)iterable).size();
        } else {
            return defaultSize;
        }
    }

    public static final Modifier onPlacedOnce(Modifier modifier, UnaryFunction onPlaced) {
        return ComposeUtilsComposeKt.onPlacedOnce(modifier, onPlaced);
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * The mask is forwarded unchanged, so ComposeUtilsComposeKt decides what its bits default.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Forwards every argument as given. paddingDefault and paddingRelative below forward the same
     * way and return the same result.
     */
    public static final Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingRelative(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    /**
     * Wraps the array directly, so even empty input returns a new empty wrapper rather than
     * EmptyList, unlike listOfVarargs.
     */
    public static final List listOf(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    private static final java.util.concurrent.atomic.AtomicLong messageIds = new java.util.concurrent.atomic.AtomicLong();

    /** A new id for each remote-control message this app sends, counting up from 1. */
    public static long nextId() {
        // incrementAndGet is atomic, so concurrent callers never receive the same id.
        return messageIds.incrementAndGet();
    }

    // The app's buttons, written in Kotlin (ComposeUtilsCompose.labeledButton); their R8 forms stand in
    // ComposeUtilsUncalled.java. Bits of changed1: 8 enabled, 16 width (max lines), 32 height (min lines),
    // 64 weight (min height), 128 colours defaulted.
    public static final void drawSwitch(Modifier modifier, int state, Function0 content, boolean enabled, int width, int height, float weight, Object arrangement, Composer composer, int changed, int changed1) {
        // The defaults are decoded from changed1 alone; changed is not forwarded, and the composer
        // gets 0. For example, changed1 = 24 forces enabled to true and width to
        // Integer.MAX_VALUE, while height and weight keep their passed values. When bit 128 is
        // clear, arrangement is cast to ButtonColors and must be that type or null.
        ComposeUtilsComposeKt.resourceButton(modifier, state, content, (changed1 & 8) != 0 || enabled, (changed1 & 16) != 0 ? Integer.MAX_VALUE : width,
                (changed1 & 32) != 0 ? 1 : height, (changed1 & 64) != 0 ? 38.0F : weight, (changed1 & 128) != 0 ? null : (androidx.compose.material3.ButtonColors) arrangement, composer, 0);
    }

    /**
     * labelRes is forwarded as the state argument, and all masks pass through untouched.
     */
    public static final void textButton(Modifier modifier, int labelRes, Function0 onClick, boolean enabled, int width, int height, float weight, Object colors, Composer composer, int changed, int changed1) {
        drawSwitch(modifier, labelRes, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }

    /** The text-only button (ComposeUtilsCompose.plainTextButton); defaults bit 1: no modifier, bit 4: theme colour. */
    public static final void textButton(Modifier modifier, String text, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        // A null modifier is replaced by Modifier.Companion just as when bit 1 is set. The boolean
        // passed is true only when bit 4 is clear, and changed is not forwarded.
        ComposeUtilsComposeKt.plainTextButton((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, text, (defaults & 4) == 0, color, onClick, composer, 0);
    }
}
