package unnamed

/** A live-stream source that reports its tally and statistics to registered listeners. */
interface LiveStreamTallySource {
    fun addTallyListener(listener: LiveStreamListener)
}
