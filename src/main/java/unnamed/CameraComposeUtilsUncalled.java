package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavHostController;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.obrodex.android.camera.ui.CameraUiLocals;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.BitrateLevel;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Members of CameraComposeUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraComposeUtilsUncalled {
    public static final void SecondaryControlPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1357012904);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // The lambda is created once and reused on every recomposition.
            Object condition = composerImpl.rememberedValue();
            if (condition == Composer.Companion.getEmpty()) {
                condition = new SimpleLambda(21);
                composerImpl.updateRememberedValue(condition);
            }
            ProvideControlScope((Function0) condition, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PreviewRestartLambda restart = new PreviewRestartLambda(13);
            // The fence keeps the restart block's field writes ahead of its publication into the
            // scope.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static final void ProvideControlScope(Function0 condition, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2047119994);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DrawnReporterOwner owner = (DrawnReporterOwner) composerImpl.consume(ReporterOwnerLocals.CURRENT);
            if (owner == null) {
                // Each branch opens a group with its own key so the slot layout differs per
                // branch. Every start must be matched by the endGroup that follows.
                composerImpl.startReplaceGroup(-571362883);
                View view = (View) composerImpl.consume(androidx.compose.ui.platform.g.f);
                // getClass throws NullPointerException when no view is provided.
                view.getClass();
                // Walk up the view tree until a view tagged with an owner is found.
                while (view != null) {
                    Object tag = view.getTag(2131362266);
                    if (tag instanceof DrawnReporterOwner) {
                        owner = (DrawnReporterOwner) tag;
                        break;
                    }
                    // The walk stops at the first parent that is not a View.
                    ViewParent parent = ComposeUiUtils.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } else {
                composerImpl.startReplaceGroup(-571365177);
            }
            composerImpl.endReplaceGroup();
            if (owner == null) {
                composerImpl.startReplaceGroup(-571361040);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Only ContextWrapper instances are examined. A context that is not one ends the
                // search with null.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof DrawnReporterOwner) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                owner = (DrawnReporterOwner) context;
            } else {
                composerImpl.startReplaceGroup(-571365101);
            }
            composerImpl.endReplaceGroup();
            DrawnReporter reporter = owner == null ? null : (DrawnReporter) owner.reporter.getValue();
            // With no reporter this returns early, so it must end the restart group and register
            // its restart block itself. The shared tail below is skipped.
            if (reporter == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ControlScopeRestartLambda restart = new ControlScopeRestartLambda(0);
                    restart.condition = condition;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                }
                return;
            }
            // The effect block is recreated when the reporter instance differs from the last
            // composition.
            boolean reporterChanged = composerImpl.changedInstance(reporter);
            Object effect = composerImpl.rememberedValue();
            if (reporterChanged || effect == Composer.Companion.getEmpty()) {
                androidx.activity.compose.c launch = new androidx.activity.compose.c();
                launch.c = reporter;
                launch.f = condition;
                VarHandle.storeStoreFence();
                effect = launch;
                composerImpl.updateRememberedValue(launch);
            }
            ComposeFunctions.launchedEffect(reporter, condition, (Function12) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ControlScopeRestartLambda restart = new ControlScopeRestartLambda(1);
            restart.condition = condition;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static SettingsState toCameraSettings(CameraSettings settings) {
        settings.getClass();
        BitrateLevelCompanion companion = BitrateLevel.Companion;
        int bitrate = settings.c;
        companion.getClass();
        // Only the bitrate is converted, through BitrateLevel. The rest is passed positionally and
        // must match the SettingsState constructor order.
        BitrateLevel level = BitrateLevelCompanion.fromValue(bitrate);
        return new SettingsState(settings.b_2, level, settings.d, settings.e, settings.f, settings.h, settings.i, settings.k, settings.j, settings.l, settings.m, settings.n, settings.o, settings.p, settings.q, settings.r, settings.s, settings.t, settings.u, settings.v, settings.w, settings.x, settings.y, settings.z, settings.A, settings.B, settings.C, settings.D, settings.E, settings.F, settings.G, settings.H, settings.J, settings.K, settings.L, settings.M, settings.N, settings.O, settings.P, settings.Q, settings.R, settings.R, settings.T, settings.U, settings.V, settings.W, settings.X, settings.Y, settings.Z, settings.a0, settings.b0, settings.c0, settings.d0, settings.e0, settings.f0, settings.h0, settings.i0, settings.j0, settings.k0, settings.l0, settings.m0, settings.n0, settings.o0, settings.p0, settings.q0, settings.r0, settings.s0, settings.t0, settings.u0, settings.v0, settings.w0, settings.x0, settings.y0, settings.z0, settings.D0, settings.E0, settings.F0, settings.G0, settings.H0, settings.I0, settings.J0, settings.T0, settings.U0, settings.V0, settings.W0, settings.X0, settings.Y0, settings.Z0, settings.a1, settings.b1, settings.c1, settings.d1, settings.e1, settings.f1, settings.g1, settings.h1, settings.i1, settings.j1, settings.k1, settings.l1, settings.m1, settings.n1, settings.o1, settings.p1, settings.q1, settings.r1, settings.s1, settings.t1, settings.u1, settings.v1, settings.w1, settings.x1, settings.y1, settings.z1, settings.A1, settings.B1, settings.C1, settings.D1, settings.E1);
    }

    public static final TextValue wrapStringHolder(String str) {
        str.getClass();
        TextValue textValue = new TextValue();
        textValue.text = str;
        VarHandle.storeStoreFence();
        return textValue;
    }

    public static final void applySizeSpan(Spannable spannable, long size, DensityConversions density, int start, int end) {
        long type = Dimension.getType(size);
        if (TimeSpan.isSame(type, 4294967296L)) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The first unit type is converted to
            // whole pixels, the second is used as a size multiplier, and any other type adds no
            // span.
            spannable.setSpan(new AbsoluteSizeSpan(MathHelpers.roundToInt(density.toPx(size)), false), start, end, 33);
        } else if (TimeSpan.isSame(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(Dimension.getValue(size)), start, end, 33);
        }
    }

    public static final long coerceTextRange(int length, long range) {
        int stable = SelectionHandleCalculator.stable;
        // Clamps both ends of the packed range to [0, length].
        int start = (int) (range >> 32);
        int coercedStart = start;
        if (coercedStart < 0) {
            coercedStart = 0;
        }
        if (coercedStart > length) {
            coercedStart = length;
        }
        int end = (int) (range & 4294967295L);
        int coercedEnd = end;
        if (coercedEnd < 0) {
            coercedEnd = 0;
        }
        if (coercedEnd > length) {
            coercedEnd = length;
        }
        // The original long is returned when nothing was clamped. Example: length 5 with range (2,
        // 9) gives (2, 5).
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ComposeFunctions.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Returns a new set in the original order, even when obj is absent.
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.a.F(set.size()));
        boolean removed = false;
        for (Object element : set) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(element, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    public static Set minusElements(Set set, Iterable iterable) {
        Collection collection;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = CollectionsKt.toList(iterable);
        }
        // An empty removal set still returns a copy. A Set argument is filtered by contains to
        // keep order, and other collections go through removeAll. A plain iterable is turned into
        // a list first so it is walked once.
        if (collection.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        if (collection instanceof Set) {
            Iterable source = (Iterable) set;
            Set linkedHashSet = new LinkedHashSet();
            for (Object obj : source) {
                if (!((Set) collection).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        Set linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    public static LinkedHashSet plusElements(Set set, Iterable iterable) {
        Number count;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            count = Integer.valueOf(((Collection) iterable).size());
        } else {
            count = null;
        }
        // The capacity hint is the sum of both sizes, or twice the set size when the iterable's
        // size is unknown. Duplicates collapse, and the set's elements come first.
        int capacity;
        if (count != null) {
            capacity = count.intValue() + set.size();
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.a.F(capacity));
        linkedHashSet.addAll((Collection) set);
        CollectionUtils.addAllTo(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static SavedStateHandle restoreSavedState(Bundle bundle, Bundle defaults) {
        // A non-null bundle takes precedence over defaults. When both are null the handle starts
        // empty.
        if (bundle != null) {
            defaults = bundle;
        }
        if (defaults == null) {
            Map emptyMap = CollectionsKt.emptyList();
            SavedStateHandle savedStateHandle = new SavedStateHandle();
            savedStateHandle.values = new LinkedHashMap();
            savedStateHandle.savedStates = new StateMap(emptyMap);
            VarHandle.storeStoreFence();
            return savedStateHandle;
        }
        ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
        classLoader.getClass();
        // The class loader is set before reading so that stored Parcelable values are unpacked
        // with this class's loader.
        defaults.setClassLoader(classLoader);
        MapBuilder mapBuilder = new MapBuilder(defaults.size());
        for (String key : defaults.keySet()) {
            key.getClass();
            mapBuilder.put(key, defaults.get(key));
        }
        Map built = mapBuilder.build();
        built.getClass();
        SavedStateHandle savedStateHandle2 = new SavedStateHandle();
        savedStateHandle2.values = new LinkedHashMap();
        savedStateHandle2.savedStates = new StateMap(built);
        VarHandle.storeStoreFence();
        return savedStateHandle2;
    }

    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final ComposeHostHolder createComposeHost(ViewGroup viewGroup) {
        ComposeHostHolder composeHostHolder = new ComposeHostHolder(2);
        composeHostHolder.view = viewGroup;
        VarHandle.storeStoreFence();
        return composeHostHolder;
    }

    /**
     * One holder is kept per view in its tag. It is created on first use and returned on every
     * later call.
     */
    public static final ItemHolder getOrCreateTagHolder(View view) {
        ItemHolder itemHolder = (ItemHolder) view.getTag(2131362256);
        if (itemHolder != null) {
            return itemHolder;
        }
        ItemHolder itemHolder2 = new ItemHolder();
        itemHolder2.items = new ArrayList();
        VarHandle.storeStoreFence();
        view.setTag(2131362256, itemHolder2);
        return itemHolder2;
    }

    public static final RowColumnParentData getNodeData(IndexedTimeline measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }

    /**
     * With no row or column data the weight is 0.
     */
    public static final float getDataValue(RowColumnParentData rowColumnParentData) {
        if (rowColumnParentData != null) {
            return rowColumnParentData.weight;
        }
        return 0.0f;
    }

    public static final State rememberArrayState(Object[] inputs, ValueProvider2 saver, Function0 init, Composer composer) {
        // The inputs are copied so that later writes to the caller's array cannot change the
        // result of the Arrays.equals check. The copy is shallow.
        Object[] copy = Arrays.copyOf(inputs, inputs.length);
        saver.getClass();
        return (State) rememberSaveableWithKey(copy, DataTransformer.create(new Function1Holder(saver, 24), new Function2Holder(saver, 23)), null, init, composer, 384, 0);
    }

    public static final Object rememberArrayWithSaver(Object[] inputs, ValueProvider2 saver, Function0 init, Composer composer, int changed) {
        return rememberSaveableWithKey(Arrays.copyOf(inputs, inputs.length), saver, null, init, composer, 384 | ((changed << 3) & 7168), 0);
    }

    public static final float resolveFontSize(long fontSize, float base, DensityConversions density) {
        long type = Dimension.getType(fontSize);
        if (TimeSpan.isSame(type, 4294967296L)) {
            // Scaled fonts are expressed relative to the base size.
            if (density.getFontScale() > 1.05d) {
                long converted = density.toSp(base);
                return (Dimension.getValue(fontSize) / Dimension.getValue(converted)) * base;
            }
            return density.toPx(fontSize);
        } else if (TimeSpan.isSame(type, 8589934592L)) {
            // Example: a value of 1.5 with base 32 gives 48. Any other unit type returns NaN.
            return base * Dimension.getValue(fontSize);
        } else {
            return Float.NaN;
        }
    }
}
