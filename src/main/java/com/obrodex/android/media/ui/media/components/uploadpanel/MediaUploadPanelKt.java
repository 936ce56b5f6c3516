/*
 * Builds a Jetpack Compose upload panel: a title, a scrollable list of selectable media grouped
 * into one section per project plus a trailing section of other entries, and an upload button
 * below it. MediaUploadPanel reads five flows from MediaUploadPanelViewModel as Compose State and,
 * for each project, matches that project's items to upload entries before calling UploadSection.
 * UploadSection draws a titled column with one LabeledIconButton per entry, wired to a toggle
 * callback. Selection toggles go back into the view model through remembered callback objects. The
 * button stays disabled while no project id is selected, and clicking it hands the selection to
 * the caller's onUpload.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.o;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.d;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArgumentChecks;
import unnamed.ArrangementLayout;
import unnamed.ArrangementStrategy;
import unnamed.ButtonColorSet;
import unnamed.ButtonColorsFactory;
import unnamed.ButtonDefaultsHolder;
import unnamed.Colors;
import unnamed.CallableRef;
import unnamed.CameraUiUtils;
import unnamed.Checks;
import unnamed.ClickActionLambda;
import unnamed.CodecFormatUtils;
import unnamed.ColorPalette;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.CommonUtils;
import unnamed.ComposableLambda4;
import unnamed.ComposeActionLambda2;
import unnamed.ComposeDialogsKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaWrapper2;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DerivedStateLambda;
import unnamed.DispatchLambda2;
import unnamed.EmptyNodeHolder;
import unnamed.EmptyViewModelExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsUtils;
import unnamed.HorizontalAlign;
import unnamed.InsetPadding;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import unnamed.LocalViewModelOwner;
import unnamed.MediaCodecUtils;
import unnamed.MediaProject;
import androidx.compose.ui.Modifier;
import unnamed.ModifierLambda;
import unnamed.Mp3Tables;
import unnamed.PairMemo;
import unnamed.PlaceholderElement;
import unnamed.PointerHandler;
import unnamed.PointerInputModifiers;
import unnamed.PointerPosition;
import androidx.compose.runtime.State;
import unnamed.RoundedShapes;
import unnamed.RowLayoutPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.Scrollable;
import unnamed.TextUtils2;
import unnamed.TypeDescriptor;
import unnamed.TypeFactory;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.UploadEntry;
import unnamed.Util;
import unnamed.ValueProvider2;
import unnamed.VerticalAlign;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WindowSizeInfo;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.r62;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds three composable functions. Each follows the same protocol: a restart group, a dirty mask
 * that records which arguments changed, a body that is skipped when nothing changed, and a restart
 * lambda that replays the call with the same arguments.
 */
