/*
 * Bridges this app's camera, recording, slate, settings and media-sync models to a RemoteControl
 * transport, in one of two roles chosen by isController. As controller it builds
 * ControllerMessages, sends them by uuid through remoteControl.controller, and routes each
 * subordinate's replies and events through subordinateDidSendMessages and handlePropertyChanged
 * into the controller-side listener fields. As subordinate it answers the controller in
 * controllerDidSendMessages from the subordinate-side listener fields, and pushes its encoded
 * preview audio and video through sendAudioBuffer and sendVideoBuffer. The linked source that
 * reads and default writes go to is hwCamRepository.selectedUuid, for app and hardware cameras
 * alike. The lateinit fields must be assigned before any method reads them, and several handlers
 * throw IllegalStateException when the listener they need is null.
 */
package com.obrodex.android.remote

import android.content.Context
import android.graphics.Bitmap
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.Common
import bmd.cam_app_control.v5.MainMessages
import bmd.cam_app_control.v5.Settings
import bmd.cam_app_media_sync.v1.MediaSync
import clip.MediaClip
import com.obrodex.android.camera.domain.PreviewMode
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.camera.model.CloudModel
import com.obrodex.android.camera.model.DisconnectHandler
import com.obrodex.android.camera.model.LutModel
import com.obrodex.android.camera.model.PresetsModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.camera.model.buildProperty
import com.obrodex.android.camera.model.setSubordinateProperty
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCloudModel
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerSlateModel
import com.obrodex.android.remote.control.RemoteControl
import com.obrodex.android.remote.control.hwcam.HwCamState
import com.obrodex.android.remote.control.hwcam.entity.LivestreamStatus
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.remote.control.model.PreviewAudioFormat
import com.obrodex.android.remote.mediasync.MediaSyncListClipScope
import com.obrodex.android.remote.mediasync.RemoteClip
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import com.obrodex.android.remote.model.CaptureVideoProperties
import com.obrodex.android.remote.preview.RemotePreview
import com.obrodex.android.remote.preview.RemotePreviewOutput
import com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.resolver.BonjourResolver
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.settings.model.buildAvailableSettings
import com.obrodex.android.utils.createVideoThumbnail
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.wear.WearFrameSender
import com.google.protobuf.ByteString
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import unnamed.ActiveStorageListener
import com.obrodex.android.remote.model.GsPipelineStreamingSink
import unnamed.RemoteDeviceSession
import unnamed.PipelineSinkDispatcher
import unnamed.DirectCameraInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.DirectSubordinate
import unnamed.DeviceInfo
import unnamed.LinkedSourceStore
import unnamed.AppHelpers
import unnamed.BatteryPercentageStore
import unnamed.BleNotificationListener
import unnamed.StreamConnection
import unnamed.CaptureStreamHandler
import unnamed.CodecFormatUtils
import unnamed.ComposeUtils
import unnamed.Logger2
import unnamed.HwCamRepository
import unnamed.LinkedSourceListener
import unnamed.LutSettingsViewModel
import unnamed.MediaCodecUtils
import unnamed.PreviewConfigMapper
import unnamed.RemoteCameraState
import unnamed.RecordingStateFactory
import unnamed.ParticipantFailure
import unnamed.VideoStreamFormat

/**
 * The StreamConnection overrides at the end of the class let the capture side ask isActive and
 * hand encoded samples to sendAudio and sendVideo, which forward to sendAudioBuffer and
 * sendVideoBuffer.
 */
class RemoteControlManager(val logger: Logger2) : StreamConnection {
    /**
     * These lateinit dependencies are assigned from outside after construction; reading one first
     * throws UninitializedPropertyAccessException, so context, scope, dispatcher and
     * hwCamRepository in particular must be set before startRemoteControl or any message handler
     * runs.
     */
    lateinit var context: Context
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var jmdnsResolver: JmdnsBonjourResolver
    lateinit var nsdResolver: NsdBonjourResolver
    lateinit var hwJmdnsResolver: JmdnsHwBonjourResolver
    lateinit var repository: RemoteCamerasPasswordRepository
    lateinit var clipSyncManager: RemoteClipSyncManager
    lateinit var wearFrameSender: WearFrameSender
    lateinit var mutex: Mutex
    /**
     * Every send, query and stop reaches the transport through this field with safe calls, so
     * while it is null sends are dropped (sendMessages logs an error), connection checks return
     * false and lookups return null or an empty list.
     */
    var remoteControl: RemoteControl? = null
    /**
     * Written false when a new app subordinate becomes the controlled one and true once a STATE
     * property arrives or a hardware camera connects; the code here writes only this field and
     * never subordinateLoaded.
     */
    lateinit var isSubordinateLoaded: MutableStateFlow<Boolean>
    lateinit var subordinateLoaded: StateFlow<Boolean>
    /**
     * isController decides which builder may run: createControllerMessage throws unless it is
     * true, and createSubordinateMessage throws only when it is true and isSubordinate is false.
     */
    var isController: Boolean = false
    var isSubordinate: Boolean = false
    lateinit var hwCamRepository: HwCamRepository
    var remoteDataRequestsListener: RemoteModel? = null
    var errorListener: DisconnectHandler? = null
    var subordinateRecordingListener: RecorderModel? = null
    var captureStreamHandler: CaptureStreamHandler? = null
    var subordinateCameraListener: CameraModel? = null
    var subordinateSettingsListener: SettingsModel? = null
    var subordinateSlateListener: SlateModel? = null
    var subordinateBatteryListener: BatteryModel? = null
    var subordinateStorageListener: StorageModel? = null
    var subordinateCloudListener: CloudModel? = null
    var settingsPresetsListener: PresetsModel? = null
    var lutListener: LutModel? = null
    var subordinateCallback: CameraModelCallback? = null
    var recordingController: RemoteControllerRecorderModel? = null
    var controllerCameraListener: RemoteControllerCameraModel? = null
    var controllerSettingsListener: RemoteControllerSettingsModel? = null
    var controllerSlateListener: RemoteControllerSlateModel? = null
    var batteryListener: BatteryPercentageStore? = null
    var activeStorageListener: ActiveStorageListener? = null
    var cloudStateListener: RemoteControllerCloudModel? = null
    var settingsPresetListener: SettingsPresetListener? = null
    var controllerLutListener: LutSettingsViewModel? = null
    var cameraPropertyListener: RemoteControllerCameraModel? = null
    lateinit var previewListeners: CopyOnWriteArrayList<Any>
    /**
     * The listener lists are CopyOnWriteArrayList, so every notify loop iterates a snapshot in
     * registration order and a listener may be added or removed during a notification without a
     * ConcurrentModificationException.
     */
    lateinit var sessionListeners: CopyOnWriteArrayList<BleNotificationListener>
    lateinit var controllerEventListeners: CopyOnWriteArrayList<LinkedSourceListener>
    lateinit var subordinateEventListeners: CopyOnWriteArrayList<SubordinateEventListener>
    lateinit var connectionListeners: CopyOnWriteArrayList<LinkedSourceConnectionListener>
    /**
     * Set by controllerDidSendMessages for the duration of one WritePropertyRequest and cleared
     * right after its response is built; while set, canSendPropertyChangedEvent holds back events
     * of that same property id.
     */
    var pendingWriteProperty: CameraControl.PropertyId? = null
    /**
     * True from requestProperties until a ReadPropertyResponse for PROPERTY_ID_STATE arrives;
     * meanwhile subordinateDidSendMessages drops every PropertyChangedEvent except LUT changes of
     * a connected linked source.
     */
    var awaitingState: Boolean = false
    /** The manually added cameras, applied to each remote control this manager starts. */
    var pendingList: List<DirectCameraInfo> = emptyList()
    /**
     * Records the choice updateBonjourResolver last made: true selects jmdnsResolver, false
     * nsdResolver.
     */
    var jmdnsActive: Boolean = false
    lateinit var bonjourResolver: BonjourResolver
    var discovering: Boolean = false
    /**
     * Property ids that subordinates other than the linked source may report;
     * handlePropertyChanged drops anything else they send.
     */
    lateinit var trackedProperties: Array<CameraControl.PropertyId>
    /**
     * Keyed by uuid.toString(); addPreview creates an entry at most once per key and
     * subordinateDidDisconnect removes it.
     */
    lateinit var previewsByUuid: HashMap<String, RemotePreview>
    /**
     * Non-null only between a StartPreviewRequest and the next StopPreviewRequest; while it is
     * null sendVideoBuffer sends nothing and isActive reports false.
     */
    var previewConfig: VideoStreamFormat? = null
    /**
     * Guards the single startStreamingSource call in sendVideoBuffer; it is set before the
     * attempt, so after a failed start later buffers are refused until a StopPreviewRequest or
     * controllerDidDisconnect clears it.
     */
    var streamingStarted: Boolean = false
    /**
     * Hardware subordinates whose preview waits because a livestream was running when it was due to
     * start.
     */
    lateinit var livestreamPendingUuids: LinkedHashSet<UUID>
    /**
     * Zero means no throttle window is open; otherwise it holds the time in milliseconds at which
     * a forced preview first met a new session's key frame.
     */
    var lastVideoSendTimeMs: Long = 0L
    /**
     * Only its current value is passed when a preview is created, so a preview receives the value
     * of that moment through its constructor and no later change through that argument.
     */
    lateinit var previewEnabledFlow: StateFlow<Boolean>

    /** The role, connected camera and discovered cameras that the settings show. */
    val remoteCameraState = RemoteCameraStateFlows()

    /** The pipeline's sink: it routes each preview stream's samples to its preview and listeners. */
    val hwCamListener: GsPipelineStreamingSink = PipelineSinkDispatcher().also { it.controller = this }

    /** The controller's receiver of app-camera preview media, if any. */
    var controllerMediaListener: RemoteDeviceSession? = null

    /** The preview mode this subordinate streams in; a stopped preview is PAUSED. */
    var previewMode: PreviewMode = PreviewMode.NORMAL

