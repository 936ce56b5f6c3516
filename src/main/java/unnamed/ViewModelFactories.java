package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.cloud.model.AuthenticationModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.media.manager.InfoManager$UpdateInfoResult$ErrorMessages;
import com.obrodex.android.media.manager.ProxyManager;
import com.obrodex.android.media.model.BmdMediaSorting$OrderBy;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.PlayerModel;
import com.obrodex.android.media.model.PlayerSettingsModel;
import com.obrodex.android.media.model.RemoteSyncModel;
import com.obrodex.android.media.model.UploadModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.TopToolbarViewModel;
import com.obrodex.android.media.ui.media.components.uploadpanel.UploadPanelViewModel;
import com.obrodex.android.media.ui.player.PlayerControlsViewModel;
import com.obrodex.android.media.ui.player.PlayerViewModel;
import com.obrodex.android.media.ui.player.components.info.MediaInfoViewModel;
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
import com.obrodex.android.settings.ui.SettingsViewModel;
import com.obrodex.android.settings.ui.category.SettingsCategoriesViewModel;
import com.obrodex.android.settings.ui.category.hwcam.HwCameraCategoryViewModel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamCategoryViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsCategoryViewModel;
import com.obrodex.android.settings.ui.category.media.MediaCategoryViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorCategoryViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsCategoryViewModel;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteControllerCategoryViewModel;
import com.obrodex.android.settings.ui.category.reset.ResetCategoryViewModel;
import com.obrodex.android.utils.AppState$DeviceRole;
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

/**
 * Static factories that build view models and screen state objects from shared models. They
 * reference the models' flows rather than copying them, so changes in a model are visible through
 * every object built from it.
 */
public abstract class ViewModelFactories implements FactoryProvider {
    public static HwCameraCategoryViewModel createHwCameraCategory(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        return new HwCameraCategoryViewModel(settingsModel.categoryEnabledFlow, remoteHwControllerSettingsModel);
    }

