package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.blackmagiccam.ui.inappreview.InAppReview
import com.obrodex.android.blackmagiccam.ui.inappupdates.InAppUpdates
import com.obrodex.android.blackmagiccam.ui.wear.WearManager
import com.obrodex.android.camera.domain.UsbStorageReceiver
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.StatusModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.hardware.bmdemand.BmdDemandManager
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.remote.LiveStreamManager
import com.obrodex.android.remote.livestream.LiveStreamError
import com.obrodex.android.rest.CameraControlServer
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.TabScreen
import com.obrodex.android.utils.entity.ScreenOrientation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.ConnectionPool
import unnamed.*

/**
 * Main screen state holder. Most mutable states are private behind read-only flows, and async work
 * runs in viewModelScope.
 */
class MainActivityViewModel(
    val cloudManager: CloudManager,
    val cloudProjectsModel: CloudProjectsModel,
    @JvmField val inAppUpdates: InAppUpdates,
    val inAppReviewManager: InAppReview,
    val usbStorageReceiver: UsbStorageReceiver,
    val appState: DeviceSupportChecker,
    val permissionChecker: PermissionChecker,
    @JvmField val dispatcher: CoroutineDispatcher,
    val context: Context,
    val appContainer: FeatureFlags,
    val connectionPool: ConnectionPool,
    val wearManager: WearManager,
) : ViewModel(), LiveStreamErrorListener {

    val isSheetOpenState = MutableStateFlow(false)
    val isSheetOpen = isSheetOpenState.asStateFlow()

    val pendingRequests = ArrayList<Any>()

    val supportedDevices = appState.supportedDevices

    val isPausedState = MutableStateFlow(false)
    val isPaused = isPausedState.asStateFlow()

    val featureFlags = appState.featureFlags

    /** Navigation requests from outside the screens, which the main screen carries out. */
    val navigationEvents get() = appState.navigationEvents

    /** Read by the main screen (MainScreenThemedContent). */
    @JvmField val deviceRole = appState.deviceRole
    @JvmField val foldableState = appState.foldableState

    val isAppVisibleState = MutableStateFlow(true)
    val isAppVisible = isAppVisibleState.asStateFlow()

    @JvmField val inAppUpdateListener = InAppUpdateListener().apply { this.viewModel = this@MainActivityViewModel }

    lateinit var mediaModel: MediaModel
    lateinit var settingsManager: SettingsManager
    lateinit var storageVolumeChecker: StorageVolumeChecker
    lateinit var recorderModel: RecorderModel
    lateinit var recorderModelProvider: ValueResolver

    lateinit var storageModel: StorageModel
    lateinit var batteryModel: BatteryModel
    lateinit var remoteModel: RemoteModel
    lateinit var tentacleManager: TentacleManager
    lateinit var tiltaManager: TiltaManager
    lateinit var gimbalManager: GimbalManager
    lateinit var bmdDemandManager: BmdDemandManager
    lateinit var liveStreamModel: LiveStreamModel
    lateinit var liveStreamManager: LiveStreamManager
    lateinit var cameraModel: CameraModel
    @JvmField var cameraServer: CameraControlServer? = null
    lateinit var thermalModel: ThermalModel
    lateinit var statusModel: StatusModel

    /** Set once ViewModelStarter has taken the models from the component. */
    @JvmField var initialized = false

    private val isConnectingState = MutableStateFlow(false)
    val isConnecting = isConnectingState.asStateFlow()

    private val pendingSelectionState = MutableStateFlow<PendingAction?>(null)
    val pendingSelection = pendingSelectionState.asStateFlow()

    private val pendingErrorState = MutableStateFlow<VideoMode?>(null)
    val pendingError = pendingErrorState.asStateFlow()

    /**
     * No replay or buffer, so emit suspends until every current subscriber takes the value, and a
     * value emitted with no subscribers is lost.
     */
    val uiEvents = MutableSharedFlow<DeviceConnectedSignal>()

    /**
     * Replay of one: a collector that subscribes late still gets the most recent foreground
     * signal, and every new collector gets it again.
     */
    val sessionEvents = MutableSharedFlow<ForegroundSignal>(1)
    val sessionEventsFlow = sessionEvents.asSharedFlow()

    private val isBusyState = MutableStateFlow(false)
    val isBusy = isBusyState.asStateFlow()

    private var pendingRequestCount = 0

    /**
     * No replay, so a command sent while nothing collects is dropped.
     */
    private val commandEvents = MutableSharedFlow<Unit>()
    val commandEventsFlow = commandEvents.asSharedFlow()

    var isPreviewReady = false
        private set


    var hasHandledForeground = false

    val streamingFlow = appState.streamingState

    var isStreamRetrying = false
        private set

    var isStreamStopping = false
        private set

    @JvmField var isLiveStreamActive = false

    @JvmField var storagePollingLaunched = false

    override fun onLiveStreamError(error: LiveStreamError) {
        viewModelScope.launch { handleLiveStreamError(error) }
    }

    /**
     * The framework cancels viewModelScope on clear, so launched work stops; only the pool needs
     * explicit release.
     */
    override fun onCleared() {
        connectionPool.evictAll()
    }

    fun disableLiveStream() {
        viewModelScope.launch { runDisableLiveStream() }
    }

    fun dismissLiveStreamError() {
        viewModelScope.launch { runDismissLiveStreamError() }
    }

    fun onPreviewSizeChange(isVisible: Boolean) {
        // Visibility is published before the readiness check, so it is recorded in both branches.
        appState.previewVisible.value = isVisible

        // Before the preview is ready, visibility maps straight to a video mode (visible →
        // HORIZONTAL, hidden → STEALTH) and nothing is launched.
        if (!isPreviewReady) {
            val videoMode = if (isVisible) VideoMode.HORIZONTAL else VideoMode.STEALTH
            appState.setVideoMode(videoMode)
            return
        }

        viewModelScope.launch { applyPreviewVisibility(isVisible) }
    }

    fun tryToReconnectToLiveStream() {
        viewModelScope.launch { ReconnectLiveStream(this@MainActivityViewModel).run() }
    }

    /** Orientation lock as set in the settings; null until the settings are read. */
    class OrientationState {
        val isLocked = MutableStateFlow<Boolean?>(null)
        val orientation = MutableStateFlow<ScreenOrientation?>(null)
    }

    val orientationState = OrientationState()
    @JvmField val orientationLocked = orientationState.isLocked.asStateFlow()
    @JvmField val screenOrientation = orientationState.orientation.asStateFlow()

    /** Whether the app camera's and the hardware camera's sets were resolved (updateSourceFlags). */
    var flagsInit = false
    var isHwCamFlag = false

    /** Whether the activity's window has focus; MainActivity updates it. */
    val hasWindowFocus = MutableStateFlow(false)

    /**
     * A volume or camera key acts as the record button while the camera tab shows. Returns
     * whether the key was used.
     */
    fun onShutterKeyPressed(): Boolean {
        if (appState.currentTab.value != TabScreen.CAMERA) return false
        recorderModel.changeRecordState()
        return true
    }

    fun startRestApiServer() {
        val server = cameraServer ?: return
        viewModelScope.launch { server.start() }
    }

    fun stopRestApiServer() {
        val server = cameraServer ?: return
        viewModelScope.launch { server.stop() }
    }

    /** The in-app update dialog is shown (showInAppUpdateDialog sets it, cancelInAppUpdate clears it). */
    val _updateAvailable = MutableStateFlow(false)
    val inAppUpdateFlow get() = _updateAvailable
    val state get() = _updateAvailable
    /** Read by the main screen (MainScreenKt.TransportHost): the in-app update dialog shows. */
    @JvmField val alertStateFlow: StateFlow<Boolean> = _updateAvailable.asStateFlow()
    /** Set once ViewModelStopper has stopped the in-app update listener. */
    @JvmField var inAppUpdateStopped = false

    /** The app's preferences; the last version whose "What's new" was seen is kept there. */
    val sharedPreferences: Lazy<SharedPreferences> =
        lazy { context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE) }
    /** The "What's new" banner shows until its Continue is clicked for this version. */
    val whatIsNewVisible = MutableStateFlow(
        sharedPreferences.value.getString("last_seen_version", null) != "3.4.1.0017"
    )
    /** Read by the main screen (MainScreenKt.TransportHost): the banner route shows. */
    @JvmField val pendingDialogFlow: StateFlow<Boolean> = whatIsNewVisible.asStateFlow()

    /**
     * True asks the main screen to request an in-app review (requestInAppReview); false until
     * set. Nothing in the sources sets it.
     */
    @JvmField val activityRequest = MutableStateFlow(false)

    /** Whether the window has focus, as the main screen's window info reads it. */
    @JvmField val windowModeFlag: StateFlow<Boolean> = hasWindowFocus

    /** Whether the app records, as last seen by RecordingStateObserver. */
    @JvmField val recordingFlow = MutableStateFlow(false)

    /** True while the local camera records (the main screen's NavigationStatus). */
    @JvmField val isRecordingFlow: StateFlow<Boolean> = appState.recordingState
        .map { it.isRecording() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, appState.recordingState.value.isRecording())

    /** The last live stream error to show; null clears it. */
    val liveStreamErrors = MutableSharedFlow<LiveStreamError?>(1)
    val errorFlow get() = liveStreamErrors
    /** Live stream retries made since the view model started; after five the error is shown. */
    var liveStreamRetryCount = 0
    var retryCount: Int
        get() = liveStreamRetryCount
        set(value) { liveStreamRetryCount = value }

    /** UI events of the main screen (thermal warning shown): the general alerts that the main screen shows. */
    val eventFlow get() = uiEvents
    val thermalWarnings get() = eventFlow

    /**
     * The orientation lock setting (CollectSettingsEnabled.kt: it is the main screen's
     * orientationLocked) and the remote sync flag, as the collectors last saw them.
     */
    val enabledState get() = orientationState.isLocked
    val remoteSyncState = MutableStateFlow(false)

    /** The collector jobs ViewModelStarter launches; ViewModelStopper cancels them. */
    @JvmField val collectorJobs = ArrayList<Job>()

    /** The general alerts (storage, battery, cleared) that the main screen shows (NavBarKt.generalAlertScreen). */
    @JvmField val generalAlerts: SharedFlow<DeviceConnectedSignal> = uiEvents.asSharedFlow()

    /** The main screen's window turned landscape or portrait: the same as a configuration change. */
    fun applyPreviewSize(isLandscape: Boolean) = onOrientationChange(isLandscape)

    /** The permission checker, under the name the location checks use. */
    val permissionManager get() = permissionChecker

    /** Whether recording runs; refreshStorageWhenRecordingStops refreshes the storage state each time it stops. */
    val storageRefresh: Flow<Boolean>
        get() = (recorderModel.recordingFlagFlow as StateFlow<*>).map { it == true }

    /** The storage polling loop (pollStorageState) runs while this is true. */
    @Volatile var isStoragePolling = true

    /** The app still holds a persisted write permission for the chosen save folder. */
    fun isUriPermitted(context: Context, uri: Uri): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.uri == uri && it.isWritePermission }

    /** The chosen save folder still exists (its volume may have been removed). */
    fun isUriAvailable(context: Context, uri: Uri): Boolean =
        DocumentFile.fromTreeUri(context, uri)?.exists() == true

    companion object {
        /**
         * Order matters: reset the location, refresh storage state synchronously, then restore in
         * a coroutine that finishes after this returns.
         */
        @JvmStatic fun restoreDefaultInternalStorage(viewModel: MainActivityViewModel, context: Context) {
            viewModel.storageVolumeChecker.resetToDefault()
            viewModel.storageModel.refreshStorageState(context)
            viewModel.viewModelScope.launch { viewModel.restoreDefaultInternalStorage() }
        }
    }
}
