package unnamed

/** Upload error for an HTTP error response: its status code and message. */
data class MappedResult(val httpCode: Int, val errorData: String) : ErrorBase()
