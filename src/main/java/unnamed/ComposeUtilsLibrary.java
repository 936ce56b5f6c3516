/*
 * Gathers standalone helpers for coroutine-context state capture and restore, class-id parsing,
 * packing of a start/end pair and a size/max-size pair into one long, and small Compose and
 * Android utilities. resolveContextSize and restoreContext work as a pair: the first returns the
 * noThreadElements sentinel, the result of folding the context into a new ValueBuffer, or the
 * create() result of a single element, and the second restores each of those shapes. packRange and
 * packRangeSwapped use the same banding table. In each, one pair of values picks a limit that caps
 * the other pair before all four values go to RangeEncoder.encode.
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

// Library code that stood in ComposeUtils (coroutine thread-context elements, kotlin-reflect ClassId,
// GMS wearable features, text-range packing, ResourcesCompat font loading, animation sizes). Kept out of the build.
abstract class ComposeUtilsLibrary {
    public static final SentinelToken resumeToken = new SentinelToken("RESUME_TOKEN", 2);
    public static final ThreadStateHolder threadStateHolder = new ThreadStateHolder();
    /**
     * Identity sentinel: resolveContextSize returns this very instance when there is nothing to
     * capture, and restoreContext compares against it with == and then does nothing.
     */
    public static final SentinelToken noThreadElements = new SentinelToken("NO_THREAD_ELEMENTS", 2);
    /**
     * Fold operations for the context methods below: mergeCoroutineContext drives the counting
     * fold, countContextElements fills a ValueBuffer in resolveContextSize, and
     * mergeContextElements finds the single element that restoreContext reattaches.
     */
    public static final TypedConverter mergeCoroutineContext = new TypedConverter(18);
    public static final TypedConverter mergeContextElements = new TypedConverter(19);
    public static final TypedConverter countContextElements = new TypedConverter(20);
    public static final AccountEntry wearableServicesFlag = new AccountEntry(true, "wearable_services", -1, 1L);
    public static final AccountEntry wearNotifyChannelFlushedFlag = new AccountEntry(true, "wear_notify_channel_flushed", -1, 1L);
    /**
     * wearableServicesFlag and wearNotifyChannelFlushedFlag are placed in this table as the same
     * instances as the named fields, so code holding either field refers to the very object in the
     * array.
     */
    public static final AccountEntry[] featureFlags = new AccountEntry[]{new AccountEntry(true, "app_client", -1, 4L), new AccountEntry(true, "carrier_auth", -1, 1L), new AccountEntry(true, "wear3_oem_companion", -1, 1L), new AccountEntry(true, "wear_await_data_sync_complete", -1, 1L), new AccountEntry(true, "wear_backup_restore", -1, 8L), new AccountEntry(true, "wear_consent", -1, 2L), new AccountEntry(true, "wear_consent_recordoptin", -1, 1L), new AccountEntry(true, "wear_consent_recordoptin_swaadl", -1, 1L), new AccountEntry(true, "wear_consent_supervised", -1, 2L), new AccountEntry(true, "wear_get_phone_switching_feature_status", -1, 1L), new AccountEntry(true, "wear_fast_pair_account_key_sync", -1, 1L), new AccountEntry(true, "wear_fast_pair_get_account_keys", -1, 1L), new AccountEntry(true, "wear_fast_pair_get_account_key_by_account", -1, 1L), new AccountEntry(true, "wear_flush_batched_data", -1, 1L), new AccountEntry(true, "wear_get_related_configs", -1, 1L), new AccountEntry(true, "wear_get_node_id", -1, 1L), new AccountEntry(true, "wear_logging_service", -1, 2L), new AccountEntry(true, "wear_retry_connection", -1, 1L), new AccountEntry(true, "wear_set_cloud_sync_setting_by_node", -1, 1L), new AccountEntry(true, "wear_first_party_consents", -1, 2L), new AccountEntry(true, "wear_update_config", -1, 1L), new AccountEntry(true, "wear_update_connection_retry_strategy", -1, 1L), new AccountEntry(true, "wear_update_delay_config", -1, 1L), wearableServicesFlag, new AccountEntry(true, "wear_cancel_migration", -1, 1L), new AccountEntry(true, "wear_customizable_screens", -1, 2L), new AccountEntry(true, "wear_wifi_immediate_connect", -1, 1L), new AccountEntry(true, "wear_get_node_active_network_metered", -1, 1L), new AccountEntry(true, "wear_consents_per_watch", -1, 3L), new AccountEntry(true, "wear_material3_experience", -1, 1L), new AccountEntry(true, "wear_offload_connection", -1, 1L), new AccountEntry(true, "wear_get_local_capabilities", -1, 1L), wearNotifyChannelFlushedFlag};

    /**
     * Clamps start and end against a limit chosen from the size pair, then encodes all four
     * values. Example: size 5000 with maxSize Integer.MAX_VALUE gives maxValue 5000, which is
     * under 8191, so the limit is 262142 and a start of 300000 becomes 262142. With maxSize 40000
     * instead, maxValue is 40000, the limit is 32766, start 50000 becomes 32766 and end 100 stays
     * 100.
     */
    public static long packRange(int start, int end, int size, int maxSize) {
        int minSize = Math.min(size, 262142);
        int i = Integer.MAX_VALUE;
        // Integer.MAX_VALUE means unbounded and passes through untouched; any other maxSize is
        // capped at 262142, like size.
        int maxSizeClamped = maxSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxSize, 262142);

        int maxValue;
        // The band is chosen from maxSize when it is bounded and from size otherwise.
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
            ThrowHelpers.noWhenBranchMatched();
            return 0L;
        }

        // An unbounded end keeps the Integer.MAX_VALUE already held in i; a bounded end is capped
        // to the chosen limit.
        if (end != Integer.MAX_VALUE) {
            i = Math.min(maxClamped, end);
        }

        return RangeEncoder.encode(Math.min(maxClamped, start), i, minSize, maxSizeClamped);
    }

    /**
     * Mirror of packRange: start and end are capped first and pick the limit, which then caps size
     * and maxSize. Example: start 10 and end 20000 give maxValue 20000, which is under 32767, so
     * the limit is 65534; size 70000 becomes 65534 and a maxSize of Integer.MAX_VALUE stays
     * unbounded.
     */
    public static long packRangeSwapped(int start, int end, int size, int maxSize) {
        int startClamped = Math.min(start, 262142);
        int endClamped;

        if (end == Integer.MAX_VALUE) {
            endClamped = Integer.MAX_VALUE;
        } else {
            endClamped = Math.min(end, 262142);
        }

        // An unbounded end falls back to start for choosing the band.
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
            ThrowHelpers.noWhenBranchMatched();
            return 0L;
        }

        int clampedSize = Math.min(limit, size);
        int clampedMaxSize = maxSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(limit, maxSize);

        return RangeEncoder.encode(startClamped, endClamped, clampedSize, clampedMaxSize);
    }

    /**
     * Splits a slash-separated class path into a dotted package and a class name, dropping
     * backticks from the name. Example: kotlin/collections/List gives package kotlin.collections
     * and class List; a value with no slash gets an empty package.
     */
    public static ClassId parseClassId(String value, boolean local) {
        int backtickIndex = StringMatcher.indexOfChar(value, '`', 0, 6);
        // The slash search stops at the first backtick, so a slash inside a backtick-quoted name
        // stays part of the class name and does not split off a package.
        int scanLimit = backtickIndex == -1 ? value.length() : backtickIndex;
        int slashIndex = StringMatcher.lastIndexOfFrom(scanLimit, 4, value, "/");
        String packageName;
        String className;
        if (slashIndex == -1) {
            packageName = "";
            // Without a slash, the whole value minus its backticks is the class name.
            className = StringReplacer.replaceString(value, "`", false, "");
        } else {
            packageName = value.substring(0, slashIndex).replace('/', '.');
            className = StringReplacer.replaceString(value.substring(slashIndex + 1), "`", false, "");
        }
        return new ClassId(new PathNode(packageName), new PathNode(className), local);
    }

    /**
     * Adds the elements of other onto context by folding other with a ContextPlusOperation; an
     * empty other returns context itself without any fold.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        } else {
            return (CoroutineContext)other.fold(context, new ContextPlusOperation(5));
        }
    }

    /**
     * Restores what resolveContextSize captured, choosing the path from the shape of oldState.
     */
    public static final void restoreContext(CoroutineContext context, Object oldState) {
        if (oldState == noThreadElements) {
            return;
        }
        // A ValueBuffer holds one captured element per index in entries, with that element's saved
        // value at the same index in values.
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
        // Any other state belongs to a single element, which is found by folding the context with
        // mergeContextElements and then given back oldState.
        Object stateRestoration = context.fold(null, mergeContextElements);
        ((ChainNode2)stateRestoration).attach(oldState);
    }

    /**
     * Counts elements by folding from 0; a null fold result throws NullPointerException instead of
     * being returned.
     */
    public static final Object countContextElements(CoroutineContext context) {
        Object count = context.fold(0, mergeCoroutineContext);
        return Objects.requireNonNull(count);
    }

    /**
     * Bit 2 of mask marks widthPx as omitted and resets it to 0; start and end times are both
     * Long.MIN_VALUE and running is false.
     */
    public static SizedModifier createBorder(float size, float widthPx, int mask) {
        if ((mask & 2) != 0) {
            widthPx = 0.0f;
        }
        return new SizedModifier(CodecPairs.pairA, Float.valueOf(size), new PaddingState(widthPx), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Builds a ClassId from the node's parent path and the name of its last segment.
     */
    public static ClassId toClassId(PathNode value) {
        return new ClassId(value.getParent(), value.data.getName());
    }

    /**
     * contextHint may be null (the elements are counted now), an Integer count, or a single
     * element; the returned value is what restoreContext later takes as oldState.
     */
    public static final Object resolveContextSize(CoroutineContext context, Object contextHint) {
        if (contextHint == null) {
            contextHint = countContextElements(context);
        }

        // The == test against a boxed zero relies on Integer.valueOf and autoboxing returning one
        // cached instance for small values, so a count of zero yields the shared sentinel.
        if (contextHint == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (contextHint instanceof Integer) {
            int size = ((Number)contextHint).intValue();
            // Example: a count of 3 gives a ValueBuffer with three empty slots in both values and
            // entries, which the fold then fills.
            ValueBuffer snapshot = new ValueBuffer();
            snapshot.type = context;
            snapshot.values = new Object[size];
            snapshot.entries = new ChainNode2[size];
            return context.fold(snapshot, countContextElements);
        }
        // Any other hint is a single element, and its create() result is returned as the saved
        // state.
        ChainNode2 restoration = (ChainNode2)contextHint;
        return restoration.create();
    }

    /**
     * Returns a holder whose canvas draws into the bitmap obtained from image.
     */
    public static final CanvasHolder createCanvasPaint(BitmapHolder image) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        CanvasHolder holder = new CanvasHolder();
        holder.canvas = new Canvas(Mp3Tables.toBitmap(image));
        return holder;
    }

    /**
     * Places view at the rounded position of the node's origin and keeps its measured size.
     * Example: an offset of (10.6, 4.2) lays the view out from (11, 4) to (11 + measured width, 4
     * + measured height).
     */
    public static final void layoutView(View view, androidx.compose.ui.node.h layoutNodeWrapper) {
        long position = layoutNodeWrapper.W.c.X(0L);
        // Offset packs x as float bits in the high word and y in the low word
        int leftPos = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int topPos = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(leftPos, topPos, view.getMeasuredWidth() + leftPos, view.getMeasuredHeight() + topPos);
    }

    /**
     * Loads the font for fontResources.resId. A restricted context skips loading, so typeface
     * stays null and requireNonNull throws NullPointerException; a load that yields null throws
     * the same way.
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

    /**
     * Runs a binary search over the whole list using compareValues. It returns the index of a
     * match, or -(insertion point) - 1 when the value is absent; for example, searching for 5 in
     * [1, 3, 7] ends with low at 2 and returns -3.
     */
    public static int binarySearchList(ArrayList list, Comparable value) {
        int size = list.size();
        checkRange(list.size(), size);
        int low = 0;

        for(int high = size - 1; low <= high; ) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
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
     * With a cause, a failure while closing is attached to cause as a suppressed exception and
     * does not replace it. Without a cause, a close exception propagates unchecked through
     * sneakyThrow.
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
                // The common pool is left alone because it is shared.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executor.isTerminated();
                    if (!isTerminated) {
                        executor.shutdown();
                        boolean isInterrupted = false;
                        boolean isTerminated1 = isTerminated;

                        // Waits in one-day slices until the executor terminates. The first
                        // interruption switches to shutdownNow, and later interruptions just keep
                        // the loop waiting.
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

                        // The interrupt swallowed by awaitTermination is set again so callers
                        // still see it.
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
     * A null argument does nothing, and only IOException is swallowed; runtime exceptions from
     * close still propagate.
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
     * Bit 1 of mask keeps the current value in place of sizeDp, and bit 2 keeps the current
     * velocity in place of sizeSp. The converter, both times and the running flag carry over
     * unchanged.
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
     * Each call returns a new builder, so callers never share one.
     */
    public static ListBuilder emptyListBuilder() {
        return new ListBuilder(0, 1, null);
    }

}
