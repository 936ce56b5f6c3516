package unnamed

/** Upload result when no error is to be reported. */
object NoError : ErrorBase()
