package unnamed;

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

public abstract class ComposeHelpers {

    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;

    public abstract Constructor findConstructor(Class cls);

    public abstract boolean isEnumType(Class cls);

    public abstract String[] getNameList(Class cls);

    public abstract Method findAccessor(Class cls, Field field);

    public static final void setNodeUpdate(Composer composer, UnaryFunction block) {
        SwitchedBinaryFunction switchedBinaryFunction = new SwitchedBinaryFunction(11);
        switchedBinaryFunction.captured = block;
        // The fence orders the field write before the object is handed on, so the block field is
        // set wherever the object is seen. The same pattern follows every constructed lambda
        // below.
        VarHandle.storeStoreFence();
        ((Composer) composer).apply(Unit.INSTANCE, switchedBinaryFunction);
    }

    /**
     * Returns true only when element was actually present. The key is removed when its single
     * value matches by equals or when its set becomes empty.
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

    public static final void removeAllMatching(KeyRegistry registry, Object match) {
        long[] metadata = registry.metadata;
        // Groups 0 through metadata.length - 2 are scanned and the final word is never read as a
        // group. With fewer than two words the whole loop is skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                // Each long holds eight one-byte control codes, and the lowest byte belongs to the
                // lowest slot of the group.
                long word = metadata[group];
                // Skip groups whose eight control bytes are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots per group except the last, where the formula gives 7. For group
                    // < lastGroup, ~(group - lastGroup) is non-negative and its sign bit is 0. At
                    // group == lastGroup it is ~0 = -1 and the sign bit is 1. With lastGroup 2 the
                    // scan covers 8, 8 and then 7 slots.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 0x80 marks an occupied slot
                        if ((0xffL & word) < 128L) {
                            // Slot index is group * 8 + slot, e.g. group 2, slot 3 gives 19. The
                            // same index addresses keys and values.
                            int index = (group << 3) + slot;
                            Object key = registry.keys[index];
                            Object value = registry.values[index];
                            boolean removed;
                            // A value is either one element or an ObjectHashSet of several. Only
                            // match is taken out of a set, and the entry goes only once the set is
                            // empty.
                            if (value instanceof ObjectHashSet) {
                                ObjectHashSet set = (ObjectHashSet) value;
                                set.remove(match);
                                removed = set.isEmpty();
                            } else {
                                // A single value is dropped only when it is the same instance as
                                // match.
                                removed = value == match;
                            }
                            if (removed) {
                                registry.removeValueAt(index);
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits; this runs
                        // whether or not the slot was occupied.
                        word >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so nothing follows it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                // Still needed for a last group that the occupancy test skipped entirely.
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public static final androidx.compose.ui.viewinterop.c findHolderByNodeId(AndroidViewHolderHost holderHost, int nodeId) {
        Object obj;
        Iterator it = ((Iterable) holderHost.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // First match in the map's iteration order wins; null when no key matches.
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

    public static final void insertValue(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void updateSlot(Composer composer, Function2 setter, Object value) {
        // During insertion the setter is always applied. Afterwards it runs only when value
        // differs from the remembered slot.
        if (!((Composer) composer).getInserting() && Intrinsics.areEqual(((Composer) composer).rememberedValue(), value)) {
            return;
        }
        ((Composer) composer).updateRememberedValue(value);
        ((Composer) composer).apply(value, setter);
    }

    public static final void set(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void E(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void setValue(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void updateNode(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void update(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final void setNodeValue(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    public static final int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static final Pair pairOf(Float f, Color color) {
        return new Pair(f, color);
    }

    /**
     * Values 2 and 4, values above 7 and negatives have no class name and return null.
     */
    public static final String widgetClassName(int v) {
        if (v == 0) {
            return "android.widget.Button";
        } else if (v == 1) {
            return "android.widget.CheckBox";
        } else if (v == 3) {
            return "android.widget.RadioButton";
        } else if (v == 5) {
            return "android.widget.ImageView";
        } else if (v == 6) {
            return "android.widget.Spinner";
        } else if (v != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }

    public static String clipModeName(int v) {
        // Any value other than 1 to 5 maps to "Invalid".
        return v == 1 ? "Clip" : v == 2 ? "Ellipsis" : v == 5 ? "MiddleEllipsis" : v == 3 ? "Visible" : v == 4 ? "StartEllipsis" : "Invalid";
    }

    public static final int interleaveBits(int v) {
        int low = 0x12492492 & v;
        int high = 0x24924924 & v;
        // Works on bit pairs (a at bits 1, 4, 7 ... and b at bits 2, 5, 8 ...). Bits 0, 3, 6 ...
        // and bit 31 pass through unchanged. Each pair becomes a' = a | b and b' = a & b. So 0x4
        // becomes 0x2, 0x6 stays 0x6 and 0x2 stays 0x2.
        return v & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    public static Class boxedType(Class type) {
        if (type == Integer.TYPE) {
            return Integer.class;
        } else if (type == Float.TYPE) {
            return Float.class;
        } else if (type == Byte.TYPE) {
            return Byte.class;
        } else if (type == Double.TYPE) {
            return Double.class;
        } else if (type == Long.TYPE) {
            return Long.class;
        } else if (type == Character.TYPE) {
            return Character.class;
        } else if (type == Boolean.TYPE) {
            return Boolean.class;
        } else if (type == Short.TYPE) {
            return Short.class;
        } else if (type == Void.TYPE) {
            return Void.class;
        }
        // Non-primitive types are returned unchanged.
        return type;
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle parcelable) {
        // A null value writes nothing at all, not even a header, so the field is simply absent.
        if (parcelable == null) {
            return;
        }
        int sizePos = beginHeader(fieldId, parcel);
        parcel.writeBundle(parcelable);
        finishHeader(sizePos, parcel);
    }

    public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] b2) {
        if (b2 == null) {
            return;
        }
        int n2 = beginHeader(fieldId, parcel);
        parcel.writeByteArray(b2);
        finishHeader(n2, parcel);
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int n2 = beginHeader(fieldId, parcel);
        parcel.writeStrongBinder(iBinder);
        finishHeader(n2, parcel);
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable parcelable, int parcelableFlags) {
        if (parcelable == null) {
            return;
        }
        int sizePos = beginHeader(fieldId, parcel);
        parcelable.writeToParcel(parcel, parcelableFlags);
        finishHeader(sizePos, parcel);
    }

