package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.TabScreen
import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide state that the models, view models and managers share (one instance, made by the
 * app component): this phone's role in a remote session, recording and tab state, video mode,
 * lifecycle, HDMI and fold state, and what the device supports.
 *
 * Several callers read the same state under different names (deviceRole / deviceRoleFlow /
 * roleState, recordingState / coreRecordingState): each such name is the same flow object.
 */
class DeviceSupportChecker(@JvmField val context: Context) {

    private val packageManager: PackageManager = context.packageManager

    /** Dispatcher for the cloud login/logout work. */
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** This phone's role: on its own, controlling other cameras, or controlled by another phone. */
    @JvmField val deviceRole = MutableStateFlow(AppState.DeviceRole.LOCAL)
    @JvmField val deviceRoleFlow = deviceRole
    @JvmField val roleState = deviceRole

    /** Whether the local camera records (also PAUSED / NOT_RECORDING). */
    @JvmField val recordingState = MutableStateFlow(CoreRecordingState.NOT_RECORDING)
    @JvmField val coreRecordingState = recordingState

    /** Ticks that ask the listeners of [recordingState] to publish again with an unchanged value. */
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** True while the media tab plays clips instead of the camera. */
    @JvmField val mediaMode = MutableStateFlow(false)

    /** The tab that shows. */
    @JvmField val currentTab = MutableStateFlow(TabScreen.CAMERA)

    /**
     * Navigation requests from outside the screens (the REST transport: open the player, show a
     * tab); the main screen collects them and navigates.
     */
    @JvmField val navigationEvents = MutableSharedFlow<Route2>(extraBufferCapacity = 1)

    /** True while the player screen is open. */
    @JvmField val playerScreenActive = MutableStateFlow(false)

    /** Framing of the recorded video. */
    @JvmField val videoModeState = MutableStateFlow(AppState.VideoMode.HORIZONTAL)

    /** Whether the camera preview is visible. */
    @JvmField val previewVisible = MutableStateFlow(true)

    /** Whether the activity is started. */
    @JvmField val lifecycleState = MutableStateFlow(AppState.AppLifecycleState.BACKGROUND)

    /** True when the app was started from the watch app. */
    @JvmField val launchedFromWear = MutableStateFlow(false)

    /** Whether a live stream runs. */
    @JvmField val streamingState = MutableStateFlow(false)

    /** Names of the external devices (gimbals, controllers) this phone is found to support. */
    @JvmField val supportedDevices = MutableStateFlow<List<String>>(emptyList())

    /** Names of the feature flags switched on for this session. */
    @JvmField val featureFlags = MutableStateFlow<Set<String>>(emptySet())

    /** Whether the cloud account is logged in. */
    @JvmField val isLoggedIn = MutableStateFlow(false)

    /** Whether the local camera is active (false while this phone controls another camera). */
    @JvmField val cameraActive = MutableStateFlow(true)

    /** The fold posture of a foldable phone; null until the window reports one. */
    @JvmField val foldableState = MutableStateFlow<AppState.FoldableState?>(null)

    /** True on a phone with a hinge sensor. */
    @JvmField var isFoldable: Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** HDMI out: a presentation shows on an external display. */
    @JvmField var hdmiPresenting: Boolean = false
    @JvmField val hdmiOutputState = MutableStateFlow(false)
    @JvmField val hdmiConnectionState = MutableStateFlow(false)
    @JvmField val hdmiFormatState = MutableStateFlow(false)

    /** External displays come through a USB-C adapter, so HDMI out needs USB host support. */
    @JvmField val hdmiSupported: Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)

    /** Whether the phone has a camera this app can record with. */
    fun isSupported(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** Device preference categories are offered for a phone that records itself. */
    @JvmField val supportsDevicePreferences: Boolean = isSupported()

    /** Histogram needs the camera frames of this phone. */
    @JvmField val supportsHistogram = MutableStateFlow(isSupported())

    /**
     * Phones before Android 13 have no 10-bit dynamic-range profiles in Camera2, so a missing
     * 10-bit config falls back to the codec's default colour space.
     */
    fun forcesDefaultColorSpace(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

    fun isCameraActive(): Boolean = cameraActive.value

    fun setActive(active: Boolean) {
        cameraActive.value = active
    }

    fun setDeviceRole(role: AppState.DeviceRole) {
        deviceRole.value = role
    }

    fun setCoreRecordingState(state: CoreRecordingState) {
        recordingState.value = state
    }

    fun setVideoMode(mode: AppState.VideoMode) {
        videoModeState.value = mode
    }

    /** Same as [setVideoMode]: the activity reports the framing after an orientation change. */
    fun updateVideoMode(mode: AppState.VideoMode) {
        videoModeState.value = mode
    }

    /** The cloud back end the app talks to (switched from the debug panel). */
    @JvmField val cloudEnvironment = MutableStateFlow(AppState.CloudEnvironment.PROD)

    fun setLaunchedFromWear(fromWear: Boolean) {
        launchedFromWear.value = fromWear
    }
}
