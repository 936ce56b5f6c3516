package clip

import android.net.Uri

/**
 * A clip this phone offers to a controller for media sync: its id (name_duration_size), file
 * name, size, creation time and running time, and where it is stored. [offset] is how much of it
 * was already sent.
 */
data class MediaClip(
    val clipId: String,
    val fileName: String,
    val sizeBytes: Long,
    val creationTs: Long,
    val runtimeMs: Long,
    val uri: Uri,
) {
    var offset: Long = 0L
}
