/*
 * Static helpers for a Compose-style runtime, grouped by the data they touch. KeyRegistry is an
 * open-addressed table with parallel metadata, keys and values arrays. Under each key it holds
 * either one value or an ObjectHashSet of values. insertValue, removeElement and removeAllMatching
 * keep that one-or-many rule. The other helpers are separate: pointer-state tests, a bounds check
 * on packed coordinates, a semantics text lookup, an autofill wrapper, a coroutine yield that can
 * run unconfined work inline, and a composable that passes content color and elevation down to its
 * content.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;

import androidx.compose.animation.core.RepeatMode;

import com.obrodex.android.camera.ui.viewmodel.StorageViewModel;
import com.obrodex.android.utils.entity.StorageDeviceType;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


// Library code (Compose runtime scatter-map helpers, pointer-input and semantics internals) that
// stood in ComposeHelpers; no real class stands behind its types here. Kept out of the build.
public abstract class ComposeHelpersLibrary {

    /**
     * Returns false when the key is absent or its single value is not equal to element. A single
     * value is compared with equals, and a match drops the whole key. Inside a set the element is
     * removed, and the key goes only once the set is empty, so a key never keeps an empty set.
     */
    public static final boolean removeElement(KeyRegistry $this$remove, Object key, Object element) {
        Object value = $this$remove.get(key);
        if (value == null) return false;
        if (!(value instanceof ObjectHashSet)) {
            if (!value.equals(element)) return false;
            $this$remove.remove(key);
            return true;
        }
        boolean removed = ((ObjectHashSet) value).remove(element);
        if (removed && ((ObjectHashSet) value).isEmpty()) {
            $this$remove.remove(key);
        }
        return removed;
    }

    /**
     * Visits every occupied slot and removes match from it. Unlike removeElement, a single value
     * is compared by identity (==), not equals. A slot is freed only when its single value is
     * match or its set ends up empty.
     */
    public static final void removeAllMatching(KeyRegistry registry, Object match) {
        long[] metadata = registry.metadata;
        int lastGroup = metadata.length - 2;
        // With fewer than two metadata words, lastGroup is negative and no slot is scanned.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose eight control bytes are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // For group < lastGroup, ~(negative) is non-negative, so the shift gives 0 and
                    // 8 slots are scanned. For group == lastGroup, ~0 is -1, the shift gives 1 and
                    // only 7 slots are scanned. For example, with lastGroup 3 and group 3,
                    // slotCount is 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 0x80 marks an occupied slot
                        if ((0xffL & word) < 128L) {
                            // Slot index is group*8 + slot, so group 2, slot 5 reads keys[21] and
                            // values[21]. The keys and values arrays share this indexing with the
                            // metadata bytes.
                            int index = (group << 3) + slot;
                            Object key = registry.keys[index];
                            Object value = registry.values[index];
                            boolean removed;
                            if (value instanceof ObjectHashSet) {
                                ObjectHashSet set = (ObjectHashSet) value;
                                set.remove(match);
                                removed = set.isEmpty();
                            } else {
                                removed = value == match;
                            }
                            if (removed) {
                                // The scan keeps testing its local copy of word, so freeing a slot
                                // here does not change which bytes are read for the rest of this
                                // group.
                                registry.removeValueAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group has a 7-slot count, so finishing a short group ends the
                    // scan.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Does a linear scan of the holder map and returns the value of the first entry, in iteration
     * order, whose key field f equals nodeId. Returns null when no entry matches.
     */
    public static final androidx.compose.ui.viewinterop.c findHolderByNodeId(AndroidViewHolderHost holderHost, int nodeId) {
        Object obj;
        Iterator it = ((Iterable) holderHost.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((androidx.compose.ui.node.h) ((Map.Entry) obj).getKey()).f == nodeId) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (androidx.compose.ui.viewinterop.c) entry.getValue();
        }
        return null;
    }

    /**
     * True only for an unconsumed change from not pressed (previousPressed false) to pressed.
     */
    public static final boolean isSettledUnpressed(DragState state) {
        return !state.isConsumed() && !state.previousPressed && state.pressed;
    }

    /**
     * The reverse of the test above: true only for an unconsumed change from pressed to not
     * pressed.
     */
    public static final boolean isUnpressedHeld(DragState state) {
        return !state.isConsumed() && state.previousPressed && !state.pressed;
    }

    public static final void insertValue(KeyRegistry keys, Object key, Object element) {
        // The code reads a non-negative position as the slot of an existing key. A negative
        // position is the bitwise complement of a free slot.
        int position = keys.findInsertIndex(key);
        KeyRegistry keyRegistry = keys;
        boolean isNew = position < 0;

        Object oldValue = isNew ? null : keyRegistry.values[position];
        if (oldValue != null) {
            // When a set is already stored, element is added to it and the same set is written
            // back.
            if (oldValue instanceof ObjectHashSet) {
                ((ObjectHashSet) oldValue).add(element);
                element = oldValue;
            } else if (oldValue != element) {
                ObjectHashSet set = new ObjectHashSet();
                set.add(oldValue);
                set.add(element);
                element = set;
            } else {
                element = oldValue;
            }
        }

        if (isNew) {
            // Undoes the complement, so a position of -6 writes to slot 5 and -1 writes to slot 0.
            int free = ~position;
            keys.keys[free] = key;
            keys.values[free] = element;
        } else {
            keys.values[position] = element;
        }
    }

    /**
     * Each call returns a new KeyRegistry; nothing is cached or shared between callers.
     */
    public static KeyRegistry createSet() {
        long[] metadata = CapacityUtils.EMPTY_METADATA;
        return new KeyRegistry();
    }

    /**
     * Returns the first item in list order whose getType() equals type, or null. Every element
     * must be a TypedItem, or the cast throws ClassCastException.
     */
    public static final TypedItem findByType(int type, ArrayList list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            if (((TypedItem) list.get(index)).getType() == type) {
                return (TypedItem) list.get(index);
            }
        }
        return null;
    }

    public static AutofillIdWrapper buildAutofillId(View view) {
        AutofillId autofillId = view.getAutofillId();
        AutofillIdWrapper wrapper = new AutofillIdWrapper(3, false);
        wrapper.autofillId = autofillId;
        // Orders the write of autofillId before the wrapper reference escapes to other threads.
        VarHandle.storeStoreFence();
        return wrapper;
    }

    public static final TextLayoutSnapshot getEditableText(SemanticsConfig topDrawerNode) {
        ArrayList results = new ArrayList<>();
        SemanticsAction action = (SemanticsAction) androidx.compose.ui.semantics.b.a(topDrawerNode, androidx.compose.ui.semantics.a.a);
        if (action != null) {
            UnaryFunction getter = (UnaryFunction) action.action;
            // The action fills results, which starts empty. The code takes element 0 only when the
            // action returns true, so a true result must come with at least one entry.
            if (getter != null && (Boolean) getter.invoke(results)) {
                return (TextLayoutSnapshot) results.get(0);
            }
        }
        return null;
    }

    /**
     * position holds x and y as float bit patterns, with x in the high 32 bits and y in the low
     * 32. flingBehavior packs integer width and height the same way, and nestedScrollConnection
     * packs float margins. The margins count only when type is 1; otherwise the bounds are exactly
     * 0..width and 0..height. For example, with width 100 and margin 10, x=105 is inside for type
     * 1 but outside for any other type.
     */
    public static final boolean isOutOfBounds(DragState dragState, long flingBehavior, long nestedScrollConnection) {
        int factorFlag = dragState.type == 1 ? 1 : 0;
        long position = dragState.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (nestedScrollConnection >> 32));
        float factor = factorFlag;
        float slopX = paddingX * factor;
        float slopY = Float.intBitsToFloat((int) (nestedScrollConnection & 0xffffffffL)) * factor;
        return x > (int) (flingBehavior >> 32) + slopX | x < -slopX | y < -slopY
                | y > (int) (flingBehavior & 0xffffffffL) + slopY;
    }

    public static final PlaceholderValue createPlaceholder(int i) {
        return new PlaceholderValue(i);
    }

    public static final Object yieldNow(Continuation continuation) {
        Object result;

        CoroutineContext context = continuation.getContext();
        // Called with the context before any interception or dispatch is attempted.
        kotlinx.coroutines.b.g(context);
        Continuation it = ComponentsKt.intercepted(continuation);
        DispatchedContinuation dispatched = it instanceof DispatchedContinuation ? (DispatchedContinuation) it : null;
        Unit unit = Unit.INSTANCE;

        // A continuation that does not intercept to a DispatchedContinuation returns Unit without
        // suspending.
        if (dispatched != null) {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (DispatcherChecks.safeIsDispatchNeeded(dispatcher, context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // The code reads the marker's dispatched flag after dispatchYield to learn whether
                // the dispatcher took the task. If the flag stays false, the coroutine suspends.
                LoaderHolder yieldContext = new LoaderHolder(LoaderHolder.KEY);
                CoroutineContext yieldingContext = context.plus(yieldContext);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldingContext, dispatched);
                if (yieldContext.dispatched) {
                    EventLoop eventLoop = EventLoopHolder.getEventLoop();
                    LocalQueueArray queue = eventLoop.unconfinedQueue;
                    // If the unconfined queue is missing or empty, there is nothing to yield to,
                    // so the method returns Unit at once.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.useCount >= 4294967296L) {
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // This call then drives the loop inline: it raises the use count, resumes
                        // the continuation, and drains unconfined events until
                        // processUnconfinedEvent returns false. If handleFatalException itself
                        // throws, the count is lowered before rethrowing, so the count stays
                        // balanced on every path.
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (Throwable e) {
                            try {
                                dispatched.handleFatalException(e);
                            } catch (Throwable e2) {
                                eventLoop.decrementUseCount(true);
                                throw e2;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        result = unit;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = unit;
        }
        // Any result other than COROUTINE_SUSPENDED is returned as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    public static final void ProgressRow(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(174096871);
        int dirty = changed | 0x30 | (composerImpl.changed(color) ? 256 : 128) | 0x36400;
        // When shouldExecute is false, the whole body is skipped and the previous output is
        // reused.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Unless the changed bit 1 is set and the defaults are still valid, shape is replaced
            // with a rectangle and contentColor is derived from color. In that case the caller's
            // values for these two are overwritten.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                shape = RectangleShapeKt.getRectangleShape();
                contentColor = ColorDefaults.contentColorFor(color, composerImpl);
            }
            composerImpl.endDefaults();
            ProvidedValue[] values = new ProvidedValue[2];
            CompositionLocalKey elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Adding 0 passes the ambient elevation down unchanged; the content sees the same
            // value it would have read itself.
            float elevation = ((androidx.compose.ui.unit.Dp) composerImpl.consume(elevationLocal)).value + 0.0F;
            values[0] = ContentColorLocal.LOCAL.provides(Colors.of(contentColor));
            values[1] = elevationLocal.provides(Dp.of(elevation));
            SurfaceContent surfaceContent = new SurfaceContent();
            surfaceContent.modifier = modifier;
            surfaceContent.shape = shape;
            surfaceContent.color = color;
            surfaceContent.elevation = elevation;
            surfaceContent.content = content;
            // Publishes the captured fields before the lambda is handed to the composer, which may
            // read them during a later recomposition.
            VarHandle.storeStoreFence();
            MediaCodecUtils.provideLocals(values, ComposeSupport.composableLambda(-2004281689, surfaceContent, composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope means the composer can re-run this function. SurfaceRestart stores the
        // arguments as they stand after defaults, so a restart uses the resolved shape and
        // contentColor.
        if (scope != null) {
            SurfaceRestart restart = new SurfaceRestart();
            restart.modifier = modifier;
            restart.shape = shape;
            restart.color = color;
            restart.contentColor = contentColor;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

}
