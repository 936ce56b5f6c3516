/*
 * Keeps the stored camera, slate, live-stream and function-button settings available as StateFlows
 * and writes changes back through Room DAOs. Construction reads the settings and slate rows
 * synchronously, then turns each DAO query flow into a StateFlow. That StateFlow is collected
 * eagerly in the given scope and starts from the value just read. The live-stream flows are all
 * derived from the selected stream name, which findProfile resolves against the stored streams,
 * falling back to the default preset. Writes go through suspend setters and come back to the
 * StateFlows and to events only through the DAO flows. The setters differ in where the write runs:
 * on the supplied dispatcher, in the caller's context, on Dispatchers.IO, or in a Room write
 * transaction.
 */
package com.obrodex.android.settings

import android.content.Context
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.GridsOpacity
import com.obrodex.android.utils.entity.LiveStreamService
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ZoomRockerDirection
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.UploadClips
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CameraSettings
import unnamed.toLiveStreamService

/**
 * Every StateFlow below is started with SharingStarted.Eagerly in scope, so it begins collecting
 * during construction and stops only when scope is cancelled; after that it keeps its last value.
 * Constructing the repository makes synchronous database calls (the settings row, the slate row
 * and the stream lookups in findProfile), so the thread that builds it waits for them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsRepository(
    context: Context,
    private val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher
) {
    // database
    private val database = SettingsDatabase.getInstance(context)
    internal val settingsDao = database.settingsDao()
    /**
     * Serves both the observed stream lists and the synchronous name lookups in findProfile, which
     * already run while the properties below are being initialized.
     */
    internal val liveStreamDao = database.liveStreamDao()
    /**
     * Loaded synchronously during construction; it seeds events, lastStableSettings and the
     * starting value of every settings-backed StateFlow. Kotlin runs property initializers in
     * declaration order, so this line must stay above the first flow that reads it, or that flow
     * would see an uninitialized reference.
     */
    private val initialSettings = settingsDao.load()
    internal val slateDao = database.slateDao()
    /**
     * The slate row, read the same way; its fields seed the ten slate flows further down.
     */
    private val initialSlate = slateDao.getSlate()
    internal val fnButtonDao = database.fnSettingDao()

    private val _flag = MutableStateFlow(false)
    /**
     * Read-only view, so only this class can change the value, which starts as false.
     */
    val flag = _flag.asStateFlow()

    // Replays the latest settings, starting with the ones loaded at construction
    private val _events = MutableSharedFlow<CameraSettings>(1).apply { tryEmit(initialSettings) }
    /**
     * Exposes the same MutableSharedFlow instance, not a read-only view. A new subscriber first
     * receives the single replayed value, which is the latest settings the init block has
     * forwarded.
     */
    val events = _events

    /**
     * The whole settings row as one StateFlow; the init block forwards each of its values into
     * events. Each per-field flow below watches its own DAO query, and because a StateFlow skips a
     * value equal to its current one, a collector of one field is not woken by changes to other
     * fields.
     */
    val settings = createSettingFlow(this, settingsDao.settingsFlow(), initialSettings)

    /**
     * Reactive camera setting entries.
     */
    val resolution = createSettingFlow(this, settingsDao.resolutionFlow(), initialSettings.resolution)
    /**
     * Every entry follows the same pattern: the DAO query flow for one field, with nulls dropped,
     * held as a StateFlow whose value before the first emission is that field of initialSettings.
     * Example: if setCodec stores a new codec, codec.value switches to it once the DAO flow emits.
     * A null coming from the query would leave the old value in place.
     */
    val codec = createSettingFlow(this, settingsDao.codecFlow(), initialSettings.codec)
    val bitRate = createSettingFlow(this, settingsDao.bitRateFlow(), initialSettings.bitRate)
    val colorSpace = createSettingFlow(this, settingsDao.colorSpaceFlow(), initialSettings.colorSpace)
    val timeCode = createSettingFlow(this, settingsDao.timeCodeFlow(), initialSettings.timeCode)
    val tentacleUUID = createSettingFlow(this, settingsDao.tentacleUUIDFlow(), initialSettings.tentacleUUID)
    val timelapseRecording = createSettingFlow(this, settingsDao.timelapseRecordingFlow(), initialSettings.timelapseRecording)
    val ifMediaDropsFrame = createSettingFlow(this, settingsDao.ifMediaDropsFrameFlow(), initialSettings.ifMediaDropsFrame)
    val timelapseInterval = createSettingFlow(this, settingsDao.timelapseIntervalFlow(), initialSettings.timelapseInterval)
    val continuousRecord = createSettingFlow(this, settingsDao.continuousRecordFlow(), initialSettings.continuousRecord)
    val verticalVideo = createSettingFlow(this, settingsDao.verticalVideoFlow(), initialSettings.verticalVideo)
    val triggerRecIndicator = createSettingFlow(this, settingsDao.triggerRecIndicatorFlow(), initialSettings.triggerRecIndicator)
    val volumeBtnTriggerRecord = createSettingFlow(this, settingsDao.volumeBtnTriggerRecordFlow(), initialSettings.volumeBtnTriggerRecord)
    val lockWhiteBalOnRecord = createSettingFlow(this, settingsDao.lockWhiteBalOnRecordFlow(), initialSettings.lockWhiteBalOnRecord)
    val whileRecordingSwipeRightToDim = createSettingFlow(this, settingsDao.whileRecordingSwipeRightToDimFlow(), initialSettings.whileRecordingSwipeRightToDim)
    val shutterMeasurement = createSettingFlow(this, settingsDao.shutterMeasurementFlow(), initialSettings.shutterMeasurement)
    val flickerFreeShutter = createSettingFlow(this, settingsDao.flickerFreeShutterFlow(), initialSettings.flickerFreeShutter)
    val lensCorrection = createSettingFlow(this, settingsDao.lensCorrectionFlow(), initialSettings.lensCorrection)
    val noiseReduction = createSettingFlow(this, settingsDao.noiseReductionFlow(), initialSettings.noiseReduction)
    val sharpening = createSettingFlow(this, settingsDao.sharpeningFlow(), initialSettings.sharpening)
    val anamorphicLensDeSqueezeFactor = createSettingFlow(this, settingsDao.anamorphicLensDeSqueezeFactorFlow(), initialSettings.anamorphicLensDeSqueezeFactor)
    val flipImage = createSettingFlow(this, settingsDao.flipImageFlow(), initialSettings.flipImage)
    val lockOrientation = createSettingFlow(this, settingsDao.lockOrientationFlow(), initialSettings.lockOrientation)
    val lockedOrientation = createSettingFlow(this, settingsDao.lockedOrientationFlow(), initialSettings.lockedOrientation)
    val mirrorFrontFacingCamera = createSettingFlow(this, settingsDao.mirrorFrontFacingCameraFlow(), initialSettings.mirrorFrontFacingCamera)
    val offSpeedRecording = createSettingFlow(this, settingsDao.offSpeedRecordingFlow(), initialSettings.offSpeedRecording)
    val offSpeedValue = createSettingFlow(this, settingsDao.offSpeedValueFlow(), initialSettings.offSpeedValue)
    val audioSource = createSettingFlow(this, settingsDao.audioSourceFlow(), initialSettings.audioSource)
    val builtInMic = createSettingFlow(this, settingsDao.builtInMicFlow(), initialSettings.builtInMic)
    val audioFormat = createSettingFlow(this, settingsDao.audioFormatFlow(), initialSettings.audioFormat)
    val recAudioAs = createSettingFlow(this, settingsDao.recAudioAsFlow(), initialSettings.recAudioAs)
    val sampleRate = createSettingFlow(this, settingsDao.sampleRateFlow(), initialSettings.sampleRate)
    val audioMetering = createSettingFlow(this, settingsDao.audioMeteringFlow(), initialSettings.audioMetering)
    val audioMonitor = createSettingFlow(this, settingsDao.audioMonitorFlow(), initialSettings.audioMonitor)
    val audioOutput = createSettingFlow(this, settingsDao.audioOutputFlow(), initialSettings.audioOutput)
    val focusAssist = createSettingFlow(this, settingsDao.focusAssistFlow(), initialSettings.focusAssist)
    val focusAssistColor = createSettingFlow(this, settingsDao.focusAssistColorFlow(), initialSettings.focusAssistColor)
    val guidesOpacity = createSettingFlow(this, settingsDao.guidesOpacityFlow(), initialSettings.guidesOpacity)
    val guidesColor = createSettingFlow(this, settingsDao.guidesColorFlow(), initialSettings.guidesColor)
    val gridsOpacity = createSettingFlow(this, settingsDao.gridsOpacityFlow(), initialSettings.gridsOpacity)
    val hdmiOut = createSettingFlow(this, settingsDao.hdmiOutFlow(), initialSettings.hdmiOut)
    val hdmiCleanFeed = createSettingFlow(this, settingsDao.hdmiCleanFeedFlow(), initialSettings.hdmiCleanFeed)
    val hdmiTextSurroundsImage = createSettingFlow(this, settingsDao.hdmiTextSurroundsImageFlow(), initialSettings.hdmiTextSurroundsImage)
    val hdmiLut = createSettingFlow(this, settingsDao.hdmiLutFlow(), initialSettings.hdmiLut)
    val hdmiZebra = createSettingFlow(this, settingsDao.hdmiZebraFlow(), initialSettings.hdmiZebra)
    val hdmiFocusAssist = createSettingFlow(this, settingsDao.hdmiFocusAssistFlow(), initialSettings.hdmiFocusAssist)
    val hdmiGuides = createSettingFlow(this, settingsDao.hdmiGuidesFlow(), initialSettings.hdmiGuides)
    val hdmiGrids = createSettingFlow(this, settingsDao.hdmiGridsFlow(), initialSettings.hdmiGrids)
    val hdmiSafeArea = createSettingFlow(this, settingsDao.hdmiSafeAreaFlow(), initialSettings.hdmiSafeArea)
    val hdmiFalseColor = createSettingFlow(this, settingsDao.hdmiFalseColorFlow(), initialSettings.hdmiFalseColor)
    val hdmiFHD = createSettingFlow(this, settingsDao.hdmiFHDFlow(), initialSettings.hdmiFHD)
    val displayAudioMeters = createSettingFlow(this, settingsDao.displayAudioMetersFlow(), initialSettings.displayAudioMeters)
    val displayHistogram = createSettingFlow(this, settingsDao.displayHistogramFlow(), initialSettings.displayHistogram)
    val displayStorageStatus = createSettingFlow(this, settingsDao.displayStorageStatusFlow(), initialSettings.displayStorageStatus)
    val displayUploadStatus = createSettingFlow(this, settingsDao.displayUploadStatusFlow(), initialSettings.displayUploadStatus)
    val displayBatteryIndicator = createSettingFlow(this, settingsDao.displayBatteryIndicatorFlow(), initialSettings.displayBatteryIndicator)
    val displayStreamStatus = createSettingFlow(this, settingsDao.displayStreamStatusFlow(), initialSettings.displayStreamStatus)
    val recordProxy = createSettingFlow(this, settingsDao.recordProxyFlow(), initialSettings.recordProxy)
    val savedUploadOption = createSettingFlow(this, settingsDao.savedUploadOptionFlow(), initialSettings.savedUploadOption)
    val enableGrowingUpload = createSettingFlow(this, settingsDao.enableGrowingUploadFlow(), initialSettings.enableGrowingUpload)
    val uploadClips = createSettingFlow(this, settingsDao.uploadClipsFlow(), initialSettings.uploadClips)
    val autoUploadToSelectedProject = createSettingFlow(this, settingsDao.autoUploadToSelectedProjectFlow(), initialSettings.autoUploadToSelectedProject)
    val enableUploadOnlyOverWiFi = createSettingFlow(this, settingsDao.enableUploadOnlyOverWiFiFlow(), initialSettings.enableUploadOnlyOverWiFi)
    val saveClipsTo = createSettingFlow(this, settingsDao.saveClipsToFlow(), initialSettings.saveClipsTo)
    val saveClipsToFolderPath = createSettingFlow(this, settingsDao.saveClipsToFolderPathFlow(), initialSettings.saveClipsToFolderPath)
    /**
     * The only entry here with emitNulls = true: a null read from the DAO becomes the current
     * value instead of being skipped, so collectors can see this setting become null.
     */
    val saveLocationDataToClip = createSettingFlow(this, settingsDao.saveLocationDataToClipFlow(), initialSettings.saveLocationDataToClip, emitNulls = true)
    val filenameConvention = createSettingFlow(this, settingsDao.filenameConventionFlow(), initialSettings.filenameConvention)
    val displayLuts = createSettingFlow(this, settingsDao.displayLutsFlow(), initialSettings.displayLuts)
    val recordLut = createSettingFlow(this, settingsDao.recordLutFlow(), initialSettings.recordLut)
    val lutSelection = createSettingFlow(this, settingsDao.lutSelectionFlow(), initialSettings.lutSelection)
    val colorSpaceTag = createSettingFlow(this, settingsDao.colorSpaceTagFlow(), initialSettings.colorSpaceTag)
    val bmdLutsEnabled = createSettingFlow(this, settingsDao.bmdLutsEnabledFlow(), initialSettings.bmdLutsEnabled)
    val importedLutsEnabled = createSettingFlow(this, settingsDao.importedLutsEnabledFlow(), initialSettings.importedLutsEnabled)
    val presetSelection = createSettingFlow(this, settingsDao.presetSelectionFlow(), initialSettings.presetSelection)
    val hdmiStatusText = createSettingFlow(this, settingsDao.hdmiStatusTextFlow(), initialSettings.hdmiStatusText)
    val useBluetooth = createSettingFlow(this, settingsDao.useBluetoothFlow(), initialSettings.useBluetooth)
    val nucleusIdentifier = createSettingFlow(this, settingsDao.nucleusIdentifierFlow(), initialSettings.nucleusIdentifier)
    val focusDemandDirection = createSettingFlow(this, settingsDao.focusDemandDirectionFlow(), initialSettings.focusDemandDirection)
    val nucleusWirelessMode = createSettingFlow(this, settingsDao.nucleusWirelessModeFlow(), initialSettings.nucleusWirelessMode)
    val nucleusWirelessChannel = createSettingFlow(this, settingsDao.nucleusWirelessChannelFlow(), initialSettings.nucleusWirelessChannel)
    val insta360Identifier = createSettingFlow(this, settingsDao.insta360IdentifierFlow(), initialSettings.insta360Identifier)
    val zoomRockerDirection = createSettingFlow(this, settingsDao.zoomRockerDirectionFlow(), initialSettings.zoomRockerDirection)
    val zoomDialParameter = createSettingFlow(this, settingsDao.zoomDialParameterFlow(), initialSettings.zoomDialParameter)
    val zoomButton1Parameter = createSettingFlow(this, settingsDao.zoomButton1ParameterFlow(), initialSettings.zoomButton1Parameter)
    val zoomButton2Parameter = createSettingFlow(this, settingsDao.zoomButton2ParameterFlow(), initialSettings.zoomButton2Parameter)
    val zoomButton3Parameter = createSettingFlow(this, settingsDao.zoomButton3ParameterFlow(), initialSettings.zoomButton3Parameter)
    val zoomButton4Parameter = createSettingFlow(this, settingsDao.zoomButton4ParameterFlow(), initialSettings.zoomButton4Parameter)
    val cameraLightOptionOn = createSettingFlow(this, settingsDao.cameraLightOptionOnFlow(), initialSettings.cameraLightOptionOn)
    val cameraLightStrength = createSettingFlow(this, settingsDao.cameraLightStrengthFlow(), initialSettings.cameraLightStrength)
    val histogramBackgroundOpacity = createSettingFlow(this, settingsDao.histogramBackgroundOpacityFlow(), initialSettings.histogramBackgroundOpacity)
    val liveStreamActive = createSettingFlow(this, settingsDao.liveStreamActiveFlow(), initialSettings.liveStreamActive)
    val liveStreamService = createSettingFlow(this, settingsDao.liveStreamServiceFlow(), initialSettings.liveStreamService)
    val areFnButtonsEnabled = createSettingFlow(this, settingsDao.isFnButtonsEnabledFlow(), initialSettings.areFnButtonsEnabled)
    val isHttpServerEnabled = createSettingFlow(this, settingsDao.isHttpServerEnabledFlow(), initialSettings.isHttpServerEnabled)
    val remoteCamEnabled = createSettingFlow(this, settingsDao.remoteCamEnabledFlow(), initialSettings.remoteCamEnabled)
    val remoteCamType = createSettingFlow(this, settingsDao.remoteCamTypeFlow(), initialSettings.remoteCamType)
    val remoteCamPassword = createSettingFlow(this, settingsDao.remoteCamPasswordFlow(), initialSettings.remoteCamPassword)
    val remoteCamAvaFor = createSettingFlow(this, settingsDao.remoteCamAvaForFlow(), initialSettings.remoteCamAvaFor)
    val remoteCamSyncRecord = createSettingFlow(this, settingsDao.remoteCamSyncRecordFlow(), initialSettings.remoteCamSyncRecord)
    /**
     * Follows remoteCamDisplayOnExternalDeviceFlow, the same column that setRemoteCamHideVideoFeed
     * writes through setRemoteCamDisplayOnExternalDevice, so reader and writer stay paired despite
     * the different names.
     */
    val remoteCamHideVideoFeed = createSettingFlow(this, settingsDao.remoteCamDisplayOnExternalDeviceFlow(), initialSettings.remoteCamHideVideoFeed)
    val remoteCamDimOnRecord = createSettingFlow(this, settingsDao.remoteCamDimOnRecordFlow(), initialSettings.remoteCamDimOnRecord)
    val remoteCamSyncToControllerAfterRecord = createSettingFlow(this, settingsDao.remoteCamSyncToControllerAfterRecordFlow(), initialSettings.remoteCamSyncToControllerAfterRecord)
    val remoteCamMultiViewAngles = createSettingFlow(this, settingsDao.remoteCamMultiViewAnglesFlow(), initialSettings.remoteCamMultiViewAngles)
    val irisValue = createSettingFlow(this, settingsDao.irisValueFlow(), initialSettings.irisValue)
    val isCine = createSettingFlow(this, settingsDao.isCineFlow(), initialSettings.isCine)
    val isoValue = createSettingFlow(this, settingsDao.isoValueFlow(), initialSettings.isoValue)
    val isShutterLocked = createSettingFlow(this, settingsDao.isShutterLockedFlow(), initialSettings.isShutterLocked)
    val isWhiteBalanceAuto = createSettingFlow(this, settingsDao.isWhiteBalanceAutoFlow(), initialSettings.isWhiteBalanceAuto)
    val isWhiteBalancePresetLocked = createSettingFlow(this, settingsDao.isWhiteBalancePresetLockedFlow(), initialSettings.isWhiteBalancePresetLocked)
    val selectedLens = createSettingFlow(this, settingsDao.selectedLensFlow(), initialSettings.selectedLens)
    val selectedFps = createSettingFlow(this, settingsDao.selectedFpsFlow(), initialSettings.selectedFps)
    val selectedWhiteBalancePreset = createSettingFlow(this, settingsDao.selectedWhiteBalancePresetFlow(), initialSettings.selectedWhiteBalancePreset)
    val shutterValue = createSettingFlow(this, settingsDao.shutterValueFlow(), initialSettings.shutterValue)
    val temperatureValue = createSettingFlow(this, settingsDao.temperatureValueFlow(), initialSettings.temperatureValue)
    val tintValue = createSettingFlow(this, settingsDao.tintValueFlow(), initialSettings.tintValue)
    val autoExposurePriority = createSettingFlow(this, settingsDao.autoExposurePriorityFlow(), initialSettings.autoExposurePriority)
    val eftCacheOn = createSettingFlow(this, settingsDao.eftCacheOnFlow(), initialSettings.eftCacheOn)
    val exposureValue = createSettingFlow(this, settingsDao.exposureValueFlow(), initialSettings.exposureValue)
    val falseColorEftOptionOn = createSettingFlow(this, settingsDao.falseColorEftOptionOnFlow(), initialSettings.falseColorEftOptionOn)
    val focusAssistEftOptionOn = createSettingFlow(this, settingsDao.focusAssistEftOptionOnFlow(), initialSettings.focusAssistEftOptionOn)
    val focusAssistValue = createSettingFlow(this, settingsDao.focusAssistValueFlow(), initialSettings.focusAssistValue)
    val focusValue = createSettingFlow(this, settingsDao.focusValueFlow(), initialSettings.focusValue)
    val framingGuideValue = createSettingFlow(this, settingsDao.framingGuideValueFlow(), initialSettings.framingGuideValue)
    val gridsCrossHairsOptionOn = createSettingFlow(this, settingsDao.gridsCrossHairsOptionOnFlow(), initialSettings.gridsCrossHairsOptionOn)
    val gridsDotOptionOn = createSettingFlow(this, settingsDao.gridsDotOptionOnFlow(), initialSettings.gridsDotOptionOn)
    val gridsEftOptionOn = createSettingFlow(this, settingsDao.gridsEftOptionOnFlow(), initialSettings.gridsEftOptionOn)
    val gridsLevelOption = createSettingFlow(this, settingsDao.gridsLevelOptionFlow(), initialSettings.gridsLevelOption)
    val gridsThirdsOptionOn = createSettingFlow(this, settingsDao.gridsThirdsOptionOnFlow(), initialSettings.gridsThirdsOptionOn)
    val guidesEftOptionOn = createSettingFlow(this, settingsDao.guidesEftOptionOnFlow(), initialSettings.guidesEftOptionOn)
    val safeAreaEftOptionOn = createSettingFlow(this, settingsDao.safeAreaEftOptionOnFlow(), initialSettings.safeAreaEftOptionOn)
    val safeAreaValue = createSettingFlow(this, settingsDao.safeAreaValueFlow(), initialSettings.safeAreaValue)
    val stabilization = createSettingFlow(this, settingsDao.stabilizationFlow(), initialSettings.stabilization)
    val zebraEftOptionOn = createSettingFlow(this, settingsDao.zebraEftOptionOnFlow(), initialSettings.zebraEftOptionOn)
    val zebraValue = createSettingFlow(this, settingsDao.zebraValueFlow(), initialSettings.zebraValue)
    val zebraEftMidGreyOption = createSettingFlow(this, settingsDao.zebraEftMidGreyOptionFlow(), initialSettings.zebraEftMidGreyOption)

    val exposureAutoPlaceholder: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory

    val remoteCamCodecPlaceholder: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory
    val settingPlaceholder: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory

    /**
     * Slate fields: each follows its own slateDao flow and starts from the matching field of
     * initialSlate, with nulls dropped as for the settings fields.
     */
    val cameraName = createSettingFlow(this, slateDao.slateFlowA(), initialSlate.cameraName)
    val cameraOperatorName = createSettingFlow(this, slateDao.slateFlowB(), initialSlate.cameraOperatorName)
    val directorName = createSettingFlow(this, slateDao.slateFlowC(), initialSlate.directorName)
    val isTakeAutoIncrement = createSettingFlow(this, slateDao.slateFlowD(), initialSlate.isTakeAutoIncrement)
    val productionName = createSettingFlow(this, slateDao.slateFlowE(), initialSlate.productionName)
    val reelNumber = createSettingFlow(this, slateDao.slateFlowF(), initialSlate.reelNumber)
    val scene = createSettingFlow(this, slateDao.slateFlowG(), initialSlate.scene)
    val slateSceneLocationIsInterior = createSettingFlow(this, slateDao.slateFlowH(), initialSlate.slateSceneLocationIsInterior)
    val slateSceneTimeOfDayIsDay = createSettingFlow(this, slateDao.slateFlowI(), initialSlate.slateSceneTimeOfDayIsDay)
    val takeNumber = createSettingFlow(this, slateDao.slateFlowJ(), initialSlate.takeNumber)

    val liveStreamLabel: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory
    val liveStreamCollector: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory
    /**
     * All stored live-stream rows, collected eagerly from construction on and empty until the DAO
     * first emits.
     */
    private val liveStreamFlow = createSettingFlow<Any?>(this, liveStreamDao.observeLiveStreams(), emptyList<Any?>())
    /**
     * The cast is unchecked because generic types are erased at runtime, so it never fails here.
     * selectedLiveStreamService ignores the list contents and uses each emission only as a signal
     * that stream rows changed.
     */
    @Suppress("UNCHECKED_CAST")
    val liveStreamsSnapshot: StateFlow<List<unnamed.LiveStream>> = createSettingFlow(this, liveStreamDao.observeLiveStreamEntities() as Flow<List<unnamed.LiveStream>>, emptyList())
    /**
     * A second StateFlow over the same liveStreamService column that liveStreamService follows; it
     * supplies the name that selectedLiveStreamService resolves.
     */
    private val selectedStreamName = createSettingFlow(this, settingsDao.liveStreamServiceFlow(), initialSettings.liveStreamService)

    // The live stream service matching the selected stream name, read again when a stream row changes
    val selectedLiveStreamService = createSettingFlow(
        this,
        combine(selectedStreamName, liveStreamsSnapshot) { name, _ -> findProfile(name) },
        findProfile(initialSettings.liveStreamService)
    )
    /**
     * Each derived live-stream flow maps selectedLiveStreamService and computes its starting value
     * with its own findProfile call (one or two DAO lookups), so every line here adds lookups to
     * construction. The URL falls back to an empty string when the profile has no default server,
     * so it is never null and never dropped by the filter.
     */
    val liveStreamServerUrl = createSettingFlow(this, selectedLiveStreamService.map { it.findDefaultServer()?.url ?: "" }, findProfile(initialSettings.liveStreamService).findDefaultServer()?.url ?: "")
    val liveStreamKey = createSettingFlow(this, selectedLiveStreamService.map { it.streamKey }, findProfile(initialSettings.liveStreamService).streamKey)
    val liveStreamShortName = createSettingFlow(this, selectedLiveStreamService.map { it.name }, findProfile(initialSettings.liveStreamService).name)
    val liveStreamServerName = createSettingFlow(this, selectedLiveStreamService.map { it.defaultServer }, findProfile(initialSettings.liveStreamService).defaultServer)
    /**
     * Unlike the URL, a missing default profile maps to null, and createSettingFlow drops nulls by
     * default. When the selected service has no default profile, this flow therefore keeps the
     * previous profile name; only the starting value can be null.
     */
    val liveStreamProfileName = createSettingFlow(
        this,
        selectedLiveStreamService.map { it.findDefaultProfile()?.name },
        findProfile(initialSettings.liveStreamService).findDefaultProfile()?.name
    )
    val liveStreamQuality = createSettingFlow(this, selectedLiveStreamService.map { it.quality }, findProfile(initialSettings.liveStreamService).quality)

    val streamSourceSelection: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory
    /**
     * Starts as an empty list, so readers see no Fn buttons until the DAO flow delivers its first
     * list.
     */
    val fnButtons = createSettingFlow(this, fnButtonDao.fnButtonsFlow(), emptyList())
    val additionalSetting: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow() // no column: held in memory

    /**
     * Resolves a name in up to three steps: the stored stream with that name, then the stored
     * stream named like the default preset, then the default preset itself, so the result is never
     * null. Example: for a name with no row, the second lookup uses
     * LiveStreamService.defaultPreset.displayName; if that row exists its converted value is
     * returned, otherwise defaultPreset as is. The lookups are plain DAO calls in whatever context
     * calls this, including construction and the combine in selectedLiveStreamService.
     */
    fun findProfile(name: String?): LiveStreamService {
        return liveStreamDao.findStreamByName(name)?.let { it.toLiveStreamService() }
            ?: LiveStreamService.defaultPreset.let { default ->
                liveStreamDao.findStreamByName(default.displayName)?.let { it.toLiveStreamService() } ?: default
            }
    }

    /**
     * The helper lives in the companion, which has no repository instance, so it takes the
     * repository explicitly to reach its scope.
     */
    companion object {
        // Null values are dropped unless emitNulls is set
        private fun <T> createSettingFlow(
            settingsRepository: SettingsRepository,
            flow: Flow<T>,
            defaultValue: T,
            emitNulls: Boolean = false
        ): StateFlow<T> {
            // An emission passes when emitNulls is set or it is non-null. stateIn with Eagerly
            // starts collecting in the repository's scope at once, and the StateFlow skips values
            // equal to its current one. Example with emitNulls false: upstream true, null, false
            // gives the values default, true, false, and the null never reaches collectors. The
            // scope is a constructor property, so it is already set when the field initializers
            // call this.
            return flow.filter { emitNulls || it != null }.stateIn(
                settingsRepository.scope, SharingStarted.Eagerly,
                initialValue = defaultValue
            )
        }
    }

    init {
        // Runs after every property initializer above it, so settings and _events already exist.
        // The collector runs on dispatcher for as long as scope lives. Its first value is whatever
        // settings holds when collection begins, which can still be initialSettings, already
        // replayed by _events, and then enters events again.
        this.scope.launch(dispatcher) {
            // emit can suspend while a subscriber has not taken the single buffered value.
            // Meanwhile settings keeps only its newest value, so a slow events subscriber can miss
            // intermediate settings and then receives the most recent one.
            settings.collect { _events.emit(it) }
        }
    }

    suspend fun updateSettings(settings: CameraSettings) {
        // Writes a whole CameraSettings through the DAO on dispatcher; settings and the per-field
        // flows pick the change up through their DAO queries, and settings then carries it into
        // events.
        withContext(dispatcher) { settingsDao.save(settings) }
    }

    /** The settings as stored at the last call of updateLastStableSettings; first the ones loaded at construction. */
    var lastStableSettings: CameraSettings = initialSettings
        private set

    /** Reads the stored settings on the caller's thread and keeps them as the last stable ones. */
    fun updateLastStableSettings() {
        // Only this property changes: settings, events and the per-field flows are not touched, so
        // lastStableSettings can differ from settings.value until the next call.
        lastStableSettings = settingsDao.load()
    }

    suspend fun setCodec(codec: Codec) {
        // Like the other withContext(dispatcher) setters, the caller suspends until the DAO write
        // on dispatcher returns. The codec StateFlow changes only when the DAO flow emits
        // afterwards, so codec.value read right after this returns may still hold the old codec.
        withContext(dispatcher) { settingsDao.setCodec(codec) }
    }

    suspend fun setLutSelection(selection: String) {
        withContext(dispatcher) { settingsDao.setLutSelection(selection) }
    }

    suspend fun setSaveClipsTo(saveClipsTo: SaveClipsTo) {
        withContext(dispatcher) { settingsDao.setSaveClipsTo(saveClipsTo) }
    }

    suspend fun setSaveLocationDataToClip(saveLocationDataToClip: Boolean) {
        // Takes a non-null Boolean, so this setter cannot store the null that
        // saveLocationDataToClip is set up to pass through.
        withContext(dispatcher) { settingsDao.setSaveLocationDataToClip(saveLocationDataToClip) }
    }


    // Setters of the flows above that the managers and models write; each runs on dispatcher.
    suspend fun setTimelapseRecording(isEnabled: Boolean) {
        // Writes the column that timelapseRecording observes; the Boolean is passed on as is.
        withContext(dispatcher) { settingsDao.setTimelapseRecording(isEnabled) }
    }

    suspend fun setTimelapseInterval(interval: TimelapseInterval) {
        // Writes the column that timelapseInterval observes, which then emits the stored interval.
        withContext(dispatcher) { settingsDao.setTimelapseInterval(interval) }
    }

    suspend fun setTriggerRecIndicator(recIndicator: TriggerRecIndicator) {
        withContext(dispatcher) { settingsDao.setTriggerRecIndicator(recIndicator) }
    }

    suspend fun setRecordProxy(isEnabled: Boolean) {
        withContext(dispatcher) { settingsDao.setRecordProxy(isEnabled) }
    }

    suspend fun setUploadClips(uploadClips: UploadClips) {
        withContext(dispatcher) { settingsDao.setUploadClips(uploadClips) }
    }

    suspend fun setUploadOnlyOverWiFi(isEnabled: Boolean) {
        // The setter name and the DAO method name differ; the value lands in the column that
        // enableUploadOnlyOverWiFi observes.
        withContext(dispatcher) { settingsDao.setEnableUploadOnlyOverWiFi(isEnabled) }
    }

    suspend fun setRemoteCamEnabled(isEnabled: Boolean) {
        withContext(dispatcher) { settingsDao.setRemoteCamEnabled(isEnabled) }
    }

    suspend fun setRemoteCamPassword(password: String) {
        withContext(dispatcher) { settingsDao.setRemoteCamPassword(password) }
    }

    suspend fun setRemoteCamAvaFor(availableFor: RemoteCameraAvailableFor) {
        withContext(dispatcher) { settingsDao.setRemoteCamAvaFor(availableFor) }
    }

    suspend fun setRemoteCamSyncRecord(isEnabled: Boolean) {
        withContext(dispatcher) { settingsDao.setRemoteCamSyncRecord(isEnabled) }
    }

    suspend fun setRemoteCamHideVideoFeed(isEnabled: Boolean) {
        withContext(dispatcher) { settingsDao.setRemoteCamDisplayOnExternalDevice(isEnabled) }
    }

    suspend fun setRemoteCamDimOnRecord(isEnabled: Boolean) {
        withContext(dispatcher) { settingsDao.setRemoteCamDimOnRecord(isEnabled) }
    }

    suspend fun setRemoteCamMultiViewAngles(angles: RemoteCameraMultiViewAngles) {
        // The angles value is passed on as is; remoteCamMultiViewAngles reflects it once the DAO
        // flow emits.
        withContext(dispatcher) { settingsDao.setRemoteCamMultiViewAngles(angles) }
    }

    // The plain setters below forward to the DAO.

    suspend fun setAnamorphicLensDeSqueezeFactor(anamorphicLensDeSqueezeFactor: AnamorphicLensDeSqueezeFactor) {
        // No withContext here: the DAO call starts in the caller's coroutine context, so it runs
        // on the caller's thread unless the DAO method moves it. The DAO method name differs from
        // the setter's.
        settingsDao.setAnamorphicLensSetting(anamorphicLensDeSqueezeFactor)
    }

    suspend fun setAreFnButtonsEnabled(isEnabled: Boolean) {
        settingsDao.setAreFnButtonsEnabled(isEnabled)
    }

    suspend fun setAudioFormat(audioFormat: AudioFormat) {
        settingsDao.setAudioFormat(audioFormat)
    }

    suspend fun setAudioMetering(audioMetering: AudioMetering) {
        // Forwards to setAudioMeteringSetting, which writes the column audioMetering observes.
        settingsDao.setAudioMeteringSetting(audioMetering)
    }

    suspend fun setAudioMonitor(audioMonitor: Boolean) {
        settingsDao.setAudioMonitor(audioMonitor)
    }

    suspend fun setAudioOutput(audioOutput: String) {
        settingsDao.setAudioOutput(audioOutput)
    }

    suspend fun setAudioSource(audioSourceName: String) {
        // The source is stored by name; audioSource reflects the string as given.
        settingsDao.setAudioSource(audioSourceName)
    }

    suspend fun setAutoExposurePriority(priority: AutoExposurePriority) {
        settingsDao.setAutoExposurePriority(priority)
    }

    suspend fun setAutoUploadToSelectedProject(isEnabled: Boolean) {
        // Runs in the caller's context like the other plain setters; autoUploadToSelectedProject
        // follows the stored value.
        settingsDao.setAutoUploadToSelectedProject(isEnabled)
    }

    // These setters move the DAO write onto Dispatchers.IO.

    suspend fun setGrowingUploadEnabled(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGrowingUploadEnabled(isEnabled) }

    /**
     * Takes a ZoomRockerDirection and stores it as the focus demand direction, the column
     * focusDemandDirection observes.
     */
    suspend fun setFocusDemandDirection(direction: ZoomRockerDirection) =
            withContext(Dispatchers.IO) { settingsDao.setFocusDemandDirection(direction) }

    suspend fun setGridsThirdsOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsThirdsOptionOn(isEnabled) }

    suspend fun setGridsDotOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsDotOptionOn(isEnabled) }

    suspend fun setGridsCrossHairsOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsCrossHairsOptionOn(isEnabled) }

    /**
     * The Boolean is passed unchanged as gridsLevelOption, which gridsLevelOption above observes.
     */
    suspend fun setGridsLevelOption(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsLevelOption(isEnabled) }

    suspend fun setGridsEftOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsEftOptionOn(isEnabled) }

    suspend fun setGridsOpacity(opacity: GridsOpacity) =
            withContext(Dispatchers.IO) { settingsDao.setGridsOpacity(opacity) }

    /**
     * The float is passed on as is; this method applies no range limit.
     */
    suspend fun setFocusValue(focusValue: Float) =
            withContext(Dispatchers.IO) { settingsDao.setFocusValue(focusValue) }

    suspend fun setFramingGuideValue(framingGuideValue: EftAspectRatio) = withContext(Dispatchers.IO) {
        // Returns whatever the DAO method returns, since the body is an expression; the same holds
        // for the other Dispatchers.IO setters.
        settingsDao.setFramingGuideValue(framingGuideValue)
    }

    /** Stores the timecode source (by its name, as the settings row holds it). */
    suspend fun setTimeCode(timeCode: com.obrodex.android.utils.entity.TimeCode) {
        // Writes through a Room connection instead of a DAO method. performSuspending with
        // isReadOnly false and inTransaction true runs the block on a writable connection inside a
        // transaction and suspends the caller meanwhile. The enum's name string is what the
        // timeCode column receives.
        androidx.room.util.performSuspending(settingsDao.database, false, true) { connection ->
            connection.prepare("UPDATE settings SET timeCode = ? WHERE id = ?").use { statement ->
                statement.bindText(1, timeCode.name)
                // Only the row with id 1 is updated; if no such row exists, the UPDATE changes
                // nothing and raises no error.
                statement.bindLong(2, 1L)
                // step executes the UPDATE once. use closes the statement afterwards, also when
                // step throws, and an exception propagates out of the transaction block.
                statement.step()
            }
        }
    }

    /** Stores the Tentacle Sync device the timecode comes from (its UUID; empty for none). */
    suspend fun setTentacleUuid(uuid: String) {
        // Same write path as setTimeCode, but for the tentacleUUID column. The string is bound as
        // text, so an empty string is stored as an empty value, not as NULL.
        androidx.room.util.performSuspending(settingsDao.database, false, true) { connection ->
            connection.prepare("UPDATE settings SET tentacleUUID = ? WHERE id = ?").use { statement ->
                statement.bindText(1, uuid)
                statement.bindLong(2, 1L)
                // Runs the single UPDATE; tentacleUUID follows the new value once the DAO flow
                // emits.
                statement.step()
            }
        }
    }

    /** Turns the guides overlay on or off, in one transaction. */
    suspend fun setGuidesEftOptionOn(isEnabled: Boolean) = setGuidesEftOptionOnTransaction(isEnabled)
}
