package com.obrodex.android.blackmagiccam.ui.wear

/*
 * Members of WearManager that nothing calls (the private observers of a second app-context
 * shape, the watch action runner and startObserving), moved here as they were;
 * they name members the models do not have. This file is out of the build.
 */
class WearManagerUncalled {
    private fun CoroutineScope.observeAppContextChanges() {
        // collect suspends until its flow completes, so each flow gets its own coroutine. In one
        // coroutine, a flow that never completes would stop every later flow from being collected.
        launch {
            whiteBalanceFlow.collect {
                logger.logDebug("Observe send CameraProperty White balance")
                sendWhiteBalance()
            }
        }
        launch {
            iso.collect {
                logger.logDebug("Observe send CameraProperty iso")
                sendIso()
            }
        }
        launch {
            whiteBalanceKelvin.collect {
                logger.logDebug("Observe send CameraProperty White balance kelvin")
                sendWhiteBalanceKelvin()
            }
        }
        launch {
            whiteBalanceTint.collect {
                logger.logDebug("Observe send CameraProperty White balance tint")
                sendWhiteBalanceTint()
            }
        }
        launch {
            lensStateFlow.collect {
                logger.logDebug("Observe send CameraProperty Lens state")
                sendLensState()
            }
        }
        launch {
            lensName.collect {
                logger.logDebug("Observe send CameraProperty Lens name")
                sendLensName()
            }
        }
        launch {
            // The set is only a trigger that fires whenever any of the three flows emits. The
            // sender reads the current values itself.
            combine(
                cameraModel.cameraOrientationFlow,
                cameraModel.cameraViewOrientation,
                cameraModel.deviceRotationFlow
            ) { a, b, c -> setOf(a, b, c) }.collect {
                logger.logDebug("Observe send CameraProperty Camera Orientation State")
                sendCameraOrientationState()
            }
        }
        launch {
            aperture.collect {
                logger.logDebug("Observe send CameraProperty aperture")
                sendAperture()
            }
        }
        launch {
            settingsManager.fps.collect {
                logger.logDebug("Observe send CameraProperty fps")
                sendFps()
            }
        }
        launch {
            // This resends whenever either the position or the state emits. The set value is
            // ignored.
            combine(
                focusPosition,
                focusState,
            ) { a, b -> setOf(a, b) }.collect {
                logger.logDebug("Observe send CameraProperty focus position")
                sendFocusPosition()
            }
        }
        launch {
            shutterAngle.collect {
                logger.logDebug("Observe send CameraProperty shutter angle")
                sendShutterAngle()
            }
        }
        launch {
            colorbars.collect {
                logger.logDebug("Observe send CameraProperty shutter speed")
                sendShutterSpeed()
            }
        }
        launch {
            gain.collect {
                logger.logDebug("Observe send CameraProperty gain")
                sendGain()
            }
        }
        launch {
            cameraModel.stabilizationModeFlow.collect {
                logger.logDebug("Observe send CameraProperty stabilization mode")
                sendStabilizationMode()
            }
        }
        launch {
            timer.collect {
                logger.logDebug("Observe send CameraProperty Tally state $it")
                sendRecordingTimerSecs(it.seconds)
            }
        }
        launch {
            torchFlow.collect {
                logger.logDebug("Observe send CameraProperty FPS tally")
                sendTallyState()
            }
        }
        launch {
            audioLevels.collect {
                logger.logDebug("Observe send CameraProperty Audio levels")
                sendAudioLevelChanges(it.map(AppUtil::dbToDouble))
            }
        }
        launch {
            // This builds one batch from six flows and resends it whenever any of them emits. The
            // clip name is left out while camera selection is visible.
            AppUtil.combine(lastMessage, clipName, isAutoFocusVisible, isFocusPeaking, isZebra, zebraThreshold) {
                val list = ArrayList<MessageData>()
                list.addAll(it.first)
                logger.logDebug("send messages1 messages ${it.first}")
                if (!settingsManager.isCameraSelectionVisible) {
                    list.add(MessageData.ClipName(it.second))
                    logger.logDebug("send messages2 clipName $it")
                }
                // This is the inverse of isAutoFocusVisible: a visible auto-focus control is sent
                // as false.
                list.add(MessageData.FocusLockVisible(!it.third))
                list.add(MessageData.FocusPeaking(it.fourth))
                list.add(MessageData.Zebras(it.fifth))
                list.add(MessageData.ZebrasThreshold(it.sixth))
                logger.logDebug("send messages5 focusPeaking ${it.fourth}")
                // toSet drops entries that compare equal, so an entry in the last messages that
                // equals one added here is sent once.
                list.toSet()
            }.collect(::sendMessages)
        }
        launch {
            cameraViewVisible.collect {
                logger.logDebug("Observe send CameraProperty onCameraViewVisible")
                // Each visibility change also resends the clip name.
                sendCameraViewVisible(it)
                logger.logDebug("Observe send ClipName onCameraViewVisible")
                sendClipName()
            }
        }
        launch {
            cameraStatsVisible.collect {
                logger.logDebug("Observe send CameraProperty onCameraStatsVisible")
                sendCameraStatsVisible(it)
            }
        }
        launch {
            castJob.collect {
                logger.logDebug("Observe send CameraProperty onCastJobVisible")
            }
        }
        launch {
            presentationJob.collect {
                logger.logDebug("Observe send CameraProperty onPresentationJobVisible")
                // The same value drives both the presentation mode and the low-light mode.
                sendPresentationMode(it)
                sendLowLightMode(it)
            }
        }
        launch {
            cameraModel.overlayFlow.collect {
                logger.logDebug("Observe send CameraProperty exposure button state")
                sendExposureButtonState()
            }
        }
    }

