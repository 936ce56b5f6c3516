/*
 * Static factories that each build one view model or settings state for the settings, media,
 * player and remote-camera screens, fill its fields from the models passed in, and return it. Most
 * mutable state is kept twice: a MutableStateFlow in one field and its read-only asStateFlow view
 * in another, so the view model writes and the screen only reads. Derived values come from a
 * mapper object whose upstream, and sometimes owner, is set first, then a fence, then stateIn with
 * eager sharing and an initial value the flow holds until its upstream emits. Most factories end
 * with a store-store fence just before handing the object out.
 */
package unnamed;

import com.obrodex.android.media.manager.InfoManager$UpdateInfoResult$ErrorMessages;
import com.obrodex.android.media.model.PlayerSettingsModel;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarViewModel;
import com.obrodex.android.media.ui.player.PlayerControlsViewModel;
import com.obrodex.android.media.ui.player.components.info.MediaInfoViewModel;
import com.obrodex.android.settings.ui.SettingsViewModel;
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

// The factories of ViewModelFactories that nothing calls (the graph builds these view models
// elsewhere), moved here unchanged; this file stays out of the build.
public abstract class ViewModelFactoriesUncalled {
    /**
     * Builds the cloud sidebar view model: the folder, project and upload lists start empty,
     * hasCurrentProject is derived from the cloud model's current project, and the loading and
     * busy flows are the models' own flows, shared as they are.
     */
    public static SidebarViewModel createMediaCloudViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, MediaModel mediaModel, UploadModel uploadModel,
            CoroutineDispatcher coroutineDispatcher) {
        SidebarViewModel viewModel = new SidebarViewModel();
        viewModel.cloudProjectsModel = cloudProjectsModel;
        viewModel.mediaModel = mediaModel;
        viewModel.uploadModel = uploadModel;
        viewModel.dispatcher = coroutineDispatcher;
        // One empty-list instance seeds all three MutableStateFlows, but each flow is a separate
        // object, so writing a new list into one leaves the other two empty.
        EmptyList list = EmptyList.INSTANCE;
        viewModel.folders = FlowKt.asStateFlow(viewModel.mutableFolders = StateFlowKt.MutableStateFlow(list));
        viewModel.projects = FlowKt.asStateFlow(viewModel.mutableProjects = StateFlowKt.MutableStateFlow(list));
        viewModel.uploads = FlowKt.asStateFlow(viewModel.mutableUploads = StateFlowKt.MutableStateFlow(list));
        viewModel.loadingStatusFlow = cloudProjectsModel.loadingStatusFlow;
        StateFlow currentProjectFlow = cloudProjectsModel.currentProjectFlow;
        // Wraps the current-project flow; its upstream is set and fenced before stateIn receives
        // the wrapper, so the source is in place before collection can start.
        ScopedFlowCollector hasProjectFlow = new ScopedFlowCollector(18);
        hasProjectFlow.upstream = currentProjectFlow;
        VarHandle.storeStoreFence();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Eager sharing starts collecting at once in the view model's scope and keeps going until
        // that scope is cancelled; hasCurrentProject reads false until the wrapped flow first
        // emits.
        SharingStarted started = SharingStarted.Companion.getEagerly();
        Boolean initial = Boolean.FALSE;
        viewModel.hasCurrentProject = FlowKt.stateIn(hasProjectFlow, scope, started, initial);
        // expanded starts collapsed, seeded from the same false value used as hasCurrentProject's
        // initial value.
        viewModel.expanded = FlowKt.asStateFlow(viewModel.mutableExpanded = StateFlowKt.MutableStateFlow(initial));
        viewModel.busyFlow = authenticationModel.busyFlow;
        // selectedTab is stored as the MutableStateFlow itself, with no read-only view, starting
        // at tab 0.
        viewModel.selectedTab = StateFlowKt.MutableStateFlow(0);
        viewModel.jobs = new ArrayList<>();
        // Keeps every field write above ordered before any later store, such as the one that hands
        // the returned view model to another holder, so it is not seen half-filled.
        VarHandle.storeStoreFence();
        return viewModel;
    }

    /**
     * Builds the main settings view model from the settings, permission, controller and location
     * objects; from the camera-information use case only its camera-info flow is taken, as the
     * source of connectionStatus.
     */
    public static SettingsViewModel createSettingsMainViewModel(SettingsModel settingsModel,
            PermissionRepository permissionRepository, GetCameraInformationUseCase getCameraInformationUseCase,
            BluetoothController bluetoothController, WirelessController wirelessController,
            NucleusController nucleusController, LocationDataSaver locationDataSaver,
            RemoteControllerSettingsModel wirelessSettings, AppEnvironment appEnvironment,
            DeviceSupportChecker deviceSupportChecker) {
        SettingsViewModel viewModel = new SettingsViewModel();
        viewModel.settingsModel = settingsModel;
        viewModel.permissionRepository = permissionRepository;
        viewModel.bluetoothController = bluetoothController;
        viewModel.wirelessController = wirelessController;
        viewModel.nucleusController = nucleusController;
        viewModel.locationDataSaver = locationDataSaver;
        viewModel.wirelessSettings = wirelessSettings;
        v95 cameraInfoFlow = getCameraInformationUseCase.cameraInfoFlow;
        // statusFlow receives both its source and the view model as owner before the fence,
        // because it is passed to the sharing calls straight after.
        SettingsFlowMapper statusFlow = new SettingsFlowMapper(9);
        statusFlow.upstream = cameraInfoFlow;
        statusFlow.owner = viewModel;
        VarHandle.storeStoreFence();
        // connectionStatus comes from the nested calls below, fed by statusFlow and the wireless
        // settings' connection-state flow, with each stage given the view model's scope and eager
        // start.
        viewModel.connectionStatus = kotlinx.coroutines.flow.d.x(kotlinx.coroutines.flow.d.v(
                kotlinx.coroutines.flow.d.x(statusFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), 0),
                wirelessSettings.connectionStateFlow), ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), 0);
        // Each of these four UI states starts at its neutral value: no export sheet, not loading,
        // and both permission statuses NONE.
        viewModel.exportSheet = FlowKt.asStateFlow(viewModel.mutableExportSheet = StateFlowKt.MutableStateFlow(ExportSheetType.NONE));
        viewModel.loading = FlowKt.asStateFlow(viewModel.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE));
        viewModel.locationPermission = FlowKt.asStateFlow(
                viewModel.mutableLocationPermission = StateFlowKt.MutableStateFlow(LocationPermissionStatus.NONE));
        viewModel.bluetoothPermission = FlowKt.asStateFlow(
                viewModel.mutableBluetoothPermission = StateFlowKt.MutableStateFlow(BluetoothPermissionStatus.NONE));
        // These two values are copied from the flows once, at creation, so later changes in the
        // settings model do not reach these fields, whereas appVersionFlow is kept as the live
        // flow.
        viewModel.analyticsEnabled = (Boolean) settingsModel.analyticsEnabledFlow.getValue();
        viewModel.tutorialShown = (Boolean) settingsModel.tutorialShownFlow.getValue();
        viewModel.appVersionFlow = settingsModel.appVersionFlow;
        viewModel.jobs = new ArrayList<>();
        // Hands the version string to the settings model as part of building the view model, so
        // every new settings view model repeats this call.
        settingsModel.updateAppVersion("3.4.1.0017");
        VarHandle.storeStoreFence();
        return viewModel;
    }

    /**
     * Builds the media info view model: the models and context are stored, the info and upload
     * event lists start empty, uploadItems is a fresh list, and the error state starts at NONE.
     */
    public static MediaInfoViewModel createMediaViewModel(MediaModel mediaModel, UploadModel uploadModel,
            CloudProjectsModel cloudProjectsModel, PlayerSettingsModel playerSettingsModel,
            MediaInfoSource mediaInfoSource, CoroutineDispatcher coroutineDispatcher, Context context) {
        MediaInfoViewModel viewModel = new MediaInfoViewModel();
        viewModel.mediaModel = mediaModel;
        viewModel.uploadModel = uploadModel;
        viewModel.cloudProjectsModel = cloudProjectsModel;
        viewModel.playerSettings = playerSettingsModel;
        viewModel.dispatcher = mediaInfoSource;
        viewModel.appScope = coroutineDispatcher;
        viewModel.context = context;
        // Each pair keeps the MutableStateFlow in one field and its read-only view in the other;
        // both refer to the same state, so a write through the first is seen by readers of the
        // second.
        viewModel.infoEvents = FlowKt.asStateFlow(viewModel.infoFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
        viewModel.pendingUploads = FlowKt.asStateFlow(viewModel.uploadEvents = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
        viewModel.uploadItems = new ArrayList<>();
        viewModel.errorEvents = FlowKt.asStateFlow(
                viewModel.statusFlow = StateFlowKt.MutableStateFlow(InfoManager$UpdateInfoResult$ErrorMessages.NONE));
        VarHandle.storeStoreFence();
        return viewModel;
    }

    /**
     * Builds the player controls view model; lutName is read once from the player settings at this
     * point, so a later LUT change does not reach this field.
     */
    public static PlayerControlsViewModel createThumbnailViewModel(Context context, PlayerModel playerModel,
            PlayerSettingsModel playerSettingsModel) {
        String lutName = (String) playerSettingsModel.settings.lutNameFlow.getValue();
        PlayerControlsViewModel viewModel = new PlayerControlsViewModel();
        viewModel.context = context;
        viewModel.playerModel = playerModel;
        viewModel.lutName = lutName;
        viewModel.updateIntervalMs = 100L;
        viewModel.timecode = FlowKt.asStateFlow(viewModel.mutableTimecode = StateFlowKt.MutableStateFlow(""));
        viewModel.lastTimecode = "";
        // The player model's flows are shared as the same objects, not copied, so the view model
        // sees the player's live values.
        viewModel.playbackStateFlow = playerModel.playbackStateFlow;
        // Playback starts at normal speed 1.0 and unmuted, and the error flow starts null.
        viewModel.playbackSpeed = FlowKt.asStateFlow(viewModel.mutablePlaybackSpeed = StateFlowKt.MutableStateFlow(1.0F));
        Boolean initial = Boolean.FALSE;
        viewModel.muted = FlowKt.asStateFlow(viewModel.mutableMuted = StateFlowKt.MutableStateFlow(initial));
        viewModel.error = FlowKt.asStateFlow(viewModel.mutableError = StateFlowKt.MutableStateFlow(null));
        viewModel.clipsFlow = playerModel.clipsFlow;
        viewModel.currentIndexFlow = playerModel.currentIndexFlow;
        viewModel.isPlayingFlow = playerModel.isPlayingFlow;
        viewModel.positionFlow = playerModel.positionFlow;
        viewModel.durationFlow = playerModel.durationFlow;
        viewModel.volumeFlow = playerModel.volumeFlow;
        viewModel.selectedClipFlow = playerModel.selectedClipFlow;
        viewModel.markers = FlowKt.asStateFlow(viewModel.mutableMarkers = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));
        viewModel.controlsVisible = FlowKt.asStateFlow(viewModel.mutableControlsVisible = StateFlowKt.MutableStateFlow(initial));
        viewModel.jobs = new ArrayList<>();
        viewModel.playerCount = 2;
        // The player mutex is created unlocked, since Mutex(false) takes no initial lock.
        viewModel.playerMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // Both listeners are made by methods of the view model while it is still being filled, so
        // those methods can rely only on fields assigned above this point.
        viewModel.primaryListener = viewModel.createPrimaryListener();
        viewModel.secondaryListener = viewModel.createSecondaryListener();
        // No replay and no extra buffer with SUSPEND on overflow: an emitter waits until every
        // current subscriber has taken the value, and with no subscribers the value is dropped.
        viewModel.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        viewModel.players = new ExoPlayer[0];
        VarHandle.storeStoreFence();
        return viewModel;
    }

    /**
     * Despite the method name, builds a CameraSetExportState for exporting the hardware
     * controller's camera sets, with the sets and the selected set from the hardware-controller
     * settings and the category switch from the main settings.
     */
    public static CameraSetExportState createHwControllerDialsViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        StateFlow categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        CameraSetExportState state = new CameraSetExportState();
        state.hwControllerSettings = remoteHwControllerSettingsModel;
        state.categoryEnabledFlow = categoryEnabledFlow;
        state.cameraSetsFlow = remoteHwControllerSettingsModel.cameraSetsFlow;
        state.selectedCameraSetFlow = remoteHwControllerSettingsModel.selectedCameraSetFlow;
        // Camera sets export with the "cset" extension on the presets export sheet; the dialog
        // pairs a title resource with a message resource.
        state.fileExtension = "cset";
        state.exportSheetType = ExportSheetType.PRESETS;
        StringResourceText message = new StringResourceText(2131887196);
        state.exportDialog = new DialogConfig(2131887051, message);
        VarHandle.storeStoreFence();
        return state;
    }
    /**
     * Builds the presets category view model: editedPreset starts null, the presets, selected
     * preset and category switch come straight from the settings model, and exports go through the
     * presets sheet with the preset file extension.
     */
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
    /**
     * Builds the recording-format state; the resolution category, available resolutions, selected
     * resolution and editability are derived flows shared eagerly, the external-display flag comes
     * from the device support checker's settings store, and the aspect ratio is parsed once from
     * the model's text.
     */
    public static VideoSettingsState createRecordingFormatViewModel(SettingsModel settingsModel,
            GetCameraInformationUseCase getCameraInformationUseCase, DeviceSupportChecker deviceSupportChecker) {
        StateFlow settingsStore = deviceSupportChecker.settingsStore;
        // Wrapped before the state exists but only shared near the end, where stateIn gives it
        // false as its initial value.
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
        // The aspect ratio text is read once and used twice: stored on the state and parsed into
        // aspectRatio at the end.
        String aspectRatioText = settingsModel.getAspectRatioText();
        state.aspectRatioText = aspectRatioText;
        StateFlow resolutionFlow = settingsModel.resolutionFlow;
        state.resolutionFlow = resolutionFlow;
        EmptyList list = EmptyList.INSTANCE;
        // resolutions starts as an empty list; this local MutableStateFlow is the only handle that
        // can write it, since the state keeps just the read-only view.
        MutableStateFlow resolutions = StateFlowKt.MutableStateFlow(list);
        state.resolutions = FlowKt.asStateFlow(resolutions);
        ScopedFlowCollector categoryFlow = new ScopedFlowCollector(23);
        categoryFlow.upstream = resolutionFlow;
        VarHandle.storeStoreFence();
        CoroutineScope scope = ViewModelKt.getViewModelScope(state);
        // The initial category is taken from the current resolution, so resolutionFlow must
        // already hold a ResolutionOption; a null value throws NullPointerException here and stops
        // the factory.
        ResolutionCategory initialCategory = ((ResolutionOption) resolutionFlow.getValue()).category;
        // Only this derived flow runs in the view model's scope; the ones below use the settings
        // model's modelScope, so they keep collecting after the view model is cleared, until that
        // scope is cancelled.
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
        // The three sources are passed in the order camera, device model, resolution.
        r12[] sources = new r12[3];
        sources[0] = cameraFlow;
        // available is never reassigned, so its only use is as the true branch of
        // resolutionEditable's initial value below.
        boolean available = true;
        sources[1] = deviceModelFlow;
        sources[2] = resolutionFlow;
        kotlinx.coroutines.flow.internal.f combinedSources = kotlinx.coroutines.flow.d.v(sources);
        VideoSettingsFlow availableResolutionsFlow = new VideoSettingsFlow(0);
        availableResolutionsFlow.upstream = combinedSources;
        availableResolutionsFlow.owner = state;
        VarHandle.storeStoreFence();
        CoroutineScope modelScope = settingsModel.modelScope;
        // availableResolutions is created inside this call, starting empty, and in the same call
        // is paired with the selected-resolution-id flow for the selected-resolution mapper below.
        kotlinx.coroutines.flow.internal.f combinedResolutions = kotlinx.coroutines.flow.d.v(
                state.availableResolutions = FlowKt.stateIn(availableResolutionsFlow, modelScope,
                        SharingStarted.Companion.getEagerly(), list),
                settingsModel.selectedResolutionIdFlow);
        VideoSettingsFlow selectedResolutionFlow = new VideoSettingsFlow(1);
        selectedResolutionFlow.upstream = combinedResolutions;
        selectedResolutionFlow.owner = state;
        VarHandle.storeStoreFence();
        // selectedResolution starts null; it must exist before the editability flow below, which
        // pairs it with the category switch.
        StateFlow selectedResolution = FlowKt.stateIn(selectedResolutionFlow, modelScope, SharingStarted.Companion.getEagerly(), null);
        state.selectedResolution = selectedResolution;
        kotlinx.coroutines.flow.internal.f combinedEditable = kotlinx.coroutines.flow.d.v(categoryEnabledFlow,
                selectedResolution);
        VideoSettingsFlow editableFlow = new VideoSettingsFlow(2);
        editableFlow.upstream = combinedEditable;
        editableFlow.owner = state;
        VarHandle.storeStoreFence();
        // The initial value is false when the category is disabled or no resolution is selected
        // yet, otherwise available, which is true. Example: category enabled but
        // selectedResolution still null gives false.
        state.resolutionEditable = FlowKt.stateIn(editableFlow, modelScope, SharingStarted.Companion.getEagerly(),
                !((Boolean) categoryEnabledFlow.getValue()).booleanValue() || selectedResolution.getValue() == null
                        ? false : available);
        state.externalDisplayConnected = FlowKt.stateIn(externalDisplayFlow, modelScope, SharingStarted.Companion.getEagerly(),
                Boolean.FALSE);
        // The option list is fetched from the settings model and written only after every derived
        // flow above has been wired.
        resolutions.l(settingsModel.getResolutionOptions());
        // Falls back to 4:3 when the aspect ratio text cannot be parsed
        float aspectRatio = 1.3333334F;
        // Example: "16:9" splits into two parts and gives 16 / 9 = 1.7777778; "2.39" has one part
        // and parses whole to 2.39; "a:b" or "1:2:3" throw NumberFormatException, which is
        // swallowed, leaving the fallback. "9:0" does not throw, since float division gives
        // Infinity.
        try {
            List parts = StringsKt.split(aspectRatioText, new String[]{":"}, false, 0);
            aspectRatio = parts.size() == 2
                    ? Float.parseFloat((String) CollectionsKt.first(parts)) / Float.parseFloat((String) CollectionsKt.last(parts))
                    : Float.parseFloat(aspectRatioText);
        } catch (Throwable e) {
        }
        state.aspectRatio = aspectRatio;
        VarHandle.storeStoreFence();
        return state;
    }
    /**
     * Builds the remote-cameras view model: the dialog and editing flags start false, thirteen
     * camera flows come straight from the settings model, and the camera items, host-connection
     * flag and export dialog are built here.
     */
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
        // requiresHostConnection starts true whenever the device role read at creation is not
        // LOCAL; later values come through the wrapped role flow.
        StateFlow deviceRoleFlow = deviceSupportChecker.deviceRoleFlow;
        ScopedFlowCollector hostConnectionFlow = new ScopedFlowCollector(29);
        hostConnectionFlow.upstream = deviceRoleFlow;
        VarHandle.storeStoreFence();
        viewModel.requiresHostConnection = FlowKt.stateIn(hostConnectionFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(),
                deviceRoleFlow.getValue() != AppState.DeviceRole.LOCAL);
        // getClass() only throws NullPointerException if the settings model has no remote camera
        // manager, stopping the factory before any dialog state is made.
        settingsModel.remoteCameraManager.getClass();
        // These two flows are not kept in fields; they are only passed to the export dialog config
        // below, with loading starting false.
        MutableStateFlow dialogLoading = StateFlowKt.MutableStateFlow(initial);
        MutableStateFlow dialogInput = StateFlowKt.MutableStateFlow(new qm6("", 2, 0));
        // editEnabledFlow and categoryEnabledFlow hold the same flow object.
        viewModel.editEnabledFlow = categoryEnabledFlow;
        // Camera items are derived from the camera list store's flow and read as an empty list
        // until it emits.
        FlowMapper cameraItemsFlow = new FlowMapper(0);
        cameraItemsFlow.upstream = camerasFlow;
        VarHandle.storeStoreFence();
        viewModel.cameraItems = FlowKt.stateIn(cameraItemsFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(),
                EmptyList.INSTANCE);
        viewModel.searchQuery = StateFlowKt.MutableStateFlow("");
        // Remote cameras export as "csv" files on the remote-cameras export sheet.
        viewModel.fileExtension = "csv";
        viewModel.exportSheetType = ExportSheetType.REMOTE_CAMERAS;
        StringResourceText message = new StringResourceText(2131886390);
        i93 keyboardOptions = new i93(3, 7, 115);
        viewModel.exportDialog = new DialogConfig(2131886158, 2131886402, 2131886399, keyboardOptions, message,
                dialogLoading, dialogInput, true);
        viewModel.addTitleRes = 2131886724;
        viewModel.titleRes = 2131886565;
        viewModel.messageRes = 2131886470;
        VarHandle.storeStoreFence();
        return viewModel;
    }
    /**
     * Fills a VersionInfoState with the feature list and the short version name, the same two
     * values its Kotlin initializers produce.
     */
    public static VersionInfoState createWhatsNewViewModel(AppEnvironment appEnvironment) {
        VersionInfoState state = new VersionInfoState();
        // items starts empty and gets the six features right after, so a reader in between sees no
        // features.
        MutableStateFlow items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        state.items = FlowKt.asStateFlow(items);
        // Example: "3.4.1.0017" splits on "." into "3", "4", "1" and "0017"; the first part plus
        // ".0" gives "3.0".
        state.versionName = CollectionsKt.first(StringsKt.split("3.4.1.0017", new String[]{"."}, false, 0)) + ".0";
        items.l(CollectionsKt.listOf(new FeatureItem[]{new FeatureItem(2131231384, 2131887010, 2131886205),
                new FeatureItem(2131231383, 2131886865, 2131886982),
                new FeatureItem(2131231382, 2131886607, 2131886388),
                new FeatureItem(2131231380, 2131886398, 2131887216),
                new FeatureItem(2131231381, 2131887104, 2131886983),
                new FeatureItem(2131231379, 2131886336, 2131887185)}));
        VarHandle.storeStoreFence();
        return state;
    }

    // DI case 33's factory (key "iq2", a class not in the sources), as it was.
    public static CameraSettingsState createHwControllerMappingViewModel(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        // Builds the codec and quality state for the hardware controller; apart from that model
        // itself and the category switch, every field is one of the model's flows, shared as it
        // is.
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

    // createLiveStreamSettingsViewModel of ViewModelFactories, which nothing calls, moved here unchanged.
    public static LiveStreamViewModel createLiveStreamSettingsViewModel(SettingsModel settingsModel,
            EndPointManager endPointManager, CoroutineDispatcher coroutineDispatcher,
            LiveStreamServiceManager liveStreamServiceManager, AuthenticationModel authenticationModel) {
        // Passes the arguments in a different order from the method's parameters, with the
        // authentication model second, and takes from the service manager only its service-state
        // flow.
        return new LiveStreamViewModel(settingsModel, authenticationModel, endPointManager,
                coroutineDispatcher, liveStreamServiceManager.serviceStateFlow);
    }

    // The fields createHwControllerButtonsViewModel (ViewModelFactories) set on its view model,
    // moved here unchanged: that view model is registered under the key "eq2" (ViewModelFactory2),
    // which no class asks for; the tree's SettingsHolder has none of these fields, nor
    // RemoteHwControllerSettingsModel the two device flows.
    static void fillHwControllerButtons(SettingsHolder holder, StateFlow categoryEnabledFlow,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        // Points the holder at the hardware-controller settings, the category switch, and that
        // model's device-list and selected-device flows; only references are assigned, so the
        // holder follows later changes of those flows.
        holder.hwControllerSettings = remoteHwControllerSettingsModel;
        holder.categoryEnabledFlow = categoryEnabledFlow;
        holder.hwDevicesFlow = remoteHwControllerSettingsModel.hwDevicesFlow;
        holder.selectedHwDeviceFlow = remoteHwControllerSettingsModel.selectedHwDeviceFlow;
    }
}
