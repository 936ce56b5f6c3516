/*
 * Holds the settings state and actions for the settings screens. Most values are StateFlows taken
 * from SettingsManager, or derived from it with combine and stateIn in the given scope. Most
 * actions launch a coroutine in that scope that writes one value back through SettingsManager, and
 * its flows then update the readers. Resolution, codec and colour space are linked: a resolution
 * counts as supported only if the camera info lists it and CodecSupport accepts it for the ProRes
 * size of the current codec and colour space, and the collectors started in initialize re-filter
 * the lists when these change. A controlling phone's writes come in through
 * onWriteSettingsRequested, which blocks local writes with settingsWriteAllowed and keeps the
 * confirmation state in writeSettingsRequest and requiresWriteConfirmation. Property initializers
 * and init blocks run top to bottom, so a flow must be declared above any initializer that reads
 * it.
 */
package com.obrodex.android.settings.model

import android.content.Context
import android.net.Uri
import android.util.Size
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.hardware.bmdemand.BmdDemandManager
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.settings.LutManager
import com.obrodex.android.settings.PresetManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.model.selectTiltaNucleusState as selectAndConnectTiltaNucleus
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.BaseSettingsCategoryItem
import unnamed.SettingsNode
import com.obrodex.android.settings.entity.SettingsCategoryDestination
import com.obrodex.android.settings.entity.SettingsCloudState
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.obrodex.android.settings.entity.SettingsResetSettings
import com.obrodex.android.utils.FileUtils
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
import com.obrodex.android.utils.entity.LiveStreamServiceEntity
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.ResolutionCategory
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.UploadClips
import com.obrodex.android.utils.entity.ZoomRockerDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import unnamed.CameraSettings
import unnamed.CodecSupport
import unnamed.MediaCodecUtils
import unnamed.DeviceSupportChecker
import androidx.documentfile.provider.DocumentFile
import unnamed.ExtensionError
import unnamed.FnButtonFunction
import unnamed.GimbalManager
import unnamed.PtzConfig
import unnamed.LoggerConfig
import unnamed.ManualTimecodeSource
import unnamed.PermissionChecker
import unnamed.ResetCallback
import unnamed.ResolutionData
import unnamed.ResolutionUtils
import unnamed.SettingsDestination
import unnamed.SettingsProposal
import unnamed.FlowForwarder
import unnamed.SensorInfo
import unnamed.SystemTimecodeSource
import unnamed.TiltaManager
import unnamed.TentacleManager
import unnamed.TimecodeSource
import unnamed.UriUtils
import unnamed.UserInfo
import unnamed.WriteSettingsRequest
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.abs

/**
 * All collaborators are passed in. cameraModel is a dagger.Lazy, so the camera model is created on
 * the first cameraCapabilities read, and that read already happens during construction, in
 * availableResolutions, supportsLogColorSpaces and initialize.
 */
