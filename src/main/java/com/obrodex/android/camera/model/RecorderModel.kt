package com.obrodex.android.camera.model

import com.obrodex.android.remote.BaseVideoSessionManager
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.CodecProfileUtils
import com.obrodex.android.utils.entity.TimeCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Tracks the recording state and the live stream connection */
internal class RecorderModel(

    private val coroutineScope: CoroutineScope,
    private val cameraRepository: CameraRepository,
    private val remoteCamera: RemoteCamera,
    private val appState: AppState,
    private val textUseCase: TextUseCase,
    private val settingsModelHolder: SettingsModelHolder,
    private val cameraModelHolder: CameraModelHolder,
    private val liveStreamManager: BaseVideoSessionManager
) {

    /** Is reconnecting */
    var reconnecting = false
    /** Livestream Connected */
    var liveStreamEnabledFlow: Flow<Boolean> = liveStreamManager.enabledEvents
    /** App is in the background */
    private var inBackground = false
    /** Emits when the record state changes */
    val recordStateChanged = MutableSharedFlow<Unit>()
    /** Emits after a successful recording */
    val recordingSucceeded = MutableSharedFlow<Unit>()
    /** Connect to the live stream once the recorder is ready */
    var connectOnReady = false
    /** Reset when the device takes the local role */
    var localSessionActive = false

    /**
     * Each collector gets its own coroutine because collecting suspends until its flow ends, so
     * one coroutine would never reach the collectors after the first.
     */
    init {
        coroutineScope.launch { collectDeviceRole() }
        coroutineScope.launch { collectTimeCode() }
        coroutineScope.launch { collectRecordingEnabled() }
        coroutineScope.launch { collectLifecycle() }
        coroutineScope.launch { collectLiveStreamEnabled() }
    }

    private suspend fun collectDeviceRole() {
        appState.deviceRole.collectLatest { role ->
            if (role == AppState.DeviceRole.LOCAL) {
                localSessionActive = false
            }
        }
    }

    private suspend fun collectTimeCode() {
        cameraRepository.timeCodeFlow.collectLatest { timeCode ->
            // Only set the state based on TimeCode if not recording
            if (!recordingHolder.state.value) {
                var cState = cameraStateHolder.state.value
                // Only RECORD_RUN counts as recording. Every other timecode takes the default
                // codec profile branch.
                val isRecording: Boolean = when (timeCode) {
                    TimeCode.RECORD_RUN -> true
                    else -> false
                }
                // if not recording, use the default codec profile
                if (!isRecording) {
                    cState = cState.copy(codec = CodecProfileUtils.getDefaultCodecProfile())
                } else {
                    cState = cState.copy(codec = 0)
                }
                updateCameraState(cState)
            }
        }
    }

    private suspend fun collectRecordingEnabled() {
        // collectLatest cancels a connect or disconnect that is still suspended when a newer value
        // arrives, so the latest value wins.
        cameraRepository.recordingEnabledFlow.collectLatest { recordingEnabled ->
            if (recordingEnabled) {
                connectToLiveStream()
            } else {
                disconnectFromLiveStream()
            }
        }
    }

    private suspend fun collectLifecycle() {
        appState.lifecycleState.collectLatest { state ->
            when (state) {
                AppState.AppLifecycleState.FOREGROUND -> {
                    // The flag is cleared before connecting so a later disabled event can stop
                    // recording again.
                    inBackground = false
                    connectToLiveStream()
                }

                AppState.AppLifecycleState.BACKGROUND -> {
                    // The flag is set before disconnecting so the disabled event caused by the
                    // disconnect does not stop recording.
                    inBackground = true
                    disconnectFromLiveStream()
                }
            }
        }
    }

    /** Stop recording when the live stream is disabled outside a reconnect or while in the foreground */
    private suspend fun collectLiveStreamEnabled() {
        liveStreamEnabledFlow.collectLatest { enabled ->
            if (!enabled && !reconnecting && !inBackground) {
                cameraRepository.setRecording(false)
            }
        }
    }

    /** Fire the event that records state changed */
    fun changeRecordState() {
        // This returns at once. The shared flow has no replay, so an emit with no subscribers is
        // lost.
        coroutineScope.launch {
            recordStateChanged.emit(Unit)
        }
    }

    /** Connect to Stream Config */
    suspend fun connectToLiveStream() {
        val codec = cameraRepository.cameraSettings.value.streamSettings

        val previewConfig = makePreviewConfig(codec)

        // When no preview config can be made, the stream is left as it is and nothing reports it.
        if (previewConfig != null) {
            liveStreamManager.connect(previewConfig)
        }
    }

    /**
     * Send an event to the camera letting them know we changed the record state
     */
    fun fireRecordStateChangedEvent() {
        coroutineScope.launch {
            val property = currentProperty()
            remoteCamera.sendProperty(property)
        }
    }

    /**
     * Emit a successful recording event
     */
    fun incrementSuccessfulRecordings() {
        coroutineScope.launch {
            recordingSucceeded.emit(Unit)
        }
    }

    /**
     * Connect to the live stream if a connection is pending
     */
    fun isRecorderReady() {
        coroutineScope.launch {
            // connectOnReady is read when the coroutine runs, not when this is called.
            if (connectOnReady) {
                connectToLiveStream()
            }
        }
    }

    fun onVideoSessionReleased() {
        coroutineScope.launch {
            disconnectFromLiveStream()
        }
    }

    // Keep the reconnect flag set briefly after connecting so a disabled event is not treated as a drop
    fun reconnectToLiveStream() {
        coroutineScope.launch {
            reconnecting = true
            val codec = cameraRepository.cameraSettings.value.streamSettings
            val previewConfig = makePreviewConfig(codec)
            liveStreamManager.connect(previewConfig)
            // For 400 ms after connect returns, a disabled event still counts as part of the
            // reconnect and does not stop recording.
            delay(400)
            reconnecting = false
        }
    }
}
