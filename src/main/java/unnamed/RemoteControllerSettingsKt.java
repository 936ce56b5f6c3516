/*
 * Two composables that draw remote controller settings from a RemoteSettingsViewModel.
 * RemoteControllerScreen resolves the view model from the current ViewModelStoreOwner, starts a
 * load effect, then calls RemoteControllerSection with defaults turned off. The section derives a
 * StateFlow for the settings section whose label matches and lays out a column with one row per
 * setting description: a checkbox, combo box or key-value row. Checkbox and combo rows that are
 * not last are followed by a divider. Both composables pack each parameter's change state into an
 * int mask and register a restart lambda carrying the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import bmd.cam_app_control.v5.Settings;

import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class RemoteControllerSettingsKt {

    public static final void RemoteControllerSection(RemoteSettingsViewModel remoteControllerViewModel,
                       String label, Composer composer, int rcvCompositeKey, int identityMergeMode) {
        ComposerState composer2 = (ComposerState) composer;
        composer2.startRestartGroup(1032273535);
        int dirty;
        RemoteSettingsViewModel viewModel;
        // The view model's change state lives in the slot masked by 0xe. If the caller left values
        // 2 and 4 clear, 4 marks a changed instance and 2 an unchanged one. The value 2 is also
        // used when defaults bit 1 says the view model will be created below.
        if ((rcvCompositeKey & 6) == 0) {
            int viewModelFlags;
            if ((identityMergeMode & 1) == 0) {
                viewModel = remoteControllerViewModel;
                if (composer2.changedInstance(remoteControllerViewModel)) {
                    viewModelFlags = 4;
                } else {
                    viewModelFlags = 2;
                }
            } else {
                viewModel = remoteControllerViewModel;
                viewModelFlags = 2;
            }
            dirty = rcvCompositeKey | viewModelFlags;
        } else {
            viewModel = remoteControllerViewModel;
            dirty = rcvCompositeKey;
        }
        // The label uses the next slot, mask 0x70: 32 means changed and 16 means unchanged.
        if ((rcvCompositeKey & 0x30) == 0) {
            dirty |= composer2.changed(label) ? 32 : 16;
        }
        // The body may be skipped only when dirty & 0x13 equals 18. An unchanged view model and
        // label give 2 | 16 = 18, so skipping is allowed if the composer permits. A changed label
        // gives 2 | 32 = 34, and 34 & 0x13 = 2, so the body runs.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer2.startDefaults();
            // Bit value 1 with valid defaults means defaults were already computed, so that group
            // is skipped; the view model slot is cleared if its value came from a default.
            if ((rcvCompositeKey & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((identityMergeMode & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((identityMergeMode & 1) != 0) {
                ViewModelStoreOwner key = LocalStoreOwner.current(composer2);
                // Without a ViewModelStoreOwner in composition no view model can be created, so
                // this throws IllegalStateException.
                if (key == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Property property = CodecFormatUtils.createViewModelFactory(key, composer2);
                // Creation extras come from the owner when it is a DefaultFactoryOwner; otherwise
                // EmptyViewModelExtras is used.
                CreationExtras extra = (key instanceof DefaultFactoryOwner)
                        ? ((DefaultFactoryOwner) key).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE;
                viewModel = (RemoteSettingsViewModel) Checks.createViewModel(
                        Reflection.getOrCreateKotlinClass(RemoteSettingsViewModel.class),
                        key,
                        property,
                        extra,
                        composer2
                );
                // Clearing 0xe drops the view model's change bits, since the value now comes from
                // here rather than from the caller.
                dirty &= ~0xe;
            }
            composer2.endDefaults();
            viewModel.getClass();
            MutableStateFlow sections = viewModel.sections;
            // The mapped flow is rebuilt from the sections flow and label on every run, but
            // becomes a StateFlow only when the remembered value is invalid.
            MappedFlow sectionFlow = new MappedFlow(7);
            sectionFlow.source = sections;
            sectionFlow.label = label;
            VarHandle.storeStoreFence();
            ScopeHandle scope = ViewModelScopes.scopeOf(viewModel);
            // Initial value: the current section whose label matches
            Iterator iterator = ((Iterable) sections.getValue()).iterator();
            // The starting value is the first current section whose label equals label, found by a
            // linear scan. With no match it is null, and no rows are emitted until the flow
            // supplies a section.
            Object initialSection;
            do {
                if (!iterator.hasNext()) {
                    initialSection = null;
                    break;
                }
                initialSection = iterator.next();
            } while (!IntrinsicOps.areEqual(((Settings.SettingsSection) initialSection).getLabel(), label));
            // The stateIn flow is recreated only when the view model instance or label changes or
            // nothing is remembered yet, so it survives ordinary recompositions.
            boolean sectionInvalid = composer2.changedInstance(viewModel) | composer2.changed(label);
            Object sharedSection = composer2.rememberedValue();
            if (sectionInvalid || sharedSection == ComposerMarkers.EMPTY) {
                sharedSection = FlowKt.stateIn(sectionFlow, scope, SharingPolicy.DEFAULT, initialSection);
                composer2.updateRememberedValue(sharedSection);
            }
            State sectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) sharedSection, null, composer2, 0, 1);
            State disabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.settingsState.disabledOptions, null, composer2, 0, 1);
            Modifier dividerModifier = TextStyleFactory.dividerModifier;
            MeasurePolicy composePolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int rememberHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap map = composer2.currentCompositionLocalMap();
            Modifier dividerModifierInstance = ComposedModifierKt.materializeModifier(composer2, dividerModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 createInstance = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and its slots are updated below.
            if (composer2.inserting) {
                composer2.createNode(createInstance);
            } else {
                composer2.useNode();
            }
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), composePolicy);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), map);
            Integer hashKey = rememberHash;
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
            ComposeHelpers.setNodeUpdate(composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), dividerModifierInstance);
            Settings.SettingsSection section = (Settings.SettingsSection) sectionState.getValue();
            List<Settings.SettingDescription> settingsList;
            int size;
            // size counts the descriptions in the current section, 0 when there is no section or
            // list, and decides where dividers go.
            if (section != null && (settingsList = section.getSettingsDescriptionsList()) != null) {
                size = settingsList.size();
            } else {
                size = 0;
            }
            Settings.SettingsSection section2 = (Settings.SettingsSection) sectionState.getValue();
            Iterable settingsList2;
            if (section2 != null) {
                settingsList2 = section2.getSettingsDescriptionsList();
            } else {
                settingsList2 = null;
            }
            if (settingsList2 == null) {
                composer2.startReplaceGroup(1641211046);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1641211047);
                int loopIndex = 0;
                for (Object item2 : settingsList2) {
                    int count = loopIndex + 1;
                    // loopIndex turns negative only after int overflow past Integer.MAX_VALUE
                    // items, which is reported instead of wrapping silently.
                    if (loopIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Settings.SettingDescription description = (Settings.SettingDescription) item2;
                    if (description.hasCheckBox()) {
                        // Each row type uses its own replace-group key, so a description that
                        // changes type replaces its slots instead of reusing another type's.
                        composer2.startReplaceGroup(-1011085446);
                        // The checked value comes from a fresh MutableStateFlow seeded from the
                        // checkbox's isSet each time this branch runs.
                        MutableStateFlow checkedFlow = StateFlowKt.MutableStateFlow(description.getCheckBox().getIsSet());
                        String settingKey = description.getSettingKey();
                        settingKey.getClass();
                        boolean disabled = viewModel.isSettingDisabled(label, settingKey, (Boolean) disabledState.getValue());
                        String rowLabel = description.getLabel();
                        boolean checked = (Boolean) checkedFlow.getValue();
                        // (dirty & 0x70) == 32 holds when the label changed. That, a changed view
                        // model, description or checked-flow instance, or an empty slot rebuilds
                        // the toggle lambda with the current values.
                        boolean invalid = (dirty & 0x70) == 32 | composer2.changedInstance(viewModel)
                                | composer2.changedInstance(description) | composer2.changedInstance(checkedFlow);
                        Object onToggle = composer2.rememberedValue();
                        if (invalid || onToggle == ComposerMarkers.EMPTY) {
                            ToggleLambda toggle = new ToggleLambda(4);
                            onToggle = toggle;
                            toggle.viewModel = viewModel;
                            toggle.label = label;
                            toggle.description = description;
                            toggle.state = checkedFlow;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(onToggle);
                        }
                        AppHelpers.checkBoxRow(disabled, null, rowLabel, null, null, 0, checked, (Function0) onToggle, composer2, 0, 122);
                        // A divider follows every checkbox or combo row except the last: with size
                        // 3, rows 0 and 1 get one and row 2 does not.
                        if (loopIndex < size - 1) {
                            composer2.startReplaceGroup(-1010420992);
                            Dividers.divider(0, 3, composer2, null);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(-1010354683);
                            composer2.end(false);
                        }
                        composer2.end(false);
                    } else if (description.hasComboBox()) {
                        composer2.startReplaceGroup(-1010270642);
                        String settingKey = description.getSettingKey();
                        settingKey.getClass();
                        boolean disabled = viewModel.isSettingDisabled(label, settingKey, (Boolean) disabledState.getValue());
                        String rowLabel = description.getLabel();
                        String settingKey1 = description.getSettingKey();
                        Settings.ComboBoxOption option = viewModel.selectedComboBoxOption(description);
                        String optionLabel;
                        // A missing selected option, or an option without a label, is shown as an
                        // empty string.
                        if (option == null || (optionLabel = option.getLabel()) == null) {
                            optionLabel = "";
                        }
                        // dirty << 9 & 0xe000 moves this function's label bits (0x70) into the
                        // slot of the row's fifth argument, which receives label; for example 32
                        // becomes 0x4000.
                        ComboBoxRows.row(disabled, null, null, rowLabel, label, settingKey1, null, optionLabel, composer2,
                                dirty << 9 & 0xe000, 70);
                        if (loopIndex < size - 1) {
                            composer2.startReplaceGroup(-1009625408);
                            Dividers.divider(0, 3, composer2, null);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(-1009559099);
                            composer2.end(false);
                        }
                        composer2.end(false);
                    } else if (description.hasKeyValueLabel()) {
                        // Key-value rows get no divider, unlike checkbox and combo rows.
                        composer2.startReplaceGroup(-1009478840);
                        String settingKey = description.getSettingKey();
                        settingKey.getClass();
                        boolean disabled = viewModel.isSettingDisabled(label, settingKey, (Boolean) disabledState.getValue());
                        String rowLabel = description.getLabel();
                        rowLabel.getClass();
                        String valueLabel = description.getKeyValueLabel().getValueLabel();
                        valueLabel.getClass();
                        KeyValueRows.row(disabled, rowLabel, valueLabel, composer2, 0);
                        composer2.end(false);
                    } else {
                        // Descriptions with none of the three controls emit an empty group and no
                        // row.
                        composer2.startReplaceGroup(-1009006555);
                        composer2.end(false);
                    }
                    loopIndex = count;
                }
                composer2.end(false);
            }
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope receives a restart lambda holding the possibly just-created view model,
        // label and both masks, so the section can be recomposed alone with the same inputs.
        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            SectionRestart restart = new SectionRestart(2);
            restart.viewModel = viewModel;
            restart.label = label;
            restart.changed = rcvCompositeKey;
            restart.defaults = identityMergeMode;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    public static final void RemoteControllerScreen(RemoteSettingsViewModel remoteControllerViewModel,
                                    String label, Composer composer, int c) {
        ComposerState composer2 = (ComposerState) composer;
        composer2.startRestartGroup(-622866457);
        // The view model slot is always set to 2, and the label slot is taken from
        // composer.changed, regardless of what the caller passed in c.
        int dirty = c | 2 | (composer2.changed(label) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer2.startDefaults();
            // Whenever defaults are not skipped, the view model parameter is replaced by one
            // created from the current ViewModelStoreOwner.
            if ((c & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner key = LocalStoreOwner.current(composer2);
                if (key == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Property property2 = CodecFormatUtils.createViewModelFactory(key, composer2);
                CreationExtras extra = (key instanceof DefaultFactoryOwner)
                        ? ((DefaultFactoryOwner) key).getDefaultViewModelCreationExtras()
                        : EmptyViewModelExtras.INSTANCE;
                remoteControllerViewModel = (RemoteSettingsViewModel) Checks.createViewModel(
                        Reflection.getOrCreateKotlinClass(RemoteSettingsViewModel.class),
                        key,
                        property2,
                        extra,
                        composer2
                );
            }
            // Clearing 0xe drops the view model bits; with c = 0 and an unchanged label, dirty is
            // 0 | 2 | 16 = 18, and this gives 16.
            int defaultsDirty = dirty & ~0xe;
            composer2.endDefaults();
            boolean changed = composer2.changedInstance(remoteControllerViewModel);
            Object onStart = composer2.rememberedValue();
            // The load effect lambda is rebuilt only when the view model instance changes or
            // nothing is remembered yet.
            if (changed || onStart == ComposerMarkers.EMPTY) {
                LoadSettingsEffect effect = new LoadSettingsEffect(0);
                onStart = effect;
                effect.viewModel = remoteControllerViewModel;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(onStart);
            }
            UnaryFunction effectBlock = (UnaryFunction) onStart;
            Effects.launched(Unit.INSTANCE, null, effectBlock, composer2, 6);
            // Masking with 0x7e drops bit value 1 and everything above the two parameter slots.
            // Passing defaults 0 makes the section use this view model instead of resolving its
            // own.
            RemoteControllerSection(remoteControllerViewModel, label, composer2, defaultsDirty & 0x7e, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            // The restart lambda replays this screen with the view model and label it last used.
            ScreenRestart delegate = new ScreenRestart(8);
            delegate.viewModel = remoteControllerViewModel;
            delegate.label = label;
            VarHandle.storeStoreFence();
            updater.updateScope(delegate);
        }
    }
}