    /**
     * The holder shares categoryEnabledFlow with every other settings object built from the same
     * SettingsModel.
     */
    public static SettingsHolder createGeneralSettingsState(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        x95 categoryEnabledFlow = settingsModel.categoryEnabledFlow;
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

    public static CameraSetExportState createCameraSetExportState(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        x95 categoryEnabledFlow = settingsModel.categoryEnabledFlow;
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
        TextResource message = new TextResource(2131887196);
        state.exportDialog = new DialogConfig(2131887051, message);
        VarHandle.storeStoreFence();
        return state;
    }

    public static CameraSettingsState createCameraSettingsState(SettingsModel settingsModel,
            RemoteHwControllerSettingsModel remoteHwControllerSettingsModel) {
        x95 categoryEnabledFlow = settingsModel.categoryEnabledFlow;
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

    public static LiveStreamCategoryViewModel createLiveStreamCategory(SettingsModel settingsModel,
            EndPointManager endPointManager, m31 coroutineDispatcher,
            LiveStreamServiceManager liveStreamServiceManager, AuthenticationModel authenticationModel) {
        // The constructor takes authenticationModel before endPointManager, unlike this method's
        // parameter order. Only serviceStateFlow is passed from liveStreamServiceManager.
        return new LiveStreamCategoryViewModel(settingsModel, authenticationModel, endPointManager,
                coroutineDispatcher, liveStreamServiceManager.serviceStateFlow);
    }

    public static LutsCategoryViewModel createLutsCategory(SettingsModel settingsModel) {
        return new LutsCategoryViewModel(settingsModel);
    }

    public static MediaCategoryViewModel createMediaCategory(SettingsModel settingsModel, ProxyManager proxyManager) {
        return new MediaCategoryViewModel(settingsModel, proxyManager);
    }

    /**
     * Two m31 parameters are forwarded in the same order. Swapping them at a call site still
     * compiles.
     */
    public static MediaScreenViewModel createMediaScreenViewModel(MediaModel mediaModel,
            CloudProjectsModel cloudProjectsModel, UploadModel uploadModel, AuthenticationModel authenticationModel,
            RemoteSyncModel remoteSyncModel, DeviceSupportChecker deviceSupportChecker, m31 coroutineDispatcher,
            m31 coroutineDispatcher2) {
        // Only subordinateEventsFlow is taken from remoteSyncModel.
        return new MediaScreenViewModel(mediaModel, cloudProjectsModel, uploadModel, authenticationModel,
                remoteSyncModel.subordinateEventsFlow, deviceSupportChecker, coroutineDispatcher, coroutineDispatcher2);
    }

    public static SidebarViewModel createSidebarViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, MediaModel mediaModel, UploadModel uploadModel,
            m31 coroutineDispatcher) {
        SidebarViewModel viewModel = new SidebarViewModel();
        viewModel.cloudProjectsModel = cloudProjectsModel;
        viewModel.mediaModel = mediaModel;
        viewModel.uploadModel = uploadModel;
        viewModel.dispatcher = coroutineDispatcher;
        EmptyList list = EmptyList.INSTANCE;
        // folders, projects and uploads each get their own mutable holder, although all three
        // start from the same EmptyList instance.
        viewModel.folders = FlowKt.asStateFlow(viewModel.mutableFolders = m71.b(list));
        viewModel.projects = FlowKt.asStateFlow(viewModel.mutableProjects = m71.b(list));
        viewModel.uploads = FlowKt.asStateFlow(viewModel.mutableUploads = m71.b(list));
        viewModel.loadingStatusFlow = cloudProjectsModel.loadingStatusFlow;
        x95 currentProjectFlow = cloudProjectsModel.currentProjectFlow;
        ScopedFlowCollector hasProjectFlow = new ScopedFlowCollector(18);
        hasProjectFlow.upstream = currentProjectFlow;
        // The fence sits between wiring hasProjectFlow and handing it to the shared flow below.
        // The upstream store is then ordered before the collector is published.
        VarHandle.storeStoreFence();
        qo0 scope = bm5.X(viewModel);
        kotlinx.coroutines.flow.a0 started = p16.a();
        Boolean initial = Boolean.FALSE;
        // hasCurrentProject is false until currentProjectFlow produces a value through
        // hasProjectFlow.
        viewModel.hasCurrentProject = FlowKt.stateIn(hasProjectFlow, scope, started, initial);
        viewModel.expanded = FlowKt.asStateFlow(viewModel.mutableExpanded = m71.b(initial));
        viewModel.busyFlow = authenticationModel.busyFlow;
        // selectedTab starts at 0.
        viewModel.selectedTab = m71.b(0);
        viewModel.jobs = new ArrayList<>();
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static MediaSortingState createMediaSortingState(MediaModel mediaModel) {
        MediaSortingState state = new MediaSortingState();
        state.mediaModel = mediaModel;
        state.searchField = FlowKt.asStateFlow(state.mutableSearchField = m71.b(new qm6(null, 3, 0)));
        state.sortMenuVisible = FlowKt.asStateFlow(state.mutableSortMenuVisible = m71.b(Boolean.FALSE));
        // toArray copies the list, so later changes to orderByList do not reach orderByOptions.
        state.orderByOptions = (BmdMediaSorting$OrderBy[]) MediaSortingOptions.orderByList
                .toArray(new BmdMediaSorting$OrderBy[0]);
        state.selectionFlow = mediaModel.selectionFlow;
        VarHandle.storeStoreFence();
        return state;
    }

    public static TopToolbarViewModel createTopToolbarViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, RemoteSyncModel remoteSyncModel) {
        return new TopToolbarViewModel(cloudProjectsModel, authenticationModel, remoteSyncModel);
    }

    public static UploadPanelViewModel createUploadPanelViewModel(CloudProjectsModel cloudProjectsModel,
            m31 coroutineDispatcher) {
        return new UploadPanelViewModel(cloudProjectsModel, coroutineDispatcher);
    }

    public static MonitorCategoryViewModel createMonitorCategory(SettingsModel settingsModel) {
        return new MonitorCategoryViewModel(settingsModel);
    }

    public static PresetsCategoryViewModel createPresetsCategory(SettingsModel settingsModel) {
        PresetsCategoryViewModel viewModel = new PresetsCategoryViewModel();
        viewModel.settingsModel = settingsModel;
        viewModel.editedPreset = FlowKt.asStateFlow(viewModel.mutableEditedPreset = m71.b(null));
        viewModel.categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        viewModel.presetsFlow = settingsModel.presetsFlow;
        viewModel.selectedPresetFlow = settingsModel.selectedPresetFlow;
        viewModel.fileExtension = "bmcpreset";
        viewModel.exportSheetType = ExportSheetType.PRESETS;
        viewModel.exportDialog = new DialogConfig(2131886867, new TextResource(2131887196));
        viewModel.titleRes = 2131886564;
        viewModel.messageRes = 2131886469;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static VideoSettingsState createVideoSettingsState(SettingsModel settingsModel,
            GetCameraInformationUseCase getCameraInformationUseCase, DeviceSupportChecker deviceSupportChecker) {
        // settingsStore comes from deviceSupportChecker, not from settingsModel.
        x95 settingsStore = deviceSupportChecker.settingsStore;
        // Built before the state exists but started only at 276, after every other derived flow.
        FlowMapper externalDisplayFlow = new FlowMapper(4);
        externalDisplayFlow.upstream = settingsStore;
        VarHandle.storeStoreFence();
        VideoSettingsState state = new VideoSettingsState();
        state.settingsModel = settingsModel;
        state.getCameraInformationUseCase = getCameraInformationUseCase;
        x95 categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        state.categoryEnabledFlow = categoryEnabledFlow;
        x95 cameraFlow = state.cameraFlow = settingsModel.cameraFlow;
        state.sensorModeFlow = settingsModel.sensorModeFlow;
        String aspectRatioText = settingsModel.getAspectRatioText();
        state.aspectRatioText = aspectRatioText;
        x95 resolutionFlow = settingsModel.resolutionFlow;
        state.resolutionFlow = resolutionFlow;
        EmptyList list = EmptyList.INSTANCE;
        MutableStateFlow resolutions = m71.b(list);
        state.resolutions = FlowKt.asStateFlow(resolutions);
        ScopedFlowCollector categoryFlow = new ScopedFlowCollector(23);
        categoryFlow.upstream = resolutionFlow;
        VarHandle.storeStoreFence();
        qo0 scope = bm5.X(state);
        // The current value of resolutionFlow is read synchronously and cast. It must be a
        // non-null ResolutionOption here, or construction throws.
        ResolutionCategory initialCategory = ((ResolutionOption) resolutionFlow.c.getValue()).category;
        state.resolutionCategory = FlowKt.stateIn(categoryFlow, scope, p16.a, initialCategory);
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
        x95 deviceModelFlow = settingsModel.deviceModelFlow;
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
        u31 modelScope = settingsModel.modelScope;
        // availableResolutions is assigned inside this call and feeds selectedResolution, which
        // feeds resolutionEditable at 267. Each derived flow must exist before the next one
        // combines it, so keep this order. These three use settingsModel.modelScope, not the
        // state's own scope used at 231.
        kotlinx.coroutines.flow.internal.f combinedResolutions = kotlinx.coroutines.flow.d.v(
                state.availableResolutions = FlowKt.stateIn(availableResolutionsFlow, modelScope,
                        p16.a(), list),
                settingsModel.selectedResolutionIdFlow);
        VideoSettingsFlow selectedResolutionFlow = new VideoSettingsFlow(1);
        selectedResolutionFlow.upstream = combinedResolutions;
        selectedResolutionFlow.owner = state;
        VarHandle.storeStoreFence();
        x95 selectedResolution = FlowKt.stateIn(selectedResolutionFlow, modelScope, p16.a(), null);
        state.selectedResolution = selectedResolution;
        kotlinx.coroutines.flow.internal.f combinedEditable = kotlinx.coroutines.flow.d.v(categoryEnabledFlow,
                selectedResolution);
        VideoSettingsFlow editableFlow = new VideoSettingsFlow(2);
        editableFlow.upstream = combinedEditable;
        editableFlow.owner = state;
        VarHandle.storeStoreFence();
        // The initial value is false when the category is disabled or no resolution is selected
        // yet. Otherwise it is true, since available is never reassigned after 248.
        state.resolutionEditable = FlowKt.stateIn(editableFlow, modelScope, p16.a(),
                !((Boolean) categoryEnabledFlow.c.getValue()).booleanValue() || selectedResolution.c.getValue() == null
                        ? false : available);
        state.externalDisplayConnected = FlowKt.stateIn(externalDisplayFlow, modelScope, p16.a(),
                Boolean.FALSE);
        // resolutions starts as the empty list at 224 and is filled only here, after every derived
        // flow has been wired.
        resolutions.l(settingsModel.getResolutionOptions());
        // Falls back to 4:3 when the aspect ratio text cannot be parsed
        float aspectRatio = 1.3333334F;
        try {
            List parts = le6.c1(aspectRatioText, new String[]{":"}, 0, 6);
            // With exactly two parts after splitting on ":", the result is one parsed part divided
            // by the other. Any other part count parses the whole text as one float. The
            // assignment happens only after both parses succeed, so any Throwable leaves the 4:3
            // default. A zero divisor throws nothing: "9:0" yields Infinity, which is kept.
            aspectRatio = parts.size() == 2
                    ? Float.parseFloat((String) cs0.p0(parts)) / Float.parseFloat((String) cs0.z0(parts))
                    : Float.parseFloat(aspectRatioText);
            Result.constructor_impl(mz6.a);
        } catch (Throwable e) {
            yn6.f(e);
        }
        state.aspectRatio = aspectRatio;
        VarHandle.storeStoreFence();
        return state;
    }

    public static RemoteControllerCategoryViewModel createRemoteControllerCategory(
            DeviceSupportChecker deviceSupportChecker, SettingsModel settingsModel,
            RemoteControllerSettingsModel remoteControllerSettingsModel) {
        RemoteControllerCategoryViewModel viewModel = new RemoteControllerCategoryViewModel();
        viewModel.deviceSupportChecker = deviceSupportChecker;
        viewModel.settingsModel = settingsModel;
        viewModel.remoteControllerSettings = remoteControllerSettingsModel;
        EmptyList list = EmptyList.INSTANCE;
        viewModel.mutableControllers = m71.b(list);
        viewModel.jobs = new ArrayList<>();
        // controllers starts as the same EmptyList instance used as the initial value of
        // mutableControllers.
        viewModel.controllers = list;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static RemoteCamerasViewModel createRemoteCamerasState(SettingsModel settingsModel,
            DeviceSupportChecker deviceSupportChecker, RemoteCameraListStore remoteCameraListStore) {
        RemoteCamerasViewModel viewModel = new RemoteCamerasViewModel();
        viewModel.settingsModel = settingsModel;
        viewModel.remoteCameraListStore = remoteCameraListStore;
        Boolean initial = Boolean.FALSE;
        viewModel.dialogVisible = FlowKt.asStateFlow(viewModel.mutableDialogVisible = m71.b(initial));
        viewModel.editing = FlowKt.asStateFlow(viewModel.mutableEditing = m71.b(initial));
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
        x95 camerasFlow = viewModel.camerasFlow = remoteCameraListStore.camerasFlow;
        x95 categoryEnabledFlow = viewModel.categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        x95 deviceRoleFlow = deviceSupportChecker.deviceRoleFlow;
        ScopedFlowCollector hostConnectionFlow = new ScopedFlowCollector(29);
        hostConnectionFlow.upstream = deviceRoleFlow;
        VarHandle.storeStoreFence();
        // The initial value is computed once from the current role: true for any role other than
        // LOCAL. Subscribers therefore see a meaningful value before the upstream emits.
        viewModel.requiresHostConnection = FlowKt.stateIn(hostConnectionFlow, bm5.X(viewModel), p16.a(),
                deviceRoleFlow.c.getValue() != AppState$DeviceRole.LOCAL);
        // Dereferences remoteCameraManager so a null reference throws NullPointerException here.
        // The returned class is not used.
        settingsModel.remoteCameraManager.getClass();
        MutableStateFlow dialogLoading = m71.b(initial);
        MutableStateFlow dialogInput = m71.b(new qm6("", 2, 0));
        viewModel.editEnabledFlow = categoryEnabledFlow;
        FlowMapper cameraItemsFlow = new FlowMapper(0);
        cameraItemsFlow.upstream = camerasFlow;
        VarHandle.storeStoreFence();
        viewModel.cameraItems = FlowKt.stateIn(cameraItemsFlow, bm5.X(viewModel), p16.a(),
                EmptyList.INSTANCE);
        viewModel.searchQuery = m71.b("");
        // Remote camera lists export as "csv" with the REMOTE_CAMERAS sheet type.
        viewModel.fileExtension = "csv";
        viewModel.exportSheetType = ExportSheetType.REMOTE_CAMERAS;
        TextResource message = new TextResource(2131886390);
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

    public static ResetCategoryViewModel createResetCategory(SettingsModel settingsModel) {
        return new ResetCategoryViewModel(settingsModel);
    }

    public static SettingsCategoriesViewModel createSettingsCategoryState(DeviceSupportChecker deviceSupportChecker,
            SettingsModel settingsModel, RemoteControllerSettingsModel remoteControllerSettingsModel) {
        SettingsCategoriesViewModel viewModel = new SettingsCategoriesViewModel();
        viewModel.deviceSupportChecker = deviceSupportChecker;
        viewModel.settingsModel = settingsModel;
        viewModel.remoteControllerSettings = remoteControllerSettingsModel;
        viewModel.selectedCategoryFlow = settingsModel.selectedCategoryFlow;
        viewModel.categoryRequestsFlow = settingsModel.categoryRequestsFlow;
        Iterable entries = BaseSettingsCategory.getEntries();
        ArrayList arrayList = new ArrayList<>();
        for (Object entry : entries) {
            BaseSettingsCategory category = (BaseSettingsCategory) entry;
            // A category is listed only when it is both available and a local device setting.
            // Order follows BaseSettingsCategory.getEntries().
            if (settingsModel.isCategoryAvailable(category) && category.isLocalDeviceSettings()) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(es0.r(arrayList, 10));
        for (BaseSettingsCategory category : (ArrayList<BaseSettingsCategory>) arrayList) {
            // One item per kept category, in the same order, so positions in categoryItems match
            // the filtered entries.
            arrayList2.add(new BaseSettingsCategoryItem(category));
        }
        viewModel.categoryItems = arrayList2;
        x95 categories = FlowKt.asStateFlow(viewModel.mutableCategories = m71.b(arrayList2));
        fb6 categoriesState = categories.c;
        viewModel.categories = categories;
        List list = (List) categoriesState.getValue();
        Iterator it = ((Iterable) categoriesState.getValue()).iterator();
        Object selected;
        // Stops at the first item for which the comparison at 399 holds. If the list is empty or
        // nothing matches, selected ends as null.
        do {
            if (!it.hasNext()) {
                selected = null;
                break;
            }
            selected = it.next();
        } while (!rz2.o((SettingsListItem) selected, viewModel.selectedCategoryFlow.c.getValue()));
        // If no item matched, selected is null. indexOf(null) then gives -1 on a list without null
        // entries, so selectedPosition becomes -2. A match at index 3 gives 6.
        viewModel.selectedPosition = list.indexOf(selected) * 2;
        viewModel.jobs = new ArrayList<>();
        viewModel.remoteModeFlow = settingsModel.remoteModeFlow;
        viewModel.categoryEnabledFlow = settingsModel.categoryEnabledFlow;
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static SettingsViewModel createSettingsScreenViewModel(SettingsModel settingsModel,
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
        SettingsFlowMapper statusFlow = new SettingsFlowMapper(9);
        statusFlow.upstream = cameraInfoFlow;
        statusFlow.owner = viewModel;
        VarHandle.storeStoreFence();
        // The status derived from camera info starts at 0 and is combined with the wireless
        // connection state. The combination is then shared again with an initial 0. Both stages
        // run in the view model's own scope.
        viewModel.connectionStatus = kotlinx.coroutines.flow.d.x(kotlinx.coroutines.flow.d.v(
                kotlinx.coroutines.flow.d.x(statusFlow, bm5.X(viewModel), p16.a(), 0),
                wirelessSettings.connectionStateFlow), bm5.X(viewModel), p16.a(), 0);
        viewModel.exportSheet = FlowKt.asStateFlow(viewModel.mutableExportSheet = m71.b(ExportSheetType.NONE));
        viewModel.loading = FlowKt.asStateFlow(viewModel.mutableLoading = m71.b(Boolean.FALSE));
        viewModel.locationPermission = FlowKt.asStateFlow(
                viewModel.mutableLocationPermission = m71.b(LocationPermissionStatus.NONE));
        viewModel.bluetoothPermission = FlowKt.asStateFlow(
                viewModel.mutableBluetoothPermission = m71.b(BluetoothPermissionStatus.NONE));
        // Read once at construction. Later values of analyticsEnabledFlow and tutorialShownFlow
        // are not copied into these fields by this factory.
        viewModel.analyticsEnabled = (Boolean) settingsModel.analyticsEnabledFlow.getValue();
        viewModel.tutorialShown = (Boolean) settingsModel.tutorialShownFlow.getValue();
        viewModel.appVersionFlow = settingsModel.appVersionFlow;
        viewModel.jobs = new ArrayList<>();
        // The same version literal is split at 453. Change both together.
        settingsModel.updateAppVersion("3.4.1.0017");
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static AboutState createAboutState() {
        return new AboutState();
    }

    public static VersionInfoState createVersionInfoState(AppEnvironment appEnvironment) {
        VersionInfoState state = new VersionInfoState();
        MutableStateFlow items = m71.b(EmptyList.INSTANCE);
        state.items = FlowKt.asStateFlow(items);
        // Built from one component of the dot-split version literal with ".0" appended, so the
        // result always ends in ".0".
        state.versionName = cs0.p0(le6.c1("3.4.1.0017", new String[]{"."}, 0, 6)) + ".0";
        // Six items, kept in this display order.
        items.l(es0.F(new FeatureItem[]{new FeatureItem(2131231384, 2131887010, 2131886205),
                new FeatureItem(2131231383, 2131886865, 2131886982),
                new FeatureItem(2131231382, 2131886607, 2131886388),
                new FeatureItem(2131231380, 2131886398, 2131887216),
                new FeatureItem(2131231381, 2131887104, 2131886983),
                new FeatureItem(2131231379, 2131886336, 2131887185)}));
        VarHandle.storeStoreFence();
        return state;
    }

    public static MediaInfoViewModel createMediaInfoState(MediaModel mediaModel, UploadModel uploadModel,
            CloudProjectsModel cloudProjectsModel, PlayerSettingsModel playerSettingsModel,
            MediaInfoSource mediaInfoSource, m31 coroutineDispatcher, Context context) {
        MediaInfoViewModel viewModel = new MediaInfoViewModel();
        viewModel.mediaModel = mediaModel;
        viewModel.uploadModel = uploadModel;
        viewModel.cloudProjectsModel = cloudProjectsModel;
        viewModel.playerSettings = playerSettingsModel;
        viewModel.dispatcher = mediaInfoSource;
        viewModel.appScope = coroutineDispatcher;
        viewModel.context = context;
        viewModel.infoEvents = FlowKt.asStateFlow(viewModel.infoFlow = m71.b(CollectionsKt.emptyList()));
        viewModel.pendingUploads = FlowKt.asStateFlow(viewModel.uploadEvents = m71.b(CollectionsKt.emptyList()));
        viewModel.uploadItems = new ArrayList<>();
        viewModel.errorEvents = FlowKt.asStateFlow(
                viewModel.statusFlow = m71.b(InfoManager$UpdateInfoResult$ErrorMessages.NONE));
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static PlayerViewModel createPlayerViewModel(MediaModel mediaModel, PlayerModel playerModel,
            UploadModel uploadModel, CloudProjectsModel cloudProjectsModel, AuthenticationModel authenticationModel,
            DeviceSupportChecker deviceSupportChecker, AppEnvironment appEnvironment, m31 coroutineDispatcher) {
        return new PlayerViewModel(mediaModel, playerModel, uploadModel, cloudProjectsModel, authenticationModel,
                deviceSupportChecker, appEnvironment, coroutineDispatcher);
    }

    public static PlayerControlsViewModel createPlayerControlsState(Context context, PlayerModel playerModel,
            PlayerSettingsModel playerSettingsModel) {
        // The LUT name is read once, so later changes to lutNameFlow are not copied into lutName
        // by this factory.
        String lutName = (String) playerSettingsModel.settings.lutNameFlow.c.getValue();
        PlayerControlsViewModel viewModel = new PlayerControlsViewModel();
        viewModel.context = context;
        viewModel.playerModel = playerModel;
        viewModel.lutName = lutName;
        viewModel.updateIntervalMs = 100L;
        viewModel.timecode = FlowKt.asStateFlow(viewModel.mutableTimecode = m71.b(""));
        viewModel.lastTimecode = "";
        viewModel.playbackStateFlow = playerModel.playbackStateFlow;
        viewModel.playbackSpeed = FlowKt.asStateFlow(viewModel.mutablePlaybackSpeed = m71.b(1.0F));
        Boolean initial = Boolean.FALSE;
        viewModel.muted = FlowKt.asStateFlow(viewModel.mutableMuted = m71.b(initial));
        viewModel.error = FlowKt.asStateFlow(viewModel.mutableError = m71.b(null));
        viewModel.clipsFlow = playerModel.clipsFlow;
        viewModel.currentIndexFlow = playerModel.currentIndexFlow;
        viewModel.isPlayingFlow = playerModel.isPlayingFlow;
        viewModel.positionFlow = playerModel.positionFlow;
        viewModel.durationFlow = playerModel.durationFlow;
        viewModel.volumeFlow = playerModel.volumeFlow;
        viewModel.selectedClipFlow = playerModel.selectedClipFlow;
        viewModel.markers = FlowKt.asStateFlow(viewModel.mutableMarkers = m71.b(EmptyList.INSTANCE));
        viewModel.controlsVisible = FlowKt.asStateFlow(viewModel.mutableControlsVisible = m71.b(initial));
        viewModel.jobs = new ArrayList<>();
        viewModel.playerCount = 2;
        viewModel.playerMutex = new kotlinx.coroutines.sync.a();
        // Both listeners are created on the view model after every field above is assigned, and
        // before the fence at 522.
        viewModel.primaryListener = viewModel.createPrimaryListener();
        viewModel.secondaryListener = viewModel.createSecondaryListener();
        viewModel.events = rz2.j(0, 0, null, 7);
        // players starts as an empty array.
        viewModel.players = new ExoPlayer[0];
        VarHandle.storeStoreFence();
        return viewModel;
    }
}
