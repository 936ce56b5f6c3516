package com.obrodex.android.remote.livestream

/**
 * An error of the live stream, as the stream reports it to its error listener. A fatal error is
 * never retried; a restart error asks the user whether to reconnect the stream.
 */
sealed class LiveStreamError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The stream cannot go on (bad credentials, refused by the server ...): shown, never retried. */
class LiveStreamFatalError(message: String? = null, cause: Throwable? = null) : LiveStreamError(message, cause)

/** The stream stopped and has to be restarted to go on. */
class LiveStreamRestartError(message: String? = null, cause: Throwable? = null) : LiveStreamError(message, cause)
