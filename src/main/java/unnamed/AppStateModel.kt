package unnamed

import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.TabScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The app state as the remote model changes it: this phone's role, the tab that shows, whether
 * the local camera is the selected one and whether the multi-camera grid is on. The flows are
 * the shared ones of [DeviceSupportChecker], so every other reader sees the same state.
 */
class AppStateModel(@JvmField val deviceSupportChecker: DeviceSupportChecker) {

    /** This phone's role in a remote session. */
    val deviceRole: StateFlow<AppState.DeviceRole> get() = deviceSupportChecker.deviceRole

    /** The tab that shows; the remote model switches it to and from MULTI_CAM. */
    val mutableTabScreen: MutableStateFlow<TabScreen> get() = deviceSupportChecker.currentTab
    val tabScreen: StateFlow<TabScreen> get() = deviceSupportChecker.currentTab

    /** True while this phone controls other cameras, so that the remote tabs show. */
    val remoteTabs: Flow<Boolean> = deviceSupportChecker.deviceRole.map { it == AppState.DeviceRole.REMOTE_CONTROLLER }

    /** True while the multi-camera grid is switched on. */
    var isMultiCam: Boolean = false

    fun setDeviceRole(role: AppState.DeviceRole) {
        deviceSupportChecker.setDeviceRole(role)
    }

    /** The local camera is active when it is the selected camera, not a remote one. */
    fun setLocalCameraSelected(selected: Boolean) {
        deviceSupportChecker.setActive(selected)
    }
}
