package unnamed

import android.net.Uri

/** The outcome of exporting presets or LUTs to files: the files written, or why it failed. */
data class ExportResult(
    val exported: List<Uri> = emptyList(),
    val error: Throwable? = null,
) {
    val isSuccess: Boolean get() = error == null
}
