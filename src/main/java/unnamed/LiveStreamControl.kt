package unnamed

/** A live stream whose session events can be followed. */
interface LiveStreamControl {
    fun onSelected(listener: SessionListener)
}
