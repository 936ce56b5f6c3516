/*
 * Gathers small helpers around Jetpack Compose and Android Parcel output. The Composer helpers
 * funnel into updateSlot or applyDeferred, which store a value or queue a block against the
 * current node through Composer.apply. The Parcel writers share one framing scheme: beginHeader
 * writes a field header and a zero length, the payload follows, and finishHeader goes back to fill
 * in the real length. So each write must sit between one beginHeader call and the finishHeader
 * call that gets its return value, with no other repositioning of the parcel in between.
 */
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

/**
 * Abstract only for its four reflection lookups; every other member is static and needs no
 * instance.
 */
public abstract class ComposeHelpers {

    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;

    public abstract Constructor findConstructor(Class cls);

    public abstract boolean isEnumType(Class cls);

    public abstract String[] getNameList(Class cls);

    public abstract Method findAccessor(Class cls, Field field);

    /**
     * Wraps block in a two-argument function object and queues it against the current node with
     * Unit as the value.
     */
    public static final void setNodeUpdate(Composer composer, UnaryFunction block) {
        SwitchedBinaryFunction switchedBinaryFunction = new SwitchedBinaryFunction(11);
        switchedBinaryFunction.captured = block;
        // Orders the store into captured before the object is handed to the composer, so a reader
        // on another thread cannot see it unset.
        VarHandle.storeStoreFence();
        ((Composer) composer).apply(Unit.INSTANCE, switchedBinaryFunction);
    }

    public static final void insertValue(Composer composer, Function2 setter, Object value) {
        updateSlot(composer, setter, value);
    }

    /**
     * Every setter alias below goes through here, so the skip rule applies to all of them.
     */
    public static final void updateSlot(Composer composer, Function2 setter, Object value) {
        // On recomposition an equal remembered value skips both the store and the setter; while
        // inserting, the setter always runs, even when the values are equal.
        if (!((Composer) composer).getInserting() && Intrinsics.areEqual(((Composer) composer).rememberedValue(), value)) {
            return;
        }
        ((Composer) composer).updateRememberedValue(value);
        ((Composer) composer).apply(value, setter);
    }

