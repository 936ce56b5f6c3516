package unnamed

/** Where a request to change a camera setting came from. */
enum class RequestOrigin {
    /** This phone's own screen. */
    LOCAL,

    /** The REST API. */
    REST,

    /** A remote controller (another phone). */
    REMOTE,

    /** The watch app. */
    WEAR,
}
