package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.BitrateLevel
import unnamed.CameraSettings
import unnamed.SettingsState

/**
 * The stored settings as one SettingsState (what applySetting and the session checks take): the
 * fields of the same names, the bit rate as its level, the light as isLightOn/lightStrength.
 */
fun CameraSettings.toSettingsState(): SettingsState = SettingsState(
        codec, BitrateLevel.fromPresetValue(bitRate), resolution, colorSpace, timeCode,
        timelapseRecording, timelapseInterval, continuousRecord, ifMediaDropsFrame, verticalVideo,
        triggerRecIndicator, volumeBtnTriggerRecord, lockWhiteBalOnRecord,
        whileRecordingSwipeRightToDim, shutterMeasurement, flickerFreeShutter, lensCorrection,
        noiseReduction, sharpening, anamorphicLensDeSqueezeFactor, flipImage, lockOrientation,
        lockedOrientation, mirrorFrontFacingCamera, offSpeedRecording, offSpeedValue, audioSource,
        builtInMic, audioFormat, recAudioAs, sampleRate, audioMetering, audioOutput, focusAssist,
        focusAssistColor, guidesOpacity, guidesColor, gridsOpacity, hdmiOut, hdmiCleanFeed,
        hdmiStatusText, hdmiTextSurroundsImage, hdmiLut, hdmiZebra, hdmiFocusAssist, hdmiGuides,
        hdmiGrids, hdmiSafeArea, hdmiFalseColor, hdmiFHD, displayAudioMeters, displayHistogram,
        displayStorageStatus, displayUploadStatus, displayBatteryIndicator, recordProxy,
        savedUploadOption, enableGrowingUpload, uploadClips, autoUploadToSelectedProject,
        enableUploadOnlyOverWiFi, saveClipsTo, saveClipsToFolderPath, saveLocationDataToClip,
        filenameConvention, displayLuts, lutSelection, recordLut, colorSpaceTag, bmdLutsEnabled,
        importedLutsEnabled, presetSelection, useBluetooth, nucleusIdentifier, zoomRockerDirection,
        zoomDialParameter, zoomButton1Parameter, zoomButton2Parameter, zoomButton3Parameter,
        zoomButton4Parameter, focusDemandDirection, irisValue, isCine, isoValue, isShutterLocked,
        isWhiteBalanceAuto, isWhiteBalancePresetLocked, selectedLens, selectedFps,
        selectedWhiteBalancePreset, shutterValue, temperatureValue, tintValue,
        autoExposurePriority, eftCacheOn, exposureValue, falseColorEftOptionOn,
        focusAssistEftOptionOn, focusAssistValue, focusValue, framingGuideValue,
        gridsCrossHairsOptionOn, gridsDotOptionOn, gridsEftOptionOn, gridsLevelOption,
        gridsThirdsOptionOn, guidesEftOptionOn, isExposureAuto, isExposureBiasMode, isFocusAuto,
        safeAreaEftOptionOn, safeAreaValue, stabilization, zebraEftOptionOn, zebraEftMidGreyOption,
        zebraValue, zoomFactor, cameraLightOptionOn, cameraLightStrength,
)
