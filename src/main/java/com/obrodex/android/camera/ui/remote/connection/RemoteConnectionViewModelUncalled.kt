package com.obrodex.android.camera.ui.remote.connection

// Members of RemoteConnectionViewModel that nothing in the build calls, moved here as they were (out
// of the build): their callers (the ControllerCameras*/NoCameras* click handlers, the save/remove
// new camera actions) are called by nothing, and they name members RemoteModel, the settings model
// and the camera store don't have (mainCameraState, statusState, matchAllFrom, cameraStore,
// validateIp ...). linkButtonClicked is back in the view model.
/*
  val connectionStatus = repository.mainCameraState

  val statusFlow = repository.statusState
  val cameraSettingsFlow = deviceSettings.audioMonitorFlow
  val scopeFlow = scope.state
  fun matchButtonClicked() {
    // Ignores clicks while a match is flagged as running.
    if (matchInProgress.value) { return }

    matchInProgressState.value = true

    viewModelScope.launch {
      matchInProgressState.value = false
    }

    // With no selection, the targets are connected, compatible cameras under this controller's
    // full control in a usable mode.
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

    camera.matchAllFrom(LinkedSourceType.LOCAL, onlyFor = selected)
  }


    // Job that runs continuously and updates the selection state when the list Flow updates
    private suspend fun collectSelectionUpdates() {
        selectionFlow.collect {
            updateSelectionState()
        }
    }

    // Drops pending manually added cameras once they show up as reachable
    private suspend fun collectCameraListUpdates() {
        cameraListFlow.collect { stateList ->
            connectionLock.withLock {
                if (pendingCameras.isNotEmpty()) {
                    stateList.forEach {
                        val info = it.info
                        // Any reachability other than UNREACHABLE counts as found, so a camera is
                        // dropped from pending even while its state is still undecided.
                        if (info.ip in pendingCameras && it.manuallyAddedReachableState != ReachabilityState.UNREACHABLE) {
                            pendingCameras.remove(info.ip)
                            // The name state is replaced with the camera's IP.
                            nameState.update { info.ip }
                        }
                    }
                }
                // Runs on every list emission, even when nothing is pending.
                pruneSelection()
            }
        }
    }

    private suspend fun afterLinkButtonClicked() {
        // Wait a short time and then update the selection
        delay(100)
        updateSelectionState()
    }

    private suspend fun resetMatchInProgress() {
        // Wait a short time and then clear the match flag
        delay(500)
        matchInProgressState.value = false
    }

    fun removeNewRemoteCamera(remoteCamera: String) {
        // Invalid IPs are ignored without any signal.
        if (validateIp(remoteCamera)) {
            connectionLock.withLock {
                // Only the first entry with this IP is removed.
                val entry = connectionList.items.value.find { remoteCamera == it.info.ip }
                entry?.let { cameraStore.removeCamera(it.info.identifier.toString()) }
            }
        }
    }

    fun saveNewRemoteCamera(remoteCamera: String) {
        if (validateIp(remoteCamera)) {
            connectionLock.withLock {
                // Held under the same lock the list collector takes, so pending and the store
                // change are never seen half-done.
                pendingCameras += remoteCamera

                val info =
                    RemoteCameraEntry(identifier = remoteCamera, twoLetterId = "", poeId = "", unlinked = false)
                cameraStore.addCamera(info)
            }
        }
    }
*/