    /**
     * Fans the controller's exposure change out to every linked-source listener; the other notify
     * methods below follow the same loop with their own callback.
     */
    fun notifyExposureChanged(
        type: LinkedSourceType,
        mode: CameraControl.MeteringMode? = null,
        value: Float? = null,
        point: Pair<Int, Int>? = null,
        values: List<UUID>? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onExposureChanged(type, mode, value, point, values)
        }
    }

    fun notifyFocusChanged(type: LinkedSourceType, value: Float? = null, isAuto: Boolean? = null, index: Int? = null) {
        for (listener in controllerEventListeners) {
            listener.onFocusChanged(type, value, isAuto, index, null)
        }
    }

    fun notifyLutChanged(type: LinkedSourceType, name: String, enabled: Boolean? = null, values: List<*>? = null) {
        for (listener in controllerEventListeners) {
            listener.onLutChanged(type, name, enabled, values)
        }
    }

    fun notifyExposureCompChanged(type: LinkedSourceType, value: Float? = null, mode: CameraControl.MeteringMode) {
        for (listener in controllerEventListeners) {
            listener.onExposureCompChanged(type, value, mode, null)
        }
    }

    /**
     * Unlike the other notifiers this one goes to subordinateEventListeners, not
     * controllerEventListeners, and passes every field through unchanged.
     */
    fun notifySubordinateInfoChanged(
        type: LinkedSourceType,
        code: Int? = null,
        label: String? = null,
        level: Int? = null,
        isEnabled: Boolean? = null,
        isActive: Boolean? = null,
        isVisible: Boolean? = null,
        title: String? = null,
        subtitle: String? = null,
        detail: String? = null,
        isHighlighted: Boolean? = null,
        extraLabel: String? = null,
        description: String? = null,
        isPrimary: Boolean = false,
        isSecondary: Boolean = false,
        items: List<*>? = null
    ) {
        for (listener in subordinateEventListeners) {
            listener.onSubordinateInfoChanged(
                type, code, label, level, isEnabled, isActive, isVisible, title, subtitle, detail,
                isHighlighted, extraLabel, description, isPrimary, isSecondary, items
            )
        }
    }

    fun notifyTimelapseChanged(
        type: LinkedSourceType,
        interval: CameraControl.TimelapseInterval? = null,
        isEnabled: Boolean? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onTimelapseChanged(type, interval, isEnabled)
        }
    }

    fun notifyFocusPointChanged(
        type: LinkedSourceType,
        point: Pair<*, *>? = null,
        mode: CameraControl.MeteringMode? = null,
        isUserInitiated: Boolean = false,
        values: List<*>? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onFocusPointChanged(type, point, mode, isUserInitiated, values)
        }
    }

    /** Writes a property to the given subordinates, or to the linked source when none are given. */
    fun writeProperty(property: CameraControl.Property, overrideConfirm: Boolean? = null, uuids: List<UUID>? = null) {
        // The override flag is set only when given, so null leaves the field unset in the request
        // rather than writing false.
        var builder = MainMessages.WritePropertyRequest.newBuilder().setProperty(property)
        if (overrideConfirm != null) {
            builder = builder.setOverrideConfirm(overrideConfirm)
        }
        val messageBuilder = createControllerMessage(null)
        if (messageBuilder != null) {
            val message = messageBuilder.setWritePropertyRequest(builder.build()).build()
            // Explicit uuids win, even an empty list, which then sends nothing; only a null list
            // falls back to the linked source, and with no linked source nothing is sent either.
            // Example: uuids = null and a selected camera U gives targets [U].
            val targets = uuids ?: getLinkedSourceUuid()?.let { listOf(it) } ?: emptyList()
            if (targets.isNotEmpty()) {
                sendMessage(message, targets)
            }
        }
    }

    fun startRemoteControl(
        asController: Boolean,
        sessionName: String?,
        callback: CameraModelCallback? = null,
        disconnectHandler: DisconnectHandler? = null,
        sessionPassword: String? = null
    ) {
        // runBlocking holds the calling thread until startRemoteControlJob returns. The callback,
        // disconnect handler, role and local id are stored first so events raised while the job
        // starts already find them.
        runBlocking {
            subordinateCallback = callback
            errorListener = disconnectHandler
            isController = asController
            // This phone's id, which the cameras it controls name as their controller.
            linkedSourceStore.localDeviceId = UUID.fromString(deviceId)
            // Publishes the chosen role to the settings state before the transport is started.
            remoteCameraState.controlState.value =
                if (asController) RemoteCamera.Role.Controller else RemoteCamera.Role.Subordinate
            startRemoteControlJob(asController, sessionName, sessionPassword, callback, disconnectHandler)
        }
    }

    fun setPreviewVisibility(visibility: CameraControl.PreviewVisibility, uuids: List<UUID>) {
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_PREVIEW_VISIBILITY)
            .setPreviewVisibility(
                CameraControl.PreviewVisibilityProperty.newBuilder()
                    .setPreviewVisibility(visibility).build()
            ).build()
        val builder = MainMessages.WritePropertyRequest.newBuilder().setProperty(property)
        val messageBuilder = createControllerMessage(null)
        if (messageBuilder != null) {
            val message = messageBuilder.setWritePropertyRequest(builder.build()).build()
            // Unlike writeProperty there is no fallback to the linked source: the request goes
            // exactly to the uuids given.
            sendMessage(message, uuids)
        }
    }

    /**
     * Both the app-camera connection and the hardware-camera connection for the uuid are tried;
     * the error is logged only for the app side, and the hardware stop runs in either case.
     */
    suspend fun stopRemotePreview(uuid: UUID) {
        val connection = remoteControl?.controller?.controllers?.get(uuid)
        if (connection != null) {
            connection.stopRemotePreview()
        } else {
            logger.logError("remote manager | remote control, controlled subordinate $uuid not available.", false)
        }
        remoteControl?.hwSubordinates?.subordinates?.get(uuid)?.connection?.stopRemotePreview()
    }

    /**
     * Throws unless a remote model is registered; the codec, frame rate and recorded channel count
     * of the local settings become the preview that is asked of the subordinates.
     */
    fun createStartPreviewRequest(): MainMessages.ControllerMessage? {
        if (remoteDataRequestsListener == null) {
            throw IllegalStateException("createStartPreviewRequest: remoteDataRequestsListener must be defined.")
        }
        val builder = createControllerMessage(null) ?: return null
        val remote = remoteDataRequestsListener ?: return null
        val settings = remote.settings
        val numChannels = settings.recAudioAs.value.numChannels
        val audioFormat = PreviewAudioFormat.S16LE
        val sampleRate = settings.sampleRate.value.value
        // Any codec other than H264 maps to H265 main.
        val codec = if (settings.codec.value == Codec.H264) {
            MainMessages.VideoCodec.VIDEO_CODEC_H264
        } else {
            MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN
        }
        // A null capture rate gives 0 and fractional rates are truncated: 29.97 becomes 29, sent
        // below as the frame rate 29/1.
        val frameRate = (settings.captureFps.value ?: 0f).toInt()
        // Of this format only the channel count, codec and frame rate go into the request; the
        // sample rate and audio format stay local.
        val format = VideoStreamFormat(codec, frameRate, 1, audioFormat, 2, numChannels, sampleRate)
        return builder.setStartPreviewRequest(
            MainMessages.StartPreviewRequest.newBuilder()
                .setAudioNumChannelsToStream(format.audioNumChannels)
                .setVideoCodec(format.videoCodec)
                .setFrameRate(
                    Common.FrameRate.newBuilder().setNum(format.frameRateNum).setDen(format.frameRateDen).build()
                )
                .build()
        ).build()
    }

    /**
     * Allowed unless this device is purely a controller; every message gets a fresh id from
     * ComposeUtils.nextId.
     */
    fun createSubordinateMessage(): MainMessages.SubordinateMessage.Builder {
        if (isController && !isSubordinate) {
            throw IllegalArgumentException("Error: Unable to create subordinate message as its not a subordinate")
        }
        return MainMessages.SubordinateMessage.newBuilder().setMessageId(ComposeUtils.nextId())
    }

    fun createWriteSettingsRequest(
        settings: List<Settings.WriteSetting>,
        isDoneEditing: Boolean = false
    ): MainMessages.ControllerMessage? {
        val builder = createControllerMessage(null)
        if (builder != null) {
            val requestBuilder = MainMessages.WriteSettingsRequest.newBuilder()
            // An empty list adds no settings, but the request still carries isDoneEditing, so it
            // can end an edit without writing anything.
            if (settings.isNotEmpty()) {
                requestBuilder.addAllSettings(settings)
            }
            requestBuilder.setIsDoneEditing(isDoneEditing)
            builder.setWriteSettingsRequest(requestBuilder.build())
            return builder.build()
        }
        return null
    }

    /** Dispatches a property received from a subordinate to the matching controller model. */
    fun handlePropertyChanged(uuid: UUID, property: CameraControl.Property) {
        // The linked source passes everything; for any other uuid only ids found in
        // trackedProperties continue.
        if (getLinkedSourceUuid() != uuid) {
            // subordinates other than the linked source only report the tracked properties
            if (trackedProperties.firstOrNull { it == property.id } == null) {
                return
            }
        }

        // Recording state is kept per uuid in the recorder's map, so each camera's transition is
        // judged against its own previous report.
        if (property.hasRecordingState()) {
            val recorder = recordingController
            if (recorder != null) {
                val timeCodeSettings = recorder.cameraSettings
                @Suppress("UNCHECKED_CAST")
                val recordingStates = recorder.recordingProperties as MutableMap<UUID, CameraControl.RecordingStateProperty>
                val manager = recorder.remoteController
                check(property.hasRecordingState()) { "Must be a recording state property." }
                val recordingState = property.recordingState
                val isRecording = recordingState.isRecording
                // Paused takes precedence: a report with both the paused and recording flags set
                // counts as PAUSED.
                val state = when {
                    recordingState.isRecordingPaused -> CoreRecordingState.PAUSED
                    recordingState.isRecording -> CoreRecordingState.RECORDING
                    else -> CoreRecordingState.NOT_RECORDING
                }
                // A uuid seen for the first time counts as previously NOT_RECORDING, so a first
                // report of an idle camera is no change.
                val previous = recordingStates[uuid]
                val previousState = if (previous != null) {
                    when {
                        previous.isRecordingPaused -> CoreRecordingState.PAUSED
                        previous.isRecording -> CoreRecordingState.RECORDING
                        else -> CoreRecordingState.NOT_RECORDING
                    }
                } else {
                    CoreRecordingState.NOT_RECORDING
                }
                val stateChanged = state != previousState
                // Starting to record clears the uuid from the dropped-frames list. Example:
                // previous NOT_RECORDING, new isRecording true and not paused gives RECORDING,
                // stateChanged true, so the uuid is removed.
                if (stateChanged && isRecording) {
                    recorder.droppedFrameIdsFlow.update { (it as List<*>) - uuid }
                }
                // The map and the hardware repository are updated for every uuid; the recorder's
                // single state flow and the time code follow the linked source only.
                recordingStates[uuid] = recordingState
                manager.hwCamRepository.updateRecordingState(uuid, state)
                if (manager.getLinkedSourceUuid() == uuid) {
                    recorder.recordingStateFlow.value = state
                    val wasTimeOfDay = timeCodeSettings.timeCodeSource.value == TimeCode.TIME_OF_DAY
                    // Time code modes other than the three named fall back to record run.
                    val timeCode = when (recordingState.timecodeMode) {
                        CameraControl.TimeCodeMode.TIME_CODE_MODE_RECORD_RUN -> TimeCode.RECORD_RUN
                        CameraControl.TimeCodeMode.TIME_CODE_MODE_TIME_OF_DAY -> TimeCode.TIME_OF_DAY
                        CameraControl.TimeCodeMode.TIME_CODE_MODE_TENTACLE -> TimeCode.TENTACLE
                        else -> TimeCode.RECORD_RUN
                    }
                    timeCodeSettings.timeCodeSource.value = timeCode
                    // Leaving time of day clears the shown time code before updateTimecodeState
                    // recomputes it for the uuid.
                    if (wasTimeOfDay &&
                        recordingState.timecodeMode != CameraControl.TimeCodeMode.TIME_CODE_MODE_TIME_OF_DAY
                    ) {
                        recorder.timecodeStateFlow.update { (it as RecordingStateFactory).copy(timeCode = null) }
                    }
                    recorder.updateTimecodeState(uuid)
                }
                // Runs only when the state changed and the new report has isRecording false, for
                // example RECORDING to NOT_RECORDING after a stop, and only when the media
                // repository exists with auto sync on.
                if (stateChanged && !isRecording) {
                    val clipSync = manager.clipSyncManager
                    val mediaRepository = clipSync.mediaRepository
                    if (mediaRepository != null && mediaRepository.isAutoSyncEnabled.value) {
                        val syncing = clipSync.isSyncInProgress()
                        val listScope = clipSync.listClipScope
                        var triggerUpload = true
                        // While a sync runs the upload is skipped unless the scope is
                        // CurrentSession or an auto upload is already pending; with no sync
                        // running it always goes ahead, and outside CurrentSession it also marks
                        // an auto upload as pending.
                        if (syncing) {
                            if (listScope != MediaSyncListClipScope.CurrentSession && !clipSync.hasPendingAutoUpload) {
                                triggerUpload = false
                            }
                        } else if (listScope != MediaSyncListClipScope.CurrentSession) {
                            clipSync.hasPendingAutoUpload = true
                        }
                        if (triggerUpload) {
                            clipSync.logger.logInfo("$uuid stopped recording. Triggering auto upload.")
                            // The clip list request runs on the sync manager's own scope, so this
                            // handler does not wait for it.
                            clipSync.scope.launch { clipSync.requestClipList(uuid) }
                        }
                    }
                }
            }
        } else if (property.hasSlate()) {
            // Each property reaches exactly one model, picked by the first payload present in this
            // chain; anything not listed goes to the camera model's applyControllerProperty.
            controllerSlateListener?.onSlatePropertyChanged(uuid, property.slate)
        } else if (property.hasBattery()) {
            batteryListener?.updatePercentage(uuid, property.battery)
        } else if (property.hasActiveStorage()) {
            activeStorageListener?.onStorageChanged(uuid, property.activeStorage)
        } else if (property.hasCloudState()) {
            cloudStateListener?.onCloudStateProperty(uuid, property.cloudState)
        } else if (property.hasAvailableSettingsPresets()) {
            settingsPresetListener?.onAvailableSettingsPresetsChanged(uuid, property.availableSettingsPresets)
        } else if (property.hasSettingsPreset()) {
            settingsPresetListener?.onSettingsPresetChanged(uuid, property.settingsPreset)
        } else if (property.hasAvailableLuts()) {
            controllerLutListener?.updateAvailableLuts(uuid, property.availableLuts)
        } else if (property.hasLut()) {
            controllerLutListener?.updateSelectedLut(uuid, property.lut)
        } else {
            controllerCameraListener?.applyControllerProperty(uuid, property)
        }

        // Independent of the branch above, a STATE payload marks the subordinate loaded, undoing
        // the false that setControlledSubordinate wrote.
        if (property.hasState()) {
            scope.launch { isSubordinateLoaded.value = true }
        }
    }

    fun addPreview(uuid: String) {
        // Idempotent per uuid string, so repeated connects or selections reuse the preview already
        // created.
        if (!previewsByUuid.containsKey(uuid)) {
            previewsByUuid[uuid] =
                RemotePreview(context, uuid, logger, previewEnabledFlow.value, wearFrameSender)
        }
    }

    fun isSubordinateConnected(uuid: UUID): Boolean {
        // Only app-camera connections are checked; hardware subordinates live in a different map
        // and always give false here.
        return remoteControl?.controller?.controllers?.get(uuid)?.isConnected == true
    }

    fun isConnectedToController(): Boolean {
        return remoteControl?.subordinate?.isConnected == true
    }

    fun notifyLinkedSourceConnectionChanged(type: LinkedSourceType, isConnected: Boolean) {
        for (listener in connectionListeners) {
            listener.onConnectionChanged(type, isConnected)
        }
    }

    fun removeStoredPassword(s: String?) {
        // A null id is ignored inside the coroutine; the removal runs on dispatcher and the caller
        // does not wait for it.
        scope.launch(dispatcher) { s?.let { repository.removeRemoteCameraPassword(it) } }
    }

    /** Asks the linked source for its full status. */
    fun requestSubordinateStatus() {
        // PROPERTY_ID_STATE is last in the list; its read response ends awaitingState and, through
        // handlePropertyChanged, marks the subordinate loaded.
        requestProperties(
            arrayOf(
                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_CAMS,
                CameraControl.PropertyId.PROPERTY_ID_CAM_ORIENTATION,
                CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_TINT_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION_VALUES,
                CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES,
                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE,
                CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM,
                CameraControl.PropertyId.PROPERTY_ID_BATTERY,
                CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT,
                CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER,
                CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY,
                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS,
                CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS,
                CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP,
                CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION,
                CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM,
                CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION,
                CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST,
                CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE,
                CameraControl.PropertyId.PROPERTY_ID_CAM_TINT,
                CameraControl.PropertyId.PROPERTY_ID_SLATE,
                CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE,
                CameraControl.PropertyId.PROPERTY_ID_CLOUD_STATE,
                CameraControl.PropertyId.PROPERTY_ID_AUDIO_SOURCE,
                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_SETTINGS_PRESETS,
                CameraControl.PropertyId.PROPERTY_ID_SETTINGS_PRESET,
                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES,
                CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE,
                CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_LUTS,
                CameraControl.PropertyId.PROPERTY_ID_LUT,
                CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT,
                CameraControl.PropertyId.PROPERTY_ID_CONTINUOUS_RECORDING,
                CameraControl.PropertyId.PROPERTY_ID_FLICKER_FREE_SHUTTER,
                CameraControl.PropertyId.PROPERTY_ID_STATE
            )
        )
    }

    fun requestIdentifyCam(uuid: UUID) {
        // A known hardware camera is identified through its cam state instead of a message.
        if (hwCamRepository.hasCamera(uuid)) {
            // The identify request is launched, not awaited, and a null cam state makes it do
            // nothing.
            scope.launch { getHwCamState(uuid)?.requestIdentifyCamera() }
            return
        }
        val message = createControllerMessage(null)
            ?.setIdentifyRequest(MainMessages.IdentifyCamRequest.newBuilder().build())
            ?.build()
        if (message != null) {
            sendMessage(message, listOf(uuid))
        }
    }

    fun requestLutProperties() {
        // Launched on scope, so the read requests are built and sent in a coroutine rather than on
        // the caller's thread.
        scope.launch {
            requestProperties(
                arrayOf(
                    CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_LUTS,
                    CameraControl.PropertyId.PROPERTY_ID_LUT
                )
            )
        }
    }

    /** Requests several properties from the linked source. */
    fun requestProperties(propertyIds: Array<CameraControl.PropertyId>) {
        // Set before anything is sent, so events that arrive while the reads are outstanding are
        // filtered from the start.
        awaitingState = true
        val messages: MutableList<MainMessages.ControllerMessage> = ArrayList()
        // One ReadPropertyRequest per id, each with its own message id; the list is built even
        // when no linked source exists and is then dropped.
        for (id in propertyIds) {
            val message = createControllerMessage(null)
                ?.setReadPropertyRequest(
                    MainMessages.ReadPropertyRequest.newBuilder()
                        .setPropertyId(id)
                        .build()
                )
                ?.build()
            if (message != null) messages.add(message)
        }
        getLinkedSourceUuid()?.let { sendMessages(messages, listOf(it)) }
    }

    fun resetSubordinateForNewConnections() {
        logger.logDebug("remoteControl | RemoteControlManager resetSubordinateForNewConnections")
        // The reset job runs on dispatcher and the caller does not wait for it.
        scope.launch(dispatcher) { resetSubordinateForNewConnectionsJob() }
    }

    fun sendConfirmWriteSettingsResponse(response: MainMessages.ConfirmWriteSettingsResponse) {
        val message = createSubordinateMessage()
            .setConfirmWriteSettingsResponse(response)
            .build()
        // Sending is launched on scope; with no subordinate connection the safe call drops the
        // message.
        scope.launch { remoteControl?.subordinate?.sendMessagesToController(listOf(message)) }
    }

    /** Sends one message to the given subordinates. */
    fun sendMessage(message: MainMessages.ControllerMessage, uuids: List<UUID>) {
        sendMessages(listOf(message), uuids)
    }

    /** Sends a list of messages to the given subordinates. */
    fun sendMessages(messages: List<MainMessages.ControllerMessage>, uuids: List<UUID>) {
        // A null controller or an empty message list is logged and dropped; an empty uuid list is
        // handed to the controller as it is.
        val controller = remoteControl?.controller
        if (controller == null) {
            logger.logError("Error: Controller unable to send message as it is is null", false)
            return
        }
        if (messages.isEmpty()) {
            logger.logError("Error: Controller messages is empty, likely due to camera not being a controller", false)
            return
        }
        remoteControl?.controller?.sendMessage(messages, uuids)
    }

    /** Tells the controller that frames were dropped. */
    fun sendFramesDroppedEvent() {
        val message = createSubordinateMessage()
            .setFramesDroppedEvent(MainMessages.FramesDroppedEvent.newBuilder().build())
            .build()
        scope.launch { remoteControl?.subordinate?.sendMessagesToController(listOf(message)) }
    }

    /**
     * The multiview visibility goes out as this subordinate's own property event, so it is subject
     * to canSendPropertyChangedEvent like any other.
     */
    fun sendPreviewModeMultiview() {
        scope.launch(dispatcher) {
            sendPropertyChangedEvent(
                CameraControl.Property.newBuilder()
                    .setId(CameraControl.PropertyId.PROPERTY_ID_PREVIEW_VISIBILITY)
                    .setPreviewVisibility(
                        CameraControl.PreviewVisibilityProperty.newBuilder()
                            .setPreviewVisibility(CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_MULTIVIEW)
                            .build()
                    )
                    .build()
            )
        }
    }

    /** Sends a changed property of this subordinate to its controller. */
    suspend fun sendPropertyChangedEvent(property: CameraControl.Property) {
        // Returns silently when not allowed: on a controller, before the controller's participant
        // info is known, or while a write of the same id is in progress.
        if (canSendPropertyChangedEvent(property.id)) {
            if (property.id == CameraControl.PropertyId.PROPERTY_ID_SLATE) {
                property.slate.toBuilder().clearIsGoodTakeLastClip()
            }
            val message = createSubordinateMessage()
                .setPropertyChangedEvent(
                    MainMessages.PropertyChangedEvent.newBuilder()
                        .setProperty(property)
                        .build()
                )
                .build()
            // Sent in the caller's coroutine, unlike the other subordinate events, which launch
            // their send on scope.
            remoteControl?.subordinate?.sendMessagesToController(listOf(message))
        }
    }

    /** Sends this subordinate's settings event to its controller. */
    fun sendSettingsChangedEvent(event: MainMessages.SettingsChangedEvent) {
        val message = createSubordinateMessage()
            .setSettingsChangedEvent(event)
            .build()
        scope.launch { remoteControl?.subordinate?.sendMessagesToController(listOf(message)) }
    }

    /** Sends a start preview request to the given subordinates. */
    fun startRemotePreview(uuidsToGetRemotePreview: List<UUID>) {
        // An empty list, a missing controller or a request that cannot be built all end without
        // sending.
        if (uuidsToGetRemotePreview.isNotEmpty()) {
            val controller = remoteControl?.controller
            if (controller != null) {
                val startPreviewRequest = createStartPreviewRequest()
                if (startPreviewRequest != null) {
                    controller.startRemotePreview(startPreviewRequest, uuidsToGetRemotePreview)
                }
            }
        }
    }

    /** Makes the given subordinate the one controlled by this controller. */
    fun setControlledSubordinate(uuid: UUID) {
        // Three cases: an app subordinate in the controller map gets a preview, full visibility
        // and a status request; a hardware subordinate with a session gets a preview and
        // requestAllData; any other uuid except this device's own is disconnected.
        // requestSubordinateStatus asks the linked source, which selectCamera sets to this uuid
        // beforehand.
        val scope = scope
        val loaded = isSubordinateLoaded
        if (remoteControl?.controller?.controllers?.containsKey(uuid) == true) {
            logger.logInfo("Set controlled subordinate $uuid")
            // Reset before the status request so that the STATE read in its answer is what sets it
            // back to true.
            loaded.value = false
            addPreview(uuid.toString())
            scope.launch {
                // Launched, so the visibility request may go out after the status requests that
                // follow.
                setPreviewVisibility(CameraControl.PreviewVisibility.PREVIEW_VISIBILITY_FULL, listOf(uuid))
            }

            // Ask the controlled subordinate for its status
            requestSubordinateStatus()
            return
        }

        if (remoteControl?.hwSubordinates?.subordinates?.containsKey(uuid) == true) {
            val camState = getHwCamState(uuid)
            if (camState != null) {
                addPreview(uuid.toString())
                scope.launch { camState.requestAllData() }
                return
            }
            // A hardware subordinate without a session is left not loaded and gets no preview.
            loaded.value = false
            return
        }

        // This device's own uuid falls through with no change; any other unknown uuid is logged,
        // disconnected and left not loaded.
        if (uuid != AppHelpers.getOrCreateDeviceUuid(context)) {
            logger.logError("$uuid is not a valid subordinate", false)
            remoteControl?.disconnectCamera(uuid, false)
            loaded.value = false
        }
    }

    suspend fun prepare() {
    }

    /** Whether a property change may be sent to the controller. */
    fun canSendPropertyChangedEvent(id: CameraControl.PropertyId): Boolean {
        // Only a subordinate that has its controller's participant info may send; a controller
        // always gets false.
        val stateUpdateAvailable = if (!isController) {
            remoteControl?.subordinate?.participantInfo != null
        } else {
            false
        }

        val pending = pendingWriteProperty
        if (pending != null) {
            // Example: with CAM_FOCUS pending, a CAM_FOCUS event is held back while CAM_ZOOM
            // passes; ACTIVE_CAM passes even when it is the pending id.
            return stateUpdateAvailable && (id != pending || id == CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM)
        }
        return stateUpdateAvailable
    }

    fun isPreviewConfigured(): Boolean {
        return previewConfig != null
    }

    /** Starts the previews of hardware subordinates unless a livestream is still running on them. */
    fun disconnectHwSubordinates(uuids: List<UUID>) {
        val pending = livestreamPendingUuids
        for (uuid in uuids) {
            // getStatus receives the cam state, which is null for a uuid without a session; any
            // status other than Idle or Connecting holds the uuid back.
            val status = hwCamRepository.getStatus(getHwCamState(uuid))
            if (status != LivestreamStatus.Status.Idle && status != LivestreamStatus.Status.Connecting) {
                pending.add(uuid)
            }
        }
        // Uuids in livestreamPendingUuids, including ones added earlier, wait.
        // disconnectPendingHwSubordinate starts them later.
        remoteControl?.hwSubordinates?.disconnectSubordinates(uuids.filter { !pending.contains(it) })
    }

    suspend fun release() {
    }

    fun disconnectPendingHwSubordinate(uuid: UUID) {
        // Only uuids held back for a livestream are started here; any other uuid is ignored.
        val pending = livestreamPendingUuids
        if (pending.contains(uuid)) {
            pending.remove(uuid)
            remoteControl?.hwSubordinates?.disconnectSubordinates(listOf(uuid))
        }
    }

    fun sendAudioBuffer(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        bufferSize: Long,
        format: VideoStreamFormat?
    ): Boolean {
        val subordinate = remoteControl?.subordinate
        if (subordinate != null) {
            // Not streaming audio returns false without logging; only a failed push or a missing
            // subordinate is logged.
            if (subordinate.isStreamingAudio) {
                if (format != null) {
                    // A non-null format refreshes the audio capabilities before every push, not
                    // only the first.
                    subordinate.updateAudioCapabilities(format)
                }
                if (!subordinate.pushAudioBuffer(buffer, presentationTimeUs, bufferSize)) {
                    logger.logError("remoteControlManager | Failed to push audio buffer.", false)
                    return false
                }
                return true
            }
            return false
        }
        logger.logError(
            "remoteControlManager | Failed to push audio buffer. remoteControl.subordinate not available.",
            false
        )
        return false
    }

    fun stopController(notifyController: Boolean) {
        logger.logDebug("remoteControl | RemoteControlManager stopController")
        val control = remoteControl
        if (control != null) {
            // Both the app-camera controller and the hardware subordinates stop; discovery then
            // stops through the current bonjourResolver, which must be assigned by this point.
            control.controller?.stop(notifyController)
            control.hwSubordinates?.stop(notifyController)
        }
        bonjourResolver.stopDiscoverer()
    }

    fun sendVideoBuffer(
        buffer: ByteBuffer,
        compositeTimeUs: Long,
        bufferSize: Long,
        properties: CaptureVideoProperties,
        codecConfig: ByteArray,
        forcePreview: Boolean,
        stringMap: String?
    ): Boolean {
        // Nothing is sent until a StartPreviewRequest has set previewConfig.
        val format = previewConfig
        if (format != null) {
            val subordinate = remoteControl?.subordinate
            if (subordinate != null) {
                if (!subordinate.isStreaming && !streamingStarted) {
                    // streaming is only started once
                    streamingStarted = true
                    if (!subordinate.startStreamingSource(format, codecConfig)) {
                        logger.logError("remoteControlManager | Failed to start streaming for source.", false)
                        return false
                    }
                }

                // Reached when a start left the source not streaming: every buffer is refused
                // until streamingStarted is cleared.
                if (streamingStarted && !subordinate.isStreaming) {
                    return false
                }

                if (properties.isSessionChanged) {
                    // a new session has to begin with a key frame
                    if (!properties.isKeyFrame) {
                        return false
                    }
                    // Throttle for forced previews: the first key frame of a changed session opens
                    // a one-second window and frames are refused until it passes. Example: opened
                    // at t=5000 ms, a frame at 5600 is refused, one at 6000 goes through and the
                    // window resets to 0. Without forcePreview the window resets on the first key
                    // frame.
                    if (lastVideoSendTimeMs == 0L) {
                        lastVideoSendTimeMs = System.currentTimeMillis()
                    }
                    if (forcePreview && System.currentTimeMillis() - lastVideoSendTimeMs < 1000L) {
                        return false
                    }
                    lastVideoSendTimeMs = 0L
                    // Capabilities are updated for every new session; the pipeline carries the
                    // video format to the controller.
                    subordinate.updateVideoCapabilities(format, codecConfig)
                }

                // The silent buffer reuses the video timestamp and size, sized by
                // format.audioBytesPerFrame, and is pushed only after the video push succeeded.
                if (subordinate.pushVideoBuffer(buffer, compositeTimeUs, bufferSize, properties)) {
                    // push silence when this encoder carries no audio but audio is streamed
                    if (!properties.isAudioPresent && subordinate.isStreamingAudio) {
                        subordinate.pushSilentAudioBuffer(format.audioBytesPerFrame, compositeTimeUs, bufferSize)
                    }
                    return true
                }
                logger.logError("remoteControlManager | Failed to push video buffer.", false)
                return false
            }
            logger.logError(
                "remoteControlManager | Failed to push video buffer. remoteControl.subordinate not available",
                false
            )
        }
        return false
    }

    fun stopRemoteControl(notifyController: Boolean) {
        // runBlocking waits for both stops in order: the controller side first, then the
        // subordinate side, which starts its subordinate again.
        runBlocking {
            stopController(notifyController)
            stopSubordinate(notifyController)
        }
        // The connected camera in settings is cleared only after both stops have returned.
        remoteCameraState.connectedCamera.value = null
    }

    fun stopSubordinate(notifyController: Boolean) {
        logger.logDebug("remoteControl | RemoteControlManager stopSubordinate")
        // Stops the subordinate role and then immediately calls startSubordinate on the same
        // transport; the Bonjour registration is stopped asynchronously on dispatcher.
        remoteControl?.subordinate?.stop(false, notifyController, true)
        remoteControl?.startSubordinate()
        scope.launch(dispatcher) { bonjourResolver.stopRegisterService() }
    }

    fun storePassword(clientId: String?, deviceCode: String) {
        // A null clientId stores nothing; the store runs on dispatcher and may finish after the
        // caller has moved on.
        scope.launch(dispatcher) { clientId?.let { storePasswordJob(it, deviceCode) } }
    }

    fun addSessionListener(listener: BleNotificationListener) {
        val listeners = sessionListeners
        // A listener already present by equality is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun subordinateDidConnect(uuid: UUID) {
        // The settings state marks the uuid connected before either branch runs.
        remoteCameraState.connected(uuid)
        val scope = scope
        val clipSync = clipSyncManager
        val repository = hwCamRepository
        // A hardware camera is marked loaded, held back while livestreaming, and otherwise
        // passed to disconnectHwSubordinates, which starts its preview.
        if (repository.hasCamera(uuid)) {
            // A hardware camera counts as loaded as soon as it connects, without a STATE round
            // trip.
            scope.launch { isSubordinateLoaded.value = true }
            val status = repository.getStatus(getHwCamState(uuid))
            if (status != LivestreamStatus.Status.Idle && status != LivestreamStatus.Status.Connecting) {
                livestreamPendingUuids.add(uuid)
            } else {
                disconnectHwSubordinates(listOf(uuid))
            }
        } else {
            // The first app subordinate of a session opens it: a stored sessionStartTs becomes
            // lastSessionTs, otherwise the current time becomes the start. Later connects leave
            // both untouched.
            if (!clipSync.isSessionActive) {
                clipSync.isSessionActive = true
                val sessionStart = clipSync.sessionStartTs
                if (sessionStart != null) {
                    clipSync.lastSessionTs = sessionStart
                } else {
                    val now = System.currentTimeMillis()
                    clipSync.sessionStartTs = now
                    clipSync.logger.logInfo("Session started $now")
                }
            }

            // A sync that already tracks this uuid resumes after the reconnect.
            if (clipSync.isSyncInProgress()) {
                val info = clipSync.subordinateSyncInfos.firstOrNull { it.subordinateUuid == uuid }
                if (info != null) {
                    clipSync.scope.launch { clipSync.resumeSync(uuid) }
                }
            }

            // Setup as the controlled subordinate is launched only when this uuid is the current
            // selection.
            scope.launch {
                if (getLinkedSourceUuid() == uuid) {
                    setControlledSubordinate(uuid)
                }
            }
        }
        // The callback is told for hardware and app cameras alike, after the branch work above has
        // been started.
        subordinateCallback?.onSubordinateConnected(uuid)
    }

    fun confirmWriteSettings(linkedSourceUuid: UUID, isContinue: Boolean) {
        val builder = createControllerMessage(null)
        if (builder != null) {
            val message = builder.setConfirmWriteSettingsRequest(
                MainMessages.ConfirmWriteSettingsRequest.newBuilder()
                    .setYes(isContinue)
                    .build()
            ).build()

            // Addressed to the uuid given, which need not be the current selection.
            sendMessage(message, listOf(linkedSourceUuid))
        }
    }

    fun subordinateDidDisconnect(uuid: UUID, error: Error?) {
        val clipSync = clipSyncManager
        logger.logDebug("RemoteControlManager | subordinateDidDisconnect uuid=$uuid error=$error")
        // The preview removal is launched on scope, while the livestream mark, the callback and
        // the settings state are updated at once.
        scope.launch { previewsByUuid.remove(uuid.toString()) }
        livestreamPendingUuids.remove(uuid)
        subordinateCallback?.onSubordinateDisconnected(uuid, error)
        remoteCameraState.disconnected(uuid)

        val remoteClips = clipSync.remoteClips
        val syncListeners = clipSync.listeners
        val syncInfos = clipSync.subordinateSyncInfos

        // Only a sync info for this uuid that is neither Completed nor Cancelled leads to clip
        // cleanup.
        val unfinished = syncInfos.firstOrNull {
            it.subordinateUuid == uuid &&
                it.state != SubordinateMediaSyncInfo.State.Completed &&
                it.state != SubordinateMediaSyncInfo.State.Cancelled
        }
        if (unfinished != null) {
            // With no sync running, listeners are only told to refresh; with a sync running, this
            // uuid's unfinished clips are marked and the subordinate moves to ConnectionError.
            if (!clipSync.isSyncInProgress()) {
                for (listener in syncListeners) {
                    listener.onMediaSyncInfoUpdated(uuid)
                }
            } else {
                var changed = false
                // Both checks run on each clip: an in-progress clip is cancelled, and any clip of
                // the uuid that is then neither Completed nor Cancelled is set to Error.
                for (clip in remoteClips.values) {
                    if (clip.subordinateUuid == uuid && clip.state == RemoteClip.State.InProgress) {
                        clip.cancel()
                        changed = true
                    }
                    if (clip.subordinateUuid == uuid &&
                        clip.state != RemoteClip.State.Completed &&
                        clip.state != RemoteClip.State.Cancelled
                    ) {
                        clip.state = RemoteClip.State.Error
                        changed = true
                    }
                }

                clipSync.updateSubordinateState(uuid, SubordinateMediaSyncInfo.State.ConnectionError)

                // Listeners are told only when at least one clip changed.
                if (changed) {
                    for (listener in syncListeners) {
                        listener.onMediaSyncInfoUpdated(uuid)
                    }
                }
            }
        }

        // the session ends once no controller is connected anymore
        if (remoteControl?.controller?.controllers?.isEmpty() == true) {
            // The uuids are copied out of sessionClipsResponses before the maps are cleared,
            // because cancelSync runs on each of them afterwards and the cleared map would give
            // none.
            val sessionClipsResponses = clipSync.sessionClipsResponses
            clipSync.isSessionActive = false
            val sessionStart = clipSync.sessionStartTs
            if (sessionStart != null) {
                clipSync.lastSessionTs = sessionStart
            }
            val uuids = Collections.list(sessionClipsResponses.keys())
            remoteClips.clear()
            sessionClipsResponses.clear()
            syncInfos.clear()

            // Mode 0 is Context.MODE_PRIVATE; -1 is stored when no session timestamp exists.
            val sharedPreferences = clipSync.context.getSharedPreferences("RemoteClipSync", 0)
            val editor = sharedPreferences.edit()
            editor.putLong("RemoteClipSync_lastSession", clipSync.lastSessionTs ?: -1L)
            editor.apply()

            for (sessionUuid in uuids) {
                clipSync.cancelSync(sessionUuid)
            }
        }
    }

    fun controllerDidDisconnect(error: Error) {
        val clipSync = clipSyncManager
        // The disconnect handler hears first; then the stream flag, the upload list and the
        // outgoing transfer tasks are reset, so the next controller's preview starts its stream
        // anew.
        errorListener?.controllerDidDisconnect(error)
        streamingStarted = false
        clipSync.setClipsToUpload(emptyList())

        val tasks = clipSync.outgoingTasks
        for (task in tasks.values) {
            task.cancel()
        }
        // Cancelled tasks are also removed, so a later start request for the same clip is not
        // refused by the already-started check.
        tasks.clear()
    }

    /** Handles media sync responses sent by a subordinate. */
    fun subordinateDidSendMediaSyncMessage(uuid: UUID, message: MediaSync.RootMessage): MediaSync.RootMessage {
        val clipSync = clipSyncManager
        val replyBuilder = MediaSync.RootMessage.newBuilder()

        // Items are handled in order: list responses go to a coroutine on the sync scope, data
        // chunks are checked inline.
        for (item in message.messagesList) {
            if (item.hasListClipsResponse()) {
                val response = item.listClipsResponse
                clipSync.scope.launch { clipSync.processListClipsResponse(uuid, response) }
                continue
            }
            if (item.hasClipDataResponse()) {
                val response = item.clipDataResponse
                val syncLogger = clipSync.logger
                val semaphore = clipSync.clipDataSemaphore
                // The semaphore lets only one chunk from this handler update a clip at a time;
                // finally releases it even when a step throws.
                semaphore.acquire()
                try {
                    val clip = clipSync.remoteClips[response.clipId]
                    // Chunks for unknown clips or for clips no longer in progress are ignored.
                    if (clip != null && clip.state == RemoteClip.State.InProgress) {
                        // An offset other than the expected one asks again from the clip's own
                        // offset, with a warning only while the clip is not already retrying.
                        // Example: clip at 4096, response at 8192, so retryFrom(4096) and then a
                        // new data request.
                        if (response.offset != clip.offset) {
                            if (!clip.isRetrying) {
                                syncLogger.logWarning(
                                    "Unexpected offset from " + response.clipId + " Response: " +
                                        response.offset + " expected: " + clip.offset
                                )
                            }
                            // request the data again from the expected offset
                            if (clip.retryFrom(clip.offset)) {
                                clipSync.requestClipData(uuid, response.clipId)
                            }
                        } else {
                            val crc32 = response.dataCrc32
                            val data = response.data.toByteArray()
                            CRC32().update(data)
                            val checksum = CRC32()
                            checksum.update(data)
                            // The CRC32 value is a Long; toInt keeps its low 32 bits so it
                            // compares with the signed int field. Example: 0xFFFFFFFF becomes -1.
                            if (crc32 == checksum.value.toInt()) {
                                // A valid chunk advances the clip by its size, is appended and the
                                // next chunk is requested; a bad checksum retries from the
                                // response's own offset instead.
                                clip.advance(response.data.size())
                                clipSync.appendClipData(uuid, response)
                                clipSync.requestNextClipData(uuid)
                            } else {
                                syncLogger.logWarning(
                                    "Invalid chunk offset from " + response.clipId + " Response: " + response.offset
                                )
                                if (clip.retryFrom(response.offset)) {
                                    clipSync.requestClipData(uuid, response.clipId)
                                }
                            }
                        }
                    }
                } finally {
                    semaphore.release()
                }
            }
        }

        return replyBuilder.build()
    }

    /** Handles media sync requests sent by the controller. */
    fun controllerDidSendMediaSyncMessage(message: MediaSync.RootMessage): MediaSync.RootMessage {
        val clipSync = clipSyncManager
        val replyBuilder = MediaSync.RootMessage.newBuilder()

        for (item in message.messagesList) {
            val outgoingTasks = clipSync.outgoingTasks
            val clipsToUpload = clipSync.clipsToUpload

            // Each item yields at most one reply message; start and stop requests produce none.
            val outgoingMediaSyncMessage: MediaSync.Message? = if (item.hasListClipsRequest()) {
                val request = item.listClipsRequest
                // The clips returned for the cutoff become the upload list that later start and
                // stop requests are matched against; with no media repository it is empty.
                val clips = (clipSync.mediaRepository?.onMediaClipDataRequested(request.cutoffTs) as List<MediaClip>?) ?: emptyList()
                clipSync.setClipsToUpload(clips)
                val includeThumbnails = request.includeThumbnails
                // Run time is truncated to whole seconds: 61500 ms becomes 61.
                var responseClips: List<MediaSync.Clip> = clips.map { mediaStoreClip ->
                    val builder = MediaSync.Clip.newBuilder()
                        .setClipId(mediaStoreClip.clipId)
                        .setFileName(mediaStoreClip.fileName)
                        .setSizeBytes(mediaStoreClip.sizeBytes)
                        .setRuntimeSecs((mediaStoreClip.runtimeMs / 1000L).toInt())
                        .setCreationTs(mediaStoreClip.creationTs)
                    // Thumbnails are built only when requested and a media repository exists; a
                    // clip whose bitmap is null is sent without one.
                    if (includeThumbnails) {
                        val mediaRepository = clipSync.mediaRepository
                        if (mediaRepository != null) {
                            val mediaContext = mediaRepository.context
                            val uri = mediaStoreClip.uri
                            // The temporary file in the app's files directory is named by the
                            // current milliseconds, closed by use and deleted afterwards; the
                            // bytes sent are the returned bitmap recompressed as JPEG at quality
                            // 80.
                            val file = File(mediaContext.filesDir, "tempFile_${System.currentTimeMillis()}.jpg")
                            val bitmap = FileOutputStream(file).use { createVideoThumbnail(mediaContext, uri, it) }
                            val bytes = if (bitmap != null) {
                                val stream = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                                stream.toByteArray()
                            } else {
                                null
                            }
                            file.delete()
                            if (bytes != null) {
                                builder.setThumbnailJpeg(ByteString.copyFrom(bytes))
                            }
                        }
                    }
                    builder.build()
                }
                // only the requested clips, if any were named
                if (request.clipIdsList.isNotEmpty()) {
                    // Filtering happens after every clip was built, thumbnails included; an empty
                    // id list keeps all of them.
                    responseClips = responseClips.filter { request.clipIdsList.contains(it.clipId) }
                }
                MediaSync.Message.newBuilder()
                    .setListClipsResponse(
                        MediaSync.ListClipsResponse.newBuilder()
                            .addAllClips(responseClips)
                            .build()
                    )
                    .build()
            } else if (item.hasClipDataStartRequest()) {
                val request = item.clipDataStartRequest
                val clip = clipsToUpload.firstOrNull { it.clipId == request.clipId }
                if (clip != null) {
                    // A matching offset continues the existing transfer; otherwise a new
                    // sendClipData task starts at the requested offset and size, unless one for
                    // the clip is already running or the sync manager has no remote control
                    // manager.
                    if (clip.offset == request.offset) {
                        clipSync.continueClipData(clip.clipId, clip.offset)
                    } else {
                        val clipId = clip.clipId
                        val offset = request.offset
                        val size = request.size
                        if (outgoingTasks.containsKey(clipId)) {
                            clipSync.logger.logWarning("Task for sending $clipId already started")
                        } else {
                            val manager = clipSync.remoteControlManager
                            if (manager != null) {
                                // The task runs on the transfer dispatcher and is kept by clip id
                                // so a stop request or controllerDidDisconnect can cancel it.
                                outgoingTasks[clipId] = clipSync.scope.launch(clipSync.transferDispatcher) {
                                    clipSync.sendClipData(clipId, size, offset, manager)
                                }
                            }
                        }
                    }
                }
                null
            } else {
                // A stop request for a clip not in the upload list is ignored.
                if (item.hasClipDataStopRequest()) {
                    val request = item.clipDataStopRequest
                    val clip = clipsToUpload.firstOrNull { it.clipId == request.clipId }
                    if (clip != null) {
                        outgoingTasks[request.clipId]?.cancel()
                        outgoingTasks.remove(request.clipId)
                    }
                }
                null
            }

            if (outgoingMediaSyncMessage != null) {
                replyBuilder.addMessages(outgoingMediaSyncMessage)
            }
        }

        return replyBuilder.build()
    }

    /** Handles the messages a subordinate sent to this controller. */
    fun subordinateDidSendMessages(
        subordinateUuid: UUID,
        subordinateMessageList: ArrayList<MainMessages.SubordinateMessage>,
    ): ArrayList<MainMessages.ControllerMessage> {
        val outgoingMessageList = ArrayList<MainMessages.ControllerMessage>()
        for (message in subordinateMessageList) {
            // A stop-preview response is handled before the listener checks, so it works even when
            // the controller models are not registered.
            if (message.hasStopPreviewResponse()) {
                scope.launch { stopRemotePreview(subordinateUuid) }
                continue
            }
            // Every other message needs all five listeners; a missing one throws and ends the
            // loop, leaving the remaining messages unhandled.
            if (controllerCameraListener == null) {
                throw IllegalStateException("handleSubordinateMsg: controllerCameraListener must be defined.")
            }
            if (recordingController == null) {
                throw IllegalStateException("handleSubordinateMsg: controllerRecordingListener must be defined.")
            }
            if (controllerSettingsListener == null) {
                throw IllegalStateException("handleSubordinateMsg: controllerSettingsListener must be defined.")
            }
            if (remoteDataRequestsListener == null) {
                throw IllegalStateException("handleSubordinateMsg: remoteDataRequestsListener must be defined.")
            }
            if (controllerSlateListener == null) {
                throw IllegalStateException("handleSubordinateMsg: controllerSlateListener must be defined.")
            }

            if (message.hasReadPropertyResponse()) {
                // A STATE read marks the status batch of requestProperties as answered.
                if (message.readPropertyResponse.property.id == CameraControl.PropertyId.PROPERTY_ID_STATE) {
                    awaitingState = false
                }
                handlePropertyChanged(subordinateUuid, message.readPropertyResponse.property)
            } else if (message.hasWritePropertyResponse()) {
                val response = message.writePropertyResponse
                // Successful writes need no handling; failures go to the slate model for slate
                // writes and to the camera model otherwise, flagged when the status asks for
                // confirmation.
                if (response.status != MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK) {
                    if (response.hasRequestedValue() &&
                        response.requestedValue.id == CameraControl.PropertyId.PROPERTY_ID_SLATE
                    ) {
                        controllerSlateListener?.onWritePropertyResponse(subordinateUuid, response)
                    } else {
                        controllerCameraListener?.onWritePropertyResponse(
                            subordinateUuid,
                            response,
                            response.status == MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_REQUIRES_CONFIRM
                        )
                    }
                }
            } else if (message.hasPropertyChangedEvent()) {
                if (awaitingState) {
                    // while waiting for the state, only LUT changes of a connected linked source pass
                    val currentSubordinateUuid = getLinkedSourceUuid()
                    if (currentSubordinateUuid == null || !isSubordinateConnected(currentSubordinateUuid) ||
                        !message.propertyChangedEvent.property.hasLut()
                    ) {
                        continue
                    }
                }
                handlePropertyChanged(subordinateUuid, message.propertyChangedEvent.property)
            } else if (message.hasStartRecordingResponse()) {
                // Only OKAY statuses update the recorder; other statuses are ignored here.
                if (message.startRecordingResponse.status ==
                    MainMessages.StartRecordingStatus.START_RECORDING_STATUS_OKAY
                ) {
                    recordingController?.updateRecordingState(true, false, subordinateUuid)
                }
            } else if (message.hasPauseRecordingResponse()) {
                if (message.pauseRecordingResponse.status ==
                    MainMessages.PauseRecordingStatus.PAUSE_RECORDING_STATUS_OKAY
                ) {
                    val recorder = recordingController
                    if (recorder != null) {
                        // The pause request toggles, so the new paused flag is the inverse of the
                        // stored state. Example: stored PAUSED gives updateRecordingState(true,
                        // false), so recording is shown as resumed.
                        val isPaused = (recorder.timecodeStates[subordinateUuid] as RecordingStateFactory?)?.state == CoreRecordingState.PAUSED
                        recorder.updateRecordingState(true, !isPaused, subordinateUuid)
                    }
                }
            } else if (message.hasStopRecordingResponse()) {
                if (message.stopRecordingResponse.status ==
                    MainMessages.StopRecordingStatus.STOP_RECORDING_STATUS_OKAY
                ) {
                    recordingController?.updateRecordingState(false, false, subordinateUuid)
                }
            } else if (message.hasFramesDroppedEvent()) {
                // Adds the uuid to the dropped-frames list; a later start of recording removes it
                // again in handlePropertyChanged.
                recordingController?.droppedFrameIdsFlow?.update {
                    (it as List<*>) + subordinateUuid
                }
            } else if (message.hasStartSettingsEditResponse()) {
                val listener = controllerSettingsListener
                if (listener != null) {
                    var settings: Settings.AvailableSettings? = null
                    // A rejected edit still reaches the listener, with null settings.
                    if (message.startSettingsEditResponse.status ==
                        MainMessages.StartSettingsEditStatus.START_SETTINGS_EDIT_STATUS_OKAY
                    ) {
                        settings = message.startSettingsEditResponse.availableSettings
                    }
                    listener.onStartSettingsEditResponse(subordinateUuid, settings)
                }
            } else if (message.hasWriteSettingsResponse()) {
                controllerSettingsListener?.onWriteSettingsResponse(message.writeSettingsResponse)
            } else if (message.hasSettingsChangedEvent()) {
                logger.logDebug("RemoteControlManager | Received subordinate SettingsChangedEvent")
                controllerSettingsListener?.onSettingsChanged(subordinateUuid, message.settingsChangedEvent)
            } else if (message.hasIdentifyResponse()) {
                // nothing to do for identify responses
            } else if (message.hasHelloResponse()) {
                val remote = remoteDataRequestsListener
                // The hello response is where a newly connected subordinate's preview is started,
                // unless remote preview is disabled in the local settings.
                if (remote != null && !remote.settings.isRemotePreviewDisabled.value) {
                    val controller = remoteControl?.controller
                    if (controller != null) {
                        val startPreviewRequest = createStartPreviewRequest()
                        if (startPreviewRequest != null) {
                            controller.startRemotePreview(startPreviewRequest, listOf(subordinateUuid))
                        }
                    }
                }
            }
        }
        return outgoingMessageList
    }

    /** Answers the messages the controller sent to this subordinate. */
    fun controllerDidSendMessages(
        controllerMessageList: ArrayList<MainMessages.ControllerMessage>
    ): ArrayList<MainMessages.SubordinateMessage> {
        val outgoingMessageList = ArrayList<MainMessages.SubordinateMessage>()
        for (message in controllerMessageList) {
            // A controller throws on the first message; the check runs again for each message.
            if (isController) {
                throw IllegalArgumentException("Only Subordinates should receive messages from a Controller.")
            }
            var outgoingMessage: MainMessages.SubordinateMessage? = null

            if (message.hasHelloRequest()) {
                if (remoteDataRequestsListener == null) {
                    throw IllegalStateException("responseForHelloRequest: remoteDataRequestsListener must be defined.")
                }
                val builder = createSubordinateMessage()
                val remote = remoteDataRequestsListener
                if (remote != null) {
                    val helloBuilder = MainMessages.HelloResponse.newBuilder()
                        .setAppInfo(remote.getRemoteAppInfo().toProtoAppInfo())
                    val codecSource = remoteDataRequestsListener
                    // With an H265 encoder only H265 is offered, chosen by the color space's
                    // profile: 1 gives main; 2, 4096 or 8192 gives main 10; any other profile
                    // leaves the list empty. H264 is offered only when no H265 encoder exists.
                    val encoderVideoCodecs: List<MainMessages.VideoCodec> = if (codecSource != null) {
                        val codecs = ArrayList<MainMessages.VideoCodec>()
                        val codec = Codec.H265
                        if (MediaCodecUtils.hasEncoderFor(CodecFormatUtils.toMimeType(codec))) {
                            val videoProfile = codecSource.settings.colorSpace.value.toVideoProfile(codec)
                            if (videoProfile == 1) {
                                codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN)
                            } else if (videoProfile == 2 || videoProfile == 4096 || videoProfile == 8192) {
                                codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN_10)
                            }
                        } else if (MediaCodecUtils.hasEncoderFor(CodecFormatUtils.toMimeType(Codec.H264))) {
                            codecs.add(MainMessages.VideoCodec.VIDEO_CODEC_H264)
                        }
                        codecs
                    } else {
                        emptyList()
                    }
                    outgoingMessage = builder.setHelloResponse(
                        helloBuilder.addAllEncodingVideoCodecs(encoderVideoCodecs)
                    ).build()
                }
            } else if (message.hasReadPropertyRequest()) {
                val readRequest = message.readPropertyRequest
                if (subordinateCameraListener == null) {
                    throw IllegalStateException(
                        "responseForReadPropertyRequest: subordinateCameraListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                // Each property is built by the model that owns it and any other id by the camera
                // model's buildProperty; a null result sends no response for that request.
                val property: CameraControl.Property? = when (readRequest.propertyId) {
                    CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE -> {
                        val recorder = subordinateRecordingListener
                        if (recorder != null) {
                            check(readRequest.propertyId == CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE) {
                                "Property must be recording state"
                            }
                            recorder.buildRecordingStateProperty()
                        } else {
                            null
                        }
                    }

                    CameraControl.PropertyId.PROPERTY_ID_SLATE -> subordinateSlateListener?.let {
                        CameraControl.Property.newBuilder()
                            .setId(CameraControl.PropertyId.PROPERTY_ID_SLATE)
                            .setSlate(it.buildSlateProperty())
                            .build()
                    }

                    CameraControl.PropertyId.PROPERTY_ID_BATTERY -> subordinateBatteryListener?.batteryProperty()
                    CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE -> subordinateStorageListener?.buildActiveStorageProperty()
                    CameraControl.PropertyId.PROPERTY_ID_CLOUD_STATE -> subordinateCloudListener?.buildCloudState()
                    CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_SETTINGS_PRESETS -> settingsPresetsListener?.let {
                        CameraControl.Property.newBuilder()
                            .setAvailableSettingsPresets(
                                CameraControl.AvailableSettingsPresetsProperty.newBuilder()
                                    .addAllAvailablePresets(it.getPresetNames().value)
                                    .build()
                            )
                            .build()
                    }

                    CameraControl.PropertyId.PROPERTY_ID_SETTINGS_PRESET -> settingsPresetsListener?.let {
                        CameraControl.Property.newBuilder()
                            .setSettingsPreset(
                                CameraControl.SettingsPresetProperty.newBuilder()
                                    .setCurrentPreset(it.getActivePreset().value)
                                    .build()
                            )
                            .build()
                    }

                    CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_LUTS -> lutListener?.buildAvailableLutsProperty()
                    CameraControl.PropertyId.PROPERTY_ID_LUT -> lutListener?.buildLutProperty()
                    else -> subordinateCameraListener?.buildProperty(readRequest.propertyId)
                }

                if (property != null) {
                    outgoingMessage = builder.setReadPropertyResponse(
                        MainMessages.ReadPropertyResponse.newBuilder()
                            .setProperty(property)
                            .build()
                    ).build()
                }
            } else if (message.hasWritePropertyRequest()) {
                val writeRequest = message.writePropertyRequest
                if (subordinateCameraListener == null) {
                    throw IllegalStateException(
                        "responseForWritePropertyRequest: subordinateCameraListener must be defined."
                    )
                }
                // Marked before the write so property events of the same id raised during it are
                // held back by canSendPropertyChangedEvent.
                pendingWriteProperty = writeRequest.property.id
                val builder = createSubordinateMessage()
                // Slate, preset and LUT writes go to their models; every other id runs
                // setSubordinateProperty under runBlocking, which blocks this thread until the
                // write finishes.
                val response: MainMessages.WritePropertyResponse? = when (pendingWriteProperty) {
                    CameraControl.PropertyId.PROPERTY_ID_SLATE -> subordinateSlateListener?.onWriteSlateRequested(writeRequest)
                    CameraControl.PropertyId.PROPERTY_ID_SETTINGS_PRESET ->
                        settingsPresetsListener?.onWritePresetRequested(writeRequest)

                    CameraControl.PropertyId.PROPERTY_ID_LUT -> lutListener?.onWriteLutRequested(writeRequest)
                    else -> subordinateCameraListener?.let { runBlocking { it.setSubordinateProperty(writeRequest) } }
                }

                // A null response from the model sends nothing back for this request.
                outgoingMessage = if (response != null) {
                    builder.setWritePropertyResponse(response).build()
                } else {
                    null
                }
                pendingWriteProperty = null
            } else if (message.hasStartPreviewRequest()) {
                val startRequest = message.startPreviewRequest
                if (subordinateCameraListener == null) {
                    throw IllegalStateException(
                        "responseForStartPreviewRequest: subordinateCameraListener must be defined."
                    )
                }
                if (remoteDataRequestsListener == null) {
                    throw IllegalStateException(
                        "responseForStartPreviewRequest: remoteDataRequestsListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                val responseBuilder = MainMessages.StartPreviewResponse.newBuilder()

                // previewConfig is stored even without a capture handler, in which case the
                // response reports FAILED.
                previewConfig = PreviewConfigMapper.toPreviewConfig(startRequest)

                val handler = captureStreamHandler
                val status = if (handler != null) {
                    handler.setPreviewFormat(PreviewConfigMapper.toPreviewConfig(startRequest))
                    MainMessages.StartPreviewStatus.START_PREVIEW_STATUS_OKAY
                } else {
                    MainMessages.StartPreviewStatus.START_PREVIEW_STATUS_FAILED
                }
                responseBuilder.setStatus(status)
                outgoingMessage = builder.setStartPreviewResponse(responseBuilder.build()).build()
            } else if (message.hasStopPreviewRequest()) {
                // No response is sent; the clearing is launched on scope rather than done inline,
                // and afterwards sendVideoBuffer refuses buffers until a new start runs
                // startStreamingSource again.
                scope.launch {
                    previewConfig = null
                    streamingStarted = false
                }
            } else if (message.hasStartRecordingRequest()) {
                val startRecording = message.startRecordingRequest
                if (subordinateRecordingListener == null) {
                    throw IllegalStateException(
                        "responseForStartRecordingRequest: subordinateRecordingListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                var started = false
                val recorder = subordinateRecordingListener
                if (recorder != null) {
                    recorder.dimScreen = startRecording.dimScreen
                    // Armed as the record button arms a start (RecorderModel.isReady).
                    recorder.keepRecording = true
                    // The response reports OKAY only when setRecording(true) returned true.
                    started = recorder.setRecording(true)
                }
                outgoingMessage = builder
                    .setStartRecordingResponse(
                        MainMessages.StartRecordingResponse.newBuilder()
                            .setStatus(
                                if (started) MainMessages.StartRecordingStatus.START_RECORDING_STATUS_OKAY
                                else MainMessages.StartRecordingStatus.START_RECORDING_STATUS_FAILED
                            ).build()
                    )
                    .build()
            } else if (message.hasStopRecordingRequest()) {
                if (subordinateRecordingListener == null) {
                    throw IllegalStateException(
                        "responseForStopRecordingRequest: subordinateRecordingListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                // The stop always answers OKAY, whatever setRecording(false) does.
                subordinateRecordingListener?.setRecording(false)
                outgoingMessage = builder
                    .setStopRecordingResponse(
                        MainMessages.StopRecordingResponse.newBuilder()
                            .setStatus(MainMessages.StopRecordingStatus.STOP_RECORDING_STATUS_OKAY)
                            .build()
                    )
                    .build()
            } else if (message.hasPauseRecordingRequest()) {
                if (subordinateRecordingListener == null) {
                    throw IllegalStateException(
                        "responseForTogglePauseRecordingRequest: subordinateRecordingListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                val recorder = subordinateRecordingListener
                if (recorder != null) {
                    // Pause is a toggle; the response is OKAY whether this call paused or resumed.
                    recorder.togglePause()
                    recorder.fireRecordStateChanged()
                }
                outgoingMessage = builder
                    .setPauseRecordingResponse(
                        MainMessages.PauseRecordingResponse.newBuilder()
                            .setStatus(MainMessages.PauseRecordingStatus.PAUSE_RECORDING_STATUS_OKAY)
                            .build()
                    )
                    .build()
            } else if (message.hasStartSettingsEditRequest()) {
                if (subordinateSettingsListener == null) {
                    throw IllegalStateException(
                        "responseForStartSettingsEditRequest: subordinateSettingsListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                val settings = subordinateSettingsListener
                if (settings != null) {
                    val editBuilder = MainMessages.StartSettingsEditResponse.newBuilder()
                    // An edit is refused while recording; otherwise local editing is turned off
                    // and the current available settings are returned.
                    if (settings.recordingStateSource.recordingState.value.isRecording()) {
                        editBuilder.setStatus(MainMessages.StartSettingsEditStatus.START_SETTINGS_EDIT_STATUS_REJECTED)
                    } else {
                        settings.isEditingLocally.value = false
                        editBuilder.setStatus(MainMessages.StartSettingsEditStatus.START_SETTINGS_EDIT_STATUS_OKAY)
                            .setAvailableSettings(settings.buildAvailableSettings())
                    }
                    builder.setStartSettingsEditResponse(editBuilder.build())
                    outgoingMessage = builder.build()
                }
            } else if (message.hasWriteSettingsRequest()) {
                val writeRequest = message.writeSettingsRequest
                if (subordinateSettingsListener == null) {
                    throw IllegalStateException(
                        "responseForWriteSettingsRequest: subordinateSettingsListener must be defined."
                    )
                }
                val builder = createSubordinateMessage()
                val settings = subordinateSettingsListener
                if (settings != null) {
                    outgoingMessage = builder.setWriteSettingsResponse(
                        settings.writeSettings(writeRequest.settingsList, writeRequest.isDoneEditing)
                    ).build()
                }
            } else if (message.hasConfirmWriteSettingsRequest()) {
                val confirmRequest = message.confirmWriteSettingsRequest
                // A confirmation gets no response; a missing settings model throws.
                val settings = subordinateSettingsListener
                    ?: throw IllegalStateException(
                        "responseForConfirmWriteSettingsRequest: subordinateSettingsListener must be defined."
                    )
                settings.confirmWriteSettings(confirmRequest.yes)
            } else if (message.hasIdentifyRequest()) {
                val camera = subordinateCameraListener
                    ?: throw IllegalStateException(
                        "responseForIdentifyCamRequest: subordinateCameraListener must be defined."
                    )
                // The camera identifies itself before the empty response is built.
                camera.identifyCam()
                outgoingMessage = createSubordinateMessage()
                    .setIdentifyResponse(MainMessages.IdentifyCamResponse.newBuilder().build())
                    .build()
            }

            // Requests that produce no response add nothing, so the returned list can be shorter
            // than the input.
            if (outgoingMessage != null) {
                outgoingMessageList.add(outgoingMessage)
            }
        }

        return outgoingMessageList
    }

    /** Switches between the JmDNS and NSD resolvers once the current one has been stopped. */
    suspend fun updateBonjourResolver(isJmdnsActive: Boolean) {
        logger.logDebug("remoteControl | RemoteControlManager updateBonjourResolver isJmdnsActive = $isJmdnsActive")
        jmdnsActive = isJmdnsActive
        // Only the role's own service is stopped: discovery on a controller, registration on a
        // subordinate.
        if (isController) {
            bonjourResolver.stopDiscoverer()
        } else {
            bonjourResolver.stopRegisterService()
        }
        // After a one-second pause the resolver field is swapped; the new resolver is not started
        // here.
        delay(1000.toDuration(DurationUnit.MILLISECONDS))
        bonjourResolver = if (isJmdnsActive) jmdnsResolver else nsdResolver
    }

    /**
     * Returns a builder or throws, so it never returns null and its callers' null checks never
     * fire. A given subordinate message id ties the reply to that message.
     */
    fun createControllerMessage(subordinateMessageId: Long?): MainMessages.ControllerMessage.Builder? {
        if (isController) {
            val builder = MainMessages.ControllerMessage.newBuilder().setMessageId(ComposeUtils.nextId())
            if (subordinateMessageId != null) {
                builder.setSubordinateMessageId(subordinateMessageId)
            }
            return builder
        }
        throw IllegalArgumentException("Error: Unable to create controller message as its not a controller")
    }

    /** Stops (true) or restarts (false) the previews of all connected subordinates. */
    fun pauseRemotePreviews(enable: Boolean) {
        // Only uuids with participant info in the app-controller map are considered; they are then
        // split into hardware and app uuids by map membership.
        val uuids = getParticipants().map { it.uuid }
        if (uuids.isNotEmpty()) {
            val hwSubordinateUuids = uuids.filter { uuid ->
                remoteControl?.hwSubordinates?.subordinates?.containsKey(uuid) == true
            }
            val controllerUuids = uuids.filter { uuid ->
                remoteControl?.controller?.controllers?.containsKey(uuid) == true
            }

            // true stops hardware previews and sends one StopPreviewRequest to all app uuids;
            // false restarts hardware previews through disconnectHwSubordinates and asks the app
            // uuids for a new preview.
            if (enable) {
                remoteControl?.hwSubordinates?.stopPreviews(hwSubordinateUuids)

                if (controllerUuids.isNotEmpty()) {
                    val stopPreviewMessage = createControllerMessage(null)
                        ?.setStopPreviewRequest(MainMessages.StopPreviewRequest.newBuilder().build())
                        ?.build()
                    if (stopPreviewMessage != null) {
                        sendMessage(stopPreviewMessage, controllerUuids)
                        return
                    }
                }
            } else {
                disconnectHwSubordinates(hwSubordinateUuids)
                if (controllerUuids.isNotEmpty()) {
                    startRemotePreview(controllerUuids)
                }
            }
        }
    }

    fun getHwSubordinateName(uuid: UUID): String? {
        return remoteControl?.hwSubordinates?.subordinates?.get(uuid)?.info?.name
    }

    fun getParticipantInfo(uuid: UUID): ParticipantInfo? {
        return remoteControl?.controller?.controllers?.get(uuid)?.info
    }

    fun getParticipants(): List<ParticipantInfo> {
        // Connections without info are skipped, so the list can be shorter than the map.
        val controllers = remoteControl?.controller?.controllers ?: return emptyList()
        val participants = ArrayList<ParticipantInfo>()
        for ((_, connection) in controllers) {
            val info = connection.info
            if (info != null) {
                participants.add(info)
            }
        }
        return participants
    }

    fun getLinkedHwCamState(): HwCamState? {
        val uuid = hwCamRepository.selectedUuid.value
        if (uuid != null) {
            return getHwCamState(uuid)
        }
        return null
    }

    fun getHwCamState(linkedSourceUuid: UUID): HwCamState? {
        return remoteControl?.hwSubordinates?.subordinates?.get(linkedSourceUuid)?.connection?.session
    }

    fun getControllerLanguageCode(): String {
        // Falls back to en until a hello request with app info has arrived.
        return remoteControl?.subordinate?.helloRequest?.appInfo?.languageCode ?: "en"
    }

    fun getLinkedSourceUuid(): UUID? {
        // The same selected uuid serves as linked source for app and hardware cameras.
        return hwCamRepository.selectedUuid.value
    }

    /** The selected subordinate, as the pipeline sink and the connect job name it. */
    fun getSelectedSubordinateUuid(): UUID? = getLinkedSourceUuid()

    /** The cam state of a hardware subordinate, as the pipeline sink and identify job name it. */
    fun getHwSubordinateConnection(uuid: UUID): HwCamState? = getHwCamState(uuid)

    /** Makes sure a preview exists for the stream, as the pipeline sink names it. */
    fun createPreview(uuid: String) = addPreview(uuid)

    /** An app subordinate connected (its data channel opened). */
    fun handleSubordinateConnected(uuid: UUID) = subordinateDidConnect(uuid)

    /**
     * The controller found an app subordinate over Bonjour. [controllerInfo] is the controller
     * that controls it, if any.
     */
    fun onSubordinateDiscovered(info: ParticipantInfo, controllerInfo: ParticipantInfo?) {
        // The camera that controls this one, if any; the controlled-by-this-device flag is true
        // only when its uuid equals this device's participant id.
        val controlledBy = controllerInfo?.toCameraInfo()
        val state = RemoteCameraState(
            info.toCameraInfo(),
            info.isProtoColCompatible(),
            RemoteCamera.Role.Subordinate,
            RemoteCamera.ControlMode.FullControl,
            RemoteCamera.State.Available,
            controlledBy,
            controllerInfo != null && controllerInfo.uuid == remoteControl?.participantId,
            true,
            null,
            true,
            0
        )
        // The callback gets a RemoteCameraState while the settings list gets a RemoteCamera built
        // from the same info and flags.
        subordinateCallback?.onSubordinateDiscovered(state, controlledBy)
        remoteCameraState.putDiscovered(
            RemoteCamera(
                info.toCameraInfo(), info.isProtoColCompatible(), false, RemoteCamera.Role.Subordinate,
                RemoteCamera.ControlMode.FullControl, RemoteCamera.State.Available, controlledBy,
                controllerInfo != null && controllerInfo.uuid == remoteControl?.participantId, true,
                RemoteCamera.ModeState.Usable, null, true
            )
        )
    }

    /** A known app subordinate changed its advertised info. */
    fun onSubordinateInfoChanged(participantInfo: ParticipantInfo, controllerInfo: ParticipantInfo?, uuid: UUID) {
        subordinateCallback?.onSubordinateInfoChanged(participantInfo, controllerInfo)
        // tryEmit never suspends: with 16 slots of extra buffer it fails when the buffer is full,
        // and with no collector the value is not delivered to anyone.
        cameraControllers.tryEmit(uuid to controllerInfo?.toCameraInfo())
    }

    /** An app subordinate's service went away. */
    fun onSubordinateLost(uuid: UUID, type: String) {
        // The type argument is not passed on; every loss is reported as a BmdCamApp subordinate.
        subordinateCallback?.onSubordinateUndiscovered(uuid, null, RemoteCamera.RemoteCameraType.BmdCamApp)
        remoteCameraState.removeDiscovered(uuid)
    }

    /** connect was asked for an app subordinate that is connected already: it is reported again. */
    fun onAlreadyConnected(uuid: UUID) {
        subordinateCallback?.onSubordinateConnected(uuid)
    }

    /** The connection to an app subordinate ended with [error]. */
    fun onSubordinateStopped(uuid: UUID, error: ParticipantFailure, sendDisconnectEvent: Boolean, isStopped: Boolean) {
        // Only the uuid and the failure converted to an Error are used; the two flags do not
        // change the outcome.
        subordinateDidDisconnect(uuid, error.toError())
    }

    /** The linked-source state that the remote model and the camera screens share. */
    val linkedSourceStore = LinkedSourceStore()

    /** The remote model; it registers itself here when it is built. */
    var remoteModel: RemoteModel?
        get() = remoteDataRequestsListener
        set(value) {
            // This is the same field the message handlers check, so assigning remoteModel is what
            // satisfies their remoteDataRequestsListener checks.
            remoteDataRequestsListener = value
        }

    /** The running remote control, null until remote control starts. */
    val remoteControlService: RemoteControl?
        get() = remoteControl

    /** Set when the remote model stopped remote control in either role; cleared by a restart. */
    var serviceStopped: Boolean = false

    /** True while the controller asks its subordinates for previews. */
    val remoteRequestActive = MutableStateFlow(false)

    /** This device's id, as its participant info carries it. */
    val deviceId: String
        get() = AppHelpers.getOrCreateDeviceUuid(context).toString()

    /** The previews of the connected cameras, keyed by the uuid's string form. */
    val previews: HashMap<String, RemotePreview>
        get() = previewsByUuid

    /** Each subordinate's controller as the subordinate reports it (null: not controlled). */
    val cameraControllers = MutableSharedFlow<Pair<UUID, DeviceInfo?>>(extraBufferCapacity = 16)

    fun isCameraConnected(uuid: UUID): Boolean = isSubordinateConnected(uuid)

    /**
     * The selected camera becomes the linked source that controller messages go to, and is set up as
     * the controlled one (an app camera's full preview and status, a hardware camera's data).
     */
    fun selectCamera(uuid: UUID) {
        // The selection is set first because setControlledSubordinate's status request goes to
        // getLinkedSourceUuid.
        hwCamRepository.selectedUuid.value = uuid
        setControlledSubordinate(uuid)
    }

    /**
     * Connects to the camera [uuid] with the password [name]: a hardware camera that discovery
     * found through its controller of hardware cameras, any other through the app cameras' one.
     * With [shouldRegister] (the password dialog's "remember") the password is stored first.
     */
    suspend fun connectToCamera(uuid: UUID, name: String, shouldRegister: Boolean) {
        // The store is launched on dispatcher and not awaited. The last argument is true when no
        // hardware subordinate with the uuid is known.
        if (shouldRegister) storePassword(uuid.toString(), name)
        remoteControl?.connectCamera(uuid, name, remoteControl?.hwSubordinates?.findSubordinate(uuid) == null)
    }

    /**
     * Stops the running remote control; the remote model then starts the role it holds
     * (updateRemoteControl).
     */
    fun restartRemoteControl(asController: Boolean) {
        // Stops both roles without notifying, records the new role and clears serviceStopped;
        // nothing is started here.
        stopRemoteControl(false)
        isController = asController
        serviceStopped = false
    }

    fun stopRemoteControlAsController(notifyController: Boolean) {
        // Unlike stopRemoteControl, the subordinate side keeps running.
        stopController(notifyController)
        serviceStopped = true
    }

    fun stopRemoteControlAsSubordinate(notifyController: Boolean) {
        logger.logDebug("remoteControl | RemoteControlManager stopRemoteControlAsSubordinate")
        // Unlike stopSubordinate, the third stop argument is false and startSubordinate is not
        // called, so the subordinate role stays stopped.
        remoteControl?.subordinate?.stop(false, notifyController, false)
        scope.launch(dispatcher) { bonjourResolver.stopRegisterService() }
        serviceStopped = true
    }

    /** A manually added camera's reachability changed. */
    fun updateDirectSubordinate(subordinate: DirectSubordinate, state: RemoteCamera.ReachabilityState) {
        // Reachability is stored under the subordinate's id and host in the linked-source store.
        linkedSourceStore.setReachability(subordinate.id, subordinate.host, state)
    }

    /** The controller's shutter change, told to the linked-source listeners. */
    fun notifyShutter(
        type: LinkedSourceType,
        shutterSpeed: Float? = null,
        meteringMode: CameraControl.MeteringMode? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onShutterChanged(type, shutterSpeed, meteringMode, null)
        }
    }

    /**
     * The isRecording argument is forwarded as the timelapse's enabled flag.
     */
    fun notifyTimelapse(
        type: LinkedSourceType,
        interval: CameraControl.TimelapseInterval? = null,
        isRecording: Boolean? = null
    ) = notifyTimelapseChanged(type, interval, isRecording)

    /**
     * exposureCompensation is forwarded as the exposure value; point and values stay null.
     */
    fun notifyExposure(
        type: LinkedSourceType,
        meteringMode: CameraControl.MeteringMode? = null,
        exposureCompensation: Float? = null
    ) = notifyExposureChanged(type, meteringMode, exposureCompensation)

    fun notifyActiveCam(type: LinkedSourceType, cameraId: String, isAuto: Boolean? = null) {
        for (listener in controllerEventListeners) {
            listener.onActiveCamChanged(type, cameraId, isAuto, null)
        }
    }

    fun notifyWhiteBalance(
        type: LinkedSourceType,
        whiteBalance: Pair<Int, Int>? = null,
        meteringMode: CameraControl.MeteringMode? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onWhiteBalanceChanged(type, whiteBalance, meteringMode, false, null)
        }
    }

    fun notifyFrameRate(
        type: LinkedSourceType,
        playbackFrameRate: Float? = null,
        offSpeedEnabled: Boolean? = null,
        offSpeedFrameRate: Int? = null
    ) {
        for (listener in controllerEventListeners) {
            listener.onFrameRateChanged(type, playbackFrameRate, offSpeedEnabled, offSpeedFrameRate, null)
        }
    }

    /** The listeners of the linked source's changes, as the slate and camera models name them. */
    val linkedSourceListeners: CopyOnWriteArrayList<LinkedSourceListener>
        get() = controllerEventListeners

    /** The controller's language, as the models that localise subordinate texts name it. */
    fun getLanguageCode(): String = getControllerLanguageCode()

    /** True while this device is a subordinate with a controller connected. */
    val isSubordinateActive: Boolean
        get() = isConnectedToController()

    fun sendControllerMessage(message: MainMessages.ControllerMessage, uuids: List<UUID>) = sendMessage(message, uuids)

    fun createControllerMessageBuilder(subordinateMessageId: Long?) = createControllerMessage(subordinateMessageId)

    // ── What the controller's camera models and the settings model read ──────────────────────

    /** The output the unselected previews share (the multi-camera tiles). */
    val previewOutput = RemotePreviewOutput()

    /** The app cameras linked as sources: selection, recording states, write targets. */
    val cameraRegistry: LinkedCameraRegistry by lazy { LinkedCameraRegistry(linkedSourceStore, hwCamRepository) }

    /** This device's own session, its participant id as a string. */
    val localSession: String
        get() = deviceId

    /** True while this device, as a subordinate, has its controller connected. */
    val isControlConnected: Boolean
        get() = isConnectedToController()

    /** The controller this subordinate is connected to, by the name it announced. */
    val controlConnection: ControlConnection?
        get() = remoteControl?.subordinate?.controllerInfo?.let { ControlConnection(it.name) }

    /**
     * Created anew on each read of controlConnection, so two reads never give the same instance.
     */
    class ControlConnection(val deviceName: String?)

    fun addListener(listener: BleNotificationListener) = addSessionListener(listener)

    /** The connected hardware camera with [uuid]; null when none. */
    fun findHwCamera(uuid: UUID?): HwCamState? = uuid?.let { getHwCamState(it) }

    /** The selected hardware camera. */
    fun getCurrentHwSubordinate(): HwCamState? = getLinkedHwCamState()

    /** The hardware cameras with an open session, in connection order. */
    fun connectedHwCameraUuids(): List<UUID> =
        remoteControl?.hwSubordinates?.subordinates?.filterValues { it.connection?.session != null }?.keys?.toList()
            ?: emptyList()

    /**
     * Reads the cam state of the selected uuid at each access, like getCurrentHwSubordinate.
     */
    val currentConnectedApp: HwCamState?
        get() = getLinkedHwCamState()

    fun hwSubordinateSlateName(uuid: UUID): String? =
        remoteControl?.hwSubordinates?.subordinates?.get(uuid)?.info?.slateName

    /** The hardware cameras whose live stream is tracked (they stay connected while it runs). */
    val startedLivestreams: Set<UUID>
        get() = livestreamPendingUuids

    /**
     * Drops the tracking without starting a preview, unlike disconnectPendingHwSubordinate.
     */
    fun stopLivestreamTracking(uuid: UUID) {
        livestreamPendingUuids.remove(uuid)
    }

    fun notifyFrameRateChanged(
        type: LinkedSourceType,
        frameRate: Float? = null,
        offSpeed: Boolean? = null,
        offSpeedFrameRate: Int? = null
    ) = notifyFrameRate(type, frameRate, offSpeed, offSpeedFrameRate)

    /** A change of the linked slate, told to the linked-source listeners; unset fields stay null. */
    fun notifySubordinateEvent(
        type: LinkedSourceType,
        reel: Int? = null,
        scene: String? = null,
        take: Int? = null,
        interior: Boolean? = null,
        day: Boolean? = null,
        autoIncrement: Boolean? = null,
        productionName: String? = null,
        director: String? = null,
        cameraOperator: String? = null,
        goodTake: Boolean? = null,
        cameraName: String? = null,
        clipName: String? = null,
        items: List<*>? = null,
    ) {
        // cameraName and clipName fill the slots where updateSlate passes lensType and lensFilter,
        // and both reset flags go out as false.
        for (listener in controllerEventListeners) {
            listener.onLinkedSlateChanged(
                type, reel, scene, take, interior, day, autoIncrement, productionName, director,
                cameraOperator, goodTake, cameraName, clipName, false, false, items
            )
        }
    }

    // ── The camera stream's connection to the controller (CaptureStreamHandler) ───────────────

    /** True while a controller has configured a preview from this subordinate. */
    override fun isActive(): Boolean = isPreviewConfigured()

    /**
     * durationUs arrives as sendAudioBuffer's bufferSize.
     */
    override fun sendAudio(buffer: ByteBuffer, pts: Long, durationUs: Long, formatOrNull: VideoStreamFormat?): Boolean =
        sendAudioBuffer(buffer, pts, durationUs, formatOrNull)

    /**
     * wallTime is passed as bufferSize and formatChanged as forcePreview, in that order.
     */
    override fun sendVideo(
        packet: ByteBuffer,
        pts: Long,
        wallTime: Long,
        props: CaptureVideoProperties,
        codecData: ByteArray,
        formatChanged: Boolean,
        label: String?
    ): Boolean = sendVideoBuffer(packet, pts, wallTime, props, codecData, formatChanged, label)
    companion object {
        /**
         * A slate change of a hardware camera in linked mode (RemoteHwControllerSlateModel), told
         * to the linked-source listeners. Bit i of [mask] is set where the caller left argument i
         * (the type is 0) unset; the two resets are set by clearing bits 13 and 14.
         */
        @JvmStatic
        fun updateSlate(
            manager: RemoteControlManager,
            type: LinkedSourceType,
            reel: Int?,
            scene: String?,
            take: Int?,
            interior: Boolean?,
            day: Boolean?,
            autoIncrement: Boolean?,
            productionName: String?,
            director: String?,
            cameraOperator: String?,
            goodTake: Boolean?,
            lensType: String?,
            lensFilter: String?,
            resetProjectData: Boolean?,
            mask: Int,
        ) {
            // A non-null resetProjectData wins; otherwise a clear bit 13 means reset. Example:
            // mask 0 gives both resets true; mask 24576 (bits 13 and 14) gives both false unless
            // resetProjectData is given.
            val resetProject = resetProjectData ?: ((mask and (1 shl 13)) == 0)
            val resetLens = (mask and (1 shl 14)) == 0
            // The listeners receive an empty item list from this path.
            for (listener in manager.controllerEventListeners) {
                listener.onLinkedSlateChanged(
                    type, reel, scene, take, interior, day, autoIncrement, productionName, director,
                    cameraOperator, goodTake, lensType, lensFilter, resetProject, resetLens, emptyList<Any>()
                )
            }
        }
    }
}
