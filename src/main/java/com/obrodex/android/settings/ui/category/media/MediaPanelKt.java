/*
 * Builds the Compose screens for the media settings category: a main list of toggle and sub-panel
 * rows, and sub-panels for the file name convention, the upload mode, the save location and proxy
 * clip management. Each public panel resolves a MediaViewModel from the nearest
 * ViewModelStoreOwner, unless the call carries the force bit while defaults are valid. It then
 * subscribes to the model's flows with collectAsState, so a new emitted value recomposes the
 * panel. User actions return to the model through small lambda objects cached in the composer's
 * slots, and these are rebuilt only when a captured key changes. ProxyClipManager hands flows and
 * callbacks to ProxyClipSummary, and SaveClipsToPanel embeds ProxyClipsRow next to a folder picker
 * launched through an activity-result launcher.
 */
package com.obrodex.android.settings.ui.category.media;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.UploadClips;

import java.lang.invoke.VarHandle;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.Pair;

import unnamed.AlphaModifiers;
import androidx.compose.ui.Alignment;
import unnamed.AppTypography;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BiCallback;
import unnamed.BlendModes;
import unnamed.Callback;
import unnamed.CallbackLambda;
import unnamed.ColorFilterSpec;
import unnamed.ColorPalette;
import unnamed.ColorUtils;
import unnamed.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableContents;
import unnamed.CodecFormatUtils;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.CompositeKeys;
import unnamed.ContextLabelLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.Dialogs;
import unnamed.DismissLambda;
import unnamed.Dividers;
import unnamed.EmptyActionLambda;
import unnamed.EmptyMarker;
import unnamed.EntityLabels;
import unnamed.EnumOrdinalSwitchMaps;
import unnamed.ThrowHelpers;
import unnamed.FunctionRef;
import unnamed.HorizontalAlignment;
import unnamed.IconViews;
import unnamed.InfoRows;
import unnamed.InteractionSourceState;
import unnamed.LauncherLambda;
import unnamed.LauncherResultLambda;
import unnamed.LocalsMap;
import unnamed.ModelCreationExtras;
import unnamed.ModelCreationExtrasDefaults;
import unnamed.ModelFactory;
import unnamed.ModelStoreOwner;
import unnamed.ModifierRoot;
import unnamed.MutableValueFlow;
import androidx.compose.runtime.MutableState;
import unnamed.NodeFactoryHolder;
import unnamed.NodeUpdater;
import unnamed.OptionEntries;
import unnamed.OptionPanels;
import unnamed.PaddingModifiers;
import unnamed.Painters;
import unnamed.PanelLambda;
import unnamed.ReflectionHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RowClickLambda;
import unnamed.RowLayouts;
import unnamed.SectionHeaders;
import unnamed.SelectOptionLambda;
import unnamed.SizeFormatter;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StateValueLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SubPanelRows;
import unnamed.SummaryLambda;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import unnamed.ThemeLocals;
import unnamed.ToggleLambda;
import unnamed.ToggleRows;
import unnamed.UiActionLambda;
import unnamed.UiDefaults;
import androidx.compose.ui.Modifier;
import unnamed.UnaryCallback;
import unnamed.ValueFlow;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewModelLambda;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreOwnerLookup;
import unnamed.WeightModifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MediaPanelKt {
    /**
     * Shows fileNameConventionOptions as a selectable option list, with selection taken from the
     * fileNameConvention flow and enablement from the enabled flow. The key given to
     * startRestartGroup must stay unique to this function, so the composer can match its slots
     * between passes.
     */
    public static final void FileNameConventionPanel(MediaViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(433930875);
        // OR-ing 2 marks the view model's slot as unchanged, so flags & 3 differs from 2 only when
        // the caller set the low force bit. shouldExecute then runs the body when forced or when
        // the composer cannot skip. Otherwise skipToGroupEnd keeps the earlier output.
        int flags = changed | 2;
        MediaViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            // The passed view model is kept only when the caller forced this call and the
            // composer's defaults are still valid. Every other call resolves the default below, so
            // a model passed without the force bit is replaced by the resolved one.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                // The default comes from the nearest ViewModelStoreOwner in composition. Owners
                // that implement HasDefaultViewModelProviderFactory supply their creation extras,
                // and all others get the empty extras. The resolver's result is cast to
                // MediaViewModel, so any other type fails with ClassCastException.
                ModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composerImpl);
                if (owner == null) {
                    // Without an owner there is nothing to resolve from, so ThrowHelpers.error is
                    // given the message and the method returns at once.
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                ModelCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ModelCreationExtrasDefaults.EMPTY;
                currentViewModel = (MediaViewModel) ViewModelResolver.resolve(ReflectionHolder.FACTORY.kotlinClass(MediaViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // Reading LocalContext through consume subscribes this scope to that composition
            // local, so a new Context recomposes the panel and reaches the label provider.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OptionEntries options = currentViewModel.fileNameConventionOptions;
            // Each collectAsState call returns a State whose reads recompose this scope when the
            // flow emits. The null and the trailing 1 leave collectAsState's context argument at
            // its default.
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.fileNameConvention, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.enabled, null, composerImpl, 0, 1);
            Modifier panelModifier = UiDefaults.panelModifier;
            // The label provider is built fresh on every pass rather than cached, so optionList
            // gets a new instance each time. The store-store fence orders the write of its context
            // field before the reference is handed on.
            ContextLabelLambda labelProvider = new ContextLabelLambda(18);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            // In the remember pattern used throughout, rememberedValue reads the next cached slot.
            // A new lambda is stored with updateRememberedValue only when its key changed or the
            // slot is still empty. These reads happen in a fixed order each pass, so adding,
            // removing or reordering one shifts which cached value every later read returns.
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // The isSelected lambda holds the State object itself rather than a copy of the
            // selection. It is rebuilt only when composer.changed reports a different State
            // instance.
            if (selectedChanged || rememberedValue == emptyMarker) {
                StateValueLambda selectedLambda = new StateValueLambda(8);
                rememberedValue = selectedLambda;
                selectedLambda.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BiCallback isSelected = (BiCallback) rememberedValue;
            // changedInstance compares by identity, so the select lambda is rebuilt only when a
            // different MediaViewModel object reaches this call.
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue2 == emptyMarker) {
                ViewModelLambda selectLambda = new ViewModelLambda(0);
                rememberedValue2 = selectLambda;
                selectLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            BiCallback onSelect = (BiCallback) rememberedValue2;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (enabledChanged || rememberedValue3 == emptyMarker) {
                StateValueLambda enabledLambda = new StateValueLambda(9);
                rememberedValue3 = enabledLambda;
                enabledLambda.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The 6 is ParamState static (0b011) shifted past the force bit, marking
            // panelModifier's slot as static. 1984 = 0b11111000000 sets bits 6 to 10, one for each
            // of the five trailing null arguments at positions 6 to 10, so optionList falls back
            // to its own defaults for them.
            OptionPanels.optionList(panelModifier, options, labelProvider, isSelected, onSelect, (BiCallback) rememberedValue3, null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the returned scope is given a lambda that the composer calls to rerun just
        // this function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this panel with the same view model
            ViewModelLambda restartLambda = new ViewModelLambda(1);
            restartLambda.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Lays out the main media settings column, with dividers between rows: five toggle rows, three
     * sub-panel rows that each show a summary of the current setting, and one conditional proxy
     * clip manager row. Sub-panel rows name the SettingsSubPanel they open.
     */
    public static final void MediaSettingsList(MediaViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(213444235);
        // Skipping and default view model resolution work exactly as in FileNameConventionPanel,
        // using this function's own group key.
        int flags = changed | 2;
        MediaViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                ModelCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ModelCreationExtrasDefaults.EMPTY;
                currentViewModel = (MediaViewModel) ViewModelResolver.resolve(ReflectionHolder.FACTORY.kotlinClass(MediaViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Modifier columnModifier = UiDefaults.columnModifier;
            // The column's measure policy stacks children from the top and aligns them to the
            // start edge.
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The column node is emitted inline. startReusableNode opens it, a new node is created
            // only while the composer is inserting and the existing one is reused otherwise, and
            // then the measure policy, composition locals, key hash and modifier are set on it.
            // The node stays open until endGroup(true) after the last row, so every row below is
            // its child.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeFactoryHolder.COMPANION.getClass();
            Callback nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashCodeValue = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // These ten flows are collected before any row is emitted, so their collectAsState
            // slots keep the same count and order on every pass, whichever rows end up shown.
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.enabled, null, composerImpl, 0, 1);
            State toggleBeforeUploadState = SnapshotStateKt.collectAsState(currentViewModel.toggleBeforeUpload, null, composerImpl, 0, 1);
            State uploadAvailableState = SnapshotStateKt.collectAsState(currentViewModel.uploadAvailable, null, composerImpl, 0, 1);
            State uploadClipsState = SnapshotStateKt.collectAsState(currentViewModel.uploadClips, null, composerImpl, 0, 1);
            State uploadToggleState = SnapshotStateKt.collectAsState(currentViewModel.uploadToggle, null, composerImpl, 0, 1);
            State toggleAfterUploadState = SnapshotStateKt.collectAsState(currentViewModel.toggleAfterUpload, null, composerImpl, 0, 1);
            State toggleBeforeSaveLocationState = SnapshotStateKt.collectAsState(currentViewModel.toggleBeforeSaveLocation, null, composerImpl, 0, 1);
            State saveClipsToState = SnapshotStateKt.collectAsState(currentViewModel.saveClipsTo, null, composerImpl, 0, 1);
            State toggleAfterSaveLocationState = SnapshotStateKt.collectAsState(currentViewModel.toggleAfterSaveLocation, null, composerImpl, 0, 1);
            State fileNameConventionState = SnapshotStateKt.collectAsState(currentViewModel.fileNameConvention, null, composerImpl, 0, 1);
            // Each toggle row gets a leading boolean, a string resource title, the current value
            // from its own flow and a cached lambda holding the model. The upload toggle's leading
            // boolean comes from uploadAvailable, and the other four take theirs from enabled.
            boolean booleanValue = (Boolean) enabledState.getValue();
            Integer titleRes = 2131886992;
            boolean booleanValue1 = (Boolean) toggleBeforeUploadState.getValue();
            boolean changed1 = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // Each of the five toggles gets its own ToggleLambda, built with a different
            // constructor argument and keyed on the model's identity. Each one occupies its own
            // remembered slot in this order.
            if (changed1 || rememberedValue == emptyMarker) {
                ToggleLambda toggleLambda = new ToggleLambda(0);
                rememberedValue = toggleLambda;
                toggleLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ToggleRows.toggleRow(booleanValue, titleRes, null, null, null, 0, booleanValue1, (Callback) rememberedValue, composerImpl, 0, 124);
            Dividers.divider(0, 3, composerImpl, null);
            // The upload clips row takes its leading boolean from uploadAvailable and its summary
            // from the label EntityLabels picks for the current UploadClips value. 48 is 0b011 in
            // slot 1 (bits 4 to 6), marking the SettingsSubPanel argument as static.
            SubPanelRows.subPanelRow((Boolean) uploadAvailableState.getValue(), SettingsSubPanel.UPLOAD_CLIPS, null, null, null, null,
                    EntityLabels.uploadClipsLabel((UploadClips) uploadClipsState.getValue()), null, composerImpl, 48, 188);
            Dividers.divider(0, 3, composerImpl, null);
            // The proxy clip manager row is only shown while proxy clips exist
            if (((Number) ((Pair) SnapshotStateKt.collectAsState(currentViewModel.proxyClipStats, null, composerImpl, 0, 1).getValue()).getFirst()).intValue() > 0) {
                // proxyClipStats is collected inside the condition but before either replace
                // group, so its slot is read on every pass. The two replace groups have distinct
                // keys so the composer can tell the shown branch from the hidden one, and the
                // empty group keeps the slot structure balanced.
                composerImpl.startReplaceGroup(1227083486);
                // Unlike the other sub-panel rows, this one shows a fixed string resource rather
                // than a label derived from a setting.
                SubPanelRows.subPanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.PROXY_CLIP_MANAGER, null, StringResources_androidKt.stringResource(2131886978, composerImpl, 0), null,
                        null, null, null, composerImpl, 48, 244);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1227343917);
                composerImpl.endReplaceGroup();
            }
            Dividers.divider(0, 3, composerImpl, null);
            // The second toggle and the second sub-panel row share uploadAvailable as their
            // leading boolean.
            boolean booleanValue2 = (Boolean) uploadAvailableState.getValue();
            Integer titleRes2 = 2131886608;
            boolean booleanValue3 = (Boolean) uploadToggleState.getValue();
            boolean changed2 = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                ToggleLambda toggleLambda = new ToggleLambda(1);
                rememberedValue2 = toggleLambda;
                toggleLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ToggleRows.toggleRow(booleanValue2, titleRes2, null, null, null, 0, booleanValue3, (Callback) rememberedValue2, composerImpl, 0, 124);
            Dividers.divider(0, 3, composerImpl, null);
            boolean booleanValue4 = (Boolean) enabledState.getValue();
            Integer titleRes3 = 2131886201;
            boolean booleanValue5 = (Boolean) toggleAfterUploadState.getValue();
            boolean changed3 = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                ToggleLambda toggleLambda = new ToggleLambda(2);
                rememberedValue3 = toggleLambda;
                toggleLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ToggleRows.toggleRow(booleanValue4, titleRes3, null, null, null, 0, booleanValue5, (Callback) rememberedValue3, composerImpl, 0, 124);
            Dividers.divider(0, 3, composerImpl, null);
            boolean booleanValue6 = (Boolean) enabledState.getValue();
            Integer titleRes4 = 2131886395;
            boolean booleanValue7 = (Boolean) toggleBeforeSaveLocationState.getValue();
            boolean changed4 = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == emptyMarker) {
                ToggleLambda toggleLambda = new ToggleLambda(3);
                rememberedValue4 = toggleLambda;
                toggleLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ToggleRows.toggleRow(booleanValue6, titleRes4, null, null, null, 0, booleanValue7, (Callback) rememberedValue4, composerImpl, 0, 124);
            Dividers.divider(0, 3, composerImpl, null);
            // The save location row's summary is the label EntityLabels maps the current
            // SaveClipsTo value to, and its leading boolean comes from enabled.
            SubPanelRows.subPanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.SAVE_CLIPS_TO, null, null, null, null,
                    EntityLabels.saveClipsToLabel((SaveClipsTo) saveClipsToState.getValue()), null, composerImpl, 48, 188);
            Dividers.divider(0, 3, composerImpl, null);
            boolean booleanValue8 = (Boolean) enabledState.getValue();
            Integer titleRes5 = 2131887050;
            boolean booleanValue9 = (Boolean) toggleAfterSaveLocationState.getValue();
            boolean changed5 = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue5 == emptyMarker) {
                ToggleLambda toggleLambda = new ToggleLambda(4);
                rememberedValue5 = toggleLambda;
                toggleLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ToggleRows.toggleRow(booleanValue8, titleRes5, null, null, null, 0, booleanValue9, (Callback) rememberedValue5, composerImpl, 0, 124);
            Dividers.divider(0, 3, composerImpl, null);
            boolean booleanValue10 = (Boolean) enabledState.getValue();
            SettingsSubPanel panel = SettingsSubPanel.FILENAME_CONVENTION;
            FileNameConvention fileNameConvention = (FileNameConvention) fileNameConventionState.getValue();
            // getClass throws NullPointerException if the flow currently holds null, and this
            // happens before ordinal is read. The switch map then turns the enum ordinal into the
            // case labels below.
            fileNameConvention.getClass();
            int summaryRes;
            // Only two conventions are mapped to a summary. Any other value goes to
            // ThrowHelpers.noWhenBranchMatched, and the method returns without adding this row.
            switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$FileNameConvention[fileNameConvention.ordinal()]) {
                case 1:
                    summaryRes = 2131886219;
                    break;
                case 2:
                    summaryRes = 2131886173;
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return;
            }
            SubPanelRows.subPanelRow(booleanValue10, panel, null, null, null, null, summaryRes, null, composerImpl, 48, 188);
            // The file name row is the last child, so endGroup(true) closes the column node opened
            // before the rows.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // As in the other panels, the restart lambda holds the model that was used in this pass.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ViewModelLambda restartLambda = new ViewModelLambda(5);
            restartLambda.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Connects the model's proxyClipStats and clearDialogVisible flows, plus three function
     * objects built from the model, to ProxyClipSummary, which does all the drawing. Unlike the
     * other panels, it writes the resolved default back into the viewModel parameter, and the
     * restart lambda captures that parameter.
     */
    public static final void ProxyClipManager(MediaViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1640912762);
        int flags = changed | 2;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                ModelCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ModelCreationExtrasDefaults.EMPTY;
                viewModel = (MediaViewModel) ViewModelResolver.resolve(ReflectionHolder.FACTORY.kotlinClass(MediaViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // The flows are passed on as they are and are collected only inside ProxyClipSummary,
            // so new values are read in that function's scope rather than here.
            MutableValueFlow statsFlow = viewModel.proxyClipStats;
            MutableValueFlow dialogVisibleFlow = viewModel.clearDialogVisible;
            // The three function objects sit in consecutive slots, each keyed on the model's
            // identity. They are passed to ProxyClipSummary as onClearClick, onDismiss and
            // onConfirm, in that order.
            boolean changed1 = composerImpl.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            if (changed1 || rememberedValue == emptyMarker) {
                rememberedValue = new MediaPanelKt$ProxyClipManager$1$1(viewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Callback onClearClick = (Callback) (FunctionRef) rememberedValue;
            boolean changed2 = composerImpl.changedInstance(viewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new MediaPanelKt$ProxyClipManager$2$1(viewModel);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Callback onDismiss = (Callback) (FunctionRef) rememberedValue2;
            boolean changed3 = composerImpl.changedInstance(viewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new MediaPanelKt$ProxyClipManager$3$1(viewModel);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The trailing 0 reports every argument as uncertain, so ProxyClipSummary makes its
            // own changedInstance checks on them.
            ProxyClipSummary(statsFlow, dialogVisibleFlow, onClearClick, onDismiss, (Callback) (FunctionRef) rememberedValue3, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ViewModelLambda restartLambda = new ViewModelLambda(2);
            restartLambda.viewModel = viewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Draws the proxy clip section: a header, a column with the clip count and total size, and a
     * second column with the clear button. A confirmation dialog appears while dialogVisibleFlow
     * holds true. The callbacks are only forwarded, onClearClick to the button and onDismiss and
     * onConfirm to the dialog.
     */
    public static final void ProxyClipSummary(ValueFlow statsFlow, ValueFlow dialogVisibleFlow, Callback onClearClick, Callback onDismiss, Callback onConfirm, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1022342763);
        // Each parameter owns a three-bit slot above the force bit. For statsFlow,
        // dialogVisibleFlow, onClearClick, onDismiss and onConfirm in that order, a changed
        // argument adds 4, 32, 256, 2048 or 16384 and an unchanged one adds 2, 16, 128, 1024 or
        // 8192.
        int flags = changed | (composerImpl.changedInstance(statsFlow) ? 4 : 2) | (composerImpl.changedInstance(dialogVisibleFlow) ? 32 : 16) | (composerImpl.changedInstance(onClearClick) ? 256 : 128) | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024)
                | (composerImpl.changedInstance(onConfirm) ? 16384 : 8192);
        // 0x2493 keeps the force bit and the low bit of each of the five slots. The masked value
        // equals 9362 (0x2492) only when every slot reports unchanged and the force bit is clear.
        // For example, with changed 0 and every changedInstance false, flags is 0x2492, so the
        // composer may skip the body.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // First is the number of proxy clips, second their total size
            Pair stats = (Pair) SnapshotStateKt.collectAsState(statsFlow, null, composerImpl, flags & 0xe, 1).getValue();
            // Both pair members are read through Number, so the count is narrowed with intValue
            // and the size with longValue. Passing flags & 0xe forwarded statsFlow's slot as the
            // change state of collectAsState's first argument.
            int clipCount = ((Number) stats.component1()).intValue();
            long totalSize = ((Number) stats.component2()).longValue();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The header is emitted before any node this function opens, so it becomes a child of
            // the caller's layout. 390 = 6 + 384 marks the modifier and the literal true as
            // static.
            SectionHeaders.sectionHeader(PaddingModifiers.padding(modifierRoot, 0.0F, 15.0F, 0.0F, 6.0F, 5), StringResources_androidKt.stringResource(2131886979, composerImpl, 0), true, composerImpl, 390, 0);
            Modifier columnModifier = UiDefaults.columnModifier;
            VerticalArrangement topArrangement = Arrangement.INSTANCE.getTop();
            HorizontalAlignment startAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            // The node emission matches MediaSettingsList. The setter callbacks are kept in locals
            // because the second column reuses them.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeFactoryHolder.COMPANION.getClass();
            Callback nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            BiCallback setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            BiCallback setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hashCodeValue = hashCode;
            BiCallback setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setHashCode, hashCodeValue);
            UnaryCallback initNode = d.g;
            NodeUpdater.init(composerImpl, initNode);
            BiCallback setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // clipCount is passed both as the quantity that selects the plural form and as the
            // format argument, so a count of 1 and a count of 3 can produce different wording.
            String countText = StringResources_androidKt.pluralStringResource(2131755016, clipCount, new Object[]{clipCount}, composerImpl, 0);
            // The pattern 0.00 always writes two fraction digits, so 1.5 is printed as 1.50. A new
            // DecimalFormat is built on every pass.
            String sizeText = SizeFormatter.formatSize(totalSize, new DecimalFormat("0.00"), true);
            ComposableLambda statsContent = ComposableContents.clipStatsContent;
            // The info row's click handler is cached with no key, so it is created only while its
            // slot is empty. 27654 = 6 + 3072 + 24576 marks the literal true, the content lambda
            // and this handler as static, and leaves the two texts uncertain.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EmptyActionLambda(15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            InfoRows.infoRow(true, countText, sizeText, statsContent, (Callback) rememberedValue, composerImpl, 27654);
            // This closes the first column, so the spacer that follows sits between the two
            // columns as their sibling.
            composerImpl.endGroup(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierRoot, 10.0F));
            // The second column reuses the first column's modifier, arrangement, alignment, node
            // constructor and setters, but computes its own measure policy, locals and key hash at
            // this position. CompositeKeys.updateHash takes the place of the separate hash set and
            // init calls used before.
            MeasurePolicy measurePolicy1 = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy1);
            NodeUpdater.set(composerImpl, setLocals, locals1);
            CompositeKeys.updateHash(hashCode1, composerImpl, setHashCode, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, materialized1);
            // The clear button is enabled only when clipCount > 0. flags << 6 & 0xe000 moves
            // onClearClick's slot from bits 7 to 9 up to bits 13 to 15, which is the slot of
            // actionButton's fifth argument, so the callee sees whether the callback changed.
            OptionPanels.actionButton(null, clipCount > 0, 2131231312, StringResources_androidKt.stringResource(2131886350, composerImpl, 0), onClearClick, composerImpl, flags << 6 & 0xe000);
            composerImpl.endGroup(true);
            // dialogVisibleFlow is collected after both columns on every pass, so its slot
            // position stays fixed. flags >> 3 & 0xe shifts its slot from bits 4 to 6 down to bits
            // 1 to 3.
            if ((Boolean) SnapshotStateKt.collectAsState(dialogVisibleFlow, null, composerImpl, flags >> 3 & 0xe, 1).getValue()) {
                composerImpl.startReplaceGroup(1001478997);
                // 100663296 puts 0b011 in the ninth slot, marking MessageStyleMode.AGGRESSIVE as
                // static. In the second mask, flags >> 9 & 0xe moves onDismiss's slot to the first
                // slot, matching it as the eleventh argument. flags >> 6 & 0x380 moves onConfirm's
                // slot to the third slot, matching it as the thirteenth.
                Dialogs.messageDialog(StringResources_androidKt.stringResource(2131886344, composerImpl, 0), StringResources_androidKt.stringResource(2131887170, composerImpl, 0), StringResources_androidKt.stringResource(2131886342, composerImpl, 0), null, StringResources_androidKt.stringResource(2131886267, composerImpl, 0),
                        false, false, 3, MessageStyleMode.AGGRESSIVE, null, onDismiss, null, onConfirm, composerImpl, 100663296,
                        flags >> 9 & 0xe | flags >> 6 & 0x380, 2664);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1002009655);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // SummaryLambda captures all five parameters, so the restart scope has the same flows
            // and callbacks that this pass received.
            SummaryLambda restartLambda = new SummaryLambda(4);
            restartLambda.statsFlow = statsFlow;
            restartLambda.dialogVisibleFlow = dialogVisibleFlow;
            restartLambda.onClearClick = onClearClick;
            restartLambda.onDismiss = onDismiss;
            restartLambda.onConfirm = onConfirm;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Draws one selectable storage location row: an optional tick icon, the label, the value from
     * valueFlow when it is not null, and a trailing button. When the flow holds null, the tick and
     * the value text are left out and the label is indented so it lines up with rows that have
     * them.
     */
    public static final void ProxyClipsRow(String label, ValueFlow valueFlow, boolean enabled, boolean selected, Callback onClick, Callback onSelect, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1518086880);
        // The slots are label 4/2, valueFlow 32/16, enabled 256/128 and selected 2048/1024, then
        // onClick at 131072/65536 and onSelect at 1048576/524288. The slot at bits 13 to 15 is not
        // used. The label and the booleans go through changed, which compares by equality, and the
        // flow and callbacks go through changedInstance.
        int flags = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(valueFlow) ? 32 : 16) | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | (composerImpl.changedInstance(onSelect) ? 1048576 : 524288);
        // 0x92493 tests the force bit and the low bit of the six used slots, and the body is
        // skipped when the masked flags equal 599186 (0x92492). Bits 13 and 14, which
        // SaveClipsToPanel sets with its 24576, fall outside the mask and do not affect this test.
        if (composerImpl.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            State valueState = SnapshotStateKt.collectAsState(valueFlow, null, composerImpl, flags >> 3 & 0xe, 1);
            boolean hasValue;
            // hasValue only records whether the flow currently holds a string. The string itself
            // is read from the State again further down.
            if ((String) valueState.getValue() != null) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // A disabled row is drawn at half opacity, and an enabled row uses the bare modifier.
            Modifier rowModifier = enabled ? modifierRoot : AlphaModifiers.alpha(modifierRoot, 0.5F);
            TextStyleSpec textStyle = UiDefaults.textStyleOf(((AppTypography) composerImpl.consume(ThemeLocals.typography)).listItem);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // Up to three interaction sources are cached with no key, for the row, the value text
            // and the trailing button. Each has its own slot, so their press states stay separate.
            if (rememberedValue == emptyMarker) {
                rememberedValue = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            InteractionSourceState rowInteraction = (InteractionSourceState) rememberedValue;
            boolean hasValueChanged = composerImpl.changed(hasValue);
            int onClickFlags = flags & 0x70000;
            int onSelectFlags = flags & 0x380000;
            // The row's click lambda is rebuilt when hasValue changes or when either callback's
            // slot reports a change. Comparing the masked bits with 131072 and 1048576 counts only
            // the exact changed-by-changedInstance pattern, so an unchanged or static slot keeps
            // the cached lambda.
            boolean rowClickInvalid = hasValueChanged | onClickFlags == 131072 | onSelectFlags == 1048576;
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (rowClickInvalid || rememberedValue1 == emptyMarker) {
                RowClickLambda rowClickLambda = new RowClickLambda(2);
                rememberedValue1 = rowClickLambda;
                rowClickLambda.hasValue = hasValue;
                rowClickLambda.onClick = onClick;
                rowClickLambda.onSelect = onSelect;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            // While enabled, the whole row is clickable through the cached lambda, and the row's
            // height is fixed at 40.
            Modifier clickableRow = SizeModifiers.height(ComposeUtils.clickable(rowModifier, rowInteraction, null, enabled, null, (Callback) rememberedValue1, 24), 40.0F);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically. 48 marks the
            // vertical alignment argument's slot as static.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableRow);
            NodeFactoryHolder.COMPANION.getClass();
            Callback nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashCodeValue = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // When a value exists, a tick icon 31 wide and a spacer 7 wide come before the label,
            // 38 in total. That matches the start padding the label gets when there is no value,
            // so labels line up in both cases.
            if (hasValue) {
                composerImpl.startReplaceGroup(-1203980804);
                Painter tickPainter = Painters.painterResource(2131231352, composerImpl, 0);
                String description = StringResources_androidKt.stringResource(2131886397, composerImpl, 0);
                // Selection shows only through the tint, accent when selected and transparent
                // otherwise, so an unselected row still reserves the icon's space.
                long tint = selected ? ColorPalette.accent : ColorUtils.transparent;
                Modifier iconModifier = SizeModifiers.size(modifierRoot, 31.0F);
                // The icon's click lambda holds onSelect and is rebuilt only when onSelect's slot
                // reports a change. Its slot is inside the replace group, so it exists only while
                // hasValue is true.
                int onSelectChanged = onSelectFlags == 1048576 ? 1 : 0;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (onSelectChanged != 0 || rememberedValue2 == emptyMarker) {
                    CallbackLambda selectLambda = new CallbackLambda(21);
                    rememberedValue2 = selectLambda;
                    selectLambda.callback = onSelect;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                IconViews.icon(tickPainter, description, ComposeUtils.clickableNoInteraction(iconModifier, enabled, null, (Callback) rememberedValue2, 14), tint, composerImpl, androidx.compose.ui.graphics.painter.a.$stable,
                        0);
                Spacers.spacer(composerImpl, SizeModifiers.width(modifierRoot, 7.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1203509914);
                composerImpl.endReplaceGroup();
            }
            // The weight of 1 gives the label all the width left over by the icon, the value text
            // and the button. flags & 0xe forwards the label's own slot to the text call.
            TextViews.text(label, PaddingModifiers.padding(new WeightModifier(true, 1.0F), hasValue ? 0.0F : 38.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, null, 0L,
                    null, 0L, 2, false, 2, 0, null, textStyle, composerImpl, flags & 0xe, 24960, 110588);
            String value = (String) valueState.getValue();
            // The replace groups for the absent and present value branches use neighbouring keys.
            // unchanged is 0 on both paths, and later serves as the no-change fallback when keying
            // the button's lambda.
            int unchanged;
            if (value == null) {
                composerImpl.startReplaceGroup(-1203173999);
                composerImpl.endReplaceGroup();
                unchanged = 0;
            } else {
                composerImpl.startReplaceGroup(-1203173998);
                // The value text keeps the list item style but uses the secondary text colour. It
                // is clickable through its own interaction source and a cached lambda holding
                // onClick.
                TextStyleSpec valueStyle = TextStyleSpec.copy(textStyle, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, null, 16777214);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = CodecFormatUtils.interactionSource();
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                InteractionSourceState valueInteraction = (InteractionSourceState) rememberedValue2;
                int onClickChanged = onClickFlags == 131072 ? 1 : 0;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (onClickChanged != 0 || rememberedValue3 == emptyMarker) {
                    CallbackLambda clickLambda = new CallbackLambda(22);
                    rememberedValue3 = clickLambda;
                    clickLambda.callback = onClick;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                TextViews.text(value, ComposeUtils.clickable(modifierRoot, valueInteraction, null, enabled, null, (Callback) rememberedValue3, 24), 0L, null, 0L, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, valueStyle, composerImpl, 0, 24960, 110588);
                unchanged = 0;
                composerImpl.endReplaceGroup();
            }
            // The trailing button is always drawn, with a start padding of 8. It is clickable
            // while enabled through a lambda holding onClick, which is cached in a separate slot
            // from the value text's lambda.
            Painter buttonPainter = Painters.painterResource(2131230860, composerImpl, 0);
            Modifier buttonPadding = PaddingModifiers.padding(modifierRoot, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            InteractionSourceState buttonInteraction = (InteractionSourceState) rememberedValue2;
            int onClickChanged = onClickFlags == 131072 ? 1 : unchanged;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (onClickChanged != 0 || rememberedValue3 == emptyMarker) {
                CallbackLambda clickLambda = new CallbackLambda(23);
                rememberedValue3 = clickLambda;
                clickLambda.callback = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier buttonModifier = ComposeUtils.clickable(buttonPadding, buttonInteraction, null, enabled, null, (Callback) rememberedValue3, 24);
            // The button image is tinted with iconBase at 30% alpha. The same colour and the blend
            // mode value 5 go into both the platform BlendModeColorFilter and the ColorFilterSpec
            // fields, so both places must be changed together.
            long buttonColor = ColorUtils.withAlpha(ColorPalette.iconBase, 0.3F);
            int argb = ComposeUtils.toArgb(buttonColor);
            BlendMode mode = BlendModes.toPlatform(5);
            BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
            ColorFilterSpec colorFilter = new ColorFilterSpec();
            colorFilter.platformFilter = filter;
            colorFilter.color = buttonColor;
            colorFilter.blendMode = 5;
            VarHandle.storeStoreFence();
            // 0x30 marks the slot of the null second argument as static.
            Painters.image(buttonPainter, null, buttonModifier, null, null, 0.0F, colorFilter, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 56);
            // This closes the row node opened above, so every child from the tick to the button
            // sits inside it.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // PanelLambda captures all six arguments for the restart scope.
            PanelLambda restartLambda = new PanelLambda(1);
            restartLambda.label = label;
            restartLambda.valueFlow = valueFlow;
            restartLambda.enabled = enabled;
            restartLambda.selected = selected;
            restartLambda.onClick = onClick;
            restartLambda.onSelect = onSelect;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Shows the save location choices: a preset option list built around defaultLocation, then a
     * ProxyClipsRow for the FILES location. That row's value is the model's filesFolder flow, and
     * its clickable parts start a folder picker. A remembered boolean, dialogState, controls a
     * message dialog drawn after the options.
     */
    public static final void SaveClipsToPanel(MediaViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2144121422);
        int flags = changed | 2;
        MediaViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                ModelCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ModelCreationExtrasDefaults.EMPTY;
                currentViewModel = (MediaViewModel) ViewModelResolver.resolve(ReflectionHolder.FACTORY.kotlinClass(MediaViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // defaultLocation and filesLocation are the only two SaveClipsTo constants this panel
            // names directly. filesLocation is also compared against the current selection further
            // down.
            SaveClipsTo defaultLocation = SaveClipsTo.DCIM_BLACKMAGIC_CAM;
            SaveClipsTo filesLocation = SaveClipsTo.FILES;
            State saveClipsToState = SnapshotStateKt.collectAsState(currentViewModel.saveClipsTo, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.enabled, null, composerImpl, 0, 1);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // dialogState is cached once with no key and starts false. With structural equality,
            // writing the same boolean again does not count as a change.
            if (rememberedValue == emptyMarker) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState dialogState = (MutableState) rememberedValue;
            // A new ResultContract is built on every pass. The result handler, by contrast, is
            // cached and rebuilt only when the Context or the model instance changes, and it holds
            // the context, the model and dialogState.
            ResultContract contract = new ResultContract(0);
            boolean launcherInvalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(currentViewModel);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (launcherInvalid || rememberedValue1 == emptyMarker) {
                LauncherResultLambda resultLambda = new LauncherResultLambda(19);
                rememberedValue1 = resultLambda;
                resultLambda.context = context;
                resultLambda.viewModel = currentViewModel;
                resultLambda.dialogState = dialogState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            // The launcher returned by rememberLauncher is a cache key for the two lambdas below
            // that use it, so a new launcher rebuilds both of them.
            ResultLauncher launcher = ComposeUtils.rememberLauncher(contract, (UnaryCallback) rememberedValue1, composerImpl, 0);
            Modifier panelModifier = UiDefaults.panelModifier;
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
            // This column wraps the option list, the files row and the dialog, and it stays open
            // until endGroup(true) at the end of the body.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            NodeFactoryHolder.COMPANION.getClass();
            Callback nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashCodeValue = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // As in FileNameConventionPanel, the label provider is not cached and gets the current
            // Context on every pass.
            ContextLabelLambda labelProvider = new ContextLabelLambda(20);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(saveClipsToState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (selectedChanged || rememberedValue2 == emptyMarker) {
                StateValueLambda selectedLambda = new StateValueLambda(12);
                rememberedValue2 = selectedLambda;
                selectedLambda.state = saveClipsToState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            BiCallback isSelected = (BiCallback) rememberedValue2;
            // The preset select handler holds both the model and the launcher, so a change to
            // either one rebuilds it.
            boolean selectInvalid = composerImpl.changedInstance(currentViewModel) | composerImpl.changedInstance(launcher);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (selectInvalid || rememberedValue3 == emptyMarker) {
                UiActionLambda selectLambda = new UiActionLambda(1);
                rememberedValue3 = selectLambda;
                selectLambda.viewModel = currentViewModel;
                selectLambda.launcher = launcher;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            BiCallback onSelect = (BiCallback) rememberedValue3;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (enabledChanged || rememberedValue4 == emptyMarker) {
                StateValueLambda enabledLambda = new StateValueLambda(13);
                rememberedValue4 = enabledLambda;
                enabledLambda.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // 3504 = 48 + 384 + 3072 marks defaultLocation, the literal 0 and the literal false as
            // static.
            OptionPanels.presetOptionList(null, defaultLocation, 0, false, labelProvider, isSelected, onSelect, (BiCallback) rememberedValue4, null, null, null, null, null, composerImpl, 3504, 0, 16129);
            // The files label is the string resource EntityLabels maps FILES to, read through the
            // Context. getClass throws NullPointerException if getString returned null.
            String filesLabel = context.getString(EntityLabels.saveClipsToLabel(filesLocation));
            filesLabel.getClass();
            MutableValueFlow filesFolder = currentViewModel.filesFolder;
            boolean enabled = (Boolean) enabledState.getValue();
            // filesSelected compares enum constants by identity, which is exact for enums.
            boolean filesSelected = filesLocation == (SaveClipsTo) saveClipsToState.getValue();
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (launcherChanged || rememberedValue5 == emptyMarker) {
                LauncherLambda launchLambda = new LauncherLambda(1);
                rememberedValue5 = launchLambda;
                launchLambda.launcher = launcher;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // onPickFolder holds only the launcher and becomes ProxyClipsRow's onClick, so the
            // value text, the trailing button and the row's own click lambda all receive it.
            Callback onPickFolder = (Callback) rememberedValue5;
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue6 == emptyMarker) {
                // The files row's onSelect holds the model and the FILES constant. It is keyed
                // only on the model because filesLocation is a fixed constant.
                SelectOptionLambda selectFilesLambda = new SelectOptionLambda(15);
                rememberedValue6 = selectFilesLambda;
                selectFilesLambda.viewModel = currentViewModel;
                selectFilesLambda.option = filesLocation;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ProxyClipsRow(filesLabel, filesFolder, enabled, filesSelected, onPickFolder, (Callback) rememberedValue6, composerImpl, 24576);
            // The dialog shows while dialogState is true. Dismiss and confirm each get a
            // DismissLambda holding dialogState, cached with no key because the remembered
            // dialogState keeps its identity across passes.
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceGroup(96814175);
                String title = StringResources_androidKt.stringResource(2131886510, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(2131886155, composerImpl, 0);
                String confirmText = StringResources_androidKt.stringResource(2131886902, composerImpl, 0);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (rememberedValue7 == emptyMarker) {
                    DismissLambda dismissLambda = new DismissLambda(6);
                    rememberedValue7 = dismissLambda;
                    dismissLambda.dialogState = dialogState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                Callback onDismiss = (Callback) rememberedValue7;
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (rememberedValue8 == emptyMarker) {
                    DismissLambda confirmLambda = new DismissLambda(7);
                    rememberedValue8 = confirmLambda;
                    confirmLambda.dialogState = dialogState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                // 1794048 = 24576 + 196608 + 1572864 marks the fifth, sixth and seventh arguments
                // as static. 390 = 6 + 384 does the same for the two cached lambdas at the
                // eleventh and thirteenth positions.
                Dialogs.messageDialog(title, message, confirmText, null, null, true, true, 0, null, null, onDismiss, null, (Callback) rememberedValue8, composerImpl, 1794048, 390, 2952);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(97357450);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ViewModelLambda restartLambda = new ViewModelLambda(6);
            restartLambda.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }

    /**
     * Follows the same shape as FileNameConventionPanel, but its options are the
     * uploadClipsOptions List and its selection flow is uploadClips. Only the lambda constructor
     * arguments and the group key differ.
     */
    public static final void UploadClipsPanel(MediaViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1646196979);
        int flags = changed | 2;
        MediaViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ModelStoreOwner owner = ViewModelStoreOwnerLookup.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                ModelCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ModelCreationExtrasDefaults.EMPTY;
                currentViewModel = (MediaViewModel) ViewModelResolver.resolve(ReflectionHolder.FACTORY.kotlinClass(MediaViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List options = currentViewModel.uploadClipsOptions;
            State selectedState = SnapshotStateKt.collectAsState(currentViewModel.uploadClips, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(currentViewModel.enabled, null, composerImpl, 0, 1);
            Modifier panelModifier = UiDefaults.panelModifier;
            ContextLabelLambda labelProvider = new ContextLabelLambda(19);
            labelProvider.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            if (selectedChanged || rememberedValue == emptyMarker) {
                StateValueLambda selectedLambda = new StateValueLambda(10);
                rememberedValue = selectedLambda;
                selectedLambda.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BiCallback isSelected = (BiCallback) rememberedValue;
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue1 == emptyMarker) {
                ViewModelLambda selectLambda = new ViewModelLambda(3);
                rememberedValue1 = selectLambda;
                selectLambda.viewModel = currentViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            BiCallback onSelect = (BiCallback) rememberedValue1;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (enabledChanged || rememberedValue2 == emptyMarker) {
                StateValueLambda enabledLambda = new StateValueLambda(11);
                rememberedValue2 = enabledLambda;
                enabledLambda.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The masks match the file name convention list: the modifier's slot is static and the
            // five trailing nulls take optionList's defaults.
            OptionPanels.optionList(panelModifier, options, labelProvider, isSelected, onSelect, (BiCallback) rememberedValue2, null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda holds the model used in this pass, so the scope reruns against
            // it.
            ViewModelLambda restartLambda = new ViewModelLambda(4);
            restartLambda.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restartLambda);
        }
    }
}