class SettingsModel(
    val recordingModel: DeviceSupportChecker,
    recorderModel: RecorderModel,
    loggerConfig: LoggerConfig,
    val scope: CoroutineScope,
    val cameraModel: dagger.Lazy<CameraModel>,
    val gimbalModel: GimbalManager,
    val sensorInfo: SensorInfo,
    val permissionChecker: PermissionChecker,
    val storageMonitor: FlowForwarder,
    tentacleManager: TentacleManager,
    val tiltaNucleusModel: TiltaManager,
    val context: Context,
    val authenticationModel: AuthenticationModel,
    val cloudProjectsModel: CloudProjectsModel,
    val bmdDemandManager: BmdDemandManager,
    val remoteControlManager: RemoteControlManager,
    val lutManager: LutManager,
    val presetManager: PresetManager,
    val settingsManager: SettingsManager,
    val cameraSettingsModel: CameraSettingsModel,
    val mediaClipDeleter: MediaClipDeleter
) {

    /**
     * Set to true when any setting in a controller's batch could not be applied directly. Only
     * onConfirmWriteSettingsRequest resets it, so it stays true across later batches until the
     * controller answers.
     */
    var requiresWriteConfirmation = false
    /**
     * Only initialize writes it, and only with a non-null argument, so initialize(null) keeps the
     * previous path.
     */
    var contentFolderPath: String? = null
    /**
     * Holds one availability flow per entry of cameraCapabilities.resolutions, in that order. It
     * stays null until initialize builds it, and initialize builds it only while it is null, so
     * this happens once.
     */
    var resolutionAvailability: ArrayList<StateFlow<Boolean>>? = null

    /** The settings manager, through which the settings actions write. */
    val settingsStore get() = settingsManager
    /**
     * Another name for scope; every launch in this class uses that same scope.
     */
    val coroutineScope get() = scope
    /** The camera model, through which the settings read what the cameras offer. */
    val cameraCapabilities get() = cameraModel.get()

    /**
     * The stored CameraSettings flow. settings, the zoom and focus demand values and
     * updateResolution all read from it.
     */
    val cameraSettings = settingsManager.cameraSettings

    /** The stored settings as one SettingsState (the session checks read it), kept current. */
    val settings: com.obrodex.android.settings.SettingHolder<unnamed.SettingsState> = com.obrodex.android.settings.SettingHolder(
        cameraSettings.map { it.toSettingsState() }.stateIn(scope, SharingStarted.Eagerly, cameraSettings.value.toSettingsState())
    )
    /**
     * The second init block copies each of these events into eventsFlow.
     */
    val settingsEvents = settingsManager.settingsEvents
    val selectedRemoteCameraId = settingsManager.selectedRemoteCameraId
    val cloudProjects = cloudProjectsModel.projects
    val activeCloudProject = cloudProjectsModel.activeProject

    /**
     * Null while no user is signed in. Otherwise it is built from the user's avatar URL, display
     * name and email together with the separately loaded profile image, so a new image on its own
     * re-emits. The initial value is built from the current values in the same way, so readers
     * have a value before the combine first runs.
     */
    val userInfo = combine(authenticationModel.user, authenticationModel.profileImage) { user, image ->
        user?.let { UserInfo(image, UriUtils.parseOrNull(it.avatarUrl), it.displayName, it.email) }
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        authenticationModel.user.value?.let { user ->
            UserInfo(authenticationModel.profileImage.value, UriUtils.parseOrNull(user.avatarUrl), user.displayName, user.email)
        }
    )

    init {
        MutableStateFlow(SettingsCloudState.LOGGED_OUT)
    }

    /**
     * Carries both the forwarded settings events and the ExtensionError values from
     * showExtensionErrorDialog, null included, hence Any?. With no replay and no buffer, emit
     * suspends until every subscriber has taken the value, and a value emitted while nobody
     * subscribes is dropped.
     */
    val eventsFlow = MutableSharedFlow<Any?>()
    val events = eventsFlow.asSharedFlow()

    /**
     * cancelJobs cancels each job in this list and then empties it; initJobs is kept apart and is
     * not touched.
     */
    val activeJobs = ArrayList<Job>()
    val pendingJobs = ArrayList<Job>()

    val remoteControlState = remoteControlManager.remoteCameraState.controlState

    /**
     * The write that waits for the controller's confirmation. onConfirmWriteSettingsRequest runs
     * its onConfirm only on a yes and clears it on either answer.
     */
    val writeSettingsRequest = MutableStateFlow<WriteSettingsRequest?>(null)
    /**
     * Set to false while a controller's batch is applied. onWriteSettingsRequested sets it true
     * again only when the batch says editing is done, so local edits stay blocked across a
     * multi-batch edit.
     */
    val _settingsWriteAllowed = MutableStateFlow(true)
    val settingsWriteAllowed = _settingsWriteAllowed.asStateFlow()
    /** Whether the options of the settings panels can be changed: true while writes are allowed. */
    val categoryEnabledFlow get() = settingsWriteAllowed
    /**
     * The destination the settings menu opens on. It starts on RECORD and setSettingsMenuCategory
     * replaces it.
     */
    val _settingsMenuInitialCategory =
        MutableStateFlow<SettingsDestination>(SettingsCategoryDestination(BaseSettingsCategory.RECORD))
    val settingsMenuInitialCategory = _settingsMenuInitialCategory.asStateFlow()

    /** The category the settings list marks as selected; it starts on RECORD like the menu. */
    private val _selectedCategory = MutableStateFlow<SettingsNode>(BaseSettingsCategoryItem(BaseSettingsCategory.RECORD))
    val selectedCategory = _selectedCategory.asStateFlow()
    /** True after a selection was set, so the list scrolls to it. */
    private val _selectionChanges = MutableStateFlow(false)
    val selectionChanges = _selectionChanges.asStateFlow()

    /**
     * The category is set before the flag, so a collector woken by the flag already reads the new
     * category. After the first call the flag is already true, and a StateFlow does not re-emit an
     * equal value, so later calls change only selectedCategory.
     */
    fun setCategoryState(category: SettingsNode) {
        _selectedCategory.value = category
        _selectionChanges.value = true
    }
    /**
     * Only toggleLiveStreamActive changes it.
     */
    val _isLiveStreamActive = MutableStateFlow(false)
    val isLiveStreamActive = _isLiveStreamActive.asStateFlow()

    val cameraName = settingsManager.cameraName
    val remoteCameraState = remoteControlManager.remoteCameraState

    /**
     * True when writes are allowed and no connected remote camera is under control.
     * isRemoteCamEnabled is combined only so a change of it recomputes the value; its value is
     * ignored. Example: writes allowed and a connected camera with isControlled true gives false,
     * while no connected camera gives true.
     */
    val isVerticalVideoEnabled = combine(
        settingsWriteAllowed,
        remoteCameraState.connectedCamera,
        settingsManager.isRemoteCamEnabled
    ) { allowed, camera, _ ->
        allowed && (camera == null || !camera.isControlled)
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        settingsWriteAllowed.value && remoteCameraState.connectedCamera.value.let { it == null || !it.isControlled }
    )

    /**
     * The display and capture switches below are the store's own flows, unchanged; the toggle
     * methods further down flip them.
     */
    val lockOrientation = settingsManager.lockOrientation
    val mirrorFrontFacingCam = settingsManager.mirrorFrontFacingCam
    val flipImage = settingsManager.flipImage
    val displayBatteryIndicator = settingsManager.displayBatteryIndicator
    val displayStorageStatus = settingsManager.displayStorageStatus
    val displayUploadStatus = settingsManager.displayUploadStatus
    val displayStreamStatus = settingsManager.displayStreamStatus
    val displayHistogram = settingsManager.displayHistogram
    val displayAudioMeters = settingsManager.displayAudioMeters
    /**
     * Read once at construction and never updated afterwards, unlike displayUploadStatus.
     */
    val initialDisplayUploadStatus: Boolean = displayUploadStatus.value

    val resolution = settingsManager.resolutionData
    /**
     * The display name of the current resolution's category, or null when that resolution has no
     * category. Until the first subscriber starts collection, it shows RES_4K's name rather than
     * the stored one.
     */
    val resolutionCategoryName = resolution.map { it.category?.displayName }
        .stateIn(scope, SharingStarted.WhileSubscribed(), ResolutionCategory.RES_4K.displayName)
    /**
     * Captured once at construction. selectResolutionCategory, availableCategories,
     * isCategoryVisible and the resolution collector in initialize all filter this list.
     */
    val availableResolutions = cameraCapabilities.resolutions
    /**
     * Started eagerly, so its value stays current with no collector. The codec collector in
     * initialize reads it.
     */
    val resolutionCategory = resolution.map { it.category }
        .stateIn(scope, SharingStarted.Eagerly, resolution.value.category)
    /**
     * Two places write it. selectResolutionCategory writes it sorted, and the resolution collector
     * in initialize writes it in availableResolutions order, so the order depends on which wrote
     * last.
     */
    val _categoryResolutions = MutableStateFlow<List<ResolutionData>>(emptyList())
    val categoryResolutions = _categoryResolutions.asStateFlow()

    /**
     * Registers this model as the listener of the LUT and preset managers and as the
     * remote-control manager's subordinate settings listener. It also forwards each settings event
     * into eventsFlow for as long as scope lives.
     */
    init {
        lutManager.changeListener = LutChangeListener(this)
        presetManager.presetChangeListener = PresetChangeListener(this)
        scope.launch {
            settingsEvents.collect { eventsFlow.emit(it) }
        }
        remoteControlManager.subordinateSettingsListener = this
    }

    val recordProxy = settingsManager.recordProxy
    val timelapseRecording = settingsManager.timelapseRecording
    /**
     * True only while timelapse recording is on and writes are allowed, so it turns false while a
     * controller edits.
     */
    val isTimelapseRecordingEnabled = combine(timelapseRecording, settingsWriteAllowed) { timelapse, allowed ->
        allowed && timelapse
    }.stateIn(scope, SharingStarted.Eagerly, settingsWriteAllowed.value && timelapseRecording.value)
    val continuousRecord = settingsManager.continuousRecord
    val fnButtonFunctions = settingsManager.fnButtonFunctions
    /**
     * A copy of fnButtonFunctions taken at construction; it does not follow later changes of
     * fnButtonFunctions.
     */
    val _editedFnButtonFunctions = MutableStateFlow(fnButtonFunctions.value)
    val editedFnButtonFunctions = _editedFnButtonFunctions.asStateFlow()
    val noiseReduction = settingsManager.noiseReduction
    val sharpening = settingsManager.sharpening
    val lensCorrection = settingsManager.lensCorrection
    val volumeButtonTriggerRec = settingsManager.volumeButtonTriggerRec
    val whileRecordingSwipeRightToDim = settingsManager.whileRecordingSwipeRightToDim

    init {
        MutableStateFlow(false)
    }

    val lockWhiteBalOnRecord = settingsManager.lockWhiteBalOnRecord
    val autoUpload = settingsManager.autoUpload
    val uploadOverWifi = settingsManager.uploadOverWifi
    val saveLocationData = settingsManager.saveLocationData
    val useBluetooth = settingsManager.useBluetooth

    /**
     * True only when LUT display is on and the LUT selection is not empty. It starts false until
     * the combine first runs.
     */
    val displayLutToggleState = combine(settingsManager.displayLut, settingsManager.lutSelection) { enabled, lut ->
        enabled && lut.isNotEmpty()
    }.stateIn(scope, SharingStarted.Eagerly, false)

    init {
        combine(settingsManager.lutSelection, settingsWriteAllowed) { lut, allowed ->
            allowed && lut.isNotEmpty()
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            settingsWriteAllowed.value && settingsManager.lutSelection.value.isNotEmpty()
        )
    }

    val recordLutClip = settingsManager.recordLutClip
    val isHttpServerEnabled = settingsManager.isHttpServerEnabled
    val areFnButtonsEnabled = settingsManager.areFnButtonsEnabled
    val liveSync = settingsManager.liveSync
    val captureFps = settingsManager.captureFps
    val captureFpsOptions = settingsManager.captureFpsOptions
    val guidesEnabled = settingsManager.guidesEnabled
    val gridsEnabled = settingsManager.gridsEnabled
    val safeAreaEnabled = settingsManager.safeAreaEnabled
    val zebraEnabled = settingsManager.zebraEnabled
    val falseColorEnabled = settingsManager.falseColorEnabled
    val colorSpaceTagStates = settingsManager.colorSpaceTagStates

    /**
     * findSupportedCodecs fills it at construction, and initialize refreshes it each time camera
     * info emits. When the list lacks Codec.Default, codec's initial value needs it to be
     * non-empty, because first() throws on an empty list.
     */
    var availableCodecs: ArrayList<Codec> = findSupportedCodecs()
    /**
     * The initial value is Codec.Default when the device can encode it, otherwise the first
     * supported codec. It is shown until the stored codec arrives.
     */
    val codec = settingsManager.codec.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        if (availableCodecs.contains(Codec.Default)) Codec.Default else availableCodecs.first()
    )
    val bitrateLevel = settingsManager.bitrateLevel

    /**
     * Looks up the colour spaces the camera lists for the stored codec. A codec missing from that
     * map gives a list holding only ColorSpaceProfile.Default.
     */
    val availableColorSpaces = combine(settingsManager.codec, cameraCapabilities.colorSpacesByCodec) { codec, colorSpaces ->
        colorSpaces[codec] ?: listOf(ColorSpaceProfile.Default)
    }.stateIn(scope, SharingStarted.WhileSubscribed(), listOf(ColorSpaceProfile.Default))
    val colorSpace = settingsManager.colorSpace
        .stateIn(scope, SharingStarted.WhileSubscribed(), ColorSpaceProfile.Default)


    /**
     * Each enum setting below pairs its full option list (entries) with the stored value. The
     * value shows the enum's Default until a first subscriber starts collection, and it keeps its
     * last value after collection stops.
     */
    val timelapseIntervals = TimelapseInterval.entries
    val timelapseInterval = settingsManager.timelapseInterval
        .stateIn(scope, SharingStarted.WhileSubscribed(), TimelapseInterval.Default)
    val ifMediaDropsFrameOptions = IfMediaDropsFrame.entries
    val ifMediaDropsFrame = settingsManager.ifMediaDropsFrame
        .stateIn(scope, SharingStarted.WhileSubscribed(), IfMediaDropsFrame.Default)
    val triggerRecIndicators = TriggerRecIndicator.entries
    val triggerRecIndicator = settingsManager.triggerRecIndicator
        .stateIn(scope, SharingStarted.WhileSubscribed(), TriggerRecIndicator.Default)
    val shutterMeasurements = ShutterMeasurement.entries
    val shutterMeasurement = settingsManager.shutterMeasurement
        .stateIn(scope, SharingStarted.WhileSubscribed(), ShutterMeasurement.Default)
    val flickerFreeShutter = settingsManager.flickerFreeShutter
        .stateIn(scope, SharingStarted.WhileSubscribed(), FlickerFreeShutterMode.Default)
    val lensDeSqueezeFactors = AnamorphicLensDeSqueezeFactor.entries
    val lensDeSqueeze = settingsManager.lensDeSqueeze
        .stateIn(scope, SharingStarted.WhileSubscribed(), AnamorphicLensDeSqueezeFactor.Default)
    val availableLenses get() = cameraCapabilities.availableLenses
    val selectedLens = settingsManager.selectedLens
    val builtInMics get() = cameraCapabilities.builtInMics
    val selectedBuiltInMic = settingsManager.selectedBuiltInMic
    val availableAudioFormats = settingsManager.availableAudioFormats
    val audioFormat = settingsManager.audioFormat
        .stateIn(scope, SharingStarted.WhileSubscribed(), AudioFormat.Default)
    val recAudioAsOptions = settingsManager.recAudioAsOptions
    val recAudioAs = settingsManager.recAudioAs
        .stateIn(scope, SharingStarted.WhileSubscribed(), RecAudioAs.Default)
    /**
     * Offers every sample rate except 192000 and 96000.
     */
    val sampleRates = SampleRate.entries.filter { it != SampleRate.SR_192000 && it != SampleRate.SR_96000 }
    val sampleRate = settingsManager.sampleRate
        .stateIn(scope, SharingStarted.WhileSubscribed(), SampleRate.Default)
    val audioMeterings = AudioMetering.entries
    val audioMetering = settingsManager.audioMetering
        .stateIn(scope, SharingStarted.WhileSubscribed(), AudioMetering.Default)
    val isAudioMonitorEnabled = settingsManager.isAudioMonitorEnabled
    val audioOutputs get() = cameraCapabilities.audioOutputs
    val selectedAudioOutput = settingsManager.selectedAudioOutput
    val focusAssistOptions = FocusAssist.entries
    val focusAssist = settingsManager.focusAssist
        .stateIn(scope, SharingStarted.WhileSubscribed(), FocusAssist.Default)
    val focusAssistColors = FocusAssistColor.entries
    val focusAssistColor = settingsManager.focusAssistColor
        .stateIn(scope, SharingStarted.WhileSubscribed(), FocusAssistColor.Default)
    val guideOpacities = GuideOpacity.entries
    val guideOpacity = settingsManager.guideOpacity
        .stateIn(scope, SharingStarted.WhileSubscribed(), GuideOpacity.Default)
    val guidesColors = GuidesColor.entries
    val guidesColor = settingsManager.guidesColor
        .stateIn(scope, SharingStarted.WhileSubscribed(), GuidesColor.Default)
    val gridsOpacities = GridsOpacity.entries
    val gridsOpacity = settingsManager.gridsOpacity
        .stateIn(scope, SharingStarted.WhileSubscribed(), GridsOpacity.Default)
    val hdmiOutOptions = HdmiOut.entries
    val hdmiOut = settingsManager.hdmiOut
        .stateIn(scope, SharingStarted.WhileSubscribed(), HdmiOut.Default)

    val isHdmiCleanFeed = settingsManager.isHdmiCleanFeed
    val isHdmiFhd = settingsManager.isHdmiFhd
    val isHdmiFocusAssist = settingsManager.isHdmiFocusAssist
    val isHdmiFalseColor = settingsManager.isHdmiFalseColor
    val isHdmiGrids = settingsManager.isHdmiGrids
    val isHdmiGuides = settingsManager.isHdmiGuides
    val isHdmiLut = settingsManager.isHdmiLut
    val isHdmiSafeArea = settingsManager.isHdmiSafeArea
    val isHdmiStatusText = settingsManager.isHdmiStatusText
    val isHdmiTextSurroundsImage = settingsManager.isHdmiTextSurroundsImage
    val isHdmiZebra = settingsManager.isHdmiZebra

    /**
     * True only for HdmiOut.VIDEO_FEED; the initial value applies the same test to the current
     * stored value.
     */
    val isHdmiVideoFeed = settingsManager.hdmiOut.map { it == HdmiOut.VIDEO_FEED }
        .stateIn(scope, SharingStarted.WhileSubscribed(), settingsManager.hdmiOut.value == HdmiOut.VIDEO_FEED)
    /**
     * The tools are offered when HDMI out is a video feed that is not a clean feed.
     * settingsWriteAllowed is combined only so a change of it recomputes the value; its value
     * plays no part. Example: VIDEO_FEED with clean feed off gives true, and turning clean feed on
     * gives false.
     */
    val areHdmiToolsAvailable = combine(isHdmiVideoFeed, isHdmiCleanFeed, settingsWriteAllowed) { videoFeed, cleanFeed, _ ->
        videoFeed && !cleanFeed
    }.stateIn(scope, SharingStarted.WhileSubscribed(), isHdmiVideoFeed.value && !isHdmiCleanFeed.value)

    val uploadClipsOptions = UploadClips.entries
    val uploadClips = settingsManager.uploadClips
        .stateIn(scope, SharingStarted.WhileSubscribed(), UploadClips.Default)
    val saveClipsTo = settingsManager.saveClipsTo
        .stateIn(scope, SharingStarted.WhileSubscribed(), SaveClipsTo.Default)

    /**
     * Resolves the stored folder URI to the name of its tree folder. The result is null for a URI
     * without "://" and for one that DocumentFile cannot resolve. saveClipsTo is combined only so
     * that a change of destination recomputes the name.
     */
    val saveClipsLocation = combine(settingsManager.saveClipsFolderUri, settingsManager.saveClipsTo) { uri, _ ->
        if (uri != null && uri.contains("://")) DocumentFile.fromTreeUri(context, Uri.parse(uri))?.name else null
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        settingsManager.saveClipsFolderUri.value?.let { uri ->
            // Only content/file URIs can be resolved to a folder name
            if (uri.contains("://")) DocumentFile.fromTreeUri(context, Uri.parse(uri))?.name else null
        }
    )
    /**
     * Recomputes checkSDCardFolder whenever the folder or the destination changes; both combined
     * values are ignored.
     */
    val isInternalLocation = combine(settingsManager.saveClipsFolderUri, settingsManager.saveClipsTo) { _, _ ->
        checkSDCardFolder()
    }.stateIn(scope, SharingStarted.WhileSubscribed(), checkSDCardFolder())

    val filenameConventions = FileNameConvention.entries
    val filenameConvention = settingsManager.filenameConvention
        .stateIn(scope, SharingStarted.WhileSubscribed(), FileNameConvention.Default)
    val colorSpaceTags = ColorSpaceTag.entries

    val presets = presetManager.presets
    val presetSelection = settingsManager.presetSelection
    val luts = lutManager.luts
    val lutSelection = settingsManager.lutSelection
    val displayLut = settingsManager.displayLut
    val lutImportState = lutManager.importState
    /**
     * Computed once at construction from the camera's supported colour spaces. It is true if
     * either BT2020_VENDOR_LOG or BT2020_LOG is listed.
     */
    val supportsLogColorSpaces =
        cameraCapabilities.supportedColorSpaces.contains(ColorSpaceProfile.BT2020_VENDOR_LOG) ||
            cameraCapabilities.supportedColorSpaces.contains(ColorSpaceProfile.BT2020_LOG)

    val nucleusDevices = tiltaNucleusModel.devicesFlow
    val tiltaNucleusState = settingsManager.tiltaNucleusState
    val tiltaNucleusWirelessMode = settingsManager.tiltaNucleusWirelessMode
    val tiltaNucleusWirelessChannel = settingsManager.tiltaNucleusWirelessChannel
    val gimbals = gimbalModel.configsFlow
    val gimbalSelection = settingsManager.gimbalSelection
    val zoomDemandState = bmdDemandManager.zoomDemandState
    val focusDemandState = bmdDemandManager.focusDemandState

    /**
     * Each zoom and focus demand value below is one field of cameraSettings. Each is started
     * eagerly, so its value is current without a collector.
     */
    val zoomRockerDirection = settingsManager.cameraSettings.map { it.zoomRockerDirection }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.zoomRockerDirection)
    val zoomDialParameter = settingsManager.cameraSettings.map { it.zoomDialParameter }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.zoomDialParameter)
    val zoomButtonOneParameter = settingsManager.cameraSettings.map { it.zoomButton1Parameter }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.zoomButton1Parameter)
    val zoomButtonTwoParameter = settingsManager.cameraSettings.map { it.zoomButton2Parameter }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.zoomButton2Parameter)
    val focusDemandDirection = settingsManager.cameraSettings.map { it.focusDemandDirection }
        .stateIn(scope, SharingStarted.Eagerly, settingsManager.cameraSettings.value.focusDemandDirection)

    val isRemoteCamEnabled = settingsManager.isRemoteCamEnabled
    val remoteCamAvailableFor = settingsManager.remoteCamAvailableFor
    val remoteCamMultiViewAngles = settingsManager.remoteCamMultiViewAngles
    val remoteCamHideVideoFeed = settingsManager.remoteCamHideVideoFeed
    val remoteCamDimOnRecord = settingsManager.remoteCamDimOnRecord
    val remoteCamSyncRecord = settingsManager.remoteCamSyncRecord
    val remoteCamSyncToController = settingsManager.remoteCamSyncToController
    val remoteCamPassword = settingsManager.remoteCamPassword
    val remoteCamDeviceName = settingsManager.remoteCamDeviceName
    val remoteCamAutoConnect = settingsManager.remoteCamAutoConnect

    /**
     * The discovered app cameras, then the hardware cameras that hardware discovery hands to the manager's repository.
     */
    val remoteCameras = combine(remoteControlManager.remoteCameraState.discoveredCameras, remoteControlManager.hwCamRepository.cameraStates) { cameras, hw -> cameras.toList() + hw }
        .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * The entry of remoteCameras whose id equals the stored selection; null when that id is null
     * or is not in the list. Because this flow starts eagerly, it keeps remoteCameras collected
     * even with no other subscriber.
     */
    val selectedRemoteCamera = combine(settingsManager.selectedRemoteCameraId, remoteCameras) { id, cameras ->
        cameras.firstOrNull { it.id == id }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    val remoteCamAutoReconnect = settingsManager.remoteCamAutoReconnect
    val remoteCamPairingState = settingsManager.remoteCamPairingState
    val remoteCamControlType = settingsManager.remoteCamControlType
        .stateIn(scope, SharingStarted.WhileSubscribed(), RemoteCamControlType.Default)

    val liveStreamServices = settingsManager.liveStreamServices
    val importedLiveStreamServices = settingsManager.importedLiveStreamServices
    val liveStreamService = settingsManager.liveStreamService
    val liveStreamServer = settingsManager.liveStreamServer
    val liveStreamProfile = settingsManager.liveStreamProfile
    val liveStreamKey = settingsManager.liveStreamKey
    val liveStreamPassphrase = settingsManager.liveStreamPassphrase
    val liveStreamQuality = settingsManager.liveStreamQuality

    /**
     * Holds the three collectors launched by initialize; cancelJobs does not touch this list.
     */
    val initJobs = ArrayList<Job>()

    /**
     * This block runs after every property above it is set, and initialize reads
     * settingsWriteAllowed, resolution, resolutionCategory and _categoryResolutions. Placed above
     * them, it would read those properties before they were initialized.
     */
    init {
        initialize(null)
    }

    // Replaces bare ampersands so the XML parser accepts the imported document
    @Throws(IOException::class)
    fun escapeXmlAmpersands(stream: InputStream): ByteArrayInputStream {
        // Reads the whole stream into memory as UTF-8; use closes the reader, and the input stream
        // with it.
        val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        // Existing entity references (amp, lt, gt, apos, quot, and decimal or hex character
        // references) are kept. Any other ampersand becomes &amp;, so "A & B &amp; C" turns into
        // "A &amp; B &amp; C" and "&nbsp;" turns into "&amp;nbsp;".
        val escaped = Regex("&(?!amp;|lt;|gt;|apos;|quot;|#\\d+;|#x[0-9a-fA-F]+;)").replace(text, "&amp;")
        // The caller gets a new in-memory stream of the escaped text. Each escaped ampersand adds
        // four bytes.
        return ByteArrayInputStream(escaped.toByteArray(Charsets.UTF_8))
    }

    fun selectBuiltInMic(mic: String) {
        // Like most setters here, it returns at once and the write happens later in scope, so
        // reading selectedBuiltInMic right after the call may still show the old value.
        scope.launch { settingsManager.setBuiltInMic(mic) }
    }

    // Simulates a demand accessory connecting or disconnecting, keyed by its product id
    fun setMockDemandConnection(pid: Int, connected: Boolean) {
        // Writes straight into the demand manager's connection, uuid and firmware flows, so
        // anything reading them sees a connection with no hardware behind it.
        val manager = bmdDemandManager
        val focusVersion = manager.focusFirmwareVersion
        val zoomVersion = manager.zoomFirmwareVersion
        // 48786 sets the focus demand's flows and 48787 sets the zoom demand's. Any other pid
        // changes nothing, but it is still logged.
        when (pid) {
            48786 -> {
                manager.isFocusDemandConnected.value = connected
                val focusUuid = manager.focusUuid
                // Connecting fills in a fixed uuid and firmware version; disconnecting sets both
                // back to null.
                if (connected) {
                    focusUuid.value = "MOCK-UUID-FOCUS-5678"
                    focusVersion.value = "1.0.0"
                } else {
                    focusUuid.value = null
                    focusVersion.value = null
                }
            }

            48787 -> {
                manager.isZoomDemandConnected.value = connected
                val zoomUuid = manager.zoomUuid
                if (connected) {
                    zoomUuid.value = "MOCK-UUID-ZOOM-1234"
                    zoomVersion.value = "1.0.0"
                } else {
                    zoomUuid.value = null
                    zoomVersion.value = null
                }
            }

            else -> {}
        }
        manager.logger.logDebug("BmdDemandManager | Mock connection " + (if (connected) "established" else "released") + " for PID: " + pid)
    }

    /**
     * Builds the supported resolutions of the category and sorts them: entries with the current
     * aspect ratio come first, then height and width in descending order, then the aspect ratio
     * text. Example: with ratio A current, entries [B 2160, A 1080, A 2160] sort as [A 2160, A
     * 1080, B 2160]. The return value is false only when a proposal was given and proposeSettings
     * declined it.
     */
    fun selectResolutionCategory(category: ResolutionCategory?, proposal: SettingsProposal?, waitForResult: Boolean): Boolean {
        val resolutions = availableResolutions
            .filter { it.category == category && isResolutionSupported(it) }
            .sortedWith(
                compareBy<ResolutionData> { it.aspectRatio != resolution.value.aspectRatio }
                    .thenByDescending { it.size.height }
                    .thenByDescending { it.size.width }
                    .thenBy { it.aspectRatio }
            )
        // The list is published even when the category has not changed.
        _categoryResolutions.value = resolutions
        // A new resolution is picked only when switching to a different category that has at least
        // one supported resolution. Otherwise the current resolution stays and true is returned.
        if (category != resolutionCategory.value && resolutions.isNotEmpty()) {
            val currentSize = resolution.value.size
            val currentCategory = ResolutionUtils.categoryFor(currentSize)
            ResolutionUtils.nameFor(currentSize)
            val aspectRatio = unnamed.AspectRatioKt.aspectRatioOf(currentSize)
            NamedResolution.entries.firstOrNull { it.size == currentSize }?.standardName

            // Prefers the same aspect ratio, closest in height, and takes the first entry on a
            // tie. Example: the current size is 1080 tall and same-ratio entries are 720 and 2160;
            // the differences are 360 and 1080, so 720 is picked.
            val sameAspectRatio = resolutions.filter { it.aspectRatio == aspectRatio }
            val target = if (sameAspectRatio.isNotEmpty()) {
                sameAspectRatio.minBy { abs(it.size.height - currentSize.height) }
            } else {
                // Fall back to 16:9 in the current category, then the closest 16:9, then the largest
                val widescreen = resolutions.filter { it.aspectRatio == "16:9" }
                // Every candidate has the requested category, so this first step finds anything
                // only when categoryFor(currentSize) equals that category. Example: that case with
                // 16:9 entries at 1080 and 2160 picks 2160.
                widescreen.filter { it.category == currentCategory }.maxByOrNull { it.size.height }
                    ?: widescreen.minByOrNull { abs(it.size.height - currentSize.height) }
                    ?: resolutions.maxBy { it.size.height }
            }
            // With a proposal, the change goes through updateResolution and its result is
            // returned. Without one, the size is written directly and true is returned.
            if (proposal != null) {
                return updateResolution(target, proposal, waitForResult)
            }
            selectResolution(target.size)
            return true
        }
        return true
    }

    fun selectCaptureFps(fps: Float) {
        scope.launch { settingsManager.setSelectedFps(fps) }
    }

    fun setRecordProxy(enabled: Boolean) {
        scope.launch { settingsManager.setRecordProxy(enabled) }
    }

    fun selectCodec(codec: Codec) {
        scope.launch { settingsManager.setCodec(codec) }
    }

    fun setRemoteCamPassword(password: String) {
        scope.launch { settingsManager.setRemoteCamPassword(password) }
    }

    fun selectColorSpace(colorSpaceProfile: ColorSpaceProfile) {
        scope.launch { settingsManager.setColorSpace(colorSpaceProfile) }
    }

    /**
     * Suspends until the store write finishes, unlike the launch-based setters around it.
     */
    suspend fun setSaveLocationDataToClip(enabled: Boolean) {
        if (enabled) {
            settingsManager.setSaveLocationDataToClip(true)
            return
        }
        settingsManager.setSaveLocationDataToClip(false)
    }

    /** Tags the LUT named [value] with [tag], and the clips with it too when that LUT is the selected one. */
    fun selectColorSpaceTagState(tag: ColorSpaceTag, value: String) {
        scope.launch { SelectColorSpaceTagState(this@SettingsModel, value, tag)() }
    }

    fun setTiltaNucleusWirelessChannel(channel: Int) {
        scope.launch { NucleusWirelessChannelUpdate(this@SettingsModel, channel).execute() }
    }

    fun selectFilenameConvention(filenameConvention: FileNameConvention) {
        scope.launch { settingsManager.setFilenameConvention(filenameConvention) }
    }

    fun setTiltaNucleusWirelessMode(mode: NucleusWirelessMode) {
        scope.launch { NucleusWirelessModeUpdate(this@SettingsModel, mode).execute() }
    }

    fun selectFlickerFreeShutter(shutterMode: FlickerFreeShutterMode) {
        scope.launch { settingsManager.setFlickerFreeShutter(shutterMode) }
    }

    fun setTimelapseRecording(enabled: Boolean) {
        scope.launch { settingsManager.setTimelapseRecording(enabled) }
    }

    fun selectFlipImage(enabled: Boolean) {
        scope.launch { settingsManager.setFlipImage(enabled) }
    }

    fun setUploadOverWifi(uploadOverWifi: Boolean) {
        scope.launch { settingsManager.setUploadOverWifi(uploadOverWifi) }
    }

    fun selectFocusAssist(focusAssist: FocusAssist) {
        scope.launch { settingsManager.setFocusAssist(focusAssist) }
    }

    fun setZoomButtonParameter(index: Int, parameter: DemandButtonParameter) {
        scope.launch { settingsManager.setZoomButtonParameter(index, parameter) }
    }

    fun selectFocusAssistColor(color: FocusAssistColor) {
        scope.launch { settingsManager.setFocusAssistColor(color) }
    }

    fun setZoomDialParameter(parameter: DemandDialParameter) {
        scope.launch { settingsManager.setZoomDialParameter(parameter) }
    }

    /**
     * A null gimbal is passed on as the empty string.
     */
    fun selectGimbalsState(gimbal: String?) {
        scope.launch { SelectGimbalsState(this@SettingsModel, gimbal ?: "")() }
    }

    fun setZoomRockerDirection(direction: ZoomRockerDirection) {
        scope.launch { settingsManager.setZoomRockerDirection(direction) }
    }

    fun selectGridsOpacity(opacity: GridsOpacity) {
        scope.launch { settingsManager.setGridsOpacity(opacity) }
    }

    fun showExtensionErrorDialog(error: ExtensionError?) {
        // The emit runs in a launch because emit waits for subscribers, so the caller is not held.
        // The error arrives on the same flow as the settings events.
        scope.launch { eventsFlow.emit(error) }
    }

    fun selectGuideOpacity(opacity: GuideOpacity) {
        scope.launch { settingsManager.setGuideOpacity(opacity) }
    }

    fun cancelJobs() {
        // Each job is cancelled before the list is cleared. A job that has already finished is
        // simply dropped.
        val jobs = activeJobs
        for (job in jobs) {
            job.cancel(null)
        }
        jobs.clear()
    }

    fun selectGuidesColor(color: GuidesColor) {
        scope.launch { settingsManager.setGuidesColor(color) }
    }

    fun toggleAudioMonitor() {
        // The current value is read when the launched coroutine runs, not when the method is
        // called. The same holds for every toggle below.
        scope.launch { settingsManager.setAudioMonitorEnabled(!isAudioMonitorEnabled.value) }
    }

    fun selectHdmiOut(hdmiOut: HdmiOut) {
        scope.launch { settingsManager.setHdmiOut(hdmiOut) }
    }

    fun toggleDisplayAudioMeters() {
        scope.launch { settingsManager.setDisplayAudioMeters(!displayAudioMeters.value) }
    }

    fun selectIfMediaDropsFrame(option: IfMediaDropsFrame) {
        scope.launch { settingsManager.setIfMediaDropsFrame(option) }
    }

    fun toggleDisplayBatteryIndicator() {
        scope.launch { settingsManager.setDisplayBatteryIndicator(!displayBatteryIndicator.value) }
    }

    fun selectLens(lens: String) {
        scope.launch { settingsManager.setSelectedLens(lens) }
    }

    fun toggleDisplayHistogram() {
        scope.launch { settingsManager.setDisplayHistogram(!displayHistogram.value) }
    }

    fun selectLensDeSqueezeState(factor: AnamorphicLensDeSqueezeFactor) {
        scope.launch { settingsManager.setLensDeSqueeze(factor) }
    }

    fun toggleDisplayStorageStatus() {
        scope.launch { settingsManager.setDisplayStorageStatus(!displayStorageStatus.value) }
    }

    fun selectLutSelection(lutSelection: String) {
        scope.launch { settingsManager.setLutSelection(lutSelection) }
    }

    fun toggleDisplayStreamStatus() {
        scope.launch { settingsManager.setDisplayStreamStatus(!displayStreamStatus.value) }
    }

    fun selectPresetSelection(presetName: String) {
        scope.launch { settingsManager.setPresetSelection(presetName) }
    }

    fun toggleDisplayUploadStatus() {
        scope.launch { settingsManager.setDisplayUploadStatus(!displayUploadStatus.value) }
    }

    fun selectRecAudioAs(recAudioAs: RecAudioAs) {
        scope.launch { settingsManager.setRecAudioAs(recAudioAs) }
    }

    fun toggleFlipImage() {
        scope.launch { settingsManager.setFlipImage(!flipImage.value) }
    }

    fun selectRecordLutClip(enabled: Boolean) {
        scope.launch { settingsManager.setRecordLutClip(enabled) }
    }

    fun toggleHdmiCleanFeed() {
        scope.launch { settingsManager.setHdmiCleanFeed(!isHdmiCleanFeed.value) }
    }

    fun selectRemoteCamAvaFor(availableFor: RemoteCameraAvailableFor) {
        scope.launch { settingsManager.setRemoteCamAvailableFor(availableFor) }
    }

    fun toggleHdmiFalseColor() {
        scope.launch { settingsManager.setHdmiFalseColor(!isHdmiFalseColor.value) }
    }

    fun selectRemoteCamMultiViewAngles(angles: RemoteCameraMultiViewAngles) {
        scope.launch { settingsManager.setRemoteCamMultiViewAngles(angles) }
    }

    fun toggleHdmiFhd() {
        scope.launch { settingsManager.setHdmiFhd(!isHdmiFhd.value) }
    }

    fun selectResolution(res: Size) {
        scope.launch { settingsManager.setResolution(res) }
    }

    fun toggleHdmiFocusAssist() {
        scope.launch { settingsManager.setHdmiFocusAssist(!isHdmiFocusAssist.value) }
    }

    fun selectSampleRate(sampleRate: SampleRate) {
        scope.launch { settingsManager.setSampleRate(sampleRate) }
    }

    fun toggleHdmiGrids() {
        scope.launch { settingsManager.setHdmiGrids(!isHdmiGrids.value) }
    }

    fun deleteLut(lutName: String?) {
        scope.launch { lutManager.deleteLut(lutName) }
    }

    fun selectSaveClipsLocation(uri: Uri) {
        scope.launch { settingsManager.setSaveClipsFolderUri(uri.toString()) }
    }

    fun toggleHdmiGuides() {
        scope.launch { settingsManager.setHdmiGuides(!isHdmiGuides.value) }
    }

    fun deletePreset(name: String) {
        scope.launch { presetManager.deletePreset(name) }
    }

    fun selectSaveClipsTo(saveTo: SaveClipsTo) {
        scope.launch { settingsManager.setSaveClipsTo(saveTo) }
    }

    fun toggleHdmiLut() {
        scope.launch { settingsManager.setHdmiLut(!isHdmiLut.value) }
    }

    /**
     * Reads the model name from the camera model each time it is called. isResolutionSupported
     * uses it to pick which sizes apply.
     */
    fun cameraModelName(): String = cameraCapabilities.camera.modelName()

    fun selectShutterMeasurement(measurement: ShutterMeasurement) {
        scope.launch { settingsManager.setShutterMeasurement(measurement) }
    }

    fun toggleHdmiSafeArea() {
        scope.launch { settingsManager.setHdmiSafeArea(!isHdmiSafeArea.value) }
    }

    /**
     * The distinct categories found in availableResolutions, in enum declaration order;
     * resolutions without a category are left out. Unlike isCategoryVisible, it does not check
     * support.
     */
    val availableCategories: List<ResolutionCategory>
        get() = availableResolutions.mapNotNull { it.category }.distinct().sortedWith(compareBy { it.ordinal })

    fun selectTiltaNucleusState(newMac: String?) {
        // Calls the package-level selectTiltaNucleusState through its import alias, so it does not
        // call this method again. A null MAC is passed on as the empty string.
        scope.launch { selectAndConnectTiltaNucleus(newMac ?: "") }
    }

    fun toggleHdmiStatusText() {
        scope.launch { settingsManager.setHdmiStatusText(!isHdmiStatusText.value) }
    }

    /** Selects the timecode source; a Tentacle Sync source also stores its device. */
    fun selectTimecode(value: unnamed.TimeCodeValue, tentacleUuid: String) {
        // Both writes run in one coroutine, the timecode first and then the uuid. The uuid is
        // written on every call.
        scope.launch {
            settingsManager.setTimeCode(value.timeCode)
            settingsManager.setTentacleUuid(tentacleUuid)
        }
    }

    fun toggleHdmiTextSurroundsImage() {
        scope.launch { settingsManager.setHdmiTextSurroundsImage(!isHdmiTextSurroundsImage.value) }
    }

    /**
     * Only the first call builds resolutionAvailability and the three collectors. Later calls only
     * update contentFolderPath, and only when given a path.
     */
    fun initialize(contentFolderPath: String?) {
        val cameraInfo = cameraCapabilities.cameraInfo
        if (contentFolderPath != null) {
            this.contentFolderPath = contentFolderPath
        }
        if (resolutionAvailability == null) {
            val resolutions = cameraCapabilities.resolutions
            val availability = ArrayList<StateFlow<Boolean>>(resolutions.size)
            for (resolution in resolutions) {
                // Each flow recomputes isResolutionSupported when camera info or write permission
                // changes. Codec and colour space are not inputs here, so their changes show up
                // only at the next emission of one of those two.
                val flow = combine(cameraInfo, settingsWriteAllowed) { _, _ -> isResolutionSupported(resolution) }
                // The initial value checks the camera's reported sizes directly, without the
                // ResolutionUtils filter that isResolutionSupported applies. It is computed now so
                // readers have a value before the first emission.
                val supported = cameraInfo.value?.supportedResolutions?.contains(resolution.size) == true &&
                    CodecSupport.supportsSize(
                        resolution.size,
                        MediaUtil.getProResSize(settingsManager.codec.value, settingsManager.colorSpace.value)
                    )
                availability.add(flow.stateIn(scope, SharingStarted.WhileSubscribed(), supported))
            }
            resolutionAvailability = availability
            val jobs = initJobs
            // Re-filters the category list on each resolution change, keeping availableResolutions
            // order.
            jobs.add(scope.launch {
                resolution.collect { current ->
                    _categoryResolutions.value =
                        availableResolutions.filter { it.category == current.category && isResolutionSupported(it) }
                }
            })
            jobs.add(scope.launch {
                // Runs on every codec emission, the first included. Because the category passed in
                // is the current one, selectResolutionCategory only refreshes the sorted list and
                // returns without picking a new resolution.
                settingsManager.codec.collect {
                    resolutionCategory.value?.let { category -> selectResolutionCategory(category, null, false) }
                }
            })
            jobs.add(scope.launch {
                // Refreshes availableCodecs each time camera info emits; codec's initial value
                // used the list from construction.
                cameraInfo.collect { availableCodecs = findSupportedCodecs() }
            })
        }
    }

    fun selectTimelapseInterval(interval: TimelapseInterval) {
        scope.launch { settingsManager.setTimelapseInterval(interval) }
    }

    fun toggleHdmiZebra() {
        scope.launch { settingsManager.setHdmiZebra(!isHdmiZebra.value) }
    }

    /**
     * Only AllBuilds categories are available; InternalBuilds, DebugBuilds and NotAvailable all
     * give false. The when is an exhaustive expression, so a new Availability value will not
     * compile until it is handled here.
     */
    fun isCategoryAvailable(category: BaseSettingsCategory): Boolean =
        when (category.available) {
            BaseSettingsCategory.Availability.AllBuilds -> true
            BaseSettingsCategory.Availability.InternalBuilds,
            BaseSettingsCategory.Availability.DebugBuilds -> false
            BaseSettingsCategory.Availability.NotAvailable -> false
        }

    fun selectTriggerRecIndicator(recIndicator: TriggerRecIndicator) {
        scope.launch { settingsManager.setTriggerRecIndicator(recIndicator) }
    }

    fun toggleLensCorrection() {
        scope.launch { settingsManager.setLensCorrection(!lensCorrection.value) }
    }

    /**
     * A category is visible when at least one of its resolutions passes isResolutionSupported; an
     * empty category gives false.
     */
    fun isCategoryVisible(cat: ResolutionCategory): Boolean {
        val items = availableResolutions.filter { it.category == cat }
        return items.isNotEmpty() && items.any { isResolutionSupported(it) }
    }

    fun selectUploadClips(clips: UploadClips) {
        scope.launch { settingsManager.setUploadClips(clips) }
    }

    /**
     * Returns the launched job, so a caller can join it before reading the new value.
     */
    fun toggleLiveStreamActive(): Job {
        return scope.launch { _isLiveStreamActive.value = !_isLiveStreamActive.value }
    }

    /**
     * True for the default destination whatever the folder is. For any other destination, the
     * result comes from FileUtils.isInternalStorage on the stored folder URI.
     */
    fun checkSDCardFolder(): Boolean =
        settingsManager.saveClipsTo.value == SaveClipsTo.Default ||
            FileUtils.isInternalStorage(settingsManager.saveClipsFolderUri.value)

    fun selectUseBluetooth(enabled: Boolean) {
        scope.launch { settingsManager.setUseBluetooth(enabled) }
    }

    fun toggleLockOrientation() {
        scope.launch { settingsManager.setLockOrientation(!lockOrientation.value) }
    }

    /**
     * Two checks must pass. First, the list ResolutionUtils filters for this camera model from the
     * camera's reported sizes must contain the entry. Second, CodecSupport must accept the entry's
     * size against the ProRes size for the current codec and colour space. With no camera info the
     * reported list is empty, so the result is false.
     */
    fun isResolutionSupported(resolution: ResolutionData): Boolean {
        val cameraResolutions = cameraCapabilities.cameraInfo.value?.supportedResolutions ?: emptyList()
        val contains = ResolutionUtils.supportedResolutions(cameraModelName(), cameraResolutions).contains(resolution)
        val colorSpaceProfile = settingsManager.colorSpace.value
        if (contains) {
            val requiredSize = MediaUtil.getProResSize(settingsManager.codec.value, colorSpaceProfile)
            return CodecSupport.supportsSize(resolution.size, requiredSize)
        }
        return false
    }

    fun setSettingsMenuCategory(destination: SettingsDestination) {
        // Replaces the destination whole; update with a constant behaves like a plain assignment.
        _settingsMenuInitialCategory.update { destination }
    }

    fun toggleMirrorFrontFacingCam() {
        scope.launch { settingsManager.setMirrorFrontFacingCam(!mirrorFrontFacingCam.value) }
    }

    // ---- The subordinate side of remote settings editing, under the names RemoteControlManager uses ----

    /** Where the recording state is read before a controller may start editing. */
    val recordingStateSource get() = recordingModel

    /** Set while this camera's own settings screen edits; a controller's edit start clears it. */
    val isEditingLocally = MutableStateFlow(false)

    /** Applies a controller's setting writes; isDoneEditing lets local writes resume afterwards. */
    fun writeSettings(settings: List<*>, isDoneEditing: Boolean): MainMessages.WriteSettingsResponse =
        onWriteSettingsRequested(settings, isDoneEditing)

    /** The controller's answer to a write that needed confirmation. */
    fun confirmWriteSettings(yes: Boolean) = onConfirmWriteSettingsRequest(yes)

    /**
     * onConfirm is read before the request is cleared, because the launched coroutine runs later
     * and would otherwise find null. Either answer clears both the request and the confirmation
     * flag.
     */
    fun onConfirmWriteSettingsRequest(confirmed: Boolean) {
        val request = writeSettingsRequest
        if (confirmed) {
            val onConfirm = request.value?.onConfirm
            scope.launch { onConfirm?.invoke() }
        }
        request.value = null
        requiresWriteConfirmation = false
    }

    fun setAreFnButtonsEnabled(enabled: Boolean) {
        scope.launch { settingsManager.setAreFnButtonsEnabled(enabled) }
    }

    fun toggleNoiseReduction() {
        scope.launch { settingsManager.setNoiseReduction(!noiseReduction.value) }
    }

    fun onRemoteCamTypeChange(type: RemoteCamControlType) {
        scope.launch { settingsManager.setRemoteCamControlType(type) }
    }

    fun setAutoUpload(enabled: Boolean) {
        scope.launch { settingsManager.setAutoUpload(enabled) }
    }

    fun toggleRecordProxy() {
        scope.launch { settingsManager.setRecordProxy(!recordProxy.value) }
    }

    /**
     * While recording, every write fails and settingsWriteAllowed keeps its value. Otherwise a
     * non-empty batch blocks local writes and applies each setting in order, answering OKAY or
     * REQUIRES_CONFIRM for each one, while an empty batch gets an empty status list. Writes are
     * allowed again only when allowWrites is true.
     */
    fun onWriteSettingsRequested(requests: List<*>, allowWrites: Boolean): MainMessages.WriteSettingsResponse {
        val builder = MainMessages.WriteSettingsResponse.newBuilder()
        // Example: three writes while recording give three FAILED statuses, and none of them is
        // applied.
        if (recordingModel.recordingState.value.isRecording()) {
            builder.addAllStatus(List(requests.size) { MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_FAILED })
        } else {
            if (requests.isNotEmpty()) {
                _settingsWriteAllowed.value = false
                // The pending request is read before the writes are applied, and the confirmation
                // message is built from that value.
                val request = writeSettingsRequest.value
                val results = applyWriteSettings(requests)
                builder.addAllStatus(results.map { applied ->
                    if (applied) {
                        MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_OKAY
                    } else {
                        // One unapplied setting is enough for the whole response to carry a
                        // confirmation message. The flag is not reset here, so a flag left true by
                        // an earlier unanswered batch adds the message as well.
                        requiresWriteConfirmation = true
                        MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_REQUIRES_CONFIRM
                    }
                })
                if (requiresWriteConfirmation) {
                    // runBlocking holds the calling thread until the message is ready. An empty
                    // message is left out of the response.
                    val message = runBlocking { settingsManager.confirmationMessageFor(request) }
                    if (message.isNotEmpty()) {
                        builder.setConfirmationMessage(message)
                    }
                }
            } else {
                builder.addAllStatus(List(requests.size) { MainMessages.WriteSettingStatus.WRITE_SETTING_STATUS_OKAY })
            }
            // Both the false value and this true value are set directly on the flow, in order.
            if (allowWrites) {
                _settingsWriteAllowed.value = true
            }
        }
        // The status list always has exactly one entry per request, in request order.
        return builder.build()
    }

    fun setCameraName(name: String) {
        scope.launch { settingsManager.setCameraName(name) }
    }

    fun toggleRemoteCam() {
        scope.launch { settingsManager.setRemoteCamEnabled(!isRemoteCamEnabled.value) }
    }

    /**
     * propose is called first, so the proposal is made in every case. The result is true whenever
     * remote control is active, and otherwise it is whatever the proposal returned.
     */
    suspend fun proposeSettings(
        settings: CameraSettings?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        proposal: SettingsProposal
    ): Boolean {
        val accepted = proposal.propose(settings, null, onConfirm, onCancel)
        return remoteControlManager.isControlActive() || accepted
    }

    fun setContinuousRecord(record: Boolean) {
        scope.launch { settingsManager.setContinuousRecord(record) }
    }

    fun toggleRemoteCamDimOnRecord() {
        scope.launch { settingsManager.setRemoteCamDimOnRecord(!remoteCamDimOnRecord.value) }
    }

    fun proposeSettingsAsync(
        settings: CameraSettings?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        proposal: SettingsProposal
    ) {
        // The result of proposeSettings is dropped; callers needing it use proposeSettings or
        // updateResolution with waitForResult.
        scope.launch { proposeSettings(settings, onConfirm, onCancel, proposal) }
    }

    fun setFnButtonFunction(index: Int, function: FnButtonFunction, state: String) {
        scope.launch { settingsManager.setFn(index, function, state) }
    }

    fun toggleRemoteCamHideVideoFeed() {
        scope.launch { settingsManager.setRemoteCamHideVideoFeed(!remoteCamHideVideoFeed.value) }
    }

    fun setFocusDemandDirection(direction: ZoomRockerDirection) {
        scope.launch { settingsManager.setFocusDemandDirection(direction) }
    }

    fun toggleRemoteCamSyncRecord() {
        scope.launch { settingsManager.setRemoteCamSyncRecord(!remoteCamSyncRecord.value) }
    }

    fun removeImportedLiveStreamService(name: String) {
        scope.launch { settingsManager.removeImportedLiveStreamService(name) }
    }

    fun setIsHttpServerEnabled(enabled: Boolean) {
        scope.launch { settingsManager.setIsHttpServerEnabled(enabled) }
    }

    fun toggleRemoteCamSyncToControllerAfterRecord() {
        scope.launch { settingsManager.setRemoteCamSyncToController(!remoteCamSyncToController.value) }
    }

    /**
     * Suspends until the selection is reset. LUT display is then switched off, with a write only
     * if it was on.
     */
    suspend fun resetLutSelection() {
        lutManager.resetSelection()
        if (settingsManager.displayLut.value) {
            settingsManager.setDisplayLut(false)
        }
    }

    fun setLiveStreamKey(key: String?, service: LiveStreamServiceEntity?): Job {
        // Returns the launched job, so a caller can wait for the store write before reading it
        // back; the other live stream setters below do the same.
        return scope.launch { settingsManager.setLiveStreamKey(key, service) }
    }

    fun toggleSaveLocationData() {
        scope.launch { setSaveLocationDataToClip(!saveLocationData.value) }
    }

    fun resetRemoteLocalSettings() {
        scope.launch { settingsManager.resetRemoteLocalSettings() }
    }

    fun setLiveStreamPassphrase(passphrase: String?, service: LiveStreamServiceEntity?): Job {
        return scope.launch { settingsManager.setLiveStreamPassphrase(passphrase, service) }
    }

    fun toggleSharpening() {
        scope.launch { settingsManager.setSharpening(!sharpening.value) }
    }

    /** With [launcher], a full reset also asks the system to delete the clips. */
    fun resetSettings(settings: SettingsResetSettings, callback: ResetCallback?, launcher: ActivityResultLauncher<IntentSenderRequest>? = null) {
        // The callback runs in the same coroutine after the reset block finishes. If the block
        // throws, the callback is not called.
        scope.launch {
            ResetSettingsBlock(this@SettingsModel, settings, launcher)()
            callback?.onResetComplete()
        }
    }

    fun setLiveStreamProfile(profile: String?, service: LiveStreamServiceEntity?): Job {
        return scope.launch { settingsManager.setLiveStreamProfile(profile, service) }
    }

    fun toggleUseBluetooth() {
        scope.launch { settingsManager.setUseBluetooth(!useBluetooth.value) }
    }

    fun setLiveStreamQuality(quality: LiveStreamQuality, service: LiveStreamServiceEntity?): Job {
        return scope.launch { settingsManager.setLiveStreamQuality(quality, service) }
    }

    fun toggleVolumeButtonTriggerRec() {
        scope.launch { settingsManager.setVolumeButtonTriggerRec(!volumeButtonTriggerRec.value) }
    }

    fun savePreset(name: String) {
        scope.launch { presetManager.savePreset(name) }
    }

    fun setLiveStreamServer(server: String?, service: LiveStreamServiceEntity?): Job {
        return scope.launch { settingsManager.setLiveStreamServer(server, service) }
    }

    fun toggleWhileRecordingSwipeRightToDim() {
        scope.launch { settingsManager.setWhileRecordingSwipeRightToDim(!whileRecordingSwipeRightToDim.value) }
    }

    fun selectAudioFormat(audioFormat: AudioFormat) {
        scope.launch { settingsManager.setAudioFormat(audioFormat) }
    }

    fun setLiveStreamService(name: String) {
        scope.launch { settingsManager.setLiveStreamService(name) }
    }

    /**
     * The selection is reset before the flag is stored. Example: when the selected LUT has isBmd
     * true, disabling resets the selection and turns display off; a selection that matches no LUT
     * is left as it is.
     */
    suspend fun updateBmdLutsEnabled(enabled: Boolean) {
        // If disabling and currently using a BMD LUT, reset to none
        if (!enabled) {
            val currentLut = lutManager.luts.value.firstOrNull { it.name == lutSelection.value }
            if (currentLut != null && currentLut.isBmd) {
                resetLutSelection()
            }
        }
        settingsManager.setBmdLutsEnabled(enabled)
    }

    fun selectAudioMetering(metering: AudioMetering) {
        scope.launch { settingsManager.setAudioMetering(metering) }
    }

    fun setLiveSync(liveSync: Boolean) {
        scope.launch { settingsManager.setLiveSync(liveSync) }
    }

    /**
     * Works like updateBmdLutsEnabled, but for a selected LUT whose isBmd is false.
     */
    suspend fun updateImportedLutsEnabled(enabled: Boolean) {
        // If disabling and currently using an imported LUT, reset to none
        if (!enabled) {
            val currentLut = lutManager.luts.value.firstOrNull { it.name == lutSelection.value }
            if (currentLut != null && !currentLut.isBmd) {
                resetLutSelection()
            }
        }
        settingsManager.setImportedLutsEnabled(enabled)
    }

    fun selectAudioOutput(output: String) {
        scope.launch { settingsManager.setSelectedAudioOutput(output) }
    }

    fun setLockWhiteBalOnRecord(enabled: Boolean) {
        scope.launch { settingsManager.setLockWhiteBalOnRecord(enabled) }
    }

    fun updatePreset(name: String) {
        scope.launch { presetManager.updatePreset(name) }
    }

    fun selectBitRate(bitRate: BitrateLevel) {
        scope.launch { settingsManager.setBitrateLevel(bitRate) }
    }

    /**
     * Any reset happens before the manager disables the LUT. Enabling a LUT never changes the
     * selection.
     */
    suspend fun setLutEnabled(lutName: String, enabled: Boolean) {
        // If disabling the currently selected LUT, reset to none
        if (!enabled && lutName == lutSelection.value) {
            resetLutSelection()
        }
        lutManager.setLutEnabled(lutName, enabled)
    }

    /**
     * Proposes the current settings with only the resolution changed. selectResolution is the
     * confirm callback, and cancel does nothing. With waitForResult the calling thread blocks in
     * runBlocking until proposeSettings answers; without it, true is returned at once.
     */
    fun updateResolution(resolution: ResolutionData, proposal: SettingsProposal, waitForResult: Boolean): Boolean {
        val settings = cameraSettings.value.copy(resolution = resolution.size)
        if (waitForResult) {
            return runBlocking {
                proposeSettings(settings, { selectResolution(resolution.size) }, {}, proposal)
            }
        }
        proposeSettingsAsync(settings, { selectResolution(resolution.size) }, {}, proposal)
        return true
    }

    companion object {
        @JvmStatic
        fun findSupportedCodecs(): ArrayList<Codec> {
            val codecs = ArrayList<Codec>()
            for (codec in Codec.entries) {
                val mimeType = codec.mimeType
                val supported = when (codec) {
                    Codec.H265, Codec.H264, Codec.APV -> MediaCodecUtils.hasEncoderFor(mimeType)
                    Codec.AV1 -> false
                }
                if (supported) {
                    codecs.add(codec)
                }
            }
            return codecs
        }
    }
    // The media and monitor panels read the settings under these names.
    val batteryIndicatorFlow get() = displayBatteryIndicator
    /**
     * These aliases return the very same flow objects under the names other panels read, not
     * copies.
     */
    val uploadClipFlow get() = uploadClips
    val histogramFlow get() = displayHistogram
    val storageStatusFlow get() = displayStorageStatus
    val streamStatusFlow get() = displayStreamStatus
    val saveClipsToFlow get() = saveClipsTo
    val uploadStatusFlow get() = displayUploadStatus
    val fileNameConventions get() = filenameConventions
    val fileNameConventionFlow get() = filenameConvention
    val saveClipsLocationFlow get() = saveClipsLocation
    val focusAssistFlow get() = focusAssist
    val focusAssistColorFlow get() = focusAssistColor
    val guideOpacityFlow get() = guideOpacity
    val guidesColorFlow get() = guidesColor
    val gridsOpacityFlow get() = gridsOpacity
    val hdmiOutFlow get() = hdmiOut
    val audioMetersFlow get() = displayAudioMeters
    val hdmiFeedFlow get() = isHdmiCleanFeed
    val hdmiGridsFlow get() = isHdmiGrids
    val hdmiFalseColorFlow get() = isHdmiFalseColor
    val hdmiGuidesFlow get() = isHdmiGuides
    val hdmiSafeAreaFlow get() = isHdmiSafeArea

    /** Applies the settings a controlling phone wrote, one result per setting, in order. */
    fun applyWriteSettings(requests: List<*>): List<Boolean> =
        applySettings(requests.map { it as bmd.cam_app_control.v5.Settings.WriteSetting })

    /** True while remote camera control is on with this phone as the controller (the multi-camera view). */
    val remoteCamMultiViewFlow: StateFlow<Boolean> =
        combine(settingsManager.isRemoteCamEnabled, settingsManager.remoteCamControlType) { enabled, type ->
            enabled && type == RemoteCamControlType.CONTROLLER
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            settingsManager.isRemoteCamEnabled.value && settingsManager.remoteCamControlType.value == RemoteCamControlType.CONTROLLER
        )

    /** True while this phone serves as a remote camera, whose settings the controller owns. */
    val servingAsRemoteCameraFlow: StateFlow<Boolean> =
        combine(settingsManager.isRemoteCamEnabled, settingsManager.remoteCamControlType) { enabled, type ->
            enabled && type == RemoteCamControlType.REMOTE_CAMERA
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            settingsManager.isRemoteCamEnabled.value && settingsManager.remoteCamControlType.value == RemoteCamControlType.REMOTE_CAMERA
        )

    /** The remote camera this device controls now; null while none is connected. */
    val remoteCamConnectedFlow get() = remoteCameraState.connectedCamera

    /** The id of the remote camera picked in the settings; null for none. */
    val remoteCamSelectedFlow get() = settingsManager.selectedRemoteCameraId

    /** The gimbal configurations found nearby, as the gimbal manager lists them. */
    @Suppress("UNCHECKED_CAST")
    val gimbalConfigsFlow: StateFlow<List<PtzConfig>>
        get() = gimbalModel.configsFlow as StateFlow<List<PtzConfig>>

    /** The gimbal manager: its selected config and controller. */
    val cameraInfo get() = gimbalModel
}
