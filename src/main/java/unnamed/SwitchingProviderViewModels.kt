/*
 * Builds view models that have no-argument constructors and are wired through lateinit fields:
 * each builder makes a fresh instance, assigns the given dependencies, then creates each private
 * MutableStateFlow and, after it, the read-only view taken from it. That order matters because
 * each asStateFlow call reads the field assigned just before it, and reading an unassigned
 * lateinit field throws UninitializedPropertyAccessException. The builders share no state with
 * each other. The settings builder also creates lazy coroutines whose bodies run only when they
 * are started later.
 */
@file:JvmName("SwitchingProviderViewModels")

package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.PlayerModel
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel
import com.obrodex.android.media.ui.player.VideoPlayerViewModel
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel
import com.obrodex.android.settings.LocationDataSaver
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.utils.entity.BluetoothPermissionStatus
import com.obrodex.android.utils.entity.LocationPermissionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The graph's builders of the view models that take no constructor arguments and get their
 * dependencies and state holders through lateinit fields (SwitchingProvider's cases call these).
 */

/** Settings main screen: the accessory controllers, the location saver and the permission flags. */
fun newSettingsScreenViewModel(
    settingsModel: SettingsModel, permissionChecker: PermissionChecker, tentacle: TentacleManager,
    tilta: TiltaManager, gimbal: GimbalManager, wirelessSettings: RemoteControllerSettingsModel,
    context: Context, appScope: CoroutineScope, settingsManager: SettingsManager, mediaManager: MediaManager,
): SettingsScreenViewModel {
    val vm = SettingsScreenViewModel()
    vm.settings = settingsModel
    vm.permissionChecker = permissionChecker
    vm.bluetoothController = tentacle
    vm.wirelessController = tilta
    vm.nucleusController = gimbal
    vm.wirelessSettings = wirelessSettings
    // Each view model gets its own LocationDataSaver. It is assigned before the save job below,
    // whose body reads this field only once that job is started.
    vm.locationDataSaver = LocationDataSaver(context, appScope, settingsManager, mediaManager)
    vm.bluetoothRequestFlag = MutableStateFlow(false)
    // The flag above is the writable side and this is the read-only view of the same flow. Both
    // start at false.
    vm.bluetoothRequestState = vm.bluetoothRequestFlag.asStateFlow()
    vm.requestUseBluetoothFlag = MutableStateFlow(false)
    vm.requestUseBluetoothState = vm.requestUseBluetoothFlag.asStateFlow()
    // Both permission statuses start at NONE until a check writes a real status.
    vm.locationStatusFlow = MutableStateFlow(LocationPermissionStatus.NONE)
    vm.locationStatusState = vm.locationStatusFlow.asStateFlow()
    vm.bluetoothStatusFlow = MutableStateFlow(BluetoothPermissionStatus.NONE)
    vm.bluetoothStatusState = vm.bluetoothStatusFlow.asStateFlow()
    // Starts as an empty list.
    vm.pendingPermissions = ArrayList()
    // Both jobs wait until the screen starts them.
    vm.saveLocationJob = vm.viewModelScope.launch(start = CoroutineStart.LAZY) { vm.locationDataSaver.start() }
    vm.bluetoothDeviceFlow = vm.launchBluetoothDeviceJob(CoroutineStart.LAZY)
    return vm
}

/** The media browser's sidebar: libraries and projects start empty and fill from the models. */
fun newMediaSidebarViewModel(
    cloudProjectsModel: CloudProjectsModel, mediaModel: MediaModel, uploadModel: UploadModel,
): MediaSidebarViewModel {
    val vm = MediaSidebarViewModel()
    vm.cloudProjectsModel = cloudProjectsModel
    vm.mediaModel = mediaModel
    vm.uploadModel = uploadModel
    vm._cloudLibraries = MutableStateFlow(emptyList())
    vm.cloudLibraries = vm._cloudLibraries.asStateFlow()
    vm._deviceItems = MutableStateFlow(emptyList())
    vm.deviceItems = vm._deviceItems.asStateFlow()
    vm._cloudItems = MutableStateFlow(emptyList())
    vm.cloudItems = vm._cloudItems.asStateFlow()
    vm._projectsLoadingState = MutableStateFlow(ProjectsLoadingStatus.NotLoaded)
    vm.projectsLoadingState = vm._projectsLoadingState.asStateFlow()
    // This is the cloud model's own loading flow, unlike the local _projectsLoadingState that
    // starts at NotLoaded, so the two can disagree.
    vm.projectLoadState = cloudProjectsModel.loadingStatus
    // Derived only from the local state. Eagerly starts collecting in viewModelScope at once with
    // false as the initial value, so NotLoaded or a finished load gives false and only Loading
    // gives true.
    vm.isProjectsLoading = vm._projectsLoadingState.map { it == ProjectsLoadingStatus.Loading }
        .stateIn(vm.viewModelScope, SharingStarted.Eagerly, false)
    // Starts as null.
    vm._projectsError = MutableStateFlow(null)
    vm.projectsError = vm._projectsError.asStateFlow()
    vm.libraries = ArrayList()
    return vm
}

/** The player's info panel. */
fun newMediaInfoPanelViewModel(
    context: Context, mediaModel: MediaModel, cloudProjectsModel: CloudProjectsModel, uploadModel: UploadModel,
    ioDispatcher: CoroutineDispatcher,
): MediaInfoPanelViewModel {
    val vm = MediaInfoPanelViewModel()
    vm.context = context
    vm.mediaRepository = mediaModel
    vm.cloudRepository = cloudProjectsModel
    vm.uploadModel = uploadModel
    // Only the IO dispatcher is injected. defaultDispatcher is always Dispatchers.Default.
    vm.dispatcher = ioDispatcher
    vm.defaultDispatcher = Dispatchers.Default
    // Starts as an empty map. updateFieldValue in this document puts entries keyed by clip id into
    // it with a compareAndSet retry loop.
    vm.infoFlow = MutableStateFlow(emptyMap())
    return vm
}

/** The video player (two ExoPlayers, made by the view model itself). */
fun newVideoPlayerViewModel(context: Context, playerModel: PlayerModel): VideoPlayerViewModel {
    val vm = VideoPlayerViewModel()
    vm.context = context
    // The PlayerModel is stored in the field named mediaModel.
    vm.mediaModel = playerModel
    return vm
}
