/*
 * Mirrors a remote hardware camera's recording, pre-record and timecode state into read-only
 * StateFlows for the camera screens. The init block registers the model for session and preview
 * notifications. Path notifications in onTextReceived refresh the pre-record flows and the
 * timecode source. Per-camera record notifications feed recordingsByUuid, and the combined flag
 * decides the recording state and starts or stops a frame timer. That timer calls updateTimecode
 * once per frame to extrapolate the running timecode from the camera's last reported value.
 * lastStartMillis, recordingsByUuid and frameTimer are shared by listener callbacks, coroutines
 * launched on scope, and the Timer thread.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.hwcam.HwCamState
import com.obrodex.android.remote.control.hwcam.entity.Format
import com.obrodex.android.remote.control.hwcam.entity.Recording
import unnamed.HwCamRepository
import com.obrodex.android.remote.control.hwcam.entity.TimeCodeSource
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimeCode
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BleNotificationListener
import unnamed.ClipSettingsViewModel
import unnamed.LinkedSourceListener
import unnamed.Mp3Tables
import unnamed.RecordingStateFactory as RecordingState
import unnamed.StateHolder6

/**
 * Recorder model that mirrors the recording, pre-record and timecode state
 * of a remote hardware camera reached through the RemoteControlManager.
 */
