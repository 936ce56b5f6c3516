package unnamed

/** The exceptions the file-name generator throws for input it cannot handle. */
object ExceptionHelpers {
    /** An empty text where a first character is needed. */
    @JvmStatic
    fun failEmpty(message: String): Nothing = throw NoSuchElementException(message)

    /** A value no branch of a `when` covers. */
    @JvmStatic
    fun failNoBranch(): Nothing = throw NoWhenBranchMatchedException()
}
