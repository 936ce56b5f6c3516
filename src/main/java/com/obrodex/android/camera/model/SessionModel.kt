package com.obrodex.android.camera.model

import unnamed.AudioState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SessionStats
import com.obrodex.android.utils.NumberUtils.roundToDecimals

/**
 * Holds session statistics: the preview frame rate, the recording frame rate and frame drop
 * warnings.
 *
 * Dropped frames are kept in a time-ordered list. Once the list holds more than
 * [maxDropSamples] entries, the oldest entry is removed and a warning is raised if it lies
 * within [COOLDOWN_EFFECTIVE_WINDOW_NS] of the newest one. After that, further drops are ignored.
 */
class SessionModel {

    val statsState = MutableStateFlow(SessionStats(Pair(0, 0), Pair(0, 0), Pair(0, 0), 0f, 0f, 0f, "", 0))
    val uiState: StateFlow<SessionStats> = statsState.asStateFlow()

    /** Camera preview frame timestamps. */
    private val previewFrameTimes = mutableListOf<Long>()

    /** Video recording frame timestamps. */
    private val recordFrameTimes = mutableListOf<Long>()

    private var lastFrameTime: Long = -1L

    /** Expected recording frame rate, compared with the counted frames to detect drops. */
    private var currentFps: Float = 0f

    /** Target frame rate; selects how large a shortfall is reported as a drop. */
    var targetFrameRate: Float = 0f

    /** The session's project (playback) frame rate. */
    var projectFrameRate: Float = 0f

    /** The sum of the session's video and audio bit rates, in bits per second. */
    var totalBitrate: Long = 0L

    /** The id of the video session these figures belong to; -1 before one is assigned. */
    var sessionId: Int = -1

    /** Number of drop timestamps kept before the oldest one is evaluated. */
    private var maxDropSamples: Int = 0

    /**
     * Held only by onFrameDropped. It is separate from processingMutex, so onFrameDropped can be
     * called while that lock is held without deadlocking, since a Mutex is not reentrant.
     */
    private val frameMutex = Mutex(false)

    /** Timestamp of the first recorded frame; negative until one arrives. */
    private var startTime: Long = -1L

    /** Set once a drop warning has been raised; later drops are then ignored. */
    private var isCoolingDown: Boolean = false

    /** Time-ordered drop timestamps held for warning evaluation. */
    private val dropTimestamps = mutableListOf<Long>()

    /** Receives `true` when a drop warning is raised. */
    private val dropEvents = MutableSharedFlow<Boolean>()

    @JvmField val warningState: SharedFlow<Boolean> = dropEvents.asSharedFlow()
    private var processingMutex = Mutex(false)
    private var frameCounter = 0
    /** Hears the audio levels of the recorded channels; AudioMeteringModel sets it while metering. */
    @JvmField var audioMeterCallback: (Array<AudioState>) -> Unit = {}

    /**
     * Records a dropped frame at [timestamp].
     *
     * @return `false` if the drop was ignored (a warning is already active, recording has not
     *         started, or it started less than [START_COOLDOWN_DURATION] ago), `true` otherwise.
     */
    suspend fun onFrameDropped(timestamp: Long): Boolean {
        frameMutex.withLock {
            val ds = dropTimestamps;
            // startTime is set only by the first recording frame, so values below 1 (the initial
            // -1, or a first frame at 0) mean recording has not started.
            val st = startTime;

            // Ignore drops while a warning is active or shortly after recording started
            if (isCoolingDown ||
                st < 1L ||
                timestamp < st + START_COOLDOWN_DURATION
            ) {
                return false
            }
            // Inserting before the first later timestamp keeps the list sorted, and equal
            // timestamps go after existing ones. When no later timestamp exists, -1 sends the
            // value to the end.
            var insertionIndex = ds.indexOfFirst { it > timestamp }

            if (insertionIndex >= 0) {
                ds.add(insertionIndex, timestamp)
            } else {
                ds.add(timestamp)
            }

            if (ds.size > maxDropSamples) {
                val oldest = ds.removeAt(0)
                // If removing the oldest entry empties the list, newest falls back to oldest and
                // the span is 0, which always raises the warning.
                val newest = ds.lastOrNull() ?: oldest
                // For example, oldest 10_000_000 and newest 50_000_000 give a span of 40_000_000,
                // which is under 60_000_000, so a warning is raised.
                val span = newest - oldest

                if (span < COOLDOWN_EFFECTIVE_WINDOW_NS) {
                    // The flag is set before emitting. With no buffer, emit suspends until every
                    // subscriber receives the value, and frameMutex stays held meanwhile.
                    isCoolingDown = true
                    dropEvents.emit(true)
                }
            }
            // Also true when the drop was stored but raised no warning.
            return true
        }
    }