    public static final void set(Composer composer, Function2 setter, Object value) {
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

    /**
     * Works on three-bit groups and keeps bit 0 of each group as it is. Bit 1 becomes (bit1 OR
     * bit2) and bit 2 becomes (bit1 AND bit2). For example, 4 (binary 100) becomes 2, while 2 and
     * 6 are returned unchanged.
     */
    public static final int interleaveBits(int v) {
        int low = 0x12492492 & v;
        int high = 0x24924924 & v;
        // The mask 0xc9249249 also carries the top two bits, 30 and 31, through untouched.
        return v & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    /**
     * A null array writes nothing at all, not even a header, so a reader sees the field as absent.
     * The other nullable field writers below follow the same rule.
     */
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

    public static void writeStringField(Parcel parcel, int fieldId, String s) {
        if (s == null) {
            return;
        }
        int n2 = beginHeader(fieldId, parcel);
        parcel.writeString(s);
        finishHeader(n2, parcel);
    }

    /**
     * word1 must fit in 16 bits, because any higher bits would be ORed into word2's half.
     */
    public static void writePackedShorts(Parcel parcel, int word1, int word2) {
        int n = (word2 << 16) | word1;
        parcel.writeInt(n);
    }

    // Writes a field header with a placeholder length and returns where the payload starts
    public static int beginHeader(int fieldId, Parcel parcel) {
        // Sets the upper 16 bits to ones, so fieldId 3 gives 0xFFFF0003. Ids above 0xFFFF would be
        // lost in those ones.
        int n = fieldId | -65536;
        parcel.writeInt(n);
        // Reserves the four-byte length slot that finishHeader later overwrites.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the payload length reserved by beginHeader
    public static void finishHeader(int startPos, Parcel parcel) {
        int endPos = parcel.dataPosition();
        // Steps back over the reserved slot. For example, a payload that starts at 100 and ends at
        // 140 writes 40 at position 96, then the position returns to 140.
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(endPos - startPos);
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

    /**
     * The layout is the field header, then the element count, then for each element either 0 for
     * null or a length word followed by the element's bytes.
     */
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
            int headerPos = out.dataPosition();
            // This 1 is only a placeholder. It is overwritten below with the byte length of the
            // element.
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

    /**
     * Despite its name, it returns true when the pointer went down in this change, whether or not
     * the change was consumed.
     */
    public static final boolean isReleasedNotHeld(androidx.compose.ui.input.pointer.PointerInputChange state) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToDownIgnoreConsumed(state);
    }

    /**
     * Returns true when the pointer went up in this change, whether or not the change was
     * consumed.
     */
    public static final boolean isHeldOnly(androidx.compose.ui.input.pointer.PointerInputChange state) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToUpIgnoreConsumed(state);
    }

    /**
     * Throws only for null and returns silently otherwise, so it can be used as a guard before
     * dereferencing.
     */
    public static void requireNonNull(Object object, String msg) {
        if (object != null) return;
        throw new NullPointerException(msg);
    }

    public static final androidx.room.RoomDatabase.Builder buildDatabase(Context context, Class cls, String string) {
        return androidx.room.Room.databaseBuilder(context, cls, string);
    }

    /**
     * When the flag is false, a consumed change yields a zero offset. When it is true, the raw
     * movement is returned anyway.
     */
    public static final long getOffsetOrZero(androidx.compose.ui.input.pointer.PointerInputChange dragState, boolean isOverlapDetectionEnabled) {
        return isOverlapDetectionEnabled ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(dragState) : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(dragState);
    }

    /**
     * Returns the exception for the caller to throw, so the call can appear in expression
     * position.
     */
    public static final kotlin.NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return CommonUtils.throwNoWhenBranch(composer, key, isNode);
    }

    /**
     * Updater.reconcile: runs block on the node on every pass. A null block (the deactivated-node
     * assertion that Compose 1.9 does not have) does nothing.
     */
    public static final void applyDeferred(Composer composer, kotlin.jvm.functions.Function1 block) {
        if (block != null) {
            // The node the composer passes in is handed on to block, and the second argument is
            // ignored.
            composer.apply(Unit.INSTANCE, (node, ignored) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void applyCallback(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    public static final void applyCompositeKeyHash(Composer composer, kotlin.jvm.functions.Function1 block) {
        applyDeferred(composer, block);
    }

    /** Updater.init: runs block on the node only when it is inserted. */
    public static final void init(Composer composer, kotlin.jvm.functions.Function1 block) {
        // Outside insertion, that is on recomposition, the block is dropped rather than queued.
        if (composer.getInserting()) {
            applyDeferred(composer, block);
        }
    }

    // The panel is written in Kotlin (ComposeHelpersCompose.kt); the R8 form stands in ComposeHelpersUncalled.java.
    public static final void StorageIndicatorPanel(StorageViewModel viewModel, boolean iconFlag, boolean solidBackground, float scale, float cornerRadius, Modifier modifier, Composer composer, int changed, int defaults) {
        // Bits in defaults pick fallback values: 4 gives solidBackground false, 8 gives scale 1.0,
        // and 0x10 gives cornerRadius 5.0. For example, defaults 0x0C keeps only the caller's
        // cornerRadius. iconFlag and modifier are always passed through, and changed is replaced
        // by 0.
        ComposeHelpersComposeKt.StorageIndicatorPanel(viewModel, iconFlag, (defaults & 4) != 0 ? false : solidBackground, (defaults & 8) != 0 ? 1.0F : scale,
                (defaults & 0x10) != 0 ? 5.0F : cornerRadius, modifier, composer, 0);
    }

    /** Kotlin's Float.roundToInt: half rounds up; NaN is rejected. */
    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round gives floor(x + 0.5), so -2.5 gives -2 and 2.5 gives 3. Values outside the
        // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }
}
