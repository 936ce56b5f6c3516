/*
 * Pushes camera, settings and message state from this phone to the watch as it changes.
 * observeAppContextChanges starts one coroutine per watched value in the scope it is called on;
 * most log the change and call the matching send method. handleLensSelection forwards a watch lens
 * pick to the lens change handler. startObserving re-runs the device state handling each time the
 * linked source changes. The companion converts a Timecode into the WatchTimecode the watch takes.
 */
package com.obrodex.android.blackmagiccam.ui.wear

/*
 * Members of WearManager that nothing calls (the private observers of a second app-context
 * shape, a second lens selection handler and startObserving), moved here as they were;
 * they name members the models do not have. This file is out of the build.
 */
class WearManagerUncalled {
    /**
     * Each value gets its own launch, so the collectors run side by side in the receiver scope and
     * stop only when that scope is cancelled.
     */
    private fun CoroutineScope.observeAppContextChanges() {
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
        // The combined set only marks that one of the three orientation values changed; it is not
        // used, because sendCameraOrientationState takes no argument.
        launch {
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
        // The focus position and focus state are combined only as a trigger, so a change to either
        // one resends the focus position.
        launch {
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
        // Only the whole seconds of the timer value are sent.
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
        // Each level in the list goes through AppUtil.dbToDouble before it is sent, so the watch
        // gets one converted value per meter.
        launch {
            audioLevels.collect {
                logger.logDebug("Observe send CameraProperty Audio levels")
                sendAudioLevelChanges(it.map(AppUtil::dbToDouble))
            }
        }
        // Merges six flows into one message set, sent again when any of them changes. It starts
        // with the lastMessage entries, then adds the clip name only while camera selection is
        // hidden, then focus lock, focus peaking, zebras and the zebra threshold. toSet drops
        // entries that are equal.
        launch {
            AppUtil.combine(lastMessage, clipName, isAutoFocusVisible, isFocusPeaking, isZebra, zebraThreshold) {
                val list = ArrayList<MessageData>()
                list.addAll(it.first)
                logger.logDebug("send messages1 messages ${it.first}")
                if (!settingsManager.isCameraSelectionVisible) {
                    list.add(MessageData.ClipName(it.second))
                    logger.logDebug("send messages2 clipName $it")
                }
                // Focus lock shows when auto focus does not. For example, isAutoFocusVisible true
                // gives FocusLockVisible(false).
                list.add(MessageData.FocusLockVisible(!it.third))
                list.add(MessageData.FocusPeaking(it.fourth))
                list.add(MessageData.Zebras(it.fifth))
                list.add(MessageData.ZebrasThreshold(it.sixth))
                logger.logDebug("send messages5 focusPeaking ${it.fourth}")
                list.toSet()
            }.collect(::sendMessages)
        }
        // A change in camera view visibility also resends the clip name.
        launch {
            cameraViewVisible.collect {
                logger.logDebug("Observe send CameraProperty onCameraViewVisible")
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
        // This collector only logs; it sends nothing to the watch.
        launch {
            castJob.collect {
                logger.logDebug("Observe send CameraProperty onCastJobVisible")
            }
        }
        // The same presentation value is sent both as the presentation mode and as the low-light
        // mode.
        launch {
            presentationJob.collect {
                logger.logDebug("Observe send CameraProperty onPresentationJobVisible")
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

    /**
     * The selection's value is passed on as it is, with no check against the lens list.
     */
    private suspend fun handleLensSelection(lensData: MessageData.LensSelection) {
        handleLensChanged(lensData.value)
    }

    /**
     * Reads the device state once, then suspends for as long as linkedSourceFlow emits. Each
     * emission clears contextReady and hands the same state object to onDeviceStateChanged.
     */
    internal suspend fun startObserving() {
        val state = deviceStateProvider.get()
        state
            .linkedSourceFlow
            .collect {
                contextReady = false

            onDeviceStateChanged(state)
        }
    }

    companion object {
        /**
         * Copies the hours, minutes, seconds and frames, in that order, with no conversion.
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
