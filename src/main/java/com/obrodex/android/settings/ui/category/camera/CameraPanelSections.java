/*
 * Renders a camera settings screen from one CameraPanelViewModel: a main column of toggle rows and
 * sub-panel rows, plus four single-choice list sections. Each list section shows one choice from
 * the view model: anamorphic de-squeeze factor, flicker-free shutter mode, shutter measurement, or
 * trigger record indicator. Every composable here runs the same steps in order. It resolves the
 * view model (unless it can reuse the one passed in), turns the view model's flows into Compose
 * State with collectAsState, and caches callbacks in composer slots keyed on that state or on the
 * view model. It then passes them to shared row or list renderers and finally registers a restart
 * callback. The only shared state is the view model and the composer's slot table. Slots are
 * matched by position, so the order of slot reads in each body must stay the same from one
 * composition to the next.
 */
package com.obrodex.android.settings.ui.category.camera;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.TriggerRecIndicator;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils3;
import unnamed.CameraSettingsClickAction;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CreationExtrasDefaults;
import unnamed.EnumLabelProvider;
import unnamed.EnumOrdinalSwitchMaps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.JsonFactory;
import unnamed.LocalStoreOwners;
import unnamed.MeasurePolicies;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.State;
import unnamed.OptionState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SettingMatcher;
import unnamed.SettingsUiUtils;
import unnamed.StateCallback;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.TextStyleFactory;
import unnamed.TypeFactory;
import unnamed.ValueProvider2;
import unnamed.ViewModelCallback;
import unnamed.ViewModelFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Abstract so it cannot be instantiated. It has no fields, and every member is a static composable
 * that takes the view model, the active Composer and a changed bit mask.
 */
