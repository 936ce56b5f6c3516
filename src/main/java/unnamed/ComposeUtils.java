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
    public static final NoOpTag defaultTokens = new NoOpTag();
    public static final SentinelToken resumeToken = new SentinelToken("RESUME_TOKEN", 2);
    public static final Object placeholder = new Object();
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    public static final float[] whiteRefValues = {0.964212f, 1.0f, 0.825188f};
    public static final Object lockObject = new Object();
    public static final ThreadStateHolder threadStateHolder = new ThreadStateHolder();
    public static final long[] emptyLongArray = new long[0];
    /**
     * Compared by identity to mean there is nothing to restore.
     */
    public static final SentinelToken noThreadElements = new SentinelToken("NO_THREAD_ELEMENTS", 2);
    /**
     * These fold operations count elements in countContextElements(), locate the lone element in
     * restoreContext() and fill the snapshot in resolveContextSize().
     */
    public static final TypedConverter mergeCoroutineContext = new TypedConverter(18);
    public static final TypedConverter mergeContextElements = new TypedConverter(19);
    public static final TypedConverter countContextElements = new TypedConverter(20);
    public static final AccountEntry wearableServicesFlag = new AccountEntry(true, "wearable_services", -1, 1L);
    public static final AccountEntry wearNotifyChannelFlushedFlag = new AccountEntry(true, "wear_notify_channel_flushed", -1, 1L);
    /**
     * The two named flags are the same instances as the fields above, so identity checks against
     * those fields match these entries.
     */
    public static final AccountEntry[] featureFlags = new AccountEntry[]{new AccountEntry(true, "app_client", -1, 4L), new AccountEntry(true, "carrier_auth", -1, 1L), new AccountEntry(true, "wear3_oem_companion", -1, 1L), new AccountEntry(true, "wear_await_data_sync_complete", -1, 1L), new AccountEntry(true, "wear_backup_restore", -1, 8L), new AccountEntry(true, "wear_consent", -1, 2L), new AccountEntry(true, "wear_consent_recordoptin", -1, 1L), new AccountEntry(true, "wear_consent_recordoptin_swaadl", -1, 1L), new AccountEntry(true, "wear_consent_supervised", -1, 2L), new AccountEntry(true, "wear_get_phone_switching_feature_status", -1, 1L), new AccountEntry(true, "wear_fast_pair_account_key_sync", -1, 1L), new AccountEntry(true, "wear_fast_pair_get_account_keys", -1, 1L), new AccountEntry(true, "wear_fast_pair_get_account_key_by_account", -1, 1L), new AccountEntry(true, "wear_flush_batched_data", -1, 1L), new AccountEntry(true, "wear_get_related_configs", -1, 1L), new AccountEntry(true, "wear_get_node_id", -1, 1L), new AccountEntry(true, "wear_logging_service", -1, 2L), new AccountEntry(true, "wear_retry_connection", -1, 1L), new AccountEntry(true, "wear_set_cloud_sync_setting_by_node", -1, 1L), new AccountEntry(true, "wear_first_party_consents", -1, 2L), new AccountEntry(true, "wear_update_config", -1, 1L), new AccountEntry(true, "wear_update_connection_retry_strategy", -1, 1L), new AccountEntry(true, "wear_update_delay_config", -1, 1L), wearableServicesFlag, new AccountEntry(true, "wear_cancel_migration", -1, 1L), new AccountEntry(true, "wear_customizable_screens", -1, 2L), new AccountEntry(true, "wear_wifi_immediate_connect", -1, 1L), new AccountEntry(true, "wear_get_node_active_network_metered", -1, 1L), new AccountEntry(true, "wear_consents_per_watch", -1, 3L), new AccountEntry(true, "wear_material3_experience", -1, 1L), new AccountEntry(true, "wear_offload_connection", -1, 1L), new AccountEntry(true, "wear_get_local_capabilities", -1, 1L), wearNotifyChannelFlushedFlag};

    /**
     * Packs size and start/end bounds into one long. Size bounds are capped at 262142, and the
     * chosen size bound sets how large start and end may be: the bigger it is, the fewer bits
     * remain for them. Example: maxSize 10000 falls below 32767, so start and a finite end are
     * capped at 65534.
     */
    public static long packRange(int start, int end, int size, int maxSize) {
        int minSize = Math.min(size, 262142);
        int i = Integer.MAX_VALUE;
        int maxSizeClamped = maxSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxSize, 262142);

        int maxValue;
        // An unbounded maxSize lets the capped size choose the tier.
        if (maxSizeClamped != Integer.MAX_VALUE) {
            maxValue = maxSizeClamped;
        } else {
            maxValue = minSize;
        }

        // The larger the size, the fewer bits remain for the other dimension
        int maxClamped;
        if (maxValue < 8191) {
            maxClamped = 262142;
        } else if (maxValue < 32767) {
            maxClamped = 65534;
        } else if (maxValue < 65535) {
            maxClamped = 32766;
        } else if (maxValue < 262143) {
            maxClamped = 8190;
        } else {
            RangeEncoder.failTooLarge(maxValue);
            CoroutineErrors.unreachable();
            return 0L;
        }

        // Integer.MAX_VALUE means an unbounded end and is passed through unclamped.
        if (end != Integer.MAX_VALUE) {
            i = Math.min(maxClamped, end);
        }

        return RangeEncoder.encode(Math.min(maxClamped, start), i, minSize, maxSizeClamped);
    }

    /**
     * Same packing with the roles swapped: start and end are capped at 262142 and pick the tier,
     * and size and maxSize are clamped to it. Example: start 40000 with an unbounded end gives
     * limit 32766, so size 50000 becomes 32766.
     */
    public static long packRangeSwapped(int start, int end, int size, int maxSize) {
        int startClamped = Math.min(start, 262142);
        int endClamped;

        if (end == Integer.MAX_VALUE) {
            endClamped = Integer.MAX_VALUE;
        } else {
            endClamped = Math.min(end, 262142);
        }

        // An unbounded end lets the start choose the tier.
        int maxValue = endClamped == Integer.MAX_VALUE ? startClamped : endClamped;

        int limit;
        if (maxValue < 8191) {
            limit = 262142;
        } else if (maxValue < 32767) {
            limit = 65534;
        } else if (maxValue < 65535) {
            limit = 32766;
        } else if (maxValue < 262143) {
            limit = 8190;
        } else {
            RangeEncoder.failTooLarge(maxValue);
            CoroutineErrors.unreachable();
            return 0L;
        }

        int clampedSize = Math.min(limit, size);
        int clampedMaxSize = maxSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(limit, maxSize);

        return RangeEncoder.encode(startClamped, endClamped, clampedSize, clampedMaxSize);
    }

    /**
     * Parses "pkg/sub/Name" into package "pkg.sub" and class "Name". The slash search stops at the
     * backtick, so a slash inside a quoted name stays part of the class name. Backticks are
     * removed only from the class name. Without a slash, the package is empty.
     */
    public static ClassId parseClassId(String value, boolean local) {
        int backtickIndex = StringMatcher.indexOfChar(value, '`', 0, 6);
        int scanLimit = backtickIndex == -1 ? value.length() : backtickIndex;
        int slashIndex = StringMatcher.lastIndexOfFrom(scanLimit, 4, value, "/");
        String packageName;
        String className;
        if (slashIndex == -1) {
            packageName = "";
            className = StringReplacer.replaceString(value, "`", false, "");
        } else {
            packageName = value.substring(0, slashIndex).replace('/', '.');
            className = StringReplacer.replaceString(value.substring(slashIndex + 1), "`", false, "");
        }
        return new ClassId(new PathNode(packageName), new PathNode(className), local);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * Non-empty input is wrapped, not copied: Arrays.asList writes through to the array and cannot
     * change size. Empty input yields the shared EmptyList.
     */
    public static List listOfVarargs(Object... values) {
        if (values.length > 0) {
            List list = Arrays.asList(values);
            return list;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Null gives an empty list, not a list holding null.
     */
    public static List listOfNullable(Object element) {
        return element != null ? singletonList(element) : EmptyList.INSTANCE;
    }

    /**
     * Always returns a new mutable ArrayList, including for empty input.
     */
    public static ArrayList arrayListOf(Object... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * Shrinks to the shared empty list or a singleton. Larger lists are returned as is, not
     * copied.
     */
    public static final List optimizeReadOnlyList(List list) {
        switch(list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static final Modifier paddingValues(Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }

    public static final Modifier padding(Modifier modifier, float padding) {
        return ComposeUtilsComposeKt.paddingSides(modifier, padding, padding, padding, padding, 0);
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical, standing in for omitted arguments.
     */
    public static Modifier paddingHorizontalVerticalDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingHorizontalVertical(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static final Modifier paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom.
     */
    public static Modifier paddingEdgesDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static final Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, 0);
    }

    /**
     * Adding the empty context returns the receiver unchanged without folding.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        } else {
            return (CoroutineContext)other.fold(context, new ContextPlusOperation(5));
        }
    }

    /**
     * toIndex may equal totalSize because the end is exclusive. A negative toIndex is reported as
     * fromIndex 0 exceeding it.
     */
    public static final void checkRange(int totalSize, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= totalSize) {
                return;
            }
            IndexErrors.fail(CommonUtils.messageWithTwoValues("toIndex (", ") is greater than size (", ").", toIndex, totalSize));
            return;
        }
        Intrinsics.throwIllegalState(CommonUtils.messageWithValue(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    /**
     * Reads to end of stream without closing it. Any exception, including IOException, is rethrown
     * unchecked. The buffer starts at 8192 bytes, or at the available() estimate if that is
     * larger.
     */
    public static final byte[] readAllBytes(InputStream stream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, buffer);
            byte[] byteArray = buffer.toByteArray();
            return byteArray;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Keeps one lambda instance per call site across recompositions, so its identity stays stable
     * and only the wrapped block is swapped. Composer.Companion.getEmpty() marks a slot where nothing has
     * been remembered yet.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static final androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static final Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, block);
    }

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
     * Undoes resolveContextSize(); oldState must be the value it returned for this same context.
     */
    public static final void restoreContext(CoroutineContext context, Object oldState) {
        if (oldState == noThreadElements) {
            return;
        }
        if (oldState instanceof ValueBuffer) {
            ValueBuffer snapshot = (ValueBuffer)oldState;
            ChainNode2[] entries = snapshot.entries;
            // Restore in reverse order of update
            for (int index = entries.length - 1; index >= 0; index--) {
                ChainNode2 identifier = entries[index];
                identifier.attach(snapshot.values[index]);
            }
            return;
        }
        // Single-element case: the fold locates the element, and it takes back the saved state
        // directly.
        Object stateRestoration = context.fold(null, mergeContextElements);
        ((ChainNode2)stateRestoration).attach(oldState);
    }

    public static int roundToInt(double v) {
        if (Double.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0;
        }

        // Math.round(double) returns a long, and casting it to int keeps only the low 32 bits, so
        // out-of-range values are clamped first. Example: 3.0E9 gives Integer.MAX_VALUE, not a
        // negative number.
        if (v > 2.147483647E9) {
            return Integer.MAX_VALUE;
        }

        if (v < -2.147483648E9) {
            return Integer.MIN_VALUE;
        }

        return (int)Math.round(v);
    }

    /**
     * Math.round(float) already saturates to the int range, so only NaN needs handling.
     */
    public static int roundToIntFloat(float v) {
        if (Float.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0;
        }

        return Math.round(v);
    }

    /**
     * Math.round(double) saturates to the long range itself.
     */
    public static long roundToLong(double v) {
        if (Double.isNaN(v)) {
            Intrinsics.throwIllegalState("Cannot round NaN value.");
            return 0L;
        }

        return Math.round(v);
    }

    /**
     * Folds starting from 0. The result is either an Integer count or, as resolveContextSize
     * expects, a single ChainNode2. A null result is rejected.
     */
    public static final Object countContextElements(CoroutineContext context) {
        Object count = context.fold(0, mergeCoroutineContext);
        return Objects.requireNonNull(count);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Mask bit 2 zeroes the width.
     */
    public static SizedModifier createBorder(float size, float widthPx, int mask) {
        if ((mask & 2) != 0) {
            widthPx = 0.0f;
        }
        return new SizedModifier(CodecPairs.pairA, Float.valueOf(size), new PaddingState(widthPx), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static ClassId toClassId(PathNode value) {
        return new ClassId(value.getParent(), value.data.getName());
    }

    /**
     * Resolves defaults and delegates to drawSwitchContent with the state wrapped in a
     * ResourceRef. changed holds 3 bits per parameter starting at bit 1, and bit 0 forces
     * recomposition. Bits 8, 16, 32 and 128 of changed1 mark enabled, width, height and
     * arrangement as defaulted.
     */
    public static final void drawSwitch(Modifier modifier, int state, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed, int changed1) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(-187565732);
        int mask1;
        // A slot already carrying bits from the caller is used as is. Only empty slots query the
        // composer; for the first slot 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            mask1 = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            mask1 = changed;
        }

        if ((changed & 48) == 0) {
            mask1 |= composer1.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            mask1 |= composer1.changedInstance(content) ? 256 : 128;
        }

        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            mask1 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask1 |= composer1.changed(enabled) ? 2048 : 1024;
        }

        int widthDefault = changed1 & 16;
        if (widthDefault != 0) {
            mask1 |= 24576;
        } else if ((changed & 24576) == 0) {
            mask1 |= composer1.changed(width) ? 16384 : 8192;
        }

        int heightDefault = changed1 & 32;
        if (heightDefault != 0) {
            mask1 |= 196608;
        } else if ((changed & 196608) == 0) {
            mask1 |= composer1.changed(height) ? 131072 : 65536;
        }

        // The weight slot is set outright, so weight is never compared.
        mask1 |= 1572864;
        BrushSpec effectiveArrangement = arrangement;
        // Arrangement counts as changed only when the caller supplied it and the composer sees a
        // difference.
        if ((changed & 12582912) == 0) {
            if ((changed1 & 128) == 0 && composer1.changed(arrangement)) {
                mask1 |= 8388608;
            } else {
                mask1 |= 4194304;
            }
        }

        // 4793490 is the "unchanged" bit of all eight 3-bit slots. Bit 0 is also masked in, so the
        // body may be skipped only when every slot reports unchanged and nothing forces
        // recomposition.
        if (composer1.shouldExecute((4793491 & mask1) != 4793490, mask1 & 1)) {
            composer1.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // earlier resolved values stand.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                if ((changed1 & 128) != 0) {
                    // -29360129 clears bits 22–24, the arrangement slot, whenever arrangement was
                    // defaulted.
                    mask1 &= -29360129;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }

                if (widthDefault != 0) {
                    width = Integer.MAX_VALUE;
                }

                if (heightDefault != 0) {
                    height = 1;
                }

                if ((changed1 & 128) != 0) {
                    effectiveArrangement = defaultPadding(composer1);
                    mask1 &= -29360129;
                }
                weight = 38.0F;
            }

            composer1.endDefaults();
            // Keeps bits 0–24 except 1 and 4–6. The state slot is cleared because the child
            // receives a new ResourceRef, not the caller's int.
            drawSwitchContent(modifier, new ResourceRef(state), content, enabled, width, height, weight, effectiveArrangement, composer1, mask1 & 33554318);
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original flag words, so defaults are resolved again on
            // recomposition.
            endRestartGroup.updateScope(new DrawSwitchUpdater(modifier, state, content, enabled, width, height, weight, effectiveArrangement, changed, changed1));
        }
    }

    /**
     * Produces the state later passed to restoreContext(). A null hint triggers counting. A zero
     * count yields the NO_THREAD_ELEMENTS sentinel, so restoring does nothing. Any other count
     * yields a buffer of that size that the fold fills. Any other hint is taken as the single
     * element, and its create() result is returned.
     */
    public static final Object resolveContextSize(CoroutineContext context, Object contextHint) {
        if (contextHint == null) {
            contextHint = countContextElements(context);
        }

        // The identity check holds because Integer.valueOf caches small values, so a boxed 0 is
        // always this same instance.
        if (contextHint == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (contextHint instanceof Integer) {
            int size = ((Number)contextHint).intValue();
            ValueBuffer snapshot = new ValueBuffer();
            snapshot.type = context;
            snapshot.values = new Object[size];
            snapshot.entries = new ChainNode2[size];
            return context.fold(snapshot, countContextElements);
        }
        ChainNode2 restoration = (ChainNode2)contextHint;
        return restoration.create();
    }

    public static final void drawSwitchContent(Modifier modifier, MediaUtils state, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(-908488919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer1.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer1.changedInstance(content) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer1.changed(enabled) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer1.changed(width) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer1.changed(height) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer1.changed(weight) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer1.changed(arrangement) ? 8388608 : 4194304;
        }

        if (composer1.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composer1.startDefaults();
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
            }
            composer1.endDefaults();

            PaddingValuesPair defaultPaddingValues = BrushFactory.contentPadding;
            BrushFactory.createGradientBrush(ColorPalette.defaultColor, PathFactory.defaultSize, PathFactory.scaleAlpha(ColorPalette.defaultColor, 0.25F), PathFactory.scaleAlpha(PathFactory.defaultSize, 0.25F), composer1);
            Modifier modifier2 = LayoutModifiersKt.sizeIn(modifier, 0.0F, weight, 1);
            TypeDescriptor outlinedShape = ShapeFactory.roundedCornerShape(10.0F);
            SizedPainterContent labelContent = new SizedPainterContent();
            labelContent.label = state;
            labelContent.width = width;
            labelContent.height = height;
            // The flag words are remapped to the callee's slot positions: content (bits 7–9) moves
            // to slot 0, enabled (bits 10–12) to slot 2 and arrangement (bits 22–24) to slot 4.
            androidx.compose.material3.a.a(content, modifier2, enabled, outlinedShape, arrangement, null, null, null, rememberLambda(-1219171015, labelContent, composer1), composer1, ((dirty >> 6) & 14) | 805306368 | ((dirty >> 3) & 896) | ((dirty >> 9) & 57344), 480);
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableInvoker2 block = new ComposableInvoker2();
            block.modifier = modifier;
            block.state = state;
            block.content = content;
            block.enabled = enabled;
            block.width = width;
            block.height = height;
            block.weight = weight;
            block.arrangement = arrangement;
            block.changed = changed;
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Same as drawSwitch, with a text label wrapped in TextContent. Whenever defaults are
     * computed, width and height are set to Integer.MAX_VALUE and 1.
     */
    public static final void drawLabeledSwitch(Modifier modifier, String label, Function0 content, boolean enabled, int width, int height, float weight, BrushSpec arrangement, Composer composer, int changed, int changed1) {
        Composer composer1 = (Composer)composer;
        composer1.startRestartGroup(152561948);
        int mask1;
        if ((changed & 6) == 0) {
            mask1 = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            mask1 = changed;
        }

        if ((changed & 48) == 0) {
            mask1 |= composer1.changed(label) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            mask1 |= composer1.changedInstance(content) ? 256 : 128;
        }

        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            mask1 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask1 |= composer1.changed(enabled) ? 2048 : 1024;
        }

        // 221184 fills the width and height slots so they are never queried. 1794048 adds the
        // weight slot when weight is defaulted.
        int mask2 = 221184 | mask1;
        int weightDefault = changed1 & 64;
        if (weightDefault != 0) {
            mask2 = 1794048 | mask1;
        } else if ((changed & 1572864) == 0) {
            mask2 |= composer1.changed(weight) ? 1048576 : 524288;
        }

        // Arrangement is never queried; without caller bits it counts as unchanged.
        if ((changed & 12582912) == 0) {
            mask2 |= 4194304;
        }

        BrushSpec effectiveArrangement;
        if (composer1.shouldExecute((4793491 & mask2) != 4793490, mask2 & 1)) {
            composer1.startDefaults();
            int newMask;
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                newMask = mask2 & -29360129;
                effectiveArrangement = arrangement;
            } else {
                enabled = enabledDefault != 0 ? true : enabled;
                if (weightDefault != 0) {
                    weight = 38.0F;
                }

                effectiveArrangement = defaultPadding(composer1);
                width = Integer.MAX_VALUE;
                height = 1;
                newMask = mask2 & -29360129;
            }

            composer1.endDefaults();
            TextContent labelState = new TextContent();
            labelState.text = label;
            drawSwitchContent(modifier, labelState, content, enabled, width, height, weight, effectiveArrangement, composer1, newMask & 33554318);
        } else {
            composer1.skipToGroupEnd();
            effectiveArrangement = arrangement;
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeSettingsLambda settingsLambda = new ComposeSettingsLambda();
            settingsLambda.modifier = modifier;
            settingsLambda.label = label;
            settingsLambda.content = content;
            settingsLambda.enabled = enabled;
            settingsLambda.width = width;
            settingsLambda.height = height;
            settingsLambda.weight = weight;
            settingsLambda.arrangement = effectiveArrangement;
            settingsLambda.changed = changed;
            settingsLambda.changedDefaults = changed1;
            endRestartGroup.updateScope(settingsLambda);
        }
    }

    public static final CanvasHolder createCanvasPaint(BitmapHolder image) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        CanvasHolder holder = new CanvasHolder();
        holder.canvas = new Canvas(Mp3Tables.toBitmap(image));
        return holder;
    }

    /**
     * Only the first and third sides get the value; the other two are 0. Mask bit 1 zeroes it.
     */
    public static androidx.compose.foundation.layout.PaddingValues paddingAll(float all, int mask) {
        if ((mask & 1) != 0) {
            all = 0.0f;
        }
        return ComposeUtilsComposeKt.paddingValuesOf(all, 0.0f, all, 0.0f);
    }

    public static final androidx.compose.foundation.layout.PaddingValues paddingLtrbValues(float left, float top, float right, float bottom) {
        return ComposeUtilsComposeKt.paddingValuesOf(left, top, right, bottom);
    }

    /**
     * Top is 4 unless mask bit 2 is set, and bottom is always 0.
     */
    public static androidx.compose.foundation.layout.PaddingValues paddingHV(float start, float end, int mask) {
        float top = (mask & 2) != 0 ? 0.0f : 4.0f;
        return ComposeUtilsComposeKt.paddingValuesOf(start, top, end, 0.0f);
    }

    /**
     * Places the view at the node's position rounded to whole pixels, keeping its measured size.
     */
    public static final void layoutView(View view, androidx.compose.ui.node.h layoutNodeWrapper) {
        long position = layoutNodeWrapper.W.c.X(0L);
        // Offset packs x as float bits in the high word and y in the low word
        int leftPos = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int topPos = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(leftPos, topPos, view.getMeasuredWidth() + leftPos, view.getMeasuredHeight() + topPos);
    }

    /**
     * A restricted context loads nothing, so requireNonNull throws NullPointerException; a load
     * that yields null ends the same way.
     */
    public static final Typeface loadFontTypeface(FontResource fontResources, Context context) {
        int fontId = fontResources.resId;
        ThreadLocal threadLocal = FontLoader.cache;
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = FontLoader.loadFont(context, fontId, new TypedValue(), 0, null, false);
        }

        return Objects.requireNonNull(typeface);
    }

    public static ArrayList arrayListOfCopy(Object... values) {
        return kotlin.collections.CollectionsKt.arrayListOf(values);
    }

    /**
     * The list must be sorted ascending by compareValues. Returns the index of a match, otherwise
     * -(insertion point) - 1. Example: searching [1, 3, 5] for 4 ends with low = 2 and returns -3.
     */
    public static int binarySearchList(ArrayList list, Comparable value) {
        int size = list.size();
        checkRange(list.size(), size);
        int low = 0;

        for(int high = size - 1; low <= high; ) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = (low + high) >>> 1;
            Comparable midValue = (Comparable)list.get(mid);
            int cmp = Function2Utils.compareValues(midValue, value);
            if (cmp < 0) {
                low = mid + 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return -low - 1;
    }

    /**
     * Finds the bit position of a parameter's slot in a Compose flag word: 3 bits per parameter
     * after the force bit, ten slots per word. Example: offset 2 and factor 1 give 1 << 7 = 128;
     * offset 12 wraps to slot 2 of the next word.
     */
    public static final int shiftLeftMod(int factor, int offset) {
        int shift = offset % 10 * 3;
        return factor << (shift + 1);
    }

    /**
     * Start is the left side in LTR and the right side otherwise; endPadding mirrors this.
     */
    public static final float startPadding(androidx.compose.foundation.layout.PaddingValues paddingValues, LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(paddingValues, layoutDirection);
    }

    public static final float endPadding(androidx.compose.foundation.layout.PaddingValues paddingValues, LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(paddingValues, layoutDirection);
    }

    /**
     * Null does nothing. With a cause, close failures are attached to it as suppressed so the
     * original stays primary. Without a cause, close failures propagate unchecked.
     */
    public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
        if (closeable != null) {
            if (cause != null) {
                try {
                    CommonUtils.closeQuietly((AutoCloseable)closeable);
                } catch (Throwable suppressed) {
                    ComposeFieldsKt.addSuppressed(cause, suppressed);
                }

            } else if (closeable instanceof AutoCloseable) {
                try {
                    ((AutoCloseable)closeable).close();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService)closeable;
                if (executor != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executor.isTerminated();
                    if (!isTerminated) {
                        executor.shutdown();
                        boolean isInterrupted = false;
                        boolean isTerminated1 = isTerminated;

                        while(!isTerminated1) {
                            try {
                                isTerminated1 = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!isInterrupted) {
                                    executor.shutdownNow();
                                    isInterrupted = true;
                                }
                            }
                        }

                        if (isInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                ProtoPreconditions.fail();
            }
        }

    }

    /**
     * Only IOException is swallowed; other exceptions still propagate.
     */
    public static void closeSilently(CloseableStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Non-collections report the given default instead of being iterated.
     */
    public static int collectionSizeOr(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection)iterable).size();
        } else {
            return defaultSize;
        }
    }

    /**
     * Mask bits 1 and 2 keep the current value and velocity. Start time, end time and running flag
     * are carried over.
     */
    public static SizedModifier copyWithSize(SizedModifier sizedModifier, float sizeDp, float sizeSp, int mask) {
        if ((mask & 1) != 0) {
            sizeDp = ((Number)sizedModifier.valueState.getValue()).floatValue();
        }

        if ((mask & 2) != 0) {
            sizeSp = ((PaddingState)sizedModifier.velocity).value;
        }

        long animationStartTime = sizedModifier.startTime;
        long animationEndTime = sizedModifier.endTime;
        boolean overrideAnimation = sizedModifier.running;
        return new SizedModifier(sizedModifier.converter, Float.valueOf(sizeDp), new PaddingState(sizeSp), animationStartTime, animationEndTime, overrideAnimation);
    }

    /**
     * Copies until read returns -1. The count is a long so totals past 2 GiB do not overflow.
     * Neither stream is flushed or closed.
     */
    public static long copyStream(InputStream input, OutputStream outputStream) throws IOException {
        byte[] bufferArray = new byte[8192];
        int bytesRead = input.read(bufferArray);
        long totalBytesRead = 0L;

        for(int read = bytesRead; read >= 0; read = input.read(bufferArray)) {
            outputStream.write(bufferArray, 0, read);
            totalBytesRead += (long)read;
        }

        return totalBytesRead;
    }

    public static ListBuilder emptyListBuilder() {
        return new ListBuilder(0, 1, null);
    }

    public static final BrushSpec defaultPadding(Composer composer) {
        PaddingValuesPair defaultPaddingValues = BrushFactory.contentPadding;
        return BrushFactory.createGradientBrush(ColorPalette.defaultColor, PathFactory.defaultSize, PathFactory.scaleAlpha(ColorPalette.defaultColor, 0.25F), PathFactory.scaleAlpha(PathFactory.defaultSize, 0.25F), composer);
    }

    public static final Modifier onPlacedOnce(Modifier modifier, UnaryFunction onPlaced) {
        OnPlacedOnceElement element = new OnPlacedOnceElement();
        element.callback = onPlaced;
        return modifier.then(element);
    }

    public static final Modifier onPlaced(Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    public static final Modifier onSizeChanged(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    public static EmptyList emptyList() {
        return EmptyList.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(e)" and the
        // compiler sees the path end; it never returns normally.
        throw (T) thrown;
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static final Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeUtilsComposeKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static final Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingRelative(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUtilsComposeKt.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static final int toArgb(long color) {
        return ComposeUtilsComposeKt.toArgb(color);
    }

    public static final List listOf(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static final void primaryButton(Modifier modifier, String label, Function0 onClick, boolean enabled, int width, int height, float weight, BrushSpec colors, Composer composer, int changed, int changed1) {
        drawLabeledSwitch(modifier, label, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }

    public static final void textButton(Modifier modifier, int labelRes, Function0 onClick, boolean enabled, int width, int height, float weight, BrushSpec colors, Composer composer, int changed, int changed1) {
        drawSwitch(modifier, labelRes, onClick, enabled, width, height, weight, colors, composer, changed, changed1);
    }
}
