/*
 * Builds the Compose UI for a media sync panel. SyncPanelContent collects a flag from
 * MediaSyncViewModel and shows either MediaSyncPanel or MediaSyncingPanel. Each of those two
 * panels is a full-size column holding a header box, a divider, a padded list, another divider and
 * a footer box with one action control. Each of these three composables resolves the view model
 * from the current ViewModelStoreOwner when it is not given one, collects its flows as snapshot
 * state and caches derived values and lambdas in the composer's slot table. SelectableRow,
 * SyncPanelIcon and CameraSyncingItem render smaller pieces, and statusIconRes maps a
 * CameraSyncingState status to a drawable. Every composable follows the same restart-group
 * protocol: compute change flags, skip when allowed, emit nodes in balanced start/end pairs, then
 * register a lambda that re-runs it with the same arguments.
 */
package com.obrodex.android.media.ui.media.components.syncpanel;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.d;

import com.obrodex.android.media.ui.media.entity.CameraSyncingState;

import java.lang.invoke.VarHandle;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import unnamed.UiActionLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.RowLayoutPolicy;
import unnamed.ComponentActionLambda;
import unnamed.Mp3Tables;
import unnamed.ModifierHelpers;
import unnamed.MediaSyncPanelLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.LambdaAdapter;
import unnamed.ArrangementLayout;
import unnamed.ValueProvider2;
import unnamed.ThrowHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeFunctions;
import unnamed.LayoutModifiersKt;
import unnamed.UnaryFunction;
import unnamed.ComposeHelpers;
import unnamed.TextUtils2;
import unnamed.CommonUtils;
import unnamed.BoxLayoutPolicy;
import unnamed.EmptyNodeHolder;
import unnamed.SyncPanelIconLambda;
import unnamed.CameraSyncingStatusSwitchMap;
import unnamed.SpacingArrangement;
import unnamed.Colors;
import unnamed.Checks;
import unnamed.SyncPanelDividerLambda;
import unnamed.TypeFactory;
import unnamed.RowVerticalAlignment;
import unnamed.SyncPanelLambda;
import unnamed.MediaCodecUtils;
import unnamed.ClickHandler;
import unnamed.HasDefaultViewModelCreationExtras;
import unnamed.BiasAlignment;
import unnamed.GraphicsUtils;
import unnamed.StateValueSupplier;
import unnamed.LambdaDispatcher4;
import unnamed.SyncPanelActionLambda;
import unnamed.ShapeFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.OnPlacedLambda;
import unnamed.SettingsUpdater3;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.ButtonStyleColors;
import unnamed.ColorPalette;
import unnamed.ButtonStyleDefaults;
import unnamed.FontWeight;
import unnamed.CameraUiUtils;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiUtils;
import unnamed.Objects2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ColumnMeasurePolicies;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.Easings;
import unnamed.PointerHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.PointerInputModifiers;
import unnamed.Util;
import unnamed.AnimatableState;
import unnamed.SliderValueSetter;
import unnamed.ViewModelStateSelector;
import unnamed.ComposeComponent;
import unnamed.ViewModelStoreOwners;
import unnamed.ContentSlots;
import unnamed.AppUtils4;
import unnamed.CodecFormatUtils;
import unnamed.ViewModelFactory;
import unnamed.PairMemo;
import unnamed.PaddingValuesPair;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static composables and keeps no state of its own. Every method takes a Composer plus
 * an int of per-parameter change flags, and the code writes 4 or 2 into the first parameter's bits
 * (mask 14), 32 or 16 into the second (mask 112), 256 or 128 into the third (mask 896) and 2048 or
 * 1024 into the fourth (mask 7168). In each pair the larger value means the argument changed,
 * while bit 0 asks the composer to run the body even if nothing changed.
 */
public abstract class SyncPanelKt {
    /**
     * Emits one divider through Util.drawDivider in Colors.FALLBACK_COLOR at 0.1 alpha; the body
     * lays the divider out on Modifier.Companion and does not read the modifier argument.
     */
    public static final void SyncPanelDivider(Modifier modifier, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(476662306);
        // OR-ing 6 fills the modifier slot without comparing it, so (i2 & 3) equals 2 whenever bit
        // 0 is clear; for example i = 0 gives i2 = 6 and 6 & 3 = 2, so the parameter test passes
        // false and only the composer's own state can make the body run.
        int i2 = i | 6;
        if (composerImplStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            long color = Colors.withAlpha(Colors.FALLBACK_COLOR, 0.1F);
            Modifier.Companion companion = Modifier.Companion;
            Util.drawDivider(companion, 0.0F, color, composerImplStartRestartGroup, 390, 2);
            // Assigning the companion here means the restart lambda below captures
            // Modifier.Companion, the same modifier the divider was drawn with.
            modifier = companion;
        } else {
            // skipToGroupEnd keeps the previous divider node and its slots untouched instead of
            // re-emitting it.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be restarted; the lambda handed
        // to it must re-invoke the composable with arguments equivalent to this call.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            SyncPanelDividerLambda syncPanelDividerLambda = new SyncPanelDividerLambda(1);
            syncPanelDividerLambda.modifier = modifier;
            // The store-store fence orders the write of the lambda's field before the lambda is
            // handed to updateScope, so the published object never carries an unset modifier; the
            // same fence follows every captured-field write in this class.
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(syncPanelDividerLambda);
        }
    }

