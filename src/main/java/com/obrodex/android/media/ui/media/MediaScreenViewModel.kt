package com.obrodex.android.media.ui.media

import android.os.Looper
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.ui.media.entity.MediaItemInfo
import com.obrodex.android.media.ui.media.entity.MediaItem as MediaItemState
import com.obrodex.android.media.ui.media.entity.MediaClipsUploadedState
import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import unnamed.DeviceSupportChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.obrodex.android.media.model.MediaItem
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.cloud.model.upload.ClipUploadState

class MediaScreenViewModel(
    private val mediaModel: MediaModel,
    private val cloudProjectsModel: CloudProjectsModel,
    val uploadModel: UploadModel,
    private val authenticationModel: AuthenticationModel,
    val subordinateEvents: SharedFlow<*>,
    val deviceSupportChecker: DeviceSupportChecker,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** Collector jobs started for the screen. */
    @JvmField val jobs = ArrayList<Job>()

    private val _mediaItems: MutableStateFlow<List<MediaItemState>> = MutableStateFlow(emptyList())
    val mediaItems = _mediaItems.asStateFlow()

    /** The grid's item states as they stand now. */
    fun currentMediaItems(): List<MediaItemState> = mediaItems.value

    /** The screen collects the item states under this name. */
    @JvmField val mediaState = mediaItems

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent event.
     */
    private val _eventFlow = MutableSharedFlow<Any>(replay = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    val scrollOffset = mutableStateOf(Pair(0, 0))

    private val _isBusy = MutableStateFlow(false)
    val isBusy = _isBusy.asStateFlow()

    private val _selectedCount = MutableStateFlow(0)
    val selectedCount = _selectedCount.asStateFlow()

    /**
     * Both flows are read through .value rather than the lambda arguments. The result is true only
     * with a live session and at least one project, and it stays false until the first
     * combination.
     */
    val canUpload = combine(cloudProjectsModel.projects, deviceSupportChecker.isLoggedIn) { _, _ ->
        deviceSupportChecker.isLoggedIn.value && cloudProjectsModel.projects.value.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _isSelectionMode = MutableStateFlow(false)
    val isSelectionMode = _isSelectionMode.asStateFlow()

    private val _isUploading = MutableStateFlow(false)
    val isUploading = _isUploading.asStateFlow()

    private val _uploadProgress = MutableStateFlow(Pair(ClipUploadState.none, 0.0))
    val uploadProgress = _uploadProgress.asStateFlow()

    private val _uploadCount = MutableStateFlow(0)
    val uploadCount = _uploadCount.asStateFlow()

    /** The panel shown beside the grid instead of the sidebar, or none. */
    enum class SidebarPanel { Sort, Upload, Sync }

    private val _sidebarPanel = MutableStateFlow<SidebarPanel?>(null)
    @JvmField val sidebarPanel = _sidebarPanel.asStateFlow()

    fun setSidebarPanel(panel: SidebarPanel?) {
        _sidebarPanel.value = panel
    }

    fun showSidebarPanel(panel: SidebarPanel) {
        setSidebarPanel(panel)
    }

    /** Grid of the media screen; scrolled back to the top when the screen is left. */
    val gridState = LazyGridState()

    /** Set from the clips being synced from a remote camera. */
    @JvmField val isSyncing = MutableStateFlow(false)
    val hasSyncError = MutableStateFlow(false)

    /** The sync indicator shows while a sync runs or after one failed. */
    @JvmField val showSyncIndicator = combine(isSyncing, hasSyncError) { syncing, error -> syncing || error }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    internal val selectedItems: ArrayList<MediaItemState> = arrayListOf()
    private val pendingItems: ArrayList<MediaItemState> = arrayListOf()

    /** Held while a share copies the selection (ShareMediaAction). */
    @JvmField val selectionLock = java.util.concurrent.locks.ReentrantLock()

    /** The ids of the ticked clips, in the order they were ticked. */
    @JvmField val selectedIds: List<String> = object : AbstractList<String>() {
        override val size get() = selectedItems.size
        override fun get(index: Int) = selectedItems[index].media.id
    }

    /** The ticked clips, as the share and delete actions read them. */
    fun selectedItems(): ArrayList<MediaItemState> = ArrayList(selectedItems)

    /** What the screen tells the media model of (a share of the selection opening its chooser). */
    @JvmField val events = Events()

    inner class Events {
        fun shareStarted() = mediaModel.successfulSharedVideo()
    }

    /**
     * Builds a new state and fills in its info and upload state before returning, so callers never
     * see it half set.
     */
    private suspend fun syncItem(item: MediaItem): MediaItemState {
        // keep the selection flag of an item that is already selected
        val selected = selectedItems.find { it.media.id == item.id } != null
        val itemState = MediaItemState(
            media = item,
            isSelected = MutableStateFlow(selected),
        )
        refreshItemInfo(itemState)
        updateUploadState(itemState)
        return itemState
    }

    private suspend fun refreshAllItems() {
        // This walks and mutates the shared item states, so it must run on the main thread.
        assert(Looper.getMainLooper().isCurrentThread)
        mediaItems.value.forEach { item ->
            refreshItemInfo(item)
            updateUploadState(item)
        }
    }

    private fun resetSelection() {
        // clearBusyFlag only resets isRefreshing, so isBusy is cleared on its own line.
        clearBusyFlag()
        _isBusy.update { false }
        _isSelectionMode.update { false }
        selectedItems.clear()
        _mediaItems.value.forEach { it.isSelected.value = false }
        // selectedItems is now empty, so this sets the count to 0.
        _selectedCount.value = selectedItems.size
    }

    /** Turns the grid's selection mode on, or off (which clears the selection). */
    fun toggleSelectionMode() {
        if (_isSelectionMode.value) resetSelection() else _isSelectionMode.value = true
    }

    /** Ticks or unticks one clip of the grid and updates the selected count. */
    fun toggleSelected(item: MediaItemState) {
        val selected = !item.isSelected.value
        item.isSelected.value = selected
        selectedItems.removeAll { it.media.id == item.media.id }
        if (selected) selectedItems.add(item)
        _selectedCount.value = selectedItems.size
    }

    private fun clearBusyFlag() {
        _isRefreshing.update { false }
    }

    /**
     * Without a session the state is always NoneUploaded. With a selected project, only that
     * project's record counts. Otherwise records are scanned across every known project.
     */
    private fun updateUploadState(itemState: MediaItemState) {
        val uploadState = if (deviceSupportChecker.isLoggedIn.value) {
            val selectedProject = cloudProjectsModel.currentProject.value
            if (selectedProject != null) {
                val record = itemState.media.uploads.firstOrNull {
                    it.projectId == selectedProject.id
                }
                if (record != null) {
                    val originalUploaded = record.originalUploaded
                    if (originalUploaded && record.proxyUploaded) {
                        MediaClipsUploadedState.BothUploaded
                    } else if (originalUploaded) {
                        MediaClipsUploadedState.OriginalUploaded
                    } else if (record.proxyUploaded) {
                        MediaClipsUploadedState.ProxyUploaded
                    } else {
                        MediaClipsUploadedState.NoneUploaded
                    }
                } else {
                    MediaClipsUploadedState.NoneUploaded
                }
            } else {
                // Records whose team and project pair matches no known project are skipped. The
                // first record with the original uploaded ends the scan.
                var state: MediaClipsUploadedState = MediaClipsUploadedState.NoneUploaded
                val projects = cloudProjectsModel.projects.value
                for (uploads in itemState.media.uploads) {
                    val inKnownProject = projects.any {
                        it.libraryId == uploads.teamId && it.id == uploads.projectId
                    }
                    if (!inKnownProject) continue
                    if (uploads.originalUploaded && uploads.proxyUploaded) {
                        state = MediaClipsUploadedState.BothUploaded
                        break
                    }
                    if (uploads.originalUploaded) {
                        state = MediaClipsUploadedState.OriginalUploaded
                        break
                    }
                    // a later record may still report the original as uploaded
                    if (uploads.proxyUploaded) state = MediaClipsUploadedState.ProxyUploaded
                }
                state
            }
        } else {
            MediaClipsUploadedState.NoneUploaded
        }

        if (uploadState != itemState.uploadedState.value) {
            itemState.uploadedState.value = uploadState
        }
    }

    private suspend fun refreshItemInfo(itemState: MediaItemState) {
        // The upload records of a clip (the UploadClip rows of the upload queue) carry no file
        // record here, so a clip keeps no info; the earlier lookup through an upload
        // repository is in MediaScreenViewModelUncalled.kt.
        val fileInfo: MediaItemInfo? = null

        // The info is only written when it differs from the current value.
        if (fileInfo != itemState.info.value) {
            itemState.info.value = fileInfo
        }
    }

    /**
     * Every selected item gets one upload record covering all chosen projects. The loop must run
     * before resetSelection, because items is the same list that resetSelection clears.
     */
    fun uploadToProjectsButtonClicked(selectedProjects: List<String>) {
        val items = this.selectedItems
        val swappedItems: ArrayList<MediaItemState> = ArrayList()

        // setup upload records
        for (itemState in items) {
            if (!uploadModel.uploadClipsByIds(
                    proxyId = itemState.media.id,
                    proxyUri = itemState.media.proxyUri?.toUri(),
                    originalUri = itemState.media.uri.toUri(),
                    projectIds = selectedProjects.toMutableSet(),
                )
            ) {
                swappedItems.add(itemState)
            }
        }

        // The selection is cleared whether or not each addUpload call succeeded.
        resetSelection()
    }

    /** The block the screen launches once on entry: tells the model that the media tab was reached. */
    fun screenShownBlock(): suspend CoroutineScope.() -> Unit = {
        mediaModel.successfulNavigateToMedia()
    }

    /** The block that imports one picked document into the library under its display name. */
    fun addDocumentMediaBlock(context: Context, uri: Uri): suspend CoroutineScope.() -> Unit = {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment
        if (name != null) {
            mediaModel.mediaManager.importMedia(uri, name, System.currentTimeMillis() / 1000, UUID.randomUUID())
        }
    }

    /** Starts watching for new recordings and keeps the grid's items in step with the library. */
    fun collectMediasBlock(context: Context): suspend CoroutineScope.() -> Unit = {
        mediaModel.startListeningVideosRecorded(context)
        mediaModel.mediaItemsState.collect { items ->
            val states = items.map { syncItem(it) }
            withContext(Dispatchers.Main) { _mediaItems.value = states }
        }
    }

    /** The upload state of each item depends on the selected project: recomputed when it changes. */
    fun collectSelectedProjectBlock(): suspend CoroutineScope.() -> Unit = {
        cloudProjectsModel.currentProject.collect { withContext(Dispatchers.Main) { refreshAllItems() } }
    }

    /** Without a session every item shows none uploaded: recomputed when the login changes. */
    fun collectLoginBlock(): suspend CoroutineScope.() -> Unit = {
        deviceSupportChecker.isLoggedIn.collect { withContext(Dispatchers.Main) { refreshAllItems() } }
    }

    /** The known projects decide which upload records count: recomputed when they change. */
    fun collectProjectsBlock(): suspend CoroutineScope.() -> Unit = {
        cloudProjectsModel.projects.collect { withContext(Dispatchers.Main) { refreshAllItems() } }
    }
}
