package com.obrodex.android.media.ui.player.components.info

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.SettingsModel
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.media.ui.player.entity.MediaInfo
import com.obrodex.android.utils.FileUtils
import com.obrodex.android.utils.entity.BmdMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.TextFieldState
import unnamed.UploadInfo2

/**
 * Central class for managing info display
 */
class MediaInfoPanelViewModel : ViewModel() {
  lateinit var context: Context
  lateinit var mediaRepository: MediaModel
  lateinit var cloudRepository: CloudProjectsModel
  lateinit var uploadModel: UploadModel
  lateinit var mediaGroup: SettingsModel
  lateinit var dispatcher: CoroutineDispatcher
  lateinit var defaultDispatcher: CoroutineDispatcher

  lateinit var infoFlow: MutableStateFlow<Map<String, MediaInfo>>
  val infoEvents = MutableSharedFlow<InfoEvent>()
  val uploadEvents = MutableSharedFlow<UploadInfo2>()
  /** The error of the last metadata write that the panel shows a dialog for; NONE when closed. */
  val updateInfoErrors = MutableStateFlow(ErrorMessages.NONE)

  var uploadItems = ArrayList<MutableStateFlow<MediaInfo?>>(16)
  // Pending text entries by id
  var pendingUploads = MutableStateFlow<Map<String, TextFieldState>>(emptyMap())
  var statusFlow = MutableStateFlow<List<Any?>?>(null)

  /**
   * Load media info for this clip
   */
  fun loadInfo(
    context: Context,
    clipId: String
  ) {
    viewModelScope.launch(dispatcher) {
      // A null result leaves any earlier entry for this clip unchanged.
      mediaRepository.getInfo(context, clipId)?.
        apply {
          // Resolved before update so the state flow is written once with the finished entry.
          val resolved = resolveUploadStatus(this)
          // Set base info
          infoFlow.apply { update { currentInfo -> currentInfo + (clipId to resolved) } }
        }
    }
  }
  suspend fun resolveUploadStatus(info: MediaInfo): MediaInfo {
    // Resolve status for upload types: proxy and original
    suspend fun resolveForType(fileType: Boolean): MediaInfo.UploadStatus? =
      uploadModel.getUploadingState(info.clipId, fileType)
        ?.toUploadStatus()

    // true asks for the proxy upload state and false for the original; no local state counts as
    // None.
    var proxyStatus   = resolveForType(fileType = true) ?: MediaInfo.UploadStatus.None
    var originalStatus = resolveForType(fileType = false) ?: MediaInfo.UploadStatus.None
    val currentProject = cloudRepository.currentProjectFlow.value
    if (currentProject != null) {
      val item = mediaRepository.mediaManager.getMediaItem(info.clipId)

      // The media manager's project list wins over the one in info, which is only used when the
      // item is missing.
      val match = (item?.uploads ?: emptyList())
        .find { it.teamId == currentProject.libraryId
              && it.projectId  == currentProject.id }

      // Fill in statuses known for the current project that have no local state
      if (match != null) {
        // With no local state, the current project's record decides between already uploaded and
        // still uploadable.
        if (originalStatus == MediaInfo.UploadStatus.None) {
          originalStatus = if (match.originalUploaded) MediaInfo.UploadStatus.OrigUploaded else MediaInfo.UploadStatus.OrigUpload
        }
        // The proxy is only filled when uploaded; otherwise it stays None.
        if (proxyStatus == MediaInfo.UploadStatus.None && match.proxyUploaded) {
          proxyStatus = MediaInfo.UploadStatus.ProxyUploaded
        }
      }
    }

    // A proxy status without an original status means the original can still be uploaded
    if (proxyStatus != MediaInfo.UploadStatus.None && originalStatus == MediaInfo.UploadStatus.None) {
      originalStatus = MediaInfo.UploadStatus.OrigUpload
    }
    // The input info is not modified; only the two status fields differ in the copy.
    return info.copy(
      proxyUploadStatus    = proxyStatus,
      originalUploadStatus = originalStatus
    )
  }

  /**
   * Close dialog
   */
  fun closeUnsupportedErrorDialog() {
    viewModelScope.launch {
      // Reset info
      updateInfoErrors.emit(ErrorMessages.NONE)
    }
  }
  /**
   * Manage error
   */
  fun manageUpdateInfoError(e: Exception, path: Uri) {
    // Any other message, or a null one, produces no event.
    when (e.message) {
      "SECURITY_EXCEPTION" -> {
        val isUnofficialProvider = FileUtils.isDocumentsProviderUri(path)
        // Documents provider URIs get no security event.
        if (!isUnofficialProvider) {
          viewModelScope.launch {
            infoEvents.emit(InfoEvent.SecurityError)
            updateInfoErrors.emit(ErrorMessages.SECURITY_EXCEPTION)
          }
        }
      }
      "BLACKMAGIC_CAMERA" -> {
        viewModelScope.launch {
          infoEvents.emit(InfoEvent.CameraAppError)
          updateInfoErrors.emit(ErrorMessages.BLACKMAGIC_CAMERA)
        }
      }
    }
  }

  /**
   * Re-Load media info for this clip
   */
  fun reloadInfo(clipId: String) {
    // Uses the stored context field, so it must be set before this runs.
    loadInfo(
      context,
      clipId,
    )
  }
  /**
   * Add a new media info to the registry
   */
  fun loadInfoWithMetadata(
    clipId: String,
    metadata: BmdMetadata,
  ) {
    loadInfo(
      context,
      clipId
    )
  }
  // Adds a new entry to pendingUploads
  fun addInfoEntry(cursorPosition: Int, id: String, text: String) {
    // An existing entry with the same id is replaced.
    pendingUploads.update { currentInfo -> currentInfo + (id to TextFieldState(text, cursorPosition)) }
  }
}

/** What the info panel tells the user after a failed metadata write. */
enum class InfoEvent { SecurityError, CameraAppError }
