package com.obrodex.android.camera.ui.remote.multicam

// Members of RemoteMultiCamViewModel that nothing in the build calls, moved here as they were (out of
// the build). They name members that RemoteModel, CameraController and the hardware camera
// controller don't have (controllerState, stateHolder, reset, streamStateFlow, isLocalCamera,
// recordingStates, isCameraAvailable, liveStreamInfoFlow, readableStateFlows, multiCamModeState,
// aspectRatioSource ...). Their only callers were R8 lambda cases that nothing constructs
// (LambdaDispatcher2 case 26 in RemoteMultiCameraViewContent, DeferredAction2 case 2).
/*
import unnamed.setEnabled
    val hwCameraFlow = recordingController.stateHolder

    val statusFlow = cameraModel.controllerState

    val streamStateFlow = recordingController.streamStateFlow

    private var job: Job? = null

    override fun onVisibilityChanged(visible: Boolean, isLme: Boolean) {
        // Each call drops the previous collection and clears the shown info, so stale stream
        // details never outlive a source change.
        job?.let {
            it.cancel()
            job = null
            liveStreamInfoState.value = LivestreamInfo(null)
        }

        // Collection restarts only for a hardware camera source; otherwise the info stays at the
        // cleared value.
        if (cameraModel.isHwCamSource()) {
            job = viewModelScope.launch {
                remoteControl.controllerProvider.get().liveStreamInfoFlow.collect {
                    liveStreamInfoState.value = it
                }
            }
        }
    }

    fun getRecordingStateFlow(uuid: UUID): StateFlow<CoreRecordingState> {
        return if (cameraModel.isLocalCamera(uuid))
            cameraModel.recordingStates.localRecordingStateFlow
        else cameraModel.recordingStates.remoteRecordingStatesFlow.map {
            // A camera missing from the remote map counts as not recording.
            it[uuid] ?: CoreRecordingState.NOT_RECORDING
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CoreRecordingState.NOT_RECORDING)
    }

    fun getLiveStreamStatusFlow(uuid: UUID): StateFlow<Pair<Boolean, Boolean>> {
        // An unavailable camera, or one with no readable state, reports (true, false); a known
        // camera without record data reports (false, false).
        return if (!cameraModel.isCameraAvailable(uuid)) {
            MutableStateFlow(true to false)
        } else remoteControl.controllerProvider.get().readableStateFlows[uuid]?.map {
            it.record?.withEncoder() ?: (false to false)
        }?.stateIn(viewModelScope, SharingStarted.Eagerly, false to false) ?: MutableStateFlow(
            true to false
        )
    }

    fun selectCamera(id: UUID) {
        // Reselecting the current camera resets only while the controller state is false;
        // switching to another camera always resets first.
        if (cameraModel.currentCameraId.value == id) {
            val value = recordingController.stateHolder.value

            if (!value) recordingController.reset()
        } else recordingController.reset()
        cameraModel.selectCamera(id)
    }

    fun updateMultiCamMode(isMultiCam: Boolean) {
        setEnabled(isMultiCam, cameraModel.multiCamModeState, null)
    }

    fun getAspectRatioFlow(id: UUID, ratio: Float): StateFlow<Float> {
        // Each call builds a new eagerly shared flow that starts at 1f until the first real ratio
        // arrives.
        return if (cameraModel.isLocalCamera(id)) {
            // we need to get the aspect ratio from local camera
            settings.run {
                combine(
                    aspectRatioSource,
                    aspectRatioFlag
                ) { source, flag ->
                    if (source == ConfigAspectRatioSource.CAMERA) {
                        flag
                    } else ratio
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, 1f)
        } else {
            streamRepository.sourceFlow
                .withAspectSettings(ratio, id)
                .stateIn(viewModelScope, SharingStarted.Eagerly, 1f)
        }
    }

*/
