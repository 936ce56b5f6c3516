/*
 * Connects this phone app to a companion watch app through the Wearable Data Layer: it mirrors the
 * current camera and overlay state to the watch and applies the watch's commands to the camera and
 * settings. Incoming "/wear_msg" messages go through onMessageReceived and processMessage, which
 * changes settings, launches actions on the scope, and returns a reply that sendMessage sends
 * back. Outgoing state travels three ways: single properties as "/wear_msg" JSON, the whole
 * WatchAppContext on "/app_context", and preview frames written to a channel stream by sendFrames.
 * The manager starts with initWear; before it, the clients and lateinit models are unset.
 * onSessionReachable resolves the models through onDeviceStateChanged before anything reads them,
 * and onSessionUnreachable clears the node so later sends are dropped.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.google.android.gms.wearable.CapabilityClient
import com.obrodex.android.blackmagiccam.R
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.ChannelClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Size
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.toggleRecordingFlag
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.SetSafeAreaStateCoroutine
import com.obrodex.android.settings.SettingsManagerSetZebraState
import com.obrodex.android.settings.setFalseColorState
import com.obrodex.android.settings.setFocusAssistState
import com.obrodex.android.settings.setGridsState
import com.obrodex.android.settings.setGuidesState
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.ui.entity.ReticleState
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.ResolutionCategory
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.wear.ActionMessageType
import com.obrodex.android.utils.entity.wear.AppScenePhaseMessageType
import com.obrodex.android.utils.entity.wear.CameraPropertyType
import com.obrodex.android.utils.entity.wear.CameraPropertyValue
import com.obrodex.android.utils.entity.wear.LutMode
import com.obrodex.android.utils.entity.wear.MessageData
import com.obrodex.android.utils.entity.wear.MessageType
import com.obrodex.android.utils.entity.wear.PreviewData
import com.obrodex.android.utils.entity.wear.PreviewProperties
import com.obrodex.android.utils.entity.wear.ResponseMessageType
import com.obrodex.android.utils.entity.wear.WatchAppContext
import com.obrodex.android.utils.entity.wear.WatchAudioMeterType
import com.obrodex.android.utils.entity.wear.WatchResolutionType
import com.obrodex.android.utils.entity.wear.WatchSessionMessage
import com.obrodex.android.utils.entity.wear.WatchTimecode
import com.obrodex.android.utils.entity.wear.WearFrameSender
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Calendar
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.obrodex.android.camera.model.AudioMeteringModel
import unnamed.AudioRepository
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.CameraController
import unnamed.CameraValueResolver
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsState2
import com.obrodex.android.ui.entity.ControlHashMap
import unnamed.Logger2
import unnamed.FeatureStates
import dagger.Lazy
import unnamed.LensState
import unnamed.LutModelBase
import unnamed.LutModelSelector
import unnamed.MessageLogging
import unnamed.NodeSyncHandler
import unnamed.AudioMeterReading
import unnamed.RecorderModel
import unnamed.ValueResolver
import unnamed.CameraSettingsState
import unnamed.StateHolder6
import com.obrodex.android.settings.SettingHolder

/**
 * Holds both the connection state and the camera models it reads. nodeIdState is the single target
 * for every message. appActive gates what incoming messages are taken and whether an app context
 * is pushed. responseCount and syncCount pace the frame stream against watch replies. Most
 * lateinit members are set by initWear or onDeviceStateChanged, so those must run before any send
 * or handler touches them.
 */
