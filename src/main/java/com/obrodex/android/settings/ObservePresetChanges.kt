/*
 * Watches the camera settings stream and decides, for each emitted snapshot, whether the active
 * preset still describes the current settings. While a preset is active, each snapshot is compared
 * field by field with it. Any difference launches deletePresetSelection in scope, and a full match
 * launches onPresetSettingsUnchanged. activePreset is read again for each emission, so a preset
 * selected later is checked against the next snapshot. When no preset is active, emissions are
 * ignored and neither handler runs. An optional 1.5 second wait comes before collection starts.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.SaveClipsTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Suspends while cameraSettingsFlow is being collected and returns only when that collection ends.
 * A caller that wants the check to run alongside other work must start it in its own coroutine and
 * cancel that coroutine to stop the checks. isImmediateCheck affects only whether the initial wait
 * is skipped; the comparison itself is the same either way.
 */
internal suspend fun PresetManager.observePresetChanges(
    isImmediateCheck: Boolean,
) {
    // When isImmediateCheck is false, collection starts 1500 ms later, so no comparison and no
    // handler launch happens during that wait.
    if (!isImmediateCheck) {
        delay(1500)
    }

    // collectLatest cancels the block for an older snapshot once a newer one arrives. The block
    // only launches jobs in scope and returns, so the jobs it has already launched keep running.
    // Mode-dependent fields are gated by the preset's flag rather than the snapshot's. That gives
    // the same result, because each such flag is compared on its own earlier in the && chain. For
    // example, with pre.lockOrientation false, a changed lockedOrientation alone still counts as a
    // match; with it true, the same change is a mismatch.
    settingsManager.cameraSettingsFlow.collectLatest { save ->
        activePreset?.let { pre ->
            // Settings that only matter in certain modes are compared only when those modes are active.
            if (!(
                    pre.codec == save.codec &&
                        pre.bitRate == save.bitRate &&
                        pre.resolution == save.resolution &&
                        pre.colorSpace == save.colorSpace &&
                        pre.timeCode == save.timeCode &&
                        pre.tentacleUUID == save.tentacleUUID &&
                        pre.timelapseRecording == save.timelapseRecording &&
                        pre.ifMediaDropsFrame == save.ifMediaDropsFrame &&
                        pre.verticalVideo == save.verticalVideo &&
                        pre.triggerRecIndicator == save.triggerRecIndicator &&
                        pre.volumeBtnTriggerRecord == save.volumeBtnTriggerRecord &&
                        pre.lockWhiteBalOnRecord == save.lockWhiteBalOnRecord &&
                        pre.whileRecordingSwipeRightToDim == save.whileRecordingSwipeRightToDim &&
                        pre.shutterMeasurement == save.shutterMeasurement &&
                        pre.flickerFreeShutter == save.flickerFreeShutter &&
                        pre.lensCorrection == save.lensCorrection &&
                        pre.noiseReduction == save.noiseReduction &&
                        pre.sharpening == save.sharpening &&
                        pre.anamorphicLensDeSqueezeFactor == save.anamorphicLensDeSqueezeFactor &&
                        pre.flipImage == save.flipImage &&
                        pre.lockOrientation == save.lockOrientation &&
                        pre.mirrorFrontFacingCamera == save.mirrorFrontFacingCamera &&
                        pre.offSpeedRecording == save.offSpeedRecording &&
                        pre.offSpeedValue == save.offSpeedValue &&
                        pre.audioSource == save.audioSource &&
                        pre.builtInMic == save.builtInMic &&
                        pre.audioFormat == save.audioFormat &&
                        pre.recAudioAs == save.recAudioAs &&
                        pre.sampleRate == save.sampleRate &&
                        pre.audioMetering == save.audioMetering &&
                        pre.audioMonitor == save.audioMonitor &&
                        pre.audioOutput == save.audioOutput &&
                        pre.focusAssist == save.focusAssist &&
                        pre.focusAssistColor == save.focusAssistColor &&
                        pre.guidesOpacity == save.guidesOpacity &&
                        pre.guidesColor == save.guidesColor &&
                        pre.hdmiOut == save.hdmiOut &&
                        pre.hdmiCleanFeed == save.hdmiCleanFeed &&
                        pre.displayAudioMeters == save.displayAudioMeters &&
                        pre.displayHistogram == save.displayHistogram &&
                        pre.displayStorageStatus == save.displayStorageStatus &&
                        pre.displayUploadStatus == save.displayUploadStatus &&
                        pre.displayBatteryIndicator == save.displayBatteryIndicator &&
                        pre.recordProxy == save.recordProxy &&
                        pre.savedUploadOption == save.savedUploadOption &&
                        pre.uploadClips == save.uploadClips &&
                        pre.enableGrowingUpload == save.enableGrowingUpload &&
                        pre.autoUploadToSelectedProject == save.autoUploadToSelectedProject &&
                        pre.enableUploadOnlyOverWiFi == save.enableUploadOnlyOverWiFi &&
                        pre.saveClipsTo == save.saveClipsTo &&
                        pre.saveLocationDataToClip == save.saveLocationDataToClip &&
                        pre.filenameConvention == save.filenameConvention &&
                        pre.displayLuts == save.displayLuts &&
                        pre.lutSelection == save.lutSelection &&
                        pre.recordLut == save.recordLut &&
                        pre.colorSpaceTag == save.colorSpaceTag &&
                        pre.bmdLutsEnabled == save.bmdLutsEnabled &&
                        pre.importedLutsEnabled == save.importedLutsEnabled &&
                        pre.useBluetooth == save.useBluetooth &&
                        pre.nucleusIdentifier == save.nucleusIdentifier &&
                        pre.remoteCamEnabled == save.remoteCamEnabled &&
                        pre.remoteCamType == save.remoteCamType &&
                        pre.remoteCamPassword == save.remoteCamPassword &&
                        pre.remoteCamAvaFor == save.remoteCamAvaFor &&
                        pre.remoteCamSyncRecord == save.remoteCamSyncRecord &&
                        pre.remoteCamHideVideoFeed == save.remoteCamHideVideoFeed &&
                        pre.remoteCamDimOnRecord == save.remoteCamDimOnRecord &&
                        pre.remoteCamSyncToControllerAfterRecord == save.remoteCamSyncToControllerAfterRecord &&
                        pre.remoteCamMultiViewAngles == save.remoteCamMultiViewAngles &&
                        pre.continuousRecord == save.continuousRecord &&
                        pre.isCine == save.isCine &&
                        pre.isShutterLocked == save.isShutterLocked &&
                        pre.isWhiteBalanceAuto == save.isWhiteBalanceAuto &&
                        pre.isWhiteBalancePresetLocked == save.isWhiteBalancePresetLocked &&
                        pre.selectedLens == save.selectedLens &&
                        pre.selectedFps == save.selectedFps &&
                        pre.eftCacheOn == save.eftCacheOn &&
                        pre.falseColorEftOptionOn == save.falseColorEftOptionOn &&
                        pre.focusAssistEftOptionOn == save.focusAssistEftOptionOn &&
                        pre.focusAssistValue == save.focusAssistValue &&
                        pre.framingGuideValue == save.framingGuideValue &&
                        pre.gridsCrossHairsOptionOn == save.gridsCrossHairsOptionOn &&
                        pre.gridsDotOptionOn == save.gridsDotOptionOn &&
                        pre.gridsEftOptionOn == save.gridsEftOptionOn &&
                        pre.gridsLevelOption == save.gridsLevelOption &&
                        pre.gridsThirdsOptionOn == save.gridsThirdsOptionOn &&
                        pre.guidesEftOptionOn == save.guidesEftOptionOn &&
                        pre.isExposureAuto == save.isExposureAuto &&
                        pre.isExposureBiasMode == save.isExposureBiasMode &&
                        pre.isFocusAuto == save.isFocusAuto &&
                        pre.safeAreaEftOptionOn == save.safeAreaEftOptionOn &&
                        pre.safeAreaValue == save.safeAreaValue &&
                        pre.stabilization == save.stabilization &&
                        pre.zebraEftOptionOn == save.zebraEftOptionOn &&
                        pre.zebraEftMidGreyOption == save.zebraEftMidGreyOption &&
                        pre.zebraValue == save.zebraValue &&
                        pre.zoomFactor == save.zoomFactor &&
                        (!pre.lockOrientation || pre.lockedOrientation == save.lockedOrientation) &&
                        (pre.saveClipsTo != SaveClipsTo.FILES || pre.saveClipsToFolderPath == save.saveClipsToFolderPath) &&
                        (!pre.isShutterLocked || (pre.isoValue == save.isoValue && pre.shutterValue == save.shutterValue)) &&
                        (pre.isWhiteBalanceAuto || (pre.temperatureValue == save.temperatureValue && pre.tintValue == save.tintValue)) &&
                        pre.selectedWhiteBalancePreset == save.selectedWhiteBalancePreset &&
                        (pre.isExposureAuto || pre.exposureValue == save.exposureValue) &&
                        (pre.hdmiOut == HdmiOut.MIRROR_DISPLAY || pre.hdmiCleanFeed ||
                            (
                                pre.hdmiR == save.hdmiR &&
                                    pre.hdmiTextSurroundsImage == save.hdmiTextSurroundsImage &&
                                    pre.hdmiLut == save.hdmiLut &&
                                    pre.hdmiZebra == save.hdmiZebra &&
                                    pre.hdmiFocusAssist == save.hdmiFocusAssist &&
                                    pre.hdmiGuides == save.hdmiGuides &&
                                    pre.hdmiGrids == save.hdmiGrids &&
                                    pre.hdmiSafeArea == save.hdmiSafeArea &&
                                    pre.hdmiFalseColor == save.hdmiFalseColor &&
                                    pre.hdmiFHD == save.hdmiFHD
                                )
                            ) &&
                        pre.histogramBackgroundOpacity == save.histogramBackgroundOpacity &&
                        pre.liveStreamActive == save.liveStreamActive &&
                        pre.liveStreamService == save.liveStreamService &&
                        pre.autoExposurePriority == save.autoExposurePriority &&
                        pre.areFnButtonsEnabled == save.areFnButtonsEnabled &&
                        pre.isHttpServerEnabled == save.isHttpServerEnabled
                )
            ) {
                // Reached when any compared field differs. Several fields count only in certain
                // modes: saveClipsToFolderPath only when saveClipsTo is FILES, isoValue and
                // shutterValue only while the shutter is locked, temperatureValue and tintValue
                // only when white balance is not auto, and exposureValue only when exposure is not
                // auto. The ten fields from hdmiR to hdmiFHD count only when hdmiOut is not
                // MIRROR_DISPLAY and hdmiCleanFeed is false; with mirroring or clean feed on, they
                // are ignored.
                scope.launch { deletePresetSelection() }
            } else {
                // Launched for each matching emission, not only on a change from mismatch to
                // match, so onPresetSettingsUnchanged can run many times while one preset stays
                // active and unchanged.
                scope.launch { onPresetSettingsUnchanged() }
            }
        }
    }
}
