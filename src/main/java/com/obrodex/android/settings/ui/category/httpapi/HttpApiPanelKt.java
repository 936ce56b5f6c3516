/*
 * Two Compose UI functions for an HTTP server settings screen, written as direct composer calls
 * rather than composable syntax. Each resolves an HttpApiViewModel from the current
 * ViewModelStoreOwner unless the caller's instance is kept, then turns the view model's streams
 * into State so value changes trigger recomposition. HttpServerPanel builds a box holding a column
 * with a setting row and, only while the server runs with a non-empty address, an address card
 * whose click handler captures density, the address state and a remembered boolean flag. The same
 * flag drives an animated overlay at the bottom of the box. HttpServerToggle shows one sub-panel
 * item reflecting the enabled state. Every node opened with startReusableNode must be closed by a
 * matching endNode in the same order, and both functions register a restart lambda carrying the
 * resolved view model.
 */
package com.obrodex.android.settings.ui.category.httpapi;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNodeCallbacks;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obrodex.android.settings.entity.SettingsSubPanel;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.ArrangementLayout;
import unnamed.ArrangementStrategy;
import unnamed.BiasAlignment;
import unnamed.Colors;
import unnamed.Checks;
import unnamed.ClipboardSelector;
import unnamed.CodecFormatUtils;
import unnamed.ColorPalette;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.CommonUtils;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.State;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CornerShapes;
import unnamed.ThrowHelpers;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.EmptyNodeHolder;
import unnamed.EnterTransition;
import unnamed.ExitTransition;
import unnamed.ExtrasProvider;
import unnamed.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsUtils;
import unnamed.HorizontalAlignment;
import unnamed.HttpApiDispatcher;
import unnamed.HttpApiViewModel;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import unnamed.MultiActionThunk;
import unnamed.MultiLambda;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.TextStyleFactory;
import unnamed.TypeFactory;
import unnamed.UnaryFunction;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelOwnerLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class HttpApiPanelKt {
    /**
     * Emits the full panel; viewModel may come from the caller or be resolved here, and the
     * resolved instance is what later recompositions receive.
     */
    public static final void HttpServerPanel(HttpApiViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1054405686);
        // Bit 2 is always forced on, so execution depends on bit 1 of changed. For example,
        // changed=0 gives dirty=2, (2&3)==2 and a false first argument, so the composer may skip.
        // changed=1 gives dirty=3, so the body is requested to run.
        int dirty = changed | 2;
        HttpApiViewModel panelViewModel;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 1 of changed with still-valid defaults means the caller's view model stands and
            // the defaults group is skipped. Otherwise a view model is looked up from the owner in
            // the composition locals.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                panelViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl);
                // Without an owner the error helper is called and the method returns before any
                // node is emitted.
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultViewModelFactory(owner, composerImpl);
                // Owners that implement ExtrasProvider supply their own creation extras; any other
                // owner gets the empty extras object.
                CreationExtras defaultViewModelCreationExtras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                panelViewModel = (HttpApiViewModel) Checks.viewModel(TypeFactory.FACTORY.getKotlinClass(HttpApiViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
            }
            composerImpl.endDefaults();
            // The three collected states are read further down, so a new enabled, running or
            // address value recomposes this function.
            State enabledState = SnapshotStateKt.collectAsState(panelViewModel.isEnabled, composerImpl, 0);
            State runningState = SnapshotStateKt.collectAsState(panelViewModel.isServerRunning, composerImpl, 0);
            State urlState = SnapshotStateKt.collectAsState(panelViewModel.serverUrl, composerImpl, 0);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            Object remembered = composerImpl.rememberedValue();
            ArrangementLayout arrangementLayout = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that has never been written. The false flag is
            // therefore created once and reused across recompositions.
            if (remembered == arrangementLayout) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState composeState = (MutableState) remembered;
            // The flag's current value serves below as the effect key, so the effect helper
            // receives a new key whenever the flag flips.
            Boolean value = (Boolean) composeState.getValue();
            value.booleanValue();
            Object rememberedEffect = composerImpl.rememberedValue();
            // The coroutine block is built once, holding the flag state, and the same instance is
            // passed on every recomposition.
            if (rememberedEffect == arrangementLayout) {
                rememberedEffect = new HttpApiPanelKt$HttpServerPanel$1$1(composeState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Mp3Tables.launchedEffect(composerImpl, (Function2) rememberedEffect, value);
            // Outer box holding the settings column and the animated overlay
            LayoutMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash is folded to an int so it can be written into the node as the
            // composite key.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 constructor = ComposeUiNodeCallbacks.Constructor;
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused. The setters that follow then write the measure policy,
            // locals, key hash and modifier into whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCallbacks.SetMeasurePolicy;
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodeCallbacks.SetResolvedCompositionLocals;
            ComposeHelpers.set(composerImpl, setLocalMap, localMap);
            Integer hashCodeBoxed = hashCode;
            Function2 setKeyHash = ComposeUiNodeCallbacks.SetCompositeKeyHash;
            ComposeHelpers.set(composerImpl, setKeyHash, hashCodeBoxed);
            UnaryFunction applyOnAttach = ComposeUiNodeCallbacks.ApplyOnDeferredAttach;
            ComposeHelpers.initialize(composerImpl, applyOnAttach);
            Function2 setModifier = ComposeUiNodeCallbacks.SetModifier;
            ComposeHelpers.set(composerImpl, setModifier, boxModifier);
            ArrangementStrategy arrangementStrategy = Arrangement.INSTANCE.getTop();
            HorizontalAlignment startAlignment = Alignment.Companion.getStart();
            // The column stacks its children from the top and aligns them to the start edge; the
            // inner column below uses the same arrangement and alignment.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangementStrategy, startAlignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            // The flag state is kept under a State-typed name because the click handler and the
            // overlay both read it after the column closes.
            State composeState2 = composeState;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, localMap2);
            // The helper receives the same key-hash and deferred-attach callbacks that the outer
            // box wrote step by step, so the column's node gets the same setup.
            CommonUtils.applyTwoStages(hashCode2, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            ComposeHelpers.set(composerImpl, setModifier, columnModifier);
            Modifier fillMaxSize = TextStyleFactory.fillMaxSize;
            ColumnMeasurePolicy innerColumnPolicy = ColumnLayout.columnMeasurePolicy(arrangementStrategy, startAlignment, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            // Only this inner column is materialized with the fill-max-size modifier; the outer
            // box and column use the bare companion modifier.
            Modifier innerColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, innerColumnPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, localMap3);
            CommonUtils.applyTwoStages(hashCode3, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            ComposeHelpers.set(composerImpl, setModifier, innerColumnModifier);
            boolean enabled = (Boolean) enabledState.getValue();
            Integer titleRes = 2131886392;
            boolean running = (Boolean) runningState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(panelViewModel);
            Object rememberedToggle = composerImpl.rememberedValue();
            // The toggle handler is rebuilt when a different view model instance arrives, so the
            // row never keeps a handler bound to a replaced view model.
            if (viewModelChanged || rememberedToggle == arrangementLayout) {
                MultiLambda toggle = new MultiLambda(23);
                rememberedToggle = toggle;
                toggle.target = panelViewModel;
                // The fence orders the write of the target field before the store that publishes
                // the handler into the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            // The row gets the enabled flag first, the title resource, the running flag and the
            // remembered toggle handler.
            AppHelpers.SettingRow(enabled, titleRes, null, null, null, 0, running, (Function0) rememberedToggle, composerImpl, 0, 124);
            // Closes the inner column, so the address card below becomes a sibling of it inside
            // the outer column.
            composerImpl.endNode();
            // Address card, shown only while running with a non-empty address
            if ((Boolean) runningState.getValue() && ((String) urlState.getValue()).length() > 0) {
                // Each branch opens a replace group with its own key, so toggling between them
                // replaces the card's slots instead of misaligning the groups after it. For
                // example, running=true with an empty address takes the empty branch.
                composerImpl.startReplaceGroup(1158577020);
                GraphicsUtils.spacer(composerImpl, LayoutModifiersKt.height(modifierCompanion, 6.0f));
                HorizontalAlignment centerAlignment = Alignments.CenterHorizontally;
                // Modifiers apply outside-in: full width, then the first padding, then the rounded
                // surface background, then 16 of inner padding. The first padding therefore lies
                // outside the colored area and the last lies inside it.
                Modifier cardModifier = ComposeUtils.padding(Objects2.background(ComposeUtils.symmetricPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2), ColorPalette.surface, CornerShapes.rounded(10.0f)), 16.0f);
                // The card's column centers its children horizontally, unlike the start-aligned
                // columns above.
                ColumnMeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(arrangementStrategy, centerAlignment, composerImpl, 48);
                int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, setMeasurePolicy, cardPolicy);
                ComposeHelpers.set(composerImpl, setLocalMap, localMap4);
                CommonUtils.applyTwoStages(hashCode4, composerImpl, setKeyHash, composerImpl, applyOnAttach);
                ComposeHelpers.set(composerImpl, setModifier, cardMaterialized);
                // The description text comes from a string resource and is drawn at 14 sp in the
                // secondary text color across the full card width.
                String description = ComposeUiUtils.stringResource(composerImpl, 2131887283);
                long fontSize = TextUnitKt.getSp(14);
                long descriptionColor = ColorPalette.secondaryText;
                Mp3Tables.text(description, fontSize, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, descriptionColor, 3, 0, 0, 0, 0L, null, null, composerImpl, 432, 0, 4040);
                GraphicsUtils.spacer(composerImpl, LayoutModifiersKt.height(modifierCompanion, 16.0f));
                BiasAlignment centerBoxAlignment = Alignment.Companion.getCenter();
                // The address box is clipped to a fully rounded shape before its background is
                // drawn, so the background follows the rounded outline.
                Modifier urlBackground = Objects2.background(ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), CornerShapes.fullyRounded), Colors.background, RectangleShapeKt.getRectangleShape());
                // The click handler is rebuilt when the density instance or the address state
                // object changes. It always holds the same flag state that drives the overlay.
                boolean clickChanged = composerImpl.changedInstance(density) | composerImpl.changed(urlState);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == arrangementLayout) {
                    ClipboardSelector clipboardSelector = new ClipboardSelector(8);
                    rememberedClick = clipboardSelector;
                    clipboardSelector.first = density;
                    clipboardSelector.second = urlState;
                    // The handler holds the State objects, not their current values, so on click
                    // it reads whatever the address and flag hold at that moment.
                    clipboardSelector.third = composeState2;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // The click target wraps the clipped background, so taps across the whole rounded
                // address bar trigger the handler.
                Modifier urlModifier = ComposeUtils.symmetricPadding(Mp3Tables.clickable(urlBackground, false, null, (Function0) rememberedClick, 15), 0.0f, 12.0f, 1);
                LayoutMeasurePolicy urlBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBoxAlignment, false);
                int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier urlMaterialized = ComposedModifierKt.materializeModifier(composerImpl, urlModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, setMeasurePolicy, urlBoxPolicy);
                ComposeHelpers.set(composerImpl, setLocalMap, localMap5);
                CommonUtils.applyTwoStages(hashCode5, composerImpl, setKeyHash, composerImpl, applyOnAttach);
                ComposeHelpers.set(composerImpl, setModifier, urlMaterialized);
                // The address is read from the state again, so it matches the value checked in the
                // branch condition during this pass.
                Mp3Tables.text((String) urlState.getValue(), TextUnitKt.getSp(14), null, FontWeight.Bold, Colors.foreground, 0, 0, 0, 0, 0L, null, null, composerImpl, 27696, 0, 4068);
                CommonUtils.writeBooleans(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(1160256848);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column, so the overlay below is added as the next child of the
            // outer box.
            composerImpl.endNode();
            // This flag controls whether the bottom overlay is shown; the effect and the click
            // handler above share the same state object.
            boolean overlayVisible = (Boolean) composeState2.getValue();
            Object rememberedEnterOffset = composerImpl.rememberedValue();
            // Each slide-offset function is created once and kept across recompositions, so the
            // transitions below receive the same offset objects on every pass.
            if (rememberedEnterOffset == arrangementLayout) {
                rememberedEnterOffset = new MultiActionThunk(4);
                composerImpl.updateRememberedValue(rememberedEnterOffset);
            }
            // Entering combines a vertical slide with a fade-in, and exiting mirrors it with a
            // slide-out plus fade-out.
            EnterTransition enterTransition = EnterExitTransitionKt.slideInVertically((UnaryFunction) rememberedEnterOffset).plus(EnterExitTransitionKt.fadeIn(null, 3));
            Object rememberedExitOffset = composerImpl.rememberedValue();
            if (rememberedExitOffset == arrangementLayout) {
                rememberedExitOffset = new MultiActionThunk(4);
                composerImpl.updateRememberedValue(rememberedExitOffset);
            }
            ExitTransition exitTransition = EnterExitTransitionKt.slideOutVertically((UnaryFunction) rememberedExitOffset).plus(EnterExitTransitionKt.fadeOut(null, 3));
            BiasAlignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // The overlay is the box's last child, aligned to the bottom center with extra
            // padding, so it is laid out over the settings column.
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible, ComposeUtils.sidePadding(ModifierFactory.INSTANCE.align(modifierCompanion, bottomAlignment), 0.0f, 0.0f, 0.0f, 20.0f, 7), enterTransition, exitTransition,
                    null, ComposeUtils5.defaultContent, composerImpl, 200064, 16);
            // Closes the outer box opened at the start of the body.
            composerImpl.endNode();
        } else {
            // When the composer skips, the caller's view model is passed on unchanged to the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            panelViewModel = viewModel;
        }
        // A null result means nothing in this scope needs restarting. Otherwise the dispatcher
        // recomposes the panel later with the same view model instead of resolving a new one.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The constructor argument picks the function the dispatcher restarts: 0 here for the
            // panel, 1 in the toggle below.
            HttpApiDispatcher dispatcher = new HttpApiDispatcher(0);
            dispatcher.viewModel = panelViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(dispatcher);
        }
    }

    /**
     * Emits a single sub-panel entry inside a full-size box, with the same dirty-bit and defaults
     * logic as the panel above.
     */
    public static final void HttpServerToggle(HttpApiViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(414480427);
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultViewModelFactory(owner, composerImpl);
                CreationExtras defaultViewModelCreationExtras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The parameter itself is reassigned, so the restart lambda at the end captures
                // the resolved instance rather than the caller's value.
                viewModel = (HttpApiViewModel) Checks.viewModel(TypeFactory.FACTORY.getKotlinClass(HttpApiViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
            }
            composerImpl.endDefaults();
            // Only the enabled state is collected here, so running and address changes do not
            // recompose this entry.
            State enabledState = SnapshotStateKt.collectAsState(viewModel.isEnabled, composerImpl, 0);
            Modifier modifier2 = TextStyleFactory.fillMaxSize;
            LayoutMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            EmptyNodeHolder.INSTANCE.getClass();
            Function0 constructor = ComposeUiNodeCallbacks.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNodeCallbacks.SetMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNodeCallbacks.SetResolvedCompositionLocals, localMap);
            Integer hashCodeBoxed = hashCode;
            ComposeHelpers.set(composerImpl, ComposeUiNodeCallbacks.SetCompositeKeyHash, hashCodeBoxed);
            ComposeHelpers.initialize(composerImpl, ComposeUiNodeCallbacks.ApplyOnDeferredAttach);
            ComposeHelpers.set(composerImpl, ComposeUiNodeCallbacks.SetModifier, boxModifier);
            // The entry receives the enabled flag and the HTTP server sub-panel constant; the
            // remaining arguments are left null.
            AppUtils3.subPanelItem(((Boolean) enabledState.getValue()).booleanValue(), SettingsSubPanel.HTTP_SERVER, null, null, null, null, null, null, composerImpl, 48, 252);
            composerImpl.endNode();
        } else {
            // On skip, nothing is emitted and the existing node stays as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart dispatcher carries the current view model so a later recomposition of
            // this scope reuses it.
            HttpApiDispatcher dispatcher = new HttpApiDispatcher(1);
            dispatcher.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(dispatcher);
        }
    }
}
