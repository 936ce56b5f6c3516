/*
 * Keeps an in-memory list of saved remote cameras in a StateFlow that follows the repository. Each
 * mutating call launches a coroutine on the injected scope, writes to the repository and then
 * reloads the whole list, except removeAll, which sets it empty directly. Callers do not wait, so
 * the flow updates later, and back-to-back calls run as separate coroutines.
 */
package com.obrodex.android.remote

import android.net.Uri
import com.obrodex.android.remote.csv.CsvFileController
import com.obrodex.android.remote.model.RemoteCamera
import com.obrodex.android.remote.repository.RemoteCamerasRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SavedRemoteCamerasManager @Inject constructor(
    private val scope: CoroutineScope,
    private val repository: RemoteCamerasRepository,
    val csvController: CsvFileController
) {
    /**
     * Starts empty, so collectors see an empty list until the load in init finishes.
     */
    private val _cameras = MutableStateFlow<List<RemoteCamera>>(emptyList())
    val cameras = _cameras.asStateFlow()

    init {
        scope.launch {
            _cameras.value = repository.getAllRemoteCameras()
        }
    }

    fun save(camera: RemoteCamera) {
        scope.launch {
            repository.saveRemoteCamera(camera)
            _cameras.value = repository.getAllRemoteCameras()
        }
    }

    /**
     * Performs the same steps as save.
     */
    fun update(camera: RemoteCamera) {
        scope.launch {
            repository.saveRemoteCamera(camera)
            _cameras.value = repository.getAllRemoteCameras()
        }
    }

    fun update(camera: RemoteCamera, name: String, model: String) {
        scope.launch {
            // copy keeps every other property of the camera and replaces only name and model.
            val updatedCamera = camera.copy(name = name, model = model)
            repository.saveRemoteCamera(updatedCamera)
            _cameras.value = repository.getAllRemoteCameras()
        }
    }

    fun remove(uuid: String) {
        scope.launch {
            repository.removeRemoteCamera(uuid)
            _cameras.value = repository.getAllRemoteCameras()
        }
    }

    fun removeAll() {
        scope.launch {
            repository.removeAllRemoteCameras()
            // No reload here: the list is cleared locally once the repository call returns.
            _cameras.value = emptyList()
        }
    }

    fun importFromCsv(uris: List<Uri>) {
        scope.launch {
            val importedCameras = csvController.importFromCsv(uris)
            // Cameras are saved one at a time, so if a save throws, the earlier ones stay saved
            // and the list is not refreshed.
            importedCameras.forEach { camera ->
                repository.saveRemoteCamera(camera)
            }
            // A single reload after all saves, so the flow changes once per import rather than
            // once per camera.
            _cameras.value = repository.getAllRemoteCameras()
        }
    }
}