    /**
     * Builds the panel shown when the view model reports no sync items: a column of header text,
     * divider, list built by SyncPanelActionLambda, divider and a footer control whose boolean
     * argument depends on whether a derived list is empty.
     */
    public static final void MediaSyncPanel(Modifier modifier, MediaSyncViewModel mediaSyncViewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1503435439);
        int i2;
        // The modifier is compared only when the caller left its slot at 0; a value the caller
        // already placed in bits 1 to 3 is kept, e.g. i = 0 with an unchanged modifier adds 2.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The view model slot is set to 16, meaning unchanged, without comparing the instance, so
        // with i = 0 and an unchanged modifier i2 = 2 | 16 = 18 and 18 & 19 = 18 lets the body be
        // skipped; a changed modifier adds 4 instead, giving 20 & 19 = 16 and forcing a run.
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        MediaSyncViewModel mediaSyncViewModel2;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Between startDefaults and endDefaults the default view model is worked out; when bit
            // 0 of the incoming flags is set and the defaults are still valid, the group is
            // skipped and the argument is used as given.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                mediaSyncViewModel2 = mediaSyncViewModel;
            } else {
                // Without a ViewModelStoreOwner in scope there is nothing to look the view model
                // up in, so the error is raised through ThrowHelpers.error and the method returns
                // at once.
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composerImpl);
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactory = CodecFormatUtils.defaultFactory(viewModelStoreOwner, composerImpl);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelCreationExtras; otherwise CreationExtras.Empty.INSTANCE is
                // passed, so the lookup always receives a non-null extras object.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The lookup is keyed by the MediaSyncViewModel type and uses the owner, the
                // default factory and the extras; its result replaces the null that
                // SyncPanelContent passes in.
                mediaSyncViewModel2 = (MediaSyncViewModel) Checks.viewModel(TypeFactory.FACTORY.typeOf(MediaSyncViewModel.class), viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
            }
            composerImpl.endDefaults();
            // collectAsState turns the cameraItems flow into snapshot state; reading it, directly
            // or through a derived state, subscribes this scope to later emissions.
            MutableState mutableState = SnapshotStateKt.collectAsState(mediaSyncViewModel2.cameraItems, null, composerImpl, 0, 1);
            // Remembered values are read by position: each rememberedValue call returns what was
            // stored at the same position last time, or the empty sentinel on first composition,
            // so adding, removing or reordering any remember block here changes which cached
            // object every later call receives.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object arrangementLayout = Composer.Companion.getEmpty();
            if (objRememberedValue == arrangementLayout) {
                // The first derived state wraps a StateValueSupplier over the collected camera
                // items; derivedStateOf recomputes it only when the state it reads changes and
                // notifies readers only when its result differs.
                StateValueSupplier stateValueSupplier = new StateValueSupplier(8);
                stateValueSupplier.stateFlow = mutableState;
                VarHandle.storeStoreFence();
                objRememberedValue = SnapshotStateKt.derivedStateOf(stateValueSupplier);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // valueProvider2 is the base derived value that the two selectors below, and the list
            // lambda, build on.
            ValueProvider2 valueProvider2 = (ValueProvider2) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // Both selectors read the first derived state instead of the raw flow, so they
            // recompute only after it produces a new value; like the first, each is created on
            // first composition and then reused.
            if (objRememberedValue2 == arrangementLayout) {
                ViewModelStateSelector viewModelStateSelector = new ViewModelStateSelector(24);
                viewModelStateSelector.source = valueProvider2;
                VarHandle.storeStoreFence();
                objRememberedValue2 = SnapshotStateKt.derivedStateOf(viewModelStateSelector);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider2 valueProvider22 = (ValueProvider2) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == arrangementLayout) {
                ViewModelStateSelector viewModelStateSelector2 = new ViewModelStateSelector(25);
                viewModelStateSelector2.source = valueProvider2;
                VarHandle.storeStoreFence();
                objRememberedValue3 = SnapshotStateKt.derivedStateOf(viewModelStateSelector2);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ValueProvider2 valueProvider23 = (ValueProvider2) objRememberedValue3;
            // The outer column fills the available width and height at fraction 1.0, starting from
            // the caller's modifier so its constraints apply first.
            Modifier modifierFillSize = LayoutModifiersKt.fillSize(modifier, 1.0F);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // The OnPlacedLambda is created once and reused, so onPlacedOnce receives the same
            // callback object on every recomposition.
            if (objRememberedValue4 == arrangementLayout) {
                objRememberedValue4 = new OnPlacedLambda(21);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierOnPlaced = ComposeUtils.onPlacedOnce(modifierFillSize, (UnaryFunction) objRememberedValue4);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == arrangementLayout) {
                // The shared pointer handler is stored once; with Unit.INSTANCE as the
                // pointerInput key, which never changes, the pointer-input block is not restarted
                // by recomposition.
                objRememberedValue5 = PointerHandler.pointerHandler13;
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue5;
            Modifier modifierPointerInput = PointerInputModifiers.pointerInput(modifierOnPlaced, Unit.INSTANCE, pointerInputEventHandler);
            // Children of the outer column stack from the top and are centered horizontally.
            ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves,
            // e.g. 0x0000000100000002 becomes 1 ^ 2 = 3; the node receives this value through the
            // key-hash setter below.
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements against the current
            // composer, so the node receives concrete modifier elements.
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifierPointerInput);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows one sequence: startReusableNode, createNode when inserting
            // or useNode when reusing, then measure policy, composition locals, key hash, node
            // callback and modifier, and finally endNode; this method opens three such nodes and
            // must close each one.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters are fetched once into locals and reused for the nested boxes below, so
            // all nodes in this method are configured through the same functions.
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnMeasurePolicyRememberColumnMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope);
            Integer compoundKeyHash = iHashCode;
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setCompoundKeyHash, compoundKeyHash);
            UnaryFunction nodeCallback = d.g;
            ComposeHelpers.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, modifierC);
            Modifier.Companion companion = Modifier.Companion;
            // The header box spans the full width with a minimum height of 46 and centers its
            // single child.
            Modifier modifierMinSize = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), 46.0F);
            BiasAlignment biasAlignment = Alignments.CenterBias;
            BoxLayoutPolicy boxLayoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composerImpl, modifierMinSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxLayoutPolicy);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope2);
            // For nested nodes the key hash and the node callback are applied by one CommonUtils
            // call rather than the two separate ComposeHelpers calls used for the outer column.
            CommonUtils.setCompositeKeyHash(iHashCode2, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC2);
            // The header text comes from a string resource at 15 sp, with all other text options
            // left at their defaults.
            Mp3Tables.textRes(2131887140, TextUnitKt.getSp(15), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4092);
            // Closing the header box before the divider makes the divider a sibling of the header
            // inside the outer column, not a child of the box.
            composerImpl.endNode();
            SyncPanelDivider(null, composerImpl, 0);
            // The list area is padded 20 horizontally and passed 1.0 and true through
            // TextUtils2.applyTransform.
            Modifier modifierApplyTransform = TextUtils2.applyTransform(1.0F, ComposeUtils.paddingHorizontalVerticalDefaults$default(companion, 20.0F, 0.0F, 2), true);
            // Children of the list are separated by 10 through this spacing arrangement.
            SpacingArrangement spacingArrangementCreateSpacingModifier = MediaCodecUtils.createSpacingModifier(10.0F);
            // The non-short-circuit | makes both changed calls run every time; each call reads and
            // updates its own slot, so skipping the second would shift the slots read afterwards.
            boolean zChanged = composerImpl.changedInstance(mediaSyncViewModel2) | composerImpl.changed(mutableState);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue6 == arrangementLayout) {
                // The list lambda captures the view model, the collected camera items and all
                // three derived states; only the view model and the collected state are part of
                // the rebuild test, since the derived states are the same remembered objects on
                // every run.
                SyncPanelActionLambda syncPanelActionLambda = new SyncPanelActionLambda(4);
                objRememberedValue6 = syncPanelActionLambda;
                syncPanelActionLambda.viewModel = mediaSyncViewModel2;
                syncPanelActionLambda.cameraItemsValue = valueProvider2;
                syncPanelActionLambda.cameraItemsState = mutableState;
                syncPanelActionLambda.syncSelectorTwo = valueProvider23;
                syncPanelActionLambda.syncSelectorOne = valueProvider22;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // ColumnContent receives the remembered lambda as its item content together with the
            // padded modifier and the 10 spacing.
            ComposeFunctions.ColumnContent(24576, 494, null, spacingArrangementCreateSpacingModifier, composerImpl, null, (UnaryFunction) objRememberedValue6, modifierApplyTransform, null, null, null, false, false);
            // A second divider separates the list from the footer, again as a direct child of the
            // outer column.
            SyncPanelDivider(null, composerImpl, 0);
            // The footer box spans the full width with a minimum height of 80 and centers the
            // action control.
            Modifier modifierMinSize2 = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), 80.0F);
            BoxLayoutPolicy boxLayoutPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composerImpl, modifierMinSize2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxLayoutPolicy2);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope3);
            CommonUtils.setCompositeKeyHash(iHashCode3, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC3);
            // The footer click handler depends only on the view model instance, so it is rebuilt
            // only when a different view model arrives.
            boolean zChangedInstance = composerImpl.changedInstance(mediaSyncViewModel2);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue7 == arrangementLayout) {
                objRememberedValue7 = new MediaSyncPanelKt$MediaSyncPanel$3$3$1$1(mediaSyncViewModel2);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            ClickHandler clickHandler = (ClickHandler) objRememberedValue7;
            // The third derived state is cast to List; a non-empty list passes true to drawSwitch
            // and an empty one passes false.
            boolean zHasItems = !((List) valueProvider23.getValue()).isEmpty();
            // The control is at least 38 tall, full width and padded 20 horizontally; it is
            // labelled from a string resource and invokes the click handler on press.
            ComposeUtils.drawSwitch(ComposeUtils.paddingHorizontalVerticalDefaults$default(LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(companion, 38.0F), 1.0F), 20.0F, 0.0F, 2), 2131887137, (Function0) clickHandler, zHasItems, 0, 0, 0.0F, null, composerImpl,
                    6, 240);
            // The two endNode calls close the footer box and then the outer column, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On skip the caller's view model is kept so the restart lambda still has a value to
            // capture.
            composerImpl.skipToGroupEnd();
            mediaSyncViewModel2 = mediaSyncViewModel;
        }
        // The restart lambda stores the modifier, the resolved view model and the original flags
        // i, so a re-run goes through the same defaults logic with the resolved instance as its
        // argument.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            MediaSyncPanelLambda mediaSyncPanelLambda = new MediaSyncPanelLambda(0);
            mediaSyncPanelLambda.modifier = modifier;
            mediaSyncPanelLambda.viewModel = mediaSyncViewModel2;
            mediaSyncPanelLambda.changed = i;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(mediaSyncPanelLambda);
        }
    }

    /**
     * Builds the panel shown while the view model reports sync items; its frame matches
     * MediaSyncPanel, but the header text and the footer action are chosen from two booleans
     * derived from syncItems.
     */
    public static final void MediaSyncingPanel(Modifier modifier, MediaSyncViewModel mediaSyncViewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1591681111);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        MediaSyncViewModel mediaSyncViewModel2;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                mediaSyncViewModel2 = mediaSyncViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composerImpl);
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactory = CodecFormatUtils.defaultFactory(viewModelStoreOwner, composerImpl);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                mediaSyncViewModel2 = (MediaSyncViewModel) Checks.viewModel(TypeFactory.FACTORY.typeOf(MediaSyncViewModel.class), viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
            }
            composerImpl.endDefaults();
            // cameraItems is collected as in MediaSyncPanel and feeds one derived state used by
            // the list lambda.
            MutableState mutableState = SnapshotStateKt.collectAsState(mediaSyncViewModel2.cameraItems, null, composerImpl, 0, 1);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object arrangementLayout = Composer.Companion.getEmpty();
            if (objRememberedValue == arrangementLayout) {
                StateValueSupplier stateValueSupplier = new StateValueSupplier(9);
                stateValueSupplier.stateFlow = mutableState;
                VarHandle.storeStoreFence();
                objRememberedValue = SnapshotStateKt.derivedStateOf(stateValueSupplier);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ValueProvider2 valueProvider2 = (ValueProvider2) objRememberedValue;
            // syncItems is collected separately; the two derived booleans below both read this
            // state, each through its own StateValueSupplier, and each is created only on first
            // composition.
            MutableState mutableState2 = SnapshotStateKt.collectAsState(mediaSyncViewModel2.syncItems, null, composerImpl, 0, 1);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == arrangementLayout) {
                StateValueSupplier stateValueSupplier2 = new StateValueSupplier(10);
                stateValueSupplier2.stateFlow = mutableState2;
                VarHandle.storeStoreFence();
                objRememberedValue2 = SnapshotStateKt.derivedStateOf(stateValueSupplier2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider2 valueProvider22 = (ValueProvider2) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == arrangementLayout) {
                StateValueSupplier stateValueSupplier3 = new StateValueSupplier(11);
                stateValueSupplier3.stateFlow = mutableState2;
                VarHandle.storeStoreFence();
                objRememberedValue3 = SnapshotStateKt.derivedStateOf(stateValueSupplier3);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ValueProvider2 valueProvider23 = (ValueProvider2) objRememberedValue3;
            // The outer column again fills the parent, with its own OnPlacedLambda and pointer
            // handler instances, each remembered once.
            Modifier modifierFillSize = LayoutModifiersKt.fillSize(modifier, 1.0F);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == arrangementLayout) {
                objRememberedValue4 = new OnPlacedLambda(22);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierOnPlaced = ComposeUtils.onPlacedOnce(modifierFillSize, (UnaryFunction) objRememberedValue4);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == arrangementLayout) {
                objRememberedValue5 = PointerHandler.pointerHandler14;
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue5;
            Modifier modifierPointerInput = PointerInputModifiers.pointerInput(modifierOnPlaced, Unit.INSTANCE, pointerInputEventHandler);
            ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifierPointerInput);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnMeasurePolicyRememberColumnMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope);
            Integer compoundKeyHash = iHashCode;
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setCompoundKeyHash, compoundKeyHash);
            UnaryFunction nodeCallback = d.g;
            ComposeHelpers.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, modifierC);
            Modifier.Companion companion = Modifier.Companion;
            // The header box has the same full-width, 46 minimum-height, centered layout as in
            // MediaSyncPanel.
            Modifier modifierMinSize = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), 46.0F);
            BiasAlignment biasAlignment = Alignments.CenterBias;
            BoxLayoutPolicy boxLayoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composerImpl, modifierMinSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxLayoutPolicy);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope2);
            CommonUtils.setCompositeKeyHash(iHashCode2, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC2);
            // The header resource is picked by the two sync booleans in order: when the first is
            // true the first resource is used whatever the second is; when only the second is true
            // the middle one; when both are false the last one.
            Mp3Tables.textRes(((Boolean) valueProvider22.getValue()).booleanValue() ? 2131887147
                    : ((Boolean) valueProvider23.getValue()).booleanValue() ? 2131887139 : 2131887141, TextUnitKt.getSp(15), null, null, 0L, 0,
                    0, 0, 0, 0L, null, null, composerImpl, 48, 4092);
            composerImpl.endNode();
            // Dividers sit above and below the list as siblings inside the outer column.
            SyncPanelDivider(null, composerImpl, 0);
            Modifier modifierApplyTransform = TextUtils2.applyTransform(1.0F, ComposeUtils.paddingHorizontalVerticalDefaults$default(companion, 20.0F, 0.0F, 2), true);
            SpacingArrangement spacingArrangementCreateSpacingModifier = MediaCodecUtils.createSpacingModifier(10.0F);
            // The list lambda is rebuilt when the collected camera state or the view model
            // instance changes; the syncItems booleans are neither captured nor part of this test.
            boolean zChanged = composerImpl.changed(mutableState) | composerImpl.changedInstance(mediaSyncViewModel2);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue6 == arrangementLayout) {
                // LambdaDispatcher4 captures the camera-items derived state, the collected camera
                // items and the view model for the list content.
                LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(20);
                objRememberedValue6 = lambdaDispatcher4;
                lambdaDispatcher4.captureA = valueProvider2;
                lambdaDispatcher4.captureB = mutableState;
                lambdaDispatcher4.captureC = mediaSyncViewModel2;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // The list is laid out exactly as in MediaSyncPanel: 20 horizontal padding and 10
            // spacing.
            ComposeFunctions.ColumnContent(24576, 494, null, spacingArrangementCreateSpacingModifier, composerImpl, null, (UnaryFunction) objRememberedValue6, modifierApplyTransform, null, null, null, false, false);
            SyncPanelDivider(null, composerImpl, 0);
            Modifier modifierMinSize2 = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), 80.0F);
            BoxLayoutPolicy boxLayoutPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composerImpl, modifierMinSize2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, boxLayoutPolicy2);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope3);
            CommonUtils.setCompositeKeyHash(iHashCode3, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC3);
            // The first footer branch is taken only when the second sync boolean is false and the
            // first is true; every other combination, including both true, falls to the else
            // branch.
            if (!((Boolean) valueProvider23.getValue()).booleanValue() && ((Boolean) valueProvider22.getValue()).booleanValue()) {
                // Distinct group keys on the two branches let the composer discard the other
                // branch's slots, including its remembered click handler, when the condition
                // flips.
                composerImpl.startReplaceableGroup(-662453661);
                boolean zChangedInstance = composerImpl.changedInstance(mediaSyncViewModel2);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue7 == arrangementLayout) {
                    // This click handler wraps the same view model but is a different class from
                    // the one in the else branch.
                    objRememberedValue7 = new MediaSyncingPanelKt$MediaSyncingPanel$3$3$2$1(mediaSyncViewModel2);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                ClickHandler clickHandler = (ClickHandler) objRememberedValue7;
                // The control is at least 38 tall, full width and padded 20 horizontally, matching
                // the else branch.
                Modifier modifierButton = ComposeUtils.paddingHorizontalVerticalDefaults$default(LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(companion, 38.0F), 1.0F), 20.0F, 0.0F, 2);
                PaddingValuesPair contentPadding = ButtonStyleDefaults.CONTENT_PADDING;
                long accent = ColorPalette.ACCENT;
                long fallbackColor = Colors.FALLBACK_COLOR;
                // Explicit colors are built from the accent and fallback colors at full strength
                // plus the same two at 0.25 alpha; the else branch passes null and so uses the
                // control's default colors.
                ButtonStyleColors buttonStyleColors = ButtonStyleDefaults.colors(accent, fallbackColor, Colors.withAlpha(accent, 0.25F), Colors.withAlpha(fallbackColor, 0.25F), composerImpl);
                // false fills the boolean slot that MediaSyncPanel fills from its list check; the
                // label resource differs from the else branch.
                ComposeUtils.drawSwitch(modifierButton, 2131886268, (Function0) clickHandler, false, 0, 0, 0.0F, buttonStyleColors, composerImpl, 6, 120);
                composerImpl.endReplaceGroup();
            } else {
                // The else branch has its own group key, click-handler class and label resource.
                composerImpl.startReplaceableGroup(-662803992);
                boolean zChangedInstance = composerImpl.changedInstance(mediaSyncViewModel2);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue7 == arrangementLayout) {
                    objRememberedValue7 = new MediaSyncingPanelKt$MediaSyncingPanel$3$3$1$1(mediaSyncViewModel2);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                ClickHandler clickHandler = (ClickHandler) objRememberedValue7;
                ComposeUtils.drawSwitch(ComposeUtils.paddingHorizontalVerticalDefaults$default(LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(companion, 38.0F), 1.0F), 20.0F, 0.0F, 2), 2131886902, (Function0) clickHandler, false, 0, 0, 0.0F,
                        null, composerImpl, 6, 248);
                composerImpl.endReplaceGroup();
            }
            // The two endNode calls close the footer box and then the outer column, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            mediaSyncViewModel2 = mediaSyncViewModel;
        }
        // As in MediaSyncPanel, the restart lambda captures the modifier, the resolved view model
        // and the original flags.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            MediaSyncPanelLambda mediaSyncPanelLambda = new MediaSyncPanelLambda(1);
            mediaSyncPanelLambda.modifier = modifier;
            mediaSyncPanelLambda.viewModel = mediaSyncViewModel2;
            mediaSyncPanelLambda.changed = i;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(mediaSyncPanelLambda);
        }
    }

    /** Shows the syncing panel while there are sync items, otherwise the camera panel. */
    public static final void SyncPanelContent(Modifier modifier, MediaSyncViewModel mediaSyncViewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1306032043);
        // The modifier is always compared and the view model slot is always set to 16, so only a
        // changed modifier or a forced bit 0 runs the body; for example i = 0 with an unchanged
        // modifier gives 2 | 16 = 18 and 18 & 19 = 18, which permits a skip.
        int i2 = (composerImpl.changed(modifier) ? 4 : 2) | i | 16;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the default group is skipped and the view
            // model argument is kept as given.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composerImpl);
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactory = CodecFormatUtils.defaultFactory(viewModelStoreOwner, composerImpl);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The resolved view model overwrites the parameter, so the restart lambda below
                // captures the resolved instance rather than null.
                mediaSyncViewModel = (MediaSyncViewModel) Checks.viewModel(TypeFactory.FACTORY.typeOf(MediaSyncViewModel.class), viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
            }
            // -113 is ~112, which clears the view model slot; only i3 & 14, the modifier slot, is
            // forwarded, e.g. i2 = 20 gives i3 = 4 and the child receives 4, meaning the modifier
            // changed.
            int i3 = i2 & -113;
            composerImpl.endDefaults();
            // hasSyncItems is collected and read at once; when it flips, this scope recomposes and
            // swaps panels.
            if (((Boolean) SnapshotStateKt.collectAsState(mediaSyncViewModel.hasSyncItems, null, composerImpl, 0, 1).getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-107943700);
                // The child gets a null view model and no forced bit, so it runs its own defaults
                // path and looks the view model up from the owner itself.
                MediaSyncingPanel(modifier, null, composerImpl, i3 & 14);
                composerImpl.endReplaceGroup();
            } else {
                // Separate group keys let the composer drop one panel's slots entirely when
                // switching to the other.
                composerImpl.startReplaceableGroup(-107895185);
                MediaSyncPanel(modifier, null, composerImpl, i3 & 14);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // UiActionLambda captures the modifier and the resolved view model but not the
            // incoming flags.
            UiActionLambda uiActionLambda = new UiActionLambda(2);
            uiActionLambda.modifier = modifier;
            uiActionLambda.viewModel = mediaSyncViewModel;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(uiActionLambda);
        }
    }

    /**
     * Emits a bold 13 sp text from iconRes in TEXT_PRIMARY, then, as a sibling of that text, a
     * column on a SURFACE background with 10 rounded corners and 10 horizontal padding into which
     * content is invoked.
     */
    public static final void SyncPanelIcon(int iconRes, ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1878112408);
        // Only the iconRes slot is compared; the content slot keeps whatever the caller set, so
        // with i = 0 and an unchanged iconRes, i2 = 2 and 2 & 19 = 2, which is not 18, and the
        // body runs.
        int i2 = i | (composerImpl.changed(iconRes) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            long fontSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Bold;
            long textColor = ColorPalette.TEXT_PRIMARY;
            Modifier.Companion companion = Modifier.Companion;
            // i2 & 14 forwards the iconRes slot to the text call, combined with the fixed flag
            // bits 3120 for its other arguments.
            Mp3Tables.textRes(iconRes, fontSize, ComposeUtils.paddingEdgesDefaults$default(companion, 6.0F, 12.0F, 0.0F, 6.0F, 4), fontWeight, textColor, 0, 0, 0, 0, 0L, null, null, composerImpl, i2 & 14 | 3120,
                    4064);
            Modifier modifierPaddingHorizontalVerticalDefaults$default = ComposeUtils.paddingHorizontalVerticalDefaults$default(Objects2.background(companion, ColorPalette.SURFACE, ShapeFactory.roundedCorner(10.0F)), 10.0F, 0.0F, 2);
            // Children of the column stack from the top and are centered horizontally.
            ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifierPaddingHorizontalVerticalDefaults$default);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyRememberColumnMeasurePolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScopeCurrentCompositionLocalScope);
            Integer compoundKeyHash = iHashCode;
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compoundKeyHash);
            ComposeHelpers.applyCallback(composerImpl, d.g);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierC);
            // content is invoked with ContentSlots.INSTANCE as its receiver and flags 54 while the
            // column node is open, so whatever it emits becomes a child of that column.
            Integer contentFlags = 54;
            content.invoke(ContentSlots.INSTANCE, composerImpl, contentFlags);
            // endNode closes the column; the text emitted before it stays outside.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            SyncPanelIconLambda syncPanelIconLambda = new SyncPanelIconLambda(1);
            syncPanelIconLambda.iconRes = iconRes;
            // The restart lambda captures iconRes and content but not the flags, so a re-run
            // starts from fresh flags.
            syncPanelIconLambda.content = content;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(syncPanelIconLambda);
        }
    }

    /**
     * Resolves titleRes to a string with ComposeUiUtils.stringResource and hands off to the String
     * overload, which does all the layout.
     */
    public static final void SelectableRow(int titleRes, boolean selected, boolean showCheck, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(827411048);
        int i = (composerImpl.changed(titleRes) ? 4 : 2) | changed;
        // The selected slot is compared only when the caller left it at 0, while showCheck is
        // always compared by value and onClick by instance; 1171 is 1 + 2 + 16 + 128 + 1024, and
        // 1170 means all four slots report unchanged and bit 0 is clear.
        int i2 = ((changed & 48) == 0 ? i | (composerImpl.changed(selected) ? 32 : 16) : i) | (composerImpl.changed(showCheck) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // i2 & 8176 keeps the selected, showCheck and onClick slots (112 + 896 + 7168) and
            // clears bit 0 and the title slot, since the resolved string is a new argument the
            // overload compares itself.
            SelectableRow(ComposeUiUtils.stringResource(composerImpl, titleRes), selected, showCheck, onClick, composerImpl, i2 & 8176);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            ComponentActionLambda componentActionLambda = new ComponentActionLambda();
            componentActionLambda.titleRes = titleRes;
            componentActionLambda.selected = selected;
            componentActionLambda.showCheck = showCheck;
            componentActionLambda.onClick = onClick;
            // The original changed flags are stored, not i2, so a restart recomputes every
            // comparison.
            componentActionLambda.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(componentActionLambda);
        }
    }

    public static final void SelectableRow(String title, boolean selected, boolean showCheck, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1402658084);
        int i = changed | (composerImpl.changed(title) ? 4 : 2);
        // The same flag layout as the int overload, except that here the title string itself is
        // compared.
        int i2 = ((changed & 48) == 0 ? i | (composerImpl.changed(selected) ? 32 : 16) : i) | (composerImpl.changed(showCheck) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row is at least 42 tall and selectable with the given selected state and
            // onClick.
            Modifier modifierSelectable = Mp3Tables.selectable(LayoutModifiersKt.minSize(companion, 42.0F), selected, null, onClick, 14);
            // (i2 & 112) == 32 holds only when the selected slot reports a change, so the
            // graphics-layer block is rebuilt on that change or on first composition; otherwise
            // the cached block with the old captured value is reused.
            int selectedChanged = (i2 & 112) == 32 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (selectedChanged != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                SettingsUpdater3 settingsUpdater3 = new SettingsUpdater3(8);
                objRememberedValue = settingsUpdater3;
                settingsUpdater3.selected = selected;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The graphics layer wraps the selectable modifier, so it applies to the whole row.
            Modifier modifierGraphicsLayer = GraphicsLayerModifierKt.graphicsLayer(modifierSelectable, (UnaryFunction) objRememberedValue);
            RowVerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is arranged from MediaCodecUtils.ROW_START and centers its children
            // vertically.
            RowLayoutPolicy rowLayoutPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.ROW_START, verticalAlignment, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifierGraphicsLayer);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayoutPolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScopeCurrentCompositionLocalScope);
            Integer compoundKeyHash = iHashCode;
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compoundKeyHash);
            ComposeHelpers.applyCallback(composerImpl, d.g);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierC);
            // The title is drawn at 13 sp with 10 of start padding; i2 & 14 forwards the title
            // slot to the text call.
            Mp3Tables.text(title, TextUnitKt.getSp(13), ComposeUtils.paddingEdgesDefaults$default(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl,
                    i2 & 14 | 432, 0, 4088);
            // A spacer built from ComposeScopeHolder(true, 1.0F) sits between the title and the
            // optional check image.
            GraphicsUtils.spacer(composerImpl, new ComposeScopeHolder(true, 1.0F));
            // Both branches open a replaceable group, the else branch an empty one, so toggling
            // showCheck swaps one group without shifting later slots.
            if (showCheck) {
                composerImpl.startReplaceableGroup(-1113980240);
                // The check image is drawn from a drawable resource without a content description.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231352, composerImpl, 0), null, null, null, null, 0.0F, null, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 48, 124);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1113893750);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the title string, both booleans, onClick and the original
        // flags.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            SyncPanelLambda syncPanelLambda = new SyncPanelLambda(1);
            syncPanelLambda.title = title;
            syncPanelLambda.selected = selected;
            syncPanelLambda.showCheck = showCheck;
            syncPanelLambda.onClick = onClick;
            syncPanelLambda.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(syncPanelLambda);
        }
    }

    /**
     * Renders one CameraSyncingState as a padded column of two rows: the top row holds the camera
     * name, a status icon and a percent or status text, and the bottom row holds the clip count
     * and either sizes or a status text.
     */
    public static final void CameraSyncingItem(CameraSyncingState item, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1459467730);
        // The item is compared by instance. A CameraSyncingState changed in place without a new
        // instance does not count as changed when skipping applies.
        int i2 = i | (composerImpl.changedInstance(item) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The column is padded 10 on both axes, and its children are spaced 3 apart and
            // centered horizontally.
            Modifier modifierPadding = ComposeUtils.paddingSymmetric(companion, 10.0F, 10.0F);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(MediaCodecUtils.createSpacingModifier(3.0F), Alignment.Companion.getCenterHorizontally(), composerImpl, 6);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope);
            Integer compoundKeyHash = iHashCode;
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setCompoundKeyHash, compoundKeyHash);
            UnaryFunction nodeCallback = d.g;
            ComposeHelpers.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, modifierC);
            SpacingArrangement rowSpacing = MediaCodecUtils.createSpacingModifier(4.0F);
            RowVerticalAlignment verticalAlignment = Alignment.Companion.getTop();
            // Both rows use 4 spacing and top alignment; verticalAlignment is reused for the
            // second row.
            RowLayoutPolicy rowLayoutPolicy = PairMemo.rowMeasurePolicy(rowSpacing, verticalAlignment, composerImpl, 6);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, rowLayoutPolicy);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope2);
            CommonUtils.setCompositeKeyHash(iHashCode2, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC2);
            // Fields are read once into locals; a null status throws NullPointerException at
            // status.ordinal() or inside statusIconRes's switch.
            String cameraName = item.cameraName;
            int clipCount = item.clipCount;
            CameraSyncingState.Status status = item.status;
            // The camera name is drawn at 13 sp with default styling.
            Mp3Tables.text(cameraName, TextUnitKt.getSp(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4092);
            // A spacer sized by ModifierHelpers.weight(companion, 1.0F) sits between the name and
            // the status icon.
            GraphicsUtils.spacer(composerImpl, ModifierHelpers.weight(companion, 1.0F));
            // Only the downloading status animates; its group key differs from the else branch, so
            // a change of status swaps the two groups.
            if (status == CameraSyncingState.Status.downloading) {
                composerImpl.startReplaceableGroup(-1184531556);
                // An infinite transition animates a float from 0 to 360 over a 1000 ms linear
                // tween, repeating without end, under the label "angle".
                AnimatableState angle = ComposeComponent.animateFloat(ComposeComponent.rememberInfiniteTransition(composerImpl), 0.0F, 360.0F, Objects2.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, Easings.LINEAR), null, 6), "angle", composerImpl, 29112,
                        0);
                Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(statusIconRes(status), composerImpl, 0);
                // The graphics-layer block captures the animation state object itself and is
                // rebuilt only when that object changes, not for each new animated value.
                boolean angleChanged = composerImpl.changed(angle);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (angleChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    SliderValueSetter sliderValueSetter = new SliderValueSetter(2);
                    objRememberedValue = sliderValueSetter;
                    sliderValueSetter.rotation = angle;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                androidx.compose.foundation.ImageKt.Image(painter, null, GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) objRememberedValue), null, null, 0.0F, null, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 48, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1183943920);
                // Non-animated statuses draw the same statusIconRes drawable without a graphics
                // layer.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(statusIconRes(status), composerImpl, 0), null, null, null, null, 0.0F, null, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 48, 124);
                composerImpl.endReplaceGroup();
            }
            // Cases are taken from the switch-map array indexed by ordinal, so a case number
            // depends on that map, not on the order in which statuses are declared; any value
            // other than 1 to 4 reaches default, which throws the value returned by
            // CommonUtils.unexpectedBranch.
            int[] statusMappings = CameraSyncingStatusSwitchMap.$SwitchMap$com$obrodex$android$media$ui$media$entity$CameraSyncingState$Status;
            switch (statusMappings[status.ordinal()]) {
                case 1:
                    composerImpl.startReplaceableGroup(1485835017);
                    // Case 1 shows a fixed "100%" without reading progress.
                    Mp3Tables.text("100%", TextUnitKt.getSp(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 54, 0, 4092);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                case 3:
                    composerImpl.startReplaceableGroup(1485839018);
                    // Cases 2 and 3 print progress unscaled with no decimals and a percent sign in
                    // the default locale, e.g. 42.6 shows "43%" and 0.4 shows "0%".
                    Mp3Tables.text(String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(item.progress)}, 1)), TextUnitKt.getSp(13), null,
                            null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4092);
                    composerImpl.endReplaceGroup();
                    break;
                case 4:
                    composerImpl.startReplaceableGroup(1485842651);
                    // Case 4 shows a string resource in place of a number.
                    Mp3Tables.textRes(2131887149, TextUnitKt.getSp(13), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4092);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    throw CommonUtils.unexpectedBranch(composerImpl, 1485832869, false);
            }
            // Closes the first row; the second row opens next inside the same column.
            composerImpl.endNode();
            RowLayoutPolicy rowLayoutPolicy2 = PairMemo.rowMeasurePolicy(MediaCodecUtils.createSpacingModifier(4.0F), verticalAlignment, composerImpl, 6);
            int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap computeScopeCurrentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, rowLayoutPolicy2);
            ComposeHelpers.set(composerImpl, setLocalScope, computeScopeCurrentCompositionLocalScope3);
            CommonUtils.setCompositeKeyHash(iHashCode3, composerImpl, setCompoundKeyHash, composerImpl, nodeCallback);
            ComposeHelpers.set(composerImpl, setModifier, modifierC3);
            String clipCountText;
            // The plural resource depends on whether the status is downloaded; in both branches
            // clipCount is both the quantity that selects the plural form and the single format
            // argument.
            if (status == CameraSyncingState.Status.downloaded) {
                composerImpl.startReplaceableGroup(-802929233);
                clipCountText = ComposeUiUtils.pluralStringResource(2131755015, clipCount, new Object[]{clipCount}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                // The argument array is filled before the group starts; only the resource lookup
                // happens inside the group.
                Object[] formatArgs = new Object[1];
                composerImpl.startReplaceableGroup(-802812146);
                formatArgs[0] = clipCount;
                clipCountText = ComposeUiUtils.pluralStringResource(2131755021, clipCount, formatArgs, composerImpl);
                composerImpl.endReplaceGroup();
            }
            long fontSize = TextUnitKt.getSp(11);
            long textColor = ColorPalette.TEXT_PRIMARY;
            // The clip-count text is drawn at 11 sp in TEXT_PRIMARY, the same size and color as
            // the text on the right.
            Mp3Tables.text(clipCountText, fontSize, null, null, textColor, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4076);
            // A weighted spacer again sits between the left and right texts of the second row.
            GraphicsUtils.spacer(composerImpl, ModifierHelpers.weight(companion, 1.0F));
            switch (statusMappings[status.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    composerImpl.startReplaceableGroup(-2104094083);
                    // Cases 1 to 3 pass downloaded and total sizes through AppUtils4.formatSize,
                    // each with a new DecimalFormat("0.0") that prints one fractional digit and at
                    // least one integer digit, and insert both into one string resource.
                    Mp3Tables.text(ComposeUiUtils.stringResourceWithArgs(2131886123,
                            new Object[]{AppUtils4.formatSize(item.downloadedSize, new DecimalFormat("0.0"), false),
                            AppUtils4.formatSize(item.totalSize, new DecimalFormat("0.0"), false)}, composerImpl), TextUnitKt.getSp(11), null, null, textColor, 0, 0, 0, 0,
                            0L, null, null, composerImpl, 48, 0, 4076);
                    composerImpl.endReplaceGroup();
                    break;
                case 4:
                    composerImpl.startReplaceableGroup(-2104079608);
                    // Case 4 shows a fixed string resource in place of the sizes.
                    Mp3Tables.textRes(2131886323, TextUnitKt.getSp(11), null, null, textColor, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 4076);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    throw CommonUtils.unexpectedBranch(composerImpl, -2104099217, false);
            }
            // The two endNode calls close the second row and then the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // LambdaAdapter captures only the item, so a restart re-runs with the same instance
            // and recomputes the flags.
            LambdaAdapter lambdaAdapter = new LambdaAdapter(16);
            lambdaAdapter.item = item;
            VarHandle.storeStoreFence();
            scopeUpdaterEndRestartGroup.updateScope(lambdaAdapter);
        }
    }

    /** Drawable shown for a camera's sync status. */
    public static final int statusIconRes(CameraSyncingState.Status status) {
        // Maps four statuses to three drawables, with downloading and cancelled sharing one; a
        // null status throws NullPointerException before any case is tested, and a constant not
        // listed here goes through ThrowHelpers.noWhenBranchMatched, with 0 returned only if that
        // call returns.
        switch (status) {
            case downloaded:
                return 2131231343;
            case downloading:
            case cancelled:
                return 2131231342;
            case error:
                return 2131231340;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }
}
