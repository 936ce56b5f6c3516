package com.obrodex.android.camera.model

import com.obrodex.android.remote.LiveStreamManager
import com.obrodex.android.utils.AppState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/*
 * The coroutine bodies of RecorderModel (RecorderModel.java): the recording state and the live
 * stream connection. The state they keep (reconnecting, inBackground, connectOnReady,
 * localSessionActive) are fields of the class.
 */

/** Connects the live stream again with the last stream config it ran, if any. */
internal suspend fun LiveStreamManager.connectLast(): Boolean {
    val config = currentPipelineConfig ?: return false
    return connect(config.first, config.second)
}

suspend fun RecorderModel.collectDeviceRole() {
    appState.deviceRole.collectLatest { role ->
        if (role == AppState.DeviceRole.LOCAL) {
            localSessionActive = false
        }
    }
}

suspend fun RecorderModel.collectLifecycle() {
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

suspend fun RecorderModel.collectRecordingEnabled() {
    // collectLatest cancels a connect or disconnect that is still suspended when a newer value
    // arrives, so the latest value wins.
    recordingFlag.collectLatest { recordingEnabled ->
        if (recordingEnabled as Boolean) {
            connectToLiveStream()
        } else {
            disconnectFromLiveStream()
        }
    }
}

/** Stop recording when the live stream is disabled outside a reconnect or while in the foreground */
suspend fun RecorderModel.collectLiveStreamEnabled() {
    liveStreamManager.connectedFlow.collectLatest { enabled ->
        if (!enabled && !reconnecting && !inBackground) {
            setRecording(false)
        }
    }
}

/** Fire the event that records state changed */
suspend fun RecorderModel.changeRecordState() {
    // The shared flow has no replay, so an emit with no subscribers is lost.
    propertyEvents.emit(Unit)
}

/** Connect to Stream Config */
suspend fun RecorderModel.connectToLiveStream() {
    // When no stream config has run yet, the stream is left as it is and nothing reports it.
    liveStreamManager.connectLast()
}

suspend fun RecorderModel.disconnectFromLiveStream() {
    liveStreamManager.disconnect()
}

/**
 * Send an event to the camera letting them know we changed the record state
 */
suspend fun RecorderModel.fireRecordStateChangedEvent() {
    val property = buildRecordingStateProperty()
    remoteManager.sendPropertyChangedEvent(property)
}

/**
 * Emit a successful recording event
 */
suspend fun RecorderModel.emitSuccessfulRecording() {
    subordinateEvents.emit(Unit)
}

/**
 * Connect to the live stream if a connection is pending
 */
fun RecorderModel.isRecorderReady() {
    scope.launch {
        // connectOnReady is read when the coroutine runs, not when this is called.
        if (connectOnReady) {
            connectToLiveStream()
        }
    }
}

fun RecorderModel.onVideoSessionReleased() {
    scope.launch {
        disconnectFromLiveStream()
    }
}

// Keep the reconnect flag set briefly after connecting so a disabled event is not treated as a drop
fun RecorderModel.reconnectToLiveStream() {
    scope.launch {
        reconnecting = true
        liveStreamManager.connectLast()
        // For 400 ms after connect returns, a disabled event still counts as part of the
        // reconnect and does not stop recording.
        delay(400)
        reconnecting = false
    }
}