    private suspend fun handleLensSelection(lensData: MessageData.LensSelection) {
        handleLensChanged(lensData.value)
    }

    private suspend fun runAction(actionData: MessageData.Action) {
        when (actionData.value) {
            ActionMessageType.TOGGLE_AUTO_EF -> {
                val autoFocus = cameraModel.overlayFlow.value != ExposureState.AUTO
                cameraModel.setAutoFocus(autoFocus)
                // This runs only when torchFlow's auto state differs from the new target. In that
                // case its argument equals autoFocus, so both settings end on the same value.
                if (autoFocus != (cameraModel.torchFlow.value == FocusState.AUTO))
                    cameraModel.setHdrEnabled(cameraModel.torchFlow.value != FocusState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_E -> {
                cameraModel.setAutoFocus(cameraModel.overlayFlow.value != ExposureState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_F -> {
                cameraModel.setHdrEnabled(cameraModel.torchFlow.value != FocusState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_W -> {
                cameraModel.toggleWhiteBalanceMode()
            }

            ActionMessageType.TOGGLE_LOCK_EFW -> {
                // Nothing changes while locked, or while recording with
                // settingsManager.isAutoFocus on.
                if (isLocked) return
                if (recorderModel.progress.value.state.isRecording && settingsManager.isAutoFocus) return
                // When all three are locked this branch releases them. Otherwise only the points
                // for the unlocked ones are cleared.
                if (isFocusLocked && isExposureLocked && isWhiteBalanceLocked) {
                    cameraModel.setWhiteBalanceState(WhiteBalanceState.MANUAL)
                    cameraModel.setMeteringPoint(null)
                } else {
                    // The pan point is cleared only when white balance is unlocked and
                    // cameraModel.isSupported is true.
                    if (!isWhiteBalanceLocked) if (cameraModel.isSupported) cameraModel.setPanPoint(null)
                    if (!isFocusLocked || !isExposureLocked) cameraModel.setTouchPoint(null)
                }
            }

            ActionMessageType.TOGGLE_LIVE_STREAM -> settings.toggleLiveStream()
            ActionMessageType.TOGGLE_LIGHT -> cameraModel.toggleLight()
            ActionMessageType.TOGGLE_TIMELAPSE -> cameraModel.setFocusLockAsync(
                !settingsManager.timelapseEnabled.value,
                cameraStateProvider.get()
            )
            ActionMessageType.TOGGLE_RECORD -> recorderModel.toggleRecording()
            ActionMessageType.TOGGLE_PAUSE_RECORD -> recorderModel.togglePause()
            ActionMessageType.TRIGGER_NEXT_REMOTE_CAM -> {
                with(deviceStateProvider.get()) {
                    val cameras = camerasCountFlow.value
                    // indexOfFirst gives -1 when the current id is not in the list, so this picks
                    // index 0, the first camera. From the last camera getOrNull gives null and
                    // nothing is selected, so it never wraps around.
                    cameras.getOrNull(
                        cameras.indexOfFirst { it.info.cameraId == currentCameraId.value } + 1
                    )?.let { selectCamera(it.info.cameraId) }
                }
            }

            ActionMessageType.TRIGGER_PREV_REMOTE_CAM -> {
                with(deviceStateProvider.get()) {
                    val cameras = camerasCountFlow.value
                    // From the first camera the index is -1, and -2 when the current id is
                    // missing. getOrNull gives null in both cases, so nothing is selected.
                    cameras.getOrNull(
                        cameras.indexOfFirst { it.info.cameraId == currentCameraId.value } - 1
                    )?.let { selectCamera(it.info.cameraId) }
                }
            }

            ActionMessageType.TOGGLE_STABILIZATION -> {
                // Any mode other than OFF, not just STANDARD, toggles to OFF.
                cameraModel.setStabilizationMode(
                    if (cameraModel.stabilizationModeFlow.value == StabilizationMode.OFF) StabilizationMode.STANDARD
                    else StabilizationMode.OFF
                )
            }

            ActionMessageType.TOGGLE_OFF_SPEED -> {
                settingsManager.setFlickerFreeEnabled(!settingsManager.iris.value)
            }

            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_PHONE -> {
                isRemoteUi = !isRemoteUi
                // The phone and HDMI options exclude each other. Turning one on clears the other,
                // while turning it off leaves the other as it is.
                if (isRemoteUi) {
                    notifyWatch = false
                }
                sendAppContext()
            }

            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_HDMI -> {
                notifyWatch = !notifyWatch
                // Turning this on clears isRemoteUi. Turning it off leaves isRemoteUi unchanged.
                if (notifyWatch) {
                    isRemoteUi = false
                }
                sendAppContext()
            }

            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_WEAR -> {
                extraToggle = !extraToggle
                sendAppContext()
            }

            ActionMessageType.TOGGLE_LOCK_EXPOSURE -> {
                cameraModel.resetSettings()
            }

            ActionMessageType.TOGGLE_LOCK_WB -> {
                // When cameraModel.isSupported is false the white balance state is left untouched.
                if (!cameraModel.isSupported) return
                with(
                    when (cameraModel.whiteBalanceFlow.value) {
                        WhiteBalanceState.AUTO -> {
                            WhiteBalanceState.LOCKED
                        }

                        WhiteBalanceState.MANUAL -> {
                            WhiteBalanceState.LOCKED
                        }

                        WhiteBalanceState.LOCKED -> {
                            WhiteBalanceState.MANUAL
                        }
                    }
                ) {
                    cameraModel.setWhiteBalanceState(this)
                }
            }

            ActionMessageType.TOGGLE_LOCK_FOCUS -> cameraModel.setGridVisible(!isFocusLocked)
            ActionMessageType.TOGGLE_AUTO_LENS -> cameraModel.setHdrEnabledAsync(
                !cameraModel.audioLevelFlow.value,
                cameraStateProvider.get()
            )

        }

    }



    internal suspend fun startObserving() {
        val state = deviceStateProvider.get()
        state
            .linkedSourceFlow
            .collect {
                // contextReady is cleared on every emission, before the state is handled.
                contextReady = false

            // This passes the state fetched once before collecting, not the value just emitted.
            onDeviceStateChanged(state)
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun toWatchTimecode(timecode: Timecode): WatchTimecode = WatchTimecode(
            timecode.hours(),
            timecode.minutes(),
            timecode.seconds(),
            timecode.frames()
        )
    }
}
