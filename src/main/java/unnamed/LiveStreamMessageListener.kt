package unnamed

/** Receives the messages (errors, state changes) of a live-stream session. */
interface LiveStreamMessageListener {
    fun onMessage(message: Msg)
}
