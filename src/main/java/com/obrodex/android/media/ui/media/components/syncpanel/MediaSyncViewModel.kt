package com.obrodex.android.media.ui.media.components.syncpanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.media.model.RemoteSyncModel
import com.obrodex.android.media.ui.media.entity.CameraSyncingState
import com.obrodex.android.media.ui.media.entity.SyncPeriod
import com.obrodex.android.remote.RemoteCamera
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CameraItem

/**
 * State holder for the media sync panel.
 */
internal class MediaSyncViewModel(val syncManager: RemoteSyncModel) : ViewModel() {

    // Connected cameras
    private val _cameraItems = MutableStateFlow<List<CameraItem>>(emptyList())
    val cameraItemsFlow: StateFlow<List<CameraItem>> = _cameraItems.asStateFlow()

    // Selected camera identifiers — all cameras when empty
    private val _selectedIds = MutableStateFlow<Set<UUID>>(emptySet())
    val selectedIdsFlow: StateFlow<Set<UUID>> = _selectedIds.asStateFlow()

    // Selected sync period
    private val _syncPeriod = MutableStateFlow(SyncPeriod.LAST_SESSION)
    val syncPeriodFlow: StateFlow<SyncPeriod> = _syncPeriod.asStateFlow()

    // Sync item state
    val syncItems = MutableStateFlow<List<CameraSyncingState>>(emptyList())
    val syncItemsFlow: StateFlow<List<CameraSyncingState>> = syncItems.asStateFlow()

    /**
     * Derived state flow for if there are items to sync
     */
    val hasSyncItems: StateFlow<Boolean>

    init {
        // Started eagerly so the value stays current without collectors. The initial value matches
        // the starting list.
        hasSyncItems = syncItemsFlow.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, syncItems.value.isNotEmpty())
        /**
         * Collect the connection state from the remote sync model and create a list of camera items
         */
        viewModelScope.launch {
            // Each emission rebuilds the camera list from scratch. Cameras in any state other than
            // Connected are left out.
            syncManager.connectionState.collectLatest { connectionState ->
                val items = mutableListOf<CameraItem>()
                connectionState.forEach {
                    when (it.state) {
                        // Only include connected cameras in the list
                        RemoteCamera.State.Connected -> {
                            // Hardware cameras are listed but can neither sync nor set a period.
                            // Incompatible cameras cannot sync.
                            CameraItem().apply {
                                uuid = it.info.identifier
                                name = it.info.slateName
                                supportsSync = it.isCompatible && !it.isHardwareCamera()
                                isMobile = !it.isHardwareCamera()
                            }.also { item -> items.add(item) }
                        }
                        else -> {}
                    }
                }
                _cameraItems.value = items
                val selectable = items.filter { it.supportsSync }
                // Exactly one syncable camera is auto-selected. With zero or several, the
                // selection resets to empty, meaning all. Either way, any manual choice is dropped
                // on each connection change.
                if (selectable.size == 1) {
                    _selectedIds.value = setOf(selectable.first().uuid)
                } else {
                    _selectedIds.value = emptySet()
                }
            }
        }
        // Requests from the sync model replace the local list wholesale, overriding anything the
        // panel cleared.
        viewModelScope.launch {
            // Collect the sync requests from the remote sync model
            syncManager.syncRequestsFlow.collectLatest { syncRequests ->
                syncItems.value = syncRequests
            }
        }
    }

    /**
     * Toggle a camera's selection state.
     * Null clears the selection (all cameras). Has no effect when fewer than two cameras
     * support sync.
     */
    fun toggleSelected(identifier: UUID?) {
        val selectableCount = cameraItemsFlow.value.count { it.supportsSync }
        // With fewer than two syncable cameras, the connection collector alone decides the
        // selection.
        if (selectableCount < 2) return
        if (identifier == null) {
            _selectedIds.value = emptySet()
            return
        }
        // The toggle is applied atomically. Removing the last identifier leaves an empty set,
        // which means all cameras.
        _selectedIds.update { selected ->
            val current = selected.toMutableSet()
            if (current.contains(identifier)) {
                current.remove(identifier)
            } else {
                current.add(identifier)
            }
            current
        }
    }

    /** The period whose clips the next sync asks for. */
    fun setSyncPeriod(period: SyncPeriod) {
        _syncPeriod.value = period
    }

    /** Asks the selected cameras for their clips of the chosen period. */
    fun syncClicked() {
        syncManager.requestMediaSync(_selectedIds.value.toList(), _syncPeriod.value)
    }
}
