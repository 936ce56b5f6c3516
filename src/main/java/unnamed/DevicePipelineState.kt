package unnamed

import com.obrodex.android.camera.manager.CameraManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The PipelineState the DI graph provides (AppComponent.pipelineState), joined from the two
 * holders of its parts: [cameras] is the camera manager's camera list once it is ready (empty
 * while the list is rebuilt, as updateCameraList clears the ready flag first); [devices] and
 * [audioDevices] are the phone's audio inputs and [configuration] its audio outputs (the monitor
 * choices), all from MetadataSource, which refreshes them on each device added or removed.
 */
class DevicePipelineState(
    cameraManager: CameraManager2,
    audio: MetadataSource,
    scope: CoroutineScope,
) : PipelineState {
    override val cameras: StateFlow<List<*>> = cameraManager.readyState
        .map { ready -> if (ready == true) ArrayList<Any>(cameraManager.cameraList) else emptyList<Any>() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList<Any>())
    override val devices: StateFlow<List<*>> = audio.inputs.flow
    override val audioDevices: StateFlow<List<*>> = audio.audioDevices.flow
    override val configuration: Flow<*> = audio.outputs.flow
}
