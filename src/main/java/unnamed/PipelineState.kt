package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the camera pipeline knows of the device (AppComponent.pipelineState): the cameras it has
 * listed, empty until the listing is done (VideoSession waits for them before configuring), the
 * capture devices and the audio input devices, and its configuration changes (the recorder is
 * rebuilt on each). Implemented by what the DI graph provides for it.
 */
interface PipelineState {
    val cameras: StateFlow<List<*>>
    val devices: StateFlow<List<*>>
    val audioDevices: StateFlow<List<*>>
    val configuration: Flow<*>
}
