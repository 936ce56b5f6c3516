package com.obrodex.android.camera.ui.remote.connection

// Members of RemoteConnectionViewModel that nothing in the build calls, moved here as they were (out
// of the build): they name members RemoteModel and the settings model don't have (mainCameraState,
// statusState, selectionFlow, cameraListFlow ...). linkButtonClicked, matchButtonClicked,
// resetMatchInProgress and the save/remove new camera members are back in the view model.
/*
  val connectionStatus = repository.mainCameraState

  val statusFlow = repository.statusState
  val cameraSettingsFlow = deviceSettings.audioMonitorFlow
  val scopeFlow = scope.state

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

*/
