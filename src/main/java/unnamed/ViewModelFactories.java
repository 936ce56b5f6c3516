package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.media.manager.ProxyManager;
import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.media.model.RemoteSyncModel;
import com.obrodex.android.media.model.UploadModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.sortpannel.MediaSortViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarViewModel;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.remote.RemoteCameraListStore;
import com.obrodex.android.remote.livestream.EndPointManager;
import com.obrodex.android.settings.LiveStreamServiceManager;
import com.obrodex.android.settings.LocationDataSaver;
import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.BaseSettingsCategoryItem;
import com.obrodex.android.settings.entity.ExportSheetType;
import com.obrodex.android.settings.model.RemoteControllerSettingsModel;
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.RemoteCamerasViewModel;
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel;
import com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelViewModel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.media.MediaPanelViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsCategoryViewModel;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;
import com.obrodex.android.settings.ui.category.reset.ResetPanelViewModel;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import com.obrodex.android.utils.entity.LocationPermissionStatus;
import com.obrodex.android.utils.entity.ResolutionCategory;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Static factories that build view models and screen state objects from shared models. They
 * reference the models' flows rather than copying them, so changes in a model are visible through
 * every object built from it.
 */
public abstract class ViewModelFactories {
    public static HwAudioPanelViewModel createHwControllerSettingsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        return new HwAudioPanelViewModel(settingsModel.categoryEnabledFlow, remoteHwControllerSettingsModel);
    }

    /**
     * The holder shares categoryEnabledFlow with every other settings object built from the same
     * SettingsModel.
     */
    public static SettingsHolder createHwControllerButtonsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        StateFlow categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        SettingsHolder holder = new SettingsHolder();
        holder.hwControllerSettings = remoteHwControllerSettingsModel;
        holder.categoryEnabledFlow = categoryEnabledFlow;
        holder.hwDevicesFlow = remoteHwControllerSettingsModel.hwDevicesFlow;
        holder.selectedHwDeviceFlow = remoteHwControllerSettingsModel.selectedHwDeviceFlow;
        // storeStoreFence keeps the field stores above from being reordered after later stores. A
        // reference published after return is then not seen with these fields unwritten. Every
        // factory here that assigns fields directly ends the same way.
        VarHandle.storeStoreFence();
        return holder;
    }

    public static CameraSetExportState createHwControllerDialsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        StateFlow categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        CameraSetExportState state = new CameraSetExportState();
        state.hwControllerSettings = remoteHwControllerSettingsModel;
        state.categoryEnabledFlow = categoryEnabledFlow;
        state.cameraSetsFlow = remoteHwControllerSettingsModel.cameraSetsFlow;
        state.selectedCameraSetFlow = remoteHwControllerSettingsModel.selectedCameraSetFlow;
        // The file extension differs from the presets export at 197, although both use the PRESETS
        // sheet type.
        state.fileExtension = "cset";
        state.exportSheetType = ExportSheetType.PRESETS;
        // Same message resource as the presets export dialog at 199. Only the title resource
        // differs.
        StringResourceText message = new StringResourceText(2131887196);
        state.exportDialog = new DialogConfig(2131887051, message);
        VarHandle.storeStoreFence();
        return state;
    }

    public static CameraSettingsState createHwControllerMappingViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        StateFlow categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        CameraSettingsState state = new CameraSettingsState();
        state.hwControllerSettings = remoteHwControllerSettingsModel;
        state.categoryEnabledFlow = categoryEnabledFlow;
        state.codecOptionsFlow = remoteHwControllerSettingsModel.codecOptionsFlow;
        state.resolutionGroupFlow = remoteHwControllerSettingsModel.resolutionGroupFlow;
        state.codecQualitiesFlow = remoteHwControllerSettingsModel.codecQualitiesFlow;
        state.resolutionPairFlow = remoteHwControllerSettingsModel.resolutionPairFlow;
        state.codecNamesFlow = remoteHwControllerSettingsModel.codecNamesFlow;
        state.selectedCodecFlow = remoteHwControllerSettingsModel.selectedCodecFlow;
        state.qualityOptionsFlow = remoteHwControllerSettingsModel.qualityOptionsFlow;
        state.selectedQualityFlow = remoteHwControllerSettingsModel.selectedQualityFlow;
        VarHandle.storeStoreFence();
        return state;
    }

    public static LiveStreamViewModel createLiveStreamSettingsViewModel(SettingsModel settingsModel,
            EndPointManager endPointManager, CoroutineDispatcher coroutineDispatcher,
            LiveStreamServiceManager liveStreamServiceManager, AuthenticationModel authenticationModel) {
        // The constructor takes authenticationModel before endPointManager, unlike this method's
        // parameter order. Only serviceStateFlow is passed from liveStreamServiceManager.
        return new LiveStreamViewModel(settingsModel, authenticationModel, endPointManager,
                coroutineDispatcher, liveStreamServiceManager.serviceStateFlow);
    }

    public static LutsViewModel createLutSettingsViewModel(SettingsModel settingsModel) {
        return new LutsViewModel(settingsModel);
    }

    public static MediaPanelViewModel createMediaProxyViewModel(SettingsModel settingsModel, ProxyManager proxyManager) {
        return new MediaPanelViewModel(settingsModel, proxyManager);
    }

    /**
     * Two CoroutineDispatcher parameters are forwarded in the same order. Swapping them at a call site still
     * compiles.
     */
    public static MediaScreenViewModel createMediaUploadViewModel(MediaModel mediaModel,
            CloudProjectsModel cloudProjectsModel, UploadModel uploadModel, AuthenticationModel authenticationModel,
            RemoteSyncModel remoteSyncModel, DeviceSupportChecker deviceSupportChecker, CoroutineDispatcher coroutineDispatcher,
            CoroutineDispatcher coroutineDispatcher2) {
        // Only subordinateEventsFlow is taken from remoteSyncModel.
        return new MediaScreenViewModel(mediaModel, cloudProjectsModel, uploadModel, authenticationModel,
                remoteSyncModel.subordinateEventsFlow, deviceSupportChecker, coroutineDispatcher, coroutineDispatcher2);
    }

    public static MediaSortViewModel createMediaSelectionViewModel(MediaModel mediaModel) {
        return new MediaSortViewModel(mediaModel);
    }

    public static MediaTopToolbarViewModel createMediaSyncSettingsViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, RemoteSyncModel remoteSyncModel) {
        return new MediaTopToolbarViewModel(cloudProjectsModel, authenticationModel, remoteSyncModel);
    }

    public static MediaUploadPanelViewModel createMediaProjectsViewModel(CloudProjectsModel cloudProjectsModel,
            CoroutineDispatcher coroutineDispatcher) {
        return new MediaUploadPanelViewModel(cloudProjectsModel, coroutineDispatcher);
    }

    public static MonitorPanelViewModel createMonitoringSettingsViewModel(SettingsModel settingsModel) {
        return new MonitorPanelViewModel(settingsModel);
    }

    public static PresetsCategoryViewModel createRecordingSettingsViewModel(SettingsModel settingsModel) {
        PresetsCategoryViewModel viewModel = new PresetsCategoryViewModel();
        viewModel.settingsModel = settingsModel;
        viewModel.editedPreset = FlowKt.asStateFlow(viewModel.mutableEditedPreset = StateFlowKt.MutableStateFlow(null));
        viewModel.categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        viewModel.presetsFlow = settingsModel.presetsFlow;
        viewModel.selectedPresetFlow = settingsModel.selectedPresetFlow;
        viewModel.fileExtension = "bmcpreset";
        viewModel.exportSheetType = ExportSheetType.PRESETS;
        viewModel.exportDialog = new DialogConfig(2131886867, new StringResourceText(2131887196));
        viewModel.titleRes = 2131886564;
        viewModel.messageRes = 2131886469;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static VideoSettingsState createRecordingFormatViewModel(SettingsModel settingsModel,
            GetCameraInformationUseCase getCameraInformationUseCase, DeviceSupportChecker deviceSupportChecker) {
        // settingsStore comes from deviceSupportChecker, not from settingsModel.
        StateFlow settingsStore = deviceSupportChecker.settingsStore;
        // Built before the state exists but started only at 276, after every other derived flow.
        FlowMapper externalDisplayFlow = new FlowMapper(4);
        externalDisplayFlow.upstream = settingsStore;
        VarHandle.storeStoreFence();
        VideoSettingsState state = new VideoSettingsState();
        state.settingsModel = settingsModel;
        state.getCameraInformationUseCase = getCameraInformationUseCase;
        StateFlow categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        state.categoryEnabledFlow = categoryEnabledFlow;
        StateFlow cameraFlow = state.cameraFlow = settingsModel.cameraFlow;
        state.sensorModeFlow = settingsModel.sensorModeFlow;
        String aspectRatioText = settingsModel.getAspectRatioText();
        state.aspectRatioText = aspectRatioText;
        StateFlow resolutionFlow = settingsModel.resolutionFlow;
        state.resolutionFlow = resolutionFlow;
        EmptyList list = EmptyList.INSTANCE;
        MutableStateFlow resolutions = StateFlowKt.MutableStateFlow(list);
        state.resolutions = FlowKt.asStateFlow(resolutions);
        ScopedFlowCollector categoryFlow = new ScopedFlowCollector(23);
        categoryFlow.upstream = resolutionFlow;
        VarHandle.storeStoreFence();
        CoroutineScope scope = ViewModelKt.getViewModelScope(state);
        // The current value of resolutionFlow is read synchronously and cast. It must be a
        // non-null ResolutionOption here, or construction throws.
        ResolutionCategory initialCategory = ((ResolutionOption) resolutionFlow.getValue()).category;
        state.resolutionCategory = FlowKt.stateIn(categoryFlow, scope, SharingStarted.Companion.getEagerly(), initialCategory);
        state.codecFlow = settingsModel.codecFlow;
        state.frameRateFlow = settingsModel.frameRateFlow;
        state.offSpeedEnabledFlow = settingsModel.offSpeedEnabledFlow;
        state.offSpeedFrameRateFlow = settingsModel.offSpeedFrameRateFlow;
        state.shutterFlow = settingsModel.shutterFlow;
        state.bitrateFlow = settingsModel.bitrateFlow;
        state.customBitrateFlow = settingsModel.customBitrateFlow;
        state.stabilizationFlow = settingsModel.stabilizationFlow;
        state.lensFlow = settingsModel.lensFlow;
        state.hdrFlow = settingsModel.hdrFlow;
        state.proxyFlow = settingsModel.proxyFlow;
        state.bitrateLevels = BitrateLevel.getEntries();
        state.audioFlow = settingsModel.audioFlow;
        StateFlow deviceModelFlow = settingsModel.deviceModelFlow;
        // Keep the source order camera, device model, resolution. The combined flow at 251 is
        // built from this array as is, and VideoSettingsFlow(0) receives it.
        r12[] sources = new r12[3];
        sources[0] = cameraFlow;
        boolean available = true;
        sources[1] = deviceModelFlow;
        sources[2] = resolutionFlow;
        kotlinx.coroutines.flow.internal.f combinedSources = kotlinx.coroutines.flow.d.v(sources);
        VideoSettingsFlow availableResolutionsFlow = new VideoSettingsFlow(0);
        availableResolutionsFlow.upstream = combinedSources;
        availableResolutionsFlow.owner = state;
        VarHandle.storeStoreFence();
        CoroutineScope modelScope = settingsModel.modelScope;
        // availableResolutions is assigned inside this call and feeds selectedResolution, which
        // feeds resolutionEditable at 267. Each derived flow must exist before the next one
        // combines it, so keep this order. These three use settingsModel.modelScope, not the
        // state's own scope used at 231.
        kotlinx.coroutines.flow.internal.f combinedResolutions = kotlinx.coroutines.flow.d.v(
                state.availableResolutions = FlowKt.stateIn(availableResolutionsFlow, modelScope,
                        SharingStarted.Companion.getEagerly(), list),
                settingsModel.selectedResolutionIdFlow);
        VideoSettingsFlow selectedResolutionFlow = new VideoSettingsFlow(1);
        selectedResolutionFlow.upstream = combinedResolutions;
        selectedResolutionFlow.owner = state;
        VarHandle.storeStoreFence();
        StateFlow selectedResolution = FlowKt.stateIn(selectedResolutionFlow, modelScope, SharingStarted.Companion.getEagerly(), null);
        state.selectedResolution = selectedResolution;
        kotlinx.coroutines.flow.internal.f combinedEditable = kotlinx.coroutines.flow.d.v(categoryEnabledFlow,
                selectedResolution);
        VideoSettingsFlow editableFlow = new VideoSettingsFlow(2);
        editableFlow.upstream = combinedEditable;
        editableFlow.owner = state;
        VarHandle.storeStoreFence();
        // The initial value is false when the category is disabled or no resolution is selected
        // yet. Otherwise it is true, since available is never reassigned after 248.
        state.resolutionEditable = FlowKt.stateIn(editableFlow, modelScope, SharingStarted.Companion.getEagerly(),
                !((Boolean) categoryEnabledFlow.getValue()).booleanValue() || selectedResolution.getValue() == null
                        ? false : available);
        state.externalDisplayConnected = FlowKt.stateIn(externalDisplayFlow, modelScope, SharingStarted.Companion.getEagerly(),
                Boolean.FALSE);
        // resolutions starts as the empty list at 224 and is filled only here, after every derived
        // flow has been wired.
        resolutions.l(settingsModel.getResolutionOptions());
        // Falls back to 4:3 when the aspect ratio text cannot be parsed
        float aspectRatio = 1.3333334F;
        try {
            List parts = StringsKt.split(aspectRatioText, new String[]{":"}, false, 0);
            // With exactly two parts after splitting on ":", the result is one parsed part divided
            // by the other. Any other part count parses the whole text as one float. The
            // assignment happens only after both parses succeed, so any Throwable leaves the 4:3
            // default. A zero divisor throws nothing: "9:0" yields Infinity, which is kept.
            aspectRatio = parts.size() == 2
                    ? Float.parseFloat((String) CollectionsKt.first(parts)) / Float.parseFloat((String) CollectionsKt.last(parts))
                    : Float.parseFloat(aspectRatioText);
        } catch (Throwable e) {
        }
        state.aspectRatio = aspectRatio;
        VarHandle.storeStoreFence();
        return state;
    }

    public static RemoteSettingsViewModel createRemoteSettingsViewModel(
            DeviceSupportChecker deviceSupportChecker, SettingsModel settingsModel,
            RemoteControllerSettingsModel remoteControllerSettingsModel) {
        RemoteSettingsViewModel viewModel = new RemoteSettingsViewModel();
        viewModel.deviceSupportChecker = deviceSupportChecker;
        viewModel.settings = settingsModel;
        viewModel.filter = remoteControllerSettingsModel;
        EmptyList list = EmptyList.INSTANCE;
        viewModel.sections = StateFlowKt.MutableStateFlow(list);
        viewModel.jobs = new ArrayList<>();
        // descriptions starts as the same EmptyList instance used as the initial value of
        // sections.
        viewModel.descriptions = list;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static RemoteCamerasViewModel createRemoteCamerasViewModel(SettingsModel settingsModel,
            DeviceSupportChecker deviceSupportChecker, RemoteCameraListStore remoteCameraListStore) {
        RemoteCamerasViewModel viewModel = new RemoteCamerasViewModel();
        viewModel.settingsModel = settingsModel;
        viewModel.remoteCameraListStore = remoteCameraListStore;
        Boolean initial = Boolean.FALSE;
        viewModel.dialogVisible = FlowKt.asStateFlow(viewModel.mutableDialogVisible = StateFlowKt.MutableStateFlow(initial));
        viewModel.editing = FlowKt.asStateFlow(viewModel.mutableEditing = StateFlowKt.MutableStateFlow(initial));
        viewModel.remoteCamerasFlow = settingsModel.remoteCamerasFlow;
        viewModel.remoteModeFlow = settingsModel.remoteModeFlow;
        viewModel.cameraModelsFlow = settingsModel.cameraModelsFlow;
        viewModel.cameraAddressesFlow = settingsModel.cameraAddressesFlow;
        viewModel.cameraStatusesFlow = settingsModel.cameraStatusesFlow;
        viewModel.cameraSortFlow = settingsModel.cameraSortFlow;
        viewModel.cameraGroupsFlow = settingsModel.cameraGroupsFlow;
        viewModel.cameraTallyFlow = settingsModel.cameraTallyFlow;
        viewModel.cameraPresetsFlow = settingsModel.cameraPresetsFlow;
        viewModel.autoConnectFlow = settingsModel.autoConnectFlow;
        viewModel.connectionTimeoutFlow = settingsModel.connectionTimeoutFlow;
        viewModel.cameraLimitFlow = settingsModel.cameraLimitFlow;
        viewModel.cameraOrderFlow = settingsModel.cameraOrderFlow;
        StateFlow camerasFlow = viewModel.camerasFlow = remoteCameraListStore.camerasFlow;
        StateFlow categoryEnabledFlow = viewModel.categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        StateFlow deviceRoleFlow = deviceSupportChecker.deviceRoleFlow;
        ScopedFlowCollector hostConnectionFlow = new ScopedFlowCollector(29);
        hostConnectionFlow.upstream = deviceRoleFlow;
        VarHandle.storeStoreFence();
        // The initial value is computed once from the current role: true for any role other than
        // LOCAL. Subscribers therefore see a meaningful value before the upstream emits.
        viewModel.requiresHostConnection = FlowKt.stateIn(hostConnectionFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(),
                deviceRoleFlow.getValue() != AppState.DeviceRole.LOCAL);
        // Dereferences remoteCameraManager so a null reference throws NullPointerException here.
        // The returned class is not used.
        settingsModel.remoteCameraManager.getClass();
        MutableStateFlow dialogLoading = StateFlowKt.MutableStateFlow(initial);
        MutableStateFlow dialogInput = StateFlowKt.MutableStateFlow(new qm6("", 2, 0));
        viewModel.editEnabledFlow = categoryEnabledFlow;
        FlowMapper cameraItemsFlow = new FlowMapper(0);
        cameraItemsFlow.upstream = camerasFlow;
        VarHandle.storeStoreFence();
        viewModel.cameraItems = FlowKt.stateIn(cameraItemsFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(),
                EmptyList.INSTANCE);
        viewModel.searchQuery = StateFlowKt.MutableStateFlow("");
        // Remote camera lists export as "csv" with the REMOTE_CAMERAS sheet type.
        viewModel.fileExtension = "csv";
        viewModel.exportSheetType = ExportSheetType.REMOTE_CAMERAS;
        StringResourceText message = new StringResourceText(2131886390);
        i93 keyboardOptions = new i93(3, 7, 115);
        // dialogLoading and dialogInput are created locally and are reachable only through this
        // dialog config.
        viewModel.exportDialog = new DialogConfig(2131886158, 2131886402, 2131886399, keyboardOptions, message,
                dialogLoading, dialogInput, true);
        viewModel.addTitleRes = 2131886724;
        viewModel.titleRes = 2131886565;
        viewModel.messageRes = 2131886470;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static ResetPanelViewModel createRemoteShortcutsViewModel(SettingsModel settingsModel) {
        return new ResetPanelViewModel(settingsModel);
    }

    public static SettingsCategoryViewModel createRemoteTallyViewModel(DeviceSupportChecker deviceSupportChecker,
            SettingsModel settingsModel, RemoteControllerSettingsModel remoteControllerSettingsModel) {
        return new SettingsCategoryViewModel(settingsModel, remoteControllerSettingsModel, deviceSupportChecker);
    }

    public static VisibilityController createMediaFilterViewModel() {
        return new VisibilityController();
    }

    public static VersionInfoState createWhatsNewViewModel(AppEnvironment appEnvironment) {
        VersionInfoState state = new VersionInfoState();
        MutableStateFlow items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        state.items = FlowKt.asStateFlow(items);
        // Built from one component of the dot-split version literal with ".0" appended, so the
        // result always ends in ".0".
        state.versionName = CollectionsKt.first(StringsKt.split("3.4.1.0017", new String[]{"."}, false, 0)) + ".0";
        // Six items, kept in this display order.
        items.l(CollectionsKt.listOf(new FeatureItem[]{new FeatureItem(2131231384, 2131887010, 2131886205),
                new FeatureItem(2131231383, 2131886865, 2131886982),
                new FeatureItem(2131231382, 2131886607, 2131886388),
                new FeatureItem(2131231380, 2131886398, 2131887216),
                new FeatureItem(2131231381, 2131887104, 2131886983),
                new FeatureItem(2131231379, 2131886336, 2131887185)}));
        VarHandle.storeStoreFence();
        return state;
    }

    public static PlayerScreenViewModel createPlayerViewModel(MediaModel mediaModel, PlayerModel playerModel,
            UploadModel uploadModel, CloudProjectsModel cloudProjectsModel, AuthenticationModel authenticationModel,
            DeviceSupportChecker deviceSupportChecker, AppEnvironment appEnvironment, CoroutineDispatcher coroutineDispatcher) {
        return new PlayerScreenViewModel(mediaModel, playerModel, uploadModel, cloudProjectsModel, authenticationModel,
                deviceSupportChecker, appEnvironment, coroutineDispatcher);
    }

}
