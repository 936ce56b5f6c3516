package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteCamera
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The view model of a remote camera's password dialog (RemoteCameraPasswordDialog; the graph's view model slot 60):
 * the camera asked for, the password typed, and the connection with it.
 */
class PasswordDialogViewModel(private val remoteModel: RemoteModel) : ViewModel() {
    private val cameraId = MutableStateFlow<UUID?>(null)

    /** The camera of the remote model's list that the dialog asks for. */
    val cameraFlow: StateFlow<RemoteCameraState?> = combine(cameraId, remoteModel.allCamerasFlow) { id, cameras ->
        cameras.firstOrNull { it.info.identifier == id }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val passwordFlow = MutableStateFlow("")

    fun setCamera(id: UUID) {
        cameraId.value = id
    }

    /** Connects the camera with the password typed, stored for it; a camera that refuses it drops it again. */
    fun connect() {
        cameraId.value?.let { remoteModel.connectToCamera(it, passwordFlow.value, true) }
    }

    /** No password given: the camera, marked connecting when it was switched on, is available again. */
    fun cancel() {
        cameraId.value?.let { remoteModel.linkedSourceStore[it] = RemoteCamera.State.Available }
    }
}
