/*
 * A second copy of HardwareModel.startZoom, moved here as it was: it launched the zoom loop as the
 * piece HardwareModelStartZoom, which exists nowhere; HardwareModel's own startZoom runs the same
 * loop. Out of the build (any *Uncalled.kt).
 */

    fun startZoom(zoomIn: Boolean, speed: Float) {
        // Cancelling first keeps a single zoom job running. The new job runs in its own
        // CoroutineScope on dispatcher, so cancelling scope does not cancel it.
        zoomJob?.cancel()
        zoomJob = CoroutineScope(dispatcher).launch(
            block = HardwareModelStartZoom(this, zoomIn, speed)
        )
    }

