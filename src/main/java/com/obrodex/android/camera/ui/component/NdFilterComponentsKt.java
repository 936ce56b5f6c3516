/*
 * Renders two Compose parts of the ND filter UI. The first is an icon picked from a drawable table
 * by filter index and display mode. The second is a main control that resolves an
 * NdFilterViewModel from the current ViewModelStoreOwner, builds a Box node and feeds the
 * collected stop and filter values into an animated child. Both functions compare their parameters
 * with the previous composition and skip the body when nothing changed. On exit they give the
 * restart scope an object holding their arguments. Remembered objects live in positional composer
 * slots, so the order of the remember steps must stay the same across compositions.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.remote.control.hwcam.entity.NdFilterDisplayMode;

import java.lang.invoke.VarHandle;

import unnamed.Checks;
import unnamed.CodecFormatUtils;
import unnamed.ComposableLambda3;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ThrowHelpers;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CreationExtrasEmpty;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyNodeHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NdFilterIconContent;
import unnamed.NdFilterMainContent;
import unnamed.SettingsUpdateAction;
import unnamed.CameraUiUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Reflection;
import unnamed.UnaryFunction;
import androidx.compose.runtime.State;
import unnamed.Alignments;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProvider;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class NdFilterComponentsKt {
    /**
     * Draws nothing when the lookup finds no drawable, so callers can pass any index or mode
     * without a guard.
     */
    public static final void ndFilterIcon(final int index, final NdFilterDisplayMode.DisplayMode displayMode, Composer composer, final int changed) {
        int dirty;
        Integer num;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1377790045);
        // Bits 4/2 record whether index differs from the last composition, and bits 32/16 do the
        // same for the display mode's ordinal; the caller's own bits in changed are merged in.
        dirty = (composerImpl.changed(index) ? 4 : 2) | changed | (composerImpl.changed(displayMode.ordinal()) ? 32 : 16);
        // The body runs unless the masked bits read exactly 18, meaning both parameters reported
        // unchanged and the force bit 1 is clear; otherwise skipToGroupEnd keeps the earlier
        // output.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // drawable resource ids per filter step and display mode
            int step = index / 2;
            // Step 0 uses one drawable for every display mode, Unknown included.
            if (step == 0) {
                num = Integer.valueOf(2131231239);
            } else if (step != 1) {
                if (step != 2) {
                    if (step != 3) {
                        if (step != 4) {
                            // Any step outside 0 to 4 leaves num null, so no image is emitted.
                            num = null;
                        } else {
                            // For steps 1 to 4 the mode picks one of three drawables per step, and
                            // Unknown yields null; a constant outside the four listed reaches
                            // noWhenBranchMatched.
                            switch (displayMode) {
                                case Unknown -> num = null;
                                case Fraction -> num = Integer.valueOf(2131231245);
                                case Number -> num = Integer.valueOf(2131231249);
                                case Stop -> num = Integer.valueOf(2131231253);
                                default -> {
                                    ThrowHelpers.noWhenBranchMatched();
                                    return;
                                }
                            }
                        }
                    } else {
                        switch (displayMode) {
                            case Unknown -> num = null;
                            case Fraction -> num = Integer.valueOf(2131231244);
                            case Number -> num = Integer.valueOf(2131231248);
                            case Stop -> num = Integer.valueOf(2131231252);
                            default -> {
                                ThrowHelpers.noWhenBranchMatched();
                                return;
                            }
                        }
                    }
                } else {
                    switch (displayMode) {
                        case Unknown -> num = null;
                        case Fraction -> num = Integer.valueOf(2131231243);
                        case Number -> num = Integer.valueOf(2131231247);
                        case Stop -> num = Integer.valueOf(2131231251);
                        default -> {
                            ThrowHelpers.noWhenBranchMatched();
                            return;
                        }
                    }
                }
            } else {
                switch (displayMode) {
                    case Unknown -> num = null;
                    case Fraction -> num = Integer.valueOf(2131231242);
                    case Number -> num = Integer.valueOf(2131231246);
                    case Stop -> num = Integer.valueOf(2131231250);
                    default -> {
                        ThrowHelpers.noWhenBranchMatched();
                        return;
                    }
                }
            }
            Integer num2 = num;
            // The missing image and the present image use different replace-group keys, so the
            // composer keeps the two outcomes in separate groups and swaps slot contents when the
            // result changes.
            if (num2 == null) {
                composerImpl.startReplaceGroup(-1257743939);
            } else {
                composerImpl.startReplaceGroup(-1257743938);
                // The image is given a null content description.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(num2.intValue(), composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 0 | 48, 124);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the composer may need to recompose this call
        // later; with a null scope no update object is built.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            NdFilterIconContent update = new NdFilterIconContent(5);
            update.capturedInt = index;
            update.capturedValue = displayMode;
            // The fence orders the two field stores before the object is handed to the scope, so a
            // reader on another thread sees both captured values.
            VarHandle.storeStoreFence();
            scope.updateScope(update);
        }
    }

    public static final void ndFilterMainControl(NdFilterViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        int dirty;
        // getClass throws a NullPointerException right away when modifier is null.
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(731487563);
        // The viewModel bits are forced to 2, so only the modifier takes part in change detection;
        // its bits 32/16 are computed only when the caller left bits 48 clear.
        dirty = changed | 2;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // Example: a first composition with changed 0 always resolves the view model from the
            // owner and discards the argument; the passed instance survives only when bit 1 is set
            // and the defaults are still valid.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(composerImpl);
                if (owner != null) {
                    ViewModelProvider defaultViewModelProviderFactory = CodecFormatUtils.defaultFactory(owner, composerImpl);
                    // Owners that supply default creation extras pass them on, and any other owner
                    // falls back to the empty extras.
                    CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    viewModel = (NdFilterViewModel) Checks.viewModel(Reflection.getOrCreateKotlinClass(NdFilterViewModel.class), owner, defaultViewModelProviderFactory, defaultViewModelCreationExtras, composerImpl);
                } else {
                    // Without an owner there is no store to hold the view model, so composition
                    // stops with an error.
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier boxModifier = Mp3Tables.transformModifier(modifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_CONTENT_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The Box node is created on first insertion and reused afterwards; the four slot
            // updates then push the measure policy, composition locals, key hash and materialized
            // modifier onto it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);
            State stopState = SnapshotStateKt.collectAsState(viewModel.stopFlow, null, composerImpl, 0, 1);
            State filterState = SnapshotStateKt.collectAsState(viewModel.filterFlow, null, composerImpl, 0, 1);
            // cineEnabled is read from a plain field, so the direction reflects its value at this
            // composition: 1 normally, -1 with cine enabled.
            boolean cineEnabled = viewModel.cineEnabled;
            int direction = 1;
            if (cineEnabled) {
                direction = -1;
            }
            Float stopValue = ((Number) stopState.getValue()).floatValue();
            // The effect object is rebuilt only for a different view model instance, and
            // launchedEffect receives it together with the current stop value.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                effect = new NdFilterMainControlKt$NdFilterMainControl$1$1$1(viewModel, 500, null);
                composerImpl.updateRememberedValue(effect);
            }
            Mp3Tables.launchedEffect(composerImpl, (Function2) effect, stopValue);
            // The stop value is read again and passed as the first argument of the animation call,
            // along with the remembered direction action and the composable content.
            float floatValue = ((Number) stopState.getValue()).floatValue();
            boolean directionChanged = composerImpl.changed(direction);
            Object directionFunction = composerImpl.rememberedValue();
            // The action capturing direction is cached in the next remembered slot and rebuilt
            // only when direction flips between 1 and -1.
            if (directionChanged || directionFunction == Composer.Companion.getEmpty()) {
                SettingsUpdateAction action = new SettingsUpdateAction(2);
                directionFunction = action;
                action.capturedInt = direction;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(directionFunction);
            }
            // The content object holds the filter State itself rather than its value, so the value
            // is not read here.
            NdFilterMainContent content = new NdFilterMainContent(0);
            content.capturedValue = filterState;
            VarHandle.storeStoreFence();
            androidx.compose.animation.a.b(floatValue, null, (UnaryFunction) directionFunction, null, null, null, ComposeUtils.composableLambda(-1201847250, content, composerImpl), composerImpl, 1572864, 58);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update object captures the view model resolved above, which may differ from the
            // one passed in, plus the modifier and the caller's changed bits.
            ComposableLambda3 update = new ComposableLambda3(9);
            update.capturedFirst = viewModel;
            update.capturedSecond = modifier;
            update.capturedInt = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(update);
        }
    }
}