public abstract class CameraPanelSections {
    /**
     * Draws the anamorphic de-squeeze list. The options come from a plain field on the view model.
     * The selected value and the enabled flag come from flows, so an emission from either one
     * recomposes only this section.
     */
    public static final void BasicSection(CameraPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        // The key marks this body's group in the slot table. Each composable in this class uses a
        // different key, so their cached slots never mix.
        composerImpl.startReplaceGroup(2054645277);
        // Setting bit 1 means the low two bits of flags are 2 or 3, never 0 or 1. For example,
        // changed = 0 gives flags = 2, so the first argument below is false, while changed = 1
        // gives flags = 3, so it is true.
        int flags = changed | 2;
        CameraPanelViewModel currentViewModel;
        // The body runs when the first argument is true or when the composer will not skip.
        // Otherwise the else branch keeps the output from the previous composition.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            // The caller's view model is kept only when bit 0 of changed is set and the composer
            // still treats its defaults as valid. In every other case a view model is looked up
            // again below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                // The owner comes from the composition local, so the view model is scoped to
                // whatever screen or back-stack entry provides that owner.
                ViewModelStoreOwner storeOwner = LocalStoreOwners.getLocalStoreOwner(composerImpl);
                if (storeOwner == null) {
                    // Without an owner no view model can be resolved. The error is reported and
                    // the section draws nothing.
                    AppUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(storeOwner, composerImpl);
                // Owners that supply default creation extras pass them through to the factory. All
                // other owners get the empty extras object.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                // The type token, owner, factory and extras together pick the stored view model.
                // Recompositions under the same owner therefore get the same instance, not a new
                // one.
                currentViewModel = (CameraPanelViewModel) Checks.resolveViewModel(
                        TypeFactory.FACTORY.typeOf(CameraPanelViewModel.class), storeOwner, factory, extras, composerImpl);
            }
            // This closes the defaults block opened by startDefaults. The two calls must stay
            // paired on every path that reaches here.
            composerImpl.endDefaults();
            // The current Android context is read from the composition so the label provider below
            // can resolve display strings.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OptionState options = currentViewModel.anamorphicDeSqueezeOptions;
            // Collecting turns the flow into State read during composition. A new emission
            // recomposes this section, and the value reaches the list through the callback cached
            // below.
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.anamorphicDeSqueezeFactor, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
            Modifier modifier = TextStyleFactory.PANEL_MODIFIER;
            // The constructor argument differs in each section (9 through 12 in this class), and
            // the context is set as a field after construction.
            EnumLabelProvider labelProvider = new EnumLabelProvider(10);
            labelProvider.context = context;
            // The fence orders the context write before any later store, so code that later
            // receives the provider sees the field already set.
            VarHandle.storeStoreFence();
            // Together with nextSlot and the Empty sentinel, this caches a callback. It is rebuilt
            // only on first composition (the slot is still Empty) or when the selected-value State
            // object itself changes.
            boolean selectedChanged = composerImpl.changedState(selectedState);
            Object selectionSlot = composerImpl.nextSlot();
            Intrinsics empty = Composer.Companion.getEmpty();
            if (selectedChanged || selectionSlot == empty) {
                // The callback holds the State object rather than its current value, so it can
                // read the latest selection whenever it is called without a rebuild.
                StateCallback callback = new StateCallback(23);
                selectionSlot = callback;
                callback.state = selectedState;
                VarHandle.storeStoreFence();
                // The new callback is written into the slot just read by nextSlot. The next
                // composition finds it there and reuses it while the key is unchanged.
                composerImpl.updateValue(selectionSlot);
            }
            Function2 selectionCallback = (Function2) selectionSlot;
            // The select callback is keyed on the view model, so it is rebuilt only when a
            // different view model instance arrives.
            boolean viewModelChanged = composerImpl.changedObject(currentViewModel);
            Object selectSlot = composerImpl.nextSlot();
            if (viewModelChanged || selectSlot == empty) {
                ViewModelCallback callback = new ViewModelCallback(0);
                selectSlot = callback;
                callback.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectSlot);
            }
            Function2 selectCallback = (Function2) selectSlot;
            // Third cached callback, keyed on the enabled State. The three nextSlot reads must
            // keep this order (selection, select, enabled) or cached values would land in the
            // wrong positions.
            boolean enabledChanged = composerImpl.changedState(enabledState);
            Object enabledSlot = composerImpl.nextSlot();
            if (enabledChanged || enabledSlot == empty) {
                StateCallback callback = new StateCallback(24);
                enabledSlot = callback;
                callback.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(enabledSlot);
            }
            // The renderer gets the modifier, the options, the label provider and the three
            // callbacks. The remaining arguments are left null, and the trailing integers are flag
            // masks passed through unchanged.
            JsonFactory.renderSettingList(modifier, options, labelProvider, selectionCallback, selectCallback, (Function2) enabledSlot,
                    null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            // Skipped composition: the old output stays in place, and the caller's view model is
            // kept only so the restart callback below can capture it.
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // When the composer returns a scope, it is given a callback that holds the resolved view
        // model. That callback re-runs this section on its own when State read here changes.
        ScopeUpdateScope scopeUpdater = composerImpl.updateScope();
        if (scopeUpdater != null) {
            ViewModelCallback restart = new ViewModelCallback(1);
            restart.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Draws the main camera column. It has ten toggle rows and four rows that open sub-panels
     * (trigger indicator, shutter measurement, flicker-free basis, anamorphic de-squeeze), with a
     * divider between each pair of rows. It also runs one effect keyed on the primary toggle.
     */
    public static final void CameraPanel(CameraPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-623947605);
        int flags = changed | 2;
        CameraPanelViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalStoreOwners.getLocalStoreOwner(composerImpl);
                if (storeOwner == null) {
                    AppUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(storeOwner, composerImpl);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                currentViewModel = (CameraPanelViewModel) Checks.resolveViewModel(
                        TypeFactory.FACTORY.typeOf(CameraPanelViewModel.class), storeOwner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // The steps below build a column layout node inline: content arranged from the top
            // with the default alignment, laid out by the measure policy.
            Modifier columnModifier = TextStyleFactory.COLUMN_MODIFIER;
            ColumnMeasurePolicy measurePolicy = MeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.DEFAULT, composerImpl, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR of its high and low halves.
            // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            // Materializing resolves any composed parts of the modifier against this composer
            // before the modifier is stored on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new node is built from the constructor function. On later
            // compositions the existing node is reused, so setNodeValue only applies values that
            // differ.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash, update hook and modifier are set in a fixed order
            // every composition. Each setNodeValue call compares against the value already on the
            // node.
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer keyHash = compositeKeyHash;
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate(composerImpl, d.g);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // All twenty flows are collected here, before any row is drawn, so the order of slot
            // use for the states does not depend on which rows later show or return early.
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
            State primaryEnabledState = SnapshotStateKt.collectAsState(currentViewModel.primaryToggleEnabled, null, composerImpl, 0, 1);
            State triggerIndicatorState = SnapshotStateKt.collectAsState(currentViewModel.triggerRecIndicator, null, composerImpl, 0, 1);
            State primaryCheckedState = SnapshotStateKt.collectAsState(currentViewModel.primaryToggleChecked, null, composerImpl, 0, 1);
            State secondCheckedState = SnapshotStateKt.collectAsState(currentViewModel.secondToggleChecked, null, composerImpl, 0, 1);
            State thirdCheckedState = SnapshotStateKt.collectAsState(currentViewModel.thirdToggleChecked, null, composerImpl, 0, 1);
            State fourthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.fourthToggleChecked, null, composerImpl, 0, 1);
            State shutterMeasurementState = SnapshotStateKt.collectAsState(currentViewModel.shutterMeasurement, null, composerImpl, 0, 1);
            State flickerModeState = SnapshotStateKt.collectAsState(currentViewModel.flickerFreeShutterMode, null, composerImpl, 0, 1);
            State flickerEnabledState = SnapshotStateKt.collectAsState(currentViewModel.flickerFreeShutterEnabled, null, composerImpl, 0, 1);
            State fifthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.fifthToggleChecked, null, composerImpl, 0, 1);
            State fifthEnabledState = SnapshotStateKt.collectAsState(currentViewModel.fifthToggleEnabled, null, composerImpl, 0, 1);
            State sixthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.sixthToggleChecked, null, composerImpl, 0, 1);
            State sixthEnabledState = SnapshotStateKt.collectAsState(currentViewModel.sixthToggleEnabled, null, composerImpl, 0, 1);
            State seventhCheckedState = SnapshotStateKt.collectAsState(currentViewModel.seventhToggleChecked, null, composerImpl, 0, 1);
            State seventhEnabledState = SnapshotStateKt.collectAsState(currentViewModel.seventhToggleEnabled, null, composerImpl, 0, 1);
            State deSqueezeState = SnapshotStateKt.collectAsState(currentViewModel.anamorphicDeSqueezeFactor, null, composerImpl, 0, 1);
            State eighthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.eighthToggleChecked, null, composerImpl, 0, 1);
            State ninthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.ninthToggleChecked, null, composerImpl, 0, 1);
            State tenthCheckedState = SnapshotStateKt.collectAsState(currentViewModel.tenthToggleChecked, null, composerImpl, 0, 1);
            // Effect keyed on the primary toggle state
            Boolean effectKey = (Boolean) primaryCheckedState.getValue();
            // The plain | instead of || makes both change checks run every time. Each check
            // consumes a slot, and short-circuiting would shift every later slot position.
            boolean effectChanged = composerImpl.changedObject(currentViewModel) | composerImpl.changedState(primaryCheckedState);
            Object effect = composerImpl.nextSlot();
            Intrinsics empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                // The effect body receives both the view model and the primary checked State. It
                // is rebuilt whenever either of them changes, as well as on first composition.
                effect = new CameraPanelKt$CameraPanel$1$1$1(currentViewModel, primaryCheckedState, null);
                composerImpl.updateValue(effect);
            }
            // The current primary checked Boolean is passed as the effect key. The value is
            // unboxed elsewhere, so the flow must never emit null.
            Mp3Tables.runEffect(composerImpl, (Function2) effect, effectKey);

            // Only the first toggle row takes its enabled flag from its own flow. The second,
            // third, fourth, eighth, ninth and tenth rows all use the shared settings-enabled
            // flag.
            boolean primaryEnabled = (Boolean) primaryEnabledState.getValue();
            // The title is an Android string resource id boxed as an Integer, and toggleRow
            // resolves it to text.
            Integer primaryTitle = 2131886396;
            boolean primaryChecked = (Boolean) primaryCheckedState.getValue();
            boolean primaryClickChanged = composerImpl.changedObject(currentViewModel);
            Object primaryClick = composerImpl.nextSlot();
            if (primaryClickChanged || primaryClick == empty) {
                // The toggle rows get distinct click-action arguments 0 through 9 in row order.
                // Moving a row without moving its argument would attach the wrong action to it.
                CameraSettingsClickAction action = new CameraSettingsClickAction(0);
                primaryClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(primaryClick);
            }
            // The row gets its enabled flag, title id and checked value, plus a click action that
            // is cached per view model. The other optional arguments are null or zero.
            AppHelpers.toggleRow(primaryEnabled, primaryTitle, null, null, null, 0, primaryChecked, (Function0) primaryClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);
            // This row opens the trigger record indicator sub-panel. Its subtitle resource is
            // looked up from the current indicator value, so a new emission updates the label here
            // as well.
            AppUtils3.showSettingsRow((Boolean) enabledState.getValue(), SettingsSubPanel.TRIGGER_RECORD_INDICATOR, null, null, null, null,
                    AppUtils2.getTriggerRecIndicatorLabelRes((TriggerRecIndicator) triggerIndicatorState.getValue()), null, composerImpl, 48, 188);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            // The second through fourth rows have no enabled flow of their own. Disabling the
            // shared settings flag greys all of them together.
            boolean secondEnabled = (Boolean) enabledState.getValue();
            Integer secondTitle = 2131887245;
            boolean secondChecked = (Boolean) secondCheckedState.getValue();
            boolean secondClickChanged = composerImpl.changedObject(currentViewModel);
            Object secondClick = composerImpl.nextSlot();
            if (secondClickChanged || secondClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(1);
                secondClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(secondClick);
            }
            // Same toggle pattern as the first row, with the shared enabled flag and click-action
            // argument 1.
            AppHelpers.toggleRow(secondEnabled, secondTitle, null, null, null, 0, secondChecked, (Function0) secondClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean thirdEnabled = (Boolean) enabledState.getValue();
            Integer thirdTitle = 2131886618;
            boolean thirdChecked = (Boolean) thirdCheckedState.getValue();
            boolean thirdClickChanged = composerImpl.changedObject(currentViewModel);
            Object thirdClick = composerImpl.nextSlot();
            if (thirdClickChanged || thirdClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(2);
                thirdClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(thirdClick);
            }
            // Click-action argument 2 belongs to the third row.
            AppHelpers.toggleRow(thirdEnabled, thirdTitle, null, null, null, 0, thirdChecked, (Function0) thirdClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean fourthEnabled = (Boolean) enabledState.getValue();
            Integer fourthTitle = 2131887265;
            boolean fourthChecked = (Boolean) fourthCheckedState.getValue();
            boolean fourthClickChanged = composerImpl.changedObject(currentViewModel);
            Object fourthClick = composerImpl.nextSlot();
            if (fourthClickChanged || fourthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(3);
                fourthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(fourthClick);
            }
            // Click-action argument 3 belongs to the fourth row.
            AppHelpers.toggleRow(fourthEnabled, fourthTitle, null, null, null, 0, fourthChecked, (Function0) fourthClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            // The shutter measurement row uses the shared enabled flag. Its label comes from the
            // switch below, not from a helper.
            boolean shutterEnabled = (Boolean) enabledState.getValue();
            SettingsSubPanel shutterPanel = SettingsSubPanel.SHUTTER_MEASUREMENT;
            ShutterMeasurement shutterMeasurement = (ShutterMeasurement) shutterMeasurementState.getValue();
            int shutterLabel;
            // The enum's ordinal is mapped through a switch table to 1 or 2, and each gives a
            // different label resource id. The value must be non-null because ordinal() is called
            // on it.
            switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement[shutterMeasurement.ordinal()]) {
                case 1:
                    shutterLabel = 2131887109;
                    break;
                case 2:
                    shutterLabel = 2131886177;
                    break;
                default:
                    // Any other mapped value reports an unknown case and returns at once. None of
                    // the rows below this one are drawn in that composition.
                    AppUtils.reportUnknown();
                    return;
            }
            AppUtils3.showSettingsRow(shutterEnabled, shutterPanel, null, null, null, null, shutterLabel, null, composerImpl, 48, 188);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);
            // The flicker-free row is the only sub-panel row enabled by its own flow instead of
            // the shared settings flag. Its label follows the current flicker-free mode.
            AppUtils3.showSettingsRow((Boolean) flickerEnabledState.getValue(), SettingsSubPanel.FLICKER_FREE_SHUTTER_BASED_ON, null, null, null, null,
                    AppUtils2.getFlickerFreeLabelRes((FlickerFreeShutterMode) flickerModeState.getValue()), null, composerImpl, 48, 188);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            // The fifth, sixth and seventh rows each read a separate enabled flow, so each can be
            // greyed out on its own.
            boolean fifthEnabled = (Boolean) fifthEnabledState.getValue();
            Integer fifthTitle = 2131886595;
            boolean fifthChecked = (Boolean) fifthCheckedState.getValue();
            boolean fifthClickChanged = composerImpl.changedObject(currentViewModel);
            Object fifthClick = composerImpl.nextSlot();
            if (fifthClickChanged || fifthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(4);
                fifthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(fifthClick);
            }
            // Click-action argument 4 belongs to the fifth row.
            AppHelpers.toggleRow(fifthEnabled, fifthTitle, null, null, null, 0, fifthChecked, (Function0) fifthClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean sixthEnabled = (Boolean) sixthEnabledState.getValue();
            Integer sixthTitle = 2131887000;
            boolean sixthChecked = (Boolean) sixthCheckedState.getValue();
            boolean sixthClickChanged = composerImpl.changedObject(currentViewModel);
            Object sixthClick = composerImpl.nextSlot();
            if (sixthClickChanged || sixthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(5);
                sixthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(sixthClick);
            }
            // Click-action argument 5 belongs to the sixth row.
            AppHelpers.toggleRow(sixthEnabled, sixthTitle, null, null, null, 0, sixthChecked, (Function0) sixthClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean seventhEnabled = (Boolean) seventhEnabledState.getValue();
            Integer seventhTitle = 2131886576;
            boolean seventhChecked = (Boolean) seventhCheckedState.getValue();
            boolean seventhClickChanged = composerImpl.changedObject(currentViewModel);
            Object seventhClick = composerImpl.nextSlot();
            if (seventhClickChanged || seventhClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(6);
                seventhClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(seventhClick);
            }
            // Click-action argument 6 belongs to the seventh row.
            AppHelpers.toggleRow(seventhEnabled, seventhTitle, null, null, null, 0, seventhChecked, (Function0) seventhClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);
            // This row opens the anamorphic de-squeeze sub-panel. Its label follows the same flow
            // that BasicSection collects for its selection.
            AppUtils3.showSettingsRow((Boolean) enabledState.getValue(), SettingsSubPanel.ANAMORPHIC_DE_SQUEEZE, null, null, null, null,
                    AppUtils2.getAnamorphicFactorLabelRes((AnamorphicLensDeSqueezeFactor) deSqueezeState.getValue()), null, composerImpl, 48, 188);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            // The last three toggle rows go back to the shared settings-enabled flag.
            boolean eighthEnabled = (Boolean) enabledState.getValue();
            Integer eighthTitle = 2131886500;
            boolean eighthChecked = (Boolean) eighthCheckedState.getValue();
            boolean eighthClickChanged = composerImpl.changedObject(currentViewModel);
            Object eighthClick = composerImpl.nextSlot();
            if (eighthClickChanged || eighthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(7);
                eighthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(eighthClick);
            }
            // Click-action argument 7 belongs to the eighth row.
            AppHelpers.toggleRow(eighthEnabled, eighthTitle, null, null, null, 0, eighthChecked, (Function0) eighthClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean ninthEnabled = (Boolean) enabledState.getValue();
            Integer ninthTitle = 2131886616;
            boolean ninthChecked = (Boolean) ninthCheckedState.getValue();
            boolean ninthClickChanged = composerImpl.changedObject(currentViewModel);
            Object ninthClick = composerImpl.nextSlot();
            if (ninthClickChanged || ninthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(8);
                ninthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(ninthClick);
            }
            // Click-action argument 8 belongs to the ninth row.
            AppHelpers.toggleRow(ninthEnabled, ninthTitle, null, null, null, 0, ninthChecked, (Function0) ninthClick, composerImpl, 0, 124);
            SettingsUiUtils.rowDivider(0, 3, composerImpl, null);

            boolean tenthEnabled = (Boolean) enabledState.getValue();
            Integer tenthTitle = 2131886776;
            boolean tenthChecked = (Boolean) tenthCheckedState.getValue();
            boolean tenthClickChanged = composerImpl.changedObject(currentViewModel);
            Object tenthClick = composerImpl.nextSlot();
            if (tenthClickChanged || tenthClick == empty) {
                CameraSettingsClickAction action = new CameraSettingsClickAction(9);
                tenthClick = action;
                action.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(tenthClick);
            }
            // The tenth row is last, so no divider follows it.
            AppHelpers.toggleRow(tenthEnabled, tenthTitle, null, null, null, 0, tenthChecked, (Function0) tenthClick, composerImpl, 0, 124);
            composerImpl.endGroup(true);
        } else {
            // On the skip path none of the node setup above runs. The column and its rows stay
            // exactly as the previous composition left them.
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.updateScope();
        if (scopeUpdater != null) {
            // Restart argument 4 re-runs the whole panel with the captured view model. The four
            // list sections use their own restart arguments (1, 3, 6, 8), so each restarts on its
            // own.
            ViewModelCallback restart = new ViewModelCallback(4);
            restart.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Draws the flicker-free shutter mode list. Unlike the other list sections, its options come
     * from a flow, so the set of choices can change while the list is shown.
     */
    public static final void LensListSection(CameraPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(175293263);
        int flags = changed | 2;
        CameraPanelViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalStoreOwners.getLocalStoreOwner(composerImpl);
                if (storeOwner == null) {
                    AppUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(storeOwner, composerImpl);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                currentViewModel = (CameraPanelViewModel) Checks.resolveViewModel(
                        TypeFactory.FACTORY.typeOf(CameraPanelViewModel.class), storeOwner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Three flows are collected: the option list, the selected mode and the flicker-free
            // enabled flag. An emission from any of them recomposes this section.
            State optionsState = SnapshotStateKt.collectAsState(currentViewModel.flickerFreeShutterOptions, null, composerImpl, 0, 1);
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.flickerFreeShutterMode, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.flickerFreeShutterEnabled, null, composerImpl, 0, 1);
            Modifier modifier = TextStyleFactory.PANEL_MODIFIER;
            // The list is read from State at composition time. A new option list is picked up on
            // the next recomposition, and no cached callback needs rebuilding for it.
            List options = (List) optionsState.getValue();
            EnumLabelProvider labelProvider = new EnumLabelProvider(12);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changedState(selectedState);
            Object selectionSlot = composerImpl.nextSlot();
            Intrinsics empty = Composer.Companion.getEmpty();
            if (selectedChanged || selectionSlot == empty) {
                // Selection callback argument 29. It holds the selected-mode State, not its value.
                StateCallback callback = new StateCallback(29);
                selectionSlot = callback;
                callback.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectionSlot);
            }
            Function2 selectionCallback = (Function2) selectionSlot;
            boolean viewModelChanged = composerImpl.changedObject(currentViewModel);
            Object selectSlot = composerImpl.nextSlot();
            if (viewModelChanged || selectSlot == empty) {
                // Select callback argument 7. It is rebuilt only when the view model instance
                // changes.
                ViewModelCallback callback = new ViewModelCallback(7);
                selectSlot = callback;
                callback.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectSlot);
            }
            Function2 selectCallback = (Function2) selectSlot;
            boolean enabledChanged = composerImpl.changedState(enabledState);
            Object enabledSlot = composerImpl.nextSlot();
            if (enabledChanged || enabledSlot == empty) {
                // Here the enabled callback is a matcher that holds the flicker-free enabled
                // State, not the shared settings flag. The list's enabled state therefore follows
                // the same flow as the flicker-free row in CameraPanel.
                SettingMatcher matcher = new SettingMatcher(0);
                enabledSlot = matcher;
                matcher.valueState = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(enabledSlot);
            }
            // The list is rendered with the same trailing flags as the other sections, but options
            // is a plain List here rather than an OptionState.
            JsonFactory.renderSettingList(modifier, options, labelProvider, selectionCallback, selectCallback, (Function2) enabledSlot,
                    null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.updateScope();
        if (scopeUpdater != null) {
            // Restart argument 8 captures the view model used in this composition.
            ViewModelCallback restart = new ViewModelCallback(8);
            restart.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Draws the shutter measurement list from a fixed option set on the view model. The selection
     * is the same flow that labels the shutter row in CameraPanel.
     */
    public static final void OptionSection(CameraPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1871408619);
        int flags = changed | 2;
        CameraPanelViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalStoreOwners.getLocalStoreOwner(composerImpl);
                if (storeOwner == null) {
                    AppUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(storeOwner, composerImpl);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                currentViewModel = (CameraPanelViewModel) Checks.resolveViewModel(
                        TypeFactory.FACTORY.typeOf(CameraPanelViewModel.class), storeOwner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The options are read straight from a view model field, so they are fixed for the
            // life of the view model. The selection and enabled flag still come from flows.
            OptionState options = currentViewModel.shutterMeasurementOptions;
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.shutterMeasurement, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
            Modifier modifier = TextStyleFactory.PANEL_MODIFIER;
            // Label provider argument 9, with the context set after construction as in the other
            // sections.
            EnumLabelProvider labelProvider = new EnumLabelProvider(9);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changedState(selectedState);
            Object selectionSlot = composerImpl.nextSlot();
            Intrinsics empty = Composer.Companion.getEmpty();
            if (selectedChanged || selectionSlot == empty) {
                // Selection callback argument 27. It is rebuilt when the shutter measurement State
                // object changes.
                StateCallback callback = new StateCallback(27);
                selectionSlot = callback;
                callback.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectionSlot);
            }
            Function2 selectionCallback = (Function2) selectionSlot;
            boolean viewModelChanged = composerImpl.changedObject(currentViewModel);
            Object selectSlot = composerImpl.nextSlot();
            if (viewModelChanged || selectSlot == empty) {
                // Select callback argument 5, cached per view model instance.
                ViewModelCallback callback = new ViewModelCallback(5);
                selectSlot = callback;
                callback.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectSlot);
            }
            Function2 selectCallback = (Function2) selectSlot;
            boolean enabledChanged = composerImpl.changedState(enabledState);
            Object enabledSlot = composerImpl.nextSlot();
            if (enabledChanged || enabledSlot == empty) {
                // Enabled callback argument 28. It holds the shared settings-enabled State.
                StateCallback callback = new StateCallback(28);
                enabledSlot = callback;
                callback.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(enabledSlot);
            }
            // The render call is the same as in the other list sections. Only the options, label
            // provider and callbacks differ.
            JsonFactory.renderSettingList(modifier, options, labelProvider, selectionCallback, selectCallback, (Function2) enabledSlot,
                    null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.updateScope();
        if (scopeUpdater != null) {
            // Restart argument 6 re-runs this section alone.
            ViewModelCallback restart = new ViewModelCallback(6);
            restart.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Draws the trigger record indicator list. The selection is the same flow that labels the
     * trigger indicator row in CameraPanel, so a choice here also updates that row.
     */
    public static final void ColorSection(CameraPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1775106924);
        int flags = changed | 2;
        CameraPanelViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalStoreOwners.getLocalStoreOwner(composerImpl);
                if (storeOwner == null) {
                    AppUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(storeOwner, composerImpl);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                currentViewModel = (CameraPanelViewModel) Checks.resolveViewModel(
                        TypeFactory.FACTORY.typeOf(CameraPanelViewModel.class), storeOwner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The options come from a fixed view model field, and the selected value and enabled
            // flag come from flows.
            OptionState options = currentViewModel.triggerRecIndicatorOptions;
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.triggerRecIndicator, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
            Modifier modifier = TextStyleFactory.PANEL_MODIFIER;
            // Label provider argument 11, given the current context so it can resolve option
            // labels.
            EnumLabelProvider labelProvider = new EnumLabelProvider(11);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changedState(selectedState);
            Object selectionSlot = composerImpl.nextSlot();
            Intrinsics empty = Composer.Companion.getEmpty();
            if (selectedChanged || selectionSlot == empty) {
                // Selection callback argument 25, holding the trigger indicator State.
                StateCallback callback = new StateCallback(25);
                selectionSlot = callback;
                callback.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectionSlot);
            }
            Function2 selectionCallback = (Function2) selectionSlot;
            boolean viewModelChanged = composerImpl.changedObject(currentViewModel);
            Object selectSlot = composerImpl.nextSlot();
            if (viewModelChanged || selectSlot == empty) {
                // Select callback argument 2. Only a new view model instance makes it rebuild.
                ViewModelCallback callback = new ViewModelCallback(2);
                selectSlot = callback;
                callback.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(selectSlot);
            }
            Function2 selectCallback = (Function2) selectSlot;
            boolean enabledChanged = composerImpl.changedState(enabledState);
            Object enabledSlot = composerImpl.nextSlot();
            if (enabledChanged || enabledSlot == empty) {
                // Enabled callback argument 26, holding the shared settings-enabled State.
                StateCallback callback = new StateCallback(26);
                enabledSlot = callback;
                callback.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateValue(enabledSlot);
            }
            // The list receives the cached callbacks in the same slot order used by every list
            // section.
            JsonFactory.renderSettingList(modifier, options, labelProvider, selectionCallback, selectCallback, (Function2) enabledSlot,
                    null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.updateScope();
        if (scopeUpdater != null) {
            // Restart argument 3 captures the view model resolved or reused above.
            ViewModelCallback restart = new ViewModelCallback(3);
            restart.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }
}