class RemoteHwControllerRecorderModel(
    private val scope: CoroutineScope,
    private val remoteController: RemoteControlManager,
    private val clipSettings: ClipSettingsViewModel
) : StateHolder6(), BleNotificationListener, LinkedSourceListener
{
    // Written by both onRecordingChanged and setRecording, so whichever of them ran last decides
    // the published state.
    private val recordingStateFlow = MutableStateFlow(CoreRecordingState.NOT_RECORDING)
    val recordingState = recordingStateFlow.asStateFlow()
    // updateTimecode replaces this whole value through the copy extension at the end of the file.
    private val timecodeStateFlow = MutableStateFlow(RecordingState())
    val timecodeState = timecodeStateFlow.asStateFlow()

    /* Last reported recording flag per camera. */
    private val recordingsByUuid = mutableMapOf<UUID, Boolean>()

    // Declared nullable, but onTextReceived only ever assigns true or false to it.
    private val maxDurationsSupportedFlow = MutableStateFlow<Boolean?>(false)
    val maxDurationsSupported = maxDurationsSupportedFlow.asStateFlow()

    private val prerecordingFlow = MutableStateFlow<Boolean?>(false)
    val prerecording = prerecordingFlow.asStateFlow()

    private val autoPrerecordFlow = MutableStateFlow<Boolean?>(false)
    val autoPrerecord = autoPrerecordFlow.asStateFlow()

    private val prerecordDurationFlow = MutableStateFlow<Int?>(0)
    val prerecordDuration = prerecordDurationFlow.asStateFlow()

    // Holds at most one timer, because restartFrameTimer cancels the old one before it schedules a
    // new one.
    private var frameTimer: Timer? = null
    // Baseline for the elapsed wall-clock time that updateTimecode adds to the camera's timecode.
    // A timecode notification resets it, and the first updateTimecode sets it when it is still
    // null.
    private var lastStartMillis: Long? = null

    init {
        // The session listener is added unconditionally, while the preview list is checked first
        // so this model appears in it only once.
        remoteController.addSessionListener(this)
        val previewListeners = remoteController.previewListeners
        if (!previewListeners.contains(this)) {
            previewListeners.add(this)
        }
    }

    // Skips cameras that have no connection or no recording entity. runCatching drops any failure
    // from requestSet, so one failing camera does not stop the loop for the rest.
    private suspend fun setIsRecording(on: Boolean, uuids: List<UUID>) {
        uuids.forEach { uuid ->
            val recording: Recording = remoteController.getHwSubordinateConnection(uuid)?.recording ?: return@forEach
            runCatching {
                recording.requestSet(on)
            }
        }
    }

    override fun onTextReceived(value: String) {
        when (value) {
            "/transports/0/prerecord/supportedMaxDurations" ->
                remoteController.currentConnectedApp?.availablePreRecordDurations.let {
                    // The let is not a safe call, so it runs even with no connected app, and the
                    // flag then becomes false.
                    maxDurationsSupportedFlow.value = it != null
                }

            "/transports/0/prerecord/auto" ->
                remoteController.currentConnectedApp?.autoRecord?.let {
                    autoPrerecordFlow.value = it.autoEnabled
                }

            "/transports/0/timecode" -> {
                // Rebasing to now restarts the extrapolation from the timecode the camera just
                // reported.
                lastStartMillis = System.currentTimeMillis()

                remoteController.hwCamRepository.hwConnectedCameraUuid.value?.also { uuid ->
                    updateTimecode(uuid)
                }
            }

            // The maximum pre-record duration is not tracked here.
            "/transports/0/prerecord/maxDuration" -> Unit

            "/transports/0/timecode/source" -> {
                remoteController.hwCamRepository.hwConnectedCameraUuid.value?.also { uuid ->
                    val timecodeSource = remoteController.getHwSubordinateConnection(uuid)?.timeCodeSource?.tcSource
                    val timeCodeSource =
                        when (timecodeSource) {
                            // Only Clip maps to TIME_OF_DAY; Timeline, any other source, or a
                            // missing source maps to RECORD_RUN.
                            TimeCodeSource.Source.Clip -> TimeCode.TIME_OF_DAY
                            else -> TimeCode.RECORD_RUN
                        }

                    this@RemoteHwControllerRecorderModel.clipSettings.timeCodeSource.value = timeCodeSource
                    updateTimecode(uuid)
                }
            }

            "/transports/0/prerecord" ->
                remoteController.currentConnectedApp?.preRecord?.let {
                    prerecordingFlow.value = it.prerecording
                    prerecordDurationFlow.value = it.duration
                }

            else -> Unit
        }
    }

    // Sets the state straight from the linked source and does not consult or update
    // recordingsByUuid.
    override fun onRecordingChanged(type: LinkedSourceType, isRecording: Boolean) {
        scope.launch {
            recordingStateFlow.value =
                if (isRecording) CoreRecordingState.RECORDING else CoreRecordingState.NOT_RECORDING
            restartFrameTimer(isRecording)
        }
    }

    override fun onLinkedSourceRemoved(type: LinkedSourceType) = Unit
    override fun onCharacteristicChanged(uuid: UUID, value: String) {
        // Only the record path is handled; every other characteristic value is ignored.
        if (value == "/transports/0/record") {
            remoteController.getHwSubordinateConnection(uuid)?.recording?.recording?.let {
                setRecording(uuid, it)
            }
        }
    }

    // Entries are never removed. If camera A reports true and B false the state is RECORDING, and
    // it returns to NOT_RECORDING only once A reports false.
    private fun setRecording(uuid: UUID, recording: Boolean) {
        scope.launch {
            recordingsByUuid[uuid] = recording
            val anyRecording = recordingsByUuid.values.any { it }
            recordingStateFlow.value =
                if (anyRecording) CoreRecordingState.RECORDING else CoreRecordingState.NOT_RECORDING
            restartFrameTimer(anyRecording)
            updateTimecode(uuid)
        }
    }

    // Requests the opposite of the current state for the selected camera only. With no camera
    // selected the list is empty and nothing is sent. It returns true at once, before the request
    // has run.
    fun toggleRecordState(): Boolean {
        scope.launch {
            setIsRecording(
                !recordingState.value.isRecording(),
                listOfNotNull(remoteController.hwCamRepository.hwConnectedCameraUuid.value)
            )
        }
        return true
    }

    fun triggerPreRecord() {
        scope.launch {
            remoteController.currentConnectedApp?.preRecord?.requestOneShotPreRecord()
        }
    }

    override fun isActive() = false
    // These return the same flows as the properties above under other names.
    fun count() = prerecordDuration
    fun status() = recordingState
    fun progress() = timecodeState
    fun connected() = maxDurationsSupported
    fun busy() = autoPrerecord
    fun recording() = prerecording

    // The recorder API the camera screens call on every source's recorder: the state and the
    // timecode, record toggling; a hardware camera has no pause (isActive) and nothing to release.
    override fun getStatus() = recordingState
    override fun getProgress() = timecodeState
    // Calling isReady issues a record toggle through toggleRecordState and returns its true.
    override fun isReady() = toggleRecordState()
    override fun reset() {}
    override fun isSupported() = true

    // The period is 1000 / min(60, rate): 24 fps gives 41 ms, 30 fps gives 33 ms, and 120 fps is
    // capped to 60, giving 16 ms. Without a format the rate falls back to 24. The first tick runs
    // immediately.
    fun restartFrameTimer(recording: Boolean) {
        frameTimer?.cancel()
        frameTimer = null
        if (recording) {
            val format =  remoteController.currentConnectedApp?.format
            val frameRate = format?.recordingFrameRate ?: 24f
            frameTimer = Timer()
            val delayInMilliseconds = (1000f / min(60f, frameRate)).toLong()
            frameTimer?.schedule(
                FrameTimerTask(this),
                0, delayInMilliseconds
            )
        }
    }

    // With a null uuid the selected camera is used, but only while an app is connected. The method
    // returns without publishing when the connection, timecode, source or format values are
    // missing.
    fun updateTimecode(uuid: UUID?) {

        /* Bail unless we have a UUID, connection, timecode, timecode source and format. */
        val cameraUuid = uuid
            ?: (if (remoteController.currentConnectedApp != null)
                remoteController.hwCamRepository.hwConnectedCameraUuid.value
            else
                null)
            ?: return

        val connection = remoteController.getHwSubordinateConnection(cameraUuid) ?: return

        val timeCode = connection.timeCode ?: return
        val tcSource = connection.timeCodeSource?.tcSource ?: return

        // True for every source except Clip, including Timeline.
        val source = remoteController.getHwSubordinateConnection(cameraUuid)?.timeCodeSource?.tcSource !=
                TimeCodeSource.Source.Clip

        // Non-Clip sources read timelineTime; Clip reads displayTime.
        val tc = if (source) timeCode.timelineTime else timeCode.displayTime
        val hwCam = remoteController.currentConnectedApp
        val format = hwCam?.format ?: return
        val recordingFrameRate = format.recordingFrameRate ?: return
        val frameRate = format.frameRateFloat ?: return
        val isRecording = status().value.isRecording()
        val recordingState = if (isRecording) CoreRecordingState.RECORDING else CoreRecordingState.NOT_RECORDING
        val now = System.currentTimeMillis()
        if (lastStartMillis == null) {
            lastStartMillis = now
        }
        // Non-Clip sources store -1 in the milliseconds slot.
        val dropFrame = if (source) -1 else Mp3Tables.currentTimecodeMillis()

        // Handle situation where timecode source is timeline, but recording has not yet started.
        if (!isRecording && tcSource == TimeCodeSource.Source.Timeline)
        {
            // Frames become 1-based, so frame 0 is published as 1. This branch freezes the
            // camera's timecode instead of extrapolating it.
            val timecodeFrames = (tc.frames + 1).toLong()
            // For example 01:02:03 gives 3723 s, which is 3,723,000 ms.
            val timecodeSeconds = (tc.hours * 3600 + tc.minutes * 60 + tc.seconds) * 1000.0
            timecodeStateFlow.value = timecodeStateFlow.value.copy(
                recordingState = CoreRecordingState.NOT_RECORDING,
                startTimeMillis = lastStartMillis ?: now,
                timecodeSeconds = timecodeSeconds,
                lastFrameSeconds = timecodeSeconds,
                dropFrame = dropFrame,
                timecodeFrames = timecodeFrames,
                lastRecordingFrame = timecodeFrames
            )

            return
        }

        // Scales wall time into timecode time. A 48 fps recording rate over a 24 fps base gives
        // 2.0, so one wall second advances the timecode by two seconds.
        val recordingFramerateRatio = (recordingFrameRate / frameRate).toDouble()
        val seconds = (now.toDouble() / 1000.0 - (lastStartMillis ?: now).toDouble() / 1000.0)
        val recordingSeconds = (seconds * recordingFramerateRatio).toDouble()

        // The camera's frames are not part of the seconds total; they enter only the frame
        // computation below.
        val tcSeconds = recordingSeconds + (tc.hours * 3600 + tc.minutes * 60 + tc.seconds)
        val timecodeSeconds = tcSeconds * 1000.0

        // Frame within the second, ranging from 1 to frameRate. At 24 fps with tcSeconds 10.5 the
        // product is 252, a non-Clip source adds tc.frames (for example 3) to make 255, 255 % 24
        // is 15, and adding 1 gives 16.
        val lastRecordingFrame = ((tcSeconds * frameRate.toDouble() + (if (source) tc.frames else 0)) %
                frameRate.toDouble()).toLong() + 1L

        // Unlike the not-recording timeline branch, the start time here is now.
        timecodeStateFlow.value = timecodeStateFlow.value.copy(
            recordingState = recordingState,
            startTimeMillis = now,
            timecodeSeconds = timecodeSeconds,
            lastFrameSeconds = timecodeSeconds,
            dropFrame = dropFrame,
            timecodeFrames = lastRecordingFrame,
            lastRecordingFrame = lastRecordingFrame
        )
    }
}

