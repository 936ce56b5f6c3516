package unnamed

import android.os.ParcelFileDescriptor

/**
 * A clip the recorder has finished writing, as MediaFileFinalizer.finishRecording takes it: the
 * descriptor of its file, whether the recording was aborted, and the time code the clip starts at,
 * as TimeCodeEditor.createFrom writes it into the clip's tmcd track: the frame rate, the second of
 * the day and the frame within that second.
 */
class FinishedRecording(
    val descriptor: ParcelFileDescriptor,
    val isAborted: Boolean,
    val fps: Int,
    val secondsOfDay: Int,
    val startingFrame: Int,
)
