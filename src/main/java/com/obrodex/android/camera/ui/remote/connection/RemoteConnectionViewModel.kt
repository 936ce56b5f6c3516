/*
 * Backs the remote-camera connection screen by turning the repository's role, camera list and
 * connection flows into eagerly started StateFlows, and by keeping the button-enable flags and a
 * set of selected camera ids in step with the connected cameras. The init block starts the
 * collectors, so each change to the connected cameras recomputes the link, multi-select and group
 * flags and drops selected ids that are no longer eligible. toggleCamera connects or disconnects
 * one camera, linkButtonClicked edits links from the selection, and matchButtonClicked sends this
 * phone's exposure values to the chosen cameras. The save and remove calls edit saved addresses
 * under one lock.
 */
package com.obrodex.android.camera.ui.remote.connection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.remote.RemoteCamera.ControlMode
import com.obrodex.android.remote.RemoteCamera.ModeState
import com.obrodex.android.remote.RemoteCamera.State
import com.obrodex.android.camera.model.remote.controller.appcam.toMeteringMode
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.remote.model.RemoteCamera as SavedRemoteCamera
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import unnamed.InputDialogState
import unnamed.InputFieldValue
import unnamed.InputOptions
import unnamed.RemoteCameraDetails
import unnamed.RemoteCameraEntry
import unnamed.StateHolder
import unnamed.StringResourceText
import unnamed.displayedCameras
import com.obrodex.android.remote.RemoteCamera.ReachabilityState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlin.concurrent.withLock