/** Each tick (one frame) brings the published timecode up to date. */
private class FrameTimerTask(private val model: RemoteHwControllerRecorderModel) : TimerTask() {
    override fun run() {
        // Runs on the Timer thread, outside scope, and passes null so the selected camera is used.
        model.updateTimecode(null)
    }
}

/**
 * The timecode state under the names this model fills: the running timecode and the last frame
 * time in ms, the milliseconds slot (-1 when the camera counts none), and the frame counts.
 */
private fun RecordingState.copy(
    recordingState: CoreRecordingState,
    startTimeMillis: Long,
    timecodeSeconds: Double,
    lastFrameSeconds: Double,
    dropFrame: Int,
    timecodeFrames: Long,
    lastRecordingFrame: Long,
): RecordingState = copy(
    state = recordingState,
    startMillis = startTimeMillis,
    freeSpace = timecodeSeconds,
    totalSpace = lastFrameSeconds,
    remainingTime = dropFrame,
    recordedFrames = timecodeFrames,
    recordedSeconds = lastRecordingFrame,
)

// The hardware camera's state under the names this model reads it by.
private val HwCamState.availablePreRecordDurations get() = preRecordMaxDurations
private val HwCamState.autoRecord get() = preRecordAuto
private val Format.recordingFrameRate get() = getRecordingFrameRate()
private val Format.frameRateFloat get() = getFrameRateFloat()

/** The selected hardware camera. */
private val HwCamRepository.hwConnectedCameraUuid get() = selectedUuid