class WearManager(
    val context: Context,
) : MessageClient.OnMessageReceivedListener, WearFrameSender {

    /**
     * Used for every launch in this class, including the settings writes made by the
     * SettingsManager extensions at the end.
     */
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CoroutineDispatcher
    /**
     * Used only by sendMessage, so each outgoing "/wear_msg" runs on this dispatcher, apart from
     * the work done on dispatcher.
     */
    lateinit var messageDispatcher: CoroutineDispatcher
    lateinit var capabilityClient: CapabilityClient
    lateinit var messageClient: MessageClient
    /**
     * initWear also copies it into channelClient, which sendFrames uses to close the preview
     * channel.
     */
    lateinit var dataClient: ChannelClient

    /** Takes the watch node from each capability change on [capabilityName]. */
    private val capabilityListener = CapabilityClient.OnCapabilityChangedListener { onCapabilityInfo(it) }
    /**
     * A null value means no watch target: sendMessage drops messages, and sendAppContext queries
     * the capability instead of sending.
     */
    lateinit var nodeIdState: MutableStateFlow<String?>
    val nodeId: String?
        get() = nodeIdState.value
    /**
     * Set to true by onDeviceStateChanged once the models are resolved, and to false by
     * onSessionUnreachable, so the next reachable session resolves them again.
     */
    var contextReady: Boolean = false
    /**
     * The remote device's connected flag as last seen by onDeviceStateChanged; buildAppContext
     * also uses it to pick the shutter list from the hardware camera model.
     */
    var lastConnectedFlag: Boolean = false
    var lastReadyFlag: Boolean = false

    /**
     * Counts watch replies; sendFrames compares it with syncCount to decide whether to drop
     * frames. It is changed under a lock on this manager because replies and frames are handled on
     * different threads.
     */
    var responseCount: Int = 0
    /**
     * Incremented once for each frame that sendFrames writes, but not for a dropped frame or a
     * resync; onDeviceStateChanged resets it with responseCount.
     */
    var syncCount: Int = 0
    /**
     * Wall-clock time of the last watch reply, or of the start of sendFrames or the last resync; a
     * gap of more than 2000 ms triggers a resync in sendFrames.
     */
    var lastResponseTime: Long = 0L
    /**
     * Set by initWear; stopConnection and onSessionReachable return at once while it is false.
     */
    @JvmField var managerActive: Boolean = false
    /**
     * Collects wearEnabled for the life of the manager; onSessionUnreachable leaves it running so
     * that a later disable still reaches stopConnection.
     */
    var checkerJob: Job? = null
    /**
     * Cancelled and cleared in onSessionUnreachable along with the session jobs.
     */
    var appContextReady: Job? = null
    /**
     * Runs observeCameraProperties, which resends zoom on each change for as long as the session
     * lasts.
     */
    var appContextJob: Job? = null
    /**
     * Runs observeAppContextChanges; onDeviceStateChanged restarts it after each model change so
     * that it follows the current camera model.
     */
    var secondaryJob: Job? = null
    /**
     * Runs observeSettings, which resends fps on each frame-rate change.
     */
    var timerJob: Job? = null
    /**
     * Capability path used for every capability query and for the change listener; it must be set
     * before checkConnection or initWear.
     */
    lateinit var capabilityName: String
    /**
     * True while the watch app reports it is in the foreground. While false, onMessageReceived
     * takes only scene-phase messages, sendFrames writes nothing, and onCapabilityInfo does not
     * push the context.
     */
    var appActive: Boolean = false

    /**
     * Read by buildAppContext to tell whether this phone acts as the remote controller.
     */
    lateinit var deviceRole: SettingHolder<AppState.DeviceRole>
    /**
     * Replaced by onDeviceStateChanged with the current model from cameraModelProvider whenever
     * the remote device's state changes.
     */
    lateinit var cameraModel: CameraController
    lateinit var lutModel: LutModelBase
    lateinit var featureStates: FeatureStates
    lateinit var controlStates: ControlHashMap
    lateinit var settingsManager: SettingsManager
    lateinit var recorderModel: RecorderModel
    lateinit var batteryModel: BatteryModel
    lateinit var audioMeterModel: AudioMeteringModel
    lateinit var logger: Logger2
    /**
     * Turns shutter values into watch strings and back; sendShutter and the SHUTTER handler both
     * pass it the frame rate rounded to an integer, so a value makes the round trip at the same
     * rate.
     */
    lateinit var valueFormatter: ShutterFormatter
    /**
     * Backs the settings property; each access casts the value again.
     */
    lateinit var overlaySettingsValue: kotlin.Lazy<*>

    /**
     * Each provider is cast when used to the resolver type whose current() gives the live model,
     * as onDeviceStateChanged shows.
     */
    lateinit var cameraModelProvider: Lazy<*>
    lateinit var settingsManagerProvider: Lazy<*>
    lateinit var lutModelProvider: Lazy<*>
    lateinit var appSettingsProvider: Lazy<*>
    lateinit var deviceStateProvider: Lazy<*>
    lateinit var recorderModelProvider: Lazy<*>
    lateinit var batteryModelProvider: Lazy<*>
    lateinit var audioMeterModelProvider: Lazy<*>
    lateinit var lensSelectionProvider: Lazy<*>

    /**
     * Returned by getFrameFlow as a read-only StateFlow.
     */
    lateinit var frameStateFlow: MutableStateFlow<ByteArray?>
    /**
     * Set by updateFrameSize so that sendFrames flushes the stream after the first frame at the
     * new size and then clears it.
     */
    var frameSizeKnown: Boolean = false
    /**
     * Target for each frame's pixels; while it is null, sendFrames writes nothing for a frame but
     * still counts it in syncCount.
     */
    @JvmField var frameBitmap: Bitmap? = null
    /**
     * Reused for each JPEG: sendFrames resets it before compressing, so its buffer is kept between
     * frames.
     */
    var frameBuffer = ByteArrayOutputStream(32768)

    /**
     * When true, the watch edits this phone's own overlay switches (the Enabled flows) and the
     * send methods report them; when false, the Shown flows are reported instead.
     */
    var isRemoteUi: Boolean = false
    /**
     * When true, overlay changes from the watch are also written to the Shown flows by the notify
     * methods. The two display-option actions keep this and isRemoteUi from both being true.
     */
    var notifyWatch: Boolean = false

    @JvmField var pendingCount: Int = 0
    /**
     * Reset to zero each time initWear runs.
     */
    @JvmField var retryCount: Int = 0

    /**
     * Flipped by TOGGLE_DISPLAY_OPTIONS_WEAR and reported as displayOptionsOnWear; it is
     * independent of the other two display options.
     */
    var extraToggle: Boolean = false

    /**
     * The lazy value is cast on every access, so it must always hold SettingsManager.
     */
    val settings: SettingsManager
        get() = overlaySettingsValue.value as SettingsManager

    /**
     * Ends the watch session and unregisters this manager from both the message and capability
     * listeners.
     */
    fun stopConnection() {
        logger.logInfo("Stop wear connection")
        if (!managerActive) return
        appActive = false
        // Must come before onSessionUnreachable: that call clears nodeIdState, after which
        // sendMessage would drop this BACKGROUND phase.
        sendLifecycleState(AppState.AppLifecycleState.BACKGROUND)
        onSessionUnreachable()
        featureStates.setWearEnabled(false)
        // Removes the listener from the client Wearable returns for the context, the same call
        // initWear used to add it.
        Wearable.getMessageClient(context).removeListener(this)
        capabilityClient.removeListener(capabilityListener, capabilityName)
    }

    /**
     * Starts the manager right away when wear is enabled; otherwise it starts only if a reachable
     * node advertises capabilityName. If none does, nothing happens and a failure is only logged.
     */
    fun checkConnection() {
        logger.logInfo("WearManager check connection")
        if (featureStates.wearEnabled.flow.value) {
            initWear()
            return
        }
        // The watch app advertises the capability; finding a reachable node with it starts the
        // manager.
        val client = Wearable.getCapabilityClient(context)
        client.getCapability(capabilityName, CapabilityClient.FILTER_REACHABLE).addOnSuccessListener {
            if (it.nodes.isNotEmpty()) initWear()
        }.addOnFailureListener { logger.logInfo("Wear capability check failed: ${it.message}") }
    }

    /**
     * Starts a session: it resolves the models, starts the observers and pushes the full state to
     * the watch, then opens the preview channel through queryCapabilities.
     */
    fun onSessionReachable() {
        if (!managerActive) return
        logger.logInfo("Session became reachable")
        // Must run before the jobs and sends below, because it assigns cameraModel,
        // settingsManager and the other models they read.
        onDeviceStateChanged(deviceStateProvider.get() as RemoteModel)
        // Each observer is cancelled before being relaunched, so a repeated ACTIVE phase leaves a
        // single collector for each flow.
        appContextJob?.cancel(null)
        appContextJob = scope.launch(dispatcher) { observeCameraProperties() }
        timerJob?.cancel(null)
        timerJob = scope.launch(dispatcher) { observeSettings() }
        sendLifecycleState(AppState.AppLifecycleState.FOREGROUND)
        // If no node is known yet, this queries the capability instead, and onCapabilityInfo then
        // sends the context once a node is found.
        sendAppContext()
        sendZoom()
        sendFocus()
        sendIso()
        sendShutter()
        sendWhiteBalance()
        sendLightProperty()
        sendSafeArea()
        sendGuides()
        sendFocusAssist()
        sendZebra()
        sendGrids()
        // The four grid sub-switches go as plain on/off states, unlike the overlays above, which
        // carry a value as well.
        sendEftState(CameraPropertyType.GRIDS_DOT, settings.gridDot.flow.value)
        sendEftState(CameraPropertyType.GRIDS_CROSS_HAIRS, settings.gridCrossHairs.flow.value)
        sendEftState(CameraPropertyType.GRIDS_LEVEL, settings.gridLevel.flow.value)
        sendEftState(CameraPropertyType.GRIDS_THIRDS, settings.gridThirds.flow.value)
        sendFalseColor()
        sendFps()
        sendOffspeed()
        sendTimelapse()
        sendExposure()
        // Comes after every property send, so the watch has the state before the preview channel
        // opens.
        queryCapabilities()
    }

    /**
     * Stops the session jobs but keeps checkerJob, so a later wearEnabled false still stops the
     * manager.
     */
    fun onSessionUnreachable() {
        logger.logInfo("Session became unreachable")
        appContextJob?.cancel(null)
        appContextJob = null
        secondaryJob?.cancel(null)
        secondaryJob = null
        timerJob?.cancel(null)
        timerJob = null
        appContextReady?.cancel(null)
        appContextReady = null
        // From here on, sendMessage drops every message until a capability result sets the node
        // again.
        nodeIdState.value = null
        contextReady = false
    }

    /** Opens the preview channel to each nearby watch that has the capability (NodeSyncHandler case 1). */
    fun queryCapabilities() {
        capabilityClient.getCapability(capabilityName, CapabilityClient.FILTER_REACHABLE).addOnSuccessListener {
            NodeSyncHandler(this, 1).invoke(it)
        }.addOnFailureListener { logger.logInfo("Wear capability query failed: ${it.message}") }
    }

    /**
     * Only the "/wear_msg" path is handled; messages on any other path are ignored.
     */
    override fun onMessageReceived(event: MessageEvent) {
        when (event.path) {
            "/wear_msg" -> {
                // While appActive is false only scene-phase messages are taken, so an ACTIVE phase
                // can start the session; every other message on this path is dropped.
                try {
                    // The payload is decoded as UTF-8 JSON. A malformed body, or a property whose
                    // value is not the class the handler casts it to, throws here or in
                    // processMessage and is only logged below.
                    val message = WatchSessionMessage.fromJson(String(event.data, Charsets.UTF_8))
                    if (appActive || message.type == MessageType.APP_SCENE_PHASE) {
                        val responseMessage = processMessage(message)
                        if (responseMessage != null) {
                            sendMessage(responseMessage)
                            return
                        }
                    }
                } catch (ex: Exception) {
                    // Nothing is sent back in this case, so the watch gets no reply for a message
                    // that failed to parse or failed inside processMessage.
                    logger.logError("Invalid wear_msg", false)
                }
            }
        }
    }

    /**
     * Applies one watch message and builds the reply. It returns null for RESPONSE so replies are
     * never answered, Failure for unknown types, and Success for every other type, even when a
     * value is out of range and ignored or the work is only launched.
     */
    fun processMessage(message: WatchSessionMessage): WatchSessionMessage? {
        when (message.type) {
            MessageType.RESPONSE -> {
                // Read by sendFrames on another coroutine, hence the lock. Each reply lets one
                // more frame go before the drop limit in sendFrames is reached.
                synchronized(this) { responseCount += 1 }
                lastResponseTime = System.currentTimeMillis()
                return null
            }

            MessageType.CAMERA_PROPERTY -> {
                // A CAMERA_PROPERTY whose data is of another class is skipped without error and
                // still gets Success.
                val property = message.data as? MessageData.CameraProperty
                if (property != null) {
                    when (property.propertyType) {
                        CameraPropertyType.ISO -> {
                            // Every property branch logs and unpacks the value the same way; the
                            // hard cast throws if the payload class does not match the property
                            // type.
                            val iso =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.iso",
                                    property
                                ) as CameraPropertyValue.CameraIso
                            // Values the camera does not list are ignored; for example, ISO 250 is
                            // dropped when the list holds only 200 and 400.
                            if (cameraModel.isoValues().value.contains(iso.value)) {
                                cameraModel.setIso(iso.value)
                            }
                        }

                        CameraPropertyType.FOCUS -> {
                            val focus =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.focus",
                                    property
                                ) as CameraPropertyValue.CameraFocus
                            if (cameraModel.focusRange().value.contains(focus.value)) {
                                cameraModel.setFocusDistance(focus.value)
                            }
                        }

                        CameraPropertyType.EXPOSURE -> {
                            val exposure =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.exposure",
                                    property
                                ) as CameraPropertyValue.CameraExposure
                            if (cameraModel.exposureRange().value.contains(exposure.value)) {
                                cameraModel.setExposure(exposure.value)
                            }
                        }

                        CameraPropertyType.SHUTTER -> {
                            val shutter =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.shutter",
                                    property
                                ) as CameraPropertyValue.CameraShutter
                            // The shutter is parsed against the frame rate rounded to an integer;
                            // for example, 23.976 fps becomes 24.
                            val denominator =
                                (settingsManager.frameRate().value as Number).toFloat().roundToInt()
                            val delay =
                                valueFormatter.parseShutter(denominator, shutter.value)
                            // Unlike the other camera values, the parsed shutter is not checked
                            // against a range here.
                            cameraModel.setShutter(delay)
                        }

                        CameraPropertyType.ZOOM -> {
                            val zoom =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.zoom",
                                    property
                                ) as CameraPropertyValue.CameraZoom
                            if (cameraModel.zoomRange().value.contains(zoom.value)) {
                                cameraModel.setZoom(zoom.value)
                            }
                        }

                        CameraPropertyType.WHITE_BALANCE -> {
                            val wb =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.whiteBalance",
                                    property
                                ) as CameraPropertyValue.CameraWhiteBalance
                            // A temp and tint of zero both are applied in a launched coroutine;
                            // any other pair is applied at once with the values the watch sent.
                            if (wb.temp == 0 && wb.tint == 0) {
                                scope.launch {
                                    cameraModel.setWhiteBalance(0, 0)
                                }
                            } else {
                                cameraModel.setWhiteBalance(wb.temp, wb.tint)
                            }
                        }

                        CameraPropertyType.ZEBRA -> {
                            val zebra =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.zebra",
                                    property
                                ) as CameraPropertyValue.CameraEft
                            // The level is always written. The on/off switch is written only when
                            // isRemoteUi is true, and the option is shown only when it turns on.
                            settings.setZebra(value = zebra.value)
                            if (isRemoteUi) {
                                settings.setZebra(isOn = zebra.isOn)
                                if (zebra.isOn) {
                                    settings.showEftOption(EftOption.ZEBRA)
                                }
                            }
                            // The Shown flow is updated only when notifyWatch is true; this is the
                            // flow sendZebra reports when isRemoteUi is false.
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifyZebra(zebra) }
                            }
                        }

                        CameraPropertyType.FOCUS_ASSIST -> {
                            val assist =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.focusAssist",
                                    property
                                ) as CameraPropertyValue.CameraEft
                            settings.setFocusAssist(value = assist.value)
                            if (isRemoteUi) {
                                settings.setFocusAssist(isOn = assist.isOn)
                                if (assist.isOn) {
                                    settings.showEftOption(EftOption.FOCUS_ASSIST)
                                }
                            }
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifyFocusAssist(assist) }
                            }
                        }

                        CameraPropertyType.GUIDES -> {
                            val guides =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.guides",
                                    property
                                ) as CameraPropertyValue.CameraEft
                            // The watch sends the guide preset as a float, which is truncated to
                            // an Int and mapped back; sendGuides sends presetValue the other way,
                            // so a preset makes the round trip.
                            settings.setGuides(value = EftAspectRatio.fromPresetValue(guides.value.toInt()))
                            if (isRemoteUi) {
                                settings.setGuides(isOn = guides.isOn)
                                if (guides.isOn) {
                                    settings.showEftOption(EftOption.GUIDES)
                                }
                            }
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifyGuides(guides) }
                            }
                        }

                        CameraPropertyType.SAFE_AREA -> {
                            val safeArea =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.safeArea",
                                    property
                                ) as CameraPropertyValue.CameraEft
                            settings.setSafeArea(value = safeArea.value)
                            if (isRemoteUi) {
                                settings.setSafeArea(isOn = safeArea.isOn)
                                if (safeArea.isOn) {
                                    settings.showEftOption(EftOption.SAFE_AREA)
                                }
                            }
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifySafeArea(safeArea) }
                            }
                        }

                        CameraPropertyType.LIGHT -> {
                            val light =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.light",
                                    property
                                ) as CameraPropertyValue.CameraEft
                            // Light on/off and level go straight to the camera model, with no
                            // isRemoteUi or notifyWatch check.
                            cameraModel.setLight(light.isOn, light.value)
                        }

                        CameraPropertyType.GRIDS -> {
                            val grids =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.grids",
                                    property
                                ) as CameraPropertyValue.CameraEftState
                            // GRIDS carries only a state, so unlike the overlays above there is no
                            // level to write.
                            if (isRemoteUi) {
                                settings.setGrids(isOn = grids.isOn)
                                if (grids.isOn) {
                                    settings.showEftOption(EftOption.GRIDS)
                                }
                            }
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifyGrids(grids.isOn) }
                            }
                        }

                        CameraPropertyType.GRIDS_DOT -> {
                            val grids =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.gridsDot",
                                    property
                                ) as CameraPropertyValue.CameraEftState
                            // For each grid sub-switch the sub-flag is always written. The master
                            // switch is forced on only when the sub-switch turns on and isRemoteUi
                            // is true, and null is passed for it otherwise.
                            if (grids.isOn && isRemoteUi) {
                                settings.showEftOption(EftOption.GRIDS)
                            }
                            settings.setGrids(isOn = if (grids.isOn && isRemoteUi) true else null, isDot = grids.isOn)
                            if (grids.isOn && notifyWatch) {
                                scope.launch(dispatcher) { notifyGrids(grids.isOn) }
                            }
                        }

                        CameraPropertyType.GRIDS_CROSS_HAIRS -> {
                            val gridsData = MessageLogging.logAndGetValue(
                                logger,
                                "Receive Message: .cameraProperty.gridsCrossHairs",
                                property
                            )
                            val state = gridsData as CameraPropertyValue.CameraEftState
                            if (state.isOn && isRemoteUi) {
                                settings.showEftOption(EftOption.GRIDS)
                            }
                            settings.setGrids(isOn = if (state.isOn && isRemoteUi) true else null, isCrossHairs = state.isOn)
                            if (state.isOn && notifyWatch) {
                                scope.launch(dispatcher) { notifyGrids(state.isOn) }
                            }
                        }

                        CameraPropertyType.GRIDS_LEVEL -> {
                            val gridsData = MessageLogging.logAndGetValue(
                                logger,
                                "Receive Message: .cameraProperty.gridsLevel",
                                property
                            )
                            val state = gridsData as CameraPropertyValue.CameraEftState
                            if (state.isOn && isRemoteUi) {
                                settings.showEftOption(EftOption.GRIDS)
                            }
                            settings.setGrids(isOn = if (state.isOn && isRemoteUi) true else null, isLevel = state.isOn)
                            if (state.isOn && notifyWatch) {
                                scope.launch(dispatcher) { notifyGrids(state.isOn) }
                            }
                        }

                        CameraPropertyType.GRIDS_THIRDS -> {
                            val gridsData = MessageLogging.logAndGetValue(
                                logger,
                                "Receive Message: .cameraProperty.gridsThirds",
                                property
                            )
                            val state = gridsData as CameraPropertyValue.CameraEftState
                            if (state.isOn && isRemoteUi) {
                                settings.showEftOption(EftOption.GRIDS)
                            }
                            settings.setGrids(isOn = if (state.isOn && isRemoteUi) true else null, isThirds = state.isOn)
                            if (state.isOn && notifyWatch) {
                                scope.launch(dispatcher) { notifyGrids(state.isOn) }
                            }
                        }

                        CameraPropertyType.FALSE_COLOR -> {
                            val fc =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.falseColor",
                                    property
                                ) as CameraPropertyValue.CameraEftState
                            if (isRemoteUi) {
                                settings.setFalseColor(fc.isOn)
                                if (fc.isOn) {
                                    settings.showEftOption(EftOption.FALSE_COLOR)
                                }
                            }
                            if (notifyWatch) {
                                scope.launch(dispatcher) { notifyFalseColor(fc.isOn) }
                            }
                        }

                        CameraPropertyType.FPS -> {
                            val fps =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.fps",
                                    property
                                ) as CameraPropertyValue.CameraFps
                            val fpsList = cameraModel.frameRates().value
                            // The rate is taken only if it equals one of the camera's rates once
                            // converted to Float; for example, 30.0 matches a listed 30, while 31
                            // is ignored.
                            val fpsAllowed = fpsList.any {
                                val value = it.toFloat() == fps.value
                                value
                            }
                            if (fpsAllowed) {
                                scope.launch(dispatcher) {
                                    notifyFps(fps.value)
                                }
                            }
                        }

                        CameraPropertyType.OFFSPEED -> {
                            val offspeed =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.offspeed",
                                    property
                                ) as CameraPropertyValue.CameraOffspeed
                            // Unlike FPS, the offspeed rate is written without being checked
                            // against a list.
                            scope.launch(dispatcher) { notifyOffspeed(offspeed.value) }
                        }

                        CameraPropertyType.TIMELAPSE -> {
                            val timelapse =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.timelapse",
                                    property
                                ) as CameraPropertyValue.CameraTimelapse
                            // The watch sends the timelapse preset value, the same presetValue
                            // that sendTimelapse sends.
                            val interval = TimelapseInterval.fromPresetValue(timelapse.value)
                            scope.launch(dispatcher) { notifyTimelapse(interval) }
                        }

                        CameraPropertyType.LUT -> {
                            val lut =
                                MessageLogging.logAndGetValue(
                                    logger,
                                    "Receive Message: .cameraProperty.lut",
                                    property
                                ) as CameraPropertyValue.CameraLut
                            // Launched on the scope's own dispatcher, not on dispatcher as the
                            // settings writes are.
                            scope.launch { applyLutMode(lut.mode) }
                        }
                    }
                }
            }

            MessageType.ACTION -> {
                logger.logInfo("Receive Message: .action")
                val action = message.data as? MessageData.Action
                if (action != null) {
                    // The action runs later on dispatcher, so the Success reply goes out before it
                    // has taken effect.
                    scope.launch(dispatcher) { processAction(action) }
                }
            }

            MessageType.LENS_SELECTION -> {
                logger.logInfo("Receive Message: .lensSelection")
                val selection = message.data as? MessageData.LensSelection
                if (selection != null) {
                    // The selected index refers to the list from getAvailableLenses, the same one
                    // sent as lensOption in the app context.
                    scope.launch(dispatcher) { processLensSelection(selection) }
                }
            }

            MessageType.APP_SCENE_PHASE -> {
                val scenePhase = message.data as? MessageData.AppScenePhase
                if (scenePhase != null) {
                    logger.logInfo("APP_SCENE_PHASE ${scenePhase.value.name}")
                    when (scenePhase.value) {
                        AppScenePhaseMessageType.ACTIVE -> {
                            // appActive must be true before onSessionReachable, because
                            // onCapabilityInfo pushes the app context only while it is set.
                            appActive = true
                            onSessionReachable()
                        }

                        // onSessionUnreachable clears the node, so the Success reply to INACTIVE
                        // or BACKGROUND is dropped by sendMessage.
                        AppScenePhaseMessageType.INACTIVE -> {
                            appActive = false
                            onSessionUnreachable()
                        }

                        AppScenePhaseMessageType.BACKGROUND -> {
                            appActive = false
                            onSessionUnreachable()
                        }
                    }
                }
            }

            else -> {
                // The reply names no type; the watch receives only the Failure text.
                logger.logInfo("Receive Message: unknown type ${message.type}")
                return WatchSessionMessage(
                    MessageType.RESPONSE,
                    MessageData.Response(
                        ResponseMessageType.Failure("Unknown message type")
                    )
                )
            }
        }
        return WatchSessionMessage(
            MessageType.RESPONSE,
            MessageData.Response(ResponseMessageType.Success)
        )
    }

    /**
     * The index is taken from the visible lenses; an index outside the list, for example 5 with
     * three lenses, is ignored.
     */
    private suspend fun handleLensChanged(index: Int) {
        val lens = getAvailableLenses().getOrNull(index)
        if (lens != null) {
            cameraModel.selectLens(lens)
        }
    }

    private suspend fun processAction(action: MessageData.Action) {
        runAction(action)
    }

    /**
     * Runs on dispatcher for each ACTION message; every toggle reads the current state and writes
     * its opposite, so repeating an action undoes it.
     */
    private suspend fun runAction(actionData: MessageData.Action) {
        // The resolver hands out the settings of every camera source; the switches below are theirs.
        val cameraModel = cameraModel as CameraSettingsBase
        when (actionData.value) {
            ActionMessageType.TOGGLE_AUTO_EF -> {
                // True when exposure is not AUTO, so this turns auto exposure on; when it is AUTO,
                // it turns it off.
                val autoFocus = cameraModel.exposureState().value != ExposureState.AUTO
                cameraModel.setAutoExposure(autoFocus)
                // This runs only when the focus state's auto differs from the new target. In that
                // case its argument equals autoFocus, so both settings end on the same value.
                if (autoFocus != (cameraModel.focusState().value == FocusState.AUTO))
                    cameraModel.setHdrEnabled(cameraModel.focusState().value != FocusState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_E -> {
                // Flips between AUTO and not AUTO, the same test TOGGLE_AUTO_EF uses for exposure.
                cameraModel.setAutoExposure(cameraModel.exposureState().value != ExposureState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_F -> {
                // Reads the focus state and sets its opposite through setHdrEnabled, the call
                // TOGGLE_AUTO_EF uses for focus.
                cameraModel.setHdrEnabled(cameraModel.focusState().value != FocusState.AUTO)
            }

            ActionMessageType.TOGGLE_AUTO_W -> {
                // The switch between modes is left to the camera model.
                cameraModel.toggleWhiteBalanceMode()
            }

            ActionMessageType.TOGGLE_LOCK_EFW -> {
                // Nothing changes while the controller is linked to the camera, or while recording
                // with auto focus on.
                if ((deviceStateProvider.get() as RemoteModel).isLocked()) return
                if (recorderModel.recordingStatus().value.state.isRecording() && cameraModel.focusState().value == FocusState.AUTO) return
                // When all three are locked this branch releases them. Otherwise only the unlocked
                // ones are locked.
                if (isFocusControlled() && isExposureControlled() && isWhiteBalanceControlled()) {
                    cameraModel.setWhiteBalanceState(WhiteBalanceState.MANUAL)
                    cameraModel.clearFocusPoint()
                } else {
                    // White balance is locked only when it is unlocked and
                    // cameraModel.isSupported is true. The watch gives no point: the focus and
                    // exposure lock on the centre of the frame.
                    if (!isWhiteBalanceControlled()) if (cameraModel.isSupported) cameraModel.setWhiteBalanceState(WhiteBalanceState.LOCKED)
                    if (!isFocusControlled() || !isExposureControlled()) cameraModel.setZoomCenter(PointF(0.5f, 0.5f))
                }
            }

            // Applied to this phone's overlay settings, not to the camera model.
            ActionMessageType.TOGGLE_LIVE_STREAM -> settings.toggleRecordingFlag()
            ActionMessageType.TOGGLE_LIGHT -> cameraModel.toggleLight()
            // Sets the inverse of the timelapse flag in settingsManager, which buildAppContext
            // also reports.
            ActionMessageType.TOGGLE_TIMELAPSE -> cameraModel.setTimelapseEnabled(
                !settingsManager.isTimelapseEnabled().value
            )
            ActionMessageType.TOGGLE_RECORD -> recorderModel.toggleRecording()
            ActionMessageType.TOGGLE_PAUSE_RECORD -> recorderModel.togglePause()
            // Picks the next active camera after the current one; with cameras A, B, C and B
            // current, C is chosen. With C current, index 3 is out of range and nothing changes;
            // if the current id is not in the list, indexOfFirst gives -1 and the first camera, A,
            // is chosen.
            ActionMessageType.TRIGGER_NEXT_REMOTE_CAM -> {
                with(deviceStateProvider.get() as RemoteModel) {
                    val cameras = activeCamerasFlow.value
                    cameras.getOrNull(
                        cameras.indexOfFirst { it.info.identifier == currentCameraId.value } + 1
                    )?.let { selectCamera(it.info.identifier) }
                }
            }

            // The mirror of the next-camera action. With A current, index -1 gives null and
            // nothing changes; if the current id is missing, -2 also gives null.
            ActionMessageType.TRIGGER_PREV_REMOTE_CAM -> {
                with(deviceStateProvider.get() as RemoteModel) {
                    val cameras = activeCamerasFlow.value
                    cameras.getOrNull(
                        cameras.indexOfFirst { it.info.identifier == currentCameraId.value } - 1
                    )?.let { selectCamera(it.info.identifier) }
                }
            }

            // Any mode other than OFF counts as on, so for example a non-standard mode is turned
            // OFF and only OFF turns to STANDARD.
            ActionMessageType.TOGGLE_STABILIZATION -> {
                cameraModel.setStabilizationMode(
                    if (cameraModel.stabilizationMode().value == StabilizationMode.OFF) StabilizationMode.STANDARD
                    else StabilizationMode.OFF
                )
            }

            // Sets the inverse of the offspeed flag from settingsManager.
            ActionMessageType.TOGGLE_OFF_SPEED -> {
                cameraModel.setOffSpeedEnabled(!settingsManager.isOffspeedEnabled().value)
            }

            // Turning phone display options on turns the HDMI option off; turning them off leaves
            // it as it is. The context is resent so the watch shows the new switches.
            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_PHONE -> {
                isRemoteUi = !isRemoteUi
                if (isRemoteUi) {
                    notifyWatch = false
                }
                sendAppContext()
            }

            // The mirror of the phone option: turning this on clears isRemoteUi.
            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_HDMI -> {
                notifyWatch = !notifyWatch
                if (notifyWatch) {
                    isRemoteUi = false
                }
                sendAppContext()
            }

            // Changes only extraToggle, and resends the context so the watch sees it.
            ActionMessageType.TOGGLE_DISPLAY_OPTIONS_WEAR -> {
                extraToggle = !extraToggle
                sendAppContext()
            }

            ActionMessageType.TOGGLE_LOCK_EXPOSURE -> {
                // Locks when exposure is not LOCKED and unlocks when it is; null is passed as the
                // second argument.
                cameraModel.setAutoExposureLockAsync(cameraModel.exposureState().value != ExposureState.LOCKED, null)
            }

            ActionMessageType.TOGGLE_LOCK_WB -> {
                // When white balance is not supported, this toggle does nothing.
                if (!cameraModel.isSupported) return
                // AUTO and MANUAL both go to LOCKED, and LOCKED goes back to MANUAL, never to
                // AUTO.
                with(
                    when (cameraModel.whiteBalanceState().value) {
                        WhiteBalanceState.AUTO -> {
                            WhiteBalanceState.LOCKED
                        }

                        WhiteBalanceState.MANUAL -> {
                            WhiteBalanceState.LOCKED
                        }

                        WhiteBalanceState.LOCKED -> {
                            WhiteBalanceState.MANUAL
                        }
                    }
                ) {
                    cameraModel.setWhiteBalanceState(this)
                }
            }

            // Uses the broader isFocusControlled test, so a visible focus reticle or an active
            // focus control counts as locked and is released.
            ActionMessageType.TOGGLE_LOCK_FOCUS -> cameraModel.setFocusLockAsync(!isFocusControlled(), null)
            // Flips the value that buildAppContext reports as isAutoLensOn.
            ActionMessageType.TOGGLE_AUTO_LENS -> cameraModel.setHdrEnabledAsync(
                !cameraModel.usesCameraIds().value,
                null
            )

        }

    }

    private suspend fun processLensSelection(selection: MessageData.LensSelection) {
        handleLensChanged(selection.index)
    }

    /**
     * Runs until appContextJob is cancelled; each zoom value causes a send of the current zoom.
     */
    private suspend fun observeCameraProperties() {
        cameraModel.zoom().collect { sendZoom() }
    }

    /**
     * Runs until timerJob is cancelled; each frame-rate value resends fps.
     */
    private suspend fun observeSettings() {
        settingsManager.frameRate().collect { sendFps() }
    }

    /**
     * Resends the whole app context whenever the lens list changes, so the watch's lens options
     * stay current.
     */
    private suspend fun observeAppContextChanges() {
        cameraModel.lenses().collect { sendAppContext() }
    }

    /**
     * When wear is disabled, stopConnection ends the session; stopConnection itself writes false
     * to this same flag.
     */
    private suspend fun collectConnectionChecks() {
        featureStates.wearEnabled.flow.collect { enabled ->
            if (!enabled) {
                stopConnection()
            }
        }
    }

    /**
     * Each notify method writes one setting on dispatcher; the overlay ones change only the Shown
     * flows that the send methods report when isRemoteUi is false.
     */
    private suspend fun notifyZebra(eft: CameraPropertyValue.CameraEft) {
        settings.setZebraShown(eft.isOn)
    }

    private suspend fun notifyFocusAssist(eft: CameraPropertyValue.CameraEft) {
        settings.setFocusAssistShown(eft.isOn)
    }

    private suspend fun notifyGuides(eft: CameraPropertyValue.CameraEft) {
        settings.setGuidesShown(eft.isOn)
    }

    private suspend fun notifySafeArea(eft: CameraPropertyValue.CameraEft) {
        settings.setSafeAreaShown(eft.isOn)
    }

    private suspend fun notifyGrids(isOn: Boolean) {
        settings.setGridsShown(isOn)
    }

    private suspend fun notifyFalseColor(isOn: Boolean) {
        settings.setFalseColorShown(isOn)
    }

    /**
     * Writes the watch's rate after processMessage has checked it against the camera's frame
     * rates.
     */
    private suspend fun notifyFps(value: Float) {
        settingsManager.setFrameRate(value)
    }

    private suspend fun notifyOffspeed(value: Float) {
        settingsManager.setOffspeed(value)
    }

    private suspend fun notifyTimelapse(interval: TimelapseInterval) {
        settingsManager.setTimelapseInterval(interval)
    }

    private suspend fun applyLutMode(mode: LutMode) {
        lutModel.applyMode(mode)
    }

    /**
     * BACKGROUND maps to the watch's BACKGROUND phase and every other lifecycle state to ACTIVE;
     * the phone never sends INACTIVE.
     */
    fun sendLifecycleState(type: AppState.AppLifecycleState) {
        val scenePhase = when (type) {
            AppState.AppLifecycleState.BACKGROUND -> AppScenePhaseMessageType.BACKGROUND
            else -> AppScenePhaseMessageType.ACTIVE
        }
        sendMessage(WatchSessionMessage(MessageType.APP_SCENE_PHASE, MessageData.AppScenePhase(scenePhase)))
    }

    /**
     * Collects the state the watch needs to draw its controls into one WatchAppContext. Each
     * ToggleControlState pairs a current value with a disabled flag, and each range is read from
     * the current camera model.
     */
    fun buildAppContext(): WatchAppContext {
        // isRemote is true when the camera model is a RemoteHwControllerCameraModel. It is used as the disabled
        // flag on most toggle states below.
        val isRemote = cameraModel is RemoteHwControllerCameraModel
        // Also gates isAndroid below: a remote controller that is linked reports lens switching as
        // unavailable.
        val isRemoteController = deviceRole.flow.value == AppState.DeviceRole.REMOTE_CONTROLLER
        val sender = WatchAppContext.Sender.mainApp
        val resolutionKey = run {
            val res = settingsManager.resolution().value
            // OG is reported whenever the chosen size equals the camera's native size, whatever
            // its category.
            if (cameraModel.nativeResolution() == res.size) {
                WatchResolutionType.OG
            } else {
                when (res.category) {
                    ResolutionCategory.UHD -> WatchResolutionType.UHD
                    // Within FHD only RES_HD is reported as HD; every other FHD resolution is
                    // reported as FHD.
                    ResolutionCategory.FHD -> if (res.namedResolution == NamedResolution.RES_HD) WatchResolutionType.HD else WatchResolutionType.FHD
                    ResolutionCategory.K2 -> WatchResolutionType.R2K
                    ResolutionCategory.K3 -> WatchResolutionType.R3K
                    ResolutionCategory.K6 -> WatchResolutionType.R6K
                    ResolutionCategory.K8 -> WatchResolutionType.R8k
                    ResolutionCategory.K16 -> WatchResolutionType.R16K
                    else -> WatchResolutionType.UNKNOWN
                }
            }
        }
        val batteryData = batteryModel.level().value
        // An Int level gets a percent sign, for example 85 becomes "85%"; any other value is sent
        // as its string form.
        val powerDisplay = if (batteryData is Int) "$batteryData%" else batteryData.toString()
        val lenses = getAvailableLenses()
        // Index into the visible lens list sent as lensOption, so the watch can highlight it.
        val selectedIndex = run {
            // In camera-id mode the lens is matched by camera id, and an id that is not in the
            // list falls back to the first lens.
            if (cameraModel.usesCameraIds().value) {
                val id = cameraModel.selectedCameraId()
                val index = lenses.indexOfFirst {
                    val value = it.cameraId == id
                    value
                }
                if (index < 0) {
                    0
                } else {
                    index
                }
            } else {
                val selectedLens = cameraModel.selectedLens().value
                val selectedSpec = selectedLens?.deviceId
                // With no selected lens or no device id the index is 0; otherwise indexOfFirst
                // gives -1 when no visible lens has that device id.
                if (selectedLens == null || selectedSpec == null) {
                    0
                } else {
                    lenses.indexOfFirst { item ->
                        val value = item.deviceId == selectedSpec
                        value
                    }
                }
            }
        }
        // Front lenses are numbered only when there is more than one. With two front lenses they
        // become "label 1" and "label 2" with index 1 and 2; a single front lens gets the plain
        // label and index -1.
        val lensDataList = getAvailableLenses().let { list ->
            var frontIndex = 0
            buildList<WatchAppContext.LensData> {
                // Counted once before the loop, so every entry uses the same rule whatever its
                // position.
                val hasMultipleFront = list.filter { it.facing == LensFacing.FRONT }.size > 1
                for (lens in list) {
                    val isFront = lens.facing == LensFacing.FRONT
                    val labelName = lens.deviceId
                    val zoomFactor = lens.focalLength
                    val zoomLabel = lens.zoomFactor
                    val isDefault = lens.isEnabled
                    // frontIndex is incremented before it is used, so numbering starts at 1.
                    val displayName = if (isFront) {
                        frontIndex++
                        val frontLabel = context.getString(R.string.wear_manager_front_label)
                        if (hasMultipleFront) "$frontLabel $frontIndex" else frontLabel
                    } else {
                        lens.name
                    }
                    // When several front lenses exist, other lenses carry the count reached so
                    // far; a rear lens listed before any front lens gets 0.
                    val index = if (hasMultipleFront) frontIndex else -1
                    add(
                        WatchAppContext.LensData(
                            labelName,
                            zoomFactor,
                            zoomLabel,
                            isDefault,
                            displayName,
                            isFront,
                            index
                        )
                    )
                }
            }
        }
        // exposureAutoState reports whether exposure is AUTO, and the next state, sent as
        // focusAutoState, whether focus is AUTO.
        val cameraControlState =
            WatchAppContext.ToggleControlState(cameraModel.exposureState().value == ExposureState.AUTO, isRemote)
        val exposureControlState =
            WatchAppContext.ToggleControlState(cameraModel.focusState().value == FocusState.AUTO, isRemote)
        val whiteBalanceControlState =
            WatchAppContext.ToggleControlState(cameraModel.whiteBalanceState().value == WhiteBalanceState.AUTO, isRemote)
        // On only when exposure, focus and white balance are all controlled, the same test
        // TOGGLE_LOCK_EFW uses to decide whether to release them.
        val allControlState = run {
            val allAuto = isExposureControlled() && isFocusControlled() && isWhiteBalanceControlled()
            WatchAppContext.ToggleControlState(allAuto, isRemote)
        }
        // Sent as liveStreamState: the phone's overlay flag, disabled when remote or when the
        // overlay is not available.
        val guideState = run {
            val isOn = settings.overlayEnabled.flow.value
            val isDisabled =
                isRemote || !(appSettingsProvider.get() as SettingsManager).overlayAvailable.flow.value
            WatchAppContext.ToggleControlState(isOn, isDisabled)
        }
        val lutState = run {
            val isLutOn = lutModel.lutEnabled().value
            val isDisabled = isRemote
            WatchAppContext.ToggleControlState(isLutOn, isDisabled)
        }
        // Sent as lightModeState, and disabled also when the camera does not support the extra
        // feature.
        val gridsState =
            WatchAppContext.ToggleControlState(
                cameraModel.extraFeatureEnabled().value,
                isRemote || !cameraModel.isExtraFeatureSupported().value
            )
        val settingState = WatchAppContext.ToggleControlState(settingsManager.isTimelapseEnabled().value, isRemote)
        val offspeedState = WatchAppContext.ToggleControlState(settingsManager.isOffspeedEnabled().value, isRemote)
        // Recording is never disabled, whatever the camera model.
        val recordingState =
            WatchAppContext.ToggleControlState(recorderModel.recordingStatus().value.state.isRecording(), false)
        // Paused is disabled when pausing is not supported, rather than by isRemote.
        val pausedState = WatchAppContext.ToggleControlState(
            recorderModel.recordingStatus().value.state == CoreRecordingState.PAUSED,
            !settingsManager.isPauseSupported().value
        )
        // Only the first meter's metering mode counts; no meter or an unmapped mode both give
        // vu18_20.
        val audioMeterType = run {
            val first = audioMeterModel.meters().value.firstOrNull()
            val preference = first?.metering
            if (preference != null) {
                when (preference) {
                    AudioMetering.VU_18DBFS -> WatchAudioMeterType.vu18_20
                    AudioMetering.PPM_18DBFS -> WatchAudioMeterType.ppm18
                    AudioMetering.PPM_20DBFS -> WatchAudioMeterType.ppm20
                    else -> WatchAudioMeterType.vu18_20
                }
            } else {
                WatchAudioMeterType.vu18_20
            }
        }
        val zoomRange = run {
            val currentRange = cameraModel.zoomRange().value
            WatchAppContext.FloatRange(currentRange.lower, currentRange.upper)
        }
        val lutEditState = WatchAppContext.ToggleControlState(lutModel.lutApplied().value, isRemote)
        val eisState = WatchAppContext.ToggleControlState(
            cameraModel.stabilizationMode().value != StabilizationMode.OFF,
            isRemote || !cameraModel.isStabilizationSupported().value
        )
        val focusRange =
            WatchAppContext.FloatRange(
                cameraModel.focusRange().value.lower,
                cameraModel.focusRange().value.upper
            )
        // An empty ISO list gives the range 0..0.
        val isoRange =
            WatchAppContext.IntRange(
                cameraModel.isoValues().value.minOrNull() ?: 0,
                cameraModel.isoValues().value.maxOrNull() ?: 0
            )
        // The same rounding sendShutter and the SHUTTER handler use, so the listed entries match
        // what the watch sends back.
        val roundedFps = (settingsManager.frameRate().value as Number).toFloat().roundToInt()
        val measurement = settingsManager.shutterMeasurement.flow.value.ordinal
        val useShutterAngle = settingsManager.useShutterAngle()
        // Before the remote device has reported connected, the formatter's own list is used; after
        // that, the hardware camera's shutter values are passed in. Either way only the first part
        // of the result is kept.
        val shutterPairs = (
            if (!lastConnectedFlag) {
                valueFormatter.shutterOptions(roundedFps, measurement, useShutterAngle)
            } else {
                val hwCameraModel =
                    (cameraModelProvider.get() as CameraValueResolver).hwCameraModelProvider.get() as RemoteHwControllerCameraModel
                valueFormatter.shutterOptions(
                    roundedFps,
                    measurement,
                    useShutterAngle,
                    hwCameraModel.shutterValues.flow.value.toTypedArray()
                )
            }
            ).component1()
        // Each entry's first element is cast to String; those strings are what the watch offers
        // for the shutter.
        val shutterOptions = shutterPairs.map { pair -> pair.first as String }
        val temperatureRange =
            WatchAppContext.IntRange(
                cameraModel.whiteBalanceTemperatureRange().value.lower,
                cameraModel.whiteBalanceTemperatureRange().value.upper
            )
        val tintRange =
            WatchAppContext.IntRange(
                cameraModel.whiteBalanceTintRange().value.lower,
                cameraModel.whiteBalanceTintRange().value.upper
            )
        val exposureRange =
            WatchAppContext.FloatRange(cameraModel.exposureRange().value.lower, cameraModel.exposureRange().value.upper)
        val frameRates =
            cameraModel.frameRates().value.map { number ->
                number.toFloat()
            }
        // False only when this phone is a remote controller and the remote device is locked.
        val lensSwitchAvailable =
            !isRemoteController || !(deviceStateProvider.get() as RemoteModel).isLocked()
        // The three display options are sent with the default disabled flag.
        val remoteUiState = WatchAppContext.ToggleControlState(isRemoteUi)
        val notifyWatchState = WatchAppContext.ToggleControlState(notifyWatch)
        val extraToggleState = WatchAppContext.ToggleControlState(extraToggle)
        val exposureLockedState =
            WatchAppContext.ToggleControlState(cameraModel.exposureState().value == ExposureState.LOCKED, isRemote)
        val whiteBalanceLockedState =
            WatchAppContext.ToggleControlState(cameraModel.whiteBalanceState().value == WhiteBalanceState.LOCKED, isRemote)
        val focusControlState = WatchAppContext.ToggleControlState(isFocusControlled(), isRemote)
        val supportsLensSwitching = cameraModel.supportsLensSwitching()
        val usesCameraIds = cameraModel.usesCameraIds().value
        // isLightValueSupported is true when the camera count is above 1.
        val multipleCameras = (cameraModel.cameraCount().value as Number).toInt() > 1
        val autoExposurePriority = cameraModel.autoExposurePriority().value
        // Every value was read once above, so the context is a snapshot; later changes reach the
        // watch only through another sendAppContext.
        return WatchAppContext(
            sender = sender,
            resolution = resolutionKey,
            powerDisplay = powerDisplay,
            lensSelection = selectedIndex,
            lensOption = lensDataList,
            exposureAutoState = cameraControlState,
            focusAutoState = exposureControlState,
            whiteBalanceAutoState = whiteBalanceControlState,
            exposureFocusWBLockedState = allControlState,
            liveStreamState = guideState,
            lutState = lutState,
            lightModeState = gridsState,
            timelapseModeState = settingState,
            recordingState = recordingState,
            offspeedState = offspeedState,
            audioMeterType = audioMeterType,
            isInRemoteControl = isRemoteController,
            lutRecordState = lutEditState,
            stabilizationState = eisState,
            zoomRange = zoomRange,
            focusDistanceRange = focusRange,
            evRange = exposureRange,
            availableFps = frameRates,
            isAndroid = lensSwitchAvailable,
            isoRange = isoRange,
            shutterEntries = shutterOptions,
            tempRange = temperatureRange,
            tintRange = tintRange,
            displayOptionsOnPhone = remoteUiState,
            displayOptionsOnHdmi = notifyWatchState,
            displayOptionsOnWear = extraToggleState,
            exposureLockedState = exposureLockedState,
            wbLockedState = whiteBalanceLockedState,
            isAutoLensSupported = supportsLensSwitching,
            isAutoLensOn = usesCameraIds,
            isLightValueSupported = multipleCameras,
            aePriorityMode = autoExposurePriority,
            focusLockedState = focusControlState,
            recordingPausedState = pausedState,
        )
    }

    /**
     * Sends the context on "/app_context", a path separate from the "/wear_msg" messages. With no
     * node, it runs a capability query whose result sets the node and, if the app is active, calls
     * this method again.
     */
    fun sendAppContext() {
        val nodeId = nodeId
        // Returns after the query starts; this call sends nothing, and the send happens in
        // onCapabilityInfo if a node is found.
        if (nodeId == null) {
            capabilityClient.getCapability(capabilityName, CapabilityClient.FILTER_REACHABLE).addOnSuccessListener {
                onCapabilityInfo(it)
            }.addOnFailureListener { logger.logInfo("Wear capability query failed: ${it.message}") }
            return
        }
        val messageClient = messageClient
        val payload = buildAppContext().toJson().toByteArray(Charsets.UTF_8)
        // The result is only logged, so a failed send is not retried.
        val task = messageClient.sendMessage(nodeId, "/app_context", payload)
        task.addOnSuccessListener {
            logger.logInfo("App context sent")
        }.addOnFailureListener { logger.logInfo("App context not sent: ${it.message}") }
    }

    /**
     * Keeps the camera's order and drops hidden lenses; both the lens selection index and
     * lensOption refer to this filtered list.
     */
    fun getAvailableLenses(): ArrayList<LensState> {
        val lenses = cameraModel.lenses().value
        val list = arrayListOf<LensState>()
        for (lens in lenses) {
            if (!lens.isHidden) {
                list.add(lens)
            }
        }
        return list
    }

    /**
     * Allocates an ARGB_8888 bitmap, so each buffer given to sendFrame must then hold at least
     * width × height × 4 bytes; for example, 320 × 240 needs 307200 bytes.
     */
    override fun updateFrameSize(size: Size) {
        logger.logInfo("WearManager updateFrameSize $size")
        // Makes sendFrames flush right after the first frame at the new size.
        frameSizeKnown = true
        val bitmap = Bitmap.createBitmap(
            size.width,
            size.height,
            Bitmap.Config.ARGB_8888
        )
        frameBitmap = bitmap
    }

    /**
     * Exposes frameStateFlow read-only.
     */
    fun getFrameFlow(): StateFlow<ByteArray?> {
        return frameStateFlow
    }

    /**
     * Sends the light switch and level from this phone's settings as one CameraEft value.
     */
    fun sendLightProperty() {
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY,
                MessageData.CameraProperty(
                    CameraPropertyType.LIGHT,
                    CameraPropertyValue.CameraEft(
                        settings.lightEnabled.flow.value,
                        (settings.lightLevel.flow.value as Number).toFloat()
                    )
                )
            )
        )
    }

    fun sendMessage(message: WatchSessionMessage) {
        // The node id is read when sendMessage is called, not when the coroutine runs. If no
        // node is known at that moment, the message is silently dropped.
        val node = nodeId ?: return
        // The send task's result is not observed, so a failed send is neither logged nor retried.
        scope.launch(messageDispatcher) {
            messageClient.sendMessage(node, "/wear_msg", message.toJson().toByteArray(Charsets.UTF_8))
        }
    }

    /**
     * Takes the watch from a capability result: a nearby node first, else any node. With a node
     * and the app active, the app context goes to it.
     */
    private fun onCapabilityInfo(info: CapabilityInfo) {
        // With nodes A (not nearby) and B (nearby), B is chosen; with no nearby node, the first
        // node is chosen; with none, the node is cleared.
        val node = info.nodes.firstOrNull { it.isNearby } ?: info.nodes.firstOrNull()
        nodeIdState.value = node?.id
        if (node != null && appActive) {
            sendAppContext()
        }
    }

    /**
     * Creates the Wearable clients and registers for messages and capability changes, then marks
     * the manager active and, if wear is enabled, starts a session. It must run before any send,
     * because the clients are lateinit.
     */
    fun initWear() {
        logger.logInfo("Init wear")

        // Registers this manager itself, so onMessageReceived receives every incoming message.
        Wearable.getMessageClient(context).addListener(this)
        dataClient = Wearable.getChannelClient(context)
        // sendFrames closes the preview channel through channelClient, so it must be set here
        // before any channel is opened.
        channelClient = dataClient
        messageClient = Wearable.getMessageClient(context)
        capabilityClient = Wearable.getCapabilityClient(context)
        // Clears any old target; until a capability result arrives, every send is dropped.
        nodeIdState.value = null

        // Register for capability changes on this manager's capability path
        capabilityClient.addListener(capabilityListener, capabilityName)

        logger.logInfo("Activate manager")
        managerActive = true
        checkerJob?.cancel(null)
        checkerJob = null
        // Any earlier checker is cancelled first, so calling initWear again leaves a single
        // collector on wearEnabled.
        checkerJob = scope.launch { collectConnectionChecks() }
        retryCount = 0
        // With wear already enabled, the session starts right away instead of waiting for an
        // ACTIVE phase from the watch.
        appActive = featureStates.wearEnabled.flow.value
        if (appActive) {
            onSessionReachable()
        }
    }

    /**
     * Resolves the live models again when the remote device's connected or ready flag changes.
     * After the first call, it returns early while both flags match the last values seen.
     */
    fun onDeviceStateChanged(h: RemoteModel) {
        val connected = h.connected.flow.value
        val ready = h.ready.flow.value
        // contextReady false forces a full resolve, as after onSessionUnreachable, even when the
        // flags are unchanged.
        if (contextReady && connected == lastConnectedFlag && ready == lastReadyFlag) {
            return
        }
        lastConnectedFlag = connected
        lastReadyFlag = ready
        // Each provider's current() gives the model for the present device, so after this every
        // reader uses the new camera, settings, battery, LUT, recorder and meters.
        settingsManager = (settingsManagerProvider.get() as CameraSettingsState).current()
        cameraModel = (cameraModelProvider.get() as CameraValueResolver).current()
        batteryModel = (batteryModelProvider.get() as BatteryModel).current()
        lutModel = (lutModelProvider.get() as LutModelSelector).current()
        recorderModel = (recorderModelProvider.get() as ValueResolver).current()
        audioMeterModel =
            (audioMeterModelProvider.get() as AudioRepository).current()
        contextReady = true
        // The frame-pacing counters start over, so the drop check in sendFrames does not carry
        // over a gap from the previous model.
        syncCount = 0
        responseCount = 0
        secondaryJob?.cancel(null)
        // Restarted so that the lens observer collects from the camera model just assigned.
        secondaryJob = scope.launch(dispatcher) { observeAppContextChanges() }
    }

    /**
     * True when a visible reticle covers exposure, when the exposure control is active, or when
     * exposure is LOCKED; false only when none of these holds.
     */
    fun isExposureControlled(): Boolean {
        val reticle = cameraModel.reticleState.flow.value
        if ((!reticle.isVisible || !reticle.feature.containsExposure) && !controlStates.exposure.value.isActive) {
            if (cameraModel.exposureState().value != ExposureState.LOCKED) {
                return false
            }
        }
        return true
    }

    /**
     * The same test for focus, with the focus lock flag in place of a locked exposure.
     */
    fun isFocusControlled(): Boolean {
        val reticle = cameraModel.reticleState.flow.value
        if ((!reticle.isVisible || !reticle.feature.containsFocus) && !controlStates.focus.value.isActive) {
            if ((cameraModel as CameraSettingsBase).focusLockFlow.value != true) {
                return false
            }
        }
        return true
    }

    /**
     * True when the reticle is visible on white balance, when white balance is LOCKED, or when
     * both the temperature and tint controls are active; one active control alone does not count.
     */
    fun isWhiteBalanceControlled(): Boolean {
        val reticle = cameraModel.reticleState.flow.value
        if (!reticle.isVisible || reticle.feature != ReticleState.Feature.WB) {
            if (cameraModel.whiteBalanceState().value != WhiteBalanceState.LOCKED &&
                (!controlStates.whiteBalanceTemperature.value.isActive || !controlStates.whiteBalanceTint.value.isActive)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Reports the phone's own switch when isRemoteUi is true and the Shown flag otherwise,
     * together with the zebra level.
     */
    fun sendZebra() {
        val value = if (isRemoteUi) {
            settings.zebraEnabled.flow.value
        } else {
            settings.zebraShown.flow.value
        }
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.ZEBRA, CameraPropertyValue.CameraEft(
                        value, (settings.zebraLevel.flow.value as Number).toFloat()
                    )
                )
            )
        )
    }

    /**
     * Chooses between the two grid flags the same way, with no level, unlike the overlays that
     * carry a value.
     */
    fun sendGrids() {
        val grids = if (isRemoteUi) {
            settings.gridsEnabled.flow.value
        } else {
            settings.gridsShown.flow.value
        }
        sendEftState(CameraPropertyType.GRIDS, grids)
    }

    /**
     * Same choice of flag; the focus assist level goes as the float value.
     */
    fun sendFocusAssist() {
        val state = if (isRemoteUi) {
            settings.focusAssistEnabled.flow.value
        } else {
            settings.focusAssistShown.flow.value
        }
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.FOCUS_ASSIST, CameraPropertyValue.CameraEft(
                        state,
                        (settings.focusAssistLevel.flow.value as Number).toFloat()
                    )
                )
            )
        )
    }

    fun sendGuides() {
        val guides = if (isRemoteUi) {
            settings.guidesEnabled.flow.value
        } else {
            settings.guidesShown.flow.value
        }
        // The aspect ratio is sent as its preset value, which the GUIDES handler maps back with
        // fromPresetValue.
        val aspectRatio = settings.guidesAspectRatio.flow.value
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.GUIDES, CameraPropertyValue.CameraEft(
                        guides, aspectRatio.presetValue.toFloat()
                    )
                )
            )
        )
    }

    /**
     * Same choice of flag; the safe area size goes as the float value.
     */
    fun sendSafeArea() {
        val state = if (isRemoteUi) {
            settings.safeAreaEnabled.flow.value
        } else {
            settings.safeAreaShown.flow.value
        }
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.SAFE_AREA, CameraPropertyValue.CameraEft(
                        state,
                        (settings.safeAreaSize.flow.value as Number).toFloat()
                    )
                )
            )
        )
    }

    /**
     * False color carries only its state.
     */
    fun sendFalseColor() {
        val state = if (isRemoteUi) {
            settings.falseColorEnabled.flow.value
        } else {
            settings.falseColorShown.flow.value
        }
        sendEftState(CameraPropertyType.FALSE_COLOR, state)
    }

    /**
     * The offspeed rate goes as a float, the same form the OFFSPEED handler accepts.
     */
    fun sendOffspeed() {
        val offspeed = (settingsManager.offspeed().value as Number).toFloat()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.OFFSPEED, CameraPropertyValue.CameraOffspeed(offspeed)
                )
            )
        )
    }

    /**
     * Also sent on every frame-rate change by observeSettings.
     */
    fun sendFps() {
        val value = (settingsManager.frameRate().value as Number).toFloat()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.FPS, CameraPropertyValue.CameraFps(value)
                )
            )
        )
    }

    /**
     * Sends the preset value of the current interval; a value that is not a TimelapseInterval
     * throws on the cast.
     */
    fun sendTimelapse() {
        val timelapse = (settingsManager.timelapseInterval().value as TimelapseInterval).presetValue
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.TIMELAPSE, CameraPropertyValue.CameraTimelapse(timelapse)
                )
            )
        )
    }

    /**
     * The angle is turned into the watch's shutter string at the rounded frame rate, the same rate
     * the SHUTTER handler parses with.
     */
    fun sendShutter() {
        val shutterAngle = (cameraModel.shutterAngle().value as Number).toFloat()
        val fps = (settingsManager.frameRate().value as Number).toFloat()
        val roundedFps = fps.roundToInt()
        val shutter = valueFormatter.format(
            shutterAngle,
            roundedFps,
            settingsManager.useShutterAngle()
        )
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.SHUTTER, CameraPropertyValue.CameraShutter(shutter)
                )
            )
        )
    }

    /**
     * The ISO value is truncated to an Int.
     */
    fun sendIso() {
        val iso = (cameraModel.iso().value as Number).toInt()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY,
                MessageData.CameraProperty(CameraPropertyType.ISO, CameraPropertyValue.CameraIso(iso))
            )
        )
    }

    /**
     * Temperature and tint go together in one message, matching the WHITE_BALANCE handler.
     */
    fun sendWhiteBalance() {
        val temp = (cameraModel.whiteBalanceTemperature().value as Number).toInt()
        val tint = (cameraModel.whiteBalanceTint().value as Number).toInt()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.WHITE_BALANCE, CameraPropertyValue.CameraWhiteBalance(temp, tint)
                )
            )
        )
    }

    /**
     * Exposure is sent as a float, the same form the EXPOSURE handler checks against
     * exposureRange.
     */
    fun sendExposure() {
        val exposure = (cameraModel.exposure().value as Number).toFloat()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY, MessageData.CameraProperty(
                    CameraPropertyType.EXPOSURE, CameraPropertyValue.CameraExposure(exposure)
                )
            )
        )
    }

    /**
     * Focus distance is sent as a float, the same form the FOCUS handler checks against
     * focusRange.
     */
    fun sendFocus() {
        val focus = (cameraModel.focusDistance().value as Number).toFloat()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY,
                MessageData.CameraProperty(CameraPropertyType.FOCUS, CameraPropertyValue.CameraFocus(focus))
            )
        )
    }

    /**
     * Also sent on every zoom change by observeCameraProperties.
     */
    fun sendZoom() {
        val zoom = (cameraModel.zoom().value as Number).toFloat()
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY,
                MessageData.CameraProperty(CameraPropertyType.ZOOM, CameraPropertyValue.CameraZoom(zoom))
            )
        )
    }

    /**
     * Used for the grid sub-switches, grids and false color, which carry only a state.
     */
    fun sendEftState(type: CameraPropertyType, value: Boolean) {
        sendMessage(
            WatchSessionMessage(
                MessageType.CAMERA_PROPERTY,
                MessageData.CameraProperty(type, CameraPropertyValue.CameraEftState(value))
            )
        )
    }



    /** The latest preview frame; sendFrames writes each to the watch, also one equal to the one before. */
    private val frameFlow: MutableSharedFlow<ByteBuffer?> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)



    /**
     * Set in initWear; sendFrames closes each preview channel through it when the stream ends.
     */
    lateinit var channelClient: ChannelClient


    /** Queues one preview frame (the pixels of a frame of the size last given) for the watch. */
    override fun sendFrame(frame: ByteBuffer) {
        // tryEmit does not suspend, so the caller is never blocked; an unsent frame is replaced by
        // the next.
        frameFlow.tryEmit(frame)
    }

    /**
     * Writes the preview frames to the watch's preview channel (NodeSyncHandler opens it,
     * SendFramesAction starts this): each as a JPEG after its length, then its timecode, audio
     * levels and properties, until the channel fails or the job is cancelled.
     */
    suspend fun sendFrames(
        outputStream: OutputStream,
        onError: (Throwable) -> Unit,
        channel: ChannelClient.Channel,
    ) {
        // Starts the two-second timer now, so the first frames are not taken as a silent watch.
        lastResponseTime = System.currentTimeMillis()
        // Wrapped in a buffer, so bytes reach the channel only on the flushes below or when the
        // stream closes.
        val stream       = DataOutputStream(outputStream.buffered())
        try {
            // When the app is not active, nothing is collected and the finally block closes the
            // channel at once. Otherwise collecting the shared flow does not end normally, so the
            // loop stops only through an exception or cancellation.
            if (appActive) frameFlow.collect { byteBuffer ->
                if (byteBuffer == null) return@collect
                // Drop the frame while too many frames are outstanding
                if (syncCount - responseCount > 4) {
                    // A dropped frame raises responseCount but not syncCount; for example, at
                    // syncCount 10 and responseCount 5 the gap is 5, the frame is dropped, and
                    // responseCount becomes 6.
                    synchronized(this@WearManager) { responseCount++ }
                    return@collect
                }
                // Resynchronise when nothing has been heard for two seconds
                if (System.currentTimeMillis() - lastResponseTime > 2000) {
                    // Sets the gap to exactly 4, which the check above lets through, so the next
                    // frame is sent; this frame itself is skipped.
                    synchronized(this@WearManager) { responseCount = syncCount - 4 }
                    stream.flush()
                    lastResponseTime = System.currentTimeMillis()
                    return@collect
                }

                // Rewinds to read from the start, since the same buffer can come back if the
                // producer reuses it.
                byteBuffer.rewind()
                // Each frame is a 4-byte big-endian length, then that many JPEG bytes at quality
                // 70, then the trailer written below; the watch must read in this same order.
                frameBitmap?.also { bitmap ->
                    bitmap.copyPixelsFromBuffer(byteBuffer)
                    frameBuffer.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, frameBuffer)
                    val content = frameBuffer.toByteArray()
                    // Written before the bytes so the reader knows how much JPEG data to take.
                    stream.writeInt(frameBuffer.size())
                    stream.write(content)

                    val progress     = recorderModel.recordingStatus().value
                    val recordRun    = settingsManager.timecodeSettings.value == TimeCode.RECORD_RUN
                    val recording    = progress.state.isRecording()
                    val timelapse    = settingsManager.isTimelapseEnabled().value
                    val offspeed     = settingsManager.isOffspeedEnabled().value
                    // The rate for timecodes: the offspeed rate rounded when offspeed is on, else
                    // the frame rate rounded; it must be above zero, since it divides below.
                    val focusPos     = if (offspeed) {
                        (settingsManager.offspeed().value as Number).toFloat().roundToInt()
                    } else settingsManager.frameRate().value.roundToInt()

                    val frameCount   = progress.recordedFrames
                    val count        = frameCount

                    // The timecode from the frame count (time-lapse, record run) or the time of day
                    val timecode = when {
                        // Time-lapse and record-run both count from the recorded frames, made
                        // zero-based; for example, 3761 frames at 25 give 0:02:30 and frame 10.
                        timelapse -> watchTimecode(focusPos, if (frameCount > 0L) frameCount - 1L else 0L)
                        recordRun -> watchTimecode(focusPos, if (count > 0L) count - 1L else 0L)
                        else      -> {
                            // Time of day from the clock, with the frame part taken from the frame
                            // count only while recording; for example, count 3761 at 25 gives
                            // frame 11.
                            val frames = if (recording) (count % focusPos).toInt() else 0
                            val now    = System.currentTimeMillis()
                            WatchTimecode(
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.HOUR_OF_DAY),
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.MINUTE),
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.SECOND),
                                frames
                            )
                        }
                    }

                    (audioMeterModel.meterFlow.value as List<*>).map {
                        (it as AudioMeterReading).level.toInt()
                    }.let {
                        // The aspect ratio comes from the bitmap, and the de-squeeze factor
                        // applies only when not in vertical mode, where it is 1.
                        val properties = PreviewProperties(
                            width            = bitmap.width,
                            height           = bitmap.height,
                            aspectRatio      = bitmap.width.toFloat() / bitmap.height,
                            isVerticalMode   = settingsManager.verticalMode.value,
                            anamorphicFactor =
                                if (!settingsManager.verticalMode.value)
                                    settingsManager.lensDeSqueeze.value.factor
                                else 1f
                        )
                        // The preview is built only to give the fields that are written below in
                        // order.
                        MessageData.Preview(
                            PreviewData(
                                image            = bitmap,
                                timecode         = timecode,
                                audioDbLevels    = it,
                                properties       = properties
                            )
                        ).value
                    }.apply {
                        // The trailer is four Ints of timecode, the meter count, one Int for each
                        // meter, then the properties.
                        stream.writeInt(this.timecode.hours)
                        stream.writeInt(this.timecode.minutes)
                        stream.writeInt(this.timecode.seconds)
                        stream.writeInt(this.timecode.frames)
                        stream.writeInt(audioDbLevels.size)
                        audioDbLevels.forEach {
                            stream.writeInt(it)
                        }
                        // The fields go in a fixed order: width, height, two flip Booleans,
                        // orientation, aspect ratio, vertical mode, and anamorphic factor.
                        properties.apply {
                            stream.writeInt(width)
                            stream.writeInt(height)
                            stream.writeBoolean(isVFlip)
                            stream.writeBoolean(isHFlip)
                            stream.writeInt(orientation)
                            stream.writeFloat(aspectRatio)
                            stream.writeBoolean(isVerticalMode)
                            stream.writeFloat(anamorphicFactor)
                        }
                    }
                    // Flushes on every tenth frame and on the first frame after a size change;
                    // frames in between stay in the buffer.
                    if (syncCount % 10 == 0 || frameSizeKnown) {
                        frameSizeKnown = false
                        stream.flush()
                    }
                }
                // Counted only when a frame got this far, whether or not a bitmap existed; dropped
                // and resync frames return before this line.
                syncCount++
            }
        } catch (e: IOException) {
            // Stream errors go to the caller; unlike other errors, they are not printed.
            onError.invoke(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the job stops and is not reported as an error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e)
        } finally {
            // Runs on every exit, so the stream and the channel are closed even after
            // cancellation.
            outputStream.flush()
            outputStream.close()
            channelClient.close(channel)
        }
    }

    /** The timecode of frame [frames] at [fps] frames a second. */
    private fun watchTimecode(fps: Int, frames: Long): WatchTimecode {
        // For example, 3761 frames at 25 fps gives 150 seconds, hence 0 h 2 min 30 s and frame 11;
        // the hours are not wrapped at 24.
        val seconds = frames / fps
        return WatchTimecode((seconds / 3600).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt(), (frames % fps).toInt())
    }

    // ---- The overlay settings the watch sets: written to this phone's settings on [scope] ----

    private fun SettingsManager.setZebra(isOn: Boolean? = null, value: Float? = null) {
        // Launched on the scope, so the watch handler does not wait; null is passed as the second
        // value.
        val manager = this
        scope.launch { SettingsManagerSetZebraState(isOn, null, value, manager)(this) }
    }

    private fun SettingsManager.setFocusAssist(isOn: Boolean? = null, value: Float? = null) {
        // Writes the focus assist state in a coroutine on scope, with null for any part not given.
        scope.launch { setFocusAssistState(isOn, value) }
    }

    private fun SettingsManager.setGuides(isOn: Boolean? = null, value: EftAspectRatio? = null) {
        // The aspect ratio comes from the preset value the watch sent.
        scope.launch { setGuidesState(isOn, value) }
    }

    private fun SettingsManager.setSafeArea(isOn: Boolean? = null, value: Float? = null) {
        val manager = this
        // Writes the safe area state and size through SetSafeAreaStateCoroutine, launched on
        // scope.
        scope.launch { SetSafeAreaStateCoroutine(isOn, value, manager)() }
    }

    private fun SettingsManager.setGrids(
        isOn: Boolean? = null,
        isDot: Boolean? = null,
        isCrossHairs: Boolean? = null,
        isLevel: Boolean? = null,
        isThirds: Boolean? = null,
    ) {
        // All five flags go in one call, so a grid sub-switch and the master switch are written
        // together.
        scope.launch { setGridsState(isOn, isDot, isCrossHairs, isLevel, isThirds) }
    }

    private fun SettingsManager.setFalseColor(isOn: Boolean) {
        // False color has only on/off, which is written in a launched coroutine.
        scope.launch { setFalseColorState(isOn) }
    }
}
