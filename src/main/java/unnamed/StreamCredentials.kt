package unnamed

/** Where a stream goes: the server [url] and the stream [key] (empty when the service needs none). */
data class StreamCredentials(val url: String, val key: String)

/** Builds the credentials of a streaming service from its settings. */
class StreamCredentialsFactory {
    /**
     * The service's server and key as they are stored; a key the service does not require may be
     * empty (the caller checks [requiresKey]). [option] is the selected server option, whose
     * server [serverUrl] already is.
     */
    fun create(serverUrl: String, streamKey: String, requiresKey: Boolean, option: String): StreamCredentials =
        StreamCredentials(serverUrl, streamKey)
}
