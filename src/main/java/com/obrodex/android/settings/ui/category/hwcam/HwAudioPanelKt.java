/*
 * Compose UI for a camera's hardware audio settings: a main panel lists each available audio
 * channel with a source row and a level row, followed by switches for the XLR and camera inputs.
 * Two sub-panels let the user pick one channel's source or move its gain slider. Data comes from
 * flows held by HwAudioPanelViewModel and, for the level panel, from the settings model's
 * per-index channel flows and its meter list; each composable collects them as State, so a new
 * value recomposes the reader. Every function here uses the same restart-group pattern: compute
 * change bits, skip when nothing differs, otherwise emit UI, then register a lambda that can rerun
 * it with the same arguments. The three input-switch functions draw nothing until every flow they
 * look up for their input type exists.
 */
package com.obrodex.android.settings.ui.category.hwcam;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.obrodex.android.remote.control.hwcam.HwCamInternalDevice;
import com.obrodex.android.remote.control.hwcam.entity.AccessInfo;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelAvailable;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelDescription;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelInput;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelLevel;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs;
import com.obrodex.android.remote.control.hwcam.entity.GainRange;
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel;

import java.lang.invoke.VarHandle;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.FlowKt;

import androidx.compose.ui.Alignment;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.AudioMeterReading;
import unnamed.Callback;
import unnamed.ChannelRowLambda;
import unnamed.CollectionChecks;
import kotlin.collections.CollectionsKt;
import unnamed.ColumnLayouts;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import unnamed.ComposeHelpers3;
import unnamed.ComposeTextLabel;
import unnamed.ComposeUiUtils;
import unnamed.ComposeViewModels;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.EmptyMarker;
import unnamed.Errors;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HwCamSettingAction;
import unnamed.InputPanelRestartLambda;
import unnamed.InputSwitchLambda;
import unnamed.LambdaAdapter;
import unnamed.Modifiers;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertyReference;
import unnamed.ReadOnlyFlow;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SelectorComparator;
import unnamed.SettingMatcher;
import unnamed.SettingPickers;
import unnamed.SettingsUiUtils;
import unnamed.SettingsViewModel2;
import unnamed.SliderChangeLambda;
import unnamed.SourcePanelLambda;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.StringConcat;
import unnamed.Transform;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;
import unnamed.UnaryFunction;
import unnamed.ValueFlow;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelOwners;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Only static composables live here; being abstract, the class is never instantiated, and callers
 * invoke the methods directly.
 */
