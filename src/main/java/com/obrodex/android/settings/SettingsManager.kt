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

class SettingsManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val repository: SettingsRepository,
) {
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

    /** The repository under the name the extension files use. */
    val settingsRepository get() = repository

    /** The whole stored settings entity. */
    val cameraSettings get() = repository.settings
    val settingsEvents get() = repository.events
    val codec get() = repository.codec
    val resolution get() = repository.resolution
    val colorSpace get() = repository.colorSpace
    val bitrateLevel get() = repository.bitRate
    val timecodeSettings get() = repository.timeCode
    val timelapseRecording get() = repository.timelapseRecording
    val timelapseInterval get() = repository.timelapseInterval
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
    val audioFormat get() = repository.audioFormat
    val recAudioAs get() = repository.recAudioAs
    val sampleRate get() = repository.sampleRate
    val audioMetering get() = repository.audioMetering
    val isAudioMonitorEnabled get() = repository.audioMonitor
    val selectedAudioOutput get() = repository.audioOutput
    val focusAssist get() = repository.focusAssist
    val focusAssistColor get() = repository.focusAssistColor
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
    val colorSpaceTag get() = repository.colorSpaceTag
    val bmdLutsEnabled get() = repository.bmdLutsEnabled
    val importedLutsEnabled get() = repository.importedLutsEnabled
    val presetSelection get() = repository.presetSelection
    val tiltaNucleusWirelessMode get() = repository.nucleusWirelessMode
    val tiltaNucleusWirelessChannel get() = repository.nucleusWirelessChannel
    val liveStreamService get() = repository.liveStreamService
    val selectedLiveStreamService get() = repository.selectedLiveStreamService
    val liveStreamServices get() = repository.liveStreamsSnapshot
    val liveStreamServer get() = repository.liveStreamServerUrl
    val liveStreamKey get() = repository.liveStreamKey
    val liveStreamProfile get() = repository.liveStreamProfileName
    val liveStreamQuality get() = repository.liveStreamQuality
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

    suspend fun setTimelapseRecording(isEnabled: Boolean) {
        repository.setTimelapseRecording(isEnabled)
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
}
