package unnamed

import com.obrodex.android.utils.entity.CoreRecordingState

/**
 * The recorder's status: state, times, storage space, remaining time, frame and second counts and
 * the two timecodes. Java callers read the fields under their own names (recordingState,
 * storageRemaining, ...), which hold the same values as the constructor's properties.
 */
data class RecordingStateFactory(
    @JvmField val state: CoreRecordingState = CoreRecordingState.NOT_RECORDING,
    @JvmField val elapsedMillis: Long = 0L,
    @JvmField val startMillis: Long = 0L,
    @JvmField val freeSpace: Double = 0.0,
    @JvmField val totalSpace: Double = 0.0,
    @JvmField val remainingTime: Int = -1,
    @JvmField val recordedFrames: Long = 0L,
    @JvmField val recordedSeconds: Long = 0L,
    @JvmField val timeCode: TimeCodeValue? = null,
    @JvmField val timecodeB: TimeCodeValue? = null,
    @JvmField val isStale: Boolean = false,
) {
    /** Java's form of the Kotlin default constructor: mask bit i leaves argument i at its default. */
    constructor(freeSpace: Double, totalSpace: Double, remainingTime: Int, recordedFrames: Long, recordedSeconds: Long, mask: Int) : this(
        freeSpace = if (mask and 1 != 0) 0.0 else freeSpace,
        totalSpace = if (mask and 2 != 0) 0.0 else totalSpace,
        remainingTime = if (mask and 4 != 0) -1 else remainingTime,
        recordedFrames = if (mask and 8 != 0) 0L else recordedFrames,
        recordedSeconds = if (mask and 16 != 0) 0L else recordedSeconds,
    )

    @JvmField val recordingState: CoreRecordingState = state
    @JvmField val elapsedTime: Long = elapsedMillis
    @JvmField val durationMillis: Long = elapsedMillis
    @JvmField val storageRemaining: Double = freeSpace
    @JvmField val storageTotal: Double = totalSpace
    @JvmField val clipCount: Int = remainingTime
    @JvmField val lastClipName: Long = recordedFrames
    @JvmField val frameCount: Long = recordedFrames
    @JvmField val lastClipSize: Long = recordedSeconds
    @JvmField val timecodeA: TimeCodeValue? = timeCode
    @JvmField val externalTimecode: TimeCodeValue? = timeCode
    @JvmField val pendingTimecode: TimeCodeValue? = timecodeB
    @JvmField val timecodeMillis: Long = startMillis

    companion object {
        /** Java's form of copy with defaults: mask bit i keeps this status's value for argument i. */
        @JvmStatic
        fun copy(
            s: RecordingStateFactory, state: CoreRecordingState?, elapsedMillis: Long, startMillis: Long,
            freeSpace: Double, totalSpace: Double, remainingTime: Int, recordedFrames: Long, recordedSeconds: Long,
            timeCode: TimeCodeValue?, timecodeB: TimeCodeValue?, isStale: Boolean, mask: Int,
        ): RecordingStateFactory = RecordingStateFactory(
            if (mask and 1 != 0) s.state else state!!,
            if (mask and 2 != 0) s.elapsedMillis else elapsedMillis,
            if (mask and 4 != 0) s.startMillis else startMillis,
            if (mask and 8 != 0) s.freeSpace else freeSpace,
            if (mask and 16 != 0) s.totalSpace else totalSpace,
            if (mask and 32 != 0) s.remainingTime else remainingTime,
            if (mask and 64 != 0) s.recordedFrames else recordedFrames,
            if (mask and 128 != 0) s.recordedSeconds else recordedSeconds,
            if (mask and 256 != 0) s.timeCode else timeCode,
            if (mask and 512 != 0) s.timecodeB else timecodeB,
            if (mask and 1024 != 0) s.isStale else isStale,
        )
    }
}
