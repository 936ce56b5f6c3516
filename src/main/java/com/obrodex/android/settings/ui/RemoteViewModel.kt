package com.obrodex.android.settings.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obrodex.android.remote.RemoteCameraStore
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.DialogText
import unnamed.RemoteControllerCameraModel
import unnamed.SettingsItem
import unnamed.SortOrder

/**
 * Remote-camera settings list. Every lateinit property must be assigned before any member that
 * reads it is called.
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
    lateinit var remoteCameras: StateFlow<List<RemoteControllerCameraModel>>
    lateinit var wifiState: StateFlow<*>
    lateinit var bluetoothState: StateFlow<*>
    override lateinit var selectionMode: StateFlow<*>
    override lateinit var items: StateFlow<*>
    override lateinit var snackbarMessage: MutableStateFlow<String?>

    override var searchQuery: String? = null
    override var exportSheetType: ExportSheetType? = null
    override lateinit var sortOrder: SortOrder
    var pageIndex: Int = 0
    override var detailIndex: Int = 0
    override var statusCode: Int = 0
    /**
     * A new DialogText is built on every read of this property.
     */
    override val titles: DialogText
        get() = DialogText(
            title = 2131886351,
            message = 2131886378,
            positive = 2131886342
        )

    /**
     * The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateRemoteCamera(camera: RemoteControllerCameraModel) {
        viewModelScope.launch {
            remoteRepository.dataSource.update(camera)
        }
    }

    override fun delete(id: String) {
        viewModelScope.launch {
            remoteRepository.delete(id)
        }
    }

    override fun deleteItems(list: ArrayList<String>) {
        // Unlike delete, this calls the repository directly on the caller's thread, without
        // launching a coroutine.
        remoteRepository.deleteItems(list)
    }

    override fun saveItem(id: String) {
        viewModelScope.launch {
            remoteRepository.saveItem(id)
        }
    }

    /** No-op for remote cameras. */
    override fun clearError(id: String) {
    }

    override fun showExtensionErrorDialog() {
        viewModelScope.launch {
            remoteRepository.showExtensionErrorDialog()
        }
    }

    override suspend fun getSelectedItemsUris(list: List<String>): List<Uri> {
        // Only cameras currently in remoteCameras are exported. Ids in the list with no matching
        // camera are skipped.
        val listRemoteCameras = remoteCameras.value.filter { it.id in list }
        val uri = remoteRepository.dataSource.exportCameras(listRemoteCameras)
        // The export yields at most one Uri. A null result becomes an empty list.
        return if (uri != null) listOf(uri) else emptyList()
    }
    /** Toggle the expanded state of the remote cameras list. */
    fun toggleExpanded() {
        expandedState.value = !expandedState.value
    }
}
