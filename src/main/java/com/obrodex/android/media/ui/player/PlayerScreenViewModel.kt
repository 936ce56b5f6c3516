/*
 * Holds the player screen's state and actions. The clip list and selected index come from the
 * player model, while loading, selection, menu, pending-action, scan and error flags live in
 * mutable state flows that are exposed read-only. canUpload, uploadReady and searchResults are
 * derived flows shared while subscribed and kept alive five seconds after the last subscriber
 * leaves. Navigation and upload-state refresh run as action objects launched in viewModelScope.
 */
package com.obrodex.android.media.ui.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.colorutils.luts.Float16Lut
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.PlayerModel
import com.obrodex.android.media.model.UploadModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppSettings
import androidx.lifecycle.ViewModel
import unnamed.ClipUploadInfo
import unnamed.DeviceSupportChecker
import unnamed.LutSelection
import kotlinx.coroutines.flow.map
import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.flow.SharingStarted
import unnamed.SwitchingFlow
import unnamed.UnaryFunction

class PlayerScreenViewModel(
    val mediaRepository: MediaModel,
    val playbackController: PlayerModel,
    val uploadModel: UploadModel,
    val cloudRepository: CloudProjectsModel,
    authModel: AuthenticationModel,
    val appState: DeviceSupportChecker,
    val settings: AppSettings,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts true, so the screen shows loading until something sets it false.
     */
    internal val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    val clips = playbackController.clipListState

    private val selectionState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val selection = selectionState.asStateFlow()

    private val selectedIds = mutableSetOf<String>()

    internal val uploadInfoState = MutableStateFlow<ClipUploadInfo?>(null)
    val uploadInfo = uploadInfoState.asStateFlow()

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped.
     */
    val events = MutableSharedFlow<PlayerEvent>()

    /** Tells the screen to go back to the media grid. */
    val navigateEvents = MutableSharedFlow<Unit>()

    internal val menuOpenState = MutableStateFlow(false)
    val menuOpen = menuOpenState.asStateFlow()

    /**
     * True only when at least one cloud project exists and authentication is not busy; reads false
     * until both upstreams have emitted.
     */
    val canUpload = combine(cloudRepository.projects, authModel.busyStateFlow) { projects, busy -> projects.isNotEmpty() && !busy }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    // Emits true while there is no upload info or its state is none
    val uploadReady = uploadInfo.map { it == null || it.state == ClipUploadState.none }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    internal val actionPendingState = MutableStateFlow(false)
    val actionPending = actionPendingState.asStateFlow()

    private val scanningState = MutableStateFlow(false)
    val scanning = scanningState.asStateFlow()
    val selectedIndex = playbackController.selectedIndexState

    /**
     * Writing a query here drives searchResults.
     */
    val searchQueryState = MutableStateFlow("")
    /**
     * Built from the query flow with this view model as its parameter, run on ioDispatcher, and
     * shared with false as its value until the first result.
     */
    val searchResults = SwitchingFlow(
        4,
    ).also {
        it.upstream = searchQueryState.asStateFlow()
        it.param = this@PlayerScreenViewModel
    }.flowOn(ioDispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    private val pendingUploads = mutableListOf<String>()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    /**
     * Only the selection map is reset when the view model is cleared.
     */
    override fun onCleared() {
        selectionState.value = emptyMap()
    }

    /**
     * Returns null instead of throwing when selectedIndex is out of range, for example index 3 in
     * a three-clip list; the stack trace is still printed.
     */
    fun getCurrentClip(): BmdMediaItem? =
        try {
            clips.value[selectedIndex.value]
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }

    fun prepareLutFile(newLutFileName: String): LutSelection? {
        // Joins the current LUT's file name and the new name with an underscore, so "base" and
        // "warm" give "base_warm".
        val fileName = "${(playbackController.lutState.value as Float16Lut?)?.fileName}_$newLutFileName"
        // Without a loaded LUT no selection is made and null is returned.
        val newLut = (playbackController.lutState.value as Float16Lut?) ?: return null
        val lutSelection = LutSelection()
        lutSelection.lut = newLut
        lutSelection.fileName = fileName
        return lutSelection
    }

    fun dismissMenu() {
        menuOpenState.value = false
        // Closing the menu also clears any shown error.
        errorState.value = null
    }

    fun finishAction() {
        actionPendingState.value = false
    }

    fun finishScan() {
        scanningState.value = false
    }

    fun navigateToMediaScreen() {
        // The screen is marked inactive before the navigation action is launched.
        appState.playerScreenActive.value = false

        viewModelScope.launch { NavigateToMediaScreenAction(this@PlayerScreenViewModel)() }
    }

    fun clampSelectedIndex() {
        val index = selectedIndex.value
        val size = clips.value.size
        // Only the upper bound is clamped: index 5 with 3 clips becomes 2, and an empty list gives
        // -1.
        val clamped = if (index > size - 1) size - 1 else index
        playbackController.selectClipAtIndex(clamped)
    }

    fun updateUploadState() {
        viewModelScope.launch { UpdateUploadStateAction(this@PlayerScreenViewModel)() }
    }

    /** The delete-proxy-only dialog's confirm: deletes the current clip's proxy; the clip stays. */
    fun deleteProxyOnlyButtonClicked(context: Context): suspend CoroutineScope.() -> Unit = {
        getCurrentClip()?.takeIf { it.proxyUri != null }?.let { clip ->
            mediaRepository.deleteProxyItem(context, clip, UnaryFunction { Unit })
        }
    }

    fun uploadClips(projectPaths: List<String>) {
        // Uploads the current clip's id, its proxy URI if present, its original URI, and the
        // project paths with duplicates removed; without a current clip nothing is uploaded.
        getCurrentClip()?.let { clip ->
            uploadModel.uploadClipsByIds(
                clip.id,
                clip.proxyUri?.let { Uri.parse(it) },
                Uri.parse(clip.uri),
                projectPaths.toSet(),
            )
        }

        // The pending-action flag is cleared whether or not an upload was started.
        finishAction()
    }

}
