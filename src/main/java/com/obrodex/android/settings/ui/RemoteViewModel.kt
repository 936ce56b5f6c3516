package com.obrodex.android.settings.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obrodex.android.remote.RemoteCameraStore
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.SettingsItem
import com.obrodex.android.remote.model.RemoteCamera as SavedRemoteCamera

/**
 * The saved remote cameras (the REMOTE_CAMERAS_MANAGER sub-panel), exported to and imported from
 * CSV. Every lateinit property must be assigned before any member that reads it is called.
 */
class RemoteViewModel: SettingsItem() {
    lateinit var settings: SettingsModel
    lateinit var remoteRepository: RemoteCameraStore
    lateinit var exportFlow: MutableStateFlow<Boolean>
    lateinit var errorState: StateFlow<*>
    lateinit var expandedState: MutableStateFlow<Boolean>
    lateinit var connectionState: StateFlow<*>
    lateinit var selectedCameraState: StateFlow<*>
    lateinit var cameraCountState: StateFlow<*>
    lateinit var isScanningState: StateFlow<*>
    lateinit var isEditingState: StateFlow<*>
    lateinit var itemNamesState: StateFlow<*>
    lateinit var recordingState: StateFlow<*>
    lateinit var timecodeState: StateFlow<*>
    lateinit var batteryState: StateFlow<*>
    lateinit var mediaState: StateFlow<*>
    lateinit var codecState: StateFlow<*>
    lateinit var resolutionState: StateFlow<*>
    lateinit var frameRateState: StateFlow<*>
    lateinit var lensState: StateFlow<*>
    lateinit var remoteCameras: StateFlow<List<SavedRemoteCamera>>
    lateinit var wifiState: StateFlow<*>
    lateinit var bluetoothState: StateFlow<*>
    lateinit var selectionMode: StateFlow<*>
    lateinit var items: StateFlow<*>
    lateinit var snackbarMessage: MutableStateFlow<String?>

    var searchQuery: String? = null
    var exportSheetType: ExportSheetType? = null
    var pageIndex: Int = 0
    var detailIndex: Int = 0
    var statusCode: Int = 0
    /**
     * The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateRemoteCamera(camera: SavedRemoteCamera) {
        viewModelScope.launch {
            remoteRepository.savedCameras?.update(camera)
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            remoteRepository.savedCameras?.remove(id)
        }
    }

    fun deleteItems(list: ArrayList<String>) {
        // Unlike delete, this calls the repository directly on the caller's thread, without
        // launching a coroutine.
        list.forEach { remoteRepository.savedCameras?.remove(it) }
    }

    fun saveItem(id: String) {
        viewModelScope.launch {
            remoteCameras.value.firstOrNull { it.uuid == id }?.let { remoteRepository.savedCameras?.save(it) }
        }
    }

    /** No-op for remote cameras. */
    fun clearError(id: String) {
    }

    /** No-op: the saved cameras import only CSV files, whose rows the import checks one by one. */
    fun showExtensionErrorDialog() {
    }

    suspend fun getSelectedItemsUris(list: List<String>): List<Uri> {
        // Only cameras currently in remoteCameras are exported. Ids in the list with no matching
        // camera are skipped.
        val listRemoteCameras = remoteCameras.value.filter { it.uuid in list }
        val uri = remoteRepository.savedCameras?.csvController?.exportToCsv(exportSheetType?.name.orEmpty(), listRemoteCameras)
        // The export yields at most one Uri. A null result becomes an empty list.
        return if (uri != null) listOf(uri) else emptyList()
    }
    /** Toggle the expanded state of the remote cameras list. */
    fun toggleExpanded() {
        expandedState.value = !expandedState.value
    }

    /** Saves the cameras of the CSV files at [uris]. */
    fun importCameras(uris: List<Uri>) {
        remoteRepository.savedCameras?.importFromCsv(uris)
    }
}
