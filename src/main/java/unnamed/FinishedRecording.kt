package unnamed

import android.os.ParcelFileDescriptor

/**
 * A clip the recorder has finished writing, as MediaFileFinalizer.finishRecording takes it: the
 * descriptor of its file, whether the recording was aborted, and the time code (hours, minutes,
 * seconds) the clip starts at.
 */
class FinishedRecording(
    val descriptor: ParcelFileDescriptor,
    val isAborted: Boolean,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)