    /**
     * Records a preview frame timestamp, removes samples rejected by the age filter and
     * recomputes the preview frame rate as (count - 1) / ((newest - oldest) / 1e9).
     *
     * @param frameTimeNs Timestamp of the incoming preview frame.
     */
    suspend fun onNewPreviewFrame(frameTimeNs: Long) {
        // Shares processingMutex with recording frames, so the two read-copy-write updates of
        // uiState cannot overwrite each other's fields.
        processingMutex.withLock {
            val list = previewFrameTimes
            val frameWindowAgeNs: Long = 2_000_000_000L

            // Samples kept are those no older than nowNs - frameWindowAgeNs. For example, 31
            // samples spanning 1e9 ns give 30 / 1.0 = 30 fps. A single sample gives 0 / 0f, which
            // is NaN.
            val nowNs = frameTimeNs

            // Remove frame timestamps older than the sample window
            list.removeIf {
                it < nowNs - frameWindowAgeNs
            }
            // Record the new frame timestamp
            list.add(nowNs)
            // fps = (number of intervals) / (span of window in seconds)
            val fps = (list.size - 1) / ((list.last() - list.first()) / 1e9f)

            updateState(
                uiState.value.copy(previewFps = roundToDecimals(fps, 2))
            )
        }
    }

    /**
     * Records a processed recording frame, estimates the recording frame rate from the frames
     * in the leading interval of the sample list, reports a dropped frame when that count falls
     * short of [currentFps], and publishes the rounded rate together with [presentationTime]
     * scaled down by 1e6.
     *
     * @param frameTime Timestamp of the processed frame.
     * @param presentationTime Value published, scaled down by 1e6, alongside the frame rate.
     */
    suspend fun onNewVideoRecordFrameProcessed(
        frameTime: Long,
        presentationTime: Long,
    ) {
        processingMutex.withLock {
            currentFps = targetFrameRate

            // First frame: anchor the recording window relative to its arrival time
            if (startTime < 0) {
                // A first frame at 0 leaves startTime at 0, which the later checks treat as not
                // started.
                startTime = frameTime
            }
            // Number of frames counted in the leading interval of the sample list
            val duration = Ref.FloatRef()
            val threshold = Ref.IntRef()
            // -1 means no sample is old enough to trim.
            threshold.element = -1
            // Record the frame timestamp
            val list = recordFrameTimes
            list.add(frameTime)

            // Frames within 1_000_000 of the oldest kept sample are counted as the rate.
            val sampleSync = list.first() + 1_000_000L

            // After the start-up period, count frames and trim samples that are too old
            if (startTime > 0L &&
                frameTime - startTime > STARTUP_QUARANTINE_DURATION_NS
            ) {
                // Runs only once more than STARTUP_QUARANTINE_DURATION_NS has passed since
                // startTime.
                list.forEachIndexed { index, _startTime ->
                    if (_startTime < sampleSync) {
                        duration.element += 1.0f
                    }
                    if (_startTime < frameTime - STARTUP_QUARANTINE_DURATION_NS) {
                        // Ends as the last index whose timestamp is older than frameTime -
                        // 2_000_000.
                        threshold.element = index
                    }
                }

                if (threshold.element >= 0) {
                    // Removing from the highest index down keeps the lower indices valid while the
                    // list shrinks. Every entry up to threshold goes, including any newer ones
                    // stored before it.
                    for (i in threshold.element downTo 0) {
                        list.removeAt(i)
                    }
                }
            } else {
                // During start-up the rate equals currentFps, so the shortfall is 0 and no drop is
                // reported.
                duration.element = currentFps
            }

            // The ranges are closed. Rates in neither range, such as 0, 30.5 or 120, skip drop
            // detection.
            when (targetFrameRate) {
                in 1f..30f -> {
                    // For example, currentFps 30 and a count of 29 give a shortfall of 1, so a
                    // drop is reported.
                    if (currentFps - duration.element >= 1.0f) {
                        onFrameDropped(frameTime)
                    }
                }

                in 31f..60f -> {
                    if (currentFps - duration.element >= 2.0f) {
                        onFrameDropped(frameTime)
                    }
                }

                else -> {

                }
            }
            // Scale the second value down by 1e6 and round it to two decimals
            val mb = roundToDecimals(presentationTime.toFloat() / 1e6f, 2)
            // For example, presentationTime 12_345_678 becomes 12.345678 before rounding.
            updateState(uiState.value.copy(recordFps = roundToDecimals(duration.element, 2), fileSizeInMb = mb))
        }
    }

    fun updateState(state: SessionStats) {
        // Replaces the whole value and ignores the current one, so callers must pass a copy that
        // carries the other fields.
        statsState.update { state }
    }

    companion object {
        private const val START_COOLDOWN_DURATION = 2_000_000L
        private const val COOLDOWN_EFFECTIVE_WINDOW_NS = 60_000_000L
        private const val STARTUP_QUARANTINE_DURATION_NS = 2_000_000L
    }
}

/** A copy of these stats with the video codec name and bit rate replaced. */
fun SessionStats.withCodec(videoCodecName: String, videoBitrate: Int) =
    SessionStats(previewStream, recordStream, proxyStream, previewFps, recordFps, fileSizeInMb, videoCodecName, videoBitrate)

/** A copy of these stats with the named fields replaced (surfaces, frame rates, file size). */
fun SessionStats.copy(
    previewStream: Pair<*, *> = this.previewStream,
    recordStream: Pair<*, *> = this.recordStream,
    proxyStream: Pair<*, *> = this.proxyStream,
    previewFps: Float = this.previewFps,
    recordFps: Float = this.recordFps,
    fileSizeInMb: Float = this.fileSizeInMb,
) = SessionStats(previewStream, recordStream, proxyStream, previewFps, recordFps, fileSizeInMb, videoCodecName, videoBitrate)