class RemoteConnectionViewModel(
  val repository: RemoteModel,
  private val camera: CameraModel,
  private val scope: StateHolder,
  private val deviceSettings: SettingsModel
) : ViewModel() {

  /**
   * The initial value reads controllerState synchronously, so isController is already correct
   * before the first emission arrives.
   */
  val isController = flow<Boolean> {
    repository.controllerState.collect(ControllerRoleMapper().also { it.downstream = this })
  }.stateIn(viewModelScope, SharingStarted.Eagerly, repository.controllerState.value == RemoteRole.Controller)
  val activeConnection = repository.currentCameraState

  /**
   * Starts empty until remoteCamerasState first emits, so updateSelectionState and enabledCameras
   * see an empty list until then.
   */
  val connectionList = flow<List<RemoteCameraEntry>> {
    repository.remoteCamerasState.collect(ConnectionListFilter().also { it.downstream = this })
  }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  val connectionNotice: InputDialogState

  /**
   * An empty set means the link and match buttons act on all cameras. pruneSelection rewrites the
   * set on each connected-camera change.
   */
  val selectedIds = MutableStateFlow<Set<UUID>>(emptySet())
  val selectedIdsFlow = selectedIds.asStateFlow()

  val selectionEnabled: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

  val multiSelectEnabledState = MutableStateFlow(false)
  val multiSelectEnabled = multiSelectEnabledState.asStateFlow()

  val groupEnabledState = MutableStateFlow(false)
  val groupEnabled = groupEnabledState.asStateFlow()

  val linkEnabledState = MutableStateFlow(false)
  val linkEnabled = linkEnabledState.asStateFlow()

  val matchInProgressState = MutableStateFlow(false)
  val matchInProgress = matchInProgressState.asStateFlow()

  private val linkInProgress: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

  /**
   * Null until connectionList first emits.
   */
  val enabledCameras = flow<RemoteCameraDetails?> {
    connectionList.collect(FirstConnectionFieldMapper().also { it.downstream = this })
  }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val pendingState = MutableStateFlow(false)

  /**
   * Serialises saveNewRemoteCamera and removeNewRemoteCamera, covering pendingCameras and the
   * saved-camera edits.
   */
  private val connectionLock = ReentrantLock()

  /**
   * Holds the addresses passed to saveNewRemoteCamera, in call order; nothing in this class
   * removes them.
   */
  private val pendingCameras = mutableListOf<String>()

  val nameState = MutableStateFlow("")
  val nameFlow = nameState.asStateFlow()

  /** The remote-camera settings that the dialog's synchronize and hide-feed badges show and flip. */
  val syncRecord = repository.settings.syncRecordState
  val hideVideoFeed = repository.settings.hideVideoFeedState

  init {
    val pending = pendingState
    // The dialog gets this same pendingState flow, so writes to pendingState reach it.
    connectionNotice = InputDialogState(
      2131886158,
      2131886402,
      2131886399,
      InputOptions(3, 7, 83),
      StringResourceText(2131886390),
      pending,
      MutableStateFlow(InputFieldValue("", 2, 0)),
      true
    )

    // Every change to the connected cameras, and to the list that follows them, refreshes the button states.
    viewModelScope.launch {
      // Collecting a StateFlow first delivers its current value, so each of these collectors also
      // runs updateSelectionState once at start.
      repository.connectedCamerasState.collect { updateSelectionState() }
    }
    viewModelScope.launch {
      connectionList.collect { updateSelectionState() }
    }

    viewModelScope.launch {
      repository.connectedCamerasState.collect { pruneSelection(this@RemoteConnectionViewModel) }
    }
  }

  /**
   * Returns false only when no stored password was found; every other path asks the repository to
   * connect or disconnect and returns true.
   */
  suspend fun toggleCamera(identifier: UUID, onOff: Boolean): Boolean {
    return if (onOff) {
      // The active camera is reconnected with an empty password, and vertical mode is forced on.
      if (identifier == activeConnection.value?.info?.identifier) {
        repository.connectToCamera(identifier, "", false)
        if (!deviceSettings.settings.verticalModeState.value) {
          deviceSettings.settings.setVerticalMode(true)
        }
      } else {
        val camera = connectionList.value.find { it.info.identifier == identifier }
        // Cameras with type id 4444 need no password and pass "-" instead of the stored one.
        val isSpecial = camera?.info?.cameraTypeId == 4444
        val requiresBlank = repository.currentCameraState.value?.info?.identifier != identifier
        if (requiresBlank) {
          // Marked Connecting before the stored password is read.
          repository.linkedSourceStore.set(identifier, State.Connecting)
        }
        val password = if (isSpecial) {
          "-"
        } else {
          repository.remoteManager.repository.getRemoteCameraPassword(identifier.toString())
        }
        // Without a stored password it returns false without calling connectToCamera, and the
        // caller asks for one.
        if (password.isNullOrEmpty()) {
          // On this path the camera stays marked Connecting, because the mark was set before the
          // password lookup.
          return false
        }
        repository.connectToCamera(identifier, password, false)
      }
      return true
    } else {
      repository.disconnectCamera(identifier, true)
      return true
    }
  }

  /**
   * Example: three connected cameras with two of them linked turn multi-select on and group off,
   * and group turns on once the third camera is linked. With one or zero connected cameras, both
   * flags are off and the linked count is skipped.
   */
  fun updateSelectionState() {
    val connectedCameras = repository.connectedCamerasState.value
    val checkedCount = connectedCameras.size
    val connectionListEmpty = displayedCameras(connectionList.value).isEmpty()
    // This flag depends only on the displayed list, not on how many cameras are connected.
    linkEnabledState.value = !connectionListEmpty
    multiSelectEnabledState.value = checkedCount > 1
    var linkedCount = 0
    if (checkedCount > 1) {
      for (camera in connectedCameras) {
        if (camera.isLinked) linkedCount++
      }
    }
    groupEnabledState.value = checkedCount > 1 && linkedCount == checkedCount
  }

  fun linkButtonClicked() {
    var linkedCount = 0
    val connectedCameras = repository.connectedCamerasState.value
    for (camera in connectedCameras) {
      if (camera.isLinked) linkedCount++
    }

    if (selectedIds.value.isNotEmpty()) {
      val selected = selectedIds.value
      // If the first id in the set is not a connected camera, nothing changes.
      val firstSelected = connectedCameras.find { it.info.identifier == selected.first() }

      if (firstSelected != null) {
        if (firstSelected.isLinked) {
          // Unlinking must leave at least two cameras linked, or else every link is dropped. With
          // 4 linked and 2 selected, 2 remain, so only the selection is unlinked. With 3 linked
          // and 2 selected, 1 would remain, so all links go. selected.size counts every selected
          // id, whether linked or not.
          if (linkedCount - selected.size >= 2) {
            repository.updateLinks { unlink(selected) }
          } else {
            repository.updateLinks { unlinkAll() }
          }
        } else {
          // A link needs at least two cameras. With 0 linked and 1 selected the sum is 1 and
          // nothing happens; with 1 linked and 1 selected the sum is 2 and the selection is
          // linked.
          val size = linkedCount + selected.size
          if (size >= 2) {
            val toLink = selectedIds.value
            repository.updateLinks { link(toLink) }
          }
        }
      }
    } else {
      if (connectedCameras.any { it.isLinked }) {
        repository.updateLinks { unlinkAll() }
      } else {
        repository.updateLinks { linkAll() }
      }
    }
    viewModelScope.launch {
      updateSelectionState()
    }
  }

  fun matchButtonClicked() {
    // Taps during the 500 ms window are ignored. The reset coroutine clears the flag whether or
    // not any listener was called.
    if (matchInProgress.value) { return }

    matchInProgressState.value = true

    viewModelScope.launch {
      resetMatchInProgress()
    }

    // An explicit selection is sent as it is, without the filters below.
    val selected = if (selectedIds.value.isNotEmpty()) {
      selectedIds.value.toList()
    } else {
      /* Select all connected cameras */
      connectionList.value
        .filter { it.isCompatible && it.state == State.Connected }
        .filter { it.isControlledByCurrentController }
        .filter { it.controlMode == ControlMode.FullControl }
        .filter { it.modeState == ModeState.Usable }
        .map { it.info.identifier }
    }

    // This phone's shutter, ISO and white balance go to the linked-source listeners (the remote
    // camera models) for the selected cameras, as the manager's notify calls hand them a source's
    // change.
    val exposureMode = camera.exposureState.value.toMeteringMode()
    // Shutter and ISO share the mode derived from the exposure state; only white balance uses its
    // own mode.
    val whiteBalanceMode = camera.whiteBalanceState.value.toMeteringMode()
    // Every listener gets all three values with the same id list. If there are no listeners,
    // nothing is sent, but matchInProgress still toggles.
    for (listener in repository.remoteManager.linkedSourceListeners) {
      listener.onShutterChanged(LinkedSourceType.LOCAL, camera.shutterValueState.value, exposureMode, selected)
      listener.onIsoChanged(LinkedSourceType.LOCAL, camera.isoState.value, exposureMode, selected)
      listener.onWhiteBalanceChanged(
        LinkedSourceType.LOCAL, Pair(camera.kelvinState.value, camera.tintState.value), whiteBalanceMode, false, selected,
      )
    }
  }

  private suspend fun resetMatchInProgress() {
    // Wait a short time and then clear the match flag
    delay(500)
    matchInProgressState.value = false
  }

  fun removeNewRemoteCamera(remoteCamera: String) {
    // An address that fails validateIp is ignored without feedback, and pendingCameras is not
    // touched here.
    if (validateIp(remoteCamera)) {
      connectionLock.withLock {
        // Only the first entry with this IP is removed (the saved cameras of the remote camera store,
        // where saveNewRemoteCamera puts it).
        val saved = repository.remoteSession.savedCameras
        val entry = saved?.cameras?.value?.find { remoteCamera == it.ip }
        // Nothing happens when savedCameras is null or no saved entry has this address.
        entry?.let { saved.remove(it.uuid) }
      }
    }
  }

  fun saveNewRemoteCamera(remoteCamera: String) {
    if (validateIp(remoteCamera)) {
      connectionLock.withLock {
        // The address is recorded here even when savedCameras is null and nothing gets saved.
        pendingCameras += remoteCamera

        // The camera store's saved cameras, by address; its name and model come once it is found.
        repository.remoteSession.savedCameras?.save(SavedRemoteCamera(remoteCamera, "", "", true))
      }
    }
  }

  /** An IPv4 address: four dot-separated numbers from 0 to 255 (as the saved cameras' CSV import checks). */
  private fun validateIp(ip: String): Boolean {
    val parts = ip.split(".")
    return parts.size == 4 && parts.all { part -> part.toIntOrNull()?.let { it in 0..255 } == true }
  }

  companion object {
    /**
     * Drops any selected ids whose camera is no longer found or no longer eligible
     * for control.
     */
    private fun pruneSelection(viewModel: RemoteConnectionViewModel) {
      // Each selected id is looked up again in the repository, and ids whose camera is missing or
      // not eligible are dropped. For example, {a, b} with b disconnected becomes {a}.
      val pruned = viewModel.selectedIds.value.filter { id ->
        val camera = viewModel.repository.findCamera(id)
        camera?.toEntry()?.isEligibleForControl == true
      }.toSet()
      // Assigning an equal set emits nothing, because MutableStateFlow skips values equal to the
      // current one.
      viewModel.selectedIds.value = pruned
    }

    /**
     * All five conditions must hold. The controller condition accepts either
     * isControlledByCurrentController or isController.
     */
    internal val RemoteCameraEntry.isEligibleForControl: Boolean
      get() = isCompatible &&
        state == State.Connected &&
        (isControlledByCurrentController || isController) &&
        controlMode == ControlMode.FullControl &&
        modeState == ModeState.Usable
  }
}
