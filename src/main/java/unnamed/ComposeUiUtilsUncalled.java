/*
 * Holds a set of Jetpack Compose composables for a selection screen, along with Compose snapshot
 * helpers and small Android, SQLite and concurrency utilities. ControlsSection lays out
 * SelectedIconButton and CountBadge in a column, and SelectedLabelSection draws its label through
 * LabeledBadge. Each of these composables resolves its own SelectionViewModel from
 * LocalViewModelOwner whenever its defaults are computed. It then reads the view model's values as
 * Compose State and emits one layout node with the same sequence: start a reusable node, create or
 * reuse it, set its properties, emit the children, end the node. The snapshot helpers all work on
 * the per-thread current snapshot stored in SnapshotKt.THREAD_SNAPSHOT. They either reuse a
 * transparent snapshot owned by the calling thread or create one, make it current, and later
 * restore the previous one.
 */
package unnamed;

import android.content.res.Resources;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;

/**
 * Members of ComposeUiUtils that nothing calls (or only files that nothing names call): R8 selection composables whose view model the code lacks, and Compose/Guava/SQLite helper copies, moved here as they were. Out of the build.
 */
final class ComposeUiUtilsUncalled {

    /**
     * Shows a column of selection controls only while controls are enabled. The icon button
     * appears when primary mode is off, and the count badge appears when showCount is true. Bit 0
     * of defaults marks the modifier as omitted. When defaults are recomputed, the viewModel
     * argument is replaced by the one loaded from the owner.
     */
    public static final void ControlsSection(Modifier modifier, SelectionViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup at the end of the method, and
        // every early exit except the owner failure reaches that call.
        composerImpl.startRestartGroup(-1448587407);
        int modifierDefault = defaults & 1;
        // The modifier takes bits 1–2 of dirty: 6 when it was defaulted, 4 when it changed and 2
        // when it is the same. 0x10 is always set for the view model slot, so that slot never
        // counts as changed. For example, a supplied, unchanged modifier with changed=0 gives
        // 2|0x10 = 0x12 = 18, so (dirty & 0x13) equals 18 and the composer may skip the body.
        int dirty = (modifierDefault != 0 ? changed | 6 : (composerImpl.changed(modifier) ? 4 : 2) | changed) | 0x10;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            // Bit 0 of changed, with defaults still valid, means the earlier default values stand,
            // so the defaults group is skipped. Otherwise the modifier default and the view model
            // are recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // Without a ViewModelStoreOwner there is nowhere to hold the view model, so this
                // reports an illegal state through Failures.illegalState. The return after it is
                // reached only if that call returns normally.
                ViewModelStoreOwner owner = LocalViewModelOwner.getCurrent(composerImpl);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                // Creation extras come from the owner when it implements ViewModelExtrasProvider,
                // and otherwise from the empty NoViewModelExtras. The factory, the owner and these
                // extras are then all passed to ViewModelLoader.load.
                CreationExtras extras = owner instanceof ViewModelExtrasProvider ? ((ViewModelExtrasProvider) owner).getDefaultViewModelCreationExtras() : NoViewModelExtras.INSTANCE;
                viewModel = (SelectionViewModel) ViewModelLoader.load(TypeFactory.INSTANCE.kotlinClassOf(SelectionViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.h.b(viewModel.controlsEnabled, composerImpl, 0);
            State primaryModeState = androidx.compose.runtime.h.b(viewModel.primaryMode, composerImpl, 0);
            State showCountState = androidx.compose.runtime.h.b(viewModel.showCount, composerImpl, 0);
            // The column is emitted only when enabled is true and at least one child would appear.
            // For example, enabled with primaryMode true and showCount false gives nothing.
            // Enabled with primaryMode false gives at least the icon button.
            if ((Boolean) enabledState.getValue() && ((Boolean) showCountState.getValue() || !(Boolean) primaryModeState.getValue())) {
                // Each branch here and below opens a replace group with its own key, even when the
                // group is empty. This keeps slot positions consistent when a branch flips between
                // recompositions.
                composerImpl.startReplaceGroup(964323497);
                // The column uses 8 dp vertical spacing between children and centres them
                // horizontally.
                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.create(LayoutPrimitives.spacedBy(8.0F), Alignment.Companion.getCenterHorizontally(), composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Callback constructor = ComposeUiNode.Companion.getConstructor();
                // Node emission order: startReusableNode, then createNode on first insertion or
                // useNode on recomposition. After that come the measure policy, the composition
                // locals, the key hash, the init step and the modifier. The children follow, and
                // endNode closes the node.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                RuntimeHelpers.init(composerImpl, androidx.compose.ui.node.d.g);
                RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                if (!(Boolean) primaryModeState.getValue()) {
                    composerImpl.startReplaceGroup(-2011061613);
                    // Passing a null view model and changed=0 makes the child run its own defaults
                    // path, so it loads the view model itself from the owner.
                    SelectedIconButton(null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2011016446);
                    composerImpl.endReplaceGroup();
                }
                if ((Boolean) showCountState.getValue()) {
                    composerImpl.startReplaceGroup(-2010985198);
                    CountBadge(null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2010939070);
                    composerImpl.endReplaceGroup();
                }
                // endNode must come before endReplaceGroup, because the node was opened inside the
                // replace group and the two must nest.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(964607953);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer hands back a scope, a restart block records the current modifier, view
        // model and defaults so this method can rerun alone. The store-store fence orders those
        // field writes before the block is published to the scope.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableRestartBlock block = new ComposableRestartBlock(7);
            block.modifier = modifier;
            block.viewModel = viewModel;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Draws a 40 dp rounded tile showing an image chosen from the item count or the countHidden
     * flag. Tapping the tile runs a CountClickAction bound to the view model.
     */
    public static final void CountBadge(SelectionViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1325637528);
        // Bit 1 is forced on, so (dirty & 3) != 2 reduces to "bit 0 of changed is set".
        int dirty = changed | 2;
        SelectionViewModel resolvedViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // When defaults are skipped, the passed view model is kept as is, including a null
            // one.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.getCurrent(composerImpl);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof ViewModelExtrasProvider ? ((ViewModelExtrasProvider) owner).getDefaultViewModelCreationExtras() : NoViewModelExtras.INSTANCE;
                resolvedViewModel = (SelectionViewModel) ViewModelLoader.load(TypeFactory.INSTANCE.kotlinClassOf(SelectionViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            State itemsState = androidx.compose.runtime.h.b(resolvedViewModel.items, composerImpl, 0);
            State countHiddenState = androidx.compose.runtime.h.b(resolvedViewModel.countHidden, composerImpl, 0);
            // The interaction source is created only when the slot still holds Composer's Empty
            // marker, that is on first composition, and the same object is reused afterwards.
            Object remembered = composerImpl.rememberedValue();
            RememberMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = CodecFormatUtils.createInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // The background is ACCENT while the Boolean state obtained from the interaction
            // source is true. Otherwise it is BASE at 30% alpha.
            long backgroundColor = ((Boolean) androidx.compose.foundation.interaction.a.c(interactionSource, composerImpl).getValue()).booleanValue() ? AppColors.ACCENT
                    : ColorValue.withAlpha(ColorValue.BASE, 0.3F);
            RoundedCornerShape shape = RoundedCornerShapes.ofDp(13.0F);
            // Clip comes before background so the colour is painted only inside the 13 dp rounded
            // shape. The tile is then sized to 40 dp.
            Modifier sized = SizeModifiers.size(Checks.background(ComposeHelpers.clip(Modifier.Companion, shape), backgroundColor, Checks.RECTANGLE), 40.0F);
            // The click action is rebuilt only when the view model instance changes or on first
            // composition. Otherwise the remembered object is passed to clickable again.
            boolean modelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedClick = composerImpl.rememberedValue();
            if (modelChanged || rememberedClick == empty) {
                rememberedClick = new CountClickAction(resolvedViewModel);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = ComposeHelpers.clickable(sized, interactionSource, null, false, null, (Callback) rememberedClick, 28);
            // The box measure policy centres the single image child.
            Density measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Callback constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            RuntimeHelpers.init(composerImpl, androidx.compose.ui.node.d.g);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Badge drawable by item count, or the hidden-count drawable.
            ImageResources.image(ImageResources.painterResource(((Boolean) countHiddenState.getValue()).booleanValue() ? 2131231225
                    : ((List) itemsState.getValue()).size() == 2 ? 2131231226
                    : ((List) itemsState.getValue()).size() == 3 ? 2131231227
                    : ((List) itemsState.getValue()).size() == 4 ? 2131231228
                    : ((List) itemsState.getValue()).size() == 5 ? 2131231229
                    : ((List) itemsState.getValue()).size() == 6 ? 2131231230
                    : ((List) itemsState.getValue()).size() == 7 ? 2131231231
                    : ((List) itemsState.getValue()).size() == 8 ? 2131231232
                    : ((List) itemsState.getValue()).size() == 9 ? 2131231233
                    : ((List) itemsState.getValue()).size() > 9 ? 2131231234 : 2131231235, composerImpl, 0), "", null, null, null, 0.0F,
                    null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
            // The image is the box's only child. Its resource is picked first by countHidden, then
            // sizes 2 through 9 each map to their own drawable. Every size above 9 shares one
            // drawable, and sizes 0 and 1 fall through to the last. For example, 12 items with
            // countHidden false select the above-9 drawable.
            composerImpl.endNode();
        } else {
            // On a skip, resolvedViewModel keeps the passed value so the restart block below
            // repeats the same call.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures resolvedViewModel, so a rerun gets the instance resolved
            // in this pass rather than loading it again.
            scope.updateScope(new ButtonRestartBlock(resolvedViewModel, changed, 1));
        }
    }

    /**
     * Draws a 40 dp rounded toggle tile. Its image and background come from a derived selected
     * state and the fullySelected flag, and it is drawn at half alpha when controls are disabled.
     * Taps run a ToggleClickAction bound to the view model and the host controller.
     */
    public static final void SelectedIconButton(SelectionViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1869655872);
        int dirty = changed | 2;
        SelectionViewModel resolvedViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.getCurrent(composerImpl);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof ViewModelExtrasProvider ? ((ViewModelExtrasProvider) owner).getDefaultViewModelCreationExtras() : NoViewModelExtras.INSTANCE;
                resolvedViewModel = (SelectionViewModel) ViewModelLoader.load(TypeFactory.INSTANCE.kotlinClassOf(SelectionViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.h.b(resolvedViewModel.controlsEnabled, composerImpl, 0);
            State selectionSourceState = androidx.compose.runtime.h.b(resolvedViewModel.selectionSource, composerImpl, 0);
            Object remembered = composerImpl.rememberedValue();
            RememberMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The derived state wraps a StateMapper over the selection-source State and is
                // remembered once, on first composition.
                remembered = SnapshotStateKt.derivedStateOf(new StateMapper(selectionSourceState, 28));
                composerImpl.updateRememberedValue(remembered);
            }
            State selectedState = (State) remembered;
            State fullySelectedState = androidx.compose.runtime.h.b(resolvedViewModel.fullySelected, composerImpl, 0);
            // The host controller comes from the LocalHostController composition local. Its
            // identity is one of the two inputs that rebuild the click action.
            HostController controller = (HostController) composerImpl.consume(LocalHostController.LOCAL);
            Object rememberedSource = composerImpl.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = CodecFormatUtils.createInteractionSource();
                composerImpl.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            State pressedState = androidx.compose.foundation.interaction.a.c(interactionSource, composerImpl);
            // The background is HIGHLIGHT when fully selected but not selected, ACCENT when
            // pressed and selected, and otherwise BASE at 30% alpha. For example, selected=false
            // with fullySelected=true gives HIGHLIGHT even while pressed.
            long backgroundColor = !((Boolean) selectedState.getValue()).booleanValue() && ((Boolean) fullySelectedState.getValue()).booleanValue() ? AppColors.HIGHLIGHT
                    : ((Boolean) pressedState.getValue()).booleanValue() && ((Boolean) selectedState.getValue()).booleanValue() ? AppColors.ACCENT
                    : ColorValue.withAlpha(ColorValue.BASE, 0.3F);
            RoundedCornerShape shape = RoundedCornerShapes.ofDp(13.0F);
            Modifier sized = SizeModifiers.size(Checks.background(ComposeHelpers.clip(Modifier.Companion, shape), backgroundColor, Checks.RECTANGLE), 40.0F);
            boolean enabled = (Boolean) enabledState.getValue();
            // The non-short-circuit | makes both changedInstance calls run on every composition.
            // Each call consumes its own slot, so skipping the second would misalign the slots
            // that follow.
            boolean invalid = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(controller);
            Object rememberedClick = composerImpl.rememberedValue();
            if (invalid || rememberedClick == empty) {
                rememberedClick = new ToggleClickAction(resolvedViewModel, controller);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The value read from controlsEnabled is passed to clickable here, so the tile's click
            // handling follows the enabled flag.
            Modifier clickable = ComposeHelpers.clickable(sized, interactionSource, null, enabled, null, (Callback) rememberedClick, 24);
            Density measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Callback constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            RuntimeHelpers.init(composerImpl, androidx.compose.ui.node.d.g);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageResources.image(ImageResources.painterResource(((Boolean) selectedState.getValue()).booleanValue() && ((Boolean) fullySelectedState.getValue()).booleanValue()
                    ? 2131230916
                    : ((Boolean) selectedState.getValue()).booleanValue() && !((Boolean) fullySelectedState.getValue()).booleanValue()
                    ? 2131230917 : 2131231290, composerImpl, 0), "", null, null, null,
                    ((Boolean) enabledState.getValue()).booleanValue() ? 1.0F : 0.5F, null, composerImpl,
                    androidx.compose.ui.graphics.painter.a.$stable | 0x30, 92);
            // The image above uses one drawable when selected and fully selected, another when
            // selected but not fully selected, and a third otherwise. Its alpha is 1.0 when
            // enabled and 0.5 when not.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestartBlock(resolvedViewModel, changed, 0));
        }
    }

    /**
     * Emits nothing while selectedItem is null. Otherwise it draws a LabeledBadge with the item's
     * label, its 0-based position in items and its indicator flag.
     */
    public static final void SelectedLabelSection(SelectionViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2010375783);
        int dirty = changed | 2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.getCurrent(composerImpl);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof ViewModelExtrasProvider ? ((ViewModelExtrasProvider) owner).getDefaultViewModelCreationExtras() : NoViewModelExtras.INSTANCE;
                viewModel = (SelectionViewModel) ViewModelLoader.load(TypeFactory.INSTANCE.kotlinClassOf(SelectionViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            State selectedItemState = androidx.compose.runtime.h.b(viewModel.selectedItem, composerImpl, 0);
            State primaryModeState = androidx.compose.runtime.h.b(viewModel.primaryMode, composerImpl, 0);
            // The badge colour is HIGHLIGHT when primary mode is off and BASE at 30% alpha when it
            // is on.
            long badgeColor = !((Boolean) primaryModeState.getValue()).booleanValue() ? AppColors.HIGHLIGHT : ColorValue.withAlpha(ColorValue.BASE, 0.3F);
            SelectableItem value = (SelectableItem) selectedItemState.getValue();
            if (value == null) {
                composerImpl.startReplaceGroup(2081311164);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2081311165);
                // The items state is read only inside the non-null branch. Its replace group keeps
                // this extra slot from shifting anything when the selection becomes null.
                State itemsState = androidx.compose.runtime.h.b(viewModel.items, composerImpl, 0);
                // indexOf compares by equals and gives -1 when the selected item is not in the
                // list.
                int indexOf = ((List) itemsState.getValue()).indexOf(value);
                String label;
                // Outside primary mode the label is the secondary source's label, or "" when the
                // secondary source or its label is null. In primary mode the primary label is used
                // unchecked. It must not be null, because LabeledBadge dereferences text at its
                // first line.
                if (!(Boolean) primaryModeState.getValue()) {
                    LabelSource secondary = value.secondary;
                    if (secondary != null) {
                        label = secondary.label();
                        if (label == null) {
                            label = "";
                        }
                    } else {
                        label = "";
                    }
                } else {
                    label = value.primary.label();
                }
                // An index is passed only when there are at least two items and the selection was
                // found. For example, items [a,b,c] with b selected pass 1, and the badge shows
                // "2". Defaults value 40 sets bits 8 and 32, so modifier and minWidth take their
                // defaults.
                LabeledBadge(label, ((List) itemsState.getValue()).size() > 1 && indexOf != -1 ? Integer.valueOf(indexOf) : null, value.hasIndicator,
                        null, badgeColor, 0.0F, composerImpl, 0, 40);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ViewModelRestartBlock block = new ViewModelRestartBlock(6);
            block.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Merges the given style onto the inherited LocalTextStyle and provides that merged style
     * together with the content colour. It then composes content under both values.
     */
    public static final void ProvideTextStyle(long color, TextStyle textStyle, ComposableContent content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-684938728);
        int dirty;
        // Each parameter owns two bits of dirty: color bits 1–2, textStyle bits 4–5 and content
        // bits 7–8. A parameter is compared only when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the low bit of each parameter. 146 means all three are
        // unchanged and bit 0 is clear; for example dirty = 2|16|128 = 146 allows a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableLocal localTextStyle = TextStyleLocals.LOCAL_TEXT_STYLE;
            // TextStyle.merge keeps the inherited values for any field the given style leaves
            // unspecified, so only the set fields override.
            TextStyle merged = ((TextStyle) composerImpl.consume(localTextStyle)).merge(textStyle);
            values[0] = ContentColorLocals.LOCAL_CONTENT_COLOR.provides(ColorValue.box(color));
            values[1] = localTextStyle.provides(merged);
            // dirty >> 3 & 0x70 moves content's change bits (0x180) down to 0x30, the
            // second-argument position in provideLocals.
            LayoutPrimitives.provideLocals(values, content, composerImpl, dirty >> 3 & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TextStyleRestartBlock block = new TextStyleRestartBlock();
            block.color = color;
            block.textStyle = textStyle;
            block.content = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Gives the node's bounding box in root coordinates, or Rect.ZERO when the node is not
     * attached. clipBounds is used only on the path where useVisibleBounds is false.
     */
    public static final Rect boundsInWindow(ModifierNode modifierNode, boolean useVisibleBounds, boolean clipBounds) {
        if (!modifierNode.node.isAttached) {
            return Rect.ZERO;
        }
        if (!useVisibleBounds) {
            androidx.compose.ui.node.l coordinator = CodecFormatUtils.requireCoordinator(modifierNode, 8);
            return LayoutCoordinatesUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return CodecFormatUtils.requireCoordinator(modifierNode, 8).s1();
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.

    public static void applyWriteObserver(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous, StateObserver readObserver) {
        // Reusing the same snapshot object is allowed only for a transparent mutable or readonly
        // snapshot. Its readObserver is replaced in place. Any other kind fails, and the snapshot
        // is added to the message.
        if (snapshot == previous) {
            if (snapshot instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) snapshot).readObserver = readObserver;
                return;
            } else if (snapshot instanceof TransparentReadonlySnapshot) {
                ((TransparentReadonlySnapshot) snapshot).readObserver = readObserver;
                return;
            } else {
                Failures.illegalStateFor(snapshot, "Non-transparent snapshot was reused: ");
                return;
            }
        }
        // getClass() on previous throws for a null previous before any state changes.
        previous.getClass();
        // The snapshot is restored as current before previous is disposed, so the thread never
        // holds a disposed snapshot as current.
        Snapshot.restoreCurrent(snapshot);
        previous.dispose();
    }

    /**
     * Resources come from the LocalResources composition local, so the lookup uses the
     * composition's resources. quantity picks the plural form.
     */
    public static final String getQuantityString2(int id, Composer composer, int quantity) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        String quantityString = ((Resources) ((Composer) composer).consume(localResources)).getQuantityString(id, quantity);
        return quantityString;
    }

    public static final String getQuantityStringFormatted(int id, int quantity, Object[] formatArgs, Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        // Arrays.copyOf passes a fresh copy of formatArgs as the varargs array. A null formatArgs
        // throws when .length is read.
        String quantityString = ((Resources) ((Composer) composer).consume(localResources)).getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        return quantityString;
    }

    public static final ViewParent findViewParent(View view) {
        Objects.requireNonNull(view);
        ViewParent parent = view.getParent();
        // The real parent wins. Otherwise a ViewParent stored under a view tag is used, and null
        // is returned when neither exists.
        return parent != null ? parent : view.getTag(2131362408) instanceof ViewParent ? (ViewParent) view.getTag(2131362408) : null;
    }

    public static void setDecorFitsSystemWindowsCompat(Window window, boolean decorFitsSystemWindows) {
        // From SDK 35 the Window method is called directly. Earlier releases pass the same flag to
        // ViewUtils.setEdgeToEdge.
        if (Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            ViewUtils.setEdgeToEdge(window, decorFitsSystemWindows);
        }
    }

    /**
     * Always throws. For example, code 5 with message "busy" gives "Error code: 5, message: busy".
     * A null message throws NullPointerException from concat.
     */
    public static final void throwSqlError(int code, String message) {
        String prefix = "Error code: " + code;
        throw new SQLException(prefix + ", message: ".concat(message));
    }

    /**
     * Obtains a statement from the connection, steps it once and closes it; result rows are not
     * read. On failure, closeFinally receives the original throwable before it is rethrown. On
     * success it receives null.
     */
    public static final void executeStatement(SQLiteConnection connection, String sql) {
        Objects.requireNonNull(connection);
        SqlStatement statement = connection.c(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                SharedHelpers.closeFinally(statement, e);
            }
        }
        SharedHelpers.closeFinally(statement, null);
    }

    public static final IndexedIterator createPublishedHolder(SourceNode tree) {
        Objects.requireNonNull(tree);
        // The store-store fence orders the write of source before the holder reference is
        // returned, so a thread that receives the reference also sees the tree.
        IndexedIterator publishedObject = new IndexedIterator(2);
        publishedObject.source = tree;
        VarHandle.storeStoreFence();
        return publishedObject;
    }

    public static void checkLooper(Handler handler) {
        // Compares the calling thread's looper with the handler's. A thread without a looper reads
        // as "null current looper" in the message.
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String current = "null current looper";
            if (myLooper != null) {
                current = myLooper.getThread().getName();
            }
            String name = handler.getLooper().getThread().getName();
            // Capacity 36 is the fixed text: "Must be called on " (18 chars), " thread, but got "
            // (17) and "." (1). For example, a call from a thread named worker on a main handler
            // gives "Must be called on main thread, but got worker."
            StringBuilder builder = new StringBuilder(current.length() + name.length() + 36);
            StringBuilders.appendAll(builder, "Must be called on ", name, " thread, but got ", current);
            ErrorUtil.failWith(builder, ".");
        }
    }

    /**
     * Despite the name, a false expression fails through Failures.illegalState with the given
     * message.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            Failures.illegalState(message);
        }
    }

    /**
     * Checks only the first count entries, so count 0 checks nothing. A count larger than the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                // Capacity is the digit count of the index plus 9, the length of "at index ".
                // Index 3 gives "at index 3".
                StringBuilder message = new StringBuilder(String.valueOf(index).length() + 9);
                message.append("at index ");
                message.append(index);
                throw new NullPointerException(message.toString());
            }
        }
    }

    /**
     * Keeps calling get through interrupts while remembering that one happened. The thread's
     * interrupt flag is set again before returning a result or rethrowing any other throwable,
     * such as ExecutionException.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        Object result;
        boolean interrupted = false;
        while (true) {
            try {
                result = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /**
     * Returns true when any annotation range holds a UrlAnnotation and
     * AnnotatedStringUtils.intersect reports it overlapping 0..text length. A null annotations
     * list returns false.
     */
    public static final boolean hasUrlAnnotation(AnnotatedString annotatedString) {
        List annotations = annotatedString.annotations;
        if (annotations == null) {
            return false;
        }
        int length = annotatedString.getText().length();
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            AnnotatedRange range = (AnnotatedRange) annotations.get(i);
            if (range.item instanceof UrlAnnotation && AnnotatedStringUtils.intersect(0, length, range.start, range.end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A transparent snapshot owned by the calling thread is returned as is, with its readObserver
     * cleared and no makeCurrent call. Any other snapshot is wrapped in a new transparent snapshot
     * without observers, which is made current.
     */
    public static androidx.compose.runtime.snapshots.Snapshot makeCurrentSnapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot mutableSnapshot = (TransparentMutableSnapshot) snapshot;
            if (mutableSnapshot.threadId == RuntimeHelpers.currentThreadId()) {
                mutableSnapshot.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadonlySnapshot) {
            TransparentReadonlySnapshot readonlySnapshot = (TransparentReadonlySnapshot) snapshot;
            if (readonlySnapshot.threadId == RuntimeHelpers.currentThreadId()) {
                readonlySnapshot.readObserver = null;
                return snapshot;
            }
        }
        androidx.compose.runtime.snapshots.Snapshot transparent = SnapshotKt.createTransparentSnapshot(snapshot, null, false);
        transparent.makeCurrent();
        return transparent;
    }

    public static androidx.compose.runtime.snapshots.Snapshot getCurrentSnapshot() {
        // Returns the raw per-thread slot. Unlike currentSnapshot below, which uses
        // Snapshot.Companion.getCurrent, it does not fall back to the global snapshot.
        return (androidx.compose.runtime.snapshots.Snapshot) SnapshotKt.THREAD_SNAPSHOT.get();
    }

    /**
     * Runs action with readObserver added to the current reads. If the thread already owns a
     * transparent mutable snapshot, its observers are merged for the call and restored afterwards.
     * Otherwise a temporary snapshot is entered and then left.
     */
    public static Object runInSnapshot(ReadObserver readObserver, Callback action) {
        androidx.compose.runtime.snapshots.Snapshot current = (androidx.compose.runtime.snapshots.Snapshot) SnapshotKt.THREAD_SNAPSHOT.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            if (transparent.threadId == RuntimeHelpers.currentThreadId()) {
                StateObserver previousReadObserver = transparent.readObserver;
                StateObserver previousWriteObserver = transparent.writeObserver;
                try {
                    ((TransparentMutableSnapshot) current).readObserver = SnapshotKt.mergedReadObserver(readObserver, previousReadObserver, true);
                    ((TransparentMutableSnapshot) current).writeObserver = previousWriteObserver;
                    return action.invoke();
                } finally {
                    // The finally block restores both observers even when action throws, so the
                    // outer snapshot keeps its own observers.
                    transparent.readObserver = previousReadObserver;
                    transparent.writeObserver = previousWriteObserver;
                }
            }
        }
        androidx.compose.runtime.snapshots.Snapshot snapshot;
        // With no current snapshot, or a mutable one, a transparent mutable snapshot is created;
        // the parent is null in the first case. Any other current snapshot gets a nested snapshot
        // via takeNestedSnapshot.
        if (current == null || (current instanceof MutableSnapshot)) {
            snapshot = new TransparentMutableSnapshot((MutableSnapshot) current, readObserver, null, true, false);
        } else {
            snapshot = current.takeNestedSnapshot(readObserver);
        }
        Object result;
        try {
            // The nested finally restores the previous snapshot before the outer one disposes the
            // temporary snapshot. Both steps run even when action throws.
            androidx.compose.runtime.snapshots.Snapshot previous = snapshot.makeCurrent();
            try {
                result = action.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    public static final void warn(String tag, String message) {
        // Delegates directly to the media3 Log.w.
        androidx.media3.common.util.Log.w(tag, message);
    }

    public static final android.view.ViewParent parentOf(View view) {
        // Unlike findViewParent, there is no tag fallback here, so a detached view gives null.
        return view.getParent();
    }

    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, int mask) {
        // clip is true only when mask bit 4 is set and elevation is above zero. For example,
        // elevation 4 with mask 4 clips.
        boolean clip = (mask & 4) != 0 && Dp.compare(elevation, 0.0F) > 0;
        long color = DefaultDurations.defaultDuration;
        // An elevation of zero or less returns the modifier unchanged, since clip is already false
        // in that case.
        if (Dp.compare(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        // The same DefaultDurations.defaultDuration value is passed as both colour arguments.
        return modifier.then(new androidx.compose.ui.draw.d(elevation, shape, clip, color, color));
    }

    // From ComposeUiUtils, members no file in the build calls, as they were.
    public static final long packFloats(float first, float second) {
        // The mask is needed because the int from floatToRawIntBits sign-extends. For example,
        // packFloats(1f, -1f) takes 0x3F800000 and 0xBF800000 and gives 0x3F800000BF800000.
        // Without the mask, the negative second half would fill the high bits with ones.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int offsetMarker = Offsets.DEFAULT;
        return packed;
    }

    public static final androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        // Snapshot.Companion.getCurrent falls back to the global snapshot when the thread has not
        // entered one.
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
    }

    public static final String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // Forwards id, formatArgs and composer unchanged to formattedString.
        return formattedString(id, formatArgs, composer);
    }

    // From ComposeUiUtils: raw R8 composable; its only caller, LabelListContent, is outside the start closure.
    public static final void LabeledBadge(String text, Integer index, boolean hasIndicator, Modifier modifier, long color, float minWidth, Composer composer, int changed, int defaults) {
        // getClass() throws for a null text before the composer is touched.
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-250591743);
        // The change bits for text (4/2), index (32/16) and hasIndicator (256/128) are ORed onto
        // changed each time rather than only when the caller left them zero.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16) | (composerImpl.changed(hasIndicator) ? 256 : 128);
        // Defaults bit 8 marks the modifier and bit 0x20 marks minWidth. A defaulted slot gets
        // both of its bits (0xc00 or 0x30000), which includes the "unchanged" bit.
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        int dirtyWithColor = dirtyWithModifier | (composerImpl.changedLong(color) ? 16384 : 8192);
        int minWidthDefault = defaults & 0x20;
        int dirtyAll;
        if (minWidthDefault != 0) {
            dirtyAll = dirtyWithColor | 0x30000;
        } else {
            dirtyAll = dirtyWithColor | (composerImpl.changed(minWidth) ? 131072 : 65536);
        }
        // Mask 0x12493 keeps bit 0 and the low bit of each of the six tracked parameters. 74898
        // (0x12492) means all six are unchanged and bit 0 is clear, which allows a skip.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (minWidthDefault != 0) {
                // An omitted minWidth becomes 90 dp.
                minWidth = 90.0F;
            }
            Modifier clipped = ComposeHelpers.clip(resolvedModifier, RoundedCornerShapes.ofDp(4.0F));
            RectShape rectangle = Checks.RECTANGLE;
            // The row is 15 dp tall and at least minWidth wide, with its background clipped to 4
            // dp corners and its height fitted to the children's intrinsic maximum.
            Modifier container = SizeModifiers.height(ComposeHelpers.heightIntrinsic(SizeModifiers.widthIn(Checks.background(clipped, color, rectangle), minWidth, 0.0F, 2), IntrinsicSize.Max), 15.0F);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(LayoutPrimitives.START, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, container);
            Callback constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            RuntimeHelpers.init(composerImpl, androidx.compose.ui.node.d.g);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (index == null) {
                composerImpl.startReplaceGroup(942498979);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(942498980);
                // The 0-based index is shown 1-based, so index 2 shows "3". It is followed by a 1
                // dp divider at 40% alpha that fills the row height.
                String number = String.valueOf(index.intValue() + 1);
                long fontSize = TextUnitKt.getSp(10);
                FontWeight weight = FontWeight.MEDIUM;
                ComposeHelpers.text(number, fontSize, SizeModifiers.width(companion, 18.0F), weight, 0L, 3, 0, 0, 0, 0L, null, null, composerImpl, 3504, 0, 4048);
                Spacers.spacer(composerImpl, SizeModifiers.width(SizeKt.fillMaxHeight(Checks.background(companion, ColorValue.withAlpha(ColorValue.BASE, 0.4F), rectangle), 1.0F), 1.0F));
                composerImpl.endReplaceGroup();
            }
            long fontSize = TextUnitKt.getSp(10);
            FontWeight weight = FontWeight.MEDIUM;
            // WeightModifier(true, 1.0F) gives the label the remaining width, with 4 dp horizontal
            // padding. dirtyAll & 0xe forwards text's change bits to the text call.
            ComposeHelpers.text(text, fontSize, ComposeUtils.paddingHorizontalVerticalDefaults(new WeightModifier(true, 1.0F), 4.0F, 0.0F, 2), weight, 0L, 3, 0, 0, 0, 0L, null, null, composerImpl,
                    dirtyAll & 0xe | 0xc30, 0, 4048);
            // When hasIndicator is true, a 12 dp-tall tinted icon is added after the label.
            if (hasIndicator) {
                composerImpl.startReplaceGroup(943261053);
                Painter painter = ImageResources.painterResource(2131230884, composerImpl, 0);
                long tint = ColorValue.TINT;
                Icons.icon(painter, "", ComposeUtils.paddingEdgesDefaults(SizeModifiers.height(companion, 12.0F), 0.0F, 0.0F, 3.0F, 0.0F, 11), tint, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0xdb0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(943547741);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument, including resolvedModifier and defaults,
            // so a rerun applies the same defaults again.
            scope.updateScope(new LabeledBadgeRestartBlock(text, index, hasIndicator, resolvedModifier, color, minWidth, changed, defaults));
        }
    }
}
