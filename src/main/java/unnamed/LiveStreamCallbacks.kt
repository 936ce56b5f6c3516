package unnamed

/** A live-stream source that reports its session messages to registered listeners. */
interface LiveStreamCallbacks {
    fun addLiveStreamListener(listener: LiveStreamMessageListener)
}