public abstract class HwAudioPanelKt {
    /**
     * Draws one channel's pair of settings rows: a source row showing the current input name and a
     * level row showing the gain in dB, separated by a divider. Both rows carry the channel index
     * as their key, so opening one leads to the HW_AUDIO_SOURCE or HW_AUDIO_LEVEL sub-panel for
     * that same channel. The level row is additionally gated on the input's gain range, so it can
     * be disabled while the source row stays enabled.
     */
    public static final void HwAudioChannelRow(boolean enabled, AudioChannel channel, int index, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-410242197);
        // Each parameter owns a 3-bit slot in the change mask (enabled in bits 1-3, channel in
        // bits 4-6, index in bits 7-9); the low bit of a slot means "same" and the next bit means
        // "different". For example, a changed index adds 256 and an unchanged one adds 128.
        int flags = changed | (composerImpl.changed(enabled) ? 4 : 2)
                | (composerImpl.changedInstance(channel) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128);
        // 0x93 keeps the force bit plus the "same" bit of each of the three slots; only when all
        // three read "same" and force is clear (146) may the composer skip the body and keep the
        // earlier output.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Collecting these three channel flows subscribes this group to them, so a new input,
            // level or description recomposes just this row.
            State inputState = SnapshotStateKt.collectAsState(channel.getInput(), null, composerImpl, 0, 1);
            State levelState = SnapshotStateKt.collectAsState(channel.getLevel(), null, composerImpl, 0, 1);
            State descriptionState = SnapshotStateKt.collectAsState(channel.getInputDescription(), null, composerImpl, 0, 1);
            String sourceFormat = ComposeUiUtils.getStringResource(composerImpl, 2131886276);
            Object[] sourceArgs = new Object[1];
            // Rows are shown 1-based: index 0 formats the title resource with 1.
            int channelNumber = index + 1;
            sourceArgs[0] = channelNumber;
            String sourceTitle = String.format(sourceFormat, Arrays.copyOf(sourceArgs, 1));
            SettingsSubPanel panel = SettingsSubPanel.HW_AUDIO_SOURCE;
            // The key carries the channel index as text, so the opened sub-panel knows which
            // channel it is for; the level row below uses the same key.
            String key = String.valueOf(index);
            AudioChannelInput value = (AudioChannelInput) inputState.getValue();
            String input;
            // Shows an empty value when the channel has no input yet or the input has no name,
            // rather than passing null to the row.
            if (value == null || (input = value.getInput()) == null) {
                input = "";
            }
            // flags & 0xe forwards the enabled slot unchanged as the row's first parameter, and
            // 0x30 marks the second parameter (the enum panel constant) as static in its slot.
            AppUtils3.showSettingsRow(enabled, panel, key, sourceTitle, null, null, null, input, composerImpl,
                    flags & 0xe | 0x30, 112);
            // Separates the source row from the level row of the same channel; dividers between
            // channels are added by HwAudioPanel.
            SettingsUiUtils.divider(0, 3, composerImpl, null);
            float gain = ((AudioChannelLevel) levelState.getValue()).getGain();
            // Only positive gains get an explicit plus; negative values already carry a minus from
            // DecimalFormat, and zero has none. For example 6.0 gives "+6.0dB", -3.5 gives
            // "-3.5dB" and 0 gives "0.0dB".
            String sign = gain > 0.0 ? "+" : "";
            // The level row is only editable when the input reports a non-empty gain range.
            boolean levelEnabled = enabled
                    && (((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                            .getMin() != 0.0F
                            || ((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                                    .getMax() != 0.0F);
            // The level title uses the same 1-based channel number as the source title.
            String levelTitle = String.format(ComposeUiUtils.getStringResource(composerImpl, 2131886275),
                    Arrays.copyOf(new Object[]{Integer.valueOf(channelNumber)}, 1));
            // The enabled slot is left uncertain here because levelEnabled is computed in this
            // call, not passed in; only the static panel slot (48, that is 0x30) is declared.
            AppUtils3.showSettingsRow(levelEnabled, SettingsSubPanel.HW_AUDIO_LEVEL, String.valueOf(index), levelTitle,
                    null, null, null,
                    StringConcat.concat(sign, new DecimalFormat("0.0").format(Float.valueOf(gain)), "dB"),
                    composerImpl, 48, 112);
        } else {
            // Skipping leaves the previously emitted rows in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if the group read state; the lambda registered on
        // it lets the runtime rerun this function alone with the same enabled, channel and index
        // when that state changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ChannelRowLambda restart = new ChannelRowLambda(1);
            restart.enabled = enabled;
            restart.channel = channel;
            restart.index = index;
            // The fence makes the field writes above visible before the lambda is handed to the
            // scope, which may run it on another thread.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Sub-panel with one gain slider for the channel at index. The channel comes from the settings
     * model's audioChannelFlows map, and the meter reading comes from the settingsFlow list at the
     * same index; the panel draws nothing until both exist. Editability depends on the panel view
     * model's settingsEnabled flag, the device's access and livestream state, and the channel's
     * availability and gain range. Both view models default to instances resolved from the current
     * ViewModelStoreOwner.
     */
    public static final void HwAudioLevelPanel(HwAudioPanelViewModel viewModel, SettingsViewModel2 settingsViewModel,
            int index, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1053696500);
        // 0x12 declares both view model slots "same", so only a changed index or a forced
        // recomposition can prevent skipping.
        int flags = changed | 0x12 | (composerImpl.changed(index) ? 256 : 128);
        HwAudioPanelViewModel currentViewModel;
        SettingsViewModel2 currentSettingsViewModel;
        ScopeUpdateScope scope;
        HwCamSettingAction restart;
        done: {
            if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                composerImpl.startDefaults();
                int defaultsFlags;
                // On a forced recomposition whose defaults are still valid, the default group is
                // skipped and the passed view models are reused instead of resolved again.
                if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd();
                    defaultsFlags = flags & ~0x7e;
                    currentViewModel = viewModel;
                    currentSettingsViewModel = settingsViewModel;
                } else {
                    // Without a ViewModelStoreOwner neither view model can be created, so this
                    // reports the illegal state with the message shown.
                    ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                    if (owner == null) {
                        Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // Creating through the owner's store returns the existing instance for that
                    // owner when there is one, so repeated compositions share one view model.
                    currentViewModel = (HwAudioPanelViewModel) ComposeViewModels.create(
                            Reflection.getOrCreateKotlinClass(HwAudioPanelViewModel.class), owner, factory, extras, composerImpl);
                    // The settings view model is resolved from the owner current at this point,
                    // independently of the one used for the panel view model.
                    ViewModelStoreOwner settingsOwner = ViewModelOwners.current(composerImpl);
                    if (settingsOwner == null) {
                        Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory settingsFactory = ViewModelFactories.defaultFactory(settingsOwner, composerImpl);
                    CreationExtras settingsExtras = settingsOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) settingsOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    currentSettingsViewModel = (SettingsViewModel2) ComposeViewModels.create(
                            Reflection.getOrCreateKotlinClass(SettingsViewModel2.class), settingsOwner, settingsFactory,
                            settingsExtras, composerImpl);
                    // Clearing bits 1-6 drops both view model slots, so later checks read only the
                    // index slot.
                    defaultsFlags = flags & ~0x7e;
                }
                composerImpl.endDefaults();
                // audioChannelFlows is keyed by the boxed channel index; the panel exposes the
                // entry read-only through asStateFlow.
                LinkedHashMap channelFlows = currentSettingsViewModel.settingsModel.audioChannelFlows;
                ValueFlow existingFlow = (ValueFlow) channelFlows.get(index);
                ReadOnlyFlow channelFlow;
                if (existingFlow != null) {
                    channelFlow = FlowKt.asStateFlow(existingFlow);
                } else {
                    // When no flow exists for this index yet, one holding null is created and
                    // stored in the shared map, so this panel observes whatever is later put into
                    // it; while it holds null the panel shows nothing.
                    b0 createdFlow = StateFlowKt.MutableStateFlow(null);
                    channelFlows.put(index, createdFlow);
                    channelFlow = FlowKt.asStateFlow(createdFlow);
                }
                State channelState = SnapshotStateKt.collectAsState(channelFlow, null, composerImpl, 0, 1);
                // settingsFlow is read as a list of meter readings, indexed the same way as the
                // channels.
                State meterState = SnapshotStateKt.collectAsState(currentSettingsViewModel.settingsFlow, null, composerImpl, 0, 1);
                State editableState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
                AudioChannel channel = (AudioChannel) channelState.getValue();
                // The two replace groups use different keys so the composer can tell the empty and
                // filled branches apart when the channel arrives.
                if (channel == null) {
                    composerImpl.startReplaceGroup(1243984961);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1243984962);
                    State availableState = SnapshotStateKt.collectAsState(channel.getAvailable(), null, composerImpl, 0, 1);
                    State levelState = SnapshotStateKt.collectAsState(channel.getLevel(), null, composerImpl, 0, 1);
                    State descriptionState = SnapshotStateKt.collectAsState(channel.getInputDescription(), null, composerImpl, 0, 1);
                    // getOrNull returns null for an index beyond the meter list instead of
                    // throwing.
                    AudioMeterReading reading = (AudioMeterReading) CollectionsKt.getOrNull(index,
                            (List) meterState.getValue());
                    // Without a reading, the replace and restart groups are closed early and the
                    // shared tail below registers HwCamSettingAction(0) as the restart lambda, so
                    // nothing is drawn for this pass.
                    if (reading == null) {
                        composerImpl.endReplaceGroup();
                        scope = composerImpl.endRestartGroup();
                        if (scope != null) {
                            restart = new HwCamSettingAction(0);
                            break done;
                        }
                        return;
                    }
                    Modifier modifier = Modifiers.panel;
                    // The slider is editable only with full access, outside playback, and for an
                    // available input that has a usable gain range.
                    boolean sliderEnabled;
                    // The slider is editable only when all of these hold: settingsEnabled is true,
                    // a device is present, it is not monitor-only, it is not streaming for
                    // playback, the channel is available and its gain range is non-empty. Any
                    // failed check leaves it disabled.
                    if ((Boolean) editableState.getValue()) {
                        RemoteHwControllerSettingsModel settingsModel = currentSettingsViewModel.settingsModel;
                        HwCamInternalDevice device = settingsModel.getDevice();
                        if (device != null) {
                            AccessInfo accessInfo = device.accessInfo;
                            // A missing accessInfo counts as monitor-only, so unknown access
                            // disables the slider.
                            boolean monitorOnly = accessInfo != null ? accessInfo.isMonitorOnly() : true;
                            LivestreamInfo livestreamInfo = device.livestreamInfo;
                            // A missing livestreamInfo yields a null reason, which is not
                            // InPlayback, so unknown stream state does not block editing.
                            boolean inPlayback = (livestreamInfo != null ? livestreamInfo.getLiveStreamingReason() : null)
                                    == LivestreamInfo.Reason.InPlayback;
                            if (!monitorOnly && !inPlayback) {
                                // These two checks read the current values of the channel's
                                // available and input-description sources at this moment, not
                                // through availableState and descriptionState collected above.
                                AudioChannelAvailable available = (AudioChannelAvailable) ((b0) channel.getAvailable())
                                        .getValue();
                                boolean isAvailable = available != null ? available.getAvailable() : false;
                                GainRange gainRange = ((AudioChannelDescription) ((b0) channel.getInputDescription())
                                        .getValue()).getDescription().getGainRange();
                                // A usable range needs min strictly below max; for example -12..12
                                // passes, while 0..0 or 5..5 leaves the slider disabled.
                                boolean hasGainRange = gainRange.getMin() < gainRange.getMax();
                                if (isAvailable && hasGainRange) {
                                    sliderEnabled = true;
                                } else {
                                    sliderEnabled = false;
                                }
                            } else {
                                sliderEnabled = false;
                            }
                        } else {
                            sliderEnabled = false;
                        }
                    } else {
                        sliderEnabled = false;
                    }
                    AudioChannelAvailable available = (AudioChannelAvailable) availableState.getValue();
                    // An unavailable channel, or one whose availability is still unknown, shows 0
                    // instead of its stored level.
                    float gain = available != null && available.getAvailable()
                            ? ((AudioChannelLevel) levelState.getValue()).getGain()
                            : 0.0F;
                    float min = ((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                            .getMin();
                    float max = ((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                            .getMax();
                    // The remembered callback is rebuilt when the index slot reads "different"
                    // (256) or the settings view model instance changed, so it never writes to a
                    // stale channel or model.
                    boolean invalid = (defaultsFlags & 0x380) == 256 | composerImpl.changedInstance(currentSettingsViewModel);
                    // Remembered values come from consecutive slots in call order, so this
                    // remember must keep its place relative to other remembers in the group.
                    Object onGainChange = composerImpl.rememberedValue();
                    if (invalid || onGainChange == Composer.Companion.getEmpty()) {
                        SliderChangeLambda lambda = new SliderChangeLambda(1);
                        onGainChange = lambda;
                        lambda.viewModel = currentSettingsViewModel;
                        lambda.index = index;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onGainChange);
                    }
                    // The slider gets the meter reading, the enabled state, the displayed gain and
                    // the range bounds, plus the remembered callback that holds the settings view
                    // model and this channel's index.
                    ComposeHelpers3.StreamSettingsSlider(modifier, reading, sliderEnabled, gain, min, max,
                            (UnaryFunction) onGainChange, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
                currentSettingsViewModel = settingsViewModel;
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Normal completion registers HwCamSettingAction(1); both this path and the early exit
            // fall into the shared tail below.
            restart = new HwCamSettingAction(1);
        }
        // The restart lambda keeps the resolved view models, so a rerun does not have to look them
        // up again.
        restart.viewModel = currentViewModel;
        restart.settingsViewModel = currentSettingsViewModel;
        restart.index = index;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Main audio settings panel: a top-aligned column with one HwAudioChannelRow per available
     * source, dividers between channels, then the XLR and camera input switches. The viewModel's
     * scope flow supplies the enabled flag passed to every row and switch. Each switch function
     * decides on its own whether it is visible.
     */
    public static final void HwAudioPanel(HwAudioPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1032487826);
        // The single view model slot is always declared "same" (2), so the body is skipped unless
        // the force bit is set; for example changed = 0 gives flags = 2, and (2 & 3) == 2 allows
        // skipping.
        int flags = changed | 2;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            composerImpl.startDefaults();
            // As in the level panel, a forced recomposition with valid defaults reuses the passed
            // view model; otherwise one is resolved from the current owner and replaces the
            // parameter.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                viewModel = (HwAudioPanelViewModel) ComposeViewModels.create(
                        Reflection.getOrCreateKotlinClass(HwAudioPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            // scope is read as the Boolean enabled flag and availableSources as the list of
            // AudioChannel items.
            State editableState = SnapshotStateKt.collectAsState(viewModel.scope, null, composerImpl, 0, 1);
            State channelsState = SnapshotStateKt.collectAsState(viewModel.availableSources, null, composerImpl, 0, 1);
            Modifier modifier = Modifiers.panel;
            // These steps lay out a column by hand: a measure policy with top arrangement and
            // start alignment, the current composition locals, the compound key hash and the
            // materialized panel modifier are set on a layout node.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created only while inserting new content; on recomposition the existing
            // node is reused, and everything emitted before endNode becomes a child of this
            // column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeHelpers.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The whole channel list sits in one replace group, so a changed number of channels is
            // replaced as a unit.
            composerImpl.startReplaceGroup(-1877983413);
            Iterator iterator = ((List) channelsState.getValue()).iterator();
            boolean first = true;
            int channelIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = channelIndex + 1;
                // channelIndex can only go negative after wrapping past Integer.MAX_VALUE;
                // throwing there keeps a wrapped index from reaching a row.
                if (channelIndex < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                AudioChannel channel = (AudioChannel) item;
                // Dividers go between rows, not before the first one.
                if (!first) {
                    // The divider and no-divider branches use separate group keys, so the first
                    // row never gets a leading divider and a row that stops being first gets one
                    // cleanly.
                    composerImpl.startReplaceGroup(-2020063641);
                    SettingsUiUtils.divider(0, 3, composerImpl, null);
                } else {
                    composerImpl.startReplaceGroup(1802556752);
                }
                composerImpl.endReplaceGroup();
                // channelIndex is 0-based; the row itself shows it as index + 1.
                HwAudioChannelRow((Boolean) editableState.getValue(), channel, channelIndex, composerImpl, 0);
                first = false;
                channelIndex = nextIndex;
            }
            composerImpl.endReplaceGroup();
            AudioChannel.Companion companion = AudioChannel.Companion;
            // Call order fixes screen order: the XLR1 and XLR2 rows of HwAudioXlrInputs, then the
            // XLR1 and XLR2 switches of HwAudioXlrInput, then the camera row of HwAudioXlrInputs
            // and finally the camera switch. Each passes 0 as changed, so each callee works out
            // its own change bits.
            HwAudioXlrInputs(viewModel, companion.getXlr1InputType(), (Boolean) editableState.getValue(), composerImpl, 0);
            HwAudioXlrInputs(viewModel, companion.getXlr2InputType(), (Boolean) editableState.getValue(), composerImpl, 0);
            HwAudioXlrInput(viewModel, companion.getXlr1InputType(), (Boolean) editableState.getValue(), composerImpl, 0);
            HwAudioXlrInput(viewModel, companion.getXlr2InputType(), (Boolean) editableState.getValue(), composerImpl, 0);
            HwAudioXlrInputs(viewModel, companion.getCameraInputType(), (Boolean) editableState.getValue(), composerImpl,
                    0);
            HwAudioCameraInput(viewModel, companion.getCameraInputType(), (Boolean) editableState.getValue(),
                    composerImpl, 0);
            // Closes the column node opened by startReusableNode; every child must be emitted
            // before this.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved view model, so a rerun reuses it.
            LambdaAdapter restart = new LambdaAdapter(10);
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Sub-panel listing the sources the channel at index can switch to. It keeps only the
     * supported inputs marked available, sorts them with a remembered selector and shows them in a
     * picker whose selection, change handler and enabled state are remembered lambdas. An index
     * beyond the available sources list draws nothing.
     */
    public static final void HwAudioSourcePanel(HwAudioPanelViewModel viewModel, int index, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(619375578);
        // The view model slot is always declared "same" (2), and the index slot is 32 when the
        // index changed and 16 when it did not; the skip test against 18 needs both to be "same"
        // and force to be clear.
        int flags = changed | 2 | (composerImpl.changed(index) ? 32 : 16);
        HwAudioPanelViewModel currentViewModel;
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composerImpl.startDefaults();
            int defaultsFlags;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 1-3 drops the view model slot, leaving the index slot for the
                // callback check below.
                defaultsFlags = flags & ~0xe;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                currentViewModel = (HwAudioPanelViewModel) ComposeViewModels.create(
                        Reflection.getOrCreateKotlinClass(HwAudioPanelViewModel.class), owner, factory, extras,
                        composerImpl);
                defaultsFlags = flags & ~0xe;
            }
            composerImpl.endDefaults();
            State channelsState = SnapshotStateKt.collectAsState(currentViewModel.availableSources, null, composerImpl, 0, 1);
            State editableState = SnapshotStateKt.collectAsState(currentViewModel.settingsEnabled, null, composerImpl, 0, 1);
            // getOrNull gives null for an out-of-range index, such as a stale one after the source
            // list shrank, and the panel then stays empty.
            AudioChannel channel = (AudioChannel) CollectionsKt.getOrNull(index, (List) channelsState.getValue());
            if (channel == null) {
                composerImpl.startReplaceGroup(638697517);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(638697518);
                State inputState = SnapshotStateKt.collectAsState(channel.getInput(), null, composerImpl, 0, 1);
                Iterable inputs = ((AudioChannelSupportedInputs) SnapshotStateKt.collectAsState(channel.getSupportedInputs(), null, composerImpl, 0, 1)
                        .getValue()).getInputs();
                // Inputs not marked available are dropped before sorting, so the picker never
                // offers them.
                ArrayList availableInputs = new ArrayList<>();
                for (Object input : inputs) {
                    if (((AudioChannelSupportedInputs.Input) input).getAvailable()) {
                        availableInputs.add(input);
                    }
                }
                // Each rememberedValue call reads the next slot in order; the sort key, selection,
                // callback and enabled remembers must stay in this sequence or they would read
                // each other's values.
                Object sortKey = composerImpl.rememberedValue();
                EmptyMarker empty = Composer.Companion.getEmpty();
                if (sortKey == empty) {
                    // The selector is a single shared instance, so it is stored once and never
                    // rebuilt.
                    sortKey = HwAudioPanelKt$HwAudioSourcePanel$1$availableSources$2$1.INSTANCE;
                    composerImpl.updateRememberedValue(sortKey);
                }
                // SelectorComparator orders inputs by the key the remembered selector returns.
                Transform sortKeyFn = (Transform) (PropertyReference) sortKey;
                SelectorComparator comparator = new SelectorComparator(0);
                comparator.selector = sortKeyFn;
                VarHandle.storeStoreFence();
                // Kotlin's sortedWith returns a new list and keeps inputs with equal keys in their
                // filtered order.
                List sortedInputs = CollectionsKt.sortedWith(availableInputs, comparator);
                Modifier modifier = Modifiers.item;
                ComposeTextLabel label = new ComposeTextLabel(4);
                // The selection lambda wraps inputState and is rebuilt only when a different state
                // object is passed.
                boolean inputChanged = composerImpl.changed(inputState);
                Object selectedValue = composerImpl.rememberedValue();
                if (inputChanged || selectedValue == empty) {
                    SettingMatcher matcher = new SettingMatcher(11);
                    selectedValue = matcher;
                    matcher.state = inputState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(selectedValue);
                }
                Transform selectedValueFn = (Transform) selectedValue;
                // The select callback captures the view model and index; it is rebuilt when the
                // index slot reads "different" (32) or the view model instance changed.
                boolean selectInvalid = (defaultsFlags & 0x70) == 32 | composerImpl.changedInstance(currentViewModel);
                Object onSelect = composerImpl.rememberedValue();
                if (selectInvalid || onSelect == empty) {
                    SourcePanelLambda lambda = new SourcePanelLambda(0);
                    onSelect = lambda;
                    lambda.viewModel = currentViewModel;
                    lambda.index = index;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onSelect);
                }
                Transform onSelectFn = (Transform) onSelect;
                // The enabled lambda wraps the settingsEnabled state the same way as the selection
                // lambda wraps inputState.
                boolean editableChanged = composerImpl.changed(editableState);
                Object editable = composerImpl.rememberedValue();
                if (editableChanged || editable == empty) {
                    SettingMatcher matcher = new SettingMatcher(12);
                    editable = matcher;
                    matcher.state = editableState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(editable);
                }
                // The picker receives the sorted inputs, a label, the selection, select and
                // enabled lambdas; the remaining optional arguments are left null.
                SettingPickers.picker(modifier, sortedInputs, label, selectedValueFn, onSelectFn, (Transform) editable,
                        null, null, null, null, null, composerImpl, 6, 0, 1984);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts reuse the resolved view model and the same index.
            SourcePanelLambda restart = new SourcePanelLambda(1);
            restart.viewModel = currentViewModel;
            restart.index = index;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Single switch for the camera input: routingMap supplies its checked value and volumeLevels
     * decides whether it is shown. When either flow is missing for inputType the function returns
     * without drawing; when shown, a divider precedes the switch. Toggling goes through a
     * remembered InputSwitchLambda that holds the view model, the input type and the checked
     * state.
     */
    public static final void HwAudioCameraInput(HwAudioPanelViewModel viewModel, String inputType, boolean enabled,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-195479857);
        int flags;
        // A slot is computed here only if the caller left it uncertain (0); HwAudioPanel passes 0,
        // so all three are checked. For example, a caller that already marked viewModel as same
        // (2) keeps those bits and skips the instance check.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(inputType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        InputPanelRestartLambda restart;
        done: {
            if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                // The checked value comes from routingMap, keyed by input type; a missing entry
                // means this input has no switch.
                ValueFlow checkedFlow = (ValueFlow) viewModel.routingMap.get(inputType);
                MutableState checkedState;
                if (checkedFlow == null) {
                    composerImpl.startReplaceGroup(435423458);
                    composerImpl.endReplaceGroup();
                    checkedState = null;
                } else {
                    composerImpl.startReplaceGroup(1122424575);
                    checkedState = SnapshotStateKt.collectAsState(checkedFlow, null, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                }
                // Each early exit still ends the restart group and registers its own restart
                // lambda (8 or 9), so the function reruns when the state it already read changes.
                if (checkedState == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new InputPanelRestartLambda(8);
                        break done;
                    }
                    return;
                }
                // The visibility flag comes from volumeLevels, keyed by the same input type.
                ValueFlow visibleFlow = (ValueFlow) viewModel.volumeLevels.get(inputType);
                MutableState visibleState;
                if (visibleFlow == null) {
                    composerImpl.startReplaceGroup(435540514);
                    composerImpl.endReplaceGroup();
                    visibleState = null;
                } else {
                    composerImpl.startReplaceGroup(1122428351);
                    visibleState = SnapshotStateKt.collectAsState(visibleFlow, null, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                }
                if (visibleState == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new InputPanelRestartLambda(9);
                        break done;
                    }
                    return;
                }
                // A hidden switch takes no space and has no divider; the empty replace group keeps
                // the group structure matched between the visible and hidden states.
                if ((Boolean) visibleState.getValue()) {
                    composerImpl.startReplaceGroup(435611722);
                    SettingsUiUtils.divider(0, 3, composerImpl, null);
                    Integer title = 2131886632;
                    boolean checked = (Boolean) checkedState.getValue();
                    // The toggle callback is rebuilt when the view model instance changes, the
                    // inputType slot reads "different" (32) or a new checked state object arrives.
                    boolean invalid = composerImpl.changedInstance(viewModel) | (flags & 0x70) == 32
                            | composerImpl.changed(checkedState);
                    Object onChange = composerImpl.rememberedValue();
                    if (invalid || onChange == Composer.Companion.getEmpty()) {
                        InputSwitchLambda lambda = new InputSwitchLambda(2);
                        onChange = lambda;
                        lambda.viewModel = viewModel;
                        lambda.inputType = inputType;
                        lambda.state = checkedState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onChange);
                    }
                    // Shifting by 6 moves the enabled slot (bits 7-9) into slot 0 (bits 1-3),
                    // because enabled is the switch's first parameter; for example 0x100
                    // ("different") becomes 4.
                    AppHelpers.SettingSwitch(enabled, title, null, null, null, 0, checked, (Callback) onChange,
                            composerImpl, flags >> 6 & 0xe, 124);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(435927891);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new InputPanelRestartLambda(10);
        }
        // Every exit path shares this tail, and each lambda stores the caller's original changed
        // value, not the computed flags.
        restart.viewModel = viewModel;
        restart.inputType = inputType;
        restart.enabled = enabled;
        restart.changed = changed;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Row for one input type's switch that draws only when four flows keyed by inputType exist:
     * formatNames for an extra enable flag, enabledFlags for a number shown in the title,
     * outputNames for the checked value and inputNames for visibility. A missing flow ends the
     * function early with its own restart lambda (0 to 3). HwAudioPanel calls it for the XLR1,
     * XLR2 and camera input types.
     */
    public static final void HwAudioXlrInputs(HwAudioPanelViewModel viewModel, String inputType, boolean enabled,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1898586144);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(inputType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The flow from formatNames is combined with the panel's enabled flag below; either
            // one false disables the switch.
            ValueFlow enabledFlow = (ValueFlow) viewModel.formatNames.get(inputType);
            MutableState enabledState;
            if (enabledFlow == null) {
                composerImpl.startReplaceGroup(-355301935);
                composerImpl.endReplaceGroup();
                enabledState = null;
            } else {
                composerImpl.startReplaceGroup(819822640);
                enabledState = SnapshotStateKt.collectAsState(enabledFlow, null, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            // This and the three similar blocks end the group and register a restart lambda
            // directly before returning, so the function reruns once a state it already read
            // changes.
            if (enabledState == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    InputPanelRestartLambda restart = new InputPanelRestartLambda(0);
                    restart.viewModel = viewModel;
                    restart.inputType = inputType;
                    restart.enabled = enabled;
                    restart.changed = changed;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The flow from enabledFlags is read as a Number and formatted into the title.
            ValueFlow gainFlow = (ValueFlow) viewModel.enabledFlags.get(inputType);
            MutableState gainState;
            if (gainFlow == null) {
                composerImpl.startReplaceGroup(-355190831);
                composerImpl.endReplaceGroup();
                gainState = null;
            } else {
                composerImpl.startReplaceGroup(819826224);
                gainState = SnapshotStateKt.collectAsState(gainFlow, null, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            if (gainState == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    InputPanelRestartLambda restart = new InputPanelRestartLambda(1);
                    restart.viewModel = viewModel;
                    restart.inputType = inputType;
                    restart.enabled = enabled;
                    restart.changed = changed;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The checked value of the switch comes from outputNames.
            ValueFlow checkedFlow = (ValueFlow) viewModel.outputNames.get(inputType);
            MutableState checkedState;
            if (checkedFlow == null) {
                composerImpl.startReplaceGroup(-355071791);
                composerImpl.endReplaceGroup();
                checkedState = null;
            } else {
                composerImpl.startReplaceGroup(819830064);
                checkedState = SnapshotStateKt.collectAsState(checkedFlow, null, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            if (checkedState == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    InputPanelRestartLambda restart = new InputPanelRestartLambda(2);
                    restart.viewModel = viewModel;
                    restart.inputType = inputType;
                    restart.enabled = enabled;
                    restart.changed = changed;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // inputNames decides whether the divider and switch are drawn at all.
            ValueFlow visibleFlow = (ValueFlow) viewModel.inputNames.get(inputType);
            MutableState visibleState;
            if (visibleFlow == null) {
                composerImpl.startReplaceGroup(-354952751);
                composerImpl.endReplaceGroup();
                visibleState = null;
            } else {
                composerImpl.startReplaceGroup(819833904);
                visibleState = SnapshotStateKt.collectAsState(visibleFlow, null, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            if (visibleState == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    InputPanelRestartLambda restart = new InputPanelRestartLambda(3);
                    restart.viewModel = viewModel;
                    restart.inputType = inputType;
                    restart.enabled = enabled;
                    restart.changed = changed;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            if ((Boolean) visibleState.getValue()) {
                composerImpl.startReplaceGroup(-354871189);
                SettingsUiUtils.divider(0, 3, composerImpl, null);
                AudioChannel.Companion companion = AudioChannel.Companion;
                // XLR1 and XLR2 each have their own title resource; any other input type, such as
                // the camera one, falls back to a third.
                int titleRes = Intrinsics.areEqual(inputType, companion.getXlr1InputType()) ? 2131886921
                        : Intrinsics.areEqual(inputType, companion.getXlr2InputType()) ? 2131886923 : 2131886920;
                boolean switchEnabled;
                if (enabled && (Boolean) enabledState.getValue()) {
                    switchEnabled = true;
                } else {
                    switchEnabled = false;
                }
                // The number is truncated to an int before formatting; for example 3.7 shows as 3
                // and -2.9 as -2.
                String title = String.format(ComposeUiUtils.getStringResource(composerImpl, titleRes),
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Number) gainState.getValue()).intValue())}, 1));
                boolean checked = (Boolean) checkedState.getValue();
                // As in the other switches, the callback is rebuilt on a new view model instance,
                // a "different" inputType slot or a new checked state object.
                boolean invalid = composerImpl.changedInstance(viewModel) | (flags & 0x70) == 32
                        | composerImpl.changed(checkedState);
                Object onChange = composerImpl.rememberedValue();
                if (invalid || onChange == Composer.Companion.getEmpty()) {
                    InputSwitchLambda lambda = new InputSwitchLambda(0);
                    onChange = lambda;
                    lambda.viewModel = viewModel;
                    lambda.inputType = inputType;
                    lambda.state = checkedState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onChange);
                }
                // The title is passed as a finished string rather than a resource id, and changed
                // is 0 because switchEnabled is computed in this call.
                AppHelpers.SettingSwitch(switchEnabled, null, title, null, null, 0, checked, (Callback) onChange,
                        composerImpl, 0, 122);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-354264798);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The normal end registers restart lambda 4 with the same arguments and the caller's
        // original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            InputPanelRestartLambda restart = new InputPanelRestartLambda(4);
            restart.viewModel = viewModel;
            restart.inputType = inputType;
            restart.enabled = enabled;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Switch for one XLR input: statusNames supplies its checked value and portNames decides
     * whether it is shown, both keyed by inputType. If either flow is missing the function draws
     * nothing and registers restart lambda 5 or 6; when shown, a divider precedes the switch.
     * HwAudioPanel calls it only for the XLR1 and XLR2 input types.
     */
    public static final void HwAudioXlrInput(HwAudioPanelViewModel viewModel, String inputType, boolean enabled,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1160352612);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(inputType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        InputPanelRestartLambda restart;
        done: {
            if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                // The checked value comes from statusNames; without it the switch cannot be drawn.
                ValueFlow checkedFlow = (ValueFlow) viewModel.statusNames.get(inputType);
                MutableState checkedState;
                if (checkedFlow == null) {
                    composerImpl.startReplaceGroup(-2126930291);
                    composerImpl.endReplaceGroup();
                    checkedState = null;
                } else {
                    composerImpl.startReplaceGroup(-1592631308);
                    checkedState = SnapshotStateKt.collectAsState(checkedFlow, null, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                }
                if (checkedState == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new InputPanelRestartLambda(5);
                        break done;
                    }
                    return;
                }
                // portNames supplies the visibility flag; false renders only an empty replace
                // group.
                ValueFlow visibleFlow = (ValueFlow) viewModel.portNames.get(inputType);
                MutableState visibleState;
                if (visibleFlow == null) {
                    composerImpl.startReplaceGroup(-2126801331);
                    composerImpl.endReplaceGroup();
                    visibleState = null;
                } else {
                    composerImpl.startReplaceGroup(-1592627148);
                    visibleState = SnapshotStateKt.collectAsState(visibleFlow, null, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                }
                if (visibleState == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new InputPanelRestartLambda(6);
                        break done;
                    }
                    return;
                }
                if ((Boolean) visibleState.getValue()) {
                    composerImpl.startReplaceGroup(-2126722466);
                    SettingsUiUtils.divider(0, 3, composerImpl, null);
                    // Any input type other than XLR1 gets the second title, so a camera type
                    // passed here would be titled like XLR2.
                    Integer title = Intrinsics.areEqual(inputType, AudioChannel.Companion.getXlr1InputType()) ? 2131886922
                            : 2131886924;
                    boolean checked = (Boolean) checkedState.getValue();
                    boolean invalid = (flags & 0x70) == 32 | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(checkedState);
                    Object onChange = composerImpl.rememberedValue();
                    if (invalid || onChange == Composer.Companion.getEmpty()) {
                        InputSwitchLambda lambda = new InputSwitchLambda(1);
                        onChange = lambda;
                        lambda.viewModel = viewModel;
                        lambda.inputType = inputType;
                        lambda.state = checkedState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onChange);
                    }
                    // The enabled slot is forwarded into the switch's first slot by shifting it
                    // down 6 bits, as in HwAudioCameraInput.
                    AppHelpers.SettingSwitch(enabled, title, null, null, null, 0, checked, (Callback) onChange,
                            composerImpl, flags >> 6 & 0xe, 124);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2126353442);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new InputPanelRestartLambda(7);
        }
        // Both early exits and the normal end reach this tail with their own restart lambda (5, 6
        // or 7), filled with the same arguments and the caller's changed value.
        restart.viewModel = viewModel;
        restart.inputType = inputType;
        restart.enabled = enabled;
        restart.changed = changed;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }
}
