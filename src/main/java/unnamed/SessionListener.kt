package unnamed

/** Told when a live-stream session's endpoint claim changes (a failed session reports one). */
interface SessionListener {
    fun onClaimStateChanged(message: ClaimStateMessage)
}