public abstract class MediaUploadPanelKt {
    /**
     * Renders the whole panel. Slot rules for the changed and defaults masks: modifier uses the
     * low bits, the view model uses 0x70, padding uses 0x380 and onUpload uses 0x1c00. Bit 4 of
     * defaults means the caller wants the default inset padding.
     */
    public static final void MediaUploadPanel(Modifier modifier, MediaUploadPanelViewModel uploadPanelViewModel, InsetPadding insetPadding, UnaryFunction onUpload, Composer composer, int changed, int defaults) {
        // Dereferencing onUpload makes a null callback fail at once with NullPointerException.
        onUpload.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-502977870);
        // The view-model slot is forced to 16, meaning unchanged, so only modifier, padding and
        // onUpload can trigger a re-run. If only the modifier changed, the mask is 4|16|128|1024 =
        // 1172, and masked with 0x493 that gives 1168, not 1170, so the body runs.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x10;
        int paddingBits;
        InsetPadding padding;
        // An explicit padding argument scores 256 when it changed and 128 when it did not. A
        // defaulted padding always scores 128, because its value is recomputed below.
        if ((defaults & 4) == 0) {
            padding = insetPadding;
            if (composerImpl.changed(insetPadding)) {
                paddingBits = 256;
            } else {
                paddingBits = 128;
            }
        } else {
            padding = insetPadding;
            paddingBits = 128;
        }
        int dirty2 = dirty | paddingBits | (composerImpl.changedInstance(onUpload) ? 2048 : 1024);
        MediaUploadPanelViewModel viewModel;
        // The body may be skipped only when every parameter slot holds its unchanged bit (2, 16,
        // 128, 1024, summing to 1170) and bit 0 of the mask is clear.
        if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // Bit 0 of changed, with defaults still valid, means the defaults were already
            // computed in an earlier pass. The passed view model and padding are reused as they
            // are and their slot bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x70 clears the view-model slot. 0x3f0 also clears the padding slot, so default
                // values are never treated as caller changes.
                dirty3 = dirty2 & ~0x70;
                if ((defaults & 4) != 0) {
                    dirty3 = dirty2 & ~0x3f0;
                }
                viewModel = uploadPanelViewModel;
            } else {
                // Otherwise the view model is always resolved from the current
                // ViewModelStoreOwner, and the passed argument is ignored. Default creation extras
                // are used when the owner provides them, and empty extras when it does not.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                if (owner == null) {
                    // throwIllegalState throws, so the return that follows is never reached. A
                    // panel without an owner fails during composition.
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.instance;
                viewModel = (MediaUploadPanelViewModel) Checks.resolveViewModel(TypeFactory.FACTORY.typeOf(MediaUploadPanelViewModel.class), owner, factory, extras, composerImpl);
                dirty3 = dirty2 & ~0x70;
                if ((defaults & 4) != 0) {
                    padding = ComposeUiHelpers.defaultInsetPadding(composerImpl);
                    dirty3 = dirty2 & ~0x3f0;
                }
            }
            composerImpl.endDefaults();
            // Each flow becomes State that triggers recomposition of this scope when it emits.
            // Null is the initial value until the first emission.
            State selectedProjectIdsState = SnapshotStateKt.collectAsState(viewModel.selectedProjectIdsFlow, null, composerImpl, 0, 1);
            State uploadItemsFlowState = SnapshotStateKt.collectAsState(viewModel.uploadItemsFlow, null, composerImpl, 0, 1);
            ValueProvider2 projectsState = SnapshotStateKt.collectAsState(viewModel.projects, null, composerImpl, 0, 1);
            State selectedProjectsState = SnapshotStateKt.collectAsState(viewModel.selectedProjects, null, composerImpl, 0, 1);
            State uploadItemsState = SnapshotStateKt.collectAsState(viewModel.uploadItems, null, composerImpl, 0, 1);
            // The derived list is remembered only once. It reads three of the collected states, so
            // it recomputes when they change, without building a new derived object on each
            // recomposition.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                DerivedStateLambda otherItemsLambda = new DerivedStateLambda(0);
                otherItemsLambda.first = selectedProjectsState;
                otherItemsLambda.second = uploadItemsState;
                otherItemsLambda.third = uploadItemsFlowState;
                // The fence orders the field stores before the lambda is published to the composer
                // and the snapshot system.
                VarHandle.storeStoreFence();
                remembered = SnapshotStateKt.derivedStateOf(otherItemsLambda);
                composerImpl.updateRememberedValue(remembered);
            }
            ValueProvider2 otherItemsState = (ValueProvider2) remembered;
            // Both pointer handlers are shared objects kept in remembered slots. Unit is a
            // constant key, so a key change never restarts them.
            Object outerHandler = composerImpl.rememberedValue();
            if (outerHandler == empty) {
                outerHandler = PointerHandler.outerHandler;
                composerImpl.updateRememberedValue(outerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) outerHandler;
            Unit unit = Unit.INSTANCE;
            Modifier withOuterHandler = PointerInputModifiers.pointerInput(modifier, unit, handler);
            Object innerHandler = composerImpl.rememberedValue();
            if (innerHandler == empty) {
                innerHandler = PointerHandler.innerHandler;
                composerImpl.updateRememberedValue(innerHandler);
            }
            Modifier withInnerHandler = PointerInputModifiers.pointerInput(withOuterHandler, unit, (PointerInputEventHandler) innerHandler);
            Object placedLambda = composerImpl.rememberedValue();
            if (placedLambda == empty) {
                placedLambda = new ModifierLambda(23);
                composerImpl.updateRememberedValue(placedLambda);
            }
            Modifier columnModifier = ComposeUtils.onPlacedOnce(withInnerHandler, (UnaryFunction) placedLambda);
            // The outer column stacks its children from the top. It holds the title, a separator,
            // the scrolling area, a second separator and the button, in that order.
            ArrangementStrategy arrangement = Arrangement.INSTANCE.getTop();
            HorizontalAlign horizontal = Alignments.columnAlignment;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // createNode runs only on first insertion. On later recompositions the existing layout
            // node is reused and only its changed slots are updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setter functions are fetched once and reused for the box node and the inner
            // column node created further down.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setHash, hash);
            UnaryFunction setNodeUpdate = d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, setNodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, materialized);
            long titleSize = TextUnitKt.getSp(15);
            Modifier.Companion companion = Modifier.Companion;
            // The title has 16 of vertical padding and a PlaceholderElement appended after it.
            Modifier titleModifier = ComposeUtils.paddingHorizontalVerticalDefaults(companion, 0.0F, 16.0F, 1).then(new PlaceholderElement());
            ValueProvider2 uploadEntriesState = uploadItemsFlowState;
            // The title text is drawn at 15sp. Flag 48 and mask 4088 are the argument-change bits
            // and default bits expected by resourceText.
            Mp3Tables.resourceText(2131887234, titleSize, titleModifier, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4088);
            ComposeDialogsKt.separator(null, composerImpl, 0);
            // The scroll state is created once and kept across recompositions, so the scroll
            // position survives them.
            Object scrollRemembered = composerImpl.rememberedValue();
            if (scrollRemembered == empty) {
                scrollRemembered = GraphicsUtils.createScrollState(new ConfigLambda(10));
                composerImpl.updateRememberedValue(scrollRemembered);
            }
            Scrollable scrollState = (Scrollable) scrollRemembered;
            Modifier listModifier = ComposeUtils.paddingHorizontalVerticalDefaults(companion, 20.0F, 0.0F, 2);
            // The value checked here is the literal weight handed to ComposeScopeHolder below. It
            // is also capped at Float.MAX_VALUE before use.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            // The list area gets 20 of horizontal padding, the weight holder, the remembered
            // scroll state with vertical orientation, and then the inset padding. The chain is
            // wrapped by decorate at the end.
            Modifier scrollModifier = Mp3Tables.decorate(ComposeUiHelpers.applyInsetPadding(o.b(listModifier.then(new ComposeScopeHolder(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE)), scrollState,
                    Orientation.Vertical), padding));
            // A box node wraps the list, using the box alignment and false for propagating minimum
            // constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, boxLocalMap);
            // applyTwoStages receives the same hash setter and node-update callback that the outer
            // column applied one at a time.
            CommonUtils.applyTwoStages(boxHash, composerImpl, setHash, composerImpl, setNodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, boxModifier);
            // The inner column fills the full width of the box, and the project sections are
            // stacked inside it.
            Modifier contentModifier = LayoutModifiersKt.fillWidth(companion, 1.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composerImpl, 0);
            int contentHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, contentLocalMap);
            CommonUtils.applyTwoStages(contentHash, composerImpl, setHash, composerImpl, setNodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, contentMaterialized);
            // The replace group around the loop keeps the slot table aligned when the number of
            // projects changes.
            composerImpl.startReplaceGroup(346396726);
            // Projects are drawn in list order. The list is read from State, so emitting new
            // projects re-runs this loop.
            for (MediaProject project : (List<MediaProject>) projectsState.getValue()) {
                Iterable projectItems = project.items;
                // upload entries that belong to this project, in the project's order
                ArrayList entries = new ArrayList<>();
                // For each project item, a linear search takes the first upload entry whose media
                // equals the item. For example, items [A, B, C] with entries whose media are [C,
                // A] produce [A's entry, C's entry], and B is skipped. When two entries share the
                // same media, only the first is used. The entry list is read again from State for
                // each item.
                for (PointerPosition item : (Iterable<PointerPosition>) projectItems) {
                    Iterator iterator = ((List) uploadEntriesState.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((UploadEntry) candidate).media.equals(item));
                    UploadEntry entry = (UploadEntry) candidate;
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                // A project with no matching entries still opens and closes an empty group under
                // its own key. This keeps the group structure the same as when it has a section.
                if (!entries.isEmpty()) {
                    composerImpl.startReplaceGroup(-1605325995);
                    String projectName = project.name;
                    boolean modelChanged = composerImpl.changedInstance(viewModel);
                    Object toggle = composerImpl.rememberedValue();
                    // The toggle callback wraps the current view model. It is rebuilt only when
                    // the view-model instance changes or on first composition.
                    if (modelChanged || toggle == empty) {
                        toggle = new MediaUploadPanelKt$MediaUploadPanel$4$1$1$1$1$1(viewModel);
                        composerImpl.updateRememberedValue(toggle);
                    }
                    UploadSection(projectName, entries, (UnaryFunction) (CallableRef) toggle, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1605216441);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            // The extra section is drawn only when the derived list has entries. Its title comes
            // from a string resource and it uses its own view-model toggle.
            if (!((List) otherItemsState.getValue()).isEmpty()) {
                composerImpl.startReplaceGroup(-2146251065);
                String otherTitle = ComposeUiUtils.getStringResource(composerImpl, 2131886295);
                List otherItems = (List) otherItemsState.getValue();
                boolean modelChanged = composerImpl.changedInstance(viewModel);
                Object toggle = composerImpl.rememberedValue();
                if (modelChanged || toggle == empty) {
                    toggle = new MediaUploadPanelKt$MediaUploadPanel$4$1$1$2$1(viewModel);
                    composerImpl.updateRememberedValue(toggle);
                }
                UploadSection(otherTitle, otherItems, (UnaryFunction) (CallableRef) toggle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2146102110);
                composerImpl.endReplaceGroup();
            }
            // A node with a required size of 12 follows the last section, inside the scrolling
            // column.
            GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.requiredSize(companion, 12.0F));
            // The first endNode closes the inner column and the second closes the box. The outer
            // column stays open for the separator and the button.
            composerImpl.endNode();
            composerImpl.endNode();
            ComposeDialogsKt.separator(null, composerImpl, 0);
            // The button fills the width inside 20 of padding. Its minimum height is 38 in
            // landscape and 50 otherwise, read from the window-size composition local.
            Modifier buttonModifier = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(ComposeUtils.padding(companion, 20.0F), 1.0F), ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.windowSizeLocal)).isLandscape ? 38.0F : 50.0F);
            TypeDescriptor shape = RoundedShapes.rounded(10.0F);
            ButtonDefaultsHolder buttonDefaults = ButtonColorsFactory.defaults;
            long containerColor = ColorPalette.buttonColor;
            long contentColor = Colors.contentColor;
            // Disabled colours are the normal container and content colours at 40% alpha.
            long disabledContentColor = Colors.withAlpha(contentColor, 0.4F);
            ButtonColorSet colors = ButtonColorsFactory.colors(containerColor, contentColor, Colors.withAlpha(containerColor, 0.4F), disabledContentColor, composerImpl);
            // The button is enabled only when at least one project id is selected. With an empty
            // id list it stays disabled.
            boolean hasSelection = ((List) selectedProjectIdsState.getValue()).size() > 0;
            // 2048 in the onUpload slot means the caller passed a different callback instance this
            // time.
            boolean uploadChanged = (dirty3 & 0x1c00) == 2048;
            boolean clickChanged = composerImpl.changed(selectedProjectIdsState) | uploadChanged;
            Object onClick = composerImpl.rememberedValue();
            // The click action keeps both the callback and the selected-ids State object. It is
            // rebuilt when either of them changes, so a stale callback is never invoked.
            if (clickChanged || onClick == empty) {
                ClickActionLambda clickAction = new ClickActionLambda(1);
                onClick = clickAction;
                clickAction.callback = onUpload;
                clickAction.state = selectedProjectIdsState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onClick);
            }
            // The click action, enabled flag, shape, colours and uploadButtonContent built above
            // are passed here as the button's arguments.
            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, hasSelection, shape, colors, null, null, null, ComposeDialogsKt.uploadButtonContent, composerImpl, 805306368, 480);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = uploadPanelViewModel;
        }
        // The restart lambda replays this call with the resolved view model and padding and the
        // original masks. A recomposition of this scope therefore does not resolve them again.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ComposeLambdaWrapper2 composeLambdaWrapper2 = new ComposeLambdaWrapper2(1);
            composeLambdaWrapper2.first = modifier;
            composeLambdaWrapper2.second = viewModel;
            composeLambdaWrapper2.third = padding;
            composeLambdaWrapper2.fourth = onUpload;
            composeLambdaWrapper2.flags = changed;
            composeLambdaWrapper2.changed = defaults;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(composeLambdaWrapper2);
        }
    }

    /**
     * Draws one clickable row with a selection icon and a text label. The modifier argument is
     * ignored while composing. Slot rules: label uses 0x70, selected uses 0x380, onClick uses
     * 0x1c00.
     */
    public static final void LabeledIconButton(int changed, Composer composer, Function0 onClick, Modifier modifier, String label, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-31516448);
        // OR-ing in 6 marks the modifier slot as unchanged. If nothing changed, 6|16|128|1024
        // masked with 0x493 gives 1170 and the body may be skipped. A flip of selected scores 256,
        // which gives 1042, so the body runs.
        int dirty = changed | 6 | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The whole row is clickable and fills the width, with 15 horizontal and 5 vertical
            // padding. Its children are spaced 15 apart and aligned vertically by the row
            // alignment.
            Modifier rowModifier = Mp3Tables.clickable(ComposeUtils.paddingHorizontalVertical(LayoutModifiersKt.fillWidth(companion, 1.0F), 15.0F, 5.0F), false, null, onClick, 15);
            VerticalAlign vertical = Alignments.rowAlignment;
            RowLayoutPolicy rowPolicy = PairMemo.rememberPair(MediaCodecUtils.createSpacingModifier(15.0F), vertical, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.setNodeUpdate(composerImpl, d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // selected picks between two drawable resources. The content description is empty.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(selected ? 2131230887 : 2131230886, composerImpl, 0), "", null, null, null, 0.0F, null, composerImpl,
                    androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
            // Shifting dirty right by 3 moves the label's change bits into the first slot of the
            // text call. A changed label, 32, becomes 4, and an unchanged one, 16, becomes 2.
            Mp3Tables.text(label, TextUnitKt.getSp(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, dirty >> 3 & 0xe | 0x30, 0, 4092);
            composerImpl.endNode();
            // After composing, the restart lambda records the default Modifier rather than the
            // passed one. A skipped pass records the argument as given.
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ComposeActionLambda2 composeActionLambda2 = new ComposeActionLambda2(0);
            composeActionLambda2.state = usedModifier;
            composeActionLambda2.label = label;
            composeActionLambda2.flag = selected;
            composeActionLambda2.callback = onClick;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(composeActionLambda2);
        }
    }

    /**
     * Draws one titled section: a heading, then a full-width column with one selectable row per
     * entry. Rows are separated by faint dividers. Slot rules: title uses 0x0e, entries uses 0x70,
     * onToggle uses 0x380. The body is skipped only when all three are unchanged (2+16+128 = 146).
     */
    public static final void UploadSection(String title, List entries, UnaryFunction onToggle, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-165205496);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(entries) ? 32 : 16) | (composerImpl.changedInstance(onToggle) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long titleSize = TextUnitKt.getSp(13);
            r62 weight = r62.z;
            long titleColor = ColorPalette.sectionTitleColor;
            Modifier.Companion companion = Modifier.Companion;
            // The heading is drawn at 13sp in the section title colour. Its padding is set on four
            // edges through paddingEdgesDefaults.
            Mp3Tables.text(title, titleSize, ComposeUtils.paddingEdgesDefaults(companion, 6.0F, 12.0F, 0.0F, 6.0F, 4), weight, titleColor, 0, 0, 0, 0, 0L, null, null, composerImpl, dirty & 0xe | 0xc30,
                    0, 4064);
            Modifier fillWidth = LayoutModifiersKt.fillWidth(companion, 1.0F);
            Object placedLambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (placedLambda == empty) {
                placedLambda = new ModifierLambda(24);
                composerImpl.updateRememberedValue(placedLambda);
            }
            // The entry column fills the width and runs a once-created placement callback.
            Modifier columnModifier = ComposeUtils.onPlacedOnce(fillWidth, (UnaryFunction) placedLambda);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.setNodeUpdate(composerImpl, d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(1544648450);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after integer overflow. That is past Integer.MAX_VALUE
                // entries, and in that case throwIndexOverflow is raised.
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                UploadEntry entry = (UploadEntry) next;
                State selectedState = entry.selectedState;
                PointerPosition media = entry.media;
                String label = media.label;
                // Each entry's selection State is collected separately, so toggling one entry
                // recomposes this section with the new value.
                ValueProvider2 selected = SnapshotStateKt.collectAsState(selectedState, null, composerImpl, 0, 1);
                // divider between consecutive entries
                if (index != 0) {
                    composerImpl.startReplaceGroup(-49595162);
                    // The dividers use 10 of horizontal padding and the content colour at 10%
                    // alpha. Three entries therefore produce two dividers.
                    Util.horizontalDivider(ComposeUtils.paddingHorizontalVerticalDefaults(companion, 10.0F, 0.0F, 2), 0.0F, Colors.withAlpha(Colors.contentColor, 0.1F), composerImpl, 390, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-49406806);
                    composerImpl.endReplaceGroup();
                }
                // The label is chosen with the formatted check first: a formatted resource string
                // with the raw label as its argument. Otherwise it is a fixed replacement string.
                // Otherwise it is the raw label. Each branch has its own group key.
                if (media.isLabelFormatted()) {
                    composerImpl.startReplaceGroup(-1589965);
                    label = ComposeUiUtils.getStringFormatted(2131887281, new Object[]{label}, composerImpl);
                    composerImpl.endReplaceGroup();
                } else if (media.isLabelReplaced()) {
                    label = TextUtils2.readString(composerImpl, -1586368, 2131886968, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1583780);
                    composerImpl.endReplaceGroup();
                }
                boolean isSelected = (Boolean) selected.getValue();
                // 256 in the onToggle slot means a new callback instance. The per-entry lambda is
                // rebuilt when the callback changes or a different entry object appears at this
                // position.
                boolean toggleChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(entry);
                Object toggle = composerImpl.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    // The lambda captures both the section callback and this entry. Every row
                    // therefore reports its own entry when clicked.
                    DispatchLambda2 dispatchLambda = new DispatchLambda2(21);
                    toggle = dispatchLambda;
                    dispatchLambda.callback = onToggle;
                    dispatchLambda.value = entry;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(toggle);
                }
                // Zero changed bits and a null modifier are passed, so the row decides on its own
                // whether to skip.
                LabeledIconButton(0, composerImpl, (Function0) toggle, null, label, isSelected);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda keeps title, entries and onToggle but not the changed mask. Each
            // replay therefore recomputes the dirty bits from scratch.
            ComposableLambda4 composableLambda4 = new ComposableLambda4(19);
            composableLambda4.first = title;
            composableLambda4.third = entries;
            composableLambda4.second = onToggle;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(composableLambda4);
        }
    }
}
