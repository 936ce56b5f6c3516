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
    public static SidebarViewModel createMediaCloudViewModel(CloudProjectsModel cloudProjectsModel,
            AuthenticationModel authenticationModel, MediaModel mediaModel, UploadModel uploadModel,
            CoroutineDispatcher coroutineDispatcher) {
        SidebarViewModel viewModel = new SidebarViewModel();
        viewModel.cloudProjectsModel = cloudProjectsModel;
        viewModel.mediaModel = mediaModel;
        viewModel.uploadModel = uploadModel;
        viewModel.dispatcher = coroutineDispatcher;
        EmptyList list = EmptyList.INSTANCE;
        // folders, projects and uploads each get their own mutable holder, although all three
        // start from the same EmptyList instance.
        viewModel.folders = FlowKt.asStateFlow(viewModel.mutableFolders = StateFlowKt.MutableStateFlow(list));
        viewModel.projects = FlowKt.asStateFlow(viewModel.mutableProjects = StateFlowKt.MutableStateFlow(list));
        viewModel.uploads = FlowKt.asStateFlow(viewModel.mutableUploads = StateFlowKt.MutableStateFlow(list));
        viewModel.loadingStatusFlow = cloudProjectsModel.loadingStatusFlow;
        StateFlow currentProjectFlow = cloudProjectsModel.currentProjectFlow;
        ScopedFlowCollector hasProjectFlow = new ScopedFlowCollector(18);
        hasProjectFlow.upstream = currentProjectFlow;
        // The fence sits between wiring hasProjectFlow and handing it to the shared flow below.
        // The upstream store is then ordered before the collector is published.
        VarHandle.storeStoreFence();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        Boolean initial = Boolean.FALSE;
        // hasCurrentProject is false until currentProjectFlow produces a value through
        // hasProjectFlow.
        viewModel.hasCurrentProject = FlowKt.stateIn(hasProjectFlow, scope, started, initial);
        viewModel.expanded = FlowKt.asStateFlow(viewModel.mutableExpanded = StateFlowKt.MutableStateFlow(initial));
        viewModel.busyFlow = authenticationModel.busyFlow;
        // selectedTab starts at 0.
        viewModel.selectedTab = StateFlowKt.MutableStateFlow(0);
        viewModel.jobs = new ArrayList<>();
        VarHandle.storeStoreFence();
        return viewModel;
    }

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
        SettingsFlowMapper statusFlow = new SettingsFlowMapper(9);
        statusFlow.upstream = cameraInfoFlow;
        statusFlow.owner = viewModel;
        VarHandle.storeStoreFence();
        // The status derived from camera info starts at 0 and is combined with the wireless
        // connection state. The combination is then shared again with an initial 0. Both stages
        // run in the view model's own scope.
        viewModel.connectionStatus = kotlinx.coroutines.flow.d.x(kotlinx.coroutines.flow.d.v(
                kotlinx.coroutines.flow.d.x(statusFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), 0),
                wirelessSettings.connectionStateFlow), ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), 0);
        viewModel.exportSheet = FlowKt.asStateFlow(viewModel.mutableExportSheet = StateFlowKt.MutableStateFlow(ExportSheetType.NONE));
        viewModel.loading = FlowKt.asStateFlow(viewModel.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE));
        viewModel.locationPermission = FlowKt.asStateFlow(
                viewModel.mutableLocationPermission = StateFlowKt.MutableStateFlow(LocationPermissionStatus.NONE));
        viewModel.bluetoothPermission = FlowKt.asStateFlow(
                viewModel.mutableBluetoothPermission = StateFlowKt.MutableStateFlow(BluetoothPermissionStatus.NONE));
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
        viewModel.infoEvents = FlowKt.asStateFlow(viewModel.infoFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
        viewModel.pendingUploads = FlowKt.asStateFlow(viewModel.uploadEvents = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
        viewModel.uploadItems = new ArrayList<>();
        viewModel.errorEvents = FlowKt.asStateFlow(
                viewModel.statusFlow = StateFlowKt.MutableStateFlow(InfoManager$UpdateInfoResult$ErrorMessages.NONE));
        VarHandle.storeStoreFence();
        return viewModel;
    }

    public static PlayerControlsViewModel createThumbnailViewModel(Context context, PlayerModel playerModel,
            PlayerSettingsModel playerSettingsModel) {
        // The LUT name is read once, so later changes to lutNameFlow are not copied into lutName
        // by this factory.
        String lutName = (String) playerSettingsModel.settings.lutNameFlow.getValue();
        PlayerControlsViewModel viewModel = new PlayerControlsViewModel();
        viewModel.context = context;
        viewModel.playerModel = playerModel;
        viewModel.lutName = lutName;
        viewModel.updateIntervalMs = 100L;
        viewModel.timecode = FlowKt.asStateFlow(viewModel.mutableTimecode = StateFlowKt.MutableStateFlow(""));
        viewModel.lastTimecode = "";
        viewModel.playbackStateFlow = playerModel.playbackStateFlow;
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
        viewModel.playerMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // Both listeners are created on the view model after every field above is assigned, and
        // before the fence at 522.
        viewModel.primaryListener = viewModel.createPrimaryListener();
        viewModel.secondaryListener = viewModel.createSecondaryListener();
        viewModel.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // players starts as an empty array.
        viewModel.players = new ExoPlayer[0];
        VarHandle.storeStoreFence();
        return viewModel;
    }
}
