package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The cloud state of the camera in use, as the camera screen shows it and a remote controller
 * receives it: whether the cloud is reachable and enabled, the current project, and the clip
 * upload. One subclass each for this phone (CloudModel), a remote phone camera
 * (RemoteControllerCloudModel) and a hardware camera (CloudProjectModel) fills these flows from
 * its own source.
 */
abstract class CameraSessionHolder {

    /** Whether the cloud service is reachable. */
    @JvmField val cloudConnected = MutableStateFlow(false)

    /** Whether cloud sync is switched on. */
    @JvmField val cloudEnabledState = MutableStateFlow(false)
    @JvmField val cloudEnabled: StateFlow<Boolean> = cloudEnabledState.asStateFlow()

    /** The current project (a ProjectSummary), or null when none is selected. */
    @JvmField val projectSummary = MutableStateFlow<Any?>(null)

    /** The uploads in progress, first the one to report. */
    @JvmField val uploadInfoState = MutableStateFlow<List<UploadInfoState>>(emptyList())
    @JvmField val uploadInfo: StateFlow<List<UploadInfoState>> = uploadInfoState.asStateFlow()

    /** A remote camera's report: whether it records into a cloud project, and that project's name. */
    @JvmField val cloudProjectFlow = MutableStateFlow(false)
    @JvmField val projectNameFlow = MutableStateFlow<Any?>(null)

    /** A remote camera's clip upload, or null when it uploads nothing. */
    @JvmField val uploadState = MutableStateFlow<Any?>(null)
}
