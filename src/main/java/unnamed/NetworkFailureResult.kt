package unnamed

/** Upload error reported when the request found no network. */
class NetworkFailureResult : ErrorBase()