    public static final Object yieldNow(Continuation continuation) {
        Object result;

        CoroutineContext context = continuation.getContext();
        kotlinx.coroutines.b.g(context);
        Continuation it = ComponentsKt.intercepted(continuation);
        DispatchedContinuation dispatched = it instanceof DispatchedContinuation ? (DispatchedContinuation) it : null;
        Unit unit = Unit.INSTANCE;

        // A continuation not intercepted by a DispatchedContinuation returns Unit immediately
        // without suspending.
        if (dispatched != null) {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (DispatcherChecks.safeIsDispatchNeeded(dispatcher, context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // The extra context element is passed to dispatchYield so that its dispatched flag
                // can be checked afterwards. If the flag stays false the continuation is treated
                // as suspended.
                LoaderHolder yieldContext = new LoaderHolder(LoaderHolder.KEY);
                CoroutineContext yieldingContext = context.plus(yieldContext);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldingContext, dispatched);
                if (yieldContext.dispatched) {
                    EventLoop eventLoop = EventLoopHolder.getEventLoop();
                    LocalQueueArray queue = eventLoop.unconfinedQueue;
                    // No queued unconfined work means there is nothing to yield to, so execution
                    // continues without suspending.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.useCount >= 4294967296L) {
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // Runs the continuation and drains the unconfined queue here. useCount is
                        // raised for the duration and lowered on both the normal path and the
                        // rethrow path.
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
        // Collapses every outcome to either COROUTINE_SUSPENDED or Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    public static void writeStringField(Parcel parcel, int fieldId, String s) {
        if (s == null) {
            return;
        }
        int n2 = beginHeader(fieldId, parcel);
        parcel.writeString(s);
        finishHeader(n2, parcel);
    }

    public static void writePackedShorts(Parcel parcel, int word1, int word2) {
        // word2 lands in the upper 16 bits and word1 in the lower: (5, 4) gives 0x00040005. word1
        // must fit in 16 bits, since a negative or larger word1 would OR its high bits into
        // word2's half.
        int n = (word2 << 16) | word1;
        parcel.writeInt(n);
    }

    // Writes a field header with a placeholder length and returns where the payload starts
    public static int beginHeader(int fieldId, Parcel parcel) {
        // -65536 is 0xFFFF0000, so the upper 16 bits are all ones and only the low 16 bits carry
        // fieldId. fieldId 3 gives 0xFFFF0003; any fieldId bits above 15 are lost under the ones.
        // The 0 that follows reserves the length slot.
        int n = fieldId | -65536;
        parcel.writeInt(n);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the payload length reserved by beginHeader
    public static void finishHeader(int startPos, Parcel parcel) {
        int endPos = parcel.dataPosition();
        // Parcel ints take 4 bytes, so startPos - 4 is the slot reserved by beginHeader. The
        // length counts payload bytes only: start 8 and end 20 writes 12 there. startPos must come
        // from beginHeader on the same parcel.
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(endPos - startPos);
        // Restores the end position so later writes append after the payload, not over it.
        parcel.setDataPosition(endPos);
    }

    public static void writeStringListField(Parcel parcel, int fieldId, ArrayList arrayList) {
        if (arrayList == null) {
            return;
        }
        int i = beginHeader(fieldId, parcel);
        parcel.writeStringList(arrayList);
        finishHeader(i, parcel);
    }

    public static void writeParcelableArrayField(Parcel out, int fieldId, Parcelable[] value, int parcelableFlags) {
        if (value == null) {
            return;
        }
        int sizePos = beginHeader(fieldId, out);
        int length = value.length;
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable item = value[index];
            if (item == null) {
                out.writeInt(0);
                continue;
            }
            // Each item gets its own 4-byte prefix. It is 0 for a null item; otherwise the
            // placeholder 1 is overwritten with the byte count the item wrote.
            int headerPos = out.dataPosition();
            out.writeInt(1);
            int startPos = out.dataPosition();
            item.writeToParcel(out, parcelableFlags);
            int endPos = out.dataPosition();
            out.setDataPosition(headerPos);
            out.writeInt(endPos - startPos);
            out.setDataPosition(endPos);
        }
        finishHeader(sizePos, out);
    }

    public static void writeParcelableList(Parcel out, List list, int fieldId) {
        if (list == null) {
            return;
        }
        int n2 = beginHeader(fieldId, out);
        int size = list.size();
        out.writeInt(size);
        for (int i2 = 0; i2 < size; ++i2) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                out.writeInt(0);
                continue;
            }
            int headerPos = out.dataPosition();
            out.writeInt(1);
            int n3 = out.dataPosition();
            // Items are always written with flags 0, unlike writeParcelableArrayField, which
            // passes the caller's flags.
            parcelable.writeToParcel(out, 0);
            int n4 = out.dataPosition();
            out.setDataPosition(headerPos);
            out.writeInt(n4 - n3);
            out.setDataPosition(n4);
        }
        finishHeader(n2, out);
    }

    public static final void AnimatedBlinkIndicator(float warningDays, androidx.compose.runtime.internal.ComposableLambda contentSlot, Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(41776914);
        // Bit 2 (value 4) marks warningDays as changed and bit 1 (value 2) as unchanged. With the
        // caller's 48, an unchanged value gives 50, and 50 & 19 = 18 allows skipping. A changed
        // value gives 52, and 52 & 19 = 16 forces execution.
        int n4 = (composerImpl.changed(warningDays) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n4 & 19) != 18, n4 & 1)) {
            float f = 1.0f;
            // Under 30 the alpha cycles with a 200 ms tween, from 30 up to 180 with a 500 ms
            // tween, and otherwise f stays 1.0 with no animation. Each branch uses its own group
            // key, so switching branches discards the other branch's animation state.
            if (warningDays < 30.0f) {
                composerImpl.startReplaceGroup(-964335921);
                f = ((Number) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 0, 1), 1.0f, 0.0f, ComposeHelpersComposeKt.infiniteRepeatable(AnimationSpecKt.tween$default(200, 0, null, 6, null), RepeatMode.Reverse), "blinking-effect", composerImpl, 29112, 0).getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else if (warningDays < 180.0f) {
                composerImpl.startReplaceGroup(-963889459);
                f = ((Number) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 0, 1), 1.0f, 0.0f, ComposeHelpersComposeKt.infiniteRepeatable(AnimationSpecKt.tween$default(500, 0, null, 6, null), RepeatMode.Reverse), "blinking-effect", composerImpl, 29112, 0).getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot structure aligned with the animated branches.
                composerImpl.startReplaceGroup(101884332);
                composerImpl.endReplaceGroup();
            }
            boolean changed = composerImpl.changed(f);
            Object P = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The layer block is rebuilt only when f changed or the slot has never been filled, so
            // an unchanged alpha reuses the remembered block.
            if (changed || P == empty) {
                final float alpha = f;
                P = (kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>) layer -> {
                    layer.setAlpha(alpha);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(P);
            }
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) P;
            Modifier modifier2 = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, function);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);

            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            contentSlot.invoke(composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                AnimatedBlinkIndicator(warningDays, contentSlot, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The first float goes in the upper 32 bits. The mask stops a negative second float, e.g.
     * -1.0f with bits 0xBF800000, from sign-extending over the first. packFloats(1f, 1f) gives
     * 0x3F8000003F800000.
     */
    public static final long packFloats(float val1, float val2) {
        int v1Bits = Float.floatToRawIntBits(val1);
        int v2Bits = Float.floatToRawIntBits(val2);
        long v1Long = ((long) v1Bits) << 32;
        long v2Long = 0xFFFFFFFFL & ((long) v2Bits);
        return v1Long | v2Long;
    }

    public static final void StorageIndicatorPanel(StorageViewModel viewModel, boolean iconFlag, boolean solidBackground, float scale, float cornerRadius, Modifier modifier, Composer composer, int changed, int defaults) {
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1442311052);
        int dirty;
        // Parameter i uses the 3-bit field at bits 3i+1 to 3i+3. Code 1 means same, 2 different
        // and 3 static. viewModel is never compared and is marked same whenever the caller gave no
        // state.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(iconFlag) ? 32 : 16;
        }
        // Each set bit in defaults (4, 8, 0x10) marks the matching parameter as static and takes
        // its default below.
        int solidDefault = defaults & 4;
        if (solidDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(solidBackground) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        StorageViewModel resolvedViewModel;
        // 0x12493 keeps bit 0 plus the low state bit of the six fields. 74898 is 0x12492, i.e.
        // every field same or static with bit 0 clear. Only then may the body be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means defaults were already resolved, so the
            // caller's values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears viewModel's state field to uncertain in both branches.
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreUtils.current(composerImpl);
                if (owner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory factory = CodecFormatUtils.defaultFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (StorageViewModel) ViewModelLoader.load(TypeFactory.FACTORY.typeOf(StorageViewModel.class),
                        owner, factory, extras, composerImpl);
                dirtyAfterDefaults = dirty & ~0xe;
                // Defaults: solidBackground false, scale 1.0, cornerRadius 5.0.
                if (solidDefault != 0) {
                    solidBackground = false;
                }
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }
                if (radiusDefault != 0) {
                    cornerRadius = 5.0F;
                }
            }
            composerImpl.endDefaults();
            WindowSizeInfo windowSize = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.LOCAL_WINDOW_SIZE);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean effectChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(context);
            Object effectSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effectSlot == empty) {
                ViewModelEffect effect = new ViewModelEffect(28);
                effectSlot = effect;
                effect.viewModel = resolvedViewModel;
                effect.context = context;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effectSlot);
            }
            Mp3Tables.lifecycleEffect(resolvedViewModel, (UnaryFunction) effectSlot, composerImpl);
            State deviceTypeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.deviceTypeFlow, null, composerImpl, 0, 1);
            State remainingState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.remainingFlow, null, composerImpl, 0, 1);
            State detailState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.detailFlow, null, composerImpl, 0, 1);
            State usedPercentState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.usedPercentFlow, null, composerImpl, 0, 1);
            State statusTextState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.statusTextFlow, null, composerImpl, 0, 1);
            State warningState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.warningFlow, null, composerImpl, 0, 1);
            // Remembered once, starting at 1.0. The same state scales the bar padding and both
            // text sizes, and is handed to the text callbacks.
            Object scaleSlot = composerImpl.rememberedValue();
            if (scaleSlot == empty) {
                scaleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(scaleSlot);
            }
            State textScaleState = (State) scaleSlot;
            // The LOCAL device type gets one drawable and every other type the other.
            int iconRes = (StorageDeviceType) deviceTypeState.getValue() == StorageDeviceType.LOCAL ? 2131231337 : 2131231336;
            FeedbackProvider feedback = (FeedbackProvider) composerImpl.consume(FeedbackLocals.LOCAL);
            Object sourceSlot = composerImpl.rememberedValue();
            if (sourceSlot == empty) {
                sourceSlot = CodecFormatUtils.createInteractionSource();
                composerImpl.updateRememberedValue(sourceSlot);
            }
            InteractionSource interactionSource = (InteractionSource) sourceSlot;
            boolean clickChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(feedback);
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                StorageClickHandler clickHandler = new StorageClickHandler(17);
                clickSlot = clickHandler;
                clickHandler.viewModel = resolvedViewModel;
                clickHandler.feedback = feedback;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier clickableModifier = ClipKt.clip(Mp3Tables.clickable(modifier, interactionSource, null, false, null, (Function0) clickSlot, 28),
                    CornerShapes.roundedCorner(cornerRadius * scale));
            // The background is the 40% alpha dark color unless solidBackground is set or the
            // window is both wide and tall.
            long background = !solidBackground && (!windowSize.isWide || !windowSize.isTall)
                    ? ByteArrayWrapper.withAlpha(ByteArrayWrapper.DARK, 0.4F) : ColorPalette.PANEL_BACKGROUND;
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier panelModifier = Objects2.background(clickableModifier, background, rectangle);
            HorizontalArrangement rowArrangement = MediaCodecUtils.ROW_ARRANGEMENT;
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            updateSlot(composerImpl, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            updateSlot(composerImpl, setKeyHash, rowKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            updateSlot(composerImpl, setModifier, rowModifier);
            long iconBackground = ByteArrayWrapper.withAlpha(ByteArrayWrapper.DARK, 0.15F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier iconBoxBase = LayoutModifiersKt.fillFraction(Objects2.background(emptyModifier, iconBackground, rectangle), 1.0F);
            // Only the "different" code (32) for iconFlag rebuilds the layer block. The "same" and
            // "static" codes reuse the remembered one.
            int flagChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
            Object layerSlot = composerImpl.rememberedValue();
            if (flagChanged != 0 || layerSlot == empty) {
                IconLayerBlock layerBlock = new IconLayerBlock(3);
                layerSlot = layerBlock;
                layerBlock.flag = iconFlag;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(layerSlot);
            }
            // Against the text column's weight of 1.0, this gives the icon box about 30% of the
            // row width (0.435 / 1.435).
            Modifier iconBoxModifier = WeightModifiers.weight(GraphicsLayerModifierKt.graphicsLayer(iconBoxBase, (UnaryFunction) layerSlot), 0.43478262F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
            updateSlot(composerImpl, setLocals, boxLocals);
            ComposeNodes.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, boxModifier);
            Painter icon = ImageComposables.painterResource(iconRes, composerImpl, 0);
            String description = ResourceUtils.stringResource(composerImpl, 2131886371);
            Modifier imageModifier = LayoutModifiersKt.fillFraction(emptyModifier, 0.8F);
            PlaneAlignment imageAlignment = Alignments.IMAGE_ALIGNMENT;
            ImageComposables.image(icon, description, BoxScopeImpl.INSTANCE.align(imageModifier, imageAlignment), null, null, 0.0F, null, composerImpl,
                    0, 120);
            composerImpl.endNode();
            Modifier columnPadding = ComposeSupport.paddingAll(emptyModifier, 5.0F * scale);
            VerticalAlignment columnAlignment = Alignments.COLUMN_VERTICAL;
            VerticalAlignModifier alignModifier = new VerticalAlignModifier();
            alignModifier.alignment = columnAlignment;
            VarHandle.storeStoreFence();
            Modifier columnModifierBase = WeightModifiers.weight(columnPadding.then(alignModifier), 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(MediaCodecUtils.COLUMN_ARRANGEMENT, Alignments.COLUMN_HORIZONTAL, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifierBase);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            updateSlot(composerImpl, setLocals, columnLocals);
            ComposeNodes.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, columnModifier);
            float remaining = ((Number) remainingState.getValue()).floatValue();
            StorageIndicatorContent content = new StorageIndicatorContent(3);
            content.percentState = usedPercentState;
            content.detailState = detailState;
            content.deviceTypeState = deviceTypeState;
            content.scaleState = textScaleState;
            VarHandle.storeStoreFence();
            AnimatedBlinkIndicator(remaining, ComposeSupport.composableLambda(383081094, content, composerImpl), composerImpl, 48);
            float barHeight = 3.0F * scale;
            Modifier barModifier = ComposeSupport.paddingEdges(emptyModifier, 0.0F, ((Number) textScaleState.getValue()).floatValue() * barHeight, 0.0F,
                    ((Number) textScaleState.getValue()).floatValue() * (6.0F * scale), 5);
            // The bar is given the free share, 100 minus the used percent, so used 70 draws 30.
            // The warning state switches both fill and track colors.
            Objects2.drawProgress(100.0F - ((Number) usedPercentState.getValue()).floatValue(), barHeight, 0, 32,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_FILL : ColorPalette.NORMAL_FILL,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_TRACK : ColorPalette.NORMAL_TRACK, composerImpl, barModifier);
            RowMeasurePolicy textRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int textRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textRowModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, textRowPolicy);
            updateSlot(composerImpl, setLocals, textRowLocals);
            ComposeNodes.setCompositeKeyHash(textRowKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, textRowModifier);
            // Rounds to whole percent: 42.6 shows as 43%.
            String percentText = String.format("%.0f%%",
                    Arrays.copyOf(new Object[]{Float.valueOf(((Number) usedPercentState.getValue()).floatValue())}, 1));
            long textColor = ByteArrayWrapper.LIGHT;
            long percentBaseSize = TextUnitKt.getSp(8);
            float percentScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(percentBaseSize);
            // Keeps the unit bits of the packed size and multiplies only its value, so 8 sp at
            // scale 1.25 becomes 10 sp.
            long percentSize = TextUnitKt.pack(percentBaseSize & 0xff00000000L, TextUnitValues.value(percentBaseSize) * percentScale);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue fontWeight = FontWeightValue.EMPHASIS;
            TextStyle2 percentStyle = new TextStyle2(textColor, percentSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object percentCallbackSlot = composerImpl.rememberedValue();
            // The callback is created only once; it captures the remembered state object rather
            // than its current value.
            if (percentCallbackSlot == empty) {
                TextScaleCallback callback = new TextScaleCallback(9);
                percentCallbackSlot = callback;
                callback.scaleState = textScaleState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(percentCallbackSlot);
            }
            TextComposables.text(percentText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (UnaryFunction) percentCallbackSlot, percentStyle,
                    composerImpl, 0, 1572864, 65534);
            LayoutKt.spacer(composerImpl, WeightModifiers.weight(emptyModifier, 1.0F));
            String statusText = (String) statusTextState.getValue();
            long statusBaseSize = TextUnitKt.getSp(8);
            float statusScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(statusBaseSize);
            long statusSize = TextUnitKt.pack(0xff00000000L & statusBaseSize, TextUnitValues.value(statusBaseSize) * statusScale);
            TextStyle2 statusStyle = new TextStyle2(textColor, statusSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object statusCallbackSlot = composerImpl.rememberedValue();
            if (statusCallbackSlot == empty) {
                TextScaleCallback callback = new TextScaleCallback(10);
                statusCallbackSlot = callback;
                callback.scaleState = textScaleState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(statusCallbackSlot);
            }
            TextComposables.text(statusText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (UnaryFunction) statusCallbackSlot, statusStyle,
                    composerImpl, 0, 1572864, 65534);
            // Closes the three nodes still open here: the text row, the column and the outer row.
            ComposeNodes.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block records the resolved view model and the defaulted values, together
        // with the original changed and defaults masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            StorageIndicatorRestart restart = new StorageIndicatorRestart();
            restart.viewModel = resolvedViewModel;
            restart.iconFlag = iconFlag;
            restart.solidBackground = solidBackground;
            restart.scale = scale;
            restart.cornerRadius = cornerRadius;
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * True only for an unconsumed change from not pressed to pressed.
     */
    public static final boolean isSettledUnpressed(DragState state) {
        return !state.isConsumed() && !state.previousPressed && state.pressed;
    }

    /**
     * True only for an unconsumed change from pressed to released.
     */
    public static final boolean isUnpressedHeld(DragState state) {
        return !state.isConsumed() && state.previousPressed && !state.pressed;
    }

    public static final void ProgressRow(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(174096871);
        // Only color is actually compared. The other fields get fixed states ORed in, while
        // modifier's state comes only from changed.
        int dirty = changed | 0x30 | (composerImpl.changed(color) ? 256 : 128) | 0x36400;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Whenever defaults are evaluated, shape becomes a rectangle and contentColor is
                // derived from color, replacing what the caller passed.
                shape = RectangleShapeKt.getRectangleShape();
                contentColor = ColorDefaults.contentColorFor(color, composerImpl);
            }
            composerImpl.endDefaults();
            ProvidedValue[] values = new ProvidedValue[2];
            CompositionLocalKey elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Adds zero to the inherited elevation and provides the result to the content.
            float elevation = ((androidx.compose.ui.unit.Dp) composerImpl.consume(elevationLocal)).value + 0.0F;
            values[0] = ContentColorLocal.LOCAL.provides(ByteArrayWrapper.box(contentColor));
            values[1] = elevationLocal.provides(Dp.box(elevation));
            SurfaceContent surfaceContent = new SurfaceContent();
            surfaceContent.modifier = modifier;
            surfaceContent.shape = shape;
            surfaceContent.color = color;
            surfaceContent.elevation = elevation;
            surfaceContent.content = content;
            VarHandle.storeStoreFence();
            MediaCodecUtils.provideLocals(values, ComposeSupport.composableLambda(-2004281689, surfaceContent, composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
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

    /**
     * findInsertIndex returns a negative value for an absent key, whose complement is the free
     * slot. position -5 means slot 4.
     */
    public static final void insertValue(KeyRegistry keys, Object key, Object element) {
        int position = keys.findInsertIndex(key);
        KeyRegistry keyRegistry = keys;
        boolean isNew = position < 0;

        Object oldValue = isNew ? null : keyRegistry.values[position];
        if (oldValue != null) {
            // The first value is stored bare. A different second instance promotes the entry to an
            // ObjectHashSet, and adding the same instance again leaves it unchanged.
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
            int free = ~position;
            keys.keys[free] = key;
            keys.values[free] = element;
        } else {
            keys.values[position] = element;
        }
    }

    /**
     * Same press transition as above, but ignores consumption.
     */
    public static final boolean isReleasedNotHeld(androidx.compose.ui.input.pointer.PointerInputChange state) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToDownIgnoreConsumed(state);
    }

    /**
     * Same release transition as above, but ignores consumption.
     */
    public static final boolean isHeldOnly(androidx.compose.ui.input.pointer.PointerInputChange state) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToUpIgnoreConsumed(state);
    }

    public static void requireNonNull(Object object, String msg) {
        if (object != null) return;
        Checks.failNull(msg);
    }

    public static KeyRegistry createSet() {
        long[] metadata = CapacityUtils.EMPTY_METADATA;
        return new KeyRegistry();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the first item of that type, or null when none matches.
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

    public static final androidx.room.RoomDatabase.Builder buildDatabase(Context context, Class cls, String string) {
        return androidx.room.Room.databaseBuilder(context, cls, string);
    }

    public static final ViewModelStoreOwner findViewTreeOwner(View $this$findViewTreeViewModelStoreOwner) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get($this$findViewTreeViewModelStoreOwner);
    }

    public static AutofillIdWrapper buildAutofillId(View view) {
        AutofillId autofillId = view.getAutofillId();
        AutofillIdWrapper wrapper = new AutofillIdWrapper(3, false);
        wrapper.autofillId = autofillId;
        VarHandle.storeStoreFence();
        return wrapper;
    }

    /**
     * Halves each packed coordinate: (10, 4) becomes (5, 2).
     */
    public static final long halveOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / 2.0F;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final TextLayoutSnapshot getEditableText(SemanticsConfig topDrawerNode) {
        ArrayList results = new ArrayList<>();
        SemanticsAction action = (SemanticsAction) androidx.compose.ui.semantics.b.a(topDrawerNode, androidx.compose.ui.semantics.a.a);
        if (action != null) {
            UnaryFunction getter = (UnaryFunction) action.action;
            // When the getter returns true, it is expected to have added at least one result,
            // since the first element is read unconditionally.
            if (getter != null && (Boolean) getter.invoke(results)) {
                return (TextLayoutSnapshot) results.get(0);
            }
        }
        return null;
    }

    public static final void updateIfInserting(Composer composer, Integer num, Function2 f2) {
        // Applies only on first insertion, so later changes to num are ignored.
        if (((Composer) composer).getInserting()) {
            ((Composer) composer).applyUpdate(num, f2);
        }
    }

    /**
     * Slop is added only when type is 1; for any other type the factor is 0 and the bounds are
     * strict. flingBehavior packs width and height as ints in the high and low 32 bits, and
     * nestedScrollConnection packs the slop floats. A coordinate equal to the width or height
     * still counts as inside.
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

    public static final long getOffsetOrZero(androidx.compose.ui.input.pointer.PointerInputChange dragState, boolean isOverlapDetectionEnabled) {
        // The delta is returned even when consumed, as long as isOverlapDetectionEnabled is true.
        return isOverlapDetectionEnabled ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(dragState) : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(dragState);
    }

    public static final kotlin.NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return CommonUtils.throwNoWhenBranch(composer, key, isNode);
    }

    public static final Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, block);
    }

    public static final int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return ComposeUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static final Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtils.paddingHorizontalVertical(modifier, horizontal, vertical);
    }

    /**
     * Updater.reconcile: runs block on the node on every pass. A null block (the deactivated-node
     * assertion that Compose 1.9 does not have) does nothing.
     */
    public static final void applyDeferred(Composer composer, kotlin.jvm.functions.Function1 block) {
        if (block != null) {
            composer.apply(Unit.INSTANCE, (node, ignored) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void applyCallback(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    public static final void setKeyHashIfNeeded(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    public static final void applyCompositeKeyHash(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    public static final void initialize(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    /** Updater.init: runs block on the node only when it is inserted. */
    public static final void init(Composer composer, kotlin.jvm.functions.Function1 block) {
        if (composer.getInserting()) {
            applyDeferred(composer, block);
        }
    }
}
