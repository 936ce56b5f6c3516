/*
 * Names each individual setting, grouped by blank lines, and maps each name to a
 * SettingsDisplayMode through getDisplayMode. getEntries returns every name in declaration order
 * as a Kotlin EnumEntries list built once at class load. The mapping sends eleven names to
 * checkBox and appVersion to label. Every other name gives comboBox, either through an explicit
 * case or through the default branch, so adding a constant without a case makes it a combo box.
 */
package com.obrodex.android.remote.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SettingsTypeName {
  preferredLanguage,
  codec,
  bitRate,
  resolution,
  aspectRatio,
  colorSpace,
  timecode,

  timelapseRecording,
  timelapseInterval,
  continuousRecording,
  ifMediaDropsFrame,
  anamorphicLensDeSqueezeFactor,
  enableVerticalVideo,
  lensCorrection,
  mirrorFrontFacingCamera,
  flipImage,

  volBtnTriggerRecord,
  lockWhiteBalOnRecord,
  triggerRecordIndicator,
  audioMetering,

  audioSource,
  builtInMic,
  audioFormat,
  recAudioAs,
  sampleRate,

  audioMonitor,
  audioOutput,

  focusAssist,
  focusAssistColor,
  guidesOpacity,
  guidesColor,
  gridsOpacity,
  shutterMeasurement,
  flickerFreeShutterHertz,
  swipeToDimWhileRecording,

  hdmiOut,
  displayHistogram,
  displayStorageStatus,
  displayUploadStatus,
  displayAudioMeters,
  displayBatteryIndicator,

  recordProxy,
  uploadProxiesOnly,
  autoUploadToSelectedProj,
  enableUploadOnlyOverWiFi,
  enableGrowingUpload,

  saveClipsTo,
  saveLocationDataToClip,
  filenameConvention,

  displayLuts,
  lutSelection,
  recordLut,
  colorSpaceTag,

  syncPresetsToCloudProject,
  presetSelection,

  resetSettings,

  environment,
  appVersion,
  lockOrientation,
  useBluetooth,

  nucleusLensControl,
  nucleusUSBMode,
  nucleusUSBChannel,

  hdmiCleanFeed,
  hdmiStatusText,
  hdmiTextSurroundsImage,
  hdmiLut,
  hdmiZebra,
  hdmiFocusAssist,
  hdmiGuides,
  hdmiGrids,
  hdmiSafeArea,
  hdmiFalseColor,

  remoteCamEnabled,
  remoteCamType,
  remoteCamPairedCams,
  remoteCamSyncRecord,
  remoteCamHideVideoFeed,
  remoteCamDimOnRecord,
  remoteCamName,
  remoteCamPassword,
  remoteCamAvaFor,
  remoteCamHeartBeat,
  remoteCamSelection;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  /**
   * The explicit comboBox cases return the same value as the default branch, so the checkBox group
   * and appVersion are the only names whose result differs from the fallback.
   */
  public final SettingsDisplayMode getDisplayMode() {
    switch (this) {
      case codec:
      case bitRate:
      case resolution:
      case colorSpace:
      case timelapseInterval:
      case ifMediaDropsFrame:
      case anamorphicLensDeSqueezeFactor:
      case audioSource:
      case uploadProxiesOnly:
      case hdmiOut:
      case colorSpaceTag:
      case lutSelection:
        return SettingsDisplayMode.comboBox;
      // For example, flipImage returns checkBox, while mirrorFrontFacingCamera has no case here
      // and falls through to comboBox.
      case timelapseRecording:
      case continuousRecording:
      case lockWhiteBalOnRecord:
      case lensCorrection:
      case flipImage:
      case recordProxy:
      case autoUploadToSelectedProj:
      case enableGrowingUpload:
      case enableUploadOnlyOverWiFi:
      case recordLut:
      case displayLuts:
        return SettingsDisplayMode.checkBox;
      // appVersion is the only name that is shown as a label.
      case appVersion:
        return SettingsDisplayMode.label;
      // Reached by every unlisted name, such as remoteCamName or hdmiLut, and by any constant
      // added later without its own case.
      default:
        return SettingsDisplayMode.comboBox;
    }
  }
}
