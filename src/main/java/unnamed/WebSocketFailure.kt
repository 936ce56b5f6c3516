package unnamed

/**
 * A failure of the signalling WebSocket itself (time-out, closed, error, port in use); [message]
 * names the cause and becomes the Error's message.
 */
class WebSocketFailure(@JvmField val message: String) {
    fun error(): Error = Error(message)
}
