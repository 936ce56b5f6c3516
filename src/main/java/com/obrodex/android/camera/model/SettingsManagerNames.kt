package com.obrodex.android.camera.model

import com.obrodex.android.settings.SettingsManager

/*
 * Settings operations under the names the camera models call them by.
 */

/** Switches live streaming over: on when it is off, off when it is on. */
suspend fun SettingsManager.toggleRecordingFlag() {
    setLiveStreamEnabled(!enabledFlow.value)
}

/** The recorded audio channel layout. */
val SettingsManager.recAudioAsFlow get() = recAudioAs

/** The selected audio input (its source id). */
val SettingsManager.currentInputFlow get() = repository.audioSource

/** Whether the HDMI clean feed is on. */
val SettingsManager.cleanFeedFlow get() = isHdmiCleanFeed

/** The recording colour space. */
val SettingsManager.colorSpaceProfileState get() = colorSpace

/** Whether continuous recording is on. */
val SettingsManager.continuousRecordState get() = continuousRecord

/** Whether timelapse recording is on, and its interval. */
val SettingsManager.timelapseRecordingState get() = timelapseRecording
val SettingsManager.timelapseIntervalState get() = timelapseInterval

/** The recorded audio channel layout. */
val SettingsManager.recAudioAsState get() = recAudioAs

/** Who may connect as remote camera controller. */
val SettingsManager.remoteCameraAvailableForFlow get() = remoteCamAvailableForFlow

/** Whether vertical video is on. */
val SettingsManager.verticalVideoEnabledState get() = verticalMode

/** Off-speed recording: whether it is on, and its frame rate. */
val SettingsManager.offSpeedEnabledState get() = repository.offSpeedRecording
val SettingsManager.offSpeedFrameRateState get() = repository.offSpeedValue

/** The project (playback) frame rate chosen in the settings. */
val SettingsManager.playbackFrameRateState get() = repository.selectedFps

/** The selected audio source, by name. */
val SettingsManager.audioSourceNameState get() = repository.audioSource

/** The camera light strength. */
val SettingsManager.lightValueState get() = repository.cameraLightStrength

/** The recording resolution's width and height. */
val SettingsManager.screenWidth: Int get() = repository.resolution.value.width
val SettingsManager.screenHeight: Int get() = repository.resolution.value.height

/** The auto exposure priority. */
val SettingsManager.autoExposurePriority get() = repository.autoExposurePriority

/** The slate's camera operator name. */
val SettingsManager.cameraOperatorName get() = repository.cameraOperatorName
