package com.obrodex.android.settings

import android.util.Size
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.DemandButtonParameter
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import com.obrodex.android.utils.entity.FocusAssist
import com.obrodex.android.utils.entity.FocusAssistColor
import com.obrodex.android.utils.entity.GridsOpacity
import com.obrodex.android.utils.entity.GuideOpacity
import com.obrodex.android.utils.entity.GuidesColor
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.UploadClips
import com.obrodex.android.utils.entity.ZoomRockerDirection
import com.obrodex.android.settings.entity.Preset
import javax.inject.Inject
import unnamed.DescriptorName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.obrodex.android.utils.entity.ScreenOrientation
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CameraSettings
import unnamed.DefaultFpsOptions
import unnamed.ResolutionData
import unnamed.ResetCallback
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.settings.entity.SettingsResetSettings
import unnamed.LiveStream
import java.util.UUID
import kotlinx.coroutines.flow.map
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.camera.ui.entity.ZebraMidGray
import com.obrodex.android.utils.entity.Stabilization
import unnamed.FrameRateSettings

class SettingsManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val repository: SettingsRepository,
) : SettingsStore, FrameRateSettings {
    /**
     * Eager sharing starts collecting when the manager is constructed, so the value stays current
     * with no subscribers; it reads false until the repository emits.
     */
    val dimOnRecordState: StateFlow<Boolean> =
        repository.remoteCamDimOnRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val hideVideoFeedState: StateFlow<Boolean> =
        repository.remoteCamHideVideoFeed.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val syncRecordState: StateFlow<Boolean> =
        repository.remoteCamSyncRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    val syncToControllerAfterRecordState: StateFlow<Boolean> =
        repository.remoteCamSyncToControllerAfterRecord.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * Suspends the caller until the repository finishes on its own dispatcher.
     */
    suspend fun updateLastStableSettings() {
        withContext(repository.dispatcher) {
            repository.updateLastStableSettings()
        }
    }

    /**
     * Each toggle writes the inverse of the cached state value, not a fresh read from the
     * repository, so before the repository's first emission it always writes true.
     */
    fun toggleRemoteCamDimOnRecord() {
        coroutineScope.launch {
            repository.setRemoteCamDimOnRecord(!dimOnRecordState.value)
        }
    }

    fun toggleRemoteCamHideVideoFeed() {
        coroutineScope.launch {
            repository.setRemoteCamHideVideoFeed(!hideVideoFeedState.value)
        }
    }

    fun toggleRemoteCamSyncRecord() {
        coroutineScope.launch {
            repository.setRemoteCamSyncRecord(!syncRecordState.value)
        }
    }

    fun toggleRemoteCamSyncToControllerAfterRecord() {
        coroutineScope.launch {
            repository.setRemoteCamSyncToControllerAfterRecord(!syncToControllerAfterRecordState.value)
        }
    }

    // ---- Settings read and written through the repository, under the names the models use ----

    /** The whole stored settings entity. */
    val cameraSettings get() = repository.settings
    val settingsEvents get() = repository.events
    val codec = SettingHolder(repository.codec)
    val resolution = SettingHolder(repository.resolution)
    val colorSpace get() = repository.colorSpace
    val bitrateLevel = SettingHolder(repository.bitRate)
    val timecodeSettings get() = repository.timeCode
    val timelapseRecording get() = repository.timelapseRecording
    val timelapseInterval = SettingHolder(repository.timelapseInterval)
    val ifMediaDropsFrame get() = repository.ifMediaDropsFrame
    val continuousRecord get() = repository.continuousRecord
    val triggerRecIndicator get() = repository.triggerRecIndicator
    val volumeButtonTriggerRec get() = repository.volumeBtnTriggerRecord
    val lockWhiteBalOnRecord get() = repository.lockWhiteBalOnRecord
    val whileRecordingSwipeRightToDim get() = repository.whileRecordingSwipeRightToDim
    val shutterMeasurement get() = repository.shutterMeasurement
    val flickerFreeShutter get() = repository.flickerFreeShutter
    val lensCorrection get() = repository.lensCorrection
    val noiseReduction get() = repository.noiseReduction
    val sharpening get() = repository.sharpening
    val lensDeSqueeze get() = repository.anamorphicLensDeSqueezeFactor
    val flipImage get() = repository.flipImage
    val lockOrientation get() = repository.lockOrientation
    val mirrorFrontFacingCam get() = repository.mirrorFrontFacingCamera
    val selectedBuiltInMic get() = repository.builtInMic
    val audioFormat = SettingHolder(repository.audioFormat)
    val recAudioAs get() = repository.recAudioAs
    val sampleRate = SettingHolder(repository.sampleRate)
    val audioMetering = SettingHolder(repository.audioMetering)
    val isAudioMonitorEnabled get() = repository.audioMonitor
    val selectedAudioOutput get() = repository.audioOutput
    val focusAssist get() = repository.focusAssist
    @JvmField val focusAssistColor = SettingHolder(repository.focusAssistColor)
    val guideOpacity get() = repository.guidesOpacity
    val guidesColor get() = repository.guidesColor
    val gridsOpacity get() = repository.gridsOpacity
    val zebraEnabled get() = repository.zebraEftOptionOn
    val guidesEnabled get() = repository.guidesEftOptionOn
    val gridsEnabled get() = repository.gridsEftOptionOn
    val falseColorEnabled get() = repository.falseColorEftOptionOn
    val safeAreaEnabled get() = repository.safeAreaEftOptionOn
    val hdmiOut get() = repository.hdmiOut
    val isHdmiCleanFeed get() = repository.hdmiCleanFeed
    val isHdmiTextSurroundsImage get() = repository.hdmiTextSurroundsImage
    val isHdmiLut get() = repository.hdmiLut
    val isHdmiZebra get() = repository.hdmiZebra
    val isHdmiFocusAssist get() = repository.hdmiFocusAssist
    val isHdmiGuides get() = repository.hdmiGuides
    val isHdmiGrids get() = repository.hdmiGrids
    val isHdmiSafeArea get() = repository.hdmiSafeArea
    val isHdmiFalseColor get() = repository.hdmiFalseColor
    val isHdmiFhd get() = repository.hdmiFHD
    val displayAudioMeters get() = repository.displayAudioMeters
    val displayHistogram get() = repository.displayHistogram
    val displayStorageStatus get() = repository.displayStorageStatus
    val displayUploadStatus get() = repository.displayUploadStatus
    val displayBatteryIndicator get() = repository.displayBatteryIndicator
    val displayStreamStatus get() = repository.displayStreamStatus
    val recordProxy get() = repository.recordProxy
    val uploadClips get() = repository.uploadClips
    val autoUpload get() = repository.autoUploadToSelectedProject
    val uploadOverWifi get() = repository.enableUploadOnlyOverWiFi
    val saveClipsTo get() = repository.saveClipsTo
    val saveClipsFolderUri get() = repository.saveClipsToFolderPath
    val saveLocationData get() = repository.saveLocationDataToClip
    /** The frame rate the camera captures at. */
    val captureFps get() = repository.selectedFps
    val filenameConvention get() = repository.filenameConvention
    val displayLut get() = repository.displayLuts
    val recordLutClip get() = repository.recordLut
    val lutSelection get() = repository.lutSelection
    val colorSpaceTag = SettingHolder(repository.colorSpaceTag)
    val bmdLutsEnabled get() = repository.bmdLutsEnabled
    val importedLutsEnabled get() = repository.importedLutsEnabled
    val presetSelection get() = repository.presetSelection
    val tiltaNucleusWirelessMode get() = repository.nucleusWirelessMode
    val tiltaNucleusWirelessChannel get() = repository.nucleusWirelessChannel
    val liveStreamService = SettingHolder(repository.liveStreamService)
    val selectedLiveStreamService get() = repository.selectedLiveStreamService
    val liveStreamServices get() = repository.liveStreamsSnapshot
    val liveStreamServer get() = repository.liveStreamServerUrl
    val liveStreamKey get() = repository.liveStreamKey
    val liveStreamProfile get() = repository.liveStreamProfileName
    val liveStreamQuality = SettingHolder(repository.liveStreamQuality)
    val areFnButtonsEnabled get() = repository.areFnButtonsEnabled
    val fnButtonFunctions get() = repository.fnButtons
    val isHttpServerEnabled get() = repository.isHttpServerEnabled
    val isRemoteCamEnabled get() = repository.remoteCamEnabled
    val remoteCamControlType get() = repository.remoteCamType
    val remoteCamPassword get() = repository.remoteCamPassword
    val remoteCamAvailableFor get() = repository.remoteCamAvaFor
    val remoteCamSyncRecord get() = repository.remoteCamSyncRecord
    val remoteCamHideVideoFeed get() = repository.remoteCamHideVideoFeed
    val remoteCamDimOnRecord get() = repository.remoteCamDimOnRecord
    val remoteCamSyncToController get() = repository.remoteCamSyncToControllerAfterRecord
    val remoteCamMultiViewAngles get() = repository.remoteCamMultiViewAngles
    val selectedLens get() = repository.selectedLens
    /** The whole settings entity, which the preset observer compares against the loaded preset. */
    val state get() = repository.settings
    /** The name of the selected preset; empty when none is selected. */
    val selectedPresetName get() = repository.presetSelection

    fun getPresetSelection(): String? = repository.presetSelection.value

    /** The current settings written as a preset file (JSON). */
    fun savePresetJson(name: String): String = Preset(repository.settings.value).toJson()

    /** The current settings as the new content of the preset file saved under name. */
    fun getSavedPresetJson(name: String): String? = savePresetJson(name)
    val isHdmiStatusText get() = repository.hdmiStatusText
    val useBluetooth get() = repository.useBluetooth
    val tiltaNucleusState get() = repository.nucleusIdentifier
    val gimbalSelection get() = repository.insta360Identifier
    val focusDemandDirection get() = repository.focusDemandDirection
    val zoomRockerDirection get() = repository.zoomRockerDirection
    val zoomDialParameter get() = repository.zoomDialParameter

    suspend fun setCodec(codec: Codec) {
        repository.setCodec(codec)
    }

    suspend fun setResolution(resolution: Size) {
        repository.setResolution(resolution)
    }

    suspend fun setColorSpace(colorSpace: ColorSpaceProfile) {
        repository.setColorSpaceProfile(colorSpace)
    }

    suspend fun setBitrateLevel(bitrateLevel: BitrateLevel) {
        repository.setBitRate(bitrateLevel)
    }

    suspend fun setTimelapseRecording(state: Boolean) {
        repository.setTimelapseRecording(state)
    }

    suspend fun setTimelapseInterval(interval: TimelapseInterval) {
        repository.setTimelapseInterval(interval)
    }

    suspend fun setIfMediaDropsFrame(option: IfMediaDropsFrame) {
        repository.setIfMediaDropsFrame(option)
    }

    suspend fun setContinuousRecord(isEnabled: Boolean) {
        repository.setContinuousRecord(isEnabled)
    }

    suspend fun setTriggerRecIndicator(recIndicator: TriggerRecIndicator) {
        repository.setTriggerRecIndicator(recIndicator)
    }

    suspend fun setVolumeButtonTriggerRec(isEnabled: Boolean) {
        repository.setVolumeBtnTriggerRecordUpdate(isEnabled)
    }

    suspend fun setLockWhiteBalOnRecord(isEnabled: Boolean) {
        repository.setLockWhiteBalOnRecord(isEnabled)
    }

    suspend fun setWhileRecordingSwipeRightToDim(isEnabled: Boolean) {
        repository.setWhileRecordingSwipeRightToDimUpdate(isEnabled)
    }

    suspend fun setShutterMeasurement(measurement: ShutterMeasurement) {
        repository.setShutterMeasurementInTransaction(measurement)
    }

    suspend fun setFlickerFreeShutter(mode: FlickerFreeShutterMode) {
        repository.setFlickerFreeShutter(mode)
    }

    suspend fun setLensCorrection(isEnabled: Boolean) {
        repository.setLensCorrection(isEnabled)
    }

    suspend fun setNoiseReduction(isEnabled: Boolean) {
        repository.setNoiseReduction(isEnabled)
    }

    suspend fun setSharpening(isEnabled: Boolean) {
        repository.setSharpeningInTransaction(isEnabled)
    }

    suspend fun setLensDeSqueeze(factor: AnamorphicLensDeSqueezeFactor) {
        repository.setAnamorphicLensDeSqueezeFactor(factor)
    }

    suspend fun setLockOrientation(isEnabled: Boolean) {
        repository.setLockOrientation(isEnabled)
    }

    suspend fun setMirrorFrontFacingCam(isEnabled: Boolean) {
        repository.setMirrorFrontFacingCamera(isEnabled)
    }

    suspend fun setFlipImage(isEnabled: Boolean) {
        repository.setFlipImage(isEnabled)
    }

    suspend fun setSelectedLens(lens: String) {
        repository.setSelectedLensInTransaction(lens)
    }

    suspend fun setBuiltInMic(mic: String) {
        repository.setBuiltInMic(mic)
    }

    suspend fun setAudioFormat(audioFormat: AudioFormat) {
        repository.setAudioFormat(audioFormat)
    }

    suspend fun setRecAudioAs(recAudioAs: RecAudioAs) {
        repository.setRecAudioAs(recAudioAs)
    }

    suspend fun setSampleRate(sampleRate: SampleRate) {
        repository.setSampleRate(sampleRate)
    }

    suspend fun setAudioMetering(metering: AudioMetering) {
        repository.setAudioMetering(metering)
    }

    suspend fun setAudioMonitorEnabled(isEnabled: Boolean) {
        repository.setAudioMonitor(isEnabled)
    }

    suspend fun setSelectedAudioOutput(output: String) {
        repository.setAudioOutput(output)
    }

    suspend fun setFocusAssist(focusAssist: FocusAssist) {
        repository.setFocusAssist(focusAssist)
    }

    suspend fun setFocusAssistColor(color: FocusAssistColor) {
        repository.setFocusAssistColor(color)
    }

    suspend fun setGuideOpacity(opacity: GuideOpacity) {
        repository.setGuidesOpacityTransaction(opacity)
    }

    suspend fun setGuidesColor(color: GuidesColor) {
        repository.setGuidesColorTransaction(color)
    }

    suspend fun setGridsOpacity(opacity: GridsOpacity) {
        repository.setGridsOpacity(opacity)
    }

    suspend fun setHdmiOut(hdmiOut: HdmiOut) {
        repository.setHdmiOut(hdmiOut)
    }

    suspend fun setHdmiCleanFeed(isEnabled: Boolean) {
        repository.setHdmiCleanFeedTransaction(isEnabled)
    }

    suspend fun setHdmiTextSurroundsImage(isEnabled: Boolean) {
        repository.setHdmiTextSurroundsImage(isEnabled)
    }

    suspend fun setHdmiStatusText(isEnabled: Boolean) {
        repository.setHdmiStatusText(isEnabled)
    }

    suspend fun setHdmiLut(isEnabled: Boolean) {
        repository.setHdmiLutTransaction(isEnabled)
    }

    suspend fun setHdmiZebra(isEnabled: Boolean) {
        repository.setHdmiZebra(isEnabled)
    }

    suspend fun setHdmiFocusAssist(isEnabled: Boolean) {
        repository.setHdmiFocusAssistTransaction(isEnabled)
    }

    suspend fun setHdmiGuides(isEnabled: Boolean) {
        repository.setHdmiGuidesTransaction(isEnabled)
    }

    suspend fun setHdmiGrids(isEnabled: Boolean) {
        repository.setHdmiGridsTransaction(isEnabled)
    }

    suspend fun setHdmiSafeArea(isEnabled: Boolean) {
        repository.setHdmiSafeArea(isEnabled)
    }

    suspend fun setHdmiFalseColor(isEnabled: Boolean) {
        repository.setHdmiFalseColorTransaction(isEnabled)
    }

    suspend fun setHdmiFhd(isEnabled: Boolean) {
        repository.setHdmiFhdTransaction(isEnabled)
    }

    suspend fun setDisplayAudioMeters(isEnabled: Boolean) {
        repository.setDisplayAudioMeters(isEnabled)
    }

    suspend fun setDisplayHistogram(isEnabled: Boolean) {
        repository.setDisplayHistogram(isEnabled)
    }

    suspend fun setDisplayStorageStatus(isEnabled: Boolean) {
        repository.setDisplayStorageStatus(isEnabled)
    }

    suspend fun setDisplayUploadStatus(isEnabled: Boolean) {
        repository.setDisplayUploadStatus(isEnabled)
    }

    suspend fun setDisplayBatteryIndicator(isEnabled: Boolean) {
        repository.setDisplayBatteryIndicator(isEnabled)
    }

    suspend fun setDisplayStreamStatus(isEnabled: Boolean) {
        repository.setDisplayStreamStatus(isEnabled)
    }

    suspend fun setRecordProxy(isEnabled: Boolean) {
        repository.setRecordProxy(isEnabled)
    }

    suspend fun setUploadClips(uploadClips: UploadClips) {
        repository.setUploadClips(uploadClips)
    }

    suspend fun setAutoUpload(isEnabled: Boolean) {
        repository.setAutoUploadToSelectedProject(isEnabled)
    }

    suspend fun setUploadOverWifi(isEnabled: Boolean) {
        repository.setUploadOnlyOverWiFi(isEnabled)
    }

    suspend fun setSaveClipsTo(saveClipsTo: SaveClipsTo) {
        repository.setSaveClipsTo(saveClipsTo)
    }

    suspend fun setSaveClipsFolderUri(folder: String) {
        repository.setSaveClipsToFolder(folder)
    }

    suspend fun setFilenameConvention(convention: FileNameConvention) {
        repository.setFilenameConvention(convention)
    }

    suspend fun setDisplayLut(isEnabled: Boolean) {
        repository.setDisplayLut(isEnabled)
    }

    suspend fun setRecordLutClip(isEnabled: Boolean) {
        repository.setRecordLut(isEnabled)
    }

    suspend fun setLutSelection(selection: String) {
        repository.setLutSelection(selection)
    }

    suspend fun setBmdLutsEnabled(isEnabled: Boolean) {
        SettingsRepositoryUpdateBmdLutsEnabled(repository, isEnabled).invoke(coroutineScope)
    }

    suspend fun setImportedLutsEnabled(isEnabled: Boolean) {
        SettingsRepositoryUpdateImportedLutsEnabled(repository, isEnabled).invoke(coroutineScope)
    }

    suspend fun setPresetSelection(presetName: String) {
        repository.setPresetSelection(presetName)
    }

    suspend fun setTiltaNucleusWirelessMode(mode: NucleusWirelessMode) {
        repository.setNucleusWirelessMode(mode)
    }

    suspend fun setTiltaNucleusWirelessChannel(channel: Int) {
        repository.setNucleusWirelessChannel(channel)
    }

    suspend fun setLiveStreamService(name: String) {
        repository.setLiveStreamService(name)
    }

    suspend fun setLiveStreamServer(server: String, service: String) {
        repository.setLiveStreamServiceServer(server, service)
    }

    suspend fun setLiveStreamKey(key: String, service: String) {
        repository.setLiveStreamServiceKey(key, service)
    }

    suspend fun setLiveStreamPassphrase(passphrase: String, service: String) {
        repository.setLiveStreamServicePassphrase(passphrase, service)
    }

    suspend fun setLiveStreamProfile(profile: String, service: String) {
        repository.setLiveStreamServiceProfile(profile, service)
    }

    suspend fun setLiveStreamQuality(quality: LiveStreamQuality, service: String) {
        repository.setLiveStreamQuality(quality, service)
    }

    suspend fun removeImportedLiveStreamService(name: String) {
        repository.removeImportedServiceTransaction(name)
    }

    suspend fun setAreFnButtonsEnabled(isEnabled: Boolean) {
        repository.setAreFnButtonsEnabled(isEnabled)
    }

    suspend fun setIsHttpServerEnabled(isEnabled: Boolean) {
        repository.setIsHttpServerEnabled(isEnabled)
    }

    suspend fun setUseBluetooth(isEnabled: Boolean) {
        repository.setUseBluetoothUpdate(isEnabled)
    }

    suspend fun setZoomRockerDirection(direction: ZoomRockerDirection) {
        SettingsRepositorySetZoomRockerDirection(repository, direction).invoke(coroutineScope)
    }

    suspend fun setZoomFactor(factor: Float) {
        withContext(Dispatchers.IO) { SettingsRepositorySetZoomFactor(repository, factor).invoke(coroutineScope) }
    }

    suspend fun setZoomDialParameter(parameter: DemandDialParameter) {
        repository.setZoomDialParameterUpdate(parameter)
    }

    suspend fun setZoomButtonParameter(index: Int, parameter: DemandButtonParameter) {
        repository.setZoomButtonParameterUpdate(index, parameter)
    }

    suspend fun setFocusDemandDirection(direction: ZoomRockerDirection) {
        repository.setFocusDemandDirection(direction)
    }

    suspend fun setTiltaNucleusState(identifier: String) {
        repository.setNucleusIdentifier(identifier)
    }

    suspend fun setGimbalSelection(identifier: String) {
        repository.setInsta360Identifier(identifier)
    }

    suspend fun resetSettings(keepRemoteSettings: Boolean) {
        repository.resetSettingsBody(keepRemoteSettings)
    }

    suspend fun resetRemoteLocalSettings() {
        repository.resetRemoteLocalSettingsBody()
    }

    suspend fun setCameraName(name: String) {
        repository.setCameraName(name)
    }

    suspend fun setRemoteCamEnabled(isEnabled: Boolean) {
        repository.setRemoteCamEnabled(isEnabled)
    }

    suspend fun setRemoteCamControlType(type: RemoteCamControlType) {
        repository.setRemoteCamType(type)
    }

    suspend fun setRemoteCamPassword(password: String) {
        repository.setRemoteCamPassword(password)
    }

    suspend fun setRemoteCamAvailableFor(availableFor: RemoteCameraAvailableFor) {
        repository.setRemoteCamAvaFor(availableFor)
    }

    suspend fun setRemoteCamSyncRecord(isEnabled: Boolean) {
        repository.setRemoteCamSyncRecord(isEnabled)
    }

    suspend fun setRemoteCamHideVideoFeed(isEnabled: Boolean) {
        repository.setRemoteCamHideVideoFeed(isEnabled)
    }

    suspend fun setRemoteCamDimOnRecord(isEnabled: Boolean) {
        repository.setRemoteCamDimOnRecord(isEnabled)
    }

    suspend fun setRemoteCamSyncToController(isEnabled: Boolean) {
        repository.setRemoteCamSyncToControllerAfterRecord(isEnabled)
    }

    suspend fun setRemoteCamMultiViewAngles(angles: RemoteCameraMultiViewAngles) {
        repository.setRemoteCamMultiViewAngles(angles)
    }

    // ---- Writes under the names the settings actions call on the store ----

    /** Launches the write, so it can be called outside a coroutine. */
    fun setAnamorphicLensDeSqueezeFactor(factor: AnamorphicLensDeSqueezeFactor) {
        coroutineScope.launch { repository.setAnamorphicLensDeSqueezeFactor(factor) }
    }

    /** Launches the write, so it can be called outside a coroutine. */
    fun setAudioOutput(output: String) {
        coroutineScope.launch { repository.setAudioOutput(output) }
    }

    suspend fun setAudioMonitor(isEnabled: Boolean) {
        repository.setAudioMonitor(isEnabled)
    }

    suspend fun setAutoUploadToSelectedProject(isEnabled: Boolean) {
        repository.setAutoUploadToSelectedProject(isEnabled)
    }

    suspend fun setBitRate(bitrateLevel: BitrateLevel) {
        repository.setBitRate(bitrateLevel)
    }

    suspend fun setColorSpaceProfile(colorSpace: ColorSpaceProfile) {
        repository.setColorSpaceProfile(colorSpace)
    }

    suspend fun setColorSpaceTag(colorSpaceTag: ColorSpaceTag) {
        repository.setColorSpaceTag(colorSpaceTag)
    }

    suspend fun setFn(num: Int, fn: DescriptorName, value: String) {
        repository.setFn(num, fn, value)
    }

    suspend fun setGrowingUploadEnabled(isEnabled: Boolean) {
        repository.setGrowingUploadEnabled(isEnabled)
    }

    suspend fun setLiveStreamServiceKey(key: String, service: String) {
        repository.setLiveStreamServiceKey(key, service)
    }

    suspend fun setLiveStreamServicePassphrase(passphrase: String, service: String) {
        repository.setLiveStreamServicePassphrase(passphrase, service)
    }

    suspend fun setLiveStreamServiceProfile(profile: String, service: String) {
        repository.setLiveStreamServiceProfile(profile, service)
    }

    suspend fun setNucleusWirelessChannel(channel: Int) {
        repository.setNucleusWirelessChannel(channel)
    }

    suspend fun setNucleusWirelessMode(mode: NucleusWirelessMode) {
        repository.setNucleusWirelessMode(mode)
    }

    suspend fun setRecordLut(isEnabled: Boolean) {
        repository.setRecordLut(isEnabled)
    }

    suspend fun setSavedUploadOption(option: UploadClips) {
        repository.setSavedUploadOption(option)
    }

    suspend fun setUploadOnlyOverWiFi(isEnabled: Boolean) {
        repository.setUploadOnlyOverWiFi(isEnabled)
    }

    suspend fun setGuidesOpacity(opacity: GuideOpacity) {
        repository.setGuidesOpacityTransaction(opacity)
    }

    suspend fun setSaveLocationDataToClip(isEnabled: Boolean) {
        repository.setSaveLocationDataToClip(isEnabled)
    }

    suspend fun setSelectedFps(fps: Float) {
        repository.setSelectedFpsInTransaction(fps)
    }

    suspend fun setVolumeBtnTriggerRecord(isEnabled: Boolean) {
        repository.setVolumeBtnTriggerRecordUpdate(isEnabled)
    }

    suspend fun setDisplayLuts(isEnabled: Boolean) {
        repository.setDisplayLut(isEnabled)
    }

    suspend fun removeImportedService(service: String) {
        repository.removeImportedServiceTransaction(service)
    }

    suspend fun selectRemoteCamType(type: RemoteCamControlType) {
        repository.setRemoteCamType(type)
    }

    suspend fun selectRemoteCamMultiViewAngles(angles: RemoteCameraMultiViewAngles) {
        repository.setRemoteCamMultiViewAngles(angles)
    }

    /** Writes the inverse of the cached value, like the other toggles. */
    fun toggleRemoteCam() {
        coroutineScope.launch { repository.setRemoteCamEnabled(!repository.remoteCamEnabled.value) }
    }

    fun toggleRecordProxy() {
        coroutineScope.launch { repository.setRecordProxy(!repository.recordProxy.value) }
    }

    val remoteCamAvailableForFlow get() = repository.remoteCamAvaFor
    val cameraSettingsState get() = repository.settings

    // ---- Members the camera models and the main activity's collectors read and write ----

    suspend fun setIsFocusAuto(isEnabled: Boolean) {
        repository.setIsFocusAuto(isEnabled)
    }

    suspend fun setIsExposureAuto(isEnabled: Boolean) {
        repository.setIsExposureAuto(isEnabled)
    }

    suspend fun setIsoValue(isoValue: Int) {
        repository.setIsoValue(isoValue)
    }

    suspend fun setShutterValue(shutterValue: Float) {
        repository.setShutterValueInTransaction(shutterValue)
    }

    suspend fun setTemperatureValue(temperatureValue: Int) {
        withContext(Dispatchers.IO) { repository.settingsDao.setTemperatureValue(temperatureValue) }
    }

    suspend fun setTintValue(tintValue: Int) {
        withContext(Dispatchers.IO) { repository.settingsDao.setTintValue(tintValue) }
    }

    suspend fun setFocusValue(focusValue: Float) {
        repository.setFocusValue(focusValue)
    }

    suspend fun setStabilization(stabilization: Stabilization) {
        repository.setStabilizationInTransaction(stabilization)
    }

    suspend fun setIsWhiteBalanceAuto(state: Boolean) {
        repository.setIsWhiteBalanceAuto(state)
    }

    suspend fun setIsWhiteBalancePresetLocked(isLocked: Boolean) {
        repository.setIsWhiteBalancePresetLocked(isLocked)
    }

    suspend fun setWhiteBalancePreset(whiteBalancePreset: WhiteBalancePreset) {
        withContext(Dispatchers.IO) { repository.settingsDao.setSelectedWhiteBalancePreset(whiteBalancePreset) }
    }

    suspend fun setIsShutterLocked(isLocked: Boolean) {
        repository.setIsShutterLocked(isLocked)
    }

    /** Focus assist (peaking) on or off, stored as the focus assist EFT option. */
    suspend fun setFocusAssistOn(isEnabled: Boolean) {
        withContext(Dispatchers.IO) { repository.setFocusAssistEftOptionOn(isEnabled) }
    }

    /** Whether the focus demand drives focus; no column holds it, so it lives as long as the manager. */
    private val _focusDemandDirectionFlag = MutableStateFlow(false)
    val focusDemandDirectionFlag: StateFlow<Boolean> = _focusDemandDirectionFlag.asStateFlow()

    fun setFocusDemandDirectionFlag(isEnabled: Boolean) {
        _focusDemandDirectionFlag.value = isEnabled
    }

    /**
     * Waits until the writes queued on the repository's dispatcher have run, then keeps the stored
     * settings as the last stable ones.
     */
    suspend fun awaitSettingsSync() = updateLastStableSettings()

    /** The orientation the screen is locked to. */
    val orientationFlow: StateFlow<ScreenOrientation> get() = repository.lockedOrientation
    val saveClipsToFlow: StateFlow<SaveClipsTo> get() = repository.saveClipsTo

    /** Whether live streaming is switched on. */
    val enabledFlow: StateFlow<Boolean> get() = repository.liveStreamActive

    suspend fun setLiveStreamEnabled(isEnabled: Boolean) {
        repository.setLiveStreamActive(isEnabled)
    }

    suspend fun setLiveStreamActive(isEnabled: Boolean) {
        repository.setLiveStreamActive(isEnabled)
    }

    val servicesFlow get() = repository.liveStreamsSnapshot
    val selectedServiceFlow get() = repository.selectedLiveStreamService
    val currentColorSpace get() = repository.colorSpace

    /** Whether location data is saved to clips. */
    val locationFlow: StateFlow<Boolean> get() = repository.saveLocationDataToClip
    val useLocation: StateFlow<Boolean> get() = repository.saveLocationDataToClip

    /** Turns saving location data off or on; the store is the manager itself. */
    override suspend fun setLocationEnabled(isEnabled: Boolean) {
        repository.setSaveLocationDataToClip(isEnabled)
    }

    val store: SettingsStore get() = this

    override val changes: Flow<CameraSettings> get() = repository.events

    /** Whether the camera preview runs; held while the app runs, on at start. */
    val previewEnabledState = MutableStateFlow(true)
    val previewFlow: StateFlow<Boolean> get() = previewEnabledState.asStateFlow()

    fun setPreviewEnabled(isEnabled: Boolean) {
        previewEnabledState.value = isEnabled
    }

    val verticalMode: StateFlow<Boolean> get() = repository.verticalVideo

    /** The folder clips are saved to under SaveClipsTo.FILES; null once cleared. */
    val saveLocationFlow: StateFlow<String?> =
        repository.settingsDao.saveClipsToFolderPathFlow()
            .stateIn(coroutineScope, SharingStarted.Eagerly, repository.saveClipsToFolderPath.value)

    /** Forgets the saved folder, for example when its URI is no longer usable. */
    suspend fun clearSaveLocation() {
        withContext(Dispatchers.IO) { repository.settingsDao.updateSaveClipsToFolder(null) }
    }

    // ---- Members the settings model reads ----

    /** Live sync: clips upload while they are still growing. */
    val liveSync get() = repository.enableGrowingUpload

    suspend fun setLiveSync(isEnabled: Boolean) {
        repository.setGrowingUploadEnabled(isEnabled)
    }

    val captureFpsOptions: List<Float> get() = DefaultFpsOptions.list
    /** The formats clips can record audio in. */
    val availableAudioFormats: List<AudioFormat> get() = listOf(AudioFormat.LINEAR_PCM, AudioFormat.IEEE_FLOAT, AudioFormat.AAC)
    val recAudioAsOptions: List<RecAudioAs> get() = RecAudioAs.entries

    /** For each metadata colour space tag, whether it is the one stored. */
    val colorSpaceTagStates: Map<ColorSpaceTag, StateFlow<Boolean>> = ColorSpaceTag.entries.associateWith { tag ->
        repository.colorSpaceTag.map { it == tag }
            .stateIn(coroutineScope, SharingStarted.Eagerly, repository.colorSpaceTag.value == tag)
    }

    /** Stores tag as the clip metadata colour space; value is the label the panel shows for it. */
    suspend fun setColorSpaceTagState(tag: ColorSpaceTag, value: String) {
        repository.setColorSpaceTag(tag)
    }

    /** The name this phone announces as a remote camera: the slate's camera name. */
    val remoteCamDeviceName get() = repository.cameraName

    /** Remote camera connection preferences; no column holds them, so they last while the app runs. */
    val remoteCamAutoConnect = MutableStateFlow(true)
    val remoteCamAutoReconnect = MutableStateFlow(true)
    val remoteCamPairingState = MutableStateFlow(false)

    /** The remote camera chosen in the camera list; null for this phone's own camera. */
    val selectedRemoteCameraId = MutableStateFlow<UUID?>(null)

    /** The live stream services the user imported, not the built-in ones. */
    val importedLiveStreamServices: StateFlow<List<LiveStream>> =
        repository.liveStreamsSnapshot.map { streams -> streams.filter { !it.builtIn } }
            .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    /** The selected service's passphrase (the SRT key kept as its secondary key). */
    val liveStreamPassphrase: StateFlow<String?> =
        repository.selectedLiveStreamService.map { it.secondaryKey }
            .stateIn(coroutineScope, SharingStarted.Eagerly, repository.selectedLiveStreamService.value.secondaryKey)

    /** The id of the service a write goes to (its row's key): the one given, else the selected one. */
    private fun serviceName(service: LiveStream?): String =
        service?.id ?: repository.findProfile(repository.liveStreamService.value).displayName

    suspend fun setLiveStreamKey(key: String?, service: LiveStream?) {
        repository.setLiveStreamServiceKey(key ?: "", serviceName(service))
    }

    suspend fun setLiveStreamPassphrase(passphrase: String?, service: LiveStream?) {
        repository.setLiveStreamServicePassphrase(passphrase ?: "", serviceName(service))
    }

    suspend fun setLiveStreamProfile(profile: String?, service: LiveStream?) {
        repository.setLiveStreamServiceProfile(profile ?: "", serviceName(service))
    }

    suspend fun setLiveStreamQuality(quality: LiveStreamQuality, service: LiveStream?) {
        repository.setLiveStreamQuality(quality, serviceName(service))
    }

    suspend fun setLiveStreamServer(server: String?, service: LiveStream?) {
        repository.setLiveStreamServiceServer(server ?: "", serviceName(service))
    }

    /** The stored resolution with its class, aspect ratio and name. */
    val resolutionData: StateFlow<ResolutionData> =
        repository.resolution.map { ResolutionData(it) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, ResolutionData(repository.resolution.value))

    /** The camera name, as the slate holds it. */
    val cameraName get() = repository.cameraName

    /**
     * Returns the settings to their defaults. A camera reset keeps the remote camera settings; the
     * other kinds reset them too (ResetSettingsBlock then signs out of the cloud, and on RESET_ALL
     * deletes the clips and erases presets and LUTs). The callback hears when the settings are
     * stored.
     */
    suspend fun resetSettings(settings: SettingsResetSettings, callback: ResetCallback?) {
        repository.resetSettingsBody(settings == SettingsResetSettings.RESET_CAM)
        callback?.onResetComplete()
    }

    // ---- Presets ----

    /** The stored settings, which the preset observers compare with the preset applied last. */
    val cameraSettingsFlow get() = repository.settings

    /** The settings as stored now; after applyPreset these are the preset's. */
    fun getCameraSettings(presetName: String): CameraSettings = repository.settingsDao.load()

    /** True once the settings differ from the selected preset. */
    private val _presetDirty = MutableStateFlow(false)
    val presetDirty: StateFlow<Boolean> = _presetDirty.asStateFlow()

    fun setPresetDirtyValue(isDirty: Boolean) {
        _presetDirty.value = isDirty
    }

    /**
     * Stores the preset's values over the current settings (fields the preset leaves out keep
     * their values, and values this device doesn't offer fall back to them) and selects it.
     */
    suspend fun applyPreset(
        preset: Preset,
        presetName: String,
        availableFlickerFreeShutters: List<FlickerFreeShutterMode> = FlickerFreeShutterMode.entries,
    ) {
        val current = repository.settings.value
        val settings = preset.toSettings(
            current.id,
            current,
            ColorSpaceProfile.entries,
            availableFlickerFreeShutters,
            repository.remoteCamPassword.value,
            repository.liveStreamsSnapshot.value,
            AutoExposurePriority.entries,
        )
        repository.updateSettings(settings)
        repository.setPresetSelection(presetName)
        _presetDirty.value = false
    }

    // ---- The monitoring tools per display (device screen and HDMI), for the REST side ----

    @JvmField val deviceSafeArea = SettingHolder(repository.safeAreaEftOptionOn)
    @JvmField val hdmiSafeArea = SettingHolder(repository.hdmiSafeArea)
    @JvmField val deviceZebra = SettingHolder(repository.zebraEftOptionOn)
    @JvmField val hdmiZebra = SettingHolder(repository.hdmiZebra)
    @JvmField val deviceDisplayLut = SettingHolder(repository.displayLuts)
    @JvmField val hdmiDisplayLut = SettingHolder(repository.hdmiLut)
    @JvmField val deviceFalseColor = SettingHolder(repository.falseColorEftOptionOn)
    @JvmField val hdmiFalseColor = SettingHolder(repository.hdmiFalseColor)
    @JvmField val deviceFocusAssist = SettingHolder(repository.focusAssistEftOptionOn)
    @JvmField val hdmiFocusAssist = SettingHolder(repository.hdmiFocusAssist)
    @JvmField val deviceFrameGrids = SettingHolder(repository.gridsEftOptionOn)
    @JvmField val hdmiFrameGrids = SettingHolder(repository.hdmiGrids)
    @JvmField val deviceFrameGuide = SettingHolder(repository.guidesEftOptionOn)
    @JvmField val hdmiFrameGuide = SettingHolder(repository.hdmiGuides)
    @JvmField val hdmiCleanFeed = SettingHolder(repository.hdmiCleanFeed)

    // ---- LUT and off-speed members of the camera models ----

    val isDisplayLutEnabled: StateFlow<Boolean> get() = repository.displayLuts
    val isRecordLutEnabled: StateFlow<Boolean> get() = repository.recordLut

    /** Launches the write, so it can be called outside a coroutine. */
    fun setDisplayLutEnabled(isEnabled: Boolean) {
        coroutineScope.launch { repository.setDisplayLut(isEnabled) }
    }

    /** Launches the write, so it can be called outside a coroutine. */
    fun setRecordLutEnabled(isEnabled: Boolean) {
        coroutineScope.launch { repository.setRecordLut(isEnabled) }
    }

    suspend fun setSelectedLut(name: String) {
        repository.setLutSelection(name)
    }

    suspend fun setOffSpeed(offSpeed: Float) {
        repository.setOffSpeedValue(offSpeed)
    }

    suspend fun setOffSpeedRecording(state: Boolean) {
        repository.setOffSpeedRecording(state)
    }

    /** The name of the LUT selected for display and recording; empty for none. */
    val selectedLut: StateFlow<String> get() = repository.lutSelection

    // ---- Members the camera model, the camera view model and the app's start code read ----

    /** Whether focus assist is switched on among the EFT options. */
    val focusAssistState: StateFlow<Boolean> get() = repository.focusAssistEftOptionOn

    /**
     * The stored timelapse interval as a count of its unit (2 for two frames, 30 for thirty
     * seconds, 1 for one minute); null while timelapse recording is off.
     */
    fun getTimelapseValue(): Int? {
        if (!repository.timelapseRecording.value) return null
        val words = repository.timelapseInterval.value.name.substringBefore('_')
        return TIMELAPSE_COUNTS[words]
    }

    /** Where clips are saved: DCIM or the app's files. */
    suspend fun saveClipsToFolderOf(saveClipsTo: SaveClipsTo) {
        repository.setSaveClipsTo(saveClipsTo)
    }

    suspend fun setIrisValue(irisValue: Float) {
        repository.setIrisValue(irisValue)
    }

    suspend fun setDetailSharpening(isEnabled: Boolean) {
        withContext(repository.dispatcher) { repository.settingsDao.setIsSharpeningEnabled(isEnabled) }
    }

    /** The cine mode of the iris (the Iris panel's cine button). */
    val isCine: StateFlow<Boolean> get() = repository.isCine

    override suspend fun setCine(isCine: Boolean) {
        withContext(repository.dispatcher) { repository.setCine(isCine) }
    }

    /** One field of the stored settings entity as its own state, current from the start. */
    private fun <T> settingOf(pick: (CameraSettings) -> T): StateFlow<T> =
        repository.settings.map { pick(it) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, pick(repository.settings.value))

    val falseColorFlow: StateFlow<Boolean> get() = repository.falseColorEftOptionOn
    val framingFlow: StateFlow<EftAspectRatio> get() = repository.framingGuideValue
    val guideFlow: StateFlow<Boolean> get() = repository.guidesEftOptionOn
    val histogramFlow: StateFlow<Boolean> get() = repository.displayHistogram
    val zoomFlow: StateFlow<Float> = settingOf { it.zoomFactor }
    val peakingFlow: StateFlow<FocusAssist> get() = repository.focusAssist
    val focusFlow: StateFlow<Boolean> get() = repository.focusAssistEftOptionOn

    /** The zebra level in percent. */
    val zebraLevelFlow: StateFlow<Float> get() = repository.zebraValue

    /** The stored mid-grey zebra option (its ordinal) as the enum; out of range reads none. */
    val zebraMidGrayFlow: StateFlow<ZebraMidGray> = repository.zebraEftMidGreyOption
        .map { ZebraMidGray.entries.getOrElse(it) { ZebraMidGray.none } }
        .stateIn(coroutineScope, SharingStarted.Eagerly,
            ZebraMidGray.entries.getOrElse(repository.zebraEftMidGreyOption.value) { ZebraMidGray.none })

    /** The level grid on or off. */
    val gridsLevelSettingFlow: StateFlow<Boolean> get() = repository.gridsLevelOption

    /** The grids EFT on or off. */
    val gridsSettingFlow: StateFlow<Boolean> get() = repository.gridsEftOptionOn

    /** The EFT intensity (focus assist level), null until the settings are read. */
    val focusAssistLevelFlow: StateFlow<Float?> get() = repository.focusAssistValue

    /** The safe-area level in percent. */
    val safeAreaLevelFlow: StateFlow<Float> get() = repository.safeAreaValue

    /** The grid overlays switched on: thirds, dot, cross hairs, level. */
    val gridsOptionFlow: StateFlow<Set<String>> = settingOf { settings ->
        buildSet {
            if (settings.gridsThirdsOptionOn) add("thirds")
            if (settings.gridsDotOptionOn) add("dot")
            if (settings.gridsCrossHairsOptionOn) add("crossHairs")
            if (settings.gridsLevelOption) add("level")
        }
    }

    fun setGridsLevelSetting(isEnabled: Boolean) {
        coroutineScope.launch { repository.setGridsLevelOption(isEnabled) }
    }

    fun setGridsSetting(isEnabled: Boolean) {
        coroutineScope.launch { repository.setGridsEftOptionOn(isEnabled) }
    }

    fun setGridsLevel(level: Float) {
        coroutineScope.launch { repository.setFocusAssistValue(level) }
    }

    fun setGridsLevelValue(value: Float) {
        coroutineScope.launch { repository.setSafeAreaValue(value) }
    }

    /** Switches the given EFT on. */
    fun setEftOption(eft: EftOption) {
        coroutineScope.launch {
            when (eft) {
                EftOption.FOCUS_ASSIST -> repository.setFocusAssistEftOptionOn(true)
                EftOption.ZEBRA -> repository.setZebraEftOptionOnUpdate(true)
                EftOption.FALSE_COLOR -> repository.setFalseColorEftOptionOn(true)
                EftOption.GRIDS -> repository.setGridsEftOptionOn(true)
                EftOption.GUIDES -> setGuidesState(true, null)
                EftOption.SAFE_AREA -> repository.setSafeAreaEftOptionOn(true)
                EftOption.LUT -> repository.setDisplayLut(true)
                EftOption.LIGHT -> repository.setCameraLightOptionOn(true)
                EftOption.HISTOGRAM -> repository.setDisplayHistogram(true)
            }
        }
    }

    /** The capture frame rate; `flow` holds the value. */
    val fps = SettingHolder(repository.selectedFps)

    /** File naming: the convention, the camera number and the prefix of clip names. */
    val fileNameConvention = SettingHolder(repository.filenameConvention)
    private val cameraNumberState = MutableStateFlow(1)
    private val filePrefixState = MutableStateFlow("A")
    val cameraNumber = SettingHolder<Int>(cameraNumberState.asStateFlow())
    val filePrefix = SettingHolder<String>(filePrefixState.asStateFlow())
    val clipNumber get() = cameraNumber
    val fileNamePrefix get() = filePrefix

    fun setCameraNumber(number: Int) {
        cameraNumberState.value = number
    }

    fun setFilePrefix(prefix: String) {
        filePrefixState.value = prefix
    }

    /** Whether a failed live stream is reconnected on its own. */
    private val autoReconnectState = MutableStateFlow(true)
    val autoReconnect: StateFlow<Boolean> get() = autoReconnectState.asStateFlow()

    fun setAutoReconnect(isEnabled: Boolean) {
        autoReconnectState.value = isEnabled
    }

    /**
     * The data chunks received from the hardware cameras, per camera, kept while the app runs so
     * that a settings panel opened later sees what already arrived.
     */
    val hwChunkCache: MutableMap<UUID, MutableStateFlow<List<Any>>> = java.util.concurrent.ConcurrentHashMap()

    /** Stores the timecode source. */
    suspend fun setTimeCode(timeCode: com.obrodex.android.utils.entity.TimeCode) = repository.setTimeCode(timeCode)

    /** Stores the Tentacle Sync device the timecode comes from. */
    suspend fun setTentacleUuid(uuid: String) = repository.setTentacleUuid(uuid)

    // ---- The monitoring tools as the monitoring settings model (camera/model/SettingsModel.java,
    // the REST monitoring endpoints) reads and writes them; null leaves a value as it is ----

    @JvmField val zebraLevel = SettingHolder(repository.zebraValue)
    @JvmField val safeAreaPercent = SettingHolder(repository.safeAreaValue)
    /** The monitoring tools keep their state (the EFT cache). */
    @JvmField val keepToolsEnabled = SettingHolder(repository.eftCacheOn)
    @JvmField val frameGuideRatio = SettingHolder(repository.framingGuideValue)
    @JvmField val frameGridThirds = SettingHolder(repository.gridsThirdsOptionOn)
    @JvmField val frameGridLevel = SettingHolder(repository.gridsLevelOption)
    @JvmField val frameGridDot = SettingHolder(repository.gridsDotOptionOn)
    @JvmField val frameGridCrosshair = SettingHolder(repository.gridsCrossHairsOptionOn)
    @JvmField val focusAssistMode = SettingHolder(repository.focusAssist)
    @JvmField val focusAssistIntensity = SettingHolder(repository.focusAssistValue)

    /** A LUT can be shown: one is selected. */
    fun isLutAvailable(): Boolean = repository.lutSelection.value.isNotEmpty()

    fun setLutDisplayState(enabled: Boolean) {
        coroutineScope.launch { setDisplayLuts(enabled) }
    }

    fun setFalseColorState(enabled: Boolean) {
        coroutineScope.launch { repository.setFalseColorEftOptionOn(enabled) }
    }

    fun setFrameGrids(enabled: Boolean?, crosshair: Boolean?, dot: Boolean?, level: Boolean?, thirds: Boolean?) {
        coroutineScope.launch { setGridsState(enabled, dot, crosshair, level, thirds) }
    }

    fun setFrameGrids(enabled: Boolean) = setFrameGrids(enabled, null, null, null, null)

    fun setFrameGuide(enabled: Boolean?, ratio: EftAspectRatio?) {
        coroutineScope.launch { setGuidesState(enabled, ratio) }
    }

    fun setFrameGuide(enabled: Boolean) = setFrameGuide(enabled, null)

    /** The third value is not stored by the monitoring endpoints (they pass null). */
    fun setZebra(enabled: Boolean?, level: Float?, third: Any?) {
        coroutineScope.launch {
            withContext(repository.dispatcher) {
                enabled?.let { repository.settingsDao.setZebraEftOptionOn(it) }
                level?.let { repository.settingsDao.setZebraValue(it) }
            }
        }
    }

    /** The second value is not stored by the monitoring endpoints (they pass null). */
    fun setFocusAssist(enabled: Boolean?, second: Any?) {
        coroutineScope.launch { enabled?.let { repository.setFocusAssistEftOptionOn(it) } }
    }

    fun setFocusAssist(enabled: Boolean) = setFocusAssist(enabled, null)

    /** The focus assist intensity. */
    suspend fun setFocusAssist(intensity: Float) = repository.setFocusAssistValue(intensity)

    /** The focus assist mode. */
    suspend fun setFocusAssistFlag(focusAssist: FocusAssist) = setFocusAssist(focusAssist)

    fun setSafeArea(enabled: Boolean?, percent: Float?) {
        coroutineScope.launch {
            enabled?.let { repository.setSafeAreaEftOptionOn(it) }
            percent?.let { repository.setSafeAreaValue(it) }
        }
    }

    fun setSafeAreaEnabled(enabled: Boolean) = setSafeArea(enabled, null)

    /** Selects the audio source (the key of an audio input). */
    fun selectAudioSource(value: String) {
        coroutineScope.launch { withContext(repository.dispatcher) { repository.setAudioSource(value) } }
    }

    /**
     * Locks the orientation to the one the display has now ([rotation], a Surface.ROTATION_*
     * value: 0 portrait, 1 landscape, 2 and 3 the reversed ones), or unlocks it.
     */
    suspend fun toggleLockCurrentOrientation(rotation: Int) {
        val lock = !repository.lockOrientation.value
        if (lock) {
            repository.setLockedOrientation(ScreenOrientation.fromPresetValue(rotation))
        }
        setLockOrientation(lock)
    }

    /** The grid of the multi-camera view, under the name the multi-camera view model reads. */
    val multiCamAngles: StateFlow<RemoteCameraMultiViewAngles> get() = repository.remoteCamMultiViewAngles

    /** The vertical video setting, under the name the remote connection view model reads. */
    val verticalModeState: StateFlow<Boolean> get() = repository.verticalVideo

    /** Turns vertical video on or off. */
    suspend fun setVerticalMode(enable: Boolean) {
        withContext(repository.dispatcher) { repository.settingsDao.setVerticalVideo(enable) }
    }

    /** Stores the histogram's background opacity. */
    suspend fun setHistogramBackgroundOpacity(opacity: Float) = repository.setHistogramBackgroundOpacity(opacity)

    // ---- The slate (the Slate row), as the slate model reads and writes it ----

    val slateReel: StateFlow<Int> get() = repository.reelNumber
    val slateScene: StateFlow<String> get() = repository.scene
    val slateTake: StateFlow<Int> get() = repository.takeNumber
    val slateIsInterior: StateFlow<Boolean> get() = repository.slateSceneLocationIsInterior
    val slateIsDay: StateFlow<Boolean> get() = repository.slateSceneTimeOfDayIsDay
    val slateTakeAutoIncrement: StateFlow<Boolean> get() = repository.isTakeAutoIncrement
    val slateProjectName: StateFlow<String> get() = repository.productionName
    val slateDirector: StateFlow<String> get() = repository.directorName
    val slateCameraOperator: StateFlow<String> get() = repository.cameraOperatorName
    val slateCamera: StateFlow<String> get() = repository.cameraName

    /** Whether the last clip was marked a good take; the slate model emits into it. */
    val slateGoodTakeLastClipState = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(replay = 1)
    val slateGoodTakeLastClip: kotlinx.coroutines.flow.SharedFlow<Boolean> get() = slateGoodTakeLastClipState

    fun setSlateReel(reel: Int) = writeSlate("UPDATE Slate SET reelNumber = ? WHERE id = ?") { it.bindLong(1, reel.toLong()) }
    fun setSlateScene(scene: String) = writeSlate("UPDATE Slate SET scene = ? WHERE id = ?") { it.bindText(1, scene) }
    fun setSlateTake(take: Int) = writeSlate("UPDATE Slate SET takeNumber = ? WHERE id = ?") { it.bindLong(1, take.toLong()) }
    fun setSlateIsInterior(isInterior: Boolean) =
        writeSlate("UPDATE Slate SET slateSceneLocationIsInterior = ? WHERE id = ?") { it.bindLong(1, if (isInterior) 1L else 0L) }
    fun setSlateIsDay(isDay: Boolean) =
        writeSlate("UPDATE Slate SET slateSceneTimeOfDayIsDay = ? WHERE id = ?") { it.bindLong(1, if (isDay) 1L else 0L) }
    fun setSlateTakeAutoIncrement(enabled: Boolean) =
        writeSlate("UPDATE Slate SET isTakeAutoIncrement = ? WHERE id = ?") { it.bindLong(1, if (enabled) 1L else 0L) }
    fun setSlateProjectName(name: String) = writeSlate("UPDATE Slate SET productionName = ? WHERE id = ?") { it.bindText(1, name) }
    fun setSlateDirector(name: String) = writeSlate("UPDATE Slate SET directorName = ? WHERE id = ?") { it.bindText(1, name) }
    fun setSlateCameraOperator(name: String) =
        writeSlate("UPDATE Slate SET cameraOperatorName = ? WHERE id = ?") { it.bindText(1, name) }
    fun setSlateCamera(name: String) = writeSlate("UPDATE Slate SET cameraName = ? WHERE id = ?") { it.bindText(1, name) }

    /** Saves the clips in the folder [path] (a document tree Uri). */
    suspend fun setSaveClipsLocation(path: android.net.Uri) = setSaveClipsFolderUri(path.toString())

    /** Writes one column of the slate row (id 1); [bind] binds the value as parameter 1. */
    private fun writeSlate(sql: String, bind: (androidx.sqlite.SQLiteStatement) -> Unit) {
        coroutineScope.launch {
            androidx.room.util.performSuspending(repository.slateDao.database, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    bind(statement)
                    statement.bindLong(2, 1L)
                    statement.step()
                }
            }
        }
    }

    /** The settings a reset returns to: the entity's defaults. */
    val defaultSettings: CameraSettings get() = CameraSettings()

    /** A hidden video feed on the subordinates: the controller then starts no remote preview. */
    val isRemotePreviewDisabled: StateFlow<Boolean> get() = hideVideoFeedState

    /** The settings as stored, the ones loaded at start first. */
    val startupFlow: Flow<CameraSettings> get() = repository.events

    /** The remote camera picked to control, under the name the remote settings model reads. */
    val remoteUuidFlow: StateFlow<UUID?> get() = selectedRemoteCameraId

    /** How audio is recorded (channels and tracks), under the name the live stream reads. */
    val audio: StateFlow<RecAudioAs> get() = repository.recAudioAs

    /**
     * Selects the live stream service with row id [service] and stores its server, key and quality.
     * The selection is stored as the row's name (findProfile looks it up by name, as the panel
     * selects it); the other values under the row's id.
     */
    suspend fun selectServiceAndQuality(service: String, server: String, streamKey: String, quality: LiveStreamQuality) {
        setLiveStreamService(repository.liveStreamsSnapshot.value.find { it.id == service }?.name ?: service)
        setLiveStreamServer(server, service)
        setLiveStreamKey(streamKey, service)
        setLiveStreamQuality(quality, service)
    }

    /**
     * The text the controller shows before a settings write that needs confirmation: the key of
     * each requested setting, one a line; empty with no request.
     */
    suspend fun confirmationMessageFor(request: unnamed.WriteSettingsRequest?): String =
        request?.settings.orEmpty()
            .mapNotNull { (it as? bmd.cam_app_control.v5.Settings.WriteSetting)?.settingKey }
            .joinToString("\n")

    private companion object {
        val TIMELAPSE_COUNTS = mapOf(
            "ONE" to 1, "TWO" to 2, "THREE" to 3, "FOUR" to 4, "FIVE" to 5, "SIX" to 6,
            "SEVEN" to 7, "EIGHT" to 8, "NINE" to 9, "TEN" to 10, "TWENTY" to 20,
            "THIRTY" to 30, "FORTY" to 40, "FIFTY" to 50,
        )
    }

    //region What the camera session reads
    /** The record (sensor) frame rate. */
    fun getFrameRate(): Float = repository.selectedFps.value

    fun getRecordWidth(): Int = repository.resolution.value.width

    fun getRecordHeight(): Int = repository.resolution.value.height

    fun isStabilizationEnabled(): Boolean = repository.stabilization.value != Stabilization.OFF

    /** The project (playback) frame rate, which is the selected frame rate. */
    val projectFrameRate = SettingHolder(repository.selectedFps)
    val offSpeedEnabled = SettingHolder(repository.offSpeedRecording)
    val offSpeedFrameRate = SettingHolder(repository.offSpeedValue)
    val colorSpaceProfile = SettingHolder(repository.colorSpace)
    val liveStreamEnabled = SettingHolder(repository.liveStreamActive)

    /** Whether exposure is automatic. */
    val autoExposure: StateFlow<Boolean> = settingOf { it.isExposureAuto }

    /** The recording input gain, 0 to 1; it has no column, so it is held in memory. */
    private val audioGainState = MutableStateFlow(1f)
    val audioGain = SettingHolder<Float>(audioGainState.asStateFlow())

    fun setGain(gain: Float) {
        audioGainState.value = gain
    }

    /** The audio monitoring level, 0 to 1; it has no column, so it is held in memory. */
    val recorderVolume = MutableStateFlow(1f)

    override fun playbackFrameRateFlow(): StateFlow<Number> = repository.selectedFps
    override fun offSpeedEnabledFlow(): StateFlow<Boolean> = repository.offSpeedRecording
    override fun offSpeedFrameRateFlow(): StateFlow<Number> = repository.offSpeedValue
    override fun timelapseRecordingFlow(): StateFlow<Boolean> = repository.timelapseRecording
    override fun timelapseIntervalFlow(): StateFlow<TimelapseInterval> = repository.timelapseInterval
    //endregion

    /** The frame rate's lock state, as the frame rate slider sets it (off-speed, locked). */
    val fpsState = MutableStateFlow(com.obrodex.android.settings.entity.FpsState())

}
