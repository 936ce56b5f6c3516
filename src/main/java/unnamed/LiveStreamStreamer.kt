package unnamed

/** A live-stream pipeline (the cloud SRT one or the GStreamer RTMP/SRT one) the manager drives. */
interface LiveStreamStreamer {
    fun stop()

    fun restart()

    fun isStreaming(): Boolean
}
