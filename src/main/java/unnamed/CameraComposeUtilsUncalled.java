/*
 * Provides Compose code for a camera control, plus small helpers for collections, spans, text
 * ranges and saved state. SecondaryControlPreview passes a remembered condition to
 * ProvideControlScope. ProvideControlScope looks for a DrawnReporterOwner in a composition local,
 * then in the view tree, then in the context chain, and launches an effect only when that owner
 * has a reporter. SecondaryControlButton builds one Box layout node of icon, badge, special-state
 * icon and value text, and every layer is dimmed by one shared alpha. The remember helpers all
 * call rememberSaveableWithKey, which restores a value from the registry under a key and registers
 * a side effect with the current holder, saver, registry, key, value and inputs. The remaining
 * methods convert, build or wrap values; getOrCreateTagHolder also stores a holder on a view.
 */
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
    /**
     * Whether the body runs is decided by shouldExecute, which receives changed != 0 as its second
     * argument. When the body is skipped, the remembered condition and the call to
     * ProvideControlScope are not touched on that pass.
     */
    public static final void SecondaryControlPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1357012904);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // rememberedValue returns the empty marker while nothing is stored in this slot. The
            // lambda is therefore built once and stored, and ProvideControlScope gets the same
            // instance on every later pass.
            Object condition = composerImpl.rememberedValue();
            if (condition == Composer.Companion.getEmpty()) {
                condition = new SimpleLambda(21);
                composerImpl.updateRememberedValue(condition);
            }
            // 6 & 3 is 2, so ProvideControlScope's test (changed & 3) != 2 is false. Its decision
            // then rests on the other argument passed to shouldExecute.
            ProvideControlScope((Function0) condition, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means the runtime has nothing to rerun for this group. Otherwise the
        // restart lambda is registered with the scope.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PreviewRestartLambda restart = new PreviewRestartLambda(13);
            // The fence keeps the stores made while building the lambda ordered before the lambda
            // is handed to the scope.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Tries three owner sources in order and stops at the first hit: the
     * ReporterOwnerLocals.CURRENT composition local, a tagged view among the current view and its
     * ancestors, and the context chain. It continues only when the found owner's reporter value is
     * non-null; otherwise it closes the restart group and returns early.
     */
    public static final void ProvideControlScope(Function0 condition, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2047119994);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DrawnReporterOwner owner = (DrawnReporterOwner) composerImpl.consume(ReporterOwnerLocals.CURRENT);
            if (owner == null) {
                // Each branch opens a replace group with its own key, so the slots read in one
                // branch are never matched against the other's.
                composerImpl.startReplaceGroup(-571362883);
                View view = (View) composerImpl.consume(androidx.compose.ui.platform.g.f);
                // getClass throws a NullPointerException if the consumed view is null, before the
                // walk starts.
                view.getClass();
                // Walk up the view tree until a view tagged with an owner is found.
                while (view != null) {
                    Object tag = view.getTag(2131362266);
                    if (tag instanceof DrawnReporterOwner) {
                        owner = (DrawnReporterOwner) tag;
                        break;
                    }
                    // The parent comes from ComposeUiUtils.parentOf. A parent that is not a View,
                    // such as the one above a root view, ends the walk with owner still null.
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
                // Unwraps ContextWrapper layers through getBaseContext until one of them is itself
                // a DrawnReporterOwner. Reaching a context that is not a ContextWrapper ends the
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
                // Casting null yields null, so owner stays null when the context chain held no
                // owner.
                owner = (DrawnReporterOwner) context;
            } else {
                composerImpl.startReplaceGroup(-571365101);
            }
            composerImpl.endReplaceGroup();
            // A missing owner and an owner whose reporter value is null both lead to the early
            // return below.
            DrawnReporter reporter = owner == null ? null : (DrawnReporter) owner.reporter.getValue();
            if (reporter == null) {
                // The restart group has to be closed on this path as well, or the composer's group
                // nesting would be left open. The restart lambda here still carries the condition,
                // as on the normal exit.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ControlScopeRestartLambda restart = new ControlScopeRestartLambda(0);
                    restart.condition = condition;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                }
                return;
            }
            // The effect object is rebuilt when the reporter instance changes or when nothing is
            // stored yet. In every other case the stored object is passed on unchanged.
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
            // Receives the reporter and the condition as keys, together with the remembered effect
            // object.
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

    /**
     * Maps the bitrate integer in field c to a level through BitrateLevel.fromValue, and passes
     * the other fields positionally into SettingsState. Argument order must follow SettingsState's
     * constructor, because swapping two fields of the same type would still compile and mix up
     * settings. A null settings throws at getClass.
     */
    public static SettingsState toCameraSettings(CameraSettings settings) {
        settings.getClass();
        BitrateLevelCompanion companion = BitrateLevel.Companion;
        int bitrate = settings.c;
        companion.getClass();
        BitrateLevel level = BitrateLevelCompanion.fromValue(bitrate);
        return new SettingsState(settings.b_2, level, settings.d, settings.e, settings.f, settings.h, settings.i, settings.k, settings.j, settings.l, settings.m, settings.n, settings.o, settings.p, settings.q, settings.r, settings.s, settings.t, settings.u, settings.v, settings.w, settings.x, settings.y, settings.z, settings.A, settings.B, settings.C, settings.D, settings.E, settings.F, settings.G, settings.H, settings.J, settings.K, settings.L, settings.M, settings.N, settings.O, settings.P, settings.Q, settings.R, settings.R, settings.T, settings.U, settings.V, settings.W, settings.X, settings.Y, settings.Z, settings.a0, settings.b0, settings.c0, settings.d0, settings.e0, settings.f0, settings.h0, settings.i0, settings.j0, settings.k0, settings.l0, settings.m0, settings.n0, settings.o0, settings.p0, settings.q0, settings.r0, settings.s0, settings.t0, settings.u0, settings.v0, settings.w0, settings.x0, settings.y0, settings.z0, settings.D0, settings.E0, settings.F0, settings.G0, settings.H0, settings.I0, settings.J0, settings.T0, settings.U0, settings.V0, settings.W0, settings.X0, settings.Y0, settings.Z0, settings.a1, settings.b1, settings.c1, settings.d1, settings.e1, settings.f1, settings.g1, settings.h1, settings.i1, settings.j1, settings.k1, settings.l1, settings.m1, settings.n1, settings.o1, settings.p1, settings.q1, settings.r1, settings.s1, settings.t1, settings.u1, settings.v1, settings.w1, settings.x1, settings.y1, settings.z1, settings.A1, settings.B1, settings.C1, settings.D1, settings.E1);
    }

    /**
     * A null string throws a NullPointerException. The fence keeps the text store ordered before
     * the holder is returned.
     */
    public static final TextValue wrapStringHolder(String str) {
        str.getClass();
        TextValue textValue = new TextValue();
        textValue.text = str;
        VarHandle.storeStoreFence();
        return textValue;
    }

    /**
     * The unit type packed into size picks the span. The first type becomes an AbsoluteSizeSpan in
     * pixels, from density.toPx rounded through MathHelpers.roundToInt. The second type becomes a
     * RelativeSizeSpan that scales the surrounding text by the value. Any other type leaves the
     * spannable untouched.
     */
    public static final void applySizeSpan(Spannable spannable, long size, DensityConversions density, int start, int end) {
        long type = Dimension.getType(size);
        if (TimeSpan.isSame(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathHelpers.roundToInt(density.toPx(size)), false), start, end, 33);
        } else if (TimeSpan.isSame(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(Dimension.getValue(size)), start, end, 33);
        }
    }

    /**
     * range packs start in its high 32 bits and end in its low 32 bits. Each end is clamped on its
     * own, and a start greater than end is kept as given, not swapped. Example: length 5, start 2,
     * end 9 gives packTextRange(2, 5), while start 1, end 3 returns the original long.
     */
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
        // Masking with 4294967295L keeps the low 32 bits, and the int cast turns a negative end
        // stored there back into a negative int.
        int end = (int) (range & 4294967295L);
        int coercedEnd = end;
        if (coercedEnd < 0) {
            coercedEnd = 0;
        }
        if (coercedEnd > length) {
            coercedEnd = length;
        }
        // When neither end moved, the same long is returned and no repacking happens.
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    /**
     * A color equal to 16 adds no span. Any other value is converted with ComposeFunctions.toArgb
     * and applied as a foreground color from start to end.
     */
    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ComposeFunctions.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Builds a new insertion-ordered set holding every element of set except the first one equal
     * to obj under Intrinsics.areEqual, so a null obj matches a null element. The removed flag
     * stops matching after one hit. The input set is not modified, and an obj that is absent
     * yields a set with the same elements.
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

    /**
     * Returns the elements of set that are not in iterable, keeping set's iteration order. A
     * non-Collection iterable is first turned into a list so it can be checked for emptiness and
     * searched repeatedly. Example: {1, 2, 3} minus the list [2, 2] gives {1, 3}.
     */
    public static Set minusElements(Set set, Iterable iterable) {
        Collection collection;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = CollectionsKt.toList(iterable);
        }
        // With nothing to remove, the result is toSet of the input.
        if (collection.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        // A Set argument is probed through its own contains, one lookup per element of set. Any
        // other collection goes through removeAll on a LinkedHashSet built from set.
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

    /**
     * Sizes the new set from the inputs. A Collection contributes its size, so a set of 3 plus a
     * list of 4 asks for 7. Other iterables have no known size, so twice the set size is used,
     * which is 6 for that set. set's elements are added first, then the iterable's through
     * CollectionUtils.addAllTo.
     */
    public static LinkedHashSet plusElements(Set set, Iterable iterable) {
        Number count;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            count = Integer.valueOf(((Collection) iterable).size());
        } else {
            count = null;
        }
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

    /**
     * A non-null bundle takes precedence over defaults. When both are null, the handle starts from
     * an empty state map and an empty values map.
     */
    public static SavedStateHandle restoreSavedState(Bundle bundle, Bundle defaults) {
        if (bundle != null) {
            defaults = bundle;
        }
        if (defaults == null) {
            Map emptyMap = Collections.emptyMap();
            SavedStateHandle savedStateHandle = new SavedStateHandle();
            savedStateHandle.values = new LinkedHashMap();
            savedStateHandle.savedStates = new StateMap(emptyMap);
            VarHandle.storeStoreFence();
            return savedStateHandle;
        }
        // The class loader is set before any value is read, so Parcelable entries are unmarshalled
        // with classes visible to SavedStateHandle's loader. getClass throws if that loader is
        // null.
        ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
        classLoader.getClass();
        defaults.setClassLoader(classLoader);
        MapBuilder mapBuilder = new MapBuilder(defaults.size());
        // Each key must be non-null. Each entry is copied into the map builder, whose size hint is
        // the bundle's entry count.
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

    /**
     * Builds the error text for a value the registry cannot store. obj is rendered by string
     * concatenation, so a null value appears as null.
     */
    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Stores viewGroup in a new ComposeHostHolder built with the argument 2. The fence keeps that
     * store ordered before the holder is returned.
     */
    public static final ComposeHostHolder createComposeHost(ViewGroup viewGroup) {
        ComposeHostHolder composeHostHolder = new ComposeHostHolder(2);
        composeHostHolder.view = viewGroup;
        VarHandle.storeStoreFence();
        return composeHostHolder;
    }

    /**
     * Keeps one ItemHolder per view in a tag slot. The first call creates a holder with an empty
     * list and stores it; later calls return that same instance, so items added by one caller are
     * visible to the next. A tag of another type in that slot would make the cast throw a
     * ClassCastException.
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

    /**
     * Returns the parent data only when it is a RowColumnParentData. Any other type, or no data at
     * all, yields null.
     */
    public static final RowColumnParentData getNodeData(IndexedTimeline measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }

    /**
     * A null data object counts as weight 0, so the result of getNodeData can be passed in
     * directly.
     */
    public static final float getDataValue(RowColumnParentData rowColumnParentData) {
        if (rowColumnParentData != null) {
            return rowColumnParentData.weight;
        }
        return 0.0f;
    }

    /**
     * Copies inputs so later writes to the caller's array do not change what
     * rememberSaveableWithKey compares against. saver is wrapped in a transformer built by
     * DataTransformer.create from two function holders, and the result is returned as State. 384
     * has no bits inside mask 112, so the saver is compared by instance.
     */
    public static final State rememberArrayState(Object[] inputs, ValueProvider2 saver, Function0 init, Composer composer) {
        Object[] copy = Arrays.copyOf(inputs, inputs.length);
        saver.getClass();
        return (State) rememberSaveableWithKey(copy, DataTransformer.create(new Function1Holder(saver, 24), new Function2Holder(saver, 23)), null, init, composer, 384, 0);
    }

    public static final Object rememberArrayWithSaver(Object[] inputs, ValueProvider2 saver, Function0 init, Composer composer, int changed) {
        // The caller's bits are shifted left by 3 and masked with 7168, so only bits landing
        // between 1024 and 4096 survive; for example, changed 128 becomes 1024. 384 is always
        // included.
        return rememberSaveableWithKey(Arrays.copyOf(inputs, inputs.length), saver, null, init, composer, 384 | ((changed << 3) & 7168), 0);
    }

    /**
     * Resolves a font size in pixels against base. For the first unit type, at a font scale above
     * 1.05, the size is divided by base expressed through toSp and the ratio is applied to base: a
     * size value of 20 against a toSp value of 16 gives 20 / 16 × base. At lower scales it is a
     * plain toPx conversion.
     */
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
            return base * Dimension.getValue(fontSize);
        } else {
            return Float.NaN;
        }
    }

    /**
     * Draws one secondary camera control. It reads the ControlState from stateProvider, derives
     * enabled and alpha, and emits a Box node with the icon, an optional badge, a fading active
     * icon, an optional special-state icon and an optional value label. disabledProvider is
     * null-checked before any composition work.
     */
    public static final void SecondaryControlButton(int changed, Composer composer, Function0 stateProvider, Function0 disabledProvider, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier) {
        disabledProvider.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-890427455);
        // Each argument owns a two-bit field in changed, with masks 6, 48, 384, 3072 and 24576.
        // When the caller left a field at zero, it is filled with the upper bit (4, 32, 256, 2048,
        // 16384) if the argument changed, or the lower bit (2, 16, 128, 1024, 8192) if it did not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(stateProvider) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(disabledProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onSecondaryAction) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the five lower bits, and 9363 adds bit 0. The masked
        // value therefore equals 9362 only when every field has its lower bit set and bit 0 is
        // clear, which is the only case where the second argument is false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ControlState controlState = (ControlState) stateProvider.invoke();
            ControlIcons icons = RotationUtils.iconsFor(controlState, false);
            boolean showBadge = controlState.showBadge;
            boolean active = controlState.active;
            int labelId = icons.labelId;
            // With FORCE_ENABLED false, only Control.EFT is allowed; with it true, any control is
            // allowed. Example: FORCE_ENABLED false, control EFT, state enabled and
            // disabledProvider false gives alpha 1.0, while any other control under the same
            // inputs gives alpha 0.3. disabledProvider is invoked only when the state is enabled.
            boolean allowed = !((Boolean) composerImpl.consume(CameraUiLocals.FORCE_ENABLED)).booleanValue() ? controlState.control == Control.EFT : true;
            boolean enabled = controlState.enabled && !((Boolean) disabledProvider.invoke()).booleanValue() && allowed;
            // Disabled controls are drawn dimmed.
            float alpha = enabled ? 1.0f : 0.3f;
            ValueFlow valueFlow = controlState.valueFlow;
            State valueState;
            // Without a value flow, valueState stays null and the value label near the end draws
            // nothing. The empty replace group keeps this branch's group structure apart from the
            // other branch's.
            if (valueFlow == null) {
                composerImpl.startReplaceGroup(-1005639568);
                composerImpl.endReplaceGroup();
                valueState = null;
            } else {
                composerImpl.startReplaceGroup(-1002271311);
                valueState = androidx.compose.runtime.h.b(valueFlow, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            State uiState = androidx.compose.runtime.h.b(((CameraUiState) composerImpl.consume(CameraUiStateLocals.CURRENT)).stateFlow, composerImpl, 0);
            long labelColor = active ? ThemeColors.ACTIVE : PaletteColors.INACTIVE;
            // activeAlpha animates toward 1 when the control is active and toward 0 otherwise. It
            // drives the fade of the active icon and active badge below.
            State activeAlpha = AnimateAsStateKt.animateFloatAsState(active ? 1.0f : 0.0f, null, "secondary-control-active-icon-alpha", null, composerImpl, 3072, 22);
            // The pointer handler is rebuilt when enabled or uiState change. It is also rebuilt
            // when the onSecondaryAction field (mask 57344) reads 16384 or the onPrimaryAction
            // field (mask 896) reads 256, the changed markers set above.
            boolean handlerChanged = composerImpl.changed(enabled) | ((57344 & dirty) == 16384) | composerImpl.changed(uiState) | ((dirty & 896) == 256);
            Object handler = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (handlerChanged || handler == empty) {
                ControlPointerHandler pointerHandler = new ControlPointerHandler();
                pointerHandler.onSecondaryAction = onSecondaryAction;
                pointerHandler.enabled = enabled;
                pointerHandler.uiState = uiState;
                pointerHandler.onPrimaryAction = onPrimaryAction;
                VarHandle.storeStoreFence();
                handler = pointerHandler;
                composerImpl.updateRememberedValue(handler);
            }
            // enabled is passed to pointerInput together with the remembered handler, which holds
            // both actions, enabled and uiState.
            Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, Boolean.valueOf(enabled), (PointerInputEventHandler) handler);
            // The Box node is emitted by hand. After the node is created or reused, its measure
            // policy, composition locals, key hash and materialized modifier are set on it.
            Density measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            ComposeUiNodes.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // createNode runs only while inserting. On recomposition the existing node is reused
            // through useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.setCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer iconId = icons.iconId;
            // A null iconId throws here, before any painter is loaded.
            iconId.getClass();
            Painter icon = ImageFunctions.painterResource(iconId, composerImpl, 0);
            String label = ComposeUiUtils.stringResource(composerImpl, labelId);
            // Each graphics layer block is remembered keyed on alpha, so it is recreated only when
            // alpha moves between 1.0 and 0.3.
            boolean alphaChanged = composerImpl.changed(alpha);
            Object iconAlpha = composerImpl.rememberedValue();
            if (alphaChanged || iconAlpha == empty) {
                FloatStateHolder holder = new FloatStateHolder(3);
                holder.alpha = alpha;
                VarHandle.storeStoreFence();
                iconAlpha = holder;
                composerImpl.updateRememberedValue(iconAlpha);
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier alphaModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) iconAlpha);
            BoxAlignment iconAlignment = Alignment.Companion.getCenter();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier iconModifier = boxScope.align(alphaModifier, iconAlignment);
            int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
            ImageFunctions.image(icon, label, iconModifier, null, null, 0.0f, null, composerImpl, painterStable, 120);
            // The badge in the inactive color is drawn over the icon's center only when showBadge
            // is set.
            if (showBadge) {
                composerImpl.startReplaceGroup(652157279);
                Painter badge = ImageFunctions.painterResource(2131230930, composerImpl, 0);
                long badgeColor = PaletteColors.INACTIVE;
                boolean badgeAlphaChanged = composerImpl.changed(alpha);
                Object badgeAlpha = composerImpl.rememberedValue();
                if (badgeAlphaChanged || badgeAlpha == empty) {
                    FloatStateHolder holder = new FloatStateHolder(4);
                    holder.alpha = alpha;
                    VarHandle.storeStoreFence();
                    badgeAlpha = holder;
                    composerImpl.updateRememberedValue(badgeAlpha);
                }
                IconFunctions.icon(badge, "", boxScope.align(GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) badgeAlpha), iconAlignment), badgeColor, composerImpl, painterStable | 3120, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(652513159);
                composerImpl.endReplaceGroup();
            }
            // The active icon is emitted only while the animated alpha is above 0, so once it has
            // faded out fully it leaves composition. Its layer block receives both the static
            // alpha and the animated state.
            if (((Number) activeAlpha.getValue()).floatValue() > 0.0f) {
                composerImpl.startReplaceGroup(652572028);
                Integer activeIconId = icons.activeIconId;
                activeIconId.getClass();
                Painter activeIcon = ImageFunctions.painterResource(activeIconId, composerImpl, 0);
                String activeLabel = ComposeUiUtils.stringResource(composerImpl, labelId);
                Modifier activeModifier = boxScope.align(baseModifier, iconAlignment);
                boolean activeChanged = composerImpl.changed(activeAlpha) | composerImpl.changed(alpha);
                Object activeIconAlpha = composerImpl.rememberedValue();
                if (activeChanged || activeIconAlpha == empty) {
                    AnimatedAlphaLambda lambda = new AnimatedAlphaLambda(0);
                    lambda.alpha = alpha;
                    lambda.animatedAlpha = activeAlpha;
                    VarHandle.storeStoreFence();
                    activeIconAlpha = lambda;
                    composerImpl.updateRememberedValue(activeIconAlpha);
                }
                ImageFunctions.image(activeIcon, activeLabel, GraphicsLayerModifierKt.graphicsLayer(activeModifier, (Function12) activeIconAlpha), null, null, 0.0f, null, composerImpl, painterStable, 120);
                // The active badge repeats the badge in the active color, with a layer block built
                // the same way.
                if (showBadge) {
                    composerImpl.startReplaceGroup(652949918);
                    Painter activeBadge = ImageFunctions.painterResource(2131230930, composerImpl, 0);
                    long activeBadgeColor = ThemeColors.ACTIVE;
                    Modifier activeBadgeModifier = boxScope.align(baseModifier, iconAlignment);
                    boolean activeBadgeChanged = composerImpl.changed(activeAlpha) | composerImpl.changed(alpha);
                    Object activeBadgeAlpha = composerImpl.rememberedValue();
                    if (activeBadgeChanged || activeBadgeAlpha == empty) {
                        AnimatedAlphaLambda lambda = new AnimatedAlphaLambda(1);
                        lambda.alpha = alpha;
                        lambda.animatedAlpha = activeAlpha;
                        VarHandle.storeStoreFence();
                        activeBadgeAlpha = lambda;
                        composerImpl.updateRememberedValue(activeBadgeAlpha);
                    }
                    IconFunctions.icon(activeBadge, "", GraphicsLayerModifierKt.graphicsLayer(activeBadgeModifier, (Function12) activeBadgeAlpha), activeBadgeColor, composerImpl, painterStable | 48, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(653310727);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653320647);
                composerImpl.endReplaceGroup();
            }
            // A special state adds a small icon, chosen by active between its small active and
            // small icon ids, with its own accessibility text. It is sized by maximum intrinsic
            // height and width and centered.
            ControlSpecialState specialState = icons.specialState;
            if (specialState == null) {
                composerImpl.startReplaceGroup(653376632);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653376633);
                Painter specialIcon = ImageFunctions.painterResource(active ? specialState.getSmallActiveIconId() : specialState.getSmallIconId(), composerImpl, 0);
                String specialLabel = ComposeUiUtils.stringResource(composerImpl, specialState.getAccessibilityTextId());
                boolean specialChanged = composerImpl.changed(alpha);
                Object specialAlpha = composerImpl.rememberedValue();
                if (specialChanged || specialAlpha == empty) {
                    FloatStateHolder holder = new FloatStateHolder(5);
                    holder.alpha = alpha;
                    VarHandle.storeStoreFence();
                    specialAlpha = holder;
                    composerImpl.updateRememberedValue(specialAlpha);
                }
                Modifier specialModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) specialAlpha);
                IntrinsicSize intrinsicSize = IntrinsicSize.Max;
                ImageFunctions.image(specialIcon, specialLabel, boxScope.align(ComposeFunctions.intrinsicWidth(ComposeFunctions.intrinsicHeight(specialModifier, intrinsicSize), intrinsicSize), iconAlignment), null, null, 0.0f, null, composerImpl, painterStable, 120);
                composerImpl.endReplaceGroup();
            }
            if (valueState == null) {
                composerImpl.startReplaceGroup(653951682);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653951683);
                Object value = valueState.getValue();
                String text;
                // The value is either a literal string, a string resource id or any other object.
                if (value instanceof String) {
                    composerImpl.startReplaceGroup(-991457631);
                    composerImpl.endReplaceGroup();
                    text = (String) value;
                } else if (value instanceof Integer) {
                    composerImpl.startReplaceGroup(-991456463);
                    text = ComposeUiUtils.stringResource(composerImpl, ((Number) value).intValue());
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-991454558);
                    composerImpl.endReplaceGroup();
                    text = value.toString();
                }
                // Empty text skips the label. Otherwise the text is drawn at 10 sp, aligned to the
                // bottom center, in labelColor and dimmed by alpha.
                if (text.length() > 0) {
                    composerImpl.startReplaceGroup(-670225798);
                    long fontSize = TextUnitKt.getSp(10);
                    boolean textAlphaChanged = composerImpl.changed(alpha);
                    Object textAlpha = composerImpl.rememberedValue();
                    if (textAlphaChanged || textAlpha == empty) {
                        FloatStateHolder holder = new FloatStateHolder(6);
                        holder.alpha = alpha;
                        VarHandle.storeStoreFence();
                        textAlpha = holder;
                        composerImpl.updateRememberedValue(textAlpha);
                    }
                    ComposeFunctions.text(text, fontSize, boxScope.align(GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) textAlpha), Alignments.BOTTOM_CENTER), null, labelColor, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4072);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-669827510);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument and the caller's original changed mask,
            // not dirty.
            ControlButtonRestartLambda restart = new ControlButtonRestartLambda(3);
            restart.stateProvider = stateProvider;
            restart.disabledProvider = disabledProvider;
            restart.onPrimaryAction = onPrimaryAction;
            restart.modifier = modifier;
            restart.onSecondaryAction = onSecondaryAction;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Uses DataTransformer.AUTO as the saver. The caller's bits are shifted left by 6 and masked
     * with 7168, so changed 16 becomes 1024, and 384 leaves the saver field empty.
     */
    public static final Object rememberArrayValue(Object[] inputs, Function0 init, Composer composer, int changed) {
        Object[] copy = Arrays.copyOf(inputs, inputs.length);
        AutoSaver autoSaver = DataTransformer.AUTO;
        autoSaver.getClass();
        return rememberSaveableWithKey(copy, autoSaver, null, init, composer, ((changed << 6) & 7168) | 384, 0);
    }

    /**
     * Returns the value for this composition position. On first use it restores the value from the
     * SaveableRegistry, and on every pass it hands a SaveableUpdateEffect to sideEffect,
     * rebuilding it when the holder, saver, registry, key, result or inputs change.
     */
    public static final Object rememberSaveableWithKey(Object[] inputs, ValueProvider2 saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        Object result = null;
        // Bit 4 of defaults discards any key the caller passed.
        if ((defaults & 4) != 0) {
            key = null;
        }
        Composer composerImpl = (Composer) composer;
        long keyHash = composerImpl.compoundKeyHash;
        // Without an explicit key, one is derived from the position in the composition.
        if (key == null || key.length() == 0) {
            Checks.checkRadix(36);
            // The compound key hash is written in base 36, so 100 becomes 2s and a negative hash
            // keeps its minus sign.
            key = Long.toString(keyHash, 36);
            key.getClass();
        }
        saver.getClass();
        SaveableRegistry registry = (SaveableRegistry) composerImpl.consume(SaveableRegistryLocals.CURRENT);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        // On the first pass only, a value restored from the registry under key is converted back
        // with saver.restore. If there is no registry, nothing was restored, or restore gives
        // null, init supplies the value.
        if (remembered == empty) {
            Object restored;
            Object initial;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                initial = saver.restore(restored);
            } else {
                initial = null;
            }
            Object value = initial == null ? init.invoke() : initial;
            SaveableHolder newHolder = new SaveableHolder();
            newHolder.saver = saver;
            newHolder.registry = registry;
            newHolder.key = key;
            newHolder.value = value;
            newHolder.inputs = inputs;
            // The holder's valueProvider lambda points back at the holder. The holder is completed
            // before the fence and before it is stored in the slot table.
            HolderValueLambda valueProvider = new HolderValueLambda(20);
            valueProvider.holder = newHolder;
            VarHandle.storeStoreFence();
            newHolder.valueProvider = valueProvider;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(newHolder);
            remembered = newHolder;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The stored value is used only when inputs match the stored inputs element by element, as
        // checked by Arrays.equals. Otherwise, or when the stored value is null, init is invoked
        // again on this pass.
        if (Arrays.equals(inputs, holder.inputs)) {
            result = holder.value;
        }
        if (result == null) {
            result = init.invoke();
        }
        // The saver's field in changed decides how the saver is checked. With changed 384, changed
        // & 112 is 0 and 0 ^ 48 is 48, which is above 32, so changedInstance(saver) decides. A
        // field reading 32 counts as changed outright.
        boolean changedAny = composerImpl.changedInstance(holder) | ((((changed & 112) ^ 48) > 32 && composerImpl.changedInstance(saver)) || (changed & 48) == 32) | composerImpl.changedInstance(registry) | composerImpl.changed(key) | composerImpl.changedInstance(result) | composerImpl.changedInstance(inputs);
        Object effect = composerImpl.rememberedValue();
        if (changedAny || effect == empty) {
            SaveableUpdateEffect update = new SaveableUpdateEffect();
            update.holder = holder;
            update.saver = saver;
            update.registry = registry;
            update.key = key;
            update.value = result;
            update.inputs = inputs;
            VarHandle.storeStoreFence();
            effect = update;
            composerImpl.updateRememberedValue(effect);
        }
        // The effect object is handed to sideEffect on every pass, whether it was rebuilt or
        // reused.
        ComposeFunctions.sideEffect((Function0) effect, composerImpl);
        return result;
    }
}
